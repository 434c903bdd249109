package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;

/**
 * The trip picked on the map, handed to the order and car screens.
 */
public class ObjTravel implements Serializable {
    private ObjLocation startLocation;
    private ObjLocation endLocation;
    private Range travelRange;

    public ObjLocation getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(ObjLocation startLocation) {
        this.startLocation = startLocation;
    }

    public ObjLocation getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(ObjLocation endLocation) {
        this.endLocation = endLocation;
    }

    public void setTravelRange(Range travelRange) {
        this.travelRange = travelRange;
    }

    public enum Range {
        InsideTown, AroundTown, OutsideTown
    }

    // In the order of ObjectOrder.payTypeCode 0, 1, 2.
    public enum PayStatus {
        Unpaid, Deposit, Paid
    }
}

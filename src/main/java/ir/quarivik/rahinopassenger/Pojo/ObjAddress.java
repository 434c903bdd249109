/*
 * A Serializable stop that holds two coordinates plus province, city and address strings, all set
 * only by the constructor.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;

/**
 * One stop of a trip with its reverse-geocoded province, city and address.
 */
public class ObjAddress implements Serializable {
    private double glat;
    private double glng;
    private String province;
    private String city;
    private String address;

    /**
     * The values are stored as given, with no range or null checks.
     */
    public ObjAddress(double glat, double glng, String province, String city, String address) {
        this.glat = glat;
        this.glng = glng;
        this.province = province;
        this.city = city;
        this.address = address;
    }

    public double getGlat() {
        return glat;
    }

    public double getGlng() {
        return glng;
    }

    public String getAddress() {
        return address;
    }
}

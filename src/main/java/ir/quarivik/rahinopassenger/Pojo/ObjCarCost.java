/*
 * Serializable holder for a car's price parts: total, three-hour, two-hour, daily, extra-hour and
 * per-kilometre amounts, reached from ObjCar through getCarCost.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;

public class ObjCarCost implements Serializable {

    /**
     * Plain ints with no unit or range check; no amount above 2,147,483,647 can be held.
     */
    private int totalPrice;
    private int threeHourPrice;
    private int twoHourPrice;
    private int dailyPrice;
    private int extraHourPrice;
    private int kmPrice;

    /**
     * The only constructor, so every instance needs all six values. The order is total,
     * three-hour, then two-hour; since all are ints, swapping two arguments compiles without error
     * and mixes the rates.
     */
    public ObjCarCost(int totalPrice, int threeHourPrice, int twoHourPrice, int dailyPrice, int extraHourPrice, int kmPrice) {
        this.totalPrice = totalPrice;
        this.threeHourPrice = threeHourPrice;
        this.twoHourPrice = twoHourPrice;
        this.dailyPrice = dailyPrice;
        this.extraHourPrice = extraHourPrice;
        this.kmPrice = kmPrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getThreeHourPrice() {
        return threeHourPrice;
    }

    public void setThreeHourPrice(int threeHourPrice) {
        this.threeHourPrice = threeHourPrice;
    }

    public int getTwoHourPrice() {
        return twoHourPrice;
    }

    public void setTwoHourPrice(int twoHourPrice) {
        this.twoHourPrice = twoHourPrice;
    }

    public int getDailyPrice() {
        return dailyPrice;
    }

    public void setDailyPrice(int dailyPrice) {
        this.dailyPrice = dailyPrice;
    }

    public int getExtraHourPrice() {
        return extraHourPrice;
    }

    public void setExtraHourPrice(int extraHourPrice) {
        this.extraHourPrice = extraHourPrice;
    }

    public int getKmPrice() {
        return kmPrice;
    }

    public void setKmPrice(int kmPrice) {
        this.kmPrice = kmPrice;
    }
}

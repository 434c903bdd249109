/*
 * Holds an order as a flat set of get/set fields, with no logic of its own. Amounts are ints,
 * except tollPrice, which is a String. The trip's ends are plain latitude/longitude doubles beside
 * their address texts. Assigned cars sit in a RealmList and drivers in a plain List. It is
 * Serializable, so a whole order can be passed as an Intent extra, as the tests do under the key
 * "travel". Java serialization then also writes cars and drivers, so their elements must be
 * serializable for that to succeed.
 */
package ir.quarivik.rahinopassenger.Pojo;

import io.realm.RealmList;
import java.io.Serializable;
import java.util.List;

/**
 * An order (trip) as the server reports it. auction is "1" or "0", never null.
 */
public class ObjectOrder implements Serializable {
    private int id;
    private int credit;
    /**
     * Kept as text, so any arithmetic with the int amounts needs it parsed first. Parsing fails if
     * the text is empty or not a number.
     */
    private String tollPrice;
    private int status;
    private String statusText;
    /**
     * Holds a numeric code and payType holds a separate String. Nothing here keeps the two in
     * step, so setting one leaves the other unchanged.
     */
    private int payTypeCode;
    private String payType;
    private int payableAmount;
    private int remaining;
    private int price;
    /**
     * Starts as "0", so an order whose auction is never set reads "0". setAuction stores whatever
     * it is given, null included.
     */
    private String auction = "0";
    private String sourceAddress;
    private String destinationAddress;
    private int serviceStatus;
    private String serviceStatusText;
    private String registerDate;
    private String startDate;
    private String endDate;
    private boolean callBeforePay;
    private String orderCode;
    /**
     * Coordinates default to 0.0 when never set, which is a real point on the map and not a
     * missing value. Check the address fields as well before trusting them.
     */
    private double sourceLat;
    private double sourceLng;
    private double destinationLat;
    private double destinationLng;
    private String order_number;
    private int discountAmount;
    private String destination_locs;
    /**
     * A RealmList rather than a plain List, so callers that use Realm's list features get this
     * type directly from getCars.
     */
    private RealmList<ObjectCarOrder> cars;
    /**
     * Null until setDrivers runs, so callers that loop over it must check for null first.
     */
    private List<ObjDriver> drivers;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCredit() {
        return credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public String getTollPrice() {
        return tollPrice;
    }

    public void setTollPrice(String tollPrice) {
        this.tollPrice = tollPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public int getPayTypeCode() {
        return payTypeCode;
    }

    public void setPayTypeCode(int payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public int getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(int payableAmount) {
        this.payableAmount = payableAmount;
    }

    public int getRemaining() {
        return remaining;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAuction() {
        return auction;
    }

    public void setAuction(String auction) {
        this.auction = auction;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getServiceStatusText() {
        return serviceStatusText;
    }

    public void setServiceStatusText(String serviceStatusText) {
        this.serviceStatusText = serviceStatusText;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isCallBeforePay() {
        return callBeforePay;
    }

    public void setCallBeforePay(boolean callBeforePay) {
        this.callBeforePay = callBeforePay;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public double getSourceLat() {
        return sourceLat;
    }

    public void setSourceLat(double sourceLat) {
        this.sourceLat = sourceLat;
    }

    public double getSourceLng() {
        return sourceLng;
    }

    public void setSourceLng(double sourceLng) {
        this.sourceLng = sourceLng;
    }

    public double getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLat(double destinationLat) {
        this.destinationLat = destinationLat;
    }

    public double getDestinationLng() {
        return destinationLng;
    }

    public void setDestinationLng(double destinationLng) {
        this.destinationLng = destinationLng;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDestination_locs() {
        return destination_locs;
    }

    public void setDestination_locs(String destination_locs) {
        this.destination_locs = destination_locs;
    }

    public RealmList<ObjectCarOrder> getCars() {
        return cars;
    }

    public void setCars(RealmList<ObjectCarOrder> cars) {
        this.cars = cars;
    }

    public List<ObjDriver> getDrivers() {
        return drivers;
    }

    public void setDrivers(List<ObjDriver> drivers) {
        this.drivers = drivers;
    }
}

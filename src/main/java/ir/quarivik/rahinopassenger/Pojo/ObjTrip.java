/*
 * Realm-persisted description of one requested trip: source and destination addresses,
 * coordinates, province and city, distance, car level, service type, start and end date and time,
 * a quick flag and the list of car orders attached to it. Map coordinates cross the boundary as
 * Mapbox LatLng objects but are stored as four plain doubles, since Realm persists only its
 * supported field types. The LatLng accessors convert in each direction. All other members are
 * direct field accessors with no validation.
 */
package ir.quarivik.rahinopassenger.Pojo;

import com.mapbox.mapboxsdk.geometry.LatLng;

import io.realm.RealmList;
import io.realm.RealmObject;

import ir.quarivik.rahinopassenger.Helper.Helper;

public class ObjTrip extends RealmObject {

    /**
     * Values for serviceType. setServiceType accepts any int, so a trip whose type was never set
     * reads 0, which matches none of these.
     */
    public static final int SERVICE_TYPE_SINGLE_TRACK = 1;
    public static final int SERVICE_TYPE_SWEEP = 2;
    public static final int SERVICE_TYPE_SWEEP_EXCLUSIVE = 3;

    /**
     * On an object built with either constructor this is null until setCars is called.
     */
    private
    RealmList<ObjectCarOrder> cars;
    private String sourceAddress;
    private String destination_address;
    private double distance;
    private double sourceLat;
    private double sourceLng;
    private double destinationLat;
    private double destinationLng;
    private int id;
    private String carLevel;
    private int serviceType;
    private String sourceProvince;
    private String sourceCity;
    private String destinationProvince;
    private String destinationCity;
    private String startDate;
    private String startTime;
    /**
     * End date and time start as empty strings rather than null, unlike startDate and startTime,
     * so a trip that has not ended reads as "".
     */
    private String endDate = "";
    private String endTime = "";
    private boolean isQuick;

    public ObjTrip() {
    }

    /**
     * Sets only the id and leaves every other field at its default, so the coordinates read as 0.0
     * and the LatLng getters return (0, 0).
     */
    public ObjTrip(int id) {
        this.id = id;
    }

    public RealmList<ObjectCarOrder> getCars() {
        return cars;
    }

    public void setCars(RealmList<ObjectCarOrder> cars) {
        this.cars = cars;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public void setDestination_address(String destination_address) {
        this.destination_address = destination_address;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSourceProvince() {
        return sourceProvince;
    }

    public void setSourceProvince(String sourceProvince) {
        this.sourceProvince = sourceProvince;
    }

    public String getSourceCity() {
        return sourceCity;
    }

    public void setSourceCity(String sourceCity) {
        // Logs each incoming value before storing it. The string concatenation turns null into the
        // text "null" in the log.
        Helper.logError("NEW DESTINATION city","" + sourceCity);
        // Any exception from the assignment is logged and then rethrown to the caller.
        try {
            this.sourceCity = sourceCity;
        }catch (Exception ex){
            Helper.logError("setSourceCity", ex.toString());
            throw ex;
        }
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public void setDestinationProvince(String destinationProvince) {
        this.destinationProvince = destinationProvince;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    /**
     * Builds a fresh LatLng on every call from the stored doubles, so changing the returned object
     * leaves the trip untouched.
     */
    public LatLng getSourceLatLng(){
        return new LatLng(sourceLat,sourceLng);
    }

    /**
     * Copies latitude and longitude out of the argument, and a null argument throws
     * NullPointerException before anything is stored. Example: LatLng(35.7, 51.4) sets sourceLat
     * to 35.7 and sourceLng to 51.4.
     */
    public void setSourceLatLng(LatLng sourceLatLng) {
        this.sourceLat = sourceLatLng.getLatitude();
        this.sourceLng = sourceLatLng.getLongitude();
    }

    public LatLng getDestinationLatLng() {
        return new LatLng(this.destinationLat,this.destinationLng);
    }

    public void setDestinationLatLng(LatLng destinationLatLng) {
        this.destinationLat = destinationLatLng.getLatitude();
        this.destinationLng = destinationLatLng.getLongitude();
    }

    public boolean isQuick() {
        return isQuick;
    }

    public void setQuick(boolean quick) {
        isQuick = quick;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

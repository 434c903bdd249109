/*
 * Map location record with coordinates, address, title and a static map image URL. Extending
 * RealmObject lets Realm store it; it is also Serializable.
 */
package ir.quarivik.rahinopassenger.Pojo;

import io.realm.RealmObject;

import java.io.Serializable;

public class ObjLocation extends RealmObject implements Serializable {
    private int id;
    private double lat;
    private double lng;
    private String address;
    private String staticMapURL;
    private String title;

    /**
     * Realm needs a public no-arg constructor to create instances when it reads from the database.
     */
    public ObjLocation() {
    }

    /**
     * title is not a parameter and stays null until setTitle. lat and lng are plain doubles with
     * no range check.
     */
    public ObjLocation(int id, double lat, double lng, String address, String staticMapURL) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
        this.staticMapURL = staticMapURL;
    }

    public int getId() {
        return id;
    }

    /**
     * On a Realm-managed instance, this and every other setter must run inside a write
     * transaction, or Realm throws.
     */
    public void setId(int id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStaticMapURL() {
        return staticMapURL;
    }

    public void setStaticMapURL(String staticMapURL) {
        this.staticMapURL = staticMapURL;
    }
}

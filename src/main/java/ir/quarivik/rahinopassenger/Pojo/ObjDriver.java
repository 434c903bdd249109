/*
 * Serializable driver record holding identity, contact, plate, score and car data, plus snake_case
 * status fields and an estimated time. Unlike ObjCar, the getters return stored values as is, so
 * any String may be null. The nine-argument constructor keeps only id, score, name and car. The
 * other fields, including the status strings, are filled through setters.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;
import java.util.List;

public class ObjDriver implements Serializable {
    private int id;
    private String mobile;
    private String name;
    private String avatar;
    private String plate;
    private double score;
    private ObjCar car;
    /**
     * Starts false, so a new driver reads as having no feedback submitted until
     * setFeedbackSubmited(true).
     */
    private boolean feedbackSubmited = false;
    private String carName;
    private String plateColor;
    private List<String> galleryUrls;
    /**
     * A single String kept apart from the galleryUrls list; each has its own accessors and neither
     * updates the other.
     */
    private String gallery;

    private String passenger_status;
    private String passenger_status_text;
    private String driver_annunciaition;
    private String enable;
    /**
     * Holds 0 until setEstimated_time is called; no unit is stated here.
     */
    private int estimated_time;

    public ObjDriver() {
    }

    /**
     * Assigns id, score, name and car only. The estimated_time, avatar, mobile, plate and images
     * arguments are not stored, so getMobile, getAvatar and getPlate return null on such an
     * instance.
     */
    public ObjDriver(int id, int estimated_time, double score, String name, String avatar,
                     String mobile, String plate,
                     List<Integer> images, ObjCar car) {
        this.id = id;
        this.score = score;
        this.name = name;
        this.car = car;
    }

    public String getGallery() {
        return gallery;
    }

    public void setGallery(String gallery) {
        this.gallery = gallery;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getGalleryUrls() {
        return galleryUrls;
    }

    public void setGalleryUrls(List<String> galleryUrls) {
        this.galleryUrls = galleryUrls;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public ObjCar getCar() {
        return car;
    }

    public void setCar(ObjCar car) {
        this.car = car;
    }

    public boolean isFeedbackSubmited() {
        return feedbackSubmited;
    }

    public void setFeedbackSubmited(boolean feedbackSubmited) {
        this.feedbackSubmited = feedbackSubmited;
    }

    public String getPassenger_status() {
        return passenger_status;
    }

    public String getPassenger_status_text() {
        return passenger_status_text;
    }

    public String getDriver_annunciaition() {
        return driver_annunciaition;
    }

    public String getEnable() {
        return enable;
    }

    public void setPassenger_status(String passenger_status) {
        this.passenger_status = passenger_status;
    }

    public void setPassenger_status_text(String passenger_status_text) {
        this.passenger_status_text = passenger_status_text;
    }

    public void setDriver_annunciaition(String driver_annunciaition) {
        this.driver_annunciaition = driver_annunciaition;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public int getEstimated_time() {
        return estimated_time;
    }

    public void setEstimated_time(int estimated_time) {
        this.estimated_time = estimated_time;
    }

    /**
     * One field per line joined with '\n', where null Strings print as "null". car, gallery,
     * galleryUrls, the status strings and estimated_time are not included.
     */
    @Override
    public String toString() {
        return "id:" + id + '\n' +
                "mobile:" + mobile + '\n' +
                "name:" + name + '\n' +
                "avatar:" + avatar + '\n' +
                "score:" + score + '\n' +
                "plate:" + plate + '\n' +
                ("feedbackSubmited:" + feedbackSubmited) + '\n' +
                ("carName:" + carName) + '\n' +
                "plateColor:" + plateColor;
    }
}

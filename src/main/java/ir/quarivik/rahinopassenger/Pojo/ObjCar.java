/*
 * Serializable model of a rentable car: prices, capacity, names, images, facilities, comments,
 * receptions and an ObjCarCost breakdown. Every String getter passes the stored value through the
 * private check helper, so callers get "" instead of null or the literal text "null". List and
 * object getters return the stored reference as is. The two full constructors fill the same core
 * fields and differ only in whether capacity arrives as an int or a String. The no-arg constructor
 * leaves everything at defaults for the setters to fill.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;
import java.util.List;

public class ObjCar implements Serializable {

    public static final String CAR_ID = "car_id";
    public static final String CAR_MODEL_ID = "model_id";
    public static final String CAR_CLASS_ID = "class_id";
    public static final String CAR_FULL_NAME = "car_full_name";

    /**
     * These codes equal the ordinals of CarClass, so CarClass.values()[CAR_CLASS_VIP] is VIP.
     */
    public static final int CAR_CLASS_ECONOMY = 0;
    public static final int CAR_CLASS_VIP = 1;
    public static final int CAR_CLASS_LUXURY = 2;

    /**
     * Likewise these equal CarModel ordinals: CAR_MODEL_VAN is 3 and CarModel.values()[3] is Van.
     */
    public static final int CAR_MODEL_BUS = 0;
    public static final int CAR_MODEL_MIDDLEBUS = 1;
    public static final int CAR_MODEL_MINIBUS = 2;
    public static final int CAR_MODEL_VAN = 3;

    private int id;
    private int price;
    private int receptionPrice;
    /**
     * Capacity as an int, set only by the first constructor; getCapacity reads the String capacity
     * field instead.
     */
    private int oldCap;
    private String capacity;
    private String name;
    private String className;
    private String modelName;
    private String secondTitle;
    private String level;
    private String imgUrl;
    private List<Integer> images;
    private List<String> gallery;
    private double score;
    private double stars;
    private List<ObjFacilities> facilities;
    private List<ObjComment> comments;
    private List<ObjReception> receptions;
    /**
     * A field initializer, so every constructor starts the count at 1, not 0.
     */
    private int carCount = 1;
    private ObjCarCost carCost;
    private CarClass carClass;
    private CarModel carModel;
    private String carTypes;

    public ObjCar() {
    }

    /**
     * Leaves the String capacity null, so getCapacity returns "" for cars built here. The lists
     * are stored by reference, so later changes by the caller show through.
     */
    public ObjCar(int id, int price, int oldCap, String name, List<Integer> images, double score,
                  List<ObjFacilities> facilities, List<ObjComment> comments,
                  List<ObjReception> receptions, String modelName, String className,
                  ObjCarCost carCost) {
        this.id = id;
        this.price = price;
        this.oldCap = oldCap;
        this.name = name;
        this.images = images;
        this.score = score;
        this.facilities = facilities;
        this.comments = comments;
        this.receptions = receptions;
        this.modelName = modelName;
        this.className = className;
        this.carCost = carCost;
    }

    /**
     * Same as the constructor above, but capacity comes as a String and oldCap stays 0.
     */
    public ObjCar(int id, int price, String capacity, String name, List<Integer> images, double score,
                  List<ObjFacilities> facilities, List<ObjComment> comments,
                  List<ObjReception> receptions, String modelName, String className, ObjCarCost carCost) {
        this.id = id;
        this.price = price;
        this.capacity = capacity;
        this.name = name;
        this.images = images;
        this.score = score;
        this.facilities = facilities;
        this.comments = comments;
        this.receptions = receptions;
        this.modelName = modelName;
        this.className = className;
        this.carCost = carCost;
    }

    public String getSecondTitle() {
        return check(secondTitle);
    }

    public void setSecondTitle(String secondTitle) {
        this.secondTitle = secondTitle;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public double getStars() {
        return stars;
    }

    public void setStars(double stars) {
        this.stars = stars;
    }

    public String getLevel() {
        return check(level);
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getImgUrl() {
        return check(imgUrl);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getName() {
        return check(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Integer> getImages() {
        return images;
    }

    public void setImages(List<Integer> images) {
        this.images = images;
    }

    public List<ObjFacilities> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<ObjFacilities> facilities) {
        this.facilities = facilities;
    }

    public List<ObjComment> getComments() {
        return comments;
    }

    public void setComments(List<ObjComment> comments) {
        this.comments = comments;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getCapacity() {
        return check(capacity);
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public String getModelName() {
        return check(modelName);
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getClassName() {
        return check(className);
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getReceptionPrice() {
        return receptionPrice;
    }

    public void setReceptionPrice(int receptionPrice) {
        this.receptionPrice = receptionPrice;
    }

    public List<ObjReception> getReceptions() {
        return receptions;
    }

    public void setReceptions(List<ObjReception> receptions) {
        this.receptions = receptions;
    }

    public ObjCarCost getCarCost() {
        return carCost;
    }

    public void setCarCost(ObjCarCost carCost) {
        this.carCost = carCost;
    }

    /**
     * Returns "" for null and for a string equal to "null". matches needs the whole string to
     * match and is case sensitive, so "Van" stays "Van", while "Null" and "null " also pass
     * through unchanged.
     */
    private String check(String in) {
        if (in != null) {
            if (in.matches("null"))
                return "";
            else
                return in;
        } else
            return "";
    }

    public enum CarClass {
        Economy, VIP, Luxury
    }

    public enum CarModel {
        Bus, MiddleBus, MiniBus, Van
    }

    @Override
    public String toString() {
        // Calls facilities.size() only when facilities is non-null. The no-arg constructor leaves
        // it null. Other fields are printed raw, not passed through check.
        return "ObjCar{" +
                "id=" + id +
                ", price=" + price +
                ", receptionPrice=" + receptionPrice +
                ", capacity=" + capacity +
                ", name='" + name + '\'' +
                ", modelName='" + modelName + '\'' +
                ", className='" + className + '\'' +
                ", secondTitle='" + secondTitle + '\'' +
                ", images=" + images +
                ", score=" + score +
                ", facilities=" + (facilities == null ? "null" : String.valueOf(facilities.size())) +
                ", comments=" + comments +
                ", receptions=" + receptions +
                ", carCount=" + carCount +
                ", carCost=" + carCost +
                '}';
    }
}

/*
 * A mutable holder for a car model's id, image URL and name.
 */
package ir.quarivik.rahinopassenger.Pojo;

/**
 * The fields start as 0 or null until their setters run.
 */
public class ObjCarModel {
    private int id;
    private String imgUrl;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

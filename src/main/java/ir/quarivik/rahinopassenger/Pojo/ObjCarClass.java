/*
 * A mutable holder for a car class: id, names, image URL and score, each filled in through its
 * setter.
 */
package ir.quarivik.rahinopassenger.Pojo;

/**
 * With only the implicit constructor, every field stays 0 or null until its setter runs.
 */
public class ObjCarClass {
    private int id;
    private String name;
    private String nameEng;
    private String imgUrl;
    private double score;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEng() {
        return nameEng;
    }

    public void setNameEng(String nameEng) {
        this.nameEng = nameEng;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}

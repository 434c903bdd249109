/*
 * A mutable rating row with id, name, type, header flag and rating, built either empty or from a
 * name and rating and then filled in through setters.
 */
package ir.quarivik.rahinopassenger.Pojo;

public class ObjCommentRating {
    private int id;
    private String name;
    private String type;
    private boolean header;
    private double rating;

    /**
     * Leaves id 0, rating 0.0, header false and the strings null.
     */
    public ObjCommentRating() {
    }

    /**
     * Only name and rating are set; id stays 0, type null and header false.
     */
    public ObjCommentRating(String name, double rating) {
        this.name = name;
        this.rating = rating;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }
}

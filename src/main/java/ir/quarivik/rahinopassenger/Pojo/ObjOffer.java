/*
 * Holds one offer as plain get/set fields, with nothing computed or checked. Every value stays at
 * its Java default until a setter runs.
 */
package ir.quarivik.rahinopassenger.Pojo;

public class ObjOffer {
    private int id;
    private String title;
    private String content;
    /**
     * A double, unlike the int ids and amounts in the other classes here, so fractional points
     * survive.
     */
    private double point;
    /**
     * Defaults to false, so an offer counts as disabled until setEnabled(true) is called.
     */
    private boolean enabled;
    private String imgBig;
    private String imgSmall;
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setImgBig(String imgBig) {
        this.imgBig = imgBig;
    }

    public void setImgSmall(String imgSmall) {
        this.imgSmall = imgSmall;
    }

    public void setDate(String date) {
        this.date = date;
    }
}

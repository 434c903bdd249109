/*
 * Holds one tariff entry: text id, title, price, description, and selected and clickable flags.
 * Both flags start false.
 */
package ir.quarivik.rahinopassenger.Pojo;

public class ObjectTarrifContent {
    /**
     * The id is a String, unlike the int ids of the other classes here, so compare it with equals
     * and not ==.
     */
    private String id;
    private String title;
    /**
     * A double, so it can hold fractional prices. Summing many may show floating-point rounding.
     */
    private double price;
    private String description;
    private boolean selected;
    private boolean clickable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}

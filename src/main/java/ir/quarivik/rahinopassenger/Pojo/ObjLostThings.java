/*
 * A mutable record of a lost item made of six strings (id, title, date, description, image and
 * type), each set through its own setter.
 */
package ir.quarivik.rahinopassenger.Pojo;

public class ObjLostThings {
    /**
     * Unlike the int ids of the other holders, this id is a string and goes through no numeric
     * check.
     */
    private String id;
    private String title;
    private String date;
    private String desc;
    /**
     * image and date are kept as plain strings and are never validated here.
     */
    private String image;
    private String type;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

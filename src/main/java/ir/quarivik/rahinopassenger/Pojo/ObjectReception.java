/*
 * Realm-persisted, serializable reception item with an id, title, icon and count. Realm uses the
 * no-argument constructor to create instances.
 */
package ir.quarivik.rahinopassenger.Pojo;

import io.realm.RealmObject;

import java.io.Serializable;

public class ObjectReception extends RealmObject implements Serializable {
    private String id;
    private String title;
    private String icon;
    private int count;


    public ObjectReception(String id, int count) {
        this.id = id;
        this.count = count;
    }

    /**
     * Converts the int id to text, so (5, 2) builds the same id and count as ("5", 2), and title
     * and icon stay null.
     */
    public ObjectReception(int idInt, int countInt) {
        this.id = String.valueOf(idInt);
        this.count = countInt;
    }

    public ObjectReception() {

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

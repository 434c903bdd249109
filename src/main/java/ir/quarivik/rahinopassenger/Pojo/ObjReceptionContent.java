/*
 * Serializable name and icon URL pair, so it can be written along with the ObjReception that lists
 * it.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;

public class ObjReceptionContent implements Serializable {
    private String name;
    private String iconURL;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }
}

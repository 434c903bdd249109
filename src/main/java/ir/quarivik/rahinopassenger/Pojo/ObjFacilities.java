/*
 * Serializable name, value and unit entry for one car facility, kept in ObjCar's facilities list.
 * The String getters go through check, while toString prints the raw fields.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;

public class ObjFacilities implements Serializable {
    private int id;
    private int image;
    private String name;
    private String value;
    private String unit;

    /**
     * The only constructor; every field must be supplied.
     */
    public ObjFacilities(int id, int image, String name, String value, String unit) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.value = value;
        this.unit = unit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return check(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return check(value);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return check(unit);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Same rule as ObjCar's check: value "4" stays "4", null and "null" become "", and "NULL"
     * stays because the match is exact.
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

    /**
     * With name "Seats", value "4" and unit null this gives "Facilities:\nname: Seats / val: 4 /
     * unit: null", since check is not applied.
     */
    @Override
    public String toString() {
        return "Facilities:\n" +
                "name: " + name + " / val: " + value + " / unit: " + unit;
    }
}

/*
 * An id and value pair, both fixed by the constructor.
 */
package ir.quarivik.rahinopassenger.Pojo;

public class ObjMarker {
    private int id;
    private String value;

    public ObjMarker(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Holds one reception choice of a car, with its content entries and a selection state. It is
 * Serializable, so a list of these can travel in a Bundle or Intent extra. Serializing one also
 * writes its receptionContents, whose ObjReceptionContent elements are Serializable too.
 */
package ir.quarivik.rahinopassenger.Pojo;

import java.io.Serializable;
import java.util.List;

/**
 * A catering (reception) option of a car. perPrice is the unit price, price the line total.
 */
public class ObjReception implements Serializable {
    private int id;
    private String name;
    private int perPrice;
    private int count;
    /**
     * Nothing here keeps price equal to perPrice times count. Each setter stores its value alone,
     * so a caller that changes count must also set price.
     */
    private int price;
    private List<ObjReceptionContent> receptionContents;
    /**
     * Null until setType runs, so a fresh reception is neither Selected nor NotSelected.
     */
    private Type type;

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

    public int getPerPrice() {
        return perPrice;
    }

    public void setPerPrice(int perPrice) {
        this.perPrice = perPrice;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public List<ObjReceptionContent> getReceptionContents() {
        return receptionContents;
    }

    public void setReceptionContents(List<ObjReceptionContent> receptionContents) {
        this.receptionContents = receptionContents;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Only two states, so a reception's type is a plain on/off flag once set.
     */
    public enum Type {
        Selected, NotSelected
    }
}

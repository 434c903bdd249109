/*
 * Realm-persisted, serializable order line for one car: name, avatar, level, tariff text and
 * price, reception price, a count and its attached receptions. The id is kept twice, as text and
 * as an int, and both setId overloads update the pair together.
 */
package ir.quarivik.rahinopassenger.Pojo;

import io.realm.RealmList;
import io.realm.RealmObject;

import ir.quarivik.rahinopassenger.Helper.Helper;

import java.io.Serializable;

public class ObjectCarOrder extends RealmObject implements Serializable {
    private String name;
    private String id;
    private int idInt;
    private String avatar;
    private String level;
    private String tarrif;
    private int count;
    private int tarrifPrice;
    private int receptionPrice;
    private RealmList<String> gallery;

    private
    RealmList<ObjectReception> receptions;


    /**
     * A new order counts one car until setCount changes it.
     */
    public ObjectCarOrder() {
        count = 1;
    }

    public int getTarrifPrice() {

        return tarrifPrice;
    }

    public void setTarrifPrice(int tarrifPrice) {
        this.tarrifPrice = tarrifPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public int getReceptionPrice() {
        return receptionPrice;
    }

    public void setReceptionPrice(int receptionPrice) {
        this.receptionPrice = receptionPrice;
    }

    /**
     * Logs every read at debug level before returning.
     */
    public int getIdInt() {
        Helper.logDebug("ObjectCarOrder", "getIdInt:" + idInt);
        return idInt;
    }

    public void setIdInt(int idInt) {
        this.idInt = idInt;
    }


    /**
     * Stores the text first and then parses it, so "12" gives id "12" and idInt 12. Null or
     * non-numeric text throws NumberFormatException after id has already changed, which leaves
     * idInt at its old value.
     */
    public void setId(String id) {
        this.id = id;
        this.idInt = Integer.valueOf(id);
        Helper.logDebug("ObjectCarOrder", "setId(String id) id:" + id + " - idInt:" + idInt);
    }

    /**
     * Example: setId(7) gives id "7" and idInt 7.
     */
    public void setId(int id) {
        this.id = String.valueOf(id);
        this.idInt = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTarrif() {
        return tarrif;
    }

    public void setTarrif(String tarrif) {
        this.tarrif = tarrif;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public RealmList<ObjectReception> getReceptions() {
        return receptions;
    }

    public void setReceptions(RealmList<ObjectReception> receptions) {
        this.receptions = receptions;
    }
}

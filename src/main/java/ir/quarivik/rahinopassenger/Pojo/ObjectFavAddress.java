/*
 * Realm-persisted favourite address: a name, address text, hint text, latitude, longitude and
 * integer id.
 */
package ir.quarivik.rahinopassenger.Pojo;

import io.realm.RealmObject;

public class ObjectFavAddress extends RealmObject {

    private String addressName;
    private String address;
    private String addressHint;
    private double lat;
    private double lng;
    private int id;

    public ObjectFavAddress() {
    }


}

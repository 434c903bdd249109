// Stands in for Realm's query results: a snapshot of the stored objects that matched.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

	RealmResults(List<E> rows) {
		super(rows);
	}

	public boolean deleteAllFromRealm() {
		boolean deleted = !isEmpty();
		for (E object : this)
			object.deleteFromRealm();
		clear();
		return deleted;
	}
}

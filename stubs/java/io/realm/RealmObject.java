// Stands in for Realm's base class of stored objects: a stored object knows the list that holds it.
package io.realm;

import java.util.List;

public abstract class RealmObject {

	List<RealmObject> rows;

	public final void deleteFromRealm() {
		if (rows == null)
			throw new IllegalStateException("Only stored objects can be deleted");
		rows.removeIf(o -> o == this);
		rows = null;
	}
}

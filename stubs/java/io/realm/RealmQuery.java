// Stands in for Realm's query: filters the stored objects of one class by field value, read by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

	private final List<E> rows;

	RealmQuery(List<E> rows) {
		this.rows = rows;
	}

	public RealmQuery<E> equalTo(String fieldName, Object value) {
		rows.removeIf(o -> !Objects.equals(fieldValue(o, fieldName), value));
		return this;
	}

	public RealmResults<E> findAll() {
		// Gives a fixed copy of the matched rows, unlike Realm, whose RealmResults are live and
		// follow later writes.
		return new RealmResults<>(rows);
	}

	public E findFirst() {
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static Object fieldValue(Object object, String name) {
		for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass())
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException ignored) {
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		throw new IllegalArgumentException("No field " + name + " in " + object.getClass().getSimpleName());
	}
}

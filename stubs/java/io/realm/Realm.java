// Stands in for the Realm database: an in-memory object store per file (app files dir + configuration name).
package io.realm;

import android.content.Context;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

	private static final Map<String, Map<Class<?>, List<RealmObject>>> STORES = new HashMap<>();
	private static File directory;
	private static RealmConfiguration defaultConfiguration;
	private final Map<Class<?>, List<RealmObject>> store;

	private Realm(RealmConfiguration configuration) {
		store = STORES.computeIfAbsent(new File(directory, configuration.name).getPath(), k -> new HashMap<>());
	}

	public interface Transaction {
		void execute(Realm realm);
	}

	public static void init(Context context) {
		directory = context.getFilesDir();
		defaultConfiguration = new RealmConfiguration.Builder().build();
	}

	public static void setDefaultConfiguration(RealmConfiguration configuration) {
		defaultConfiguration = configuration;
	}

	public static Realm getDefaultInstance() {
		if (defaultConfiguration == null)
			throw new IllegalStateException("Call Realm.init(Context) first");
		return new Realm(defaultConfiguration);
	}

	@SuppressWarnings("unchecked")
	public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
		return new RealmQuery<>(new ArrayList<>((List<E>) rows(clazz)));
	}

	/** Runs the transaction at once on the caller's thread. */
	public void executeTransactionAsync(Transaction transaction) {
		transaction.execute(this);
	}

	/** Stores a copy of an unmanaged object; a stored object is already in place. */
	public void insert(RealmObject object) {
		RealmObject stored = object;
		if (object.rows == null) {
			stored = copy(object);
			stored.rows = rows(object.getClass());
			stored.rows.add(stored);
		}
		fill(stored);
	}

	/** As in Realm, a stored object (and one added to its lists) has no null list field: it reads as empty. */
	private static void fill(Object object) {
		for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass())
			for (Field field : c.getDeclaredFields())
				if (field.getType() == RealmList.class)
					try {
						field.setAccessible(true);
						if (field.get(object) == null)
							field.set(object, new RealmList<>());
						for (Object item : (RealmList<?>) field.get(object))
							if (item instanceof RealmObject)
								fill(item);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
	}

	/** No stored class has a primary key, so there is no row to update: same as insert. */
	public void insertOrUpdate(RealmObject object) {
		insert(object);
	}

	public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
		List<E> list = new ArrayList<>();
		for (E object : objects)
			list.add(copy(object));
		return list;
	}

	private List<RealmObject> rows(Class<?> clazz) {
		return store.computeIfAbsent(clazz, k -> new ArrayList<>());
	}

	/** Deep copy of a stored class's fields; RealmLists and the objects in them are copied too. */
	@SuppressWarnings("unchecked")
	private static <T> T copy(T object) {
		if (object instanceof RealmList) {
			RealmList<Object> list = new RealmList<>();
			for (Object item : (RealmList<?>) object)
				list.add(copy(item));
			return (T) list;
		}
		if (!(object instanceof RealmObject))
			return object;
		try {
			Constructor<?> constructor = object.getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			Object copy = constructor.newInstance();
			for (Class<?> c = object.getClass(); c != RealmObject.class; c = c.getSuperclass())
				for (Field field : c.getDeclaredFields())
					if (!Modifier.isStatic(field.getModifiers())) {
						field.setAccessible(true);
						field.set(copy, copy(field.get(object)));
					}
			return (T) copy;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}

/*
 * Keeps the passenger's local state in two stores: SharedPreferences files ("users", "appType",
 * "token", "payedTrip") for the signed-in user, flags and small values, and a Realm database for
 * the current trip, its ordered cars and favourite addresses. Static methods take a Context and
 * touch only preferences, while instance methods use the Realm opened in the constructor. Most
 * trip methods act on the first ObjTrip an unfiltered query returns, so the trip filled in by
 * saveTripInMaps, saveTripInOrder, saveTripCar, setCount and setDateAndTime is what loadTripParams
 * or loadTripParamsForTaxi later flatten into request parameters. The stored app type decides
 * which base url the payment url builders start from.
 */
package ir.quarivik.rahinopassenger.database;

import android.content.Context;
import android.content.SharedPreferences;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import ir.quarivik.rahinopassenger.Helper.Helper;
import ir.quarivik.rahinopassenger.Pojo.ObjCar;
import ir.quarivik.rahinopassenger.Pojo.ObjLocation;
import ir.quarivik.rahinopassenger.Pojo.ObjTrip;
import ir.quarivik.rahinopassenger.Pojo.ObjUser;
import ir.quarivik.rahinopassenger.Pojo.ObjectCarOrder;
import ir.quarivik.rahinopassenger.Pojo.ObjectReception;
import ir.quarivik.rahinopassenger.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Database {

	/**
	 * Name of the preferences file holding the user profile plus the valid_order and unpayed_order
	 * flags; userLogout empties all of it at once.
	 */
	private static final String USERS = "users";
	private static final String TAG = "dbrahino";
	/**
	 * Payment type values exposed as constants for callers.
	 */
	public static final String PAYMENT_CASH = "cash";
	public static final String PAYMENT_WALLET = "wallet";
	public static final String PAYMENT_FULL = "full";
	public static final String PAYMENT_PRE = "pre";

	/**
	 * Realm opened in the constructor; synchronous queries run on it from the creating thread,
	 * while each async transaction receives its own instance as the execute or lambda parameter,
	 * which shadows this field inside the transaction.
	 */
	private Realm realm;

	public Database() {
		// Uses Realm's default configuration, so Realm must be initialised before any Database is
		// built; the instance is confined to the thread that creates it.
		this.realm = Realm.getDefaultInstance();
	}

	/**
	 * Writes every user field, including mobile and password, in one editor; apply updates the
	 * in-memory values at once and saves to disk in the background.
	 */
	public static void userSave(Context context, ObjUser user) {

		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putString("mobile", user.getMobile());
		editor.putString("password", user.getPassword());
		editor.putString("fullName", user.getFullName());
		editor.putString("email", user.getEmail());
		editor.putString("address", user.getAddress());
		editor.putString("birthDate", user.getBirthDate());
		editor.putString("unique_code", user.getUnique_code());
		editor.putInt("id", user.getId());
		editor.putInt("gender", user.getGender());
		editor.putInt("credit", user.getCredit());
		editor.putBoolean("unpayed_order", user.isUnPayedOrder());

		editor.apply();
	}

	/**
	 * Stored in the same "users" file, so it is wiped by userLogout and then reads back as true.
	 */
	public static void saveValidOrders(Context context, boolean valid) {

		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putBoolean("valid_order", valid);

		editor.apply();
	}

	/**
	 * Returns "mass" when no type has been set; mode 0 is MODE_PRIVATE, and because "appType" is a
	 * separate file, userLogout leaves the choice in place.
	 */
	public static String getUserActivityChoosen(Context context) {

		SharedPreferences prefs = context.getSharedPreferences("appType", 0);
		return prefs.getString("app_type", "mass");
	}

	public static void setUserActivityChoosen(Context context, String type) {

		SharedPreferences sharedPreferences = context.getSharedPreferences("appType", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("app_type", type);
		editor.apply();
	}

	/**
	 * Defaults to true, so orders count as valid until saveValidOrders(context, false) has been
	 * called.
	 */
	public static boolean isOrdersValid(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean("valid_order", true);
	}

	public static void saveUnpayedOrder(Context context, boolean check) {

		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putBoolean("unpayed_order", check);
		editor.apply();
	}

	/**
	 * Defaults to false when nothing was stored, for example right after userLogout.
	 */
	public static boolean checkUnpayedOrder(Context context) {

		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean("unpayed_order", false);
	}

	/**
	 * Writes the same keys as userSave except mobile and password, so the stored login stays
	 * unchanged when the profile is refreshed.
	 */
	public static void userUpdateInfo(Context context, ObjUser user) {

		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.putString("fullName", user.getFullName());
		editor.putString("email", user.getEmail());
		editor.putString("address", user.getAddress());
		editor.putString("birthDate", user.getBirthDate());
		editor.putString("unique_code", user.getUnique_code());
		editor.putInt("id", user.getId());
		editor.putInt("gender", user.getGender());
		editor.putInt("credit", user.getCredit());
		editor.putBoolean("unpayed_order", user.isUnPayedOrder());

		editor.apply();
	}

	/**
	 * Touches only fullName and email; every other stored user field keeps its value.
	 */
	public static void userUpdateInfo(Context context, String fullName, String email) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("fullName", fullName);
		editor.putString("email", email);
		editor.apply();
	}

	/**
	 * Overwrites only the credit key; a later userLoad returns this value instead of the -1
	 * default.
	 */
	public static void userUpdateCredit(Context context, int credit) {

		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sharedPreferences.edit();

		e.putInt("credit", credit);
		e.apply();
	}

	/**
	 * Missing keys fall back to "" for strings, 0 for id, -1 for credit and 1 for gender, so a
	 * logged-out user loads as an object with an empty mobile; the unpayed_order flag is not
	 * copied into the result and is read through checkUnpayedOrder.
	 */
	public static ObjUser userLoad(Context context) {

		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		ObjUser objUser = new ObjUser();
		objUser.setMobile(sharedPreferences.getString("mobile", ""));
		objUser.setPassword(sharedPreferences.getString("password", ""));
		objUser.setFullName(sharedPreferences.getString("fullName", ""));
		objUser.setEmail(sharedPreferences.getString("email", ""));
		objUser.setAddress(sharedPreferences.getString("address", ""));
		objUser.setBirthDate(sharedPreferences.getString("birthDate", ""));
		objUser.setUnique_code(sharedPreferences.getString("unique_code", ""));
		objUser.setId(sharedPreferences.getInt("id", 0));
		objUser.setCredit(sharedPreferences.getInt("credit", -1));
		objUser.setGender(sharedPreferences.getInt("gender", 1));

		Helper.logDebug(TAG, "USER: " + objUser.getMobile());

		return objUser;
	}

	/**
	 * Clears the whole "users" file, including both order flags; the "appType", "token" and
	 * "payedTrip" files are left alone.
	 */
	public static void userLogout(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();

		editor.clear();
		editor.apply();
	}

	/**
	 * Returns an empty map when no mobile is stored; otherwise exactly two entries, mobile and
	 * password, with password falling back to "" if absent.
	 */
	public static HashMap<String, String> mobilePassword(Context context) {

		SharedPreferences sharedPreferences = context.getSharedPreferences(USERS, Context.MODE_PRIVATE);
		String mobile = sharedPreferences.getString("mobile", "");

		if (mobile.isEmpty()) {
			return new HashMap<>();
		}
		HashMap<String, String> map = new HashMap<>();
		map.put("mobile", sharedPreferences.getString("mobile", ""));
		map.put("password", sharedPreferences.getString("password", ""));

		return map;
	}

	/**
	 * The existence check runs synchronously on this thread, and the write runs later on a
	 * background thread. When a trip with the same id exists, the transaction re-reads it and
	 * writes back only its id, so none of item's other fields reach the stored trip; otherwise
	 * item is inserted as given.
	 */
	public void saveTrip(final ObjTrip item) {

		Helper.logDebug(TAG, "save::: ID = " + item.getId() + ")");

		RealmResults<ObjTrip> results = realm.where(ObjTrip.class).equalTo("id", item.getId()).findAll();

		if (results.size() > 0) {

			realm.executeTransactionAsync(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					ObjTrip tripSaved = realm.where(ObjTrip.class).equalTo("id", item.getId()).findFirst();
					tripSaved.setId(item.getId());
					realm.insert(tripSaved);
				}
			});
		}

		else
			realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.insert(item);
			}
		});
	}

	/**
	 * For an existing trip with this id, copies over only the location fields (cities, provinces,
	 * coordinates and addresses) and writes it with insertOrUpdate; with no match the whole trip
	 * is inserted asynchronously.
	 */
	public void saveTripInMaps(ObjTrip trip) {

		Helper.logDebug(TAG, "saveTripInMaps save::: ID = " + trip.getId() + ")"
		+"\nDistance:" + trip.getDistance()
		+"\nsourceAddress:" + trip.getSourceAddress()
		+"\ndestinationAddress:" + trip.getDestination_address()
		+"\nsourceCity:" + trip.getSourceCity()
		+"\nsourceProvince:" + trip.getSourceProvince()
		+"\ndestCity:" + trip.getDestinationCity()
		+"\ndestProvince:" + trip.getDestinationProvince()
		);

		RealmResults<ObjTrip> results = realm.where(ObjTrip.class).equalTo("id", trip.getId()).findAll();
		Helper.logError("saveTripInMaps", "" + results.size());

		if (results.size() > 0) {

			Helper.logError("saveTripInMaps", "" + results.size());
			// The lambda's realm parameter is the background transaction's instance, not the
			// field.
			realm.executeTransactionAsync(realm -> {
				ObjTrip tripSaved = realm.where(ObjTrip.class).equalTo("id", trip.getId()).findFirst();

				tripSaved.setSourceCity(trip.getSourceCity());
				tripSaved.setSourceProvince(trip.getSourceProvince());

				tripSaved.setDestinationCity(trip.getDestinationCity());
				tripSaved.setDestinationProvince(trip.getDestinationProvince());

				tripSaved.setSourceLatLng(trip.getSourceLatLng());
				tripSaved.setDestinationLatLng(trip.getDestinationLatLng());

				tripSaved.setSourceAddress(trip.getSourceAddress());
				tripSaved.setDestination_address(trip.getDestination_address());

				realm.insertOrUpdate(tripSaved);
			});
		}

		else
			realm.executeTransactionAsync(realm -> realm.insert(trip));
	}

	/**
	 * Returns a fresh ObjTrip(0) holding only the matched trip's source city and province, so the
	 * caller gets a plain object rather than a Realm-managed one; returns null when no trip has
	 * this id.
	 */
	public ObjTrip getTripInMaps(int tripId) {

		RealmResults<ObjTrip> results = realm.where(ObjTrip.class).equalTo("id", tripId)
				.findAll();

		if (results.size() > 0) {

			ObjTrip objTrip = new ObjTrip(0);
			objTrip.setSourceCity(results.get(0).getSourceCity());
			objTrip.setSourceProvince(results.get(0).getSourceProvince());
			return objTrip;
		}
		else
			return null;
	}

	/**
	 * For an existing trip with this id, copies only start and end date and time plus the service
	 * type; otherwise the whole item is inserted, as in saveTrip.
	 */
	public void saveTripInOrder(final ObjTrip item) {

		Helper.logDebug(TAG, "save::: ID = " + item.getId() + ")");

		RealmResults<ObjTrip> results = realm.where(ObjTrip.class).equalTo("id", item.getId()).findAll();

		if (results.size() > 0) {

			realm.executeTransactionAsync(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					ObjTrip tripSaved = realm.where(ObjTrip.class).equalTo("id", item.getId()).findFirst();
					tripSaved.setStartTime(item.getStartTime());
					tripSaved.setStartDate(item.getStartDate());
					tripSaved.setEndTime(item.getEndTime());
					tripSaved.setEndDate(item.getEndDate());
					tripSaved.setServiceType(item.getServiceType());
					realm.insert(tripSaved);
				}
			});

		} else

			realm.executeTransactionAsync(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.insert(item);
				}
			});
	}

	/**
	 * Appends car to the first stored trip's car list inside one async transaction, starting a new
	 * RealmList when the trip has none; when no trip is stored it only logs and the car is not
	 * kept.
	 */
	public void saveTripCar(final ObjectCarOrder car) {

		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {

				if (realm.where(ObjTrip.class).findAll().size() > 0) {

					ObjTrip obTrip = realm.where(ObjTrip.class).findFirst();

					if (obTrip != null) {

						RealmList<ObjectCarOrder> carList;
						if (obTrip.getCars() == null) {
							carList = new RealmList<>();
						} else {
							carList = obTrip.getCars();
						}

						carList.add(car);

						obTrip.setCars(carList);

						Helper.logWarning(TAG, "saveTripCar => Trip Saved!!! " + car.getId());
						realm.insert(obTrip);

					} else
						Helper.logError(TAG, "saveTripCar => Trip is null, " + " Didn't save!!!");
				} else
					Helper.logError(TAG, "saveTripCar => no result, " + " Didn't save!!!");
			}
		});
	}

	/**
	 * Returns the managed first trip, or null when none is stored; the object belongs to this
	 * thread's Realm.
	 */
	public ObjTrip loadTrip() {

		return realm.where(ObjTrip.class).findFirst();
	}

	/**
	 * Deletes every stored ObjTrip, not just the first, so all trip-based methods afterwards see
	 * no trip.
	 */
	public void deleteTrip() {
		Helper.logDebug(TAG, "Trip Cleared.... ");
		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.where(ObjTrip.class).findAll().deleteAllFromRealm();
			}
		});
	}

	/**
	 * Flattens the first stored trip into form-style keys; it expects a stored trip with both
	 * coordinates and a non-null car list. Example: with two cars where the second has one
	 * reception, keys include cars[1][id], cars[1][level], cars[1][count] and
	 * cars[1][reception][0][id]. end_date, end_time and each tariff are added only when not null;
	 * a trip with an empty car list yields only trip-level keys.
	 */
	public HashMap<String, String> loadTripParams() {

		HashMap<String, String> map = new HashMap<>();
		ObjTrip obj = realm.where(ObjTrip.class).findFirst();

		map.put("service_type", String.valueOf(obj.getServiceType()));

		map.put("source_province", obj.getSourceProvince());
		map.put("source_city", obj.getSourceCity());
		map.put("source_address", obj.getSourceAddress());
		map.put("source_glat", String.valueOf(obj.getSourceLatLng().getLatitude()));
		map.put("source_glng", String.valueOf(obj.getSourceLatLng().getLongitude()));

		map.put("destination_province", obj.getDestinationProvince());
		map.put("destination_city", obj.getDestinationCity());
		map.put("destination_address", obj.getDestination_address());
		map.put("destination_glat", String.valueOf(obj.getDestinationLatLng().getLatitude()));
		map.put("destination_glng", String.valueOf(obj.getDestinationLatLng().getLongitude()));

		map.put("distance", String.valueOf(obj.getDistance()));
		map.put("start_date", obj.getStartDate());
		map.put("start_time", obj.getStartTime());

		if (obj.getEndDate() != null)
			map.put("end_date", obj.getEndDate());

		if (obj.getEndTime() != null)
			map.put("end_time", obj.getEndTime());

		for (int carPointer = 0; carPointer < obj.getCars().size(); carPointer++) {

			map.put("cars[" + carPointer + "][id]", obj.getCars().get(carPointer).getId());
			map.put("cars[" + carPointer + "][level]", obj.getCars().get(carPointer).getLevel());
			map.put("cars[" + carPointer + "][count]", String.valueOf(obj.getCars().get(carPointer).getCount()));

			if (obj.getCars().get(carPointer).getTarrif() != null)
				map.put("cars[" + carPointer + "][tariff]", obj.getCars().get(carPointer).getTarrif());

			// Receptions are indexed per car from 0, so car 0 and car 1 can both produce a
			// reception[0] entry under their own prefix.
			for (int receptionPointer = 0; receptionPointer < obj.getCars().get(carPointer).getReceptions().size(); receptionPointer++) {

				map.put("cars[" + carPointer + "][reception][" + receptionPointer + "][id]",
						obj.getCars().get(carPointer).getReceptions().get(receptionPointer).getId());
				map.put("cars[" + carPointer + "][reception][" + receptionPointer + "][count]",
						String.valueOf(obj.getCars().get(carPointer).getReceptions().get(receptionPointer).getCount()));
			}
		}

		Helper.logParams("Database/loadTripParams", map);
		return map;
	}

	/**
	 * Same trip-level keys as loadTripParams, but cars go under taxiclass[i] with only id, count
	 * and, when set, tariff; level and receptions are never sent. Example: one car with id "4" and
	 * count 1 gives taxiclass[0][id]=4 and taxiclass[0][count]=1.
	 */
	public HashMap<String, String> loadTripParamsForTaxi() {

		HashMap<String, String> map = new HashMap<>();
		ObjTrip obj = realm.where(ObjTrip.class).findFirst();

		map.put("service_type", String.valueOf(obj.getServiceType()));

		map.put("source_province", obj.getSourceProvince());
		map.put("source_city", obj.getSourceCity());
		map.put("source_address", obj.getSourceAddress());
		map.put("source_glat", String.valueOf(obj.getSourceLatLng().getLatitude()));
		map.put("source_glng", String.valueOf(obj.getSourceLatLng().getLongitude()));

		map.put("destination_province", obj.getDestinationProvince());
		map.put("destination_city", obj.getDestinationCity());
		map.put("destination_address", obj.getDestination_address());
		map.put("destination_glat", String.valueOf(obj.getDestinationLatLng().getLatitude()));
		map.put("destination_glng", String.valueOf(obj.getDestinationLatLng().getLongitude()));

		map.put("distance", String.valueOf(obj.getDistance()));
		map.put("start_date", obj.getStartDate());
		map.put("start_time", obj.getStartTime());

		if (obj.getEndDate() != null)
			map.put("end_date", obj.getEndDate());

		if (obj.getEndTime() != null)
			map.put("end_time", obj.getEndTime());

		for (int carPointer = 0; carPointer < obj.getCars().size(); carPointer++) {

			map.put("taxiclass[" + carPointer + "][id]", obj.getCars().get(carPointer).getId());
			map.put("taxiclass[" + carPointer + "][count]", String.valueOf(obj.getCars().get(carPointer).getCount()));

			if (obj.getCars().get(carPointer).getTarrif() != null)
				map.put("taxiclass[" + carPointer + "][tariff]", obj.getCars().get(carPointer).getTarrif());


		}

		Helper.logParams("Database/loadTripParams", map);
		return map;
	}

	/**
	 * Picks url_main only when the stored app type is exactly "mass", since matches tests the
	 * whole string as a regex, and url_main_taxi for any other value. Credentials come from
	 * userLoad. Example: amount 5000, order 12 and payType "wallet" end the url with
	 * amount=5000&order=12&pay_status=wallet.
	 */
	public static String urlPayTrip(Context context, int amount, int orderId, String payType) {

		ObjUser objUser = userLoad(context);
		String url = context.getString(getUserActivityChoosen(context).matches("mass") ? R.string.url_main : R.string.url_main_taxi) + "payments/charge_wallet?"
				+ "mobile=" + objUser.getMobile()
				+ "&password=" + objUser.getPassword()
				+ "&amount=" + amount
				+ "&order=" + orderId
				+ "&pay_status=" + payType;

		// Only the logged copy has the password replaced with ***; the returned url still carries
		// it.
		Helper.logDebug("Database/", "url: " + url.replace("&password=" + objUser.getPassword(), "&password=***"));
		return url;

	}

	/**
	 * Same base and credentials as urlPayTrip, adding the gratuity amount, driver id, a fixed
	 * type=gratuity and the raw stored app type as rahinoServiceType.
	 */
	public static String urlChargeWalletForGratuity(Context context, int amount, int gratuityAmount, int orderId, int driverId) {

		ObjUser objUser = userLoad(context);
		String url = context.getString(getUserActivityChoosen(context).matches("mass") ? R.string.url_main : R.string.url_main_taxi) + "payments/charge_wallet?"
				+ "mobile=" + objUser.getMobile()
				+ "&password=" + objUser.getPassword()
				+ "&amount=" + amount
				+ "&gratuityAmount=" + gratuityAmount
				+ "&order=" + orderId
				+ "&driver=" + driverId
				+ "&type=" + "gratuity"
				+ "&rahinoServiceType=" + getUserActivityChoosen(context);

		Helper.logDebug("Database/", "url: " + url.replace("&password=" + objUser.getPassword(), "&password=***"));
		return url;

	}

	/**
	 * Shortest form of the charge url: only credentials and amount, with no order or pay status.
	 */
	public static String urlChargeWallet(Context context, int amount) {

		ObjUser objUser = userLoad(context);
		String url = context.getString(getUserActivityChoosen(context).matches("mass") ? R.string.url_main : R.string.url_main_taxi) + "payments/charge_wallet?"
				+ "mobile=" + objUser.getMobile()
				+ "&password=" + objUser.getPassword()
				+ "&amount=" + amount;

		Helper.logDebug("Database/", "url: " + url.replace("&password=" + objUser.getPassword(), "&password=***"));
		return url;

	}

	/**
	 * Runs asynchronously and silently does nothing when no trip is stored; callers cannot tell
	 * from the return whether the value was written.
	 */
	public void setServiceType(int serviceType) {
		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				if (realm.where(ObjTrip.class).findAll().size() > 0) {
					ObjTrip obTrip = realm.where(ObjTrip.class).findFirst();
					obTrip.setServiceType(serviceType);
					realm.insertOrUpdate(obTrip);
				}
			}
		});
	}

	/**
	 * Same pattern as setServiceType: sets the quick flag on the first trip only if one exists.
	 */
	public void setQuick(boolean status) {

		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				if (realm.where(ObjTrip.class).findAll().size() > 0) {
					ObjTrip obTrip = realm.where(ObjTrip.class).findFirst();
					obTrip.setQuick(status);
					realm.insertOrUpdate(obTrip);
				}
			}
		});

	}

	/**
	 * For every entry in list, sets the count on each stored car whose id string parses to the
	 * same int; stored ids must be numeric or Integer.parseInt throws and the transaction fails.
	 * Example: an entry with id 3 and car count 2 sets count 2 on every stored car whose id is
	 * "3"; list entries with no matching car are ignored.
	 */
	public void setCount(List<ObjCar> list) {

		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				if (realm.where(ObjTrip.class).findAll().size() > 0) {
					ObjTrip obTrip = realm.where(ObjTrip.class).findFirst();
					if (obTrip != null) {
						for (int j = 0; j < list.size(); j++) {
							int id = list.get(j).getId();

							for (int i = 0; i < obTrip.getCars().size(); i++) {
								if (id == Integer.parseInt(obTrip.getCars().get(i).getId())) {
									obTrip.getCars().get(i).setCount(list.get(j).getCarCount());
								}
							}
						}

						realm.insert(obTrip);
					} else {
						Helper.logError(TAG, "setServiceType => Trip is null, " + " Didn't save!!!");
					}
				} else {
					Helper.logError(TAG, "setServiceType => no result, " + " Didn't save!!!");
				}
			}
		});


	}

	/**
	 * The existence check runs on this thread while the removal runs later in the background,
	 * comparing each stored car's parsed id with id.
	 */
	public void removeCar(final int id) {

		RealmResults<ObjTrip> result = realm.where(ObjTrip.class).findAll();

		if (result.size() > 0) {



			realm.executeTransactionAsync(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {

					ObjTrip obTrip = realm.where(ObjTrip.class).findFirst();
					for (int i = 0; i < obTrip.getCars().size(); i++) {
						if (id == Integer.parseInt(obTrip.getCars().get(i).getId())) {
							obTrip.getCars().remove(i);
						}
					}
					realm.insert(obTrip);
				}
			});

		} else {
			Helper.logError(TAG, "setServiceType => Trip is null, " + " Didn't save!!!");
		}

	}

	/**
	 * Replaces the first trip's car list with an empty one; loadTripParams then emits no car keys.
	 */
	public void removeAllCars() {

		RealmResults<ObjTrip> result = realm.where(ObjTrip.class).findAll();

		if (result.size() > 0) {

			realm.executeTransactionAsync(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {

					ObjTrip obTrip = realm.where(ObjTrip.class).findFirst();
					obTrip.setCars(new RealmList<>());

					realm.insert(obTrip);

				}
			});

		} else {
			Helper.logError(TAG, "setServiceType => Trip is null, " + " Didn't save!!!");
		}

	}

	/**
	 * Any argument may be null; loadTripParams skips end_date and end_time when they are null.
	 */
	public void setDateAndTime(String startDate, String startTime, String endDate, String endTime) {

		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				if (realm.where(ObjTrip.class).findAll().size() > 0) {
					ObjTrip obTrip = realm.where(ObjTrip.class).findFirst();
					if (obTrip != null) {
						obTrip.setStartTime(startTime);
						obTrip.setStartDate(startDate);
						obTrip.setEndTime(endTime);
						obTrip.setEndDate(endDate);
						realm.insert(obTrip);
					} else
						Helper.logError(TAG, "setDateAndTime => Trip is null, " + " Didn't save!!!");

				} else
					Helper.logError(TAG, "setDateAndTime => No result, " + " Didn't save!!!");
			}
		});
	}

	/**
	 * Writes an empty string under user_token in the "token" file, which is the value getFCMToken
	 * then returns.
	 */
	public static void saveToken(Context context) {

		Helper.logWarning(TAG, "GENERATE TOKEN FIREBASE ");

		SharedPreferences sharedPreferences = context.getSharedPreferences("token", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("user_token", "");
		editor.apply();

		Helper.logWarning(TAG, "(DataSource/saveToken)token saved. value: ");
	}

	/**
	 * Returns "" when no token has been stored.
	 */
	public static String getFCMToken(Context context) {

		SharedPreferences sharedPreferences = context.getSharedPreferences("token", Context.MODE_PRIVATE);
		String token = sharedPreferences.getString("user_token", "");
		Helper.logWarning(TAG, "(DataSource/getToken)token loaded. value: " + token);

		return token;
	}

	/**
	 * Kept in its own "payedTrip" file so it is independent of the user data; pair with
	 * loadTripId.
	 */
	public static void saveTripId(Context context, int id) {

		SharedPreferences sharedPreferences = context.getSharedPreferences("payedTrip", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("id", id);
		editor.apply();
	}

	/**
	 * Returns -1 when no id is stored.
	 */
	public static int loadTripId(Context context) {

		SharedPreferences sharedPreferences = context.getSharedPreferences("payedTrip", Context.MODE_PRIVATE);
		int tripId = sharedPreferences.getInt("id", -1);

		// The stored id is read only once.
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// Clears the whole "payedTrip" file, so a second call returns -1.
		editor.clear();
		editor.apply();

		return tripId;
	}

	/**
	 * Inserts the location asynchronously, so it may not be visible to favAddressLoad right after
	 * this returns.
	 */
	public void favAddressSave(final ObjLocation location) {

		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.insert(location);
			}
		});
	}

	/**
	 * Deletes the single location whose id matches, inside an async transaction.
	 */
	public void favAddressDelete(final int id) {

		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				ObjLocation objLocation = realm.where(ObjLocation.class).equalTo("id", id).findFirst();
				objLocation.deleteFromRealm();
			}
		});

	}

	/**
	 * Deletes every stored favourite location.
	 */
	public void favAddressDelete() {

		realm.executeTransactionAsync(new Realm.Transaction() {
			@Override
			public void execute(Realm realm) {
				realm.where(ObjLocation.class).findAll().deleteAllFromRealm();
			}
		});

	}

	/**
	 * Returns the managed location with this id, or null when there is none.
	 */
	public ObjLocation favAddressLoad(int id) {
		return realm.where(ObjLocation.class).equalTo("id", id).findFirst();
	}

	/**
	 * copyFromRealm returns detached copies, so the list stays readable after the Realm changes;
	 * an empty result gives an empty list.
	 */
	public List<ObjLocation> favAddressLoadAll() {

		List<ObjLocation> list = realm.copyFromRealm(realm.where(ObjLocation.class).findAll());
		if (list == null)
			list = new ArrayList<>();

		return list;
	}
}

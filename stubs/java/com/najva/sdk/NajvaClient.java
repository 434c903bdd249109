// Stands in for the Najva push SDK's client: a push message or a subscription is handed in through deliver/subscribe.
package com.najva.sdk;

import android.util.Log;

public class NajvaClient {

	public static final NajvaConfiguration configuration = new NajvaConfiguration();
	private static final NajvaClient INSTANCE = new NajvaClient();
	private boolean logEnabled;
	private String token;

	public static NajvaClient getInstance() {
		return INSTANCE;
	}

	public void setLogEnabled(boolean enabled) {
		logEnabled = enabled;
	}

	/** null until subscribe gave a token. */
	public String getSubscribedToken() {
		return token;
	}

	public void subscribe(String token) {
		this.token = token;
		log("subscribed: " + token);
		if (configuration.userSubscriptionListener != null)
			configuration.userSubscriptionListener.onUserSubscribed(token);
	}

	/** Hands a received push message (its JSON text) to the receive listener. */
	public void deliver(String data) {
		log("received: " + data);
		if (configuration.receiveNotificationListener != null)
			configuration.receiveNotificationListener.onReceiveNotification(data);
	}

	/** The app is gone, so its listeners are dropped. */
	public void onAppTerminated() {
		configuration.setNotificationClickListener(null);
		configuration.setReceiveNotificationListener(null);
		configuration.setUserSubscriptionListener(null);
	}

	private void log(String message) {
		if (logEnabled)
			Log.d("NajvaClient", message);
	}
}

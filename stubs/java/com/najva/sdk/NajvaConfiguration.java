// Stands in for the Najva push SDK's configuration: the listeners the app registers.
package com.najva.sdk;

public class NajvaConfiguration {

	public interface NotificationClickListener {
		void onClickNotification(String message);
	}

	public interface ReceiveNotificationListener {
		void onReceiveNotification(String message);
	}

	NotificationClickListener notificationClickListener;
	ReceiveNotificationListener receiveNotificationListener;
	UserSubscriptionListener userSubscriptionListener;

	public void setNotificationClickListener(NotificationClickListener listener) {
		notificationClickListener = listener;
	}

	public void setReceiveNotificationListener(ReceiveNotificationListener listener) {
		receiveNotificationListener = listener;
	}

	public void setUserSubscriptionListener(UserSubscriptionListener listener) {
		userSubscriptionListener = listener;
	}
}

package com.najva.sdk;

// Stands in for the Najva push SDK's subscription callback.

public interface UserSubscriptionListener {
	void onUserSubscribed(String token);
}

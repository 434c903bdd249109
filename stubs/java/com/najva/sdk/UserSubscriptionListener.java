// Stands in for the Najva push SDK's subscription callback.
package com.najva.sdk;

public interface UserSubscriptionListener {
	void onUserSubscribed(String token);
}

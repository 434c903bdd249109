/*
 * At process start, initialises Realm with a named default configuration and registers the Najva
 * push client's logging and notification listeners. When the app terminates, it tells that client.
 */
package ir.quarivik.rahinopassenger.Helper;

import android.app.Application;
import android.util.Log;

import com.najva.sdk.NajvaClient;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class SampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // initialize the Realm library
        Realm.init(this);

        // deleteRealmIfMigrationNeeded wipes the existing file when the stored schema changes
        // instead of migrating it, so saved objects such as ObjLocation are lost.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .name("RahinoPassengerRealm.realm")
                .build();

        // Realm.init must come first. Later default Realm instances open this named file.
        Realm.setDefaultConfiguration(config);

        // The click listener only logs; a received message goes to PushHandler.
        NajvaClient.getInstance().setLogEnabled(true);
        NajvaClient.configuration.setNotificationClickListener(message -> {
            Log.d("SampleApplication", "onClickNotification: " + message);
        });
        NajvaClient.configuration.setReceiveNotificationListener(message -> {
            PushHandler.handle(this, message);
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NajvaClient.getInstance().onAppTerminated();
    }
}

// Stand-in for Firebase's FirebaseMessagingService (see FirebaseMessaging.java): the app's service
// subclasses it; with no push service, neither callback is called by anything here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

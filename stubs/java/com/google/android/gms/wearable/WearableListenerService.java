// Plain stand-in of the device link (com.google.android.gms.wearable of Play services, see Wearable): the service the
// app declares for the messages sent to it. Play services binds the real one; the stand-in link starts it with the
// message in the intent (action MESSAGE_RECEIVED, data wear://SOURCE-NODE/PATH) and it hands the message to
// onMessageReceived on the main thread. Only what the app calls.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service implements DataApi.DataListener {

    public void onMessageReceived(MessageEvent event) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && Wearable.MESSAGE_RECEIVED.equals(intent.getAction()) && intent.getData() != null) {
            onMessageReceived(Wearable.event(intent.getData().getHost(), intent.getData().getPath().substring(1)));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

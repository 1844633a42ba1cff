// Stand-in for android.support.wearable.complications.ComplicationProviderService of the old
// wearable support library (com.google.android.support:wearable, not served). The real service is
// bound by the system; this one takes the update request as a started intent carrying the
// complication id and type, and answers through a ComplicationManager.
package android.support.wearable.complications;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class ComplicationProviderService extends Service {

    public static final String ACTION_COMPLICATION_UPDATE_REQUEST = "android.support.wearable.complications.ACTION_COMPLICATION_UPDATE_REQUEST";
    public static final String EXTRA_COMPLICATION_ID = "android.support.wearable.complications.EXTRA_COMPLICATION_ID";
    public static final String EXTRA_COMPLICATION_TYPE = "android.support.wearable.complications.EXTRA_COMPLICATION_TYPE";

    public abstract void onComplicationUpdate(int complicationId, int type, ComplicationManager manager);

    public void onComplicationActivated(int complicationId, int type, ComplicationManager manager) {
    }

    public void onComplicationDeactivated(int complicationId) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_COMPLICATION_UPDATE_REQUEST.equals(intent.getAction())) {
            onComplicationUpdate(intent.getIntExtra(EXTRA_COMPLICATION_ID, -1),
                    intent.getIntExtra(EXTRA_COMPLICATION_TYPE, ComplicationData.TYPE_LONG_TEXT), new ComplicationManager());
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

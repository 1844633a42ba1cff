/*
 * Receives GCM push messages and passes each one to one of two notification handlers, choosing by
 * whether the bundle carries a "data" entry. An exception from either handler is caught, printed
 * and reported to Crashlytics, so one bad push does not stop the service. A private test routine
 * builds sample match and highlight payloads. It replays them through onMessageReceived one second
 * apart, posting each onto the main thread through the Runn wrapper.
 */
package com.obsalor.android.push;

import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.gcm.GcmListenerService;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.handlers.NotificationsHandler;
import com.obsalor.android.handlers.StrafeNotificationHandler;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

public class StrafeGcmListenerService extends GcmListenerService  {

	private final String TAG = this.getClass().getSimpleName();

	@Override
	public void onMessageReceived(String from, Bundle data) {
	    // A null bundle is ignored with no log entry.
	    if (data != null){
            Log.d(TAG, "Message: " + data.toString());
            try {
				// Payloads with a "data" entry go to the match notification handler, as the test
				// payloads below do by storing their JSON under that key; all others go to the
				// shared generic handler.
				if (data.get("data") != null){
					StrafeNotificationHandler handler = new StrafeNotificationHandler();
					handler.sendMatchNotification(getApplicationContext(), data);
				} else {
					NotificationsHandler.getInstance().sendNotification(getApplicationContext(), data);
				}

            } catch (Exception e){
                // The exception is reported and swallowed here, so later pushes are still handled.
                e.printStackTrace();
                AnalyticsManager.logCrashlytics("GCMReceiver", "Could not push: " + e.getMessage());
            }
        }
		
		
	}

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Replays three canned payloads through the normal receive path: match notifications of type 4
     * and type 6, then one highlight.
     */
    private void sendTestPush(){
		// ids[0] is spliced into the first match payload and the highlight, and ids[1] into the
		// second match payload.
		String[] ids = new String[]{"560505028", "560505027", "560505026", "560505025", "560505024"};
		final List<String> data = new ArrayList<>();
		data.add("{\"group\": \"match\", \"type\": 4, \"alert\": {\"body-args\": [\"\uD83C\uDDE9\uD83C\uDDF0 Astralis\", \"\uD83C\uDDE7\uD83C\uDDF7 SK Gaming\", \"SL i-League StarSeries Season 3 LAN Finals\"], \"body-loc\": \"push.match.starts.body\", \"title-args\": [], \"title-loc\": \"push.match.starts.title\"}, \"expand\": {\"status\": \"upcoming\", \"type\": \"team\", \"start_time\": \"2018-01-07T19:15:00Z\", \"vote_points\": null, \"away\": {\"name\": \"SK Gaming\", \"image\": \"https://images.example/entity_pictures/away\"}, \"sport\": 1, \"id\": " + ids[0] + ", \"score\": {\"away\": 0, \"home\": 1}, \"home\": {\"name\": \"Astralis\", \"image\": \"https://images.example/entity_pictures/home\"}}, \"id\": " + ids[0] + ", \"args\": [" + ids[0] + "], \"version\": \"v1.19\", \"tag\": \"match\"}");
		data.add("{\"group\": \"match\", \"type\": 6, \"alert\": {\"body-args\": [\"\uD83C\uDDE9\uD83C\uDDF0 Astralis\", \"\uD83C\uDDE7\uD83C\uDDF7 SK Gaming\", \"SL i-League StarSeries Season 3 LAN Finals\"], \"body-loc\": \"push.match.staff-pick.starts.body\", \"title-args\": [], \"title-loc\": \"push.match.staff-pick.starts.title\"}, \"expand\": {\"status\": \"upcoming\", \"type\": \"team\", \"start_time\": \"2018-01-11T19:15:00Z\", \"vote_points\": null, \"away\": {\"name\": \"SK Gaming\", \"image\": \"https://images.example/entity_pictures/away\"}, \"sport\": 1, \"id\":" + ids[1] + ", \"score\": {\"away\": 0, \"home\": 1}, \"home\": {\"name\": \"Astralis\", \"image\": \"https://images.example/entity_pictures/home\"}}, \"id\": " + ids[1] + ", \"args\": [" + ids[1] + "], \"version\": \"v1.19\", \"tag\": \"match\"}");
		data.add("{\"group\": \"highlight\", \"type\": 5, \"alert\": {\"body-args\": [\"SL i-League StarSeries Season 3 LAN Finals\"], \"body-loc\": \"push.match.new-highlight.body\", \"title-args\": [\"\uD83C\uDDE9\\uD83C\\uDDF0 Astralis\", \"\uD83C\uDDE7\uD83C\uDDF7 SK Gaming\"], \"title-loc\": \"push.match.new-highlight.title\"}, \"expand\": {\"sport\": 1}, \"id\": "+ ids[0] + ", \"args\": [" + ids[0] + "], \"version\": \"v1.19\", \"tag\": \"highlight\"}");

		// Pacing runs on a background thread so the sleeps never block the main thread, while each
		// payload is still delivered on the main looper.
		new Thread(new Runnable() {
			@Override
			public void run() {
				for (String s : data) {
					// A new Handler is made on each pass, but every one binds to the same main
					// looper, so posts run in order.
					Handler mainHandler = new Handler(getApplicationContext().getMainLooper());

					Runn myRunnable = new Runn(s);
					mainHandler.post(myRunnable);

					/* Wait a second until next notification */
					try {
						// One-second gap between posts; an interrupt only prints its trace and the
						// loop moves on to the next payload.
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}


				}
			}
		}).start();

	}

	/**
	 * Wraps one JSON payload as the "data" string of a fresh bundle, so it takes the match
	 * notification branch, with "fake" given as the sender.
	 */
	public class Runn implements Runnable {
		private String s;

		public Runn(String s) {
			this.s = s;
		}

		@Override
		public void run() {
			Bundle b = new Bundle();
			b.putString("data", s);
			onMessageReceived("fake", b);
		}
	}
}

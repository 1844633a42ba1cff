// Stand-in for android.support.wearable.complications.ComplicationManager of the old wearable
// support library (com.google.android.support:wearable, not served). The real one hands the data to
// the watch face through the system; here the latest data of each complication is kept.
package android.support.wearable.complications;

import android.util.SparseArray;

public class ComplicationManager {

    private static final SparseArray<ComplicationData> latest = new SparseArray<>();

    public void updateComplicationData(int complicationId, ComplicationData data) {
        synchronized (latest) {
            latest.put(complicationId, data);
        }
    }

    /** The data last given for a complication, or null. */
    public static ComplicationData getComplicationData(int complicationId) {
        synchronized (latest) {
            return latest.get(complicationId);
        }
    }
}

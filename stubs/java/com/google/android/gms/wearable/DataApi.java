// Plain stand-in of the device link (com.google.android.gms.wearable of Play services, see Wearable): the older data
// API. The app only adds and removes a listener (the older generation's screen); no data items travel over the stand-in
// link.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public interface DataApi {
    PendingResult<Status> addListener(GoogleApiClient client, DataListener listener);

    /** A data listener is never told (see Wearable), so there is nothing to take back. */
    default PendingResult<Status> removeListener(GoogleApiClient client, DataListener listener) {
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    interface DataListener {
    }
}

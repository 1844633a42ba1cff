// Plain stand-in of the device link (com.google.android.gms.wearable of Play services, see Wearable): the older message
// API through a GoogleApiClient. Only what the app calls.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public interface MessageApi {
    PendingResult<Status> addListener(GoogleApiClient client, MessageListener listener);

    PendingResult<Status> removeListener(GoogleApiClient client, MessageListener listener);

    PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data);

    interface MessageListener {
        void onMessageReceived(MessageEvent event);
    }

    interface SendMessageResult extends Result {
        int getRequestId();
    }
}

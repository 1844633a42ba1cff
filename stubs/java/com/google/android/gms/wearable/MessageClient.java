// Plain stand-in of the device link (com.google.android.gms.wearable of Play services, see Wearable): sends messages to
// a node and hears those the watch gets. Only what the app calls.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {
    MessageClient() {
    }

    public interface OnMessageReceivedListener {
        void onMessageReceived(MessageEvent event);
    }

    public Task<Void> addListener(OnMessageReceivedListener listener) {
        Wearable.addListener(listener::onMessageReceived);
        return Tasks.forResult(null);
    }

    /** The request id, or fails as Play services does for a node that is not connected. */
    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        int requestId = Wearable.send(nodeId, path);
        return requestId < 0 ? Tasks.forException(new ApiException(new Status(Wearable.TARGET_NODE_NOT_CONNECTED))) : Tasks.forResult(requestId);
    }
}

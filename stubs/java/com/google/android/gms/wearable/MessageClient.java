// Plain stand-in of the device link (com.google.android.gms.wearable of Play services, see Wearable): sends messages to
// a node and hears those the watch gets. Only what the app calls.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class MessageClient {
    private static final Map<OnMessageReceivedListener, MessageApi.MessageListener> added = new HashMap<>();

    MessageClient() {
    }

    public interface OnMessageReceivedListener {
        void onMessageReceived(MessageEvent event);
    }

    public Task<Void> addListener(OnMessageReceivedListener listener) {
        MessageApi.MessageListener messageListener = listener::onMessageReceived;
        synchronized (added) {
            added.put(listener, messageListener);
        }
        Wearable.addListener(messageListener);
        return Tasks.forResult(null);
    }

    public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
        MessageApi.MessageListener messageListener;
        synchronized (added) {
            messageListener = added.remove(listener);
        }
        Wearable.removeListener(messageListener);
        return Tasks.forResult(messageListener != null);
    }

    /** The request id, or fails as Play services does for a node that is not connected. */
    public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        int requestId = Wearable.send(nodeId, path);
        return requestId < 0 ? Tasks.forException(new ApiException(new Status(Wearable.TARGET_NODE_NOT_CONNECTED))) : Tasks.forResult(requestId);
    }
}

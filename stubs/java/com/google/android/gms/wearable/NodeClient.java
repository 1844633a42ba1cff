// Plain stand-in of the device link (com.google.android.gms.wearable of Play services, see Wearable): the nodes this
// one is connected to. Only what the app calls.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class NodeClient {
    NodeClient() {
    }

    public Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(Wearable.connectedNodes());
    }
}

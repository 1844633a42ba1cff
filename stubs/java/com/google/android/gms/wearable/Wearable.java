// Plain stand-in of the device link: Play services' Wearable data layer between the watch and the phone, both sides
// in this one process. Only the com.google.android.gms.wearable members the app calls.
// Two nodes: the watch asks for its connected nodes and gets the phone. A message sent to the phone's node starts the
// app's declared WearableListenerService (action MESSAGE_RECEIVED), as Play services does; a message sent to the
// watch's node goes to the listeners added on a message client (or through MessageApi), on the main thread.
// Wearable.API connects a GoogleApiClient at once, without Play services.
package com.google.android.gms.wearable;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class Wearable {

    public static final String PHONE = "phone";
    public static final String WATCH = "watch";
    static final String MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";
    static final int TARGET_NODE_NOT_CONNECTED = 4000;

    private static Context context;
    private static int requests;
    private static final List<MessageApi.MessageListener> watchListeners = new ArrayList<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Wearable.API", new Api.AbstractClientBuilder<LinkClient, Api.ApiOptions.NoOptions>() {
        @Override
        public LinkClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                      ConnectionCallbacks callbacks, OnConnectionFailedListener failed) {
            remember(context);
            return new LinkClient(looper, callbacks);
        }
    }, new Api.ClientKey<>());

    public static final NodeApi NodeApi = client -> PendingResults.immediatePendingResult(new NodeApi.GetConnectedNodesResult() {
        @Override
        public List<Node> getNodes() {
            return connectedNodes();
        }

        @Override
        public Status getStatus() {
            return Status.RESULT_SUCCESS;
        }
    });

    public static final MessageApi MessageApi = new MessageApi() {
        @Override
        public PendingResult<Status> addListener(GoogleApiClient client, MessageListener listener) {
            Wearable.addListener(listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> removeListener(GoogleApiClient client, MessageListener listener) {
            Wearable.removeListener(listener);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
            // The data bytes are ignored, so no receiver ever gets a payload, unlike Play
            // services, which delivers them with the message.
            int requestId = send(nodeId, path);
            Status status = requestId < 0 ? new Status(TARGET_NODE_NOT_CONNECTED) : Status.RESULT_SUCCESS;
            return PendingResults.immediatePendingResult(new SendMessageResult() {
                @Override
                public int getRequestId() {
                    return requestId;
                }

                @Override
                public Status getStatus() {
                    return status;
                }
            });
        }
    };

    /** No data items travel over the stand-in link: a data listener is taken and never told. */
    public static final DataApi DataApi = (client, listener) -> PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);

    private Wearable() {
    }

    public static NodeClient getNodeClient(Context context) {
        remember(context);
        return new NodeClient();
    }

    public static MessageClient getMessageClient(Context context) {
        remember(context);
        return new MessageClient();
    }

    private static synchronized void remember(Context given) {
        if (context == null) {
            context = given.getApplicationContext();
        }
    }

    /** The nodes the watch is connected to: the phone. */
    static List<Node> connectedNodes() {
        // The same single phone node is returned whichever side asks, unlike Play services, which
        // reports the nodes actually connected.
        return Collections.singletonList(() -> PHONE);
    }

    static synchronized void addListener(MessageApi.MessageListener listener) {
        watchListeners.add(listener);
    }

    static synchronized void removeListener(MessageApi.MessageListener listener) {
        watchListeners.remove(listener);
    }

    static MessageEvent event(String sourceNodeId, String path) {
        return new MessageEvent() {
            @Override
            public String getPath() {
                return path;
            }

            @Override
            public String getSourceNodeId() {
                return sourceNodeId;
            }
        };
    }

    /** Carries a message to the node; the request id, or -1 for a node that is not connected. */
    static synchronized int send(String nodeId, String path) {
        if (PHONE.equals(nodeId)) {
            // Only the path travels, in the intent's URI; Play services binds the listener service
            // itself and hands it the message with its data, while here the service is started
            // with a plain startService.
            Intent intent = new Intent(MESSAGE_RECEIVED, new Uri.Builder().scheme("wear").authority(WATCH).path("/" + path).build())
                    .setPackage(context.getPackageName());
            List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
            if (services.isEmpty()) {
                return -1;
            }
            context.startService(intent.setComponent(new ComponentName(context, services.get(0).serviceInfo.name)));
        } else if (WATCH.equals(nodeId)) {
            MessageEvent event = event(PHONE, path);
            for (MessageApi.MessageListener listener : new ArrayList<>(watchListeners)) {
                // Every event here has the phone as its source and carries no data, since the
                // message event offers only its path and sender.
                new Handler(Looper.getMainLooper()).post(() -> listener.onMessageReceived(event));
            }
        } else {
            return -1;
        }
        // The request id just counts successful sends in this process, starting at 1, and does not
        // come from Play services.
        return ++requests;
    }

    /** Api.Client of Wearable.API: connected as soon as asked. */
    private static final class LinkClient implements Api.Client {
        private final Handler handler;
        private final ConnectionCallbacks callbacks;
        private boolean connected;

        LinkClient(Looper looper, ConnectionCallbacks callbacks) {
            this.handler = new Handler(looper);
            this.callbacks = callbacks;
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
            // Always succeeds and reports the connection on the given looper, whereas Play
            // services can fail the connection when it is missing or out of date.
            connected = true;
            handler.post(() -> {
                progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                callbacks.onConnected(null);
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void disconnect(String reason) {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}

/*
 * Keeps one process-wide holder that pairs a weakly held Context with a GoogleApiClient built for
 * the Wearable API, plus helpers for Google Sign-In and a Play services check.
 * GoogleSignInHelper.getOrCreate clears the stored holder once its Context is gone and builds a
 * new one when none is stored, returning it without storing it; setInstance stores a holder. When
 * the client connects, ConnectionListener registers a single WearListenerService on the Wearable
 * message client, using the Context of the holder stored at that moment.
 */
package calrivan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.Logger;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.services.WearListenerService;
import com.obsalor.android.ui.main.activities.BaseActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.wearable.Wearable;

public final class GoogleApiHolder {
    /**
     * Weak so the holder does not keep a Context alive; get() returns null once it is collected.
     */
    private final WeakReference<Context> contextRef;
    private final com.google.android.gms.common.api.GoogleApiClient apiClient;
    /**
     * Volatile so a holder set on one thread is seen by getOrCreate and ConnectionListener on
     * others.
     */
    private static volatile GoogleApiHolder instance;
    public static final GoogleSignInHelper helper = new GoogleSignInHelper(null);

    public GoogleApiHolder(WeakReference<Context> context, com.google.android.gms.common.api.GoogleApiClient apiClient) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.contextRef = context;
        this.apiClient = apiClient;
    }

    public static final GoogleApiHolder getInstance() {
        return instance;
    }

    public static final void setInstance(GoogleApiHolder holder) {
        instance = holder;
    }

    public final boolean isPlayServicesAvailable() {
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        Intrinsics.checkNotNullExpressionValue(availability, "getInstance()");
        boolean available = false;

        // SUCCESS is the only result counted as available. Any exception yields false;
        // only NoSuchMethodError is logged.
        try {
            Context ctx = this.contextRef.get();
            // If the Context has been collected, checkNotNull throws and the generic catch below
            // returns false.
            Intrinsics.checkNotNull(ctx);
            int statusCode = availability.isGooglePlayServicesAvailable(ctx);
            if (statusCode == ConnectionResult.SUCCESS) {
                available = true;
            } else if (availability.isUserResolvableError(statusCode)) {
                AnalyticsManager.logDebug("GoogleUtils", "===== No play services available");
            }
        } catch (NoSuchMethodError e) {
            Logger.logException(e);
            return false;
        } catch (Exception e) {
            return available;
        }

        return available;
    }

    public final void ensureConnected() {
        // connect() is called only when isConnected() returns false, so repeated calls do not invoke it again.
        if (!this.apiClient.isConnected()) {
            this.apiClient.connect();
        }

    }

    public final void disconnect() {
        this.apiClient.disconnect();
    }

    public final WeakReference<Context> getContextRef() {
        return this.contextRef;
    }

    public static final class GoogleSignInHelper {
        private GoogleSignInHelper() {}

        public GoogleSignInHelper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final GoogleApiHolder getOrCreate(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            // Example: stored holder whose Context was collected gives null here, the instance is
            // cleared, and a new holder is built around ctx.
            GoogleApiHolder existing = getInstance();
            Context context = existing != null ? existing.getContextRef().get() : null;
            if (context == null) {
                setInstance(null);
            }
            GoogleApiHolder holder = getInstance();
            GoogleApiHolder result;
            // The new holder is returned but not stored; until it is passed to setInstance,
            // ConnectionListener finds no holder.
            if (holder == null) {
                WeakReference<Context> weakContext = new WeakReference<>(ctx);
                // Building does not connect; connect happens in ensureConnected.
                com.google.android.gms.common.api.GoogleApiClient api = (new com.google.android.gms.common.api.GoogleApiClient.Builder(ctx)).addConnectionCallbacks(new ConnectionListener()).addApi(Wearable.API).build();
                Intrinsics.checkNotNullExpressionValue(api, "Builder(ctx).addConnecti\u2026Api(Wearable.API).build()");
                result = new GoogleApiHolder(weakContext, api);
            } else {
                result = holder;
            }
            return result;
        }

        public final void startSignIn(BaseActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Requests email and an ID token for the web client id resource; signOut builds the
            // same options.
            GoogleSignInOptions gso = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestEmail()
                    .requestIdToken(activity.getString(R.string.web_client_id)).build();
            Intrinsics.checkNotNullExpressionValue(gso, "Builder(GoogleSignInOpti\u2026                 .build()");
            Intent signInIntent = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, gso).getSignInIntent();
            Intrinsics.checkNotNullExpressionValue(signInIntent, "getClient(activity, gso).signInIntent");

            // The result reaches the activity's onActivityResult under request code 1355.
            activity.startActivityForResult(signInIntent, 1355);
        }

        public final void signOut(BaseActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            GoogleSignInOptions gso = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestEmail()
                    .requestIdToken(activity.getString(R.string.web_client_id)).build();
            Intrinsics.checkNotNullExpressionValue(gso, "Builder(GoogleSignInOpti\u2026                 .build()");
            // signOut returns a Task that is not awaited here, so sign-out may finish after this
            // method returns.
            com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, gso).signOut();
        }

        public static final class ConnectionListener implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks {
            /**
             * Static, so it is shared by every ConnectionListener and, once set, later connections
             * skip registration.
             */
            private static WearListenerService messageListener;
            @Override
            public void onConnectionSuspended(int cause) {
                Logger.logDebug("GoogleUtils", "CONNECTION TO GOOGLE API SUSPENDED!");
            }

            @Override
            public void onConnected(Bundle bundle) {
                Logger.logDebug("GoogleUtils", "CONNECTED TO GOOGLE API!");
                GoogleApiHolder holder = GoogleApiHolder.getInstance();
                if (holder != null) {
                    WeakReference<Context> ref = holder.getContextRef();
                    if (ref != null) {
                        Context ctx = ref.get();
                        // Registers only on the first connection that finds a stored holder with a
                        // live Context.
                        if (ctx != null && messageListener == null) {
                            messageListener = new WearListenerService();
                            Wearable.getMessageClient(ctx).addListener(messageListener);
                        }
                    }
                }
            }
        }
    }
}

/*
 * Keeps the device's Firebase push token registered with the backend. refreshTokenAsync starts a
 * token fetch on a new thread. The fetched token flows through saveToken into sendPushToken, which
 * stores it and then either updates the backend record under the saved push id or creates a new
 * one. The push id saved in shared preferences is the shared state: 0 means no backend record, and
 * the create, update and delete calls each rewrite it. Backend results arrive through ApiCallback
 * objects and are passed on to an optional MainActivityCallbacks.
 */
package calrivan;

import android.content.Context;

import app.preferences.SharedPreferencesHandler;
import app.util.Logger;

import com.google.firebase.messaging.FirebaseMessaging;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeError;

import callbacks.MainActivityCallbacks;

public class PushTokenManager {
    /**
     * Created lazily by getInstance; it holds no per-call state.
     */
    private static PushTokenManager instance;
    private final String tag = "PushTokenUtils";

    private PushTokenManager() {
    }

    public static PushTokenManager getInstance() {
        if (instance == null) {
            instance = new PushTokenManager();
        }

        return instance;
    }

    private void refreshToken(Context context) {
        try {
            // This only starts the asynchronous Firebase request, so the catch covers starting it;
            // the token itself is handled later by the success listener.
            fetchFirebaseToken(context);

            Logger.logDebug("Firebase", "Update/saved the token!");
        } catch (Exception e) {
            Logger.logErrorMessage("Firebase", "Could not get and/or update/save the token");
            e.printStackTrace();
        }
    }

    private static void saveToken(Context context, String token) {
        PushTokenManager.sendPushToken(context, token);
    }

    public static void sendPushToken(Context context, String token) {
        Logger.logDebug("PushToken", "Sending push token: " + token);
        // The token is stored locally before the backend call, so it is kept even if registration
        // fails.
        SharedPreferencesHandler.setPushToken(context, token);
        int existingPushId = SharedPreferencesHandler.getPushId(context);

        // A stored push id of 0 means there is no backend record yet: with id 42 the token is
        // updated under 42, and with 0 a new record is created.
        boolean newToken = existingPushId == 0;

        if (!newToken) {
            PushTokenManager.getInstance().updatePushToken(context, token, "v3.0", existingPushId, PushTokenManager::logBackendRegistration);
        } else {
            PushTokenManager.getInstance().createPushToken(context, token, "v3.0", PushTokenManager::logBackendRegistrationRetry);
        }
    }

    private static void logBackendRegistration(boolean success) {
        Logger.logDebug("Firebase", "Registered new push token to backend: " + success);
    }

    private static void logBackendRegistrationRetry(boolean success) {
        Logger.logDebug("Firebase", "Registered new push token to backend: " + success);
    }

    public void createPushToken(Context context, String token, String apiVersion, final MainActivityCallbacks callback) {
        StrafeApi.createPushToken(context, token, apiVersion, new ApiCallback<Integer>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Integer status) {
                Logger.logDebug(tag, "Created a new push token: " + status);
                // A status of -1 means no usable id came back, so only other values are saved as
                // the push id; when a callback is set, it still receives true in both cases.
                if (status != -1) {
                    SharedPreferencesHandler.setPushId(context, status);
                    if (callback == null) {
                        return;
                    }
                } else if (callback == null) {
                    return;
                }
                callback.onResult(true);
            }

            @Override
            public void onError(StrafeError status) {
                Logger.logDebug(tag, "Could not create push token");
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    public void refreshTokenAsync(Context context) {
        // Each call runs on a new plain thread that nothing joins or tracks.
        Thread thread = new Thread(() -> refreshToken(context));
        thread.start();
    }

    public void deletePushToken(Context context, int tokenId, final MainActivityCallbacks callback) {
        StrafeApi.deletePushToken(context, tokenId, new ApiCallback<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Boolean status) {
                // Clearing the id to 0 makes the next sendPushToken create a fresh backend record
                // instead of updating the deleted one.
                SharedPreferencesHandler.setPushId(context, 0);
                if (callback != null) {
                    callback.onResult(status);
                }
            }

            @Override
            public void onError(StrafeError status) {
                if (callback != null) {
                    callback.onResult(false);
                }

                // When the backend no longer knows the id, it is cleared just as on success, so
                // the stale id is not reused.
                if (status == StrafeError.PushTokenDoesNotExist) {
                    SharedPreferencesHandler.setPushId(context, 0);
                }
            }
        });
    }

    /**
     * Registers only a success listener, so a failed token request produces no log and no
     * callback.
     */
    public void fetchFirebaseToken(Context context) {
        (FirebaseMessaging.getInstance().getToken()).addOnSuccessListener(token -> PushTokenManager.saveToken(context, token));
    }

    public void updatePushToken(Context context, String token, String apiVersion, int pushId, final MainActivityCallbacks callback) {
        StrafeApi.updatePushToken(context, token, apiVersion, pushId, new ApiCallback<Integer>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Integer status) {
                Logger.logDebug(tag, "Push token updated: " + status);
                // On -1 nothing is saved and the callback is not invoked.
                if (status != -1) {
                    SharedPreferencesHandler.setPushId(context, status);
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }
            }

            @Override
            public void onError(StrafeError status) {
                // If the record behind the stored id is gone, this falls back to creating a new
                // one with the same token and version; other errors are ignored.
                if (status == StrafeError.PushTokenDoesNotExist) {
                    createPushToken(context, token, apiVersion, this::logUpdateFailure);
                }
            }

            private void logUpdateFailure(boolean success) {
                AnalyticsManager.logDebug("PushTokens", "Could not update or create push token");
            }
        });
    }
}

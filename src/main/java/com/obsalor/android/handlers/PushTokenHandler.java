/*
 * Registers, updates and removes this device's push token with the backend through Api, keeping
 * the token, the returned push id and the app version in SharedPreferencesHandler.
 * getAndSavePushToken fetches a token from InstanceID on a background thread and starts
 * RegistrationIntentService. Once onboarding is finished, it compares the fresh token and a fixed
 * version string with the stored ones to choose between createPushToken and updatePushToken. The
 * stored app version is written before each backend call, and the callbacks reset it to null when
 * they report failure.
 */
package com.obsalor.android.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import com.google.android.gms.iid.InstanceID;
import com.obsalor.android.receivers.RegistrationIntentService;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.interfaces.OnStrafeListener;
import com.elrirel.android.utilities.Log;

/**
 * Stateless singleton; every method reads its inputs from SharedPreferencesHandler on each call.
 */
public class PushTokenHandler {
    private static PushTokenHandler instance;

    private final String TAG = getClass().getSimpleName();

    private PushTokenHandler() {}

    public static PushTokenHandler getInstance() {
        if (instance == null) {
            instance = new PushTokenHandler();
        }

        return instance;
    }

    /**
     * Sends the stored token and app version and stores the returned push id when it is not -1.
     * The callback gets true on every success and error path; cancellation calls nothing.
     */
    public void createPushToken(final Context context, final OnStrafeListener callback) {
        String token = SharedPreferencesHandler.getPushToken(context);
        String appVersion = SharedPreferencesHandler.getAppVersion(context);

        Api.createPushToken(context, token, appVersion, new Callback<Integer>() {
            @Override
            public void onSuccessful(Integer result) {
                Log.d(TAG, "Created a new push token: " + result);

                // -1 means the backend returned no id, so the stored push id is left unchanged.
                if (result != -1) {
                    if (callback != null) {
                        // onDone runs before setPushId, so a callback that reads the push id still
                        // sees the previous value.
                        callback.onDone(true);
                    }

                    SharedPreferencesHandler.setPushId(context, result);
                } else {
                    if (callback != null) {
                        callback.onDone(true);
                    }
                }
            }

            @Override
            public void onError(StrafeError error) {
                Log.d(TAG, "Could not create push token");
                if (callback != null) {
                    callback.onDone(true);
                }
            }

            @Override
            public void onCancelled() {

            }
        });
    }

    /**
     * Sends the stored push id along with the token and version. Only a result other than -1 is
     * stored and reported to the callback. A result of -1, errors and cancellation never call it.
     */
    public void updatePushToken(final Context context, final OnStrafeListener callback) {
        String token = SharedPreferencesHandler.getPushToken(context);
        String appVersion = SharedPreferencesHandler.getAppVersion(context);
        // Sending the stored id lets the backend update that registration rather than create a new
        // one.
        int id = SharedPreferencesHandler.getPushId(context);

        Api.updatePushToken(context, token, appVersion, id, new Callback<Integer>() {
            @Override
            public void onSuccessful(Integer result) {
                Log.d(TAG, "Push token updated: " + result);
                if (result != -1) {
                    SharedPreferencesHandler.setPushId(context, result);

                    if (callback != null) {
                        callback.onDone(true);
                    }
                }
            }

            @Override
            public void onError(StrafeError error) {

            }

            @Override
            public void onCancelled() {

            }
        });
    }

    /**
     * Deletes the registration for the stored push id. With removeAndCreate it always goes on to
     * createPushToken with the same callback. On a false result or an error it also calls
     * onDone(false) itself, so that callback can be called twice.
     */
    public void removePushToken(final Context context,
                                final String newToken,
                                final boolean removeAndCreate,
                                final OnStrafeListener callback) {
        int id = SharedPreferencesHandler.getPushId(context);

        Api.removePushToken(context, id, new Callback<Boolean>() {
            @Override
            public void onSuccessful(Boolean result) {
                // A true result with removeAndCreate reports only through createPushToken, which
                // calls the callback with true.
                if (result) {
                    Log.d(TAG, "Removed push token: " + result);
                    if (removeAndCreate) {
                        createPushToken(context, callback);
                    } else {
                        if (callback != null) {
                            callback.onDone(true);
                        }
                    }
                } else {
                    if (removeAndCreate) {
                        createPushToken(context, callback);
                    }
                    if (callback != null) {
                        callback.onDone(false);
                    }
                }
            }

            @Override
            public void onError(StrafeError error) {
                Log.d(TAG, "Could not remove push token");

                if (removeAndCreate) {
                    createPushToken(context, callback);
                }
                if (callback != null) {
                    callback.onDone(false);
                }
            }

            @Override
            public void onCancelled() {

            }
        });
    }

    /**
     * Runs on an AsyncTask because InstanceID.getToken blocks. Any exception is swallowed, so a
     * failure leaves stored values as they were at that point.
     */
    public void getAndSavePushToken(final Context context) {
        try {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        InstanceID instanceID = InstanceID.getInstance(context);

                        String senderId = "YOUR_GCM_SENDER_ID";
                        String scope = "GCM";

                        // The sender id and scope select which token InstanceID returns.
                        String token = instanceID
                                .getToken(senderId,
                                        scope);
                        Log.d(TAG, "Push token: " + (token != null ? "received" : "null"));

                        // The service is started on every run, whether or not a token was
                        // returned.
                        Intent intent = new Intent(context, RegistrationIntentService.class);
                        context.startService(intent);

                        PackageInfo pInfo = context
                                .getPackageManager()
                                .getPackageInfo(context.getPackageName(), 0);
                        String versionName = pInfo.versionName;
                        // The value compared with and stored as the app version is this literal.
                        String version = "v1.19";

                        Log.d(TAG, "Version: " + version);

                        // Before onboarding finishes, nothing past the service start happens.
                        if (SharedPreferencesHandler.getOnboardingFinished(context)) {
                            String pushToken = SharedPreferencesHandler.getPushToken(context);
                            String appVersion = SharedPreferencesHandler.getAppVersion(context);
                            int id = SharedPreferencesHandler.getPushId(context);
                            // An unchanged token still triggers createPushToken, after the version
                            // is stored.
                            if (token != null && pushToken != null && token.equals(pushToken)) {
                                Log.d(TAG, "Push token already registered?");

                                SharedPreferencesHandler.setAppVersion(context, version);

                                createPushToken(context, new OnStrafeListener() {
                                    @Override
                                    public void onDone(boolean success) {
                                        Log.d(TAG, "Registered new push token to backend: " + success);

                                        if (!success) {
                                            SharedPreferencesHandler.setAppVersion(context, null);
                                        }
                                    }
                                });
                            } else if (token != null) {
                                // A new token is stored before the version is checked, so every
                                // branch below sends it.
                                SharedPreferencesHandler.setPushToken(context, token);

                                // No stored version means no earlier registration, so a new one is
                                // created.
                                if (SharedPreferencesHandler.getAppVersion(context) == null) {
                                    SharedPreferencesHandler.setAppVersion(context, version);

                                    createPushToken(context, new OnStrafeListener() {
                                        @Override
                                        public void onDone(boolean success) {
                                            Log.d(TAG, "Registered new push token to backend: " +
                                                    success);

                                            if (!success) {
                                                SharedPreferencesHandler.setAppVersion(context,
                                                        null);
                                            }
                                        }
                                    });
                                } else if (!appVersion.equals(version) && id > 0) {
                                    SharedPreferencesHandler.setAppVersion(context,
                                            version);

                                    updatePushToken(context, new OnStrafeListener() {
                                        @Override
                                        public void onDone(boolean success) {
                                            Log.d(TAG, "Updated the push " +
                                                    "token in backend: " +
                                                    success);

                                            if (!success) {
                                                SharedPreferencesHandler
                                                        .setAppVersion(context, null);
                                            }
                                        }
                                    });
                                } else {
                                    // Same version, or no push id above 0: the registration is
                                    // created again.
                                    SharedPreferencesHandler.setAppVersion(context, version);

                                    createPushToken(context, new OnStrafeListener() {
                                        @Override
                                        public void onDone(boolean success) {
                                            Log.d(TAG, "Registered new push " +
                                                    "token to backend: " + success);

                                            if (!success) {
                                                SharedPreferencesHandler.setAppVersion(context,
                                                        null);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // Reached when getToken returned null; nothing is stored or sent.
                                Log.d(TAG, "Could not get any push tokens :'(");
                            }
                        }
                    } catch (Exception e) {
                    }

                    return null;
                }
            }.execute();
        } catch (Exception e) {
        }
    }
}

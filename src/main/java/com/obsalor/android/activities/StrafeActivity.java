/*
 * Serves as the shared base for the app's screens, which must supply the view used for snackbars.
 * It tracks lifecycle flags that isStillActive and the asynchronous callbacks check before
 * touching the window, so late network replies do nothing once the screen is gone. Account dialogs
 * for username, email, password, country, badges, picture source and errors are built from layouts
 * and stored in alertDialogs under a string key, so later callbacks can dismiss or lock whichever
 * instance is current. Sign-out runs as one chain: push token removal, local clearing, a new
 * anonymous token, then the old game settings are reapplied and settings reloaded. Helpers for
 * snackbars, activity results, restarts and a fragment-based progress dialog round it out.
 */
package com.obsalor.android.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obsalor.android.R;
import com.obsalor.android.adapters.BadgeAdapter;
import com.obsalor.android.adapters.CountryAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.dialogs.StrafeProgressDialog;
import com.obsalor.android.handlers.PushTokenHandler;
import com.obsalor.android.handlers.ReportHandler;
import com.obsalor.android.utilities.LinkUtil;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.interfaces.DialogCallback;
import com.elrirel.android.interfaces.OnGetSingleListener;
import com.elrirel.android.interfaces.OnStrafeListener;
import com.elrirel.android.models.Country;
import com.elrirel.android.models.PopupUserWrapper;
import com.elrirel.android.models.Setting;
import com.elrirel.android.models.Stage;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.user.tasks.GetPopupProfileTask;
import com.elrirel.android.user.tasks.SaveCountryTask;
import com.elrirel.android.user.tasks.SaveEmailTask;
import com.elrirel.android.user.tasks.SavePasswordTask;
import com.elrirel.android.user.tasks.SaveSettingTask;
import com.elrirel.android.user.tasks.SaveUsernameTask;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.PushManager;
import com.elrirel.android.utilities.UUIDHelper;
import com.elrirel.android.utilities.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import strafe.fonts.GridnikButton;
import strafe.fonts.GridnikEditText;

/**
 * Concrete screens extend this class and implement getSnackbarView, which snackBar falls back to
 * when the passed or looked-up container view is null.
 */
public abstract class StrafeActivity extends AppCompatActivity {

    /**
     * Request codes for startActivityForResult and requestPermissions; within this group every
     * value is distinct, which lets an onActivityResult handler tell replies apart by code alone.
     */
    public static final int REQUEST_INTRO = 1234;
    public static final int REQUEST_AGENDA = 1999;
    public static final int REQUEST_MATCH = 1235;
    public static final int REQUEST_FEED_SEARCH = 1236;
    public static final int REQUEST_LOGIN = 1237;
    public static final int REQUEST_CREATE_ACCOUNT = 1239;
    public static final int REQUEST_SEARCH = 1240;
    public static final int REQUEST_PLAYER = 1241;
    public static final int REQUEST_TOURNAMENT = 1242;
    public static final int REQUEST_STAGE = 1243;
    public static final int REQUEST_CAPTURE_IMAGE = 512;
    public static final int REQUEST_TEAM_OR_PLAYER = 1238;
    public static final int REQUEST_PICK_IMAGE = 3;
    public static final int REQUEST_PICK_IMAGE_KITKAT = 4;
    public static final int REQUEST_FEED_ITEM = 513;
    public static final int REQUEST_FORGOT_PASSWORD = 1338;
    public static final int REQUEST_SETTINGS = 1337;
    public static final int REQUEST_SETTINGS_APP_LANGUAGE = 52;
    public static final int REQUEST_STRAFE_SCORE = 53;
    public static final int REQUEST_TOURNAMENT_BRACKET_OR_GROUP = 54;
    public static final int REQUEST_HIGHLIGHTS = 55;
    public static final int REQUEST_SIGN_IN = 13321;
    public static final int REQUEST_SIGN_OUT = 13322;
    public static final int REQUEST_SETTINGS_FEED_LANGUAGES = 51;
    /**
     * Custom result codes start at 1, so they never collide with the platform's RESULT_OK (-1) or
     * RESULT_CANCELED (0).
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_REFRESH_REQUESTED = 3;
    public static final int RESULT_REFRESH_REQUESTED_RESTART = 2;
    /**
     * FRAGMENT_CALENDAR and FRAGMENT_DEFAULT share the value 0, so selecting the default section
     * is the same as selecting the calendar.
     */
    public static final int FRAGMENT_TOURNAMENTS = 1;
    public static final int FRAGMENT_FEED = 2;
    public static final int FRAGMENT_DISCOVER = 3;
    public static final int FRAGMENT_PROFILE = 4;
    public static final int FRAGMENT_CALENDAR = 0;
    public static final int FRAGMENT_DEFAULT = 0;
    public static final int FRAGMENT_FOLLOWING_SEARCH = 5;
    /**
     * Types read by the switch in snackBar to pick the icon and tint; any other value leaves the
     * snackbar without an icon.
     */
    public static final int SNACKBAR_ALERT = 1;
    public static final int SNACKBAR_ALARM_ON = 2;
    public static final int SNACKBAR_ALARM_OFF = 3;
    public static final int SNACKBAR_DONE = 4;

    /**
     * These statics are shared by every activity instance in the process. FRAGMENT_CURRENT copies
     * FRAGMENT_START only when the class is loaded, so a later change to FRAGMENT_START does not
     * carry over. mSharedPreferences is not assigned anywhere in this class.
     */
    public static int FRAGMENT_START = 0;
    public static int FRAGMENT_CURRENT = FRAGMENT_START;
    public static SharedPreferences mSharedPreferences;

    /**
     * Flow state codes live in a separate numbering from the request codes above; STATE_SUCCESS
     * and REQUEST_SETTINGS are both 1337, so the two families must not be compared with each
     * other.
     */
    public static final int STATE_SKIP = -17;
    public static final int STATE_BACK = -16;
    public static final int STATE_NEXT = 13;
    public static final int STATE_USERNAME_EXISTS = 12;
    public static final int STATE_ERROR_AUTH_FAILED = 14;

    public static final int STATE_ERROR = 1336;
    public static final int STATE_SUCCESS = 1337;
    public static final int STATE_ACCOUNT_EXISTS = 1338;
    public static final int STATE_NO_ACCOUNT = 1339;
    public static final int STATE_ACCOUNT_TWITTER_EXISTS = 1340;
    public static final int STATE_ACCOUNT_FACEBOOK_EXISTS = 1341;
    public static final int STATE_ACCOUNT_FACEBOOK_NOT_FOUND = 1342;
    public static final int STATE_ACCOUNT_TWITTER_NOT_FOUND = 1343;
    public static final int STATE_ACCOUNT_WRONG = 1350;

    public static final int STATE_SUCCESS_SKIP_NEXT = 7331;

    /**
     * isRunning is set in onStart and cleared in onDestroy. onPaused stays true until the first
     * onResume. isNotAfterSaveInstanceState is cleared in onSaveInstanceState, and nothing in this
     * class sets it back to true.
     */
    public boolean isRunning = true;
    public boolean onPaused = true;
    public boolean isNotAfterSaveInstanceState = true;

    /**
     * Holds one dialog per key ("sign_in", "username", "email", "camera_or_gallery", "country",
     * "password", "badges", "your_password", "error"). Each open replaces the entry, so button
     * handlers dismiss the latest instance. Only showError dismisses an older instance before
     * replacing it.
     */
    public HashMap<String, AlertDialog> alertDialogs = new HashMap<>();
    /**
     * Kept as fields so the password dialog opened from the email flow can resubmit the same email
     * through the same save callback; both are rebuilt on every click of the email save button.
     */
    private SaveEmailTask.Callback mSaveEmailCallback;
    private PasswordCallback mPasswordCallback;
    private boolean mHasCustomResult = false;

    /**
     * Post-incremented by openChangeEmail(callback), so the first call passes 0 and the next
     * passes 1. Reset to 0 only when an email save succeeds.
     */
    private int mAmountOfTries = 0;

    private StrafeProgressDialog mProgressDialog;

    /**
     * LocaleUtils.updateConfig runs on this instance during construction, before any lifecycle
     * callback.
     */
    public StrafeActivity() {
        LocaleUtils.updateConfig(this);
    }

    /**
     * Returns the canonical name of the concrete subclass, so log lines show which screen produced
     * them.
     */
    public String getTag() {
        return getClass().getCanonicalName();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(getTag(), "onCreate");
    }

    @Override
    protected void onStart() {
        // An exception thrown by super.onStart is logged instead of crashing the screen, and
        // isRunning is set to true in either case.
        try {
            super.onStart();
        } catch (Exception e) {
            Log.e(e);
        }
        isRunning = true;
    }

    @Override
    public void finish() {
        Log.d(getTag(), "finish!");
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing is false here when the system destroys the activity for its own reasons
        // rather than through finish(); that case is only logged.
        if (!isFinishing()) {
            Log.d(getTag(), "Just to make space: true");
        }
        Log.d(getTag(), "onDestroy: " + isFinishing());
        isRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(getTag(), "onResume");
        onPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(getTag(), "onPause");
        onPaused = true;

    }

    /**
     * Only clears isNotAfterSaveInstanceState. super is not called, so this method adds nothing to
     * outState.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        isNotAfterSaveInstanceState = false;
    }

    /**
     * Guards UI work from asynchronous callbacks. isDestroyed exists only from API 17, so on older
     * devices the isRunning flag that onDestroy clears is what stands in for it.
     */
    public boolean isStillActive() {
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            return isRunning && !isFinishing() && !isDestroyed() && getBaseContext() != null;
        } else {
            return isRunning && !isFinishing() && getBaseContext() != null;
        }
    }

    public boolean isPaused() {
        return onPaused;
    }

    /**
     * Returns the view that shows snackbars
     */
    @Nullable
    public abstract View getSnackbarView();

    /**
     * When the current user already holds a non-empty anonymous token, reports true at once with
     * no network call. Otherwise it fetches a token, stores and saves it locally, then loads
     * settings, and the result of that settings load decides the flag. A null token or a fetch
     * error reports false. A cancel invokes nothing, so the listener is never called.
     */
    public void getToken(final OnStrafeListener callback) {
        final StrafeUser user = StrafeUser.getCurrentUser(getBaseContext());
        if (user.getAnonymousAccessToken() == null || user.getAnonymousAccessToken().length() == 0) {
            user.getAnonymousAccessToken(new Callback<String>() {
                @Override
                public void onSuccessful(@Nullable String anonymousAccessToken) {
                    if (anonymousAccessToken != null) {
                        final StrafeUser user = StrafeUser.getCurrentUser(getBaseContext());
                        user.setAnonymousAccessToken(anonymousAccessToken);
                        user.saveLocally();
                        user.getSettings(new Callback<List<Setting>>() {
                            @Override
                            public void onSuccessful(List<Setting> response) {
                                callback.onDone(true);
                            }

                            @Override
                            public void onError(StrafeError errorCode) {
                                callback.onDone(false);
                            }

                            @Override
                            public void onCancelled() {

                            }
                        });
                    } else {
                        callback.onDone(false);
                    }
                }

                @Override
                public void onError(StrafeError error) {
                    Log.d(getTag(), "Error: " + error);
                    callback.onDone(false);
                }

                @Override
                public void onCancelled() {

                }
            });
        } else {
            callback.onDone(true);
        }
    }

    /**
     * The overloads that take a resource id resolve it through getString. Those without a view
     * look up R.id.container; if that id is absent, findViewById returns null and the full method
     * falls back to getSnackbarView. Those without a type default to SNACKBAR_ALERT.
     */
    public void snackBar(int text, int type) {
        snackBar(findViewById(R.id.container), true, getString(text), type);
    }

    public void snackBar(String text, int type) {
        snackBar(findViewById(R.id.container), true, text, type);
    }

    public void snackBar(String text) {
        snackBar(findViewById(R.id.container), true, text, SNACKBAR_ALERT);
    }

    public void snackBar(int text) {
        snackBar(findViewById(R.id.container), true, getString(text), SNACKBAR_ALERT);
    }

    public void snackBar(View wrapper, String text, boolean paddingBottom) {
        snackBar(wrapper, paddingBottom, text, SNACKBAR_ALERT);
    }

    public void snackBar(View wrapper, int res) {
        snackBar(wrapper, true, getString(res), SNACKBAR_ALERT);
    }

    public void snackBar(View wrapper, int res, int type) {
        snackBar(wrapper, true, getString(res), type);
    }

    /**
     * Unlike the other overloads, this one targets R.id.coordinator and lets the caller turn off
     * the navigation-bar padding.
     */
    public void snackBar(String text, boolean paddingBottom) {
        snackBar(findViewById(R.id.coordinator), text, paddingBottom);
    }

    /**
     * Shows a snackbar on the bottom of the screen with a message and an icon
     * handles padding for navbar
     *
     * @param text         to show
     * @param paddingBottom determine if you want padding on the bottom or not
     * @param type         One of four types: alert, alarm on, alarm off, done
     */
    public void snackBar(View wrapper, boolean paddingBottom, String text, int type) {
        // A null wrapper, whether passed in or returned by findViewById, is replaced by the
        // subclass's snackbar view.
        if (wrapper == null) {
            wrapper = getSnackbarView();
        }
        // If there is still no view, or the activity is finishing or destroyed, only a debug line
        // is logged and nothing is shown.
        if (wrapper != null && isStillActive()) {
            Snackbar snackbar = Snackbar.make(wrapper, text, Snackbar.LENGTH_LONG);
            Drawable drawable;

            /** Change background color to dark_300 */
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.dark_300));

            /** Add border padding for navbar (optional) */
            snackbar.getView().setPadding(
                    snackbar.getView().getPaddingLeft(),
                    snackbar.getView().getPaddingTop(),
                    snackbar.getView().getPaddingRight(),
                    snackbar.getView().getPaddingBottom() +
                            (paddingBottom ? Utils.getNavigationBarHeight(getBaseContext()) : 0));

            /** Change text color to bright_100 */
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);

            // Unlike the other colours, which are resolved from the base context, the text colour
            // is resolved from the wrapper view's context.
            textView.setTextColor(ContextCompat.getColor(wrapper.getContext(), R.color.bright_100));

            // Starts as null so an unknown type passes null to
            // setCompoundDrawablesWithIntrinsicBounds, which shows no left icon.
            drawable = null;
            switch (type) {
                case SNACKBAR_ALERT:
                    drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_error_red_700_24dp);
                    drawable.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.change_red), PorterDuff.Mode.SRC_IN);
                    break;
                case SNACKBAR_ALARM_ON:
                    drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_alarm_on_teal_600_18dp);
                    drawable.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.change_green), PorterDuff.Mode.SRC_IN);
                    break;
                case SNACKBAR_ALARM_OFF:
                    drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_alarm_off_red_700_18dp);
                    // In this case mutate() gives the drawable its own state before tinting, so
                    // the red filter is not shared with other users of the same resource.
                    drawable.mutate().setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.change_red), PorterDuff.Mode.SRC_IN);
                    break;
                case SNACKBAR_DONE:
                    drawable = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_done_teal_600_18dp);
                    drawable.setColorFilter(ContextCompat.getColor(getBaseContext(), R.color.change_green), PorterDuff.Mode.SRC_IN);
                    break;
            }

            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // Uses the horizontal snackbar padding dimension as the gap between the icon and the
            // message text.
            textView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.snackbar_padding_horizontal));
            snackbar.show();
        } else {
            Log.d(getTag(), "Snackbar: No view for container or view is dead");
        }
    }

    /**
     * First forces the window's soft input mode to always hidden, then asks the input manager to
     * hide the keyboard for the focused view's window. When nothing has focus, a new unattached
     * View is used so the calls always have a view to work on.
     */
    public void hideKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager mgr = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus == null) {
            focus = new View(this);
        }
        mgr.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        focus.requestFocus();
    }

    /**
     * The analytics ID is generated from the base context on every call but applied only when the
     * current user is not anonymous. The signedIn argument does not affect the outcome.
     */
    public void setSignedIn(boolean signedIn) {
        String analyticsUserID = UUIDHelper.generateAnalyticsUserID(getBaseContext());

        boolean anonymousUser = StrafeUser.getCurrentUser(this).getIsAnonymous();
        if (!anonymousUser) {
            AnalyticsManager.setAnalyticsID(analyticsUserID);
        }
    }

    /**
     * Shows the create-account prompt at most once: the preference flag is set only after the
     * dialog is actually shown. A signed-in user therefore leaves the flag unset and can still see
     * the prompt later, after becoming anonymous.
     */
    public void showSignInDialog() {
        if (!SharedPreferencesHandler.getShownSignInDialog(this)) {
            boolean anonymousUser = StrafeUser.getCurrentUser(this).getIsAnonymous();

            if (anonymousUser) {
                AlertDialog.Builder d = new AlertDialog.Builder(this);
                LayoutInflater i = LayoutInflater.from(this);
                ViewGroup viewGroup = null; // can be null because of false at inflate
                View view = i.inflate(R.layout.dialog_create_account, viewGroup, false);
                GridnikButton create = (GridnikButton) view.findViewById(R.id.dialog_button);
                create.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens account creation first, then dismisses whichever "sign_in" dialog
                        // is stored, then records the analytics event.
                        LinkUtil.openCreateAccount(StrafeActivity.this);
                        if (alertDialogs.get("sign_in") != null) {
                            alertDialogs.get("sign_in").dismiss();
                        }
                        AnalyticsManager.sendEvent(StrafeActivity.this, AnalyticsManager.Category.DialogCreateAccount, AnalyticsManager.Action.Push, AnalyticsManager.Label.CreateAccount);
                    }
                });

                d.setView(view);
                alertDialogs.put("sign_in", d.create());
                alertDialogs.get("sign_in").show();
                SharedPreferencesHandler.setShownSignInDialog(this, true);
            }
        }
    }

    /**
     * Runs in a fixed order. Push token removal goes first, and the rest runs whatever its result.
     * Following, mutes and reports are cleared, then analytics and the sign-in source are reset
     * and the user is signed out. A new anonymous token is then fetched. The game settings are
     * read before the sign-out call so they can be reapplied under the new token. The callback
     * fires once, from whichever settings reload or token error ends the chain.
     */
    public void signOut(final OnStrafeListener callback) {

        PushTokenHandler.getInstance().removePushToken(this, null, false, new OnStrafeListener() {
            @Override
            public void onDone(boolean success) {
                final Context context = getBaseContext();
                final List<Setting> games = StrafeUser.getCurrentUser(context).getAllGameSettings();

                FollowingManager followingManager = FollowingManager.getInstance(context);
                followingManager.removeAll();
                followingManager.saveAll();
                PushManager.getInstance(context).removeAllMutes();
                ReportHandler.getInstance().clear();

                setSignedIn(false);
                SharedPreferencesHandler.setSignedInWith(context, null);
                StrafeUser.getCurrentUser(context).signOut();

                StrafeUser.getCurrentUser(context).getAnonymousAccessToken(new Callback<String>() {
                    @Override
                    public void onSuccessful(String response) {
                        // With no saved games there is nothing to reapply, so only the settings
                        // are reloaded and their result is reported.
                        if (games.size() == 0) {
                            Log.d(getTag(), "No games to save!");
                            StrafeUser.getCurrentUser(getBaseContext()).getSettings(new Callback<List<Setting>>() {
                                @Override
                                public void onSuccessful(List<Setting> response) {
                                    callback.onDone(true);
                                }

                                @Override
                                public void onError(StrafeError errorCode) {
                                    callback.onDone(false);
                                }

                                @Override
                                public void onCancelled() {

                                }
                            });
                        } else {
                            // Every game but the last is saved without waiting for a reply. Only
                            // the last save carries a callback, and it triggers the reload. For
                            // example, with three games, indices 0 and 1 are saved without a
                            // callback and index 2 decides completion, so earlier saves may still
                            // be pending when the callback fires.
                            for (int i = 0; i < games.size(); i++) {
                                Setting game = games.get(i);
                                if (i < games.size() - 1) {
                                    StrafeUser.getCurrentUser(getBaseContext()).setSetting(game, true);
                                } else {
                                    StrafeUser.getCurrentUser(getBaseContext()).setSetting(game, true, new SaveSettingTask.Callback() {
                                        @Override
                                        public void onSuccessful(SaveSettingTask.Result result) {
                                            StrafeUser.getCurrentUser(getBaseContext()).getSettings(new Callback<List<Setting>>() {
                                                @Override
                                                public void onSuccessful(List<Setting> response) {
                                                    callback.onDone(true);
                                                }

                                                @Override
                                                public void onError(StrafeError errorCode) {
                                                    callback.onDone(false);
                                                }

                                                @Override
                                                public void onCancelled() {

                                                }
                                            });
                                        }

                                        // A failed final save is not reported as failure. Settings
                                        // are reloaded anyway, and only that reload's outcome
                                        // reaches the caller.
                                        @Override
                                        public void onError(SaveSettingTask.Result errorCode) {
                                            StrafeUser.getCurrentUser(getBaseContext()).getSettings(new Callback<List<Setting>>() {
                                                @Override
                                                public void onSuccessful(List<Setting> response) {
                                                    callback.onDone(true);
                                                }

                                                @Override
                                                public void onError(StrafeError errorCode) {
                                                    callback.onDone(false);
                                                }

                                                @Override
                                                public void onCancelled() {

                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        }
                    }

                    // If no anonymous token can be obtained, the caller gets false and a push
                    // token is created again.
                    @Override
                    public void onError(StrafeError error) {
                        callback.onDone(false);
                        PushTokenHandler.getInstance().createPushToken(StrafeActivity.this, null);
                    }

                    @Override
                    public void onCancelled() {

                    }
                });
            }
        });
    }

    /**
     * Missing fields default to -1 for position, page type and match id and to null for the vote
     * side. For example, setCustomResult(RESULT_SUCCESS) sends position -1, arg_page -1,
     * match_identifier -1L and vote_side null.
     */
    public void setCustomResult(int result) {
        setCustomResult(result, -1, -1L);
    }

    public void setCustomResult(int result, long matchIdentifier, String voteSide) {
        setCustomResult(result, -1, -1, matchIdentifier, voteSide);
    }

    public void setCustomResult(int result, int position, long matchIdentifier) {
        setCustomResult(result, position, -1, matchIdentifier, null);
    }

    public void setCustomResult(int result, int position, int pageType, long matchIdentifier) {
        setCustomResult(result, position, pageType, matchIdentifier, null);
    }

    public void setCustomResult(int result, int position, int pageType, long matchIdentifier, String voteSide) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra("arg_page", pageType);
        intent.putExtra("match_identifier", matchIdentifier);
        intent.putExtra("vote_side", voteSide);
        setResult(result, intent);

        // Lets callers ask through hasCustomResult whether setResult was called through these
        // helpers rather than left at the default.
        mHasCustomResult = true;
    }

    public boolean hasCustomResult() {
        return mHasCustomResult;
    }

    /**
     * Returns a uniformly random entry of a string-array resource, or "" when the context or its
     * resources are null. The array must be non-empty, because Random.nextInt(0) throws
     * IllegalArgumentException.
     */
    public static String getRandomString(Context context, int array) {
        if (context != null) {
            Resources r = context.getResources();
            if (r != null) {
                String[] strings = r.getStringArray(array);
                if (strings != null) {
                    Random random = new Random();
                    return strings[random.nextInt(strings.length)];
                } else {
                    return r.getString(R.string.please_wait);
                }
            }
        }
        return "";
    }

    public View getContainerView() {
        return findViewById(R.id.container);
    }

    /**
     * On failure an error dialog offers a retry: its button calls forceSignOut again, and this
     * repeats until sign-out succeeds, while closing the dialog another way stops the loop. On
     * success the app restarts without going to sign-in.
     */
    public void forceSignOut() {
        signOut(new OnStrafeListener() {
            @Override
            public void onDone(boolean success) {
                if (!success) {
                    showError(new DialogCallback() {
                        @Override
                        public void onButtonClicked() {
                            forceSignOut();
                        }

                        @Override
                        public void onDismissed() {

                        }
                    });
                } else {
                    restartApp(false);
                }
            }
        });
    }

    /**
     * Sets the first-run flag once; later calls find it already set and do nothing.
     */
    public void addDownload() {
        if (!SharedPreferencesHandler.getFirstRunDone(this)) {
            SharedPreferencesHandler.setFirstRunDone(this, true);
        }
    }

    public void restartApp(boolean toLoginInstead) {
        restartApp(toLoginInstead, false);
    }

    /**
     * Starts onboarding in a new, cleared task and passes classicTheme as "onboarding_force";
     * sign-in is opened on top when requested. The process is then terminated, so the launched
     * screens start in a fresh process where statics such as FRAGMENT_CURRENT are back at their
     * initial values.
     */
    public void restartApp(boolean toLoginInstead, boolean classicTheme) {
        Intent intent = new Intent(this, OnboardingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("onboarding_force", classicTheme);

        startActivity(intent);
        if (toLoginInstead) {
            LinkUtil.openSignIn(this);
        }
        finish();
        Runtime.getRuntime().exit(0);
    }

    /**
     * Relaunches the same screen with its original intent plus FLAG_ACTIVITY_NEW_TASK; finish is
     * called before the new start.
     */
    public void restartActivity() {
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(intent);
    }

    /**
     * Below KitKat the picker is wrapped in a chooser and answers under REQUEST_PICK_IMAGE_KITKAT
     * (4); from KitKat on it answers under REQUEST_PICK_IMAGE (3). Result handlers must accept
     * both codes.
     */
    public void pickPicture() {
        Intent intent = new Intent();
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);

            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(Intent.createChooser(intent, ""), REQUEST_PICK_IMAGE_KITKAT);
        } else {
            Intent takePictureIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            takePictureIntent.setAction(Intent.ACTION_GET_CONTENT);
            takePictureIntent.setType("image/*");
            takePictureIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            startActivityForResult(takePictureIntent, REQUEST_PICK_IMAGE);
        }
    }


    public void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Starts the camera only if some installed app can handle the capture intent; otherwise
        // nothing happens and no result arrives.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
        }
    }


    public void openChangeUsername(final OnGetSingleListener<String> callback) {
        openChangeUsername(StrafeUser.getCurrentUser(getBaseContext()).getUsername(), callback);
    }

    /**
     * The username dialog is stored under "username". The listener, which may be null, gets onDone
     * with the saved name or onError after a failed save; a local validation failure only marks
     * the field.
     */
    public void openChangeUsername(String currentUsername, final OnGetSingleListener<String> callback) {
        AlertDialog.Builder d = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Dark);
        LayoutInflater i = LayoutInflater.from(getBaseContext());
        ViewGroup viewGroup = null; // can be null because of false at inflate
        View view = i.inflate(R.layout.dialog_profile_username, viewGroup, false);
        final GridnikEditText edit = (GridnikEditText) view.findViewById(R.id.profile_username);
        final GridnikButton create = (GridnikButton) view.findViewById(R.id.dialog_button);

        edit.setText(currentUsername);
        edit.setSelectAllOnFocus(true);

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(getTag(), "Saving!");
                final String username = edit.getText().toString();
                // isValidUsername returns null for an acceptable name and an error message
                // otherwise; the message is shown on the field.
                String error = Utils.isValidUsername(StrafeActivity.this.getBaseContext(), username);
                if (error == null) {
                    // The button is dimmed and disabled while the request runs so it cannot be
                    // submitted twice; the error branch restores it.
                    create.setAlpha(0.5f);
                    create.setText(getString(R.string.button_saving));
                    create.setEnabled(false);
                    final StrafeUser user = StrafeUser.getCurrentUser(getBaseContext());
                    user.saveUsername(username, new SaveUsernameTask.Callback() {
                        @Override
                        public void onSuccessful(String username) {
                            final StrafeUser user = StrafeUser.getCurrentUser(getBaseContext());
                            user.setUsername(username);
                            user.saveLocally();
                            // The stored dialog is dismissed only while the activity is still
                            // alive, though the user record is updated either way.
                            if (isStillActive() && alertDialogs.get("username") != null) {
                                alertDialogs.get("username").dismiss();
                            }
                            if (callback != null) {
                                callback.onDone(username);
                            }
                        }

                        @Override
                        public void onError(String errorCode) {
                            edit.setError(errorCode);
                            create.setText(getString(R.string.button_save));
                            create.setEnabled(true);
                            create.setAlpha(1.0f);
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    });
                } else {
                    edit.setError(error);
                }
            }
        });
        d.setView(view);
        alertDialogs.put("username", d.create());
        alertDialogs.get("username").show();
        // Posted so the keyboard is requested after the field is attached and laid out inside the
        // shown dialog.
        edit.post(new Runnable() {
            @Override
            public void run() {
                showKeyboard(edit);
                edit.requestFocus();
            }
        });
    }

    /**
     * Uses toggleSoftInputFromWindow, so if the keyboard is already visible this call hides it
     * instead.
     */
    public void showKeyboard(View focusView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(focusView.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Seeds the dialog with the stored email and passes the current try count before incrementing
     * it.
     */
    public void openChangeEmail(OnGetSingleListener<String> callback) {
        openChangeEmail(StrafeUser.getCurrentUser(getBaseContext()).getEmail(), callback, mAmountOfTries++);
    }

    public void openChangeEmail(String currentEmail, final OnGetSingleListener<String> callback, int amountOfTries) {
        AlertDialog.Builder d = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Dark);
        LayoutInflater i = LayoutInflater.from(getBaseContext());
        ViewGroup viewGroup = null; // can be null because of false at inflate
        View view = i.inflate(R.layout.dialog_profile_email, viewGroup, false);
        final GridnikEditText edit = (GridnikEditText) view.findViewById(R.id.profile_username);
        final GridnikButton create = (GridnikButton) view.findViewById(R.id.dialog_button);

        edit.setText(currentEmail);

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(getTag(), "Saving!");
                final StrafeUser user = StrafeUser.getCurrentUser(StrafeActivity.this.getBaseContext());
                final String email = edit.getText().toString();
                // Requires non-empty text that passes Utils.isValidEmail; anything else marks the
                // field with the invalid-email message.
                if (email.length() > 0 && Utils.isValidEmail(email)) {
                    create.setAlpha(0.5f);
                    create.setText(getString(R.string.button_saving));
                    create.setEnabled(false);

                    // After the user confirms a password, the same email is resubmitted with that
                    // password through mSaveEmailCallback, which decides what happens next.
                    mPasswordCallback = new PasswordCallback() {
                        @Override
                        public void onEntered(String password) {
                            if (mSaveEmailCallback != null) {
                                user.saveEmail(email, password, mSaveEmailCallback);
                            }
                        }

                        @Override
                        public void onCanceled() {

                        }
                    };

                    mSaveEmailCallback = new SaveEmailTask.Callback() {
                        @Override
                        public void onSuccessful(String email) {
                            mAmountOfTries = 0;
                            final StrafeUser user = StrafeUser.getCurrentUser(getBaseContext());
                            user.setEmail(email);
                            user.saveLocally();
                            if (alertDialogs.get("email") != null) {
                                alertDialogs.get("email").dismiss();
                            }
                            if (callback != null) {
                                callback.onDone(email);
                            }
                        }

                        @Override
                        public void onError(String errorCode) {
                            // Three server codes close the email dialog. TOO_SOON and
                            // INVALID_PASSWORD show a toast. NEEDS_PASSWORD_CONFIRMATION opens the
                            // password dialog, whose entry resubmits the save. For these three the
                            // caller's onError is not invoked. Any other code is shown on the
                            // field, the button is re-enabled and onError is reported.
                            if (errorCode != null && (errorCode.equals("NEEDS_PASSWORD_CONFIRMATION")
                                            || errorCode.equals("INVALID_PASSWORD")
                                            || errorCode.equals("TOO_SOON"))) {
                                if (alertDialogs.get("email") != null) {
                                    alertDialogs.get("email").dismiss();
                                }
                                if (errorCode.equals("TOO_SOON")) {
                                    Toast.makeText(getBaseContext(), getString(R.string.error_account_email_too_often), Toast.LENGTH_SHORT).show();
                                } else if (errorCode.equals("INVALID_PASSWORD")) {
                                    Toast.makeText(getBaseContext(), getString(R.string.error_account_credentials_wrong), Toast.LENGTH_SHORT).show();
                                } else if (mPasswordCallback != null) {
                                    openEnterPasswordDialog(mPasswordCallback);
                                }
                            } else {
                                edit.setError(errorCode);
                                create.setText(getString(R.string.button_save));
                                create.setEnabled(true);
                                create.setAlpha(1.0f);
                                if (callback != null) {
                                    callback.onError();
                                }
                            }
                        }
                    };
                    // The first attempt carries no password; the server's reply decides whether a
                    // confirmation round follows.
                    user.saveEmail(email, null, mSaveEmailCallback);
                } else {
                    edit.setError(getString(R.string.error_account_email_invalid));
                }
            }
        });
        d.setView(view);
        alertDialogs.put("email", d.create());
        alertDialogs.get("email").show();
        edit.post(new Runnable() {
            @Override
            public void run() {
                showKeyboard(edit);
                edit.requestFocus();
            }
        });
    }

    /**
     * Gallery maps to onActionOne and camera to onActionTwo; the "camera_or_gallery" dialog is
     * dismissed before the callback runs. A null callback just closes the dialog.
     */
    public void openCameraOrGalleryDialog(final SimpleCallback callback) {
        AlertDialog.Builder d = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Dark);
        LayoutInflater i = LayoutInflater.from(getBaseContext());
        ViewGroup viewGroup = null; // can be null because of false at inflate
        View view = i.inflate(R.layout.dialog_profile_picture, viewGroup, false);
        final GridnikButton gallery = (GridnikButton) view.findViewById(R.id.dialog_button_gallery);
        final GridnikButton camera = (GridnikButton) view.findViewById(R.id.dialog_button_capture);

        // Removing the state list animator (API 21+) and zeroing elevation keeps both buttons flat
        // with no raised shadow.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            camera.setStateListAnimator(null);
            gallery.setStateListAnimator(null);
        }
        ViewCompat.setElevation(camera, 0);
        ViewCompat.setElevation(gallery, 0);

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialogs.get("camera_or_gallery") != null) {
                    alertDialogs.get("camera_or_gallery").dismiss();
                }
                if (callback != null) {
                    callback.onActionOne();
                }
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialogs.get("camera_or_gallery") != null) {
                    alertDialogs.get("camera_or_gallery").dismiss();
                }
                if (callback != null) {
                    callback.onActionTwo();
                }
            }
        });

        d.setView(view);
        alertDialogs.put("camera_or_gallery", d.create());
        alertDialogs.get("camera_or_gallery").show();
    }

    /**
     * Kept across calls and assigned only on a code match, so if the current country is not found
     * in a new list, the index from an earlier run, or 0 at first, is used for scrolling.
     */
    int selectedIndex = 0;

    /**
     * The dialog opens at once with a progress bar while the country list loads. Each callback
     * checks isStillActive before touching views, so a reply after the screen is gone is ignored.
     */
    public void openChangeCountry(final OnGetSingleListener<Country> callback) {
        AlertDialog.Builder d = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Clear);
        LayoutInflater i = LayoutInflater.from(getBaseContext());
        ViewGroup viewGroup = null; // can be null because of false at inflate
        View view = i.inflate(R.layout.dialog_profile_country, viewGroup, false);
        final ProgressBar progress = (ProgressBar) view.findViewById(R.id.dialog_continent_progress);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.country_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        StrafeUser.getCurrentUser(this).getCountries(new Callback<List<Country>>() {
            @Override
            public void onSuccessful(final List<Country> countries) {
                if (isStillActive()) {
                    if (progress != null) {
                        progress.setVisibility(View.GONE);
                    }

                    // Finds the current country's position by case-insensitive code comparison,
                    // skipping entries where either code is null.
                    if (countries != null) {
                        final Country selected = StrafeUser.getCurrentUser(getBaseContext()).getCountry();
                        for (int i = 0; i < countries.size(); i++) {
                            String code = countries.get(i).getCode();
                            if (selected != null) {
                                String selectedCode = selected.getCode();
                                if (code != null && selectedCode != null) {
                                    if (code.equalsIgnoreCase(selectedCode)) {
                                        selectedIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                        // On a successful selection, callback.onDone fires twice: once immediately
                        // with the tapped country and again with the country returned by the save.
                        recyclerView.setAdapter(new CountryAdapter(countries, selected, new CountryAdapter.OnSelectListener() {
                            @Override
                            public void onSelect(Country selectedCountry) {
                                if (selectedCountry != null) {
                                    callback.onDone(selectedCountry);
                                    if (progress != null) {
                                        progress.setVisibility(View.VISIBLE);
                                    }
                                    if (alertDialogs.get("country") != null) {
                                        // While the save runs the dialog cannot be cancelled and
                                        // the list is hidden; the error branch restores both.
                                        alertDialogs.get("country").setCancelable(false);
                                    }
                                    recyclerView.setVisibility(View.GONE);
                                    StrafeUser.getCurrentUser(StrafeActivity.this.getBaseContext()).saveCountry(selectedCountry.getCode(), new SaveCountryTask.Callback() {
                                        @Override
                                        public void onSuccessful(final Country country) {
                                            callback.onDone(country);
                                            if (alertDialogs.get("country") != null) {
                                                alertDialogs.get("country").dismiss();
                                            }
                                        }

                                        @Override
                                        public void onError() {
                                            if (alertDialogs.get("country") != null) {
                                                alertDialogs.get("country").setCancelable(true);
                                            }
                                            if (progress != null) {
                                                progress.setVisibility(View.GONE);
                                            }
                                            recyclerView.setVisibility(View.VISIBLE);
                                            callback.onError();
                                        }
                                    });
                                } else {
                                    callback.onError();
                                }
                            }
                        }));
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Scrolls five rows past the selected index so the choice is
                                // brought into view with the rows after it; for example, a
                                // selected index of 10 targets row 15.
                                recyclerView.smoothScrollToPosition(selectedIndex + 5);
                            }
                        });
                    } else {
                        // A null list is treated like a failed request: the dialog closes and the
                        // generic error dialog appears.
                        if (alertDialogs.get("country") != null) {
                            alertDialogs.get("country").dismiss();
                        }
                        showError();
                    }
                }
            }

            @Override
            public void onError(StrafeError errorCode) {
                if (isStillActive()) {
                    if (alertDialogs.get("country") != null) {
                        alertDialogs.get("country").dismiss();
                    }
                    showError();
                }
            }

            @Override
            public void onCancelled() {

            }
        });

        d.setView(view);
        alertDialogs.put("country", d.create());
        alertDialogs.get("country").show();
    }

    /**
     * Uses reflection to read a static int flag from a vendor window LayoutParams class looked up
     * by name, then calls the window's setExtraFlags(value, mask) with that flag as the mask. Dark
     * mode sets the flag and any other value clears it. Any exception, such as the class not
     * existing on the device, is logged and the method returns false.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        boolean result = true;
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            Log.e("MiuiWindowManager", "Could not set miui dark mode (probably not a miui device)");
            result = false;
        }

        return result;
    }

    /**
     * Carries the result of the confirm-password dialog; the email flow uses onEntered to resubmit
     * with the password.
     */
    public interface PasswordCallback {
        public void onEntered(String password);

        public void onCanceled();
    }

    /**
     * Runs in two modes. With currentPassword null, the entered text A is sent as
     * savePassword(null, A). If the server calls onConfirmationNeeded(B), the dialog reopens with
     * B as currentPassword, and the next entry C is sent as savePassword(C, B). The title and
     * button text switch between the two modes on the same null check.
     */
    public void openChangePassword(String currentPassword, final OnGetSingleListener<String> callback) {
        int colors[] = new int[]{
                ContextCompat.getColor(this, R.color.dark_300),
                ContextCompat.getColor(this, R.color.bright_700),
                ContextCompat.getColor(this, R.color.dark_600),
                ContextCompat.getColor(this, R.color.dark_600),
        };

        int states[][] = {
                {-android.R.attr.state_enabled},
                {-android.R.attr.state_checked},
                {android.R.attr.state_enabled},
                {android.R.attr.state_pressed},
        };

        AlertDialog.Builder d = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Dark);
        LayoutInflater i = LayoutInflater.from(getBaseContext());
        ViewGroup viewGroup = null; // can be null because of false at inflate
        View view = i.inflate(R.layout.dialog_profile_password, viewGroup, false);
        final GridnikEditText edit = (GridnikEditText) view.findViewById(R.id.profile_username);
        final GridnikButton button = (GridnikButton) view.findViewById(R.id.dialog_button);
        final TextView message = (TextView) view.findViewById(R.id.profile_username_title);
        message.setText(getString(currentPassword == null ? R.string.account_password_enter : R.string.account_password_existing_enter));
        edit.setHint(getString(R.string.account_password));
        button.setText(getString(currentPassword == null ? R.string.button_save : R.string.button_ok));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(getTag(), "Saving!");
                final String password = edit.getText().toString();
                // At least four characters are required: "abc" is rejected with the field error
                // and "abcd" is submitted.
                if (password.length() > 3) {
                    button.setAlpha(0.5f);
                    button.setText(getString(R.string.button_saving));
                    button.setEnabled(false);

                    // Made non-cancellable while saving. Every reply branch dismisses the dialog,
                    // so no branch restores cancellability.
                    if (alertDialogs.get("password") != null) {
                        alertDialogs.get("password").setCancelable(false);
                    }

                    final String thisPassword = (currentPassword != null ? password : null);
                    final String verifyPassword = (currentPassword != null ? currentPassword : password);

                    StrafeUser.getCurrentUser(StrafeActivity.this.getBaseContext()).savePassword(thisPassword, verifyPassword, new SavePasswordTask.Callback() {
                        @Override
                        public void onSuccessful(String accessToken) {
                            snackBar(getString(R.string.account_password_success), SNACKBAR_DONE);
                            if (alertDialogs.get("password") != null) {
                                alertDialogs.get("password").dismiss();
                            }
                            if (callback != null) {
                                callback.onDone(accessToken);
                            }
                        }

                        @Override
                        public void onConfirmationNeeded(String password) {
                            if (alertDialogs.get("password") != null) {
                                alertDialogs.get("password").dismiss();
                            }
                            // A confirmation request closes this dialog and reopens it in
                            // confirmation mode with the same listener.
                            openChangePassword(password, callback);
                        }

                        @Override
                        public void onInvalidPassword(String password) {
                            snackBar(getString(R.string.error_account_credentials_wrong_message), SNACKBAR_ALERT);

                            if (alertDialogs.get("password") != null) {
                                alertDialogs.get("password").dismiss();
                            }
                            if (callback != null) {
                                callback.onError();
                            }
                        }

                        @Override
                        public void onError(String errorCode) {
                            StrafeActivity.this.snackBar("Error: " + errorCode, SNACKBAR_ALERT);
                            if (alertDialogs.get("password") != null) {
                                alertDialogs.get("password").dismiss();
                            }
                            if (callback != null) {
                                callback.onError();
                            }
                        }
                    });
                } else {
                    edit.setError(getString(R.string.error_account_credentials_wrong_message));
                }
            }
        });
        d.setView(view);
        alertDialogs.put("password", d.create());
        alertDialogs.get("password").show();
        edit.post(new Runnable() {
            @Override
            public void run() {
                showKeyboard(edit);
                edit.requestFocus();
            }
        });
    }

    public interface SimpleCallback {
        public void onActionOne();

        public void onActionTwo();
    }

    public void openUpcomingMatches() {
        Intent intent = new Intent(this, AgendaActivity.class);
        startActivityForResult(intent, REQUEST_AGENDA);
    }

    public void openStrafeScoreActivity() {
        Intent intent = new Intent(this, ProfileScoreActivity.class);
        startActivityForResult(intent, REQUEST_STRAFE_SCORE);
    }

    /**
     * Only Bracket and Group stages open a screen, each receiving "stage_id"; any other type, a
     * null stage or a null type starts nothing.
     */
    public void openBracketsOrGroup(Stage stage, int initialPosition) {
        Intent intent = null;
        if (stage != null && stage.getType() != null) {
            switch (stage.getType()) {
                case Bracket:
                    intent = new Intent(this, TournamentBracketsActivity.class);
                    break;
                case Group:
                    intent = new Intent(this, TournamentGroupActivity.class);
                    break;
            }
            if (intent != null) {
                intent.putExtra("stage_id", stage.getId());
                startActivityForResult(intent, REQUEST_TOURNAMENT_BRACKET_OR_GROUP);
            }
        }
    }

    public void openBadgeListForId(Long id) {
        androidx.appcompat.app.AlertDialog.Builder d = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppTheme_Dialog_Clear);
        LayoutInflater i = LayoutInflater.from(getBaseContext());
        ViewGroup viewGroup = null; // can be null because of false at inflate
        final View view = i.inflate(R.layout.dialog_profile_badges, viewGroup, false);
        // The view is inflated with a null root, which drops the layout's root params, so
        // full-width params are set explicitly before the view goes into the dialog.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);

        final ProgressBar progress = (ProgressBar) view.findViewById(R.id.dialog_continent_progress);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.country_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));


        // The dialog is shown at once while the task loads the profile for the id. On error only a
        // toast appears and the dialog stays open with its progress bar.
        new GetPopupProfileTask(getBaseContext(), new Callback<PopupUserWrapper>() {
            @Override
            public void onSuccessful(final PopupUserWrapper response) {
                if (isStillActive()) {
                    progress.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    BadgeAdapter badgeAdapter = new BadgeAdapter(getBaseContext());
                    badgeAdapter.setCollection(response.badgeCollection);
                    recyclerView.setAdapter(badgeAdapter);
                }
            }

            @Override
            public void onError(StrafeError errorCode) {
                if (isStillActive()) {
                    Toast.makeText(getBaseContext(), getString(R.string.error_check_ping_message), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled() {

            }
        }).execute(id);

        d.setView(view);
        alertDialogs.put("badges", d.create());
        alertDialogs.get("badges").show();
    }

    /**
     * Reuses the password layout but only collects text. An entry of four or more characters
     * closes the "your_password" dialog before onEntered is called.
     */
    public void openEnterPasswordDialog(final PasswordCallback callback) {
        AlertDialog.Builder d = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Dark);
        LayoutInflater i = LayoutInflater.from(getBaseContext());
        ViewGroup viewGroup = null; // can be null because of false at inflate
        View view = i.inflate(R.layout.dialog_profile_password, viewGroup, false);
        final GridnikEditText edit = (GridnikEditText) view.findViewById(R.id.profile_username);
        final GridnikButton button = (GridnikButton) view.findViewById(R.id.dialog_button);
        final TextView message = (TextView) view.findViewById(R.id.profile_username_title);
        message.setText(getString(R.string.account_password_existing_enter));
        edit.setHint(getString(R.string.account_password));
        button.setText(getString(R.string.button_ok));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(getTag(), "Saving!");
                final String password = edit.getText().toString();
                if (password.length() > 3) {
                    if (alertDialogs.get("your_password") != null) {
                        alertDialogs.get("your_password").dismiss();
                    }
                    callback.onEntered(password);
                } else {
                    edit.setError(getString(R.string.error_account_credentials_wrong_message));
                }
            }
        });
        d.setView(view);
        alertDialogs.put("your_password", d.create());
        alertDialogs.get("your_password").show();
        edit.post(new Runnable() {
            @Override
            public void run() {
                showKeyboard(edit);
                edit.requestFocus();
            }
        });
    }

    /**
     * Asks for storage read permission only on API 23 and later, where it is granted at runtime;
     * otherwise the picker opens at once. The permission reply comes back under REQUEST_SETTINGS,
     * so a subclass handling it must match that code to continue to pickPicture.
     */
    public void checkPermissionsToPickImage() {
        Log.d(getTag(), "Checking permissions..");
        int permissionCheck = ContextCompat.checkSelfPermission(getBaseContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Log.d(getTag(), "permissions not granted..");
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_SETTINGS);
        } else {
            Log.d(getTag(), "permissions granted!");
            pickPicture();
        }
    }

    /**
     * Null arguments become the connectivity title and message, with an OK button, or a try-again
     * button when a callback is given.
     */
    public void showError() {
        showError(null, null, null, null);
    }

    public void showError(final DialogCallback callback) {
        showError(null, null, getString(callback != null ? R.string.try_again : android.R.string.ok), callback);
    }

    public void showError(String title, String text, String buttonText, final DialogCallback callback) {
        if (isStillActive()) {
            AlertDialog.Builder d = new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Dark);
            LayoutInflater i = LayoutInflater.from(getBaseContext());
            View view = i.inflate(R.layout.dialog_error, null, false);

            if (title == null) {
                title = getString(R.string.error_check_ping);
            }
            if (text == null) {
                text = getString(R.string.error_check_ping_message);
            }
            if (buttonText == null) {
                buttonText = (callback == null ? getString(android.R.string.ok) : getString(R.string.try_again));
            }

            final TextView dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
            dialogTitle.setText(title);

            final TextView dialogText = (TextView) view.findViewById(R.id.dialog_message);
            dialogText.setText(text);

            final GridnikButton button = (GridnikButton) view.findViewById(R.id.dialog_button);
            button.setText(buttonText);
            // The button path runs onButtonClicked and then removes the dismiss listener before
            // dismissing, so the two callbacks never both fire for one dialog: the button gives
            // onButtonClicked only, and back or outside touch gives onDismissed only.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onButtonClicked();
                    }
                    alertDialogs.get("error").setOnDismissListener(null);
                    if (alertDialogs.get("error") != null) {
                        alertDialogs.get("error").dismiss();
                    }
                }
            });

            d.setView(view);

            // A dialog already stored under "error" is dismissed before it is replaced, which
            // fires that older dialog's own onDismissed listener.
            if (alertDialogs.get("error") != null) {
                alertDialogs.get("error").dismiss();
            }

            alertDialogs.put("error", d.create());
            alertDialogs.get("error").setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (callback != null) {
                        callback.onDismissed();
                    }
                }
            });
            alertDialogs.get("error").show();


        }
    }

    /**
     * Runs only once onboarding is finished. A valid token refreshes the user with no listener,
     * while an invalid token or a request error shows the signed-out dialog. A cancel only logs.
     */
    public void checkSessionValidity() {
        Log.d(getTag(), "Checking token validation?");
        if (SharedPreferencesHandler.getOnboardingFinished(getBaseContext())) {
            Log.d(getTag(), "Checking token validation..");
            StrafeUser.getCurrentUser(getBaseContext()).checkValidAccessToken(new Callback<Boolean>() {
                @Override
                public void onSuccessful(Boolean response) {
                    Log.d(getTag(), "Checking token validation..: onSuccessful: " + response);
                    if (response) {
                        StrafeUser.getCurrentUser(getBaseContext()).getUser(null);
                    } else {
                        showSignedOutDialog();
                    }
                }

                @Override
                public void onError(StrafeError errorCode) {
                    Log.d(getTag(), "Checking token validation..: onError: " + errorCode);
                    showSignedOutDialog();
                }

                @Override
                public void onCancelled() {
                    Log.d(getTag(), "Checking token validation..: onCancelled");
                }
            });
        }
    }

    /**
     * Both the button and a plain dismiss force sign-out; because the button removes the dismiss
     * listener first, one dialog triggers forceSignOut only once.
     */
    private void showSignedOutDialog() {
        if (isStillActive()) {
            showError(getString(R.string.dialog_signed_out_title), getString(R.string.dialog_signed_out_message), getString(R.string.dialog_signed_out_button), new DialogCallback() {
                @Override
                public void onButtonClicked() {
                    forceSignOut();
                }

                @Override
                public void onDismissed() {
                    forceSignOut();
                }
            });
        }
    }

    /**
     * Returns null before the first showProgressDialog call; after hideProgressDialog it still
     * returns the dismissed instance.
     */
    public StrafeProgressDialog getProgressDialog() {
        return mProgressDialog;
    }

    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(String title) {
        showProgressDialog(title, false);
    }

    /**
     * Any exception from creating, showing or flushing the dialog is logged and swallowed;
     * mProgressDialog may then hold a new instance that was never added.
     */
    public void showProgressDialog(String title, boolean shouldShowRunningIcon) {
        try {
            // A new dialog is always created, so the visibility check is made on the fresh
            // instance. Any earlier instance is dismissed first, so hideProgressDialog only needs
            // to reach the latest one.
            hideProgressDialog();
            this.mProgressDialog = StrafeProgressDialog.Companion.create(title, shouldShowRunningIcon);
            if (!mProgressDialog.isVisible()) {
                mProgressDialog.show(getSupportFragmentManager(), "progress_dialog");
                // Runs the add at once, so hideProgressDialog sees the dialog as added.
                getSupportFragmentManager().executePendingTransactions();
            }
        } catch (Exception ex) {
            Log.e(ex);
        }
    }

    /**
     * Dismisses through the fragment dialog's own dismiss, and the reference is kept afterwards.
     */
    public void hideProgressDialog() {
        // No-op when no progress dialog was ever shown or the latest one is not added.
        if (mProgressDialog != null && mProgressDialog.isAdded()) {
            mProgressDialog.dismiss();
        }
    }

}

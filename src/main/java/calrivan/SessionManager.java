/*
 * Manages the signed-in session of the current user. saveAccount copies an auth result into
 * CurrentUser and saves it. validateToken checks the stored token through the API and routes the
 * outcome to an AuthCallback. logout clears following data, shared preferences, report and
 * relationship caches, the CurrentUser session and the Facebook and Google sign-ins, then reports
 * success. logoutWithConfirmation first deletes the push token when a session token exists and
 * logs out from that deletion's callback.
 */
package calrivan;

import account.CurrentUser;

import android.content.Context;

import app.auth.signup.AuthMapper;
import app.auth.signup.PersonSource;
import app.following.FollowingManager;
import app.preferences.SharedPreferencesHandler;
import app.util.Logger;

import callbacks.LogoutCallback;

import com.obsalor.android.ui.main.activities.BaseActivity;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.RelationshipHandler;

public class SessionManager {

    /**
     * Logout runs on every confirmation, whether the deletion reported true or false.
     */
    private void onConfirmed(BaseActivity activity, LogoutCallback callback, final boolean newState) {
        logout(activity, callback);
    }

    public interface AuthCallback {

        void onValid();

        void onInvalid();
    }

    public static void saveAccount(Context context, AuthMapper.AuthResult body) {
        // A null body leaves the stored account untouched.
        if (body != null) {
            CurrentUser user = CurrentUser.getInstance(context);
            user.setToken(body.getToken());
            user.setUserIdLong(body.getUser().getId());
            user.setUsername(body.getUser().getUsername());
            user.setEmail(body.getUser().getEmail());
            PersonSource.PersonInfo info = body.getUser().getPersonInfo();
            // Without person info the country is not set, but the other fields are still saved.
            if (info != null) {
                user.setCountryByName(info.getFirstName(), info.getName());
            }
            user.save(context);
        }
    }

    public void validateToken(final BaseActivity activity, final AuthCallback callback) {
        Logger.logDebug("User", "Checking token validation");
        CurrentUser.getInstance(activity).checkTokenValid(activity, new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean success) {
                Logger.logDebug("User", "Checking token validation..: onSuccessful: " + success);

                if (success) {
                    // Fetch user details
                    CurrentUser.getInstance(activity).refreshUser(activity, null);
                    callback.onValid();
                } else {
                    callback.onInvalid();
                }
            }

            @Override
            public void onError(StrafeError strafeError) {
                // An InternalServerError calls neither onValid nor onInvalid; every other error
                // counts as an invalid token.
                if (strafeError != StrafeError.InternalServerError) {
                    Logger.logDebug("User", "Checking token validation..: onError: " + strafeError);
                    callback.onInvalid();
                }
            }

            @Override
            public void onStart() {
                Logger.logDebug("User", "Checking token validation..: onStarted");
            }

            @Override
            public void onCancel() {
                Logger.logDebug("User", "Checking token validation..: onCancelled");
            }
        });
    }

    public void logout(BaseActivity activity, LogoutCallback callback) {
        // With an inactive activity nothing is cleared and the callback is not called.
        if (activity.isActive()) {
            CurrentUser user = CurrentUser.getInstance(activity);
            FollowingManager following = FollowingManager.getInstance(activity);

            // Clearing then saving persists the empty following state.
            following.clear();
            following.save();

            SharedPreferencesHandler.resetAll(activity);
            ReportCache.getInstance().clearReportedObjects();
            new RelationshipHandler().resetAllStatuses();
            user.logout(activity, true);

            FacebookFriends.companion.logOut();

            GoogleApiHolder.helper.signOut(activity);

            // When it runs, the callback is always given true.
            if (callback != null) {
                callback.onLogoutResult(true);
            }
        }
    }

    public void logoutWithConfirmation(BaseActivity activity, LogoutCallback callback) {
        Context context = activity.getApplicationContext();
        int pushId = SharedPreferencesHandler.getPushId(context);
        // With no session token the push-token deletion is skipped and logout runs directly.
        if (CurrentUser.getInstance(activity).getToken() != null) {
            PushTokenManager.getInstance().deletePushToken(context, pushId, (b) -> onConfirmed(activity, callback, b));
        } else {
            logout(activity, callback);
        }
    }

}

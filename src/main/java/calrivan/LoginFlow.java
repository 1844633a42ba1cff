/*
 * Signs the user in by email or by an external service token through AccountService, then sets up
 * the signed-in user. Both entry points show a progress indicator and route the result to
 * finishLogin. finishLogin ends the Facebook SDK session, fetches following events, replaces the
 * push token and saves the user in CurrentUser. It reports success only after the user's settings
 * are fetched; errors and a missing result reach callback.onError.
 */
package calrivan;

import account.AccountService;
import account.CurrentUser;

import android.content.Context;

import app.auth.SignInMutation;
import app.following.FollowingManager;
import app.preferences.SharedPreferencesHandler;

import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.utils.Service;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.AuthType;

import kotlin.Unit;

import java.util.List;

public class LoginFlow {

    private static void finishLogin(BaseActivity activity, SignInMutation.Data result, final ApiCallback<CurrentUser> callback) {
        // A null result is reported as UserNotFound; it can arrive from the service path, which
        // does not check data before calling here.
        if (result == null) {
            callback.onError(StrafeError.UserNotFound);
        } else {
            FacebookFriends.companion.logOut();

            FollowingManager.getInstance(activity).fetchEvents(null);

            SignInMutation.SignIn signIn = result.getSignIn();
            SignInMutation.User2 signedInUser = signIn.getUser();
            SignInMutation.User authInfo = signIn.getAuthInfo();

            // Only the numeric id from the user fragment is stored; the auth token comes from
            // authInfo.
            int userId = signedInUser.getFragments().getUserFragment().getId();

            loadSettings(activity);

            CurrentUser user = CurrentUser.getInstance(activity);
            user.setUserIdLong(userId);
            user.setToken(authInfo.getToken());
            user.setAuthType(AuthType.email);
            // Saved before fetchSettings, so the stored id and token stay even when that fetch
            // fails and callback gets an error.
            user.save(activity);

            CurrentUser finalUser = user;

            user.fetchSettings(activity, new ApiCallback<List<Setting>>() {
                @Override
                public void onError(StrafeError e) {
                    callback.onError(e);
                }

                @Override
                public void onSuccess(List<Setting> settings) {
                    callback.onSuccess(finalUser);
                }

                @Override
                public void onStart() {}

                @Override
                public void onFinish() {}
            });
        }
    }

    public static void loadSettings(Context context) {
        // The application Context is used for the push token calls, while refreshUserState gets
        // the original context.
        Context finalContext = context.getApplicationContext();
        int pushId = SharedPreferencesHandler.getPushId(finalContext);

        // The old push id is deleted first; its callback then requests a new token whatever isOk
        // reports.
        PushTokenManager.getInstance().deletePushToken(finalContext, pushId, fun -> {
            refreshUserState(context, fun);
        });
    }

    private static void refreshUserState(Context context, boolean isOk) {
        PushTokenManager.getInstance().refreshTokenAsync(context);
    }

    public static void loginWithEmail(BaseActivity activity, String emailAddress, String password, final ApiCallback<CurrentUser> callback) {

        activity.showProgress(activity.getString(R.string.signing_in), false, null);

        new AccountService(activity).signInWithEmail(emailAddress, password, (data, e) -> onEmailLoginResult(activity, callback, data, e));
    }

    @SuppressWarnings("SameReturnValue")
    private static Unit onEmailLoginResult(BaseActivity activity, final ApiCallback<CurrentUser> callback, SignInMutation.Data data, StrafeError e) {
        if (e == null && data != null) {
            finishLogin(activity, data, callback);
        } else {
            // With no error but null data, InvalidPassword is reported.
            e = (e != null) ? e : StrafeError.InvalidPassword;
            callback.onError(e);
        }

        return null;
    }

    public static void loginWithService(final BaseActivity activity, Service service, String accessToken, final ApiCallback<CurrentUser> callback) {

        activity.showProgress(activity.getString(R.string.signing_in), false, null);

        new AccountService(activity).signInWithService(service, accessToken, (data, e) -> onServiceLoginResult(activity, callback, data, e));
    }

    @SuppressWarnings("SameReturnValue")
    private static Unit onServiceLoginResult(BaseActivity activity, final ApiCallback<CurrentUser> callback, SignInMutation.Data data, StrafeError e) {
        // Only the error is checked here; null data goes to finishLogin, which reports
        // UserNotFound.
        if (e == null) {
            finishLogin(activity, data, callback);
        } else {
            callback.onError(e);
        }
        return null;
    }
}

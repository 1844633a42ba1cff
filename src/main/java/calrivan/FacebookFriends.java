/*
 * Wraps the Facebook SDK to get an access token, fetch the user's friend list and sign in, with
 * every operation on the static Companion instance. loadFriendsWithToken passes the current token
 * through requestFriendsPermissions, which may start a login. It then refreshes an expired token
 * when allowed and hands the result to an AccessTokenCallback. FriendsFetcher turns that token
 * into a Graph request for the user's friends, parses each entry into a FriendItem and stores the
 * list in the static friends field. FriendsFromTokenLoader starts that fetch only when a token
 * already exists.
 */
package calrivan;

import androidx.fragment.app.Fragment;

import app.extensions.JsonExtensionsKt;
import app.util2.ListUtils;
import app.util.JsonKt;
import app.util.Logger;

import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.LoginManager;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.elrirel.android.models.FriendItem;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public final class FacebookFriends {
    /**
     * Holds the most recent list given to setFriends or updateFriends; FriendsFetcher replaces it
     * after each response that carries a data array.
     */
    private static ArrayList<FriendItem> friends = new ArrayList();
    /**
     * Both static fields point at the same object, so calls through either one share one
     * Companion.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;

    /**
     * Stores the reference itself, so later changes the caller makes to arrayList show up in
     * friends.
     */
    public static final void setFriends(ArrayList<FriendItem> arrayList) {
        friends = arrayList;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The marker is ignored and the private constructor runs; the outer class builds its
         * static field through this form.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Hands exactly one token, possibly null, to callback. A token whose declined-permissions set is empty goes
         * straight through. Otherwise a login is started only when askForNew is true.
         */
        private final void requestFriendsPermissions(
                Fragment fragment,
                CallbackManager callbackManager,
                final AccessToken token,
                final boolean askForNew,
                final TokenCallback callback,
                Set<String> requiredPermissions
        ) {
            // A token with any declined permission falls through to the same branches as a missing
            // token.
            if (token != null && token.getDeclinedPermissions().isEmpty()) {
                Logger.logDebug("Friends.Facebook", "Accepted permissions!");
                callback.onToken(token);
            } else if (askForNew) {
                Logger.logErrorMessage("Friends.Facebook", "No token, askForNew true");

                LoginManager loginManager = LoginManager.getInstance();

                // Registered on the shared LoginManager before the login below starts, so this
                // callback gets that login's result; error and cancel fall back to the original
                // token, which may be null or still have declined permissions.
                loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onError(FacebookException error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        Logger.logErrorMessage("Friends.Facebook", "Error: " + error);
                        error.printStackTrace();
                        callback.onToken(token);
                    }

                    @Override
                    public void onSuccess(LoginResult result) {
                        Intrinsics.checkNotNullParameter(result, "result");
                        Logger.logErrorMessage("Friends.Facebook", "onSuccess: " + result);
                        // The new token is passed to AccessToken.setCurrentAccessToken before the callback sees it.
                        AccessToken.setCurrentAccessToken(result.getAccessToken());
                        callback.onToken(result.getAccessToken());
                    }

                    @Override
                    public void onCancel() {
                        Logger.logErrorMessage("Friends.Facebook", "Cancelled");
                        callback.onToken(token);
                    }
                });
                // The result comes back through callbackManager, which then calls the callback
                // registered above.
                loginManager.logInWithReadPermissions(fragment, requiredPermissions);
            } else {
                Logger.logErrorMessage("Friends.Facebook", "No token, askForNew false");
                // With askForNew false a non-null token that has declined permissions is dropped
                // here and becomes null.
                callback.onToken(null);
            }
        }

        /**
         * Starts from AccessToken.getCurrentAccessToken() and asks for public_profile and email when a login is needed. On
         * every path, callback receives exactly one token or null.
         */
        public final void loadFriendsWithToken(
                Fragment fragment,
                CallbackManager callbackManager,
                final boolean askForNew,
                final AccessTokenCallback callback
        ) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // May be null when no login session exists.
            AccessToken token = AccessToken.getCurrentAccessToken();
            this.requestFriendsPermissions(
                    fragment,
                    callbackManager,
                    token,
                    askForNew,
                    new TokenCallback() {
                        @Override
                        public void onToken(AccessToken receivedToken) {
                            if (receivedToken != null) {
                                Logger.logDebug("Friends.Facebook", "Token not null: " + receivedToken);
                                // Expiry is checked after the permission step, so a token just
                                // returned by a login is checked too.
                                if (receivedToken.isExpired()) {
                                    Logger.logErrorMessage("Friends.Facebook", "Token expired!");
                                    if (askForNew) {
                                        Logger.logDebug("Friends.Facebook", "Token expired: asking for new one..");
                                        // The refresh is asynchronous; the return below keeps the
                                        // later branches from also calling callback, so it still
                                        // runs exactly once.
                                        AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
                                            @Override
                                            public void OnTokenRefreshFailed(FacebookException error) {
                                                Logger.logErrorMessage("Friends.Facebook", "Error: " + error);
                                                Logger.logException(error);
                                                // On refresh failure the expired token is passed on
                                                // rather than null.
                                                callback.onAccessToken(receivedToken);
                                            }

                                            @Override
                                            public void OnTokenRefreshed(AccessToken newToken) {
                                                Logger.logDebug("Friends.Facebook", "OnTokenRefreshed: " + newToken);
                                                callback.onAccessToken(newToken);
                                            }
                                        });
                                        return;
                                    }
                                    // Without askForNew, the token is forwarded even though isExpired()
                                    // was true.
                                    Logger.logDebug("Friends.Facebook", "Expired but not requesting a new one");
                                    callback.onAccessToken(receivedToken);
                                } else {
                                    Logger.logDebug("Friends.Facebook", "Token not expired: " + receivedToken);
                                    callback.onAccessToken(receivedToken);
                                }
                            } else {
                                Logger.logErrorMessage("Friends.Facebook", "Token null");
                                callback.onAccessToken(null);
                            }

                        }
                    },
                    CollectionsKt.toSet(Arrays.asList("public_profile", "email"))
            );
        }

        /**
         * Wraps callback in a FriendsFetcher so the token from loadFriendsWithToken becomes a
         * Graph friends request.
         */
        public final void loadFriendsWithNewLogin(Fragment fragment, CallbackManager callbackManager, final FriendsCallback callback) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // With askForNew true, a login may start when the current token is missing or its declined-permissions
            // set is non-empty.
            this.loadFriendsWithToken(fragment, callbackManager, true, new FriendsFetcher(callback));
        }

        public final void loadFriendsWithoutNewLogin(Fragment fragment, CallbackManager callbackManager, FriendsCallback callback) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // With askForNew false no login or refresh starts in this pass; if a token results,
            // FriendsFromTokenLoader calls loadFriendsWithNewLogin, which runs
            // loadFriendsWithToken again with askForNew true.
            this.loadFriendsWithToken(
                    fragment,
                    callbackManager,
                    false,
                    new FriendsFromTokenLoader(fragment, callbackManager, callback)
            );
        }

        /**
         * Also asks for user_friends. The callback gets getToken() and getUserId() of the result token as the
         * access token and the user id.
         */
        public final void signInWithFacebook(BaseActivity act, CallbackManager callbackManager, final LoginCallback callback) {
            Intrinsics.checkNotNullParameter(act, "act");
            Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
            Intrinsics.checkNotNullParameter(callback, "callback");

            LoginManager manager = LoginManager.getInstance();

            FacebookCallback<LoginResult> loginCallback = new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Intrinsics.checkNotNullParameter(loginResult, "loginResult");
                    Logger.logDebug("SignIn", "onSuccess");
                    String token = loginResult.getAccessToken().getToken();
                    String id = loginResult.getAccessToken().getUserId();
                    // Only the token string and user id reach the caller; this method itself does
                    // not call setCurrentAccessToken.
                    callback.onSuccess(token, id);
                }

                @Override
                public void onCancel() {
                    callback.onCancel();
                }

                @Override
                public void onError(FacebookException exception) {
                    Intrinsics.checkNotNullParameter(exception, "exception");
                    callback.onError(exception);
                }
            };

            // Registered before logInWithReadPermissions is called, so the login result is delivered to this callback.
            manager.registerCallback(callbackManager, loginCallback);

            // A fresh list on each call; user_friends is added here and is not among the
            // permissions loadFriendsWithToken asks for.
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("public_profile");
            permissions.add("email");
            permissions.add("user_friends");

            manager.logInWithReadPermissions(act, permissions);
        }

        /**
         * Same effect as setFriends on the outer class, but throws when list is null.
         */
        public final void updateFriends(ArrayList<FriendItem> list) {
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            friends = list;
        }

        public final void logOut() {
            // LoginFlow.finishLogin calls this after a successful sign-in to end the SDK login
            // session.
            LoginManager.getInstance().logOut();
        }

        @SuppressWarnings({"Convert2Diamond", "rawtypes"})
        static final class FriendsFetcher implements AccessTokenCallback {
            final FriendsCallback callback;

            FriendsFetcher(FriendsCallback callback) {
                this.callback = callback;
            }

            // Example: a body {"data":[{"id":"1","name":"A"},{"id":"2"}]} gives a list with the
            // single item (1, A), which is stored in friends and then passed to callback.
            private static final void handleFriendsResponse(FriendsCallback callback, GraphResponse response) {
                try {
                    Intrinsics.checkNotNullParameter(callback, "$callback");
                    Intrinsics.checkNotNullParameter(response, "response");
                    Logger.logDebug("Friends.Facebook", "Response: " + response.getRawResponse());
                    JSONObject jObj = response.getJSONObject();
                    // A body without "data" makes getJSONArray throw, and the catch below rethrows
                    // it, so callback is not called in that case; only a null body takes the else
                    // branch.
                    JSONArray data = jObj != null ? jObj.getJSONArray("data") : null;

                    if (data != null) {
                        ArrayList fromFacebook = new ArrayList();
                        JsonExtensionsKt.forEachObject(data, new FriendParser(fromFacebook));
                        Logger.logDebug("Friends.Facebook", "Friends: " + fromFacebook);

                        // The static friends field is replaced before callback runs.
                        FacebookFriends.companion.updateFriends(fromFacebook);

                        callback.onFriends(fromFacebook);
                    } else {
                        Logger.logErrorMessage("Friends.Facebook", "Data null: " + response.getError());

                        callback.onFriends(null);
                    }

                } catch (Throwable throwable) {
                    // Any Throwable, including one thrown by callback, leaves unchanged; the throw
                    // keyword only satisfies the compiler, since rethrowUnchecked never returns.
                    throw rethrowUnchecked(throwable);
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                // T is erased, so the cast does nothing at runtime and the original object is
                // thrown as is.
                throw (T) thrown;
            }

            @Override
            public void onAccessToken(AccessToken token) {
                if (token != null) {
                    String userId = token.getUserId();
                    // Example: user id 123 gives the path /123/friends.
                    String fbGraphPath = userId + "/friends";

                    // executeAsync returns at once; handleFriendsResponse runs later with the
                    // response.
                    GraphRequest.newGraphPathRequest(
                            token,
                            "/" + fbGraphPath,
                            response -> handleFriendsResponse(callback, response)
                    ).executeAsync();
                } else {
                    callback.onFriends(null);
                }
            }

            // Passed to forEachObject, it receives each object of the data array and appends it to
            // the list shared with handleFriendsResponse.
            static final class FriendParser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                final ArrayList<FriendItem> friends;

                FriendParser(ArrayList<FriendItem> friends) {
                    super(1);
                    this.friends = friends;
                }

                public final void addFriendFromJson(JSONObject it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    String id = JsonKt.optStringOrNull(it, "id");
                    String name = JsonKt.optStringOrNull(it, "name");

                    // Entries missing either id or name are skipped rather than added as partial
                    // items.
                    if (id != null && name != null) {
                        this.friends.add(new FriendItem(id, name));
                    }
                }

                @Override
                public Object invoke(Object object) {
                    // The cast expects forEachObject to pass JSONObject values; any other type
                    // throws ClassCastException.
                    JSONObject jsonObject = (JSONObject) object;
                    this.addFriendFromJson(jsonObject);
                    return Unit.INSTANCE;
                }
            }
        }

        /**
         * The token only decides whether to go on; the fetch itself reruns the token step through
         * loadFriendsWithNewLogin.
         */
        static final class FriendsFromTokenLoader implements AccessTokenCallback {
            final Fragment fragment;
            final CallbackManager callbackManager;
            final FacebookFriends.FriendsCallback callback;

            FriendsFromTokenLoader(Fragment fragment, CallbackManager callbackManager, FacebookFriends.FriendsCallback callback) {
                this.fragment = fragment;
                this.callbackManager = callbackManager;
                this.callback = callback;
            }

            @Override
            public void onAccessToken(AccessToken token) {
                if (token != null) {
                    // The token received here is not passed on; loadFriendsWithNewLogin reads the
                    // current token again.
                    FacebookFriends.companion.loadFriendsWithNewLogin(fragment, callbackManager, new FriendsCallback() {
                        @SuppressWarnings("rawtypes")
                        @Override
                        public void onFriends(ArrayList<FriendItem> friends) {
                            Logger.logDebug("Friends.Facebook", "Friends: " + friends);

                            if (friends != null) {
                                // Built item by item with ListUtils.addIfNotNull, so callback
                                // receives a separate list object from the one stored in friends.
                                ArrayList result = new ArrayList();
                                Iterator it = friends.iterator();
                                while (it.hasNext()) {
                                    FriendItem friend = (FriendItem) it.next();
                                    ListUtils.addIfNotNull(result, friend);
                                }

                                callback.onFriends(result);
                            } else {
                                callback.onFriends(null);
                            }
                        }
                    });
                } else {
                    Logger.logErrorMessage("Friends.Facebook", "Friends: Denied access or access token invalid");
                    callback.onFriends(null);
                }
            }
        }
    }

    /**
     * requestFriendsPermissions calls onToken once per request, with null when it has no token to
     * give.
     */
    public interface TokenCallback {
        void onToken(AccessToken token);
    }

    /**
     * onSuccess receives the token string and the user id of the login result.
     */
    public interface LoginCallback {
        void onSuccess(String accessToken, String userId);

        void onError(FacebookException exception);

        void onCancel();
    }

    /**
     * The token may be null, or still expired after a failed refresh or when askForNew is false.
     */
    public interface AccessTokenCallback {
        void onAccessToken(AccessToken token);
    }

    /**
     * A null list means there was no token or the Graph response had no JSON body.
     */
    public interface FriendsCallback {
        void onFriends(ArrayList<FriendItem> friends);
    }
}

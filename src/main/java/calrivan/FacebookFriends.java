package calrivan;

import androidx.fragment.app.Fragment;

import app.extensions.JsonExtensionsKt;
import app.util2.ListUtils;
import app.util.JsonKt;
import util.Logger;

import com.facebook.GraphResponse;
import com.facebook.login.b0_2;
import com.facebook.login.z_2;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.elrirel.android.models.FriendItem;

import hj.y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.p_2;

import org.json.JSONArray;
import org.json.JSONObject;

import collectionsutil.k_2;

import v4.a_2;
import v4.g0_2;
import v4.l_2;
import v4.n_2;
import v4.q_2;

public final class FacebookFriends {
    /**
     * Shared by all loaders. setFriends and updateFriends replace the reference rather than
     * merging into the existing list.
     */
    private static ArrayList<FriendItem> friends = new ArrayList();
    public static final FriendsLoader companion = new FriendsLoader(null);

    public static final void setFriends(ArrayList<FriendItem> arrayList) {
        friends = arrayList;
    }

    public static final class FriendsLoader {
        private FriendsLoader() {}

        public FriendsLoader(tj.g_2 marker) {
            this();
        }

        /**
         * Hands exactly one token, possibly null, to callback. A token whose e() set is empty goes
         * straight through. Otherwise a login is started only when askForNew is true.
         */
        private final void requestFriendsPermissions(
                Fragment fragment,
                l_2 callbackManager,
                final a_2 token,
                final boolean askForNew,
                final TokenCallback callback,
                Set<String> requiredPermissions
        ) {
            if (token != null && token.e().isEmpty()) {
                Logger.logDebug("Friends.Facebook", "Accepted permissions!");
                callback.onToken(token);
            } else if (askForNew) {
                Logger.logErrorMessage("Friends.Facebook", "No token, askForNew true");

                z_2 loginManager = z_2.j.c();

                // The callback is registered before the login starts, so the result reaches it.
                // Error and cancel fall back to the original token, which may be null.
                loginManager.s(callbackManager, new n_2<b0_2>() {
                    @Override
                    public void b(q_2 error) {
                        k_2.f(error, "error");
                        Logger.logErrorMessage("Friends.Facebook", "Error: " + error);
                        error.printStackTrace();
                        callback.onToken(token);
                    }

                    @Override
                    public void a(b0_2 result) {
                        k_2.f(result, "result");
                        Logger.logErrorMessage("Friends.Facebook", "onSuccess: " + result);
                        // The new token is passed to a_2.x.i before the callback sees it.
                        a_2.x.i(result.a());
                        callback.onToken(result.a());
                    }

                    @Override
                    public void onCancel() {
                        Logger.logErrorMessage("Friends.Facebook", "Cancelled");
                        callback.onToken(token);
                    }
                });
                loginManager.m(fragment, requiredPermissions);
            } else {
                Logger.logErrorMessage("Friends.Facebook", "No token, askForNew false");
                callback.onToken(null);
            }
        }

        /**
         * Starts from a_2.x.e() and asks for public_profile and email when a login is needed. On
         * every path, callback receives exactly one token or null.
         */
        public final void loadFriendsWithToken(
                Fragment fragment,
                l_2 callbackManager,
                final boolean askForNew,
                final AccessTokenCallback callback
        ) {
            k_2.f(fragment, "fragment");
            k_2.f(callbackManager, "callbackManager");
            k_2.f(callback, "callback");
            a_2 token = a_2.x.e();
            this.requestFriendsPermissions(
                    fragment,
                    callbackManager,
                    token,
                    askForNew,
                    new TokenCallback() {
                        @Override
                        public void onToken(a_2 receivedToken) {
                            if (receivedToken != null) {
                                Logger.logDebug("Friends.Facebook", "Token not null: " + receivedToken);
                                if (receivedToken.n()) {
                                    Logger.logErrorMessage("Friends.Facebook", "Token expired!");
                                    if (askForNew) {
                                        Logger.logDebug("Friends.Facebook", "Token expired: asking for new one..");
                                        // A refresh is only attempted with askForNew. A failed
                                        // refresh still hands on the old token, so the caller gets
                                        // a token either way.
                                        a_2.x.h(new a_2.a_3() {
                                            @Override
                                            public void a(q_2 error) {
                                                Logger.logErrorMessage("Friends.Facebook", "Error: " + error);
                                                Logger.logException(error);
                                                callback.onAccessToken(receivedToken);
                                            }

                                            @Override
                                            public void b(a_2 newToken) {
                                                Logger.logDebug("Friends.Facebook", "OnTokenRefreshed: " + newToken);
                                                callback.onAccessToken(newToken);
                                            }
                                        });
                                        return;
                                    }
                                    // Without askForNew, the token is forwarded even though n()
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
                    p_2.o0(Arrays.asList("public_profile", "email"))
            );
        }

        public final void loadFriendsWithNewLogin(Fragment fragment, l_2 callbackManager, final FriendsCallback callback) {
            k_2.f(fragment, "fragment");
            k_2.f(callbackManager, "callbackManager");
            k_2.f(callback, "callback");
            // With askForNew true, a login may start when the current token is missing or its e()
            // set is non-empty.
            this.loadFriendsWithToken(fragment, callbackManager, true, new FriendsFetcher(callback));
        }

        public final void loadFriendsWithoutNewLogin(Fragment fragment, l_2 callbackManager, FriendsCallback callback) {
            k_2.f(fragment, "fragment");
            k_2.f(callbackManager, "callbackManager");
            k_2.f(callback, "callback");
            // Looks up the token without prompting. Only when a token comes back does it continue
            // to loadFriendsWithNewLogin, which can still start a login.
            this.loadFriendsWithToken(
                    fragment,
                    callbackManager,
                    false,
                    new FriendsFromTokenLoader(fragment, callbackManager, callback)
            );
        }

        /**
         * Also asks for user_friends. The callback gets l() and m() of the result token as the
         * access token and the user id.
         */
        public final void signInWithFacebook(BaseActivity act, l_2 callbackManager, final LoginCallback callback) {
            k_2.f(act, "act");
            k_2.f(callbackManager, "callbackManager");
            k_2.f(callback, "callback");

            z_2 manager = z_2.j.c();

            n_2<b0_2> loginCallback = new n_2<b0_2>() {
                @Override
                public void a(b0_2 loginResult) {
                    k_2.f(loginResult, "loginResult");
                    Logger.logDebug("SignIn", "onSuccess");
                    String token = loginResult.a().l();
                    String id = loginResult.a().m();
                    callback.onSuccess(token, id);
                }

                @Override
                public void onCancel() {
                    callback.onCancel();
                }

                @Override
                public void b(q_2 exception) {
                    k_2.f(exception, "exception");
                    callback.onError(exception);
                }
            };

            // Registered before l() is called, so the login result is delivered to this callback.
            manager.s(callbackManager, loginCallback);

            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("public_profile");
            permissions.add("email");
            permissions.add("user_friends");

            manager.l(act, permissions);
        }

        public final void updateFriends(ArrayList<FriendItem> list) {
            k_2.f(list, "<set-?>");
            friends = list;
        }

        public final void logOut() {
            z_2.j.c().o();
        }

        @SuppressWarnings({"Convert2Diamond", "rawtypes"})
        static final class FriendsFetcher implements AccessTokenCallback {
            final FriendsCallback callback;

            FriendsFetcher(FriendsCallback callback) {
                this.callback = callback;
            }

            // Replaces the shared friends list before notifying callback. A null body gives
            // onFriends(null). A body without "data" makes getJSONArray throw JSONException, which
            // is rethrown instead of reaching the callback.
            private static final void handleFriendsResponse(FriendsCallback callback, GraphResponse response) {
                try {
                    k_2.f(callback, "$callback");
                    k_2.f(response, "response");
                    Logger.logDebug("Friends.Facebook", "Response: " + response.e());
                    JSONObject jObj = response.d();
                    JSONArray data = jObj != null ? jObj.getJSONArray("data") : null;

                    if (data != null) {
                        ArrayList fromFacebook = new ArrayList();
                        JsonExtensionsKt.forEachObject(data, new FriendParser(fromFacebook));
                        Logger.logDebug("Friends.Facebook", "Friends: " + fromFacebook);

                        FacebookFriends.companion.updateFriends(fromFacebook);

                        callback.onFriends(fromFacebook);
                    } else {
                        Logger.logErrorMessage("Friends.Facebook", "Data null: " + response.b());

                        callback.onFriends(null);
                    }

                } catch (Throwable throwable) {
                    throw rethrowUnchecked(throwable);
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            @Override
            public void onAccessToken(a_2 token) {
                if (token != null) {
                    String userId = token.m();
                    // Example: user id "42" gives the Graph path "/42/friends".
                    String fbGraphPath = userId + "/friends";

                    g0_2.n.x(
                            token,
                            "/" + fbGraphPath,
                            response -> handleFriendsResponse(callback, response)
                    ).l();
                } else {
                    // A null token reports null friends without making a request.
                    callback.onFriends(null);
                }
            }

            static final class FriendParser extends tj.l_2 implements sj.l_2 {
                final ArrayList<FriendItem> friends;

                FriendParser(ArrayList<FriendItem> friends) {
                    super(1);
                    this.friends = friends;
                }

                /**
                 * Entries missing id or name are skipped, so the list can be shorter than the
                 * "data" array.
                 */
                public final void addFriendFromJson(JSONObject it) {
                    k_2.f(it, "it");
                    String id = JsonKt.optStringOrNull(it, "id");
                    String name = JsonKt.optStringOrNull(it, "name");

                    if (id != null && name != null) {
                        this.friends.add(new FriendItem(id, name));
                    }
                }

                @Override
                public Object invoke(Object object) {
                    JSONObject jsonObject = (JSONObject) object;
                    this.addFriendFromJson(jsonObject);
                    return y_2.a;
                }
            }
        }

        static final class FriendsFromTokenLoader implements AccessTokenCallback {
            final Fragment fragment;
            final l_2 callbackManager;
            final FacebookFriends.FriendsCallback callback;

            FriendsFromTokenLoader(Fragment fragment, l_2 callbackManager, FacebookFriends.FriendsCallback callback) {
                this.fragment = fragment;
                this.callbackManager = callbackManager;
                this.callback = callback;
            }

            @Override
            public void onAccessToken(a_2 token) {
                if (token != null) {
                    FacebookFriends.companion.loadFriendsWithNewLogin(fragment, callbackManager, new FriendsCallback() {
                        @SuppressWarnings("rawtypes")
                        @Override
                        public void onFriends(ArrayList<FriendItem> friends) {
                            Logger.logDebug("Friends.Facebook", "Friends: " + friends);

                            // Copies into a fresh list through ListUtils.addIfNotNull. A null list
                            // is forwarded as null.
                            if (friends != null) {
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

    public interface TokenCallback {
        void onToken(a_2 token);
    }

    public interface LoginCallback {
        void onSuccess(String accessToken, String userId);

        void onError(q_2 exception);

        void onCancel();
    }

    public interface AccessTokenCallback {
        void onAccessToken(a_2 token);
    }

    public interface FriendsCallback {
        void onFriends(ArrayList<FriendItem> friends);
    }
}

/*
 * Starts background requests for a user's friends, friend requests and relationship changes, and
 * feeds the results into the shared RelationshipCache so that registered observers see the new
 * status. The public action methods all go through performAction, which maps an Action to an
 * endpoint path and an HTTP method and runs a RelationshipChangeTask on the thread-pool executor.
 * List loads run a FriendListTask whose second parameter selects the endpoint. Each task holds the
 * Context weakly and does its network call in doInBackground. On the main thread it then calls the
 * caller's callback first and updates the cache second.
 */
package com.elrirel.android.handlers;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.RelationshipStatus;
import com.elrirel.android.models.User;
import com.elrirel.android.utilities.Utils;

import app.extensions.JsonExtensionsKt;
import app.util.JsonKt;
import app.util2.MainApplication;
import app.util2.NumberUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RelationshipHandler {
    public RelationshipHandler() {
    }

    /**
     * Registration is delegated to the shared cache, so observers added through any handler
     * instance share one registry.
     */
    public final void addObserver(long userId, RelationshipCache.RelationshipObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        RelationshipCache.getInstance().addObserver(userId, observer);
    }

    public final void removeObserver(long userId, RelationshipCache.RelationshipObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        RelationshipCache.getInstance().removeObserver(userId, observer);
    }

    /**
     * Pushes a status to every observer of userId; both tasks call this after a load or change
     * that produced a status.
     */
    public final void updateStatus(long userId, RelationshipStatus relationshipStatus) {
        Intrinsics.checkNotNullParameter(relationshipStatus, "status");
        RelationshipCache.getInstance().notifyStatus(userId, relationshipStatus);
    }

    /**
     * Resets the status of every observed user to NONE.
     */
    public final void resetAllStatuses() {
        RelationshipCache.getInstance().resetAll();
    }

    /**
     * Loads userId's friends asynchronously. The context is wrapped in a WeakReference so the task
     * does not keep it alive, and the function later receives the users, or null, together with an
     * error.
     */
    public final void loadFriends(Context ctx, long userId, Function2<? super List<User>, ? super StrafeError, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(function, "function");
        // Passing the FRIENDS marker as the second Long parameter makes doInBackground request the
        // plain friends endpoint.
        new FriendListTask(this, new FriendListCallbackAdapter(function), new WeakReference(ctx)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, Long.valueOf(userId), FriendListTask.FRIENDS);
    }

    public final void loadFriendRequests(Context ctx, long userId, Function2<? super List<User>, ? super StrafeError, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(function, "function");
        // Follows the same flow as loadFriends, but the FRIEND_REQUESTS marker selects the
        // friends/requests endpoint.
        new FriendListTask(this, new FriendRequestListCallbackAdapter(function), new WeakReference(ctx)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, Long.valueOf(userId), FriendListTask.FRIEND_REQUESTS);
    }

    /**
     * Translates an action into the path segment that follows friends/ and into an HTTP method,
     * then runs the change task with the id as a string. For example, Block on user 42 gives path
     * block with POST, and DenyRequest gives requests/deny with DELETE.
     */
    private void performAction(Context context, long userId, Action action, Function1<? super RelationshipStatus, Unit> callback) {
        String apiAction = "";
        switch (action) {
            case AddRequest:
                apiAction = "requests/add";
                break;
            case AcceptRequest:
                apiAction = "requests/accept";
                break;
            case RemoveFriend:
                apiAction = "remove";
                break;
            case Block:
                apiAction = "block";
                break;
            case Unblock:
                apiAction = "unblock";
                break;
            case Report:
                apiAction = "report";
                break;
            case DenyRequest:
                apiAction = "requests/deny";
                break;
            case CancelRequest:
                apiAction = "requests/cancel";
                break;
            // Every Action constant has a case, so this branch is reached only if a constant is
            // added without a mapping here.
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Adding, accepting, blocking and reporting use POST, and the four undoing actions use
        // DELETE; the task chooses its API call from this value.
        String httpMethod = "";
        switch (action) {
            case AddRequest:
            case AcceptRequest:
            case Block:
            case Report:
                httpMethod = "POST";
                break;
            case RemoveFriend:
            case Unblock:
            case DenyRequest:
            case CancelRequest:
                httpMethod = "DELETE";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The callback is wrapped because the task expects its own StatusCallback interface rather
        // than a Kotlin function.
        new RelationshipChangeTask(this, new StatusCallbackAdapter(callback),
                new WeakReference(context)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                String.valueOf(userId), apiAction, httpMethod);
    }

    /**
     * Reporting discards the resulting status through the shared no-op callback, but the task
     * still updates the cache if the server returns a status.
     */
    public final void report(Context ctx, User item) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(item, "item");
        performAction(ctx, item.getId(), Action.Report, IgnoreStatusCallback.INSTANCE);
    }

    public final void block(Context ctx, User item, Function1<? super RelationshipStatus, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(function, "function");
        performAction(ctx, item.getId(), Action.Block, function);
    }

    public final void unblock(Context ctx, User item, Function1<? super RelationshipStatus, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(function, "function");
        performAction(ctx, item.getId(), Action.Unblock, function);
    }

    public final void addFriend(Context ctx, User item, Function1<? super RelationshipStatus, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(function, "function");
        performAction(ctx, item.getId(), Action.AddRequest, function);
    }

    public final void cancelRequest(Context ctx, User item, Function1<? super RelationshipStatus, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(function, "function");
        performAction(ctx, item.getId(), Action.CancelRequest, function);
    }

    public final void denyRequest(Context ctx, User item, Function1<? super RelationshipStatus, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(function, "function");
        performAction(ctx, item.getId(), Action.DenyRequest, function);
    }

    public final void denyRequest(Context ctx, long userId, Function1<? super RelationshipStatus, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(function, "function");
        performAction(ctx, userId, Action.DenyRequest, function);
    }

    public final void removeFriend(Context ctx, User item, Function1<? super RelationshipStatus, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(function, "function");
        performAction(ctx, item.getId(), Action.RemoveFriend, function);
    }

    public final void acceptRequest(Context ctx, long userId, Function1<? super RelationshipStatus, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(function, "function");
        performAction(ctx, userId, Action.AcceptRequest, function);
    }

    public final void acceptRequest(Context ctx, User item, Function1<? super RelationshipStatus, Unit> function) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(function, "function");
        performAction(ctx, item.getId(), Action.AcceptRequest, function);
    }

    /**
     * Loads a user list in the background; its params are the user id and a request-type marker.
     * The result is null whenever no list could be built, and onPostExecute turns a null result
     * into a null list plus UnknownError.
     */
    public static final class FriendListTask extends AsyncTask<Long, Object, FriendListTask.FriendListResult> {
        private final WeakReference<Context> contextRef;
        private final RelationshipHandler handler;
        private final FriendListCallback callback;
        public static final Companion companion = new Companion(null);
        /**
         * Distinct markers compared against params[1] to choose the endpoint; any other value
         * makes doInBackground return null.
         */
        private static final long FRIENDS = 1337;
        private static final long FRIEND_REQUESTS = 1338;

        public FriendListTask(RelationshipHandler handler, FriendListCallback callback, WeakReference<Context> ctx) {
            Intrinsics.checkNotNullParameter(handler, "handler");
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            this.handler = handler;
            this.callback = callback;
            this.contextRef = ctx;
        }

        @Override
        protected final FriendListResult doInBackground(Long... params) {
            String variation;
            Intrinsics.checkNotNullParameter(params, "params");
            // If the referenced context has already been collected, no request is made and the
            // task yields null.
            Context context = (Context) this.contextRef.get();
            if (context == null) {
                return null;
            }

            Long userId = params[0];
            Long requestType = params[1];
            // The null checks guard the unboxing comparison, and a null or unknown marker skips
            // the request.
            if (requestType != null && requestType == FRIEND_REQUESTS) {
                variation = "friends/requests";
            }
            else if (requestType != null && requestType == FRIENDS) {
                variation = "friends";
            }
            else {
                return null;
            }
            // Example: user 42 with FRIEND_REQUESTS gives the base URL followed by
            // v2.2/users/42/friends/requests.
            String url = MainApplication.getBaseUrl(context) + "v2.2/users/" + userId + "/" + variation;
            try {
                Pair response = StrafeApi.get(context, url);
                JSONObject jsonObject = new JSONObject(response != null ? (String)response.first : null);
                // The error is built from the optional error object and the users from the data
                // entry via User.Factory, and both are stored in the result together.
                StrafeError error = StrafeError.fromJSON(jsonObject.optJSONObject("error"), url);
                List<User> users = JsonExtensionsKt.parseRequiredList(jsonObject, "data", new User.Factory());
                return new FriendListResult(users, error);
            }
            catch (Exception e) {
                // Any failure, including a body that is not valid JSON, is logged, and the method
                // falls through to return null.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(FriendListResult result) {
            super.onPostExecute(result);
            // The callback runs before the cache update. A null result and a null error both
            // become StrafeError.UnknownError, so the error argument is never null.
            this.callback.onResult(result != null ? result.getUsers() : null,
                    result != null && result.getError() != null ? result.getError() : StrafeError.UnknownError);
            // Pushes each loaded user's relationship status to the cache, so observers of those
            // users update even if the callback ignores the list.
            if (result != null) {
                List<User> users = result.getUsers();
                if (users != null) {
                    for (User user : users) {
                        handler.updateStatus(user.getId(), user.getRelationshipStatus());
                    }
                }
            }

        }

        public interface FriendListCallback {
            void onResult(List<User> result, StrafeError error);
        }

        /**
         * Immutable pair of the parsed users and the error built from the same response.
         */
        public static final class FriendListResult {
            private final List<User> users;

            private final StrafeError error;

            public FriendListResult(List<User> users, StrafeError error) {
                this.users = users;
                this.error = error;
            }

            public final StrafeError getError() {
                return this.error;
            }

            public final List<User> getUsers() {
                return this.users;
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }

    /**
     * Performs one relationship change. Its params are the user id as a string, the path segment
     * after friends/ and the HTTP method. The server's data.result string becomes the new status,
     * which goes to the callback and, when it is usable, into the cache.
     */
    public static final class RelationshipChangeTask extends AsyncTask<String, Object, RelationshipChangeTask.RelationshipChangeResult> {
        private final StatusCallback callback;
        private final RelationshipHandler handler;
        private final WeakReference<Context> contextRef;

        public RelationshipChangeTask(RelationshipHandler handler, StatusCallback callback, WeakReference<Context> ctx) {
            Intrinsics.checkNotNullParameter(handler, "handler");
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            this.handler = handler;
            this.callback = callback;
            this.contextRef = ctx;
        }

        @Override
        protected final RelationshipChangeResult doInBackground(String... params) {
            String userId = null, action = null, httpFunc = null;
            Intrinsics.checkNotNullParameter(params, "params");
            Context context = (Context)this.contextRef.get();
            if (context == null) {
                // With no context, the id is set to the -1 sentinel and the status stays null, so
                // onPostExecute calls the callback with null and skips the cache.
                return new RelationshipChangeResult(-1L, null);
            }
            else {
                userId = params[0];
                action = params[1];
                httpFunc = params[2];

                // -1 stands for an id that is missing or not a number. For example, "42" parses to
                // 42, while "abc" leaves -1.
                long parsedUserId = -1L;
                Long parsedId = userId != null ? NumberUtils.parseLongOrNull(userId) : null;
                if (parsedId != null) {
                    parsedUserId = parsedId.longValue();
                }

                // Created before the request so that the exception path can still return the
                // parsed id with a null status.
                RelationshipChangeResult result = new RelationshipChangeResult(parsedUserId, null);
                // Example: id 42 with action requests/add gives the base URL followed by
                // v2.2/users/42/friends/requests/add. The raw string id is used here, not the
                // parsed one.
                String url = MainApplication.getBaseUrl(context) + "v2.2/users/" + userId + "/friends/" + action;

                try {
                    Pair response = null;
                    // Only POST and DELETE are dispatched, so any other method leaves response
                    // null. POST sends an empty request body.
                    if (Intrinsics.areEqual(httpFunc, "POST")) {
                        response = StrafeApi.post(context, url, Utils.getEmptyRequestBody(), false);
                    }
                    else if (Intrinsics.areEqual(httpFunc, "DELETE")) {
                        response = StrafeApi.delete(context, url);
                    }

                    // A missing response yields null rather than the prepared result.
                    if (response == null) {
                        return null;
                    }
                    else {
                        JSONObject json = new JSONObject((String) response.first);
                        JSONObject data = json.optJSONObject("data");
                        // If data is absent, findByKey receives null; whatever status it returns,
                        // possibly null, is stored on the result.
                        String resultString = data != null ? JsonKt.optString(data, "result") : null;
                        RelationshipStatus status = RelationshipStatus.Companion.findByKey(resultString);
                        result.setStatus(status);
                        return result;
                    }
                }
                catch (Exception e) {
                    // Failures are logged, and the prepared result is returned with its parsed id
                    // and a null status.
                    e.printStackTrace();
                    return result;
                }
            }
        }

        @Override
        protected void onPostExecute(RelationshipChangeResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            super.onPostExecute(result);
            // The callback always runs, even with a null status; the cache is updated only when
            // there is a status and a real user id.
            this.callback.onStatusChanged(result.getStatus());
            RelationshipStatus status = result.getStatus();
            if (status != null) {
                // Skips the cache for the -1 sentinel, which is set when the id was missing or
                // unparsable or when the context was gone.
                if (result.getUserId() != (long)-1) {
                    this.handler.updateStatus(result.getUserId(), status);
                }
            }

        }

        public interface StatusCallback {
            void onStatusChanged(RelationshipStatus status);
        }

        /**
         * An inner class, so instances are created from within a task. The status is mutable
         * because it is filled in after the request completes.
         */
        public final class RelationshipChangeResult {
            private final long userId;
            private com.elrirel.android.enums.RelationshipStatus status;

            public final long getUserId() {
                return this.userId;
            }

            public final RelationshipStatus getStatus() {
                return this.status;
            }

            public final void setStatus(com.elrirel.android.enums.RelationshipStatus status) {
                this.status = status;
            }

            public RelationshipChangeResult(long userId, com.elrirel.android.enums.RelationshipStatus status) {
                this.userId = userId;
                this.status = status;
            }
        }
    }

    /**
     * Each constant maps to one path segment and one HTTP method in performAction, so a new
     * constant needs a case in both of its switches.
     */
    public static enum Action {
        RemoveFriend,
        AddRequest,
        AcceptRequest,
        DenyRequest,
        Report,
        Block,
        Unblock,
        CancelRequest;
    }
}

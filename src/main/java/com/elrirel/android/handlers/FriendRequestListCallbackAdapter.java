/*
 * Adapts a Kotlin function to the same friend-list callback interface for loadFriendRequests; like
 * the friend-list adapter, it passes the task's user list and error straight through to the
 * function.
 */
package com.elrirel.android.handlers;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.User;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

/*
 * Forwards the loaded friend request list to a Kotlin function.
 */
public final class FriendRequestListCallbackAdapter implements RelationshipHandler.FriendListTask.FriendListCallback {

    FriendRequestListCallbackAdapter(Function2<? super List<User>, ? super StrafeError, Unit> function) {
        this.function = function;
    }

    @Override
    public void onResult(List<User> result, StrafeError error) {
        function.invoke(result, error);
    }

    final Function2<? super List<User>, ? super StrafeError, Unit> function;
}

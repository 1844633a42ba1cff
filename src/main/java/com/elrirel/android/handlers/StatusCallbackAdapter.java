/*
 * Adapts a Kotlin one-argument function to the change task's StatusCallback interface so
 * performAction can accept a lambda; onStatusChanged forwards the status, which may be null,
 * straight to that function.
 */
package com.elrirel.android.handlers;

import com.elrirel.android.enums.RelationshipStatus;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/*
 * Forwards a relationship change result to a Kotlin function.
 */
public final class StatusCallbackAdapter implements RelationshipHandler.RelationshipChangeTask.StatusCallback {

    StatusCallbackAdapter(Function1<? super RelationshipStatus, Unit> function) {
        this.function = function;
    }

    @Override
    public void onStatusChanged(RelationshipStatus status) {
        function.invoke(status);
    }

    final Function1<? super RelationshipStatus, Unit> function;
}

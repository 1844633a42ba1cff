/*
 * A shared no-op status callback: invoke accepts the relationship status, ignores it and returns
 * Unit. report passes INSTANCE because its caller has no result to receive.
 */
package com.elrirel.android.handlers;

import com.elrirel.android.enums.RelationshipStatus;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/*
 * Callback that discards the resulting status.
 */
final class IgnoreStatusCallback extends Lambda<Unit> implements  Function1<RelationshipStatus, Unit> {
    public final void ignore(RelationshipStatus status) { }

    @Override
    public Unit invoke(RelationshipStatus status) {
        ignore(status);
        return Unit.INSTANCE;
    }

    public static final IgnoreStatusCallback INSTANCE = new IgnoreStatusCallback();

    IgnoreStatusCallback() {
        // The Lambda base class takes the function's arity, here one parameter, matching
        // Function1.
        super(1);
    }
}

/*
 * Content comparison handed to updateItems in ErrorLogActivity. Intrinsics.areEqual falls back to
 * JSONObject.equals, which org.json leaves as identity, so two objects parsed from the same string
 * still count as different.
 */
package com.obsalor.android.ui.settings.activities;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogContentSameCheck extends Lambda<Boolean> implements Function2<JSONObject, JSONObject, Boolean> {
    public static final LogContentSameCheck INSTANCE = new LogContentSameCheck();

    LogContentSameCheck() {
        super(2);
    }

    @Override
    public final Boolean invoke(JSONObject oldItem, JSONObject newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "o");
        Intrinsics.checkNotNullParameter(newItem, "n");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}

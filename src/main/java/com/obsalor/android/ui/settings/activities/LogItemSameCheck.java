/*
 * Item comparison handed to updateItems ahead of LogContentSameCheck. Its body matches
 * LogContentSameCheck's, so for any pair of entries both checks give the same answer.
 */
package com.obsalor.android.ui.settings.activities;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogItemSameCheck extends Lambda<Boolean> implements Function2<JSONObject, JSONObject, Boolean> {
    public static final LogItemSameCheck INSTANCE = new LogItemSameCheck();

    LogItemSameCheck() {
        super(2);
    }

    @Override
    public final Boolean invoke(JSONObject oldItem, JSONObject newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "o");
        Intrinsics.checkNotNullParameter(newItem, "n");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}

/*
 * Fills one error-log row. The single INSTANCE is handed to the ListDiffAdapter in
 * ErrorLogActivity.createAdapter, and each call passes a LogViewHolder and its JSONObject on to
 * LogViewHolder.bind.
 */
package com.obsalor.android.ui.settings.activities;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogBinder extends Lambda implements Function2 {
    public static final LogBinder INSTANCE = new LogBinder();

    LogBinder() {
        super(2);
    }

    public final void bindHolder(ErrorLogActivity.LogViewHolder logViewHolder, JSONObject item) {
        Intrinsics.checkNotNullParameter(logViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        logViewHolder.bind(item);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.bindHolder((ErrorLogActivity.LogViewHolder)object, (JSONObject)object2);
        return Unit.INSTANCE;
    }
}

/*
 * Identity transform for joining every line of the full text: invoke rejects null and returns the
 * string unchanged, and the shared INSTANCE is what gets passed to joinToString.
 */
package com.obsalor.android.ui.global.fonts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class WholeTextFormatter
        extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final WholeTextFormatter INSTANCE = new WholeTextFormatter();

    WholeTextFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return string;
    }
}

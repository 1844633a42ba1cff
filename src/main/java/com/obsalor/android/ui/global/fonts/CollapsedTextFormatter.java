/*
 * Identity transform for joining the lines of the collapsed text: invoke rejects null and returns
 * the given string unchanged. The single shared INSTANCE is what gets passed to joinToString, and
 * super(1) declares one argument.
 */
package com.obsalor.android.ui.global.fonts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class CollapsedTextFormatter
        extends Lambda<CharSequence>
        implements Function1<String, CharSequence> {
    public static final CollapsedTextFormatter INSTANCE = new CollapsedTextFormatter();

    CollapsedTextFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return string;
    }
}

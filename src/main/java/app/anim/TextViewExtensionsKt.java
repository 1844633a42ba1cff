/*
 * Two small TextView helpers: one toggles bold on the current typeface, the other maps two flags
 * to a View visibility value.
 */
package app.anim;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewExtensionsKt {
    public static final void setBoldText(AppCompatTextView appCompatTextView, boolean bold) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "<this>");
        // Style 1 is Typeface.BOLD and 0 is NORMAL; the current typeface family is kept.
        appCompatTextView.setTypeface(appCompatTextView.getTypeface(), bold ? 1 : 0);
    }

    // VISIBLE when visible, otherwise GONE or INVISIBLE.
    public static final int visibilityFor(boolean visible, boolean gone) {
        return visible ? 0 : gone ? 8 : 4;
    }
}

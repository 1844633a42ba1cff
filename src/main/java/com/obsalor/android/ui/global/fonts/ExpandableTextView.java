/*
 * A text view that shows either a shortened or a full form of multi-line text and switches between
 * them when the last line is tapped. setExpandableText splits the text into lines and builds both
 * forms as HTML, with <br> between lines and a light-grey Read more or Read less label when lines
 * were cut. It stores both forms and shows one through refreshText. The touch listener bound in
 * the constructor flips isExpanded and calls refreshText again.
 */
package com.obsalor.android.ui.global.fonts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

import app.util2.ListUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandableTextView extends androidx.appcompat.widget.AppCompatTextView {

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindTouchListener();
    }

    private boolean isExpanded = true;
    private boolean isTruncated;
    private Spanned wholeText;
    private Spanned collapsedText;

    private static boolean handleTouch(ExpandableTextView this$0,
                                       View view,
                                       MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Only a finger lift is checked; every other action returns false, so normal touch
        // handling goes on.
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_UP: {
                final Rect lineBounds = new Rect();
                this$0.getLineBounds(this$0.getLineCount() - 1, lineBounds);
                // A tap toggles only when text was cut and the point falls inside the bounds of
                // the last laid-out line, which holds the label; the event is then consumed.
                final boolean tappedLastLine = this$0.isTruncated &&
                        lineBounds.contains((int) motionEvent.getX(),
                                (int) motionEvent.getY());

                if (tappedLastLine) {
                    this$0.isExpanded ^= true;
                    this$0.refreshText();
                    return true;
                } else {
                    break;
                }
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Throws if the chosen span was never set. A touch reaches here only when isTruncated is true,
     * which requires an earlier setExpandableText call that set both spans.
     */
    private void refreshText() {
        final Spanned nextSpan;
        if (isExpanded) {
            nextSpan = collapsedText;
            if (nextSpan == null) Intrinsics.throwUninitializedPropertyAccessException("collapsedText");
        } else {
            nextSpan = wholeText;
            if (nextSpan == null) Intrinsics.throwUninitializedPropertyAccessException("wholeText");
        }
        setText(nextSpan);
    }

    public void bindTouchListener() {
        final ExpandableTextView self = this;
        setOnTouchListener((view, motionEvent) -> handleTouch(self, view, motionEvent));
    }

    public void setExpandableText(String text, int maxLines) {
        Intrinsics.checkNotNullParameter(text, "text");
        List<String> list = StringsKt.lines(text);
        // Clamping makes truncation depend on the caller's limit. Five lines with maxLines 3 give
        // a truncated form with 3 kept lines, while maxLines 8 becomes 5 and nothing is truncated.
        // A negative maxLines makes subList throw.
        maxLines = Math.min(maxLines, list.size());
        isTruncated = list.size() > maxLines;
        List<String> collapsedStrings = list.subList(0, maxLines);
        int color_hex = Color.LTGRAY;
        String html = AppUtils.colorToHex(color_hex);
        // A limit of -1 means no limit, so the ... marker is never added and every line is joined.
        String whole = CollectionsKt.joinToString(list, "<br>",
                "",
                "",
                -1,
                "...",
                WholeTextFormatter.INSTANCE);
        Spanned wholeSpanned = (AppUtils.fromHtmlCompat(whole + ((isTruncated)
                ? "<br><font color=\"" + html + "\">Read less</font>"
                : "")));
        Intrinsics.checkNotNullExpressionValue(wholeSpanned, "fromHtml(whole + html)");
        wholeText = wholeSpanned;
        String collapsed = CollectionsKt.joinToString(collapsedStrings, "<br>",
                "",
                "",
                -1,
                "...",
                CollapsedTextFormatter.INSTANCE);
        String readMore = (isTruncated) ? "<br><font color=\"" + html + "\">Read more</font>" : "";
        ListUtils.processLines(collapsedStrings, readMore);

        Spanned collapsedSpanned = (AppUtils.fromHtmlCompat(collapsed
                        + readMore));
        Intrinsics.checkNotNullExpressionValue(collapsedSpanned, "fromHtml(collapsed + html)");
        collapsedText = collapsedSpanned;
        refreshText();
    }
}

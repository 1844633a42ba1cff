/*
 * A row layout with a primary text, a summary, a second summary and a divider, where each text
 * holds a dark and a light color. The constructor inflates the layout and keeps direct references
 * to the child views, so every setter works right away without a lookup.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.obsalor.android.R;

public class SimpleTextTextRow extends LinearLayout {

    private final InvertibleTextView primaryText;
    private final InvertibleTextView summaryText;
    private final InvertibleTextView secondarySummaryText;
    private final DividerView divider;

    public SimpleTextTextRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleTextTextRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Sets full width and content height on the row itself; a parent that adds the row with
        // its own params replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inflate(context, R.layout.simple_text_text_row, this);

        primaryText = findViewById(R.id.primary_text);
        summaryText = findViewById(R.id.summary_text);
        secondarySummaryText = findViewById(R.id.second_summary_text);
        divider = findViewById(R.id.divider);
    }

    public void setText(String dataString) {
        // String.valueOf turns a null argument into the text "null", and the same holds for
        // setSummary and setSecondSummary.
        primaryText.setText(String.valueOf(dataString));
    }

    /**
     * Each array is read as index 0 for dark and index 1 for light, so the primary and summary
     * arrays need two entries. An empty secSummaryColors skips the second summary, but a one-entry
     * array throws ArrayIndexOutOfBoundsException.
     */
    public void setColors(@ColorRes int[] primaryColors, @ColorRes int[] summaryColors, @ColorRes int[] secSummaryColors) {
        // primary text
        primaryText.setDarkColor(ContextCompat.getColor(getContext(), primaryColors[0]));
        primaryText.setLightColor(ContextCompat.getColor(getContext(), primaryColors[1]));

        // summary text
        summaryText.setDarkColor(ContextCompat.getColor(getContext(), summaryColors[0]));
        summaryText.setLightColor(ContextCompat.getColor(getContext(), summaryColors[1]));

        // second summary text
        if (secSummaryColors.length > 0) {
            secondarySummaryText.setDarkColor(ContextCompat.getColor(getContext(), secSummaryColors[0]));
            secondarySummaryText.setLightColor(ContextCompat.getColor(getContext(), secSummaryColors[1]));
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Only the not-clickable case removes the row background.
        if (!clickable) {
            // Passing true later does not restore the background removed here.
            findViewById(R.id.simpleTextTextRow).setBackground(null);
        }
    }

    public void setDividerVisibility(int visibility) {
        divider.setVisibility(visibility);
    }

    public void setSecondSummary(String text) {
        secondarySummaryText.setText(String.valueOf(text));
        // Setting a value also shows the view, and no method in this class hides it again.
        secondarySummaryText.setVisibility(VISIBLE);
    }

    public void setSummary(String text) {
        summaryText.setText(String.valueOf(text));
        summaryText.setVisibility(VISIBLE);
    }
}

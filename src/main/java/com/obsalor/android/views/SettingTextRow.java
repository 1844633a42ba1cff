/*
 * Inflates a settings row layout that holds a main label and a summary label and provides setters
 * for their text; setSummary also sets the summary view to VISIBLE each time it is called.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsalor.android.R;

import strafe.fonts.DinTextView;

public class SettingTextRow extends LinearLayout {

    private DinTextView mTextView;
    private DinTextView mSummaryTextView;

    public SettingTextRow(Context context) {
        this(context, null, 0);
    }

    public SettingTextRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingTextRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // These are default params for when the row is created in code; a parent that adds the row
        // with its own params replaces them.
        setLayoutParams(new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inflate(context, R.layout.cell_settings_text, this);

        mTextView = (DinTextView) findViewById(R.id.cell_settings_text);
        mSummaryTextView = (DinTextView) findViewById(R.id.cell_settings_summary);
    }

    public void setText(String text) {
        // String.valueOf turns a null argument into the text "null"; the same holds in setSummary.
        mTextView.setText(String.valueOf(text));
    }

    public void setSummary(String text) {
        mSummaryTextView.setText(String.valueOf(text));
        mSummaryTextView.setVisibility(VISIBLE);
    }
}

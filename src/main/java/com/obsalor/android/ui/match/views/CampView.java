/*
 * Shows a camp badge made of a container background and a text label, both taken from a Camp value
 * and rebuilt in full by updateView whenever one of the five setters changes a field. The end
 * state depends only on the current field values, not on the order the setters were called in. XML
 * attributes are applied before the layout is inflated, so until then the child lookups return
 * null, and every child access is null-guarded. In the layout editor a sample camp with text is
 * set so the badge can be previewed.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import app.util.Logger;
import com.obsalor.android.R;
import com.elrirel.android.enums.Camp;

public final class CampView extends LinearLayout {

    public CampView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public CampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation happens only on this path, so a CampView built with null attrs never gets
        // child views and updateView skips all child styling.
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CampView, 0, 0);
            try {
                // These run while camp is still null and before inflation, so they only store the
                // flags; updateView takes the null-camp branch and getLayoutParams() is still
                // null. The defaults are no text, rounded corners and wrapped width.
                setShowText(typedArray.getBoolean(R.styleable.CampView_showText, false));
                setRoundedCorners(typedArray.getBoolean(R.styleable.CampView_roundedCorners, true));
                setFitWidth(typedArray.getBoolean(R.styleable.CampView_fitWidth, false));
            } finally {
                typedArray.recycle();
            }
            // Adds v_camp as children of this view, after which findViewById can resolve the text
            // and the container.
            View.inflate(getContext(), R.layout.v_camp, this);
            if (isInEditMode()) {
                setShowText(true);
                setCamp(Camp.CT);
            }
        }
    }


    /**
     * Null means no camp: updateView then hides the view and collapses it to zero height.
     */
    private Camp camp;
    /**
     * Field initializers run right after super(), so this default is already in place when the
     * constructor's setters call updateView.
     */
    private boolean roundedCorners = true;
    private boolean showText;
    private boolean fitWidth;
    /**
     * Replaces the camp's own label, but it is shown only while showText is true.
     */
    private String overrideText;

    private void updateView() {
        AppCompatTextView text = findViewById(R.id.v_camp_text);
        LinearLayout container = findViewById(R.id.v_camp_content);
        if (camp == null) {
            Logger.logErrorMessage("CampView", "Camp == null");
            setVisibility(INVISIBLE);
            // Layout params exist only once the view sits in a parent; before that, only the
            // visibility changes.
            if (getLayoutParams() != null)
                getLayoutParams().height = 0;
        } else {
            Logger.logErrorMessage("CampView", "Camp: " + camp + ", override: " + overrideText);
            setVisibility(VISIBLE);
            if (getLayoutParams() != null)
                getLayoutParams().height = AppUtils.getCachedDpPixels(getContext(), 24);
            // Rounded corners come from the camp's drawable resource. Otherwise a flat
            // ColorDrawable in the camp's color fills the container.
            if (roundedCorners) {
                if (container != null)
                    container.setBackground(AppUtils.getDrawableCompat(getContext(), camp.bg()));
            } else if (container != null) {
                Context c = getContext();
                int bgColor = camp.bgColor(c);
                container.setBackground(new ColorDrawable(bgColor));
            }
            if (text != null) text.setTextColor(ContextCompat.getColor(getContext(), camp.textColor()));
            // With showText and an override, the override is shown; with showText and no override,
            // the camp's string is shown; without showText, a placeholder text is set but kept
            // INVISIBLE, so the label still takes its layout space.
            if (!showText || overrideText != null) {
                if (showText && overrideText != null) {
                    if (text != null) text.setText(overrideText);
                    if (text != null) text.setVisibility(VISIBLE);
                } else {
                    if (text != null) text.setText("WWW");
                    if (text != null) text.setVisibility(INVISIBLE);
                }
            } else {
                if (text != null) text.setText(getContext().getString(camp.text()));
                if (text != null) text.setVisibility(VISIBLE);
            }

            final ViewGroup.LayoutParams lpContainer;
            final ViewGroup.LayoutParams lpText;
            if (container != null) lpContainer = container.getLayoutParams(); else lpContainer = null;
            if (text != null) lpText = text.getLayoutParams(); else lpText = null;
            // fitWidth stretches the container to the parent's width; otherwise the container
            // wraps its contents.
            if (fitWidth) {
                if (lpContainer != null) lpContainer.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                if (lpContainer != null) lpContainer.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Writing the params back through setLayoutParams asks for a new layout, so the width
            // change takes effect. The text params are passed back unchanged.
            if (container != null) container.setLayoutParams(lpContainer);
            if (text != null) text.setLayoutParams(lpText);
        }
    }

    public final void setOverrideText(String overrideText) {
        this.overrideText = overrideText;
        updateView();
    }

    /**
     * Returns 24 dp when there is no camp or the view is not VISIBLE, and 0 while the badge is
     * shown. For example, with a camp set and the view visible, the result is 0.
     */
    public final int getSpaceWhenNotVisible() {
        return ((camp == null || getVisibility() != VISIBLE) ? AppUtils.getCachedDpPixels(getContext(), 24) : 0);
    }

    public final Camp getCamp() {
        return camp;
    }

    /**
     * Passing null hides and collapses the badge.
     */
    public final void setCamp(Camp camp) {
        this.camp = camp;
        updateView();
    }

    public final void setFitWidth(boolean fitWidth) {
        this.fitWidth = fitWidth;
        updateView();
    }

    public final void setRoundedCorners(boolean roundedCorners) {
        this.roundedCorners = roundedCorners;
        updateView();
    }

    public final void setShowText(boolean showText) {
        this.showText = showText;
        updateView();
    }
}

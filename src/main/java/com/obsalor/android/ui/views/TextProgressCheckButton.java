/*
 * Button layout that shows one of three looks: an idle, clickable label; a loading label with a
 * progress view; or a done label with an animated check icon. setState stores the state, and
 * refreshViews rebuilds each child's text, colour, visibility and checkView's click listener from
 * it. Taps on checkView do nothing while loading or done. Setting either text to null through
 * setTexts pins the button to the idle look whatever state is set.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obsalor.android.R;

public class TextProgressCheckButton extends RelativeLayout {

    /**
     * Pre is the idle look; refreshViews handles it before its switch, so the switch only sees
     * Loading and Done.
     */
    public enum State {Loading, Done, Pre}

    private final View checkView;
    private final View progressView;
    private final AppCompatTextView labelView;
    private final AppCompatImageView iconView;

    private State state;
    private int loadingColor;
    private int doneColor;
    private String loadingText;
    private String doneText;
    /**
     * False after setTexts receives a null text; refreshViews then shows the idle look for every
     * state.
     */
    private boolean hasLabels = true;

    /**
     * Held here rather than registered on this layout; refreshViews and setOnClickListener put it
     * on checkView only in the idle look.
     */
    private OnClickListener clickListener;

    public TextProgressCheckButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressCheckButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The children must be inflated into this layout before the findViewById calls below can
        // find them.
        inflate(context, 2131559051, this);
        this.checkView = findViewById(R.id.view);
        this.progressView = findViewById(R.id.progressView);
        this.labelView = (AppCompatTextView) findViewById(R.id.labelView);
        this.iconView = (AppCompatImageView) findViewById(R.id.iconView);

        this.loadingText = context.getString(2131952452);
        this.doneText = context.getString(2131952453);
        this.loadingColor = ContextCompat.getColor(context, 2131099887);
        this.doneColor = ContextCompat.getColor(context, 2131099888);

        // clickListener is still null at this point, so checkView gets no listener until
        // setOnClickListener is called.
        this.setState(State.Pre);
    }

    private void refreshViews() {
        // Without labels, or in the initial state, the button is shown clickable and idle
        if (!hasLabels || state == State.Pre) {
            this.checkView.setSelected(false);
            this.checkView.setOnClickListener(clickListener);

            this.labelView.setTextColor(loadingColor);
            this.labelView.setText(loadingText);

            this.iconView.setVisibility(View.INVISIBLE);
            this.progressView.setVisibility(View.INVISIBLE);
            this.labelView.setVisibility(View.VISIBLE);
            return;
        }

        switch (state) {
            case Loading:
                this.checkView.setSelected(false);
                this.checkView.setOnClickListener(null);

                this.labelView.setTextColor(loadingColor);
                this.labelView.setText(loadingText);

                this.iconView.setVisibility(View.INVISIBLE);
                this.progressView.setVisibility(View.VISIBLE);
                this.labelView.setVisibility(View.VISIBLE);
                break;
            case Done:
                // The icon starts at three times its size and transparent, then shrinks and fades
                // in over 225 ms; this replays on each refresh while Done, including after
                // setTexts.
                this.iconView.setScaleY(3f);
                this.iconView.setScaleX(3f);
                this.iconView.setAlpha(0f);
                this.iconView.animate()
                        .alpha(1f)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(225)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();

                this.checkView.setSelected(true);
                this.checkView.setOnClickListener(null);

                this.labelView.setTextColor(doneColor);
                this.labelView.setText(doneText);

                this.iconView.setVisibility(View.VISIBLE);
                this.progressView.setVisibility(View.INVISIBLE);
                this.labelView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Assumes checkView's layout params are MarginLayoutParams; requestLayout makes the new
     * margins take effect.
     */
    public void setCheckMargins(int left, int top, int right, int bottom) {
        ((MarginLayoutParams) this.checkView.getLayoutParams()).setMargins(left, top, right, bottom);
        this.requestLayout();
    }

    public void setTexts(String loading, String done) {
        this.loadingText = loading;
        this.doneText = done;

        this.hasLabels = done != null && loading != null;
        this.refreshViews();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
        // checkView is still null if this runs before the constructor has assigned it; outside the
        // idle look the listener is only stored, and refreshViews attaches it once the state
        // returns to Pre.
        if (checkView != null && (!hasLabels || state == State.Pre)) {
            this.checkView.setOnClickListener(listener);
        }
    }

    public void setState(State state) {
        this.state = state;
        this.refreshViews();
    }

}

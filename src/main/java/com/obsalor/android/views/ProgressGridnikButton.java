/*
 * Button that switches between text, disabled, hidden and loading looks, with a ProgressBar over a
 * GridnikButton from progress_button. It starts as Disabled. refreshState applies the current
 * State to both child views, and setState calls it only when the state changes. The listener given
 * to this view is held and attached to the inner button only in the two text states, so taps reach
 * it only there.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obsalor.android.R;

import strafe.fonts.GridnikButton;

public class ProgressGridnikButton extends RelativeLayout {
    private State mState = State.Disabled;

    private GridnikButton mButton;
    private ProgressBar mProgressView;

    private View.OnClickListener mOnClickListener;

    public ProgressGridnikButton(Context context) {
        this(context, null);
    }

    public ProgressGridnikButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressGridnikButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.progress_button, this);
        mButton = (GridnikButton) findViewById(R.id.button);
        mProgressView = (ProgressBar) findViewById(R.id.loading);

        refreshState();
    }

    /**
     * Overridden so the container itself never takes the listener. The listener reaches the button
     * only at the next refreshState, so set it before moving into TextLater or TextNext, because
     * setting the same state again does not refresh.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        mOnClickListener = l;
    }

    /**
     * TextLater and TextNext overwrite this text with their own strings.
     */
    public void setText(String text) {
        mButton.setText(text);
    }

    public void setState(State state) {
        if (state != mState) {
            mState = state;

            refreshState();
        }
    }

    private void refreshState() {
        switch (mState) {
            case Invisible:
                mProgressView.setVisibility(INVISIBLE);
                mButton.setVisibility(INVISIBLE);
                mButton.setOnClickListener(null);
                mButton.setAlpha(1f);
                break;
            case Disabled:
                mProgressView.setVisibility(INVISIBLE);
                mButton.setVisibility(VISIBLE);
                mButton.setOnClickListener(null);
                // Disabled keeps the button visible but dims it to 0.3 alpha and drops its
                // listener.
                mButton.setAlpha(0.3f);
                break;
            case TextLater:
                mProgressView.setVisibility(INVISIBLE);
                mButton.setVisibility(VISIBLE);
                mButton.setText(getContext().getString(R.string.button_later));
                mButton.setOnClickListener(mOnClickListener);
                mButton.setAlpha(1f);
                break;
            case TextNext:
                mProgressView.setVisibility(INVISIBLE);
                mButton.setVisibility(VISIBLE);
                mButton.setText(getContext().getString(R.string.button_next));
                mButton.setOnClickListener(mOnClickListener);
                mButton.setAlpha(1f);
                break;
            case Loading:
                // INVISIBLE keeps the button's space, so the spinner takes its place without
                // shifting the layout. Alpha is left as it was and is reset by the next text
                // state.
                mProgressView.setVisibility(VISIBLE);
                mButton.setVisibility(INVISIBLE);
                mButton.setOnClickListener(null);
                break;
        }
    }

    public enum State {
        TextLater,
        TextNext,
        Invisible,
        Loading,
        Disabled
    }
}

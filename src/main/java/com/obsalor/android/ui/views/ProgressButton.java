/*
 * Wraps an inflated button and a progress bar and shows one of five looks chosen by State. Every
 * change of state or click listener goes through refreshState, which sets the visibility, text,
 * alpha and listener of both inner views together. The listener is stored apart from the inner
 * button, so it survives states that clear it and is attached again when TextLater or TextNext
 * returns. The override of setOnClickListener never calls super, so the outer layout itself gets
 * no listener.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obsalor.android.R;

/**
 * Button that swaps to a spinner while loading; the modern form of
 * com.obsalor.android.views.ProgressGridnikButton. It starts in the Disabled state.
 */
public class ProgressButton extends RelativeLayout {
    /**
     * Starting in Disabled means the refreshState at the end of the constructor shows a dimmed
     * button that ignores taps.
     */
    private State mState = State.Disabled;

    private Button mButton;
    private ProgressBar mProgressView;

    private View.OnClickListener mOnClickListener;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated into this view first; both lookups depend on it, and refreshState
        // does nothing until both are found.
        inflate(getContext(), R.layout.progress_button, this);
        mButton = (Button) findViewById(R.id.button);
        mProgressView = (ProgressBar) findViewById(R.id.loading);

        refreshState();
    }

    /**
     * The listener is stored and given to the inner button in TextLater and TextNext only.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        mOnClickListener = l;
        refreshState();
    }

    /**
     * Text set here stays in Invisible, Disabled and Loading, but entering TextLater or TextNext
     * replaces it with that state's string.
     */
    public void setText(String text) {
        mButton.setText(text);
    }

    public void setState(State state) {
        // Setting the current state again refreshes nothing, so text from setText is left as it
        // is.
        if (state != mState) {
            mState = state;

            refreshState();
        }
    }

    private void refreshState() {
        if (mButton == null || mProgressView == null) {
            // Called from the superclass constructor, before the layout is inflated.
            return;
        }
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
                // The 0.3 alpha marks Disabled; Invisible and both text states set it back to 1.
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
            // The button is made INVISIBLE, not GONE, so it keeps its space in the layout while
            // the spinner shows; its alpha is left as the previous state set it.
            case Loading:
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

/*
 * Compound button that inflates an icon-and-title layout into a LinearLayout and shows press
 * feedback by changing its own opacity. Each constructor goes through init. init reads an optional
 * title and icon resource from XML attributes, tints the icon white and registers the view as its
 * own touch listener.
 */
package com.obsalor.android.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;

public class SourceImageButton extends LinearLayout implements View.OnTouchListener {

    private TextView mTitleView;
    private AppCompatImageView mIconView;
    private String mTitle;
    private int mIconReference;

    public SourceImageButton(Context context) {
        super(context);

        init(null);
    }

    public SourceImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public SourceImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {

        inflate(getContext(), R.layout.button_source, this);

        mTitleView = (TextView) findViewById(R.id.button_source_title);
        mIconView = (AppCompatImageView) findViewById(R.id.button_source_icon);
        // Opaque white as a color filter draws any icon resource as a white silhouette.
        mIconView.setColorFilter(Color.argb(255, 255, 255, 255));

        // Resting opacity; onTouch returns to this same 0.5 when a touch ends or is cancelled.
        setAlpha(0.5f);

        setOnTouchListener( this );

        if ( attrs != null ) {

            TypedArray typedArray =  getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SourceImageButton, 0, 0);

            try {
                // Index 1 is read as the title and index 0 as the icon, both positions in the
                // SourceImageButton styleable array. A missing title gives null, and a missing
                // icon gives 0, which keeps the layout's own image.
                mTitle = typedArray.getString(1);
                mIconReference = typedArray.getResourceId(0, 0);

                mTitleView.setText(mTitle);

                if ( mIconReference != 0 ) {
                    mIconView.setImageResource(mIconReference);
                }

            } finally {
                // Recycling in finally returns the TypedArray even if reading it throws.
                typedArray.recycle();
            }
        }

    }

    /**
     * Down and move show the brighter 0.8 alpha; up, cancel and every other action go back to 0.5.
     * Returning false leaves the event unconsumed, so a click listener on this view still fires.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setAlpha(0.8f);
                break;

            default:
                setAlpha(0.5f);
                break;
        }

        return false;
    }
}

/*
 * Labelled icon button that inflates its own layout and tints its icon white. It shows presses by
 * raising its alpha from 0.5 to 0.8 while a finger is down. Its label text and icon come from XML
 * attributes. Clicks are handled by whoever sets an OnClickListener on it, because its touch
 * listener never consumes events.
 */
package com.obsalor.android.ui.video.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obsalor.android.R;

public class SourceImageButton extends LinearLayout implements View.OnTouchListener {
    private String label;
    private int iconResId;
    private TextView labelView;
    private AppCompatImageView iconView;

    public SourceImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(this.getContext(), 2131559055, this);

        this.labelView = this.findViewById(R.id.label);
        this.iconView = this.findViewById(R.id.icon);

        // The opaque white tint is applied before any icon from the attributes is set.
        this.iconView.setColorFilter(Color.argb(255, 255, 255, 255));
        // 0.5 is the resting alpha that onTouch returns to.
        this.setAlpha(0.5f);

        this.setOnTouchListener(this);
        // Without attributes, the label and icon stay as the layout defines them.
        if(attrs == null) {
            return;
        }

        TypedArray styles = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SourceImageButton, 0, 0);
        try {
            // Index 1 holds the label and index 0 the icon. A missing label sets null text.
            this.label = styles.getString(1);
            this.iconResId = styles.getResourceId(0, 0);

            this.labelView.setText(this.label);
            // A resource id of 0 means the icon attribute is absent, so the layout's own image is
            // kept.
            if(this.iconResId != 0) {
                this.iconView.setImageResource(this.iconResId);
            }
        } finally {
            styles.recycle();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();

        // DOWN and MOVE brighten the button to 0.8. UP, CANCEL and every other action restore 0.5.
        switch(action) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                this.setAlpha(0.8f);
                break;
            case MotionEvent.ACTION_UP:
                this.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_CANCEL:
                this.setAlpha(0.5f);
                break;
            default:
                this.setAlpha(0.5f);
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling and its
        // click listener still run.
        return false;
    }
}

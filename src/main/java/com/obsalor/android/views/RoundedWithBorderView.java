/*
 * Composes an image with a drawable border behind it and a circular progress ring, all inflated
 * from one layout into this RelativeLayout. The constructor sets a default border drawable, border
 * width and placeholder image, lets XML attributes override them, then applies them once. The
 * border drawable becomes the wrapper's background, the image is inset by the border width plus
 * any padding, and the progress ring gets the border width as its stroke. Later calls pass image
 * loading and progress to the inner views, and setBorder swaps only the background.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obsalor.android.R;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

public class RoundedWithBorderView extends RelativeLayout {

    private CircularProgressView mProgressView;
    private RoundedCloudinaryView mCloudinaryView;
    private RelativeLayout mWrapper;

    private int mBorder;
    private float mBorderWidth;
    private int mDefaultImage;
    private float mPadding;


    public RoundedWithBorderView(Context context) {
        this(context, null, 0);
    }

    public RoundedWithBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedWithBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The three findViewById lookups below rely on the inflated layout containing these ids.
        inflate(context, R.layout.round_image_border, this);

        mWrapper = (RelativeLayout) findViewById(R.id.round_wrapper);
        mCloudinaryView = (RoundedCloudinaryView) findViewById(R.id.round_iv);
        mProgressView = (CircularProgressView) findViewById(R.id.round_progress);

        mBorder = R.drawable.round_black_line_alpha;
        // Default width is 6 passed through Utils.dip; attribute index 1 can override it.
        mBorderWidth = Utils.dip(context, 6.0F);
        mDefaultImage = R.drawable.empty_user_circle;

        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.RoundedWithBorderView, 0, 0);

            try {
                // Indices 0 to 3 are positional within the RoundedWithBorderView styleable, so
                // reordering its attributes changes which value each read gets.
                mBorder = typedArray.getResourceId(0, mBorder);
                mBorderWidth = typedArray.getDimension(1, mBorderWidth);
                mDefaultImage = typedArray.getResourceId(2, mDefaultImage);
                mPadding = typedArray.getDimension(3, 0);

                // With padding the image is drawn unclipped, so it needs transparency
                if (mPadding != 0.0F) {
                    mCloudinaryView.setAllowTransparency(true);
                    mCloudinaryView.setOval(false);
                }
            } finally {
                typedArray.recycle();
            }
        }

        // Float dimensions are truncated to whole pixels: a 9.0 border with 4.5 padding gives an
        // image inset of 9 + 4 = 13 on every side.
        int border = (int) mBorderWidth;
        int padding = mPadding != 0.0F ? (int) mPadding : 0;

        mWrapper.setBackground(ContextCompat.getDrawable(context, mBorder));
        mCloudinaryView.setPadding(border + padding);
        mCloudinaryView.setImageResource(mDefaultImage);
        mProgressView.setProgressWidth(border);
    }

    public void load(String url, CloudinaryView.Type type) {
        mCloudinaryView.loadSimply(url, type);
    }

    /**
     * alreadyBitmap is handed unchanged to RoundedCloudinaryView.loadSimply.
     */
    public void load(String url, CloudinaryView.Type type, boolean alreadyBitmap) {
        mCloudinaryView.loadSimply(url, type, alreadyBitmap);
    }

    public void setProgress(int progress) {
        mProgressView.setProgress(progress);
    }

    public CircularProgressView getProgressView() {
        return mProgressView;
    }

    public RoundedCloudinaryView getImageView() {
        return mCloudinaryView;
    }

    /**
     * Replaces only the background; the image inset, which was computed in the constructor from
     * the border width, is not recalculated.
     */
    public void setBorder(int resId) {
        mBorder = resId;
        mWrapper.setBackground(ContextCompat.getDrawable(getContext(), mBorder));
    }
}

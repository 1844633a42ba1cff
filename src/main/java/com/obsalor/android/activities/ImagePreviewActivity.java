/*
 * Shows one image, given by URL in the intent, in a zoomable view over a colored backdrop, and
 * closes on any tap or back press. A reduced-size version of the image is loaded as a bitmap. Once
 * it arrives the spinner hides, the bitmap goes into the zoomable view and the backdrop animates
 * to a color chosen from the bitmap. The "dark" extra only sets the starting backdrop, without
 * animation.
 */
package com.obsalor.android.activities;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obsalor.android.R;
import com.elrirel.android.utilities.Anim;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.Utils;

/**
 * This class shows a zoomable preview of an image.
 */

public class ImagePreviewActivity extends StrafeActivity {

    /**
     * Starts true; setDarkBackground changes colors only when its flag differs from this, so a
     * first call with true does nothing and leaves the layout's own colors.
     */
    private boolean mDark = true;
    private View mProgressView;
    private SubsamplingScaleImageView mImageView;
    private View mWrapper;
    private ImageButton mBackButton;
    /**
     * Shared by the image, the backdrop and the back button, so a tap on any of them closes the
     * preview.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);

        String imageUrl = getIntent().getStringExtra("image_url");
        boolean dark = getIntent().getBooleanExtra("dark", true);

        mProgressView = findViewById(R.id.progress_view);
        mWrapper = findViewById(R.id.wrapper);
        mImageView = findViewById(R.id.image_preview_imageview);
        mBackButton = findViewById(R.id.toolbar_back);
        mBackButton.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        mImageView.setOnClickListener(mOnClickListener);
        mWrapper.setOnClickListener(mOnClickListener);
        mBackButton.setOnClickListener(mOnClickListener);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mImageView.setTransitionName("image");
        }

        // The requested size is half the screen width and half the screen height.
        String thumb = DataUtils.fixCloudinaryForPreview(imageUrl, Utils.getScreenWidth(this) / 2, Utils.getScreenHeight(this) / 2);

        Glide.with(this).asBitmap().load(thumb).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap may arrive after the activity has gone, and is then ignored.
                if (isStillActive()) {
                    setProgressVisibility(false);
                    mImageView.setImage(ImageSource.bitmap(resource));
                    // The flag passed is the negation of Utils.isDark for the loaded bitmap.
                    setDarkBackground(!Utils.isDark(resource), true);
                }
            }
        });

        setProgressVisibility(true);
        // Example: the default extra of true passes false, which switches at once to the
        // translucent white backdrop with a translucent black button tint.
        setDarkBackground(!dark, false);
    }

    private void setDarkBackground(boolean dark, boolean animate) {
        if (mDark != dark) {
            final int darkBg = Color.parseColor("#ee000000");
            final int brightBg = Color.parseColor("#eeFFFFFF");

            mDark = dark;

            final int bg = (dark) ? darkBg : brightBg;
            // The button tint is always the opposite of the backdrop so the button stays visible.
            final int btn = (dark) ? brightBg : darkBg;

            if (animate) {
                // The backdrop blends from the old color to the new one while the button blends
                // the other way, ending on the same colors the non-animated branch sets.
                final int fromColor = (dark) ? brightBg : darkBg;
                final int toColor = bg;

                Anim.longAnimation(0, 1, new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float progress = (float) animation.getAnimatedValue();
                        mWrapper.setBackgroundColor(Utils.blendColors(fromColor, toColor, progress));
                        mBackButton.setColorFilter(Utils.blendColors(toColor, fromColor, progress));
                    }
                }).start();
            } else {
                mWrapper.setBackgroundColor(bg);
                mBackButton.setColorFilter(btn);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View getSnackbarView() {
        return null;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void setProgressVisibility(boolean visible) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        Utils.setVisibility(mProgressView, (visible) ? View.VISIBLE : View.INVISIBLE);
    }
}

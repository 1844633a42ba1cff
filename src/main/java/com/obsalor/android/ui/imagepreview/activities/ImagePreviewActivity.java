/*
 * Full-screen preview that shows either an animated GIF from a URI or a still image from a resized
 * URL, chosen by the launching intent's extras. onCreate binds the views, makes taps and the back
 * button close the screen, and starts one Glide load. The load callbacks hide the progress view,
 * fill in the image or caption, and call applyTheme. applyTheme alone recolors the backdrop, close
 * button and caption. The dark field it keeps makes a repeated call with the same mode do nothing.
 */
package com.obsalor.android.ui.imagepreview.activities;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AnimatorUtils;
import app.util.AppUtils;
import app.util.CloudinaryUtils;
import app.util2.LocaleUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.BaseActivity;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImagePreviewActivity extends BaseActivity {
    /**
     * Starts true, so the first applyTheme call with true changes nothing.
     */
    private boolean                    dark = true;
    private ImageButton     closeButton;
    private AppCompatTextView captionView;
    private View progressView;
    private View                       backdrop;
    private SubsamplingScaleImageView subsamplingImage;
    private AppCompatImageView gifImage;
    /**
     * Shared by the image views, the backdrop and the close button, so a tap on any of them closes
     * the preview.
     */
    private final View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    /**
     * Does nothing unless the mode changes. The backdrop takes the mode's own color and the
     * controls take the opposite one, so a dark backdrop gets light controls. When animated, the
     * backdrop and the controls are blended with swapped argument order, so they move in opposite
     * directions between the two colors.
     */
    private void applyTheme(boolean dark, boolean animate) {
        if (this.dark != dark) {
            // Both colors are mostly opaque, with alpha 0xee out of 0xff.
            int dark_color  = Color.parseColor("#ee000000");
            int light_color = Color.parseColor("#eeFFFFFF");
            this.dark = dark;

            final int fromColor = dark ? dark_color : light_color;
            final int toColor = dark ? light_color : dark_color;

            if (animate) {
                AnimatorUtils.createLongAnimator(0, 1, new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        float value = (float) animator.getAnimatedValue();

                        backdrop.setBackgroundColor(AppUtils.blendColors(toColor, fromColor, value));
                        closeButton.setColorFilter(AppUtils.blendColors(fromColor, toColor, value));
                        captionView.setTextColor(AppUtils.blendColors(fromColor, toColor, value));
                    }
                }).start();
            }
            else {
                backdrop.setBackgroundColor(fromColor);
                closeButton.setColorFilter(toColor);
                captionView.setTextColor(toColor);
            }
        }
    }

    private void setProgressVisible(boolean visible){
        // INVISIBLE keeps the progress view's layout space, unlike GONE.
        AppUtils.setVisibilityIfChanged(progressView, visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);

        // Without extras there is nothing to show, so the activity closes.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            String imageUrl = extras.getString("image_url");
            String gifUri = extras.getString("gif_uri");
            // The "dark" extra defaults to true when it is absent.
            boolean dark = extras.getBoolean("dark", true);

            progressView = findViewById(R.id.progress_view);
            backdrop = findViewById(R.id.backdrop_view);
            subsamplingImage = findViewById(R.id.image_view);
            gifImage = findViewById(R.id.gif_view);
            captionView = findViewById(R.id.txt_image_caption);
            closeButton = findViewById(R.id.btn_close);

            closeButton.setImageResource(R.drawable.ic_toolbar_close);

            subsamplingImage.setOnClickListener(closeListener);
            gifImage.setOnClickListener(closeListener);
            backdrop.setOnClickListener(closeListener);
            closeButton.setOnClickListener(closeListener);
            subsamplingImage.setTransitionName("image");
            setProgressVisible(true);
            // Called with the inverse of the extra. With dark true, this differs from the field's
            // starting value and switches to the light colors at once. With dark false, it matches
            // the field and changes nothing.
            applyTheme(!dark, false);

            if (gifUri != null) {
                // Only the GIF path reports RESULT_OK, and it returns the launching intent.
                setResult(RESULT_OK, getIntent());

                gifImage.setVisibility(View.VISIBLE);
                captionView.setVisibility(View.VISIBLE);

                Glide.with(this)
                        .asGif()
                        .load(Uri.parse(gifUri))
                        .listener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide handle the failure on the target
                                    // itself.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // The caption is the formatted byte size followed by the frame
                                    // count, for example "<size>, 40 frames".
                                    captionView.setText(String.format(com.elrirel.android.LocaleUtils.getLocale(), "%s, %d frames", AppUtils.formatFileSize(resource.getSize(), true), resource.getFrameCount()));
                                    return false;
                                }
                            })
                        .into(gifImage);

                applyTheme(true, true);
                // The progress view is hidden right away instead of waiting for the GIF load.
                setProgressVisible(false);
            }
            else {
                captionView.setVisibility(View.GONE);
                gifImage.setVisibility(View.GONE);

                // The requested size is half the screen. For example, a 1080×1920 screen asks for
                // 540×960.
                String url = CloudinaryUtils.fitUrl(imageUrl, AppUtils.getScreenWidth(this) / 2, AppUtils.getScreenHeight(this) / 2);

                Glide.with(this)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Views are updated only while isActive() holds, because the
                                    // load may finish after the screen is gone.
                                    if (isActive()) {
                                        setProgressVisible(false);
                                        subsamplingImage.setImage(ImageSource.bitmap(bitmap));
                                        // Images that are not dark get the dark backdrop, and dark
                                        // images get the light one.
                                        applyTheme(!AppUtils.isDarkImage(bitmap), true);
                                    }
                                }
                            });
            }
        }
        else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.elrirel.android.models.lottie.ImageResource;

import java.util.Objects;

public final class LottieView extends LottieAnimationView {

    private Integer mCachedResource;
    private boolean mAnimationEnabled = true;


    public LottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null is ignored. An animation reloads only when its resource differs from the cached one;
     * frame range and repeat settings are reapplied on every call.
     */
    public void setImageAsset(ImageResource.ImageAsset imageAsset) {
        if (imageAsset == null) return;
        if (Objects.equals(imageAsset.isAnimation(), true)) {
            if (mCachedResource == null || mCachedResource != imageAsset.getResource()) {
                mCachedResource = imageAsset.getResource();
                setImageAssetsFolder(ImageResource.Companion.getAssetImageFolder(imageAsset.name()));
                setAnimation(imageAsset.getResource());
            }
            ImageResource.MinMaxFrames minMaxFrames = imageAsset.getMinMaxFrames();
            setMinAndMaxFrame(minMaxFrames != null ? minMaxFrames.getMin() : 0, minMaxFrames != null ? minMaxFrames.getMax() : 0);
            setRepeatMode(imageAsset.getRepeatMode());
            setRepeatCount(imageAsset.getRepeatCount());
            // Equal min and max frames mean a still image, so that frame is shown instead of
            // playing.
            if (!mAnimationEnabled || (minMaxFrames != null && minMaxFrames.getMin() == minMaxFrames.getMax())) {
                setFrame((int) getMinFrame());
            }
            // Lottie plays only a shown view; one bound while a list has it detached is played once
            // it is back.
            else if (isShown()) playAnimation();
            else post(this::playAnimation);
        }
        else setImageResource(imageAsset.getResource());
    }

    /** When off, setImageAsset shows an animation's first frame instead of playing it. */
    public void setAnimationEnabled(boolean enabled) {
        mAnimationEnabled = enabled;
    }

    /** Makes the next setImageAsset reload its animation and play it from the beginning. */
    public void prepareAnimation() {
        cancelAnimation();
        mCachedResource = null;
        setProgress(0f);
    }

}

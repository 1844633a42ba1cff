package com.obsalor.android.ui.inventory.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.GearExtensionsKt;

import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The experience bar of a gear: a horizontal progress bar with the "current / next level" text
 * over it. bind fills it from a gear's levelling; setProgress sets the values directly.
 */
public final class GearProgressView extends FrameLayout {
    private final Lazy progressBar$delegate = LazyKt.lazy(new GearProgressBarFinder(this));
    private final Lazy textView$delegate = LazyKt.lazy(new GearProgressTextFinder(this));

    public GearProgressView(Context context) {
        this(context, null);
    }

    public GearProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setId(R.id.vip_progress);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        AppCompatTextView text = new AppCompatTextView(context);
        text.setId(R.id.text_xp);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private ProgressBar getProgressBar() {
        return (ProgressBar) progressBar$delegate.getValue();
    }

    private AppCompatTextView getTextView() {
        return (AppCompatTextView) textView$delegate.getValue();
    }

    /**
     * Shows the gear's progress from its current level threshold to the next one. With no gear, or
     * a gear whose state is not Idle, the view is cleared. A gear at its maximum level shows a full
     * bar. selected dims the view when it returns false while a selection is made (listener in
     * selection mode).
     */
    public void bind(Gear gear, int maxCount, Gear.ActionState state, Function0<Boolean> selected,
                     boolean hideText, GearView.GearEventListener listener, boolean compact) {
        if (gear == null || (state != null && state != Gear.ActionState.Idle)) {
            reset();
            return;
        }
        Triple<Integer, Integer, Integer> progress = GearExtensionsKt.getProgressAndMax(gear);
        int min = progress.getFirst();
        int current = progress.getSecond();
        int max = progress.getThird();
        if (GearExtensionsKt.maxLevelReached(gear) || max <= min) {
            setProgress(1, 1, hideText ? null : AppUtils.formatNumber(current));
        } else {
            String text = hideText ? null
                    : AppUtils.formatNumber(current) + " / " + AppUtils.formatNumber(max);
            setProgress(current - min, max - min, text);
        }
        boolean dim = listener != null && listener.isSelectionMode() && selected != null
                && !Boolean.TRUE.equals(selected.invoke());
        setAlpha(dim ? 0.5f : 1f);
    }

    public void setProgress(int progress, int max, String text) {
        getProgressBar().setMax(max);
        getProgressBar().setProgress(progress);
        getTextView().setText(text);
        getTextView().setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Animates the bar from one value to another out of max; a shown label follows as
     * "value / max". onEnd runs once the animation has finished (also when it is cancelled).
     */
    public void animateProgress(int from, int to, final int max, final Function0<Unit> onEnd) {
        getProgressBar().setMax(max);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            getProgressBar().setProgress(value);
            if (getTextView().getVisibility() == View.VISIBLE) {
                getTextView().setText(value + " / " + max);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.invoke();
                }
            }
        });
        animator.start();
    }

    public void reset() {
        getProgressBar().setMax(1);
        getProgressBar().setProgress(0);
        getTextView().setText(null);
        setAlpha(1f);
    }
}

/*
 * Overlay that inflates R.layout.loading_error_view and switches among three states. Loading shows
 * the progress view and loading text. Error shows a message, image and button, and can make the
 * view clickable. Empty shows a generic message and a default icon. Child views are looked up
 * lazily on first access, which happens after inflation. showLoading, showError and setEmpty each
 * cancel any running fade, reset alpha to 1 and make the view VISIBLE before setting their
 * children; fadeOut hides it, optionally crossfading into another view. The static WithDefaults
 * helpers replace omitted arguments with null according to a bit mask.
 */
package com.obsalor.android.ui.global.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.StrafeProgressView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingErrorView extends ConstraintLayout {
    /**
     * Drives fadeOut; its fraction runs from 0 to 1, and every state change cancels it so an old
     * fade cannot keep changing alpha.
     */
    private final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * Each delegate finds its child view on the first getValue and caches it.
     */
    private final Lazy loadingProgressView$delegate = LazyKt.lazy(new ErrorProgressLookup(this));
    private final Lazy loadingTextView$delegate = LazyKt.lazy(new ErrorActionLookup(this));
    private final Lazy errorImageView$delegate = LazyKt.lazy(new ErrorIconLookup(this));
    private final Lazy errorTextView$delegate = LazyKt.lazy(new ErrorMessageLookup(this));
    private final Lazy errorButtonView$delegate = LazyKt.lazy(new ErrorTitleLookup(this));

    public LoadingErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, so the lazy lookups below find the children.
        View.inflate(getContext(), R.layout.loading_error_view, this);

        getErrorTextView().setVisibility(View.GONE);
        getErrorButtonView().setVisibility(View.GONE);
        getErrorImageView().setVisibility(View.GONE);

        // Starts hidden; in the layout editor it stays visible so the layout can be previewed.
        setVisibility(View.GONE);

        if (isInEditMode()) {
            setVisibility(View.VISIBLE);
        }
    }

    private final AppCompatTextView getErrorButtonView() {
        Object value = this.errorButtonView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final AppCompatImageView getErrorImageView() {
        Object value = this.errorImageView$delegate.getValue();
        return (AppCompatImageView) value;
    }

    private final AppCompatTextView getErrorTextView() {
        Object value = this.errorTextView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final StrafeProgressView getLoadingProgressView() {
        Object value = this.loadingProgressView$delegate.getValue();
        return (StrafeProgressView) value;
    }

    private final AppCompatTextView getLoadingTextView() {
        Object value = this.loadingTextView$delegate.getValue();
        return (AppCompatTextView) value;
    }


    /**
     * Bit 0x1 of mask replaces duration with null and bit 0x2 replaces view with null; obj is not
     * read. Example: mask 3 gives fadeOut(null, null), an instant hide.
     */
    public static void fadeOutWithDefaults(LoadingErrorView target, Long duration, View view, int mask, Object obj) {
        if ((mask & 1) != 0) {
            duration = null;
        }
        if ((mask & 2) != 0) {
            view = null;
        }
        target.fadeOut(duration, view);
    }

    /**
     * One animation frame: revealView fades in while this view fades out, so their alphas sum to
     * 1; for example, fraction 0.25 gives 0.25 and 0.75.
     */
    private static final void applyFadeFrame(View view, LoadingErrorView this$0, ValueAnimator anim) {
        float frame = anim.getAnimatedFraction();
        if (view != null) {
            view.setAlpha(frame);
        }
        this$0.setAlpha(1.0f - frame);
    }

    /**
     * With a duration, animates over that many milliseconds and sets GONE at the end. With null,
     * hides at once and leaves revealView's alpha as it is.
     */
    public final void fadeOut(Long duration, View revealView) {
        if (duration != null) {
            setAlpha(1.0f);
            // Clearing old listeners stops earlier fades from adding their update and end
            // callbacks to this one.
            this.fadeAnimator.cancel();
            this.fadeAnimator.removeAllUpdateListeners();
            this.fadeAnimator.removeAllListeners();
            final LoadingErrorView self = this;
            this.fadeAnimator.addUpdateListener(animation -> applyFadeFrame(revealView, self, animation));
            this.fadeAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // ValueAnimator also calls onAnimationEnd after cancel, so a cancelled fade
                    // still sets GONE here.
                    LoadingErrorView.this.setVisibility(GONE);
                }
            });
            this.fadeAnimator.setDuration(duration);
            this.fadeAnimator.start();
            return;
        }
        setVisibility(View.GONE);
        setAlpha(0.0f);
    }


    /**
     * Bit 0x1 of mask replaces descriptor with null; obj is not read.
     */
    public static void setEmptyWithDefaults(LoadingErrorView target, String descriptor, int mask, Object obj) {
        if ((mask & 1) != 0) {
            descriptor = null;
        }
        target.setEmpty(descriptor);
    }

    /**
     * Shows the empty state with no click handling and no button. Example: descriptor photos gives
     * the R.string.empty_common text, a line break, then R.string.empty_detailed formatted with
     * photos; null gives the generic text alone.
     */
    public final void setEmpty(String descriptor) {
        String emptyDetailed;
        final LoadingErrorView self = this;
        // Cancel comes before VISIBLE because cancelling fires the end listener, which sets GONE.
        self.fadeAnimator.cancel();
        self.setAlpha(1.0f);
        self.setVisibility(View.VISIBLE);
        String emptyGeneric = self.getContext().getString(R.string.empty_common);
        if (descriptor != null) {
            emptyDetailed = self.getContext().getString(R.string.empty_detailed, descriptor);
        } else {
            emptyDetailed = null;
        }
        self.getErrorTextView().setText(emptyGeneric + (emptyDetailed != null ? "\n" + emptyDetailed : ""));
        self.getErrorImageView().setImageResource(R.drawable.icon_empty_default);
        self.getLoadingTextView().setVisibility(View.GONE);
        self.getLoadingProgressView().setVisibility(View.GONE);
        self.setOnClickListener(null);
        self.getErrorTextView().setVisibility(View.VISIBLE);
        self.getErrorImageView().setVisibility(View.VISIBLE);
        self.getErrorButtonView().setVisibility(View.GONE);
    }


    /**
     * Bit 0x1 of mask replaces message with null and bit 0x2 replaces clicked with null; obj is
     * not read.
     */
    public static void showErrorWithDefaults(LoadingErrorView target, String message, Function0 clicked, int mask, Object obj) {
        if ((mask & 1) != 0) {
            message = null;
        }
        if ((mask & 2) != 0) {
            clicked = null;
        }
        target.showError(message, clicked);
    }

    private static final void invokeClick(Function0 clicked, View view) {
        clicked.invoke();
    }

    /**
     * A null message shows R.string.error. The click handler goes on the whole view, not only the
     * button. The button stays visible only while clicked is non-null; with null, any earlier
     * handler is removed.
     */
    public final void showError(String message, final Function0<Unit> clicked) {
        final LoadingErrorView self = this;
        self.fadeAnimator.cancel();
        self.setAlpha(1.0f);
        self.setVisibility(View.VISIBLE);
        self.getLoadingTextView().setVisibility(View.GONE);
        self.getLoadingProgressView().setVisibility(View.GONE);
        self.getErrorTextView().setVisibility(View.VISIBLE);
        // Shown here, then hidden again below when clicked is null.
        self.getErrorButtonView().setVisibility(View.VISIBLE);
        self.getErrorImageView().setVisibility(View.VISIBLE);
        if (message == null) {
            self.getErrorTextView().setText(self.getContext().getString(R.string.error));
        } else {
            self.getErrorTextView().setText(message);
        }
        if (clicked != null) {
            self.setOnClickListener(view -> invokeClick(clicked, view));
            self.getErrorButtonView().setVisibility(View.VISIBLE);
            return;
        }
        self.setOnClickListener(null);
        self.getErrorButtonView().setVisibility(View.GONE);
    }


    /**
     * Bit 0x1 of mask replaces loadingTarget with null and bit 0x2 replaces adapter with null; obj
     * is not read.
     */
    public static void showLoadingWithDefaults(LoadingErrorView target, String loadingTarget, RecyclerView.Adapter adapter, int mask, Object obj) {
        if ((mask & 1) != 0) {
            loadingTarget = null;
        }
        if ((mask & 2) != 0) {
            adapter = null;
        }
        target.showLoading(loadingTarget, adapter);
    }

    /**
     * A null adapter counts as zero items, so the loading state always shows. When the adapter has
     * items, the call changes nothing and the current state stays. With a target, the text is
     * R.string.loading_with formatted with it; otherwise it is R.string.loading.
     */
    public final void showLoading(String loadingTarget, RecyclerView.Adapter<?> adapter) {
        // Only shown while the adapter has no items yet
        if ((adapter != null ? adapter.getItemCount() : 0) <= 0) {
            final LoadingErrorView self = this;
            self.fadeAnimator.cancel();
            self.setAlpha(1.0f);
            self.setVisibility(View.VISIBLE);
            self.getLoadingTextView().setVisibility(View.VISIBLE);
            self.getLoadingProgressView().setVisibility(View.VISIBLE);
            self.getErrorTextView().setVisibility(View.GONE);
            self.getErrorButtonView().setVisibility(View.GONE);
            self.getErrorImageView().setVisibility(View.GONE);
            if (loadingTarget != null) {
                self.getLoadingTextView().setText(getContext().getString(R.string.loading_with, loadingTarget));
                return;
            } else {
                self.getLoadingTextView().setText(getContext().getString(R.string.loading));
                return;
            }
        }
    }
}

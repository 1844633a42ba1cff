/*
 * Renders a gear item's action button: a background, a text label, two side images and a progress
 * bar. Each child is created by a lazy initializer on first getter call and then cached. bindGear
 * is the only entry point. It first decides visibility from the listener's modes and the gear's
 * availability. It then picks the label, colors, background drawable and click handler from the
 * gear's state, testing the states in a fixed priority order. While an action is in progress it
 * shows the progress bar on a state-specific background, and taps do nothing. Idle-state
 * visibility changes fade with a short alpha animation.
 */
package com.obsalor.android.ui.inventory.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.Interpolators;
import com.obsalor.android.R;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.GearExtensionsKt;
import app.extensions.ViewExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class GearActionView extends ConstraintLayout {

    /**
     * Each lazy value is computed once, on the first call of its getter, and reused afterwards.
     * The constructor inflates the layout before any getter can run.
     */
    private final Lazy backgroundView$delegate = LazyKt.lazy(new GearActionPanelFinder(this));

    private final Lazy actionButtonLeftView$delegate = LazyKt.lazy(new GearActionFirstImageFinder(this));

    private final Lazy actionTextView$delegate = LazyKt.lazy(new GearActionTextFinder(this));

    private final Lazy actionButtonRightView$delegate = LazyKt.lazy(new GearActionSecondImageFinder(this));

    private final Lazy actionProgressView$delegate = LazyKt.lazy(new GearActionProgressBarFinder(this));

    public GearActionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflates the layout with this view as its parent, so the child views exist before the
        // lazy getters are first called.
        View.inflate(getContext(), R.layout.gear_action_view, this);
    }

    /**
     * Fades to the target alpha over 225 ms, first jumping to the opposite end so the change is
     * always animated. A target of 1.0 starts from 0.0; any other target, such as 0.0, starts from
     * 1.0. The optional callback runs only if the animation ends normally, not when it is
     * cancelled.
     */
    private final void animateAlpha(float alpha, Function0<Unit> function0) {
        setAlpha(alpha == 1.0f ? 0.0f : 1.0f);
        animate()
            .alpha(alpha)
            .setDuration(225L)
            .setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN)
            .withEndAction(() -> invokeIfPresent(function0))
            .start();
    }

    /**
     * Null-tolerant call used by the end action, because the fade-in passes no callback.
     */
    private static final void invokeIfPresent(Function0 function0) {
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Unchecked cast of the cached value; a child of another type would throw ClassCastException
     * here.
     */
    private final AppCompatImageView getActionButtonLeftView() {
        Object value = actionButtonLeftView$delegate.getValue();
        return (AppCompatImageView) value;
    }

    private final AppCompatImageView getActionButtonRightView() {
        Object value = actionButtonRightView$delegate.getValue();
        return (AppCompatImageView) value;
    }

    private final ProgressBar getActionProgressView() {
        Object value = actionProgressView$delegate.getValue();
        return (ProgressBar) value;
    }

    private final AppCompatTextView getActionTextView() {
        Object value = actionTextView$delegate.getValue();
        return (AppCompatTextView) value;
    }

    private final View getBackgroundView() {
        Object value = backgroundView$delegate.getValue();
        return (View) value;
    }

    /**
     * Rebinds the whole view for one gear; a null gear leaves the view untouched. A null
     * actionState counts as Idle. level feeds the repairability checks. compact picks the short
     * labels and also changes the locked and fallback branches.
     */
    public final void bindGear(Gear gear, boolean listeningToAll, GearView.GearEventListener listener, boolean hideIfUnavailable,
            Gear.ActionState actionState, int level, boolean compact) {
        Gear.ActionState displayState;
        Function1<? super View, Unit> singleTapListener;

        if (gear == null) return;

        boolean gearAvailable = GearExtensionsKt.isAvailable(gear);
        // Selection mode hides the button unless listeningToAll is set, and it later selects the
        // Ready branch.
        boolean isListeningToInPlay = listener != null && listener.isSelectionMode();

        // Example: listeningToAll false and a listener with actions enabled but in selection mode
        // gives false. The same listener out of selection mode, with available gear, gives true.
        boolean visible = listeningToAll || ((listener != null && listener.isActionEnabled())
            && gearAvailable && !isListeningToInPlay);

        displayState = actionState == null ? Gear.ActionState.Idle : actionState;

        getActionProgressView().setEnabled(false);

        if (displayState == Gear.ActionState.Idle) {

            getActionProgressView().setVisibility(View.INVISIBLE);
            getActionTextView().setVisibility(View.VISIBLE);

            // Hides when not visible, except when hideIfUnavailable is set and the gear is
            // available. Example: visible false, hideIfUnavailable true, available gear: binding
            // continues and the view stays shown.
            if (!visible && (!hideIfUnavailable || !gearAvailable)) {

                // A view that is already INVISIBLE is set again without animating. A VISIBLE or
                // GONE view fades out first.
                if (getVisibility() != View.INVISIBLE) {
                    // hides the view once the fade-out has finished
                    final class HideViewAction extends Lambda<Unit> implements Function0<Unit> {
                        HideViewAction() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            GearActionView.this.setVisibility(View.INVISIBLE);
                            return Unit.INSTANCE;
                        }
                    }
                    // The view becomes INVISIBLE only after the fade completes. If a later bind
                    // cancels the animation, this end action is skipped.
                    animateAlpha(0f, new HideViewAction());
                } else {
                    setVisibility(View.INVISIBLE);
                }

                // On this path the previously installed click handler stays in place.
                return;
            }

            // Read before forcing VISIBLE, so the fade-in runs only when the view was hidden or
            // partly faded.
            animate().cancel();
            int oldVisibility = getVisibility();

            setVisibility(View.VISIBLE);

            // Example: a view caught mid fade-out at alpha 0.4, still VISIBLE, fades in again from
            // 0.0 because its alpha is below 1.0.
            if (oldVisibility != View.VISIBLE || getAlpha() < 1.0f) {
                animateAlpha(1.0f, null);
            }

            getActionButtonLeftView().setVisibility(View.GONE);
            getActionButtonRightView().setVisibility(View.GONE);

            // The broken-and-unrepairable branch ignores these and always uses the full repair
            // label.
            int purchaseTextResId = compact ? R.string.gear_purchase : R.string.gear_purchase_build01;
            int repairTextResId = compact ? R.string.gear_repair : R.string.gear_repair_full;
            int upgradeTextResId = compact ? R.string.gear_upgrade : R.string.gear_upgrade_full;

            // Branch order sets priority: locked, broken but not repairable at this level,
            // preview, in play, repairable, upgradable, unavailable, selection mode, full-size
            // fallback, compact fallback. Branches with a real handler install it and return
            // early.
            if (GearExtensionsKt.isLocked(gear)) {

                getActionTextView().setTextColor(AppUtils.getColorCompat(getContext(), R.color.white_70));

                // Compact locked gear shows the purchase label in white_70 and reports a click.
                // The full-size variant overrides the color to white, shows the unlock label and
                // requests info.
                if (compact) {
                    getBackgroundView().setBackground(AppUtils.getDrawableCompat(getContext(), R.drawable.strafe_button_accent_setup_selected));
                    getActionTextView().setText(getContext().getString(purchaseTextResId));
                    singleTapListener = new LockedPrimaryListener(listener, gear);
                } else {
                    getBackgroundView().setBackground(AppUtils.getDrawableCompat(getContext(), R.drawable.strafe_button_action_compact));
                    getActionTextView().setTextColor(android.graphics.Color.WHITE);
                    getActionTextView().setText(getContext().getString(R.string.gear_unlock));
                    singleTapListener = new LockedSecondaryListener(listener, gear);
                }

                ViewExtensionsKt.setOnClick(this, singleTapListener);

                getActionButtonLeftView().setVisibility(View.GONE);
                getActionButtonRightView().setVisibility(View.GONE);

                return;
            }

            // The right image is made INVISIBLE rather than GONE here, so it keeps its layout
            // space.
            if (GearExtensionsKt.isAvailable(gear) && GearExtensionsKt.isBroken(gear)
                    && !GearExtensionsKt.isRepairable(gear, level)) {

                getActionTextView().setText(getContext().getString(R.string.gear_repair_full));
                getActionTextView().setTextColor(android.graphics.Color.WHITE);
                getBackgroundView().setBackground(AppUtils.getDrawableCompat(getContext(), R.drawable.strafe_button_danger_compact));

                getActionButtonLeftView().setVisibility(View.GONE);
                getActionButtonRightView().setVisibility(View.INVISIBLE);

                singleTapListener = new BrokenRepairListener(listener, gear);

                ViewExtensionsKt.setOnClick(this, singleTapListener);
                return;

            } else if (GearExtensionsKt.isAvailable(gear) && listeningToAll) {

                // Preview styling: a gray, bottom-centered, letter-spaced label with no
                // background. The no-op handler is installed at the shared setOnClick below.
                getActionTextView().setText(getContext().getString(R.string.preview));
                getActionTextView().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                getActionTextView().setTextColor(Color.GRAY);
                getActionTextView().setLetterSpacing(0.1f);
                getBackgroundView().setBackground(null);

                singleTapListener = PreviewClickNoOp.INSTANCE;

            } else if (GearExtensionsKt.isAvailable(gear) && GearExtensionsKt.isInPlay(gear)) {

                getActionTextView().setText(getContext().getString(R.string.in_play));
                getActionTextView().setTextColor(android.graphics.Color.WHITE);
                getBackgroundView().setBackground(AppUtils.getDrawableCompat(getContext(), R.drawable.strafe_button_action_compact));

                singleTapListener = new InPlayListener(listener, gear);

                ViewExtensionsKt.setOnClick(this, singleTapListener);
                return;

            } else if (GearExtensionsKt.isAvailable(gear) && GearExtensionsKt.isRepairable(gear, level)) {

                // A tap here reaches the listener's onGearUpgrade through RepairListener.
                getActionTextView().setText(getContext().getString(repairTextResId));
                getActionTextView().setTextColor(android.graphics.Color.WHITE);
                getBackgroundView().setBackground(AppUtils.getDrawableCompat(getContext(), R.drawable.strafe_button_danger_compact));

                getActionButtonLeftView().setVisibility(View.GONE);

                singleTapListener = new RepairListener(listener, gear);

                ViewExtensionsKt.setOnClick(this, singleTapListener);
                return;

            } else if (GearExtensionsKt.isAvailable(gear) && GearExtensionsKt.isUpgradable(gear)) {

                // A tap here reaches the listener's onGearHold through UpgradeListener.
                getActionTextView().setText(getContext().getString(upgradeTextResId));
                getActionTextView().setTextColor(android.graphics.Color.WHITE);
                getBackgroundView().setBackground(AppUtils.getDrawableCompat(getContext(), R.drawable.strafe_button_slate_compact));

                getActionButtonLeftView().setVisibility(View.GONE);

                singleTapListener = new UpgradeListener(listener, gear);

                ViewExtensionsKt.setOnClick(this, singleTapListener);
                return;

            } else if (!GearExtensionsKt.isAvailable(gear)) {

                // Reached only for unavailable, unlocked gear with listeningToAll true; otherwise
                // the visibility gate has already hidden it. The view is hidden without a fade.
                setVisibility(View.INVISIBLE);
                singleTapListener = UnavailableClickNoOp.INSTANCE;

            } else if (isListeningToInPlay) {

                // Reached only when listeningToAll is false and hideIfUnavailable is true.
                // Selection mode makes visible false, and with listeningToAll true the preview
                // branch would already have matched.
                getActionTextView().setText(getContext().getString(R.string.gear_ready));
                getActionTextView().setTextColor(-1);
                getBackgroundView().setBackground(AppUtils.getDrawableCompat(getContext(), R.drawable.strafe_button_action_material02_compact));

                singleTapListener = new ReadyListener(listener, gear);

                ViewExtensionsKt.setOnClick(this, singleTapListener);
                return;

            } else if (!compact) {

                // Full-size gear matching no earlier state is hidden at once, without the fade.
                setVisibility(View.INVISIBLE);
                singleTapListener = HiddenClickNoOp.INSTANCE;

            } else {
                getActionTextView().setText(getContext().getString(purchaseTextResId));
                getActionTextView().setTextColor(AppUtils.getColorCompat(getContext(), R.color.white_70));
                getBackgroundView().setBackground(AppUtils.getDrawableCompat(getContext(), R.drawable.strafe_button_accent_setup_selected));
                getActionButtonLeftView().setVisibility(View.GONE);

                singleTapListener = new ActionSelectListener(listener, gear);

                ViewExtensionsKt.setOnClick(this, singleTapListener);
                return;
            }
        } else {
            // The busy path never consults visible. It cancels any fade, forces full opacity and
            // visibility, and shows only the progress bar.
            animate().cancel();
            setAlpha(1.0f);
            setVisibility(View.VISIBLE);
            getActionProgressView().setVisibility(View.VISIBLE);
            getActionTextView().setVisibility(View.INVISIBLE);
            getActionButtonLeftView().setVisibility(View.INVISIBLE);
            getActionButtonRightView().setVisibility(View.INVISIBLE);

            // Upgrading, Repairing and Activating each get their own drawable; any other non-Idle
            // state falls back to the accent drawable.
            getBackgroundView().setBackground(
                AppUtils.getDrawableCompat(getContext(), switch (displayState) {
                    case Upgrading: yield R.drawable.strafe_button_slate_compact;
                    case Repairing: yield R.drawable.strafe_button_danger_compact;
                    case Activating: yield R.drawable.strafe_button_action_material02_compact;
                    default: yield R.drawable.strafe_button_accent_setup_selected;
                }
            ));

            singleTapListener = BusyClickNoOp.INSTANCE;

        }
        // Shared install point for the preview, unavailable, full-size fallback and busy paths.
        // Every other branch installs its handler itself and returns before this line.
        ViewExtensionsKt.setOnClick(this, singleTapListener);

    }
}

/*
 * Shows a full-screen dialog that activates a gear. On creation it asks the host MainActivity's
 * GearViewModel to assign the gear, then shows a Lottie view, the points value and a gear
 * description. The view model reports back through activationHandler or errorHandler. Success
 * tells the Callback, loads the activate asset and animates everything in, and when that Lottie
 * animation ends animateOut runs and then onActivationCompleted. An error makes the dialog
 * dismissible, dismisses it and passes the StrafeError to onError, while a tap on the wrapper
 * dismisses early and runs onDismissed instead.
 */
package ui.dialogs.gears;

import android.animation.Animator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieComposition;
import com.obsalor.android.R;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.views.LottieView;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gear.Gear;

import app.dialogs.BaseDialogFragment;
import app.extensions.ViewExtensionsKt;
import app.gear.GearViewModel;
import app.mapping.GearMapperKt;
import app.update.UpdateViewModel;
import app.util.AppUtils;
import app.util2.FragmentExtensionsKt;
import app.util2.Interpolators;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GearActivationDialog extends BaseDialogFragment {

    /**
     * Companion instance whose create method forwards straight to the public constructor with no
     * checks.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Passed with gear both to assignGearToMatchId and to Callback.onGearActivated.
     */
    private final long gearId;

    private final Gear gear;

    /**
     * Only displayed, formatted through AppUtils.formatNumber in onViewCreated.
     */
    private final int points;

    /**
     * Runs only after animateOut's Lottie animator ends, and only if isReady() returns true at
     * that moment.
     */
    private final Function0<Unit> onActivationCompleted;

    private final Function1<StrafeError, Unit> onError;

    private final Callback callback;

    /**
     * Runs only on the wrapper-tap path, never after a completed activation.
     */
    private final Function0<Unit> onDismissed;
    /**
     * Each view is looked up once through requireView() and then cached by the lazy delegate. So
     * no getter may run before onCreateView has returned a view, because requireView() throws
     * IllegalStateException until then.
     */
    private final Lazy<ConstraintLayout> wrapperView$delegate = LazyKt.lazy(() -> (ConstraintLayout) requireView().findViewById(R.id.wrapper));
    private final Lazy<Guideline> guideline_top$delegate = LazyKt.lazy(() -> (Guideline) requireView().findViewById(R.id.guideline_top));
    private final Lazy<Guideline> guideline_bottom$delegate = LazyKt.lazy(() -> (Guideline) requireView().findViewById(R.id.guideline_bottom));
    private final Lazy<Guideline> guideline_end$delegate = LazyKt.lazy(() -> (Guideline) requireView().findViewById(R.id.guideline_end));
    private final Lazy<Guideline> guideline_start$delegate = LazyKt.lazy(() -> (Guideline) requireView().findViewById(R.id.guideline_start));
    private final Lazy<LottieView> lottieView$delegate = LazyKt.lazy(() -> (LottieView) requireView().findViewById(R.id.lottie));
    private final Lazy<StrafeProgressView> progressView$delegate = LazyKt.lazy(() -> (StrafeProgressView) requireView().findViewById(R.id.progress));
    private final Lazy<AppCompatTextView> pointsView$delegate = LazyKt.lazy(() -> (AppCompatTextView) requireView().findViewById(R.id.points));
    private final Lazy<AppCompatTextView> pointsTextView$delegate = LazyKt.lazy(() -> (AppCompatTextView) requireView().findViewById(R.id.points_text));
    private final Lazy<AppCompatTextView> levelTextView$delegate = LazyKt.lazy(() -> (AppCompatTextView) requireView().findViewById(R.id.level_text));

    /**
     * Offset in pixels. The text views start at translationY 200, animateIn moves them by -200 to
     * 0, and animateOut moves them by +200 back to 200.
     */
    private final float translationDistance = 200.0f;

    /**
     * Set once the Lottie composition has loaded; activateWhenReady needs it before it can swap
     * assets and animate.
     */
    private boolean isReady;
    /**
     * True only while an activation arrived before the composition loaded and has not yet been
     * replayed.
     */
    private boolean pendingActivation;

    public GearActivationDialog(
            long gearId,
            Gear gear,
            int points,
            Function0<Unit> onActivationCompleted,
            Function1<? super StrafeError, Unit> onError,
            Callback callback,
            Function0<Unit> onDismissed
    ) {
        super();
        this.gearId = gearId;
        this.gear = gear;
        this.points = points;
        this.onActivationCompleted = onActivationCompleted;
        // A function that accepts any supertype of StrafeError also accepts StrafeError. The
        // narrowed type is only ever invoked with a StrafeError, so the cast holds.
        this.onError = (Function1<StrafeError, Unit>) onError;
        this.callback = callback;
        this.onDismissed = onDismissed;
        // Error path: the dialog is made dismissible again before dismiss() and before onError is told.
        // That way the user is not left behind a non-dismissible dialog.
        errorHandler = error -> {
            FragmentExtensionsKt.whenAttached(this, context -> {
                GearActivationDialog.setDismissible(this, true);
                this.dismiss();
                getOnError(this).invoke(error);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // The Callback hears onGearActivated before activateWhenReady runs. It is told even when
        // that request is later parked or dropped.
        activationHandler = () -> {
            FragmentExtensionsKt.whenAttached(this, context -> {
                GearActivationDialog.getCallback(this)
                        .onGearActivated(GearActivationDialog.getGearId(this),
                                GearActivationDialog.getGear(this));
                startActivation(this);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        // Attached to the Lottie view only in activateWhenReady. Only its end event acts, starting
        // animateOut, so the activation animation's end drives the exit.
        animationListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                startExit(GearActivationDialog.this);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        };
    }

    private final ConstraintLayout getWrapperView() {
        final ConstraintLayout getValue = this.wrapperView$delegate.getValue();
        return getValue;
    }

    private final LottieView getLottieView() {
        final LottieView getValue = this.lottieView$delegate.getValue();
        return getValue;
    }

    private final StrafeProgressView getProgressView() {
        final StrafeProgressView getValue = this.progressView$delegate.getValue();
        return getValue;
    }

    private final AppCompatTextView getPointsView() {
        final AppCompatTextView getValue = this.pointsView$delegate.getValue();
        return getValue;
    }

    private final AppCompatTextView getPointsTextView() {
        final AppCompatTextView getValue = this.pointsTextView$delegate.getValue();
        return getValue;
    }

    private final AppCompatTextView getLevelTextView() {
        final AppCompatTextView getValue = this.levelTextView$delegate.getValue();
        return getValue;
    }

    /**
     * The composition argument is not read, and at the one call site dialog is this.
     * pendingActivation is cleared before the replay, so a parked request is replayed at most
     * once.
     */
    private final void onLottieReady(GearActivationDialog dialog, LottieComposition composition) {
        dialog.isReady = true;
        // Run an activation that was requested before the animation had loaded
        if (dialog.pendingActivation) {
            dialog.pendingActivation = false;
            dialog.activateWhenReady();
        }
    }

    /**
     * The Lottie view starts at 75% scale and fully transparent. animateIn brings it to 100% scale
     * and full opacity. This also leaves the dialog dismissible, while onCreateDialog and onStart set
     * it non-dismissible.
     */
    private final void resetViews() {
        // The progress view shows while the still asset waits for activation; activateWhenReady
        // hides it.
        getProgressView().setVisibility(View.VISIBLE);
        getLottieView().setScaleX(0.75F);
        getLottieView().setScaleY(0.75F);
        getLottieView().setAlpha(0.0F);
        setDismissibleState(true);
    }

    /**
     * Cancelable and cancel-on-touch-outside are always set together with setCancelable, so the three states
     * stay in step. getDialog() is null-checked for each setting.
     */
    private final void setDismissibleState(boolean isDismissible) {
        setCancelable(isDismissible);
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(isDismissible);
        }
        final Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            currentDialog.setCanceledOnTouchOutside(isDismissible);
        }
    }

    /**
     * Worked values: the Lottie view goes from scale 0.75 and alpha 0 to scale 1 and alpha 1, and
     * each text view goes from translationY 200 to 0 while fading in. All four animators share 225
     * ms and the same interpolator, so they finish together.
     */
    private final void animateIn() {
        final long duration = 225L;
        final Interpolator linearOutSlowIn = Interpolators.LINEAR_OUT_SLOW_IN;
        final float upBy = -translationDistance;
        getLottieView().animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setInterpolator(linearOutSlowIn).setDuration(duration).start();
        getPointsView().animate().alpha(1.0F).setInterpolator(linearOutSlowIn).setDuration(duration).translationYBy(upBy).start();
        getPointsTextView().animate().alpha(1.0F).setInterpolator(linearOutSlowIn).setDuration(duration).translationYBy(upBy).start();
        getLevelTextView().animate().alpha(1.0F).setInterpolator(linearOutSlowIn).setDuration(duration).translationYBy(upBy).start();
    }

    /**
     * Reverses animateIn with the same 225 ms. The Lottie view shrinks to scale 0, and the text
     * views fade out while moving down 200. Only the Lottie animator carries a listener, so
     * completion follows that one animator.
     */
    private final void animateOut() {
        final long duration = 225L;
        final Interpolator linearOutSlowIn = Interpolators.LINEAR_OUT_SLOW_IN;
        final float downBy = this.translationDistance;
        getLottieView().animate().scaleX(0.0F).scaleY(0.0F).alpha(0.0F).setInterpolator(linearOutSlowIn).setDuration(duration).setListener(new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationEnd(Animator animator) {
                // If isReady() is false here, nothing happens: the dialog stays open and
                // onActivationCompleted is never called. Otherwise dismissal is requested first
                // and the completion callback runs after it. dismissAllowingStateLoss also works
                // after the fragment's state has been saved.
                if (isReady()) {
                    dismissAllowingStateLoss();
                    getOnActivationCompleted(GearActivationDialog.this).invoke();
                }
            }

            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }
        }).start();
        getPointsView().animate().alpha(0.0F).setInterpolator(linearOutSlowIn).setDuration(duration).translationYBy(downBy).start();
        getPointsTextView().animate().alpha(0.0F).setInterpolator(linearOutSlowIn).setDuration(duration).translationYBy(downBy).start();
        getLevelTextView().animate().alpha(0.0F).setInterpolator(linearOutSlowIn).setDuration(duration).translationYBy(downBy).start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Trace on first show: onCreateDialog sets non-dismissible, resetViews in onViewCreated
        // sets dismissible, then this sets non-dismissible again. Each later onStart repeats that
        // last step.
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            // MATCH_PARENT for both width and height, so the window fills the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setDismissibleState(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPointsView().setText(AppUtils.formatNumber(this.points));
        getLevelTextView().setText(GearMapperKt.describeGear(this.gear));
        // The still asset is loaded first, and the listener flips isReady when its composition
        // loads. The activate asset is loaded only later, in activateWhenReady.
        getLottieView().setImageAsset(gear.getMold().getResource().getStill());
        getLottieView().addLottieOnCompositionLoadedListener(composition -> onLottieReady(this, composition));
        // Texts start invisible and 200 down, which animateIn's -200 shift relies on to land them
        // at 0.
        getPointsView().setAlpha(0.0F);
        getPointsView().setTranslationY(this.translationDistance);
        getPointsTextView().setAlpha(0.0F);
        getPointsTextView().setTranslationY(this.translationDistance);
        getLevelTextView().setAlpha(0.0F);
        getLevelTextView().setTranslationY(this.translationDistance);
        resetViews();
        // A tap on the wrapper closes the dialog only when isAdded() returns true. onDismissed is then
        // invoked; onActivationCompleted is not.
        ViewExtensionsKt.setOnClick(getWrapperView(), view1 -> {
            if (isAdded()) {
                dismiss();
                getOnDismissed(this).invoke();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Activation can be requested before the Lottie composition has loaded. Until onLottieReady
     * sets isReady, the request is parked in pendingActivation and replayed from there. If
     * isReady() is false, the request is dropped and nothing is parked.
     */
    private final void activateWhenReady() {
        if (isReady()) {
            if (this.isReady) {
                setDismissibleState(true);
                getProgressView().setVisibility(View.GONE);
                // Progress is hidden and the activate asset replaces the still one. The end
                // listener is attached before animateIn starts the scale and text animations.
                getLottieView().setImageAsset(gear.getMold().getResource().getActivate());
                getLottieView().addAnimatorListener(animationListener);
                animateIn();
            } else {
                // Animation not loaded yet; activate once it is
                this.pendingActivation = true;
            }
        }
    }

    private final Function1<StrafeError, Unit> errorHandler;
    private final Function0<Unit> activationHandler;
    private final Animator.AnimatorListener animationListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Dialog built with a fixed style resource id; the window is then sized to fill the
        // screen.
        final Dialog onCreateDialog = new Dialog(requireContext(), 2132017980);
        final Window window = onCreateDialog.getWindow();
        if (window != null) {
            // The window is null-checked here, unlike in onStart.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // setDismissibleState null-checks getDialog(), so it can run here whatever getDialog()
        // returns at this point.
        setDismissibleState(false);
        return onCreateDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the host is not a MainActivity, the early return skips both the gear assignment and
        // the refresh. Neither handler is then ever handed out, so the dialog stays on its
        // progress view until the wrapper is tapped.
        FragmentActivity activity = getActivity();
        final MainActivity mainActivity;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        if (mainActivity == null) {
            return;
        }
        final GearViewModel vm = mainActivity.getGearViewModel();
        if (vm != null) {
            // The request is made in onCreate, before any view exists. A success can therefore
            // arrive before the composition has loaded, and activateWhenReady parks it in that
            // case.
            vm.assignGearToMatchId(this.gear, this.gearId, this.activationHandler, this.errorHandler);
        }
        final UpdateViewModel updateViewModelOrNull = mainActivity.getUpdateViewModelOrNull();
        if (updateViewModelOrNull != null) {
            // The refresh is requested independently of how the gear assignment turns out.
            updateViewModelOrNull.refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout must contain every id the lazy delegates look up, or the first access of that
        // getter fails.
        return inflater.inflate(R.layout.dialog_gear_activation, container, false);
    }

    // Nested interface
    public interface Callback {
        void onGearActivated(long gearId, Gear gear);
    }

    // Companion
    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Plain forwarding: arguments reach the constructor unchanged, and nothing is checked for
         * null.
         */
        public final GearActivationDialog create(
                long gearId,
                Gear gear,
                int points,
                Function0<Unit> onActivationCompleted,
                Function1<? super StrafeError, Unit> onError,
                Callback callback,
                Function0<Unit> onDismissed
        ) {
            return new GearActivationDialog(gearId, gear, points,
                    onActivationCompleted, onError, callback, onDismissed);
        }
    }

    /**
     * Static accessors used from the constructor's lambdas and the anonymous listeners. Each only
     * reads a field or forwards to the instance method, with no extra logic.
     */
    private static Gear getGear(GearActivationDialog dialog) {
        return dialog.gear;
    }

    private static long getGearId(GearActivationDialog dialog) {
        return dialog.gearId;
    }

    private static void setDismissible(GearActivationDialog dialog, boolean isDismissible) {
        dialog.setDismissibleState(isDismissible);
    }

    private static Function1<StrafeError, Unit> getOnError(GearActivationDialog dialog) {
        return dialog.onError;
    }

    private static Callback getCallback(GearActivationDialog dialog) {
        return dialog.callback;
    }

    /**
     * Routes the success handler into activateWhenReady, where the isReady() and isReady checks
     * decide between animating, parking and dropping.
     */
    private static void startActivation(GearActivationDialog dialog) {
        dialog.activateWhenReady();
    }

    /**
     * Called from animationListener's end event; it starts the exit sequence that ends in
     * onActivationCompleted.
     */
    private static void startExit(GearActivationDialog dialog) {
        dialog.animateOut();
    }

    private static Function0<Unit> getOnActivationCompleted(GearActivationDialog dialog) {
        return dialog.onActivationCompleted;
    }

    private static Function0<Unit> getOnDismissed(GearActivationDialog dialog) {
        return dialog.onDismissed;
    }
}

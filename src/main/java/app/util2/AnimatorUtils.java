/*
 * Attaches an end-of-animation action to a ValueAnimator, optionally routed through a fragment.
 * Only onAnimationEnd does work. With a fragment the action is wrapped in ContextCallback and
 * passed to whenAttached; without one it runs at once. The $default variant supplies a null
 * fragment when its mask marks that argument as omitted.
 */
package app.util2;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AnimatorUtils {
    /**
     * Returns the same animator so calls can be chained. Each call adds another listener, so
     * calling this twice runs both actions.
     */
    public static final ValueAnimator addEndListener(ValueAnimator valueAnimator, final Fragment fragment, final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(valueAnimator, "<this>");
        Intrinsics.checkNotNullParameter(action, "func");
        valueAnimator.addListener(new Animator.AnimatorListener() {  
            // Nothing happens here, but a running animator that is cancelled also receives
            // onAnimationEnd, so the action still runs after a cancel.
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                Fragment fragment2 = fragment;
                if (fragment2 == null) {
                    action.invoke();
                } else {
                    // ContextCallback ignores the Context it gets and just runs the action, so
                    // when it runs depends on whenAttached.
                    FragmentExtensionsKt.whenAttached(fragment2, new ContextCallback(action)); 
                }
            }

            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }
        });
        return valueAnimator;
    }

    public static ValueAnimator addEndListener$default(ValueAnimator valueAnimator, Fragment fragment, Function0 action, int i, Object obj) {
        // Bit 0 of the mask marks the fragment as omitted. For example, i = 1 forces fragment to
        // null, so the action runs directly at animation end.
        if ((i & 1) != 0) {
            fragment = null;
        }
        return addEndListener(valueAnimator, fragment, action);
    }
}

/*
 * Attaches a one-shot end callback to a Lottie animation view: the anonymous listener removes
 * itself on the first end event and then runs the supplied function.
 */
package app.anim;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LottieExtensionsKt {
    public static final void setOnAnimationEndOnce(LottieAnimationView lottieAnimationView, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(lottieAnimationView, "<this>");
        Intrinsics.checkNotNullParameter(function0, "func");
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Removal comes before invoke, so the listener fires only once even if func
                // restarts the animation. Start, repeat and cancel events only check their
                // argument and leave the listener attached.
                lottieAnimationView.removeAnimatorListener(this);
                function0.invoke();
            }
        });
    }
}

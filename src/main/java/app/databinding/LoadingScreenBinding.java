/*
 * Collects the views of a loading screen: four guidelines named for the top, bottom, start and
 * end, three text views, a LottieView, a StrafeProgressView and the root ConstraintLayout. A
 * subclass supplies them once through the constructor, and the base ViewDataBinding receives the
 * root and field count first.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.LottieView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class LoadingScreenBinding extends ViewDataBinding {

    public final Guideline bottomGuideline;

    public final AppCompatTextView messageText;

    public final Guideline endGuideline;

    public final AppCompatTextView secondaryText;

    public final AppCompatTextView primaryText;

    public final ConstraintLayout rootLayout;

    public final StrafeProgressView progressView;

    public final Guideline startGuideline;

    public final LottieView loadingAnimation;

    public final Guideline topGuideline;

    /**
     * Parameters are grouped differently from the fields: the four guidelines first, then the
     * message text, animation, primary and secondary text, with the progress view and root layout
     * last, so positional callers must follow this list rather than the declarations.
     */
    protected LoadingScreenBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Guideline bottomGuideline,
            Guideline endGuideline,
            Guideline startGuideline,
            Guideline topGuideline,
            AppCompatTextView messageText,
            LottieView loadingAnimation,
            AppCompatTextView primaryText,
            AppCompatTextView secondaryText,
            StrafeProgressView progressView,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.messageText = messageText;
        this.endGuideline = endGuideline;
        this.secondaryText = secondaryText;
        this.primaryText = primaryText;
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.startGuideline = startGuideline;
        this.loadingAnimation = loadingAnimation;
        this.topGuideline = topGuideline;
    }
}

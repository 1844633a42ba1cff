/*
 * Holds final references to a layout that combines an InsightView2, a VotingFrame and a
 * StrafeProgressView. It also has an icon, a label, a divider, a guideline and two constraint
 * layouts. A subclass finds these nine views and passes them once through the protected
 * constructor, and screen code then reads them through the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.gametab.views.InsightView2;
import com.obsalor.android.ui.gametab.views.VotingFrame;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class InsightVotingBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final DividerView dividerView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;
    public final Guideline guideline;
    public final InsightView2 insightView;
    public final StrafeProgressView progressView;
    public final VotingFrame votingFrame;

    /**
     * The guideline and insight view come first and the footer layout comes last. contentLayout
     * and footerLayout are both ConstraintLayout and sit at opposite ends of the list, so swapping
     * them would compile but bind the wrong views.
     */
    protected InsightVotingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , InsightView2 insightView
        , ConstraintLayout contentLayout
        , DividerView dividerView
        , AppCompatImageView iconView
        , AppCompatTextView labelText
        , VotingFrame votingFrame
        , StrafeProgressView progressView
        , ConstraintLayout footerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.insightView = insightView;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.labelText = labelText;
        this.votingFrame = votingFrame;
        this.progressView = progressView;
        this.footerLayout = footerLayout;
    }
}

/*
 * Holds typed references to a StrafeScorePointsView with a leading and a trailing plain View. A
 * subclass sets them once through the protected constructor, in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.strafescore.StrafeScorePointsView;

public abstract class ScorePointsBinding extends ViewDataBinding {

    public final View leadingView;
    public final StrafeScorePointsView pointsView;
    public final View trailingView;

    protected ScorePointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View leadingView, StrafeScorePointsView pointsView, View trailingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingView = leadingView;
        this.pointsView = pointsView;
        this.trailingView = trailingView;
    }
}

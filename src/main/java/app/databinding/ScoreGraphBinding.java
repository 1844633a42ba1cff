/*
 * Exposes a score module's views, two CloudinaryView images, a ScoreView, a VerticalStepGraph, a
 * SquaredLinearLayout and a MatchPageModuleWrapperView, as final fields. A concrete subclass finds
 * them and passes them to the protected constructor, which forwards binding bookkeeping to
 * ViewDataBinding and stores each once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.match.views.VerticalStepGraph;
import com.obsalor.android.ui.views.SquaredLinearLayout;
import com.elrirel.android.views.CloudinaryView;

public abstract class ScoreGraphBinding extends ViewDataBinding {

    public final CloudinaryView leftImage;
    public final CloudinaryView rightImage;
    public final ScoreView scoreView;
    public final VerticalStepGraph stepGraph;
    public final SquaredLinearLayout squareLayout;
    public final MatchPageModuleWrapperView moduleView;

    /**
     * leftImage and rightImage share a type, so only the argument order decides which image ends
     * up on which side.
     */
    protected ScoreGraphBinding(Object bindingComponent, View root, int localFieldCount
            , CloudinaryView leftImage
            , CloudinaryView rightImage
            , ScoreView scoreView
            , VerticalStepGraph stepGraph
            , SquaredLinearLayout squareLayout
            , MatchPageModuleWrapperView moduleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.scoreView = scoreView;
        this.stepGraph = stepGraph;
        this.squareLayout = squareLayout;
        this.moduleView = moduleView;
    }

}

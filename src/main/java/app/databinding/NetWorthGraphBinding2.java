/*
 * Holds two mirrored groups of views, home and away, each made of a HorizontalNetWorthGraphView,
 * an icon, an InvertibleTextView and the ConstraintLayout around them, as final fields. A concrete
 * subclass passes all eight to the protected constructor, which forwards binding bookkeeping to
 * ViewDataBinding and assigns them once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.views.graphs.HorizontalNetWorthGraphView;

public abstract class NetWorthGraphBinding2 extends ViewDataBinding {

    public final HorizontalNetWorthGraphView homeGraph;
    public final AppCompatImageView homeIcon;
    public final InvertibleTextView homeText;
    public final ConstraintLayout homeLayout;
    public final HorizontalNetWorthGraphView awayGraph;
    public final AppCompatImageView awayIcon;
    public final InvertibleTextView awayText;
    public final ConstraintLayout awayLayout;

    /**
     * The home group comes first and the away group second, each in graph, icon, text, layout
     * order; because the two groups share types, swapping them would compile and silently switch
     * the sides.
     */
    protected NetWorthGraphBinding2(Object bindingComponent, View root, int localFieldCount
            , HorizontalNetWorthGraphView homeGraph
            , AppCompatImageView homeIcon
            , InvertibleTextView homeText
            , ConstraintLayout homeLayout
            , HorizontalNetWorthGraphView awayGraph
            , AppCompatImageView awayIcon
            , InvertibleTextView awayText
            , ConstraintLayout awayLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.homeGraph = homeGraph;
        this.homeIcon = homeIcon;
        this.homeText = homeText;
        this.homeLayout = homeLayout;
        this.awayGraph = awayGraph;
        this.awayIcon = awayIcon;
        this.awayText = awayText;
        this.awayLayout = awayLayout;
    }

}

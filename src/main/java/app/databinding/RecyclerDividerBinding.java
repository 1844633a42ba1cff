/*
 * Holds a recycler view together with title and empty-state texts, a divider, a constraint layout
 * and five guidelines. Each is stored once as a public final field by the protected constructor
 * from views a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.DividerView;

public abstract class RecyclerDividerBinding extends ViewDataBinding {

    public final Guideline guideBottom;

    public final Guideline guideEnd;

    public final Guideline guideStart;

    public final Guideline guideTop;

    public final RecyclerView listView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView emptyText;

    public final ConstraintLayout rootLayout;

    public final DividerView divider;

    /**
     * topGuide is a fifth Guideline beside guideTop. Both are separate Guideline parameters, so
     * only their position in the argument list keeps them apart.
     */
    public final Guideline topGuide;

    /**
     * The constraint layout comes first and the four guide-prefixed guidelines come last in the
     * parameter list.
     */
    protected RecyclerDividerBinding(Object bindingComponent, View root,
            int localFieldCount, ConstraintLayout rootLayout,
            Guideline topGuide, RecyclerView listView,
            AppCompatTextView titleText, AppCompatTextView emptyText,
            DividerView divider, Guideline guideStart, Guideline guideEnd,
            Guideline guideTop, Guideline guideBottom) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.topGuide = topGuide;
        this.listView = listView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.divider = divider;
        this.guideStart = guideStart;
        this.guideEnd = guideEnd;
        this.guideTop = guideTop;
        this.guideBottom = guideBottom;
    }
}

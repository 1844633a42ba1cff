/*
 * Holds references to a list screen with a header: a ConstraintLayout container, a HeaderView, a
 * title, a StrafeProgressView and a RecyclerView, plus start and end Guidelines. Each view is
 * stored once by the protected constructor after ViewDataBinding receives the component, root and
 * observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.views.HeaderView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class RecyclerHeaderLayoutBinding extends ViewDataBinding
{
    public final ConstraintLayout container;
    public final AppCompatTextView title;
    public final StrafeProgressView progress;
    public final RecyclerView list;
    /**
     * The start and end Guidelines mark the horizontal bounds other views are constrained to.
     * Moving one at run time shifts those views on the next layout pass.
     */
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final HeaderView header;


    protected RecyclerHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, AppCompatTextView title, StrafeProgressView progress, RecyclerView list, Guideline startGuide, Guideline endGuide, HeaderView header)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.progress = progress;
        this.list = list;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.header = header;
    }
}

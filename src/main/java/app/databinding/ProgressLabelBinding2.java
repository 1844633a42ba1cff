/*
 * Holds a ProgressBar and its AppCompatTextView label for one layout, each set once by the
 * protected constructor after ViewDataBinding receives the component, root and observed-field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLabelBinding2 extends ViewDataBinding
{
    public final ProgressBar progress;
    public final AppCompatTextView label;


    protected ProgressLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, AppCompatTextView label)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.label = label;
    }
}

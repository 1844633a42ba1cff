/*
 * Holds the views of a text input row: a label, a value text, an icon, a TextInputEditText, a
 * Barrier and two Guidelines. It also offers static inflate methods that build the binding from a
 * fixed layout number. inflate supplies DataBindingUtil's default component and delegates to
 * inflateWithComponent, which calls ViewDataBinding.inflateInternal to inflate the layout and
 * return its binding typed as TextInputRowBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class TextInputRowBinding extends ViewDataBinding
{
    public final AppCompatTextView label;
    public final Barrier barrier;
    public final AppCompatTextView value;
    public final AppCompatImageView icon;
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final TextInputEditText input;


    protected TextInputRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView label, Barrier barrier, AppCompatTextView value, AppCompatImageView icon, Guideline startGuide, Guideline endGuide, TextInputEditText input)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.barrier = barrier;
        this.value = value;
        this.icon = icon;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.input = input;
    }

    /**
     * Uses the default binding component, so callers need not pass one. If attachToRoot is true,
     * the inflated row is added to root as LayoutInflater does. With false, root only supplies
     * layout parameters and may be null.
     */
    public static TextInputRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes an explicit binding component through. The layout number is fixed, so every call
     * inflates the same layout.
     */
    @Deprecated
    public static TextInputRowBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent)
    {
        // The result is returned as TextInputRowBinding; if the layout yields a different binding
        // class, the caller gets a ClassCastException.
        return ViewDataBinding.<TextInputRowBinding>inflateInternal(inflater, 2131558976, root, attachToRoot, bindingComponent);
    }
}

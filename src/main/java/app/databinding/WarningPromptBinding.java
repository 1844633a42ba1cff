/*
 * Holds references to a warning prompt layout: a title, icon and subtitle, a WarningPromptView and
 * three labels. The protected constructor sends the component, root and observed-field count to
 * ViewDataBinding, then fills one final field per view in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.WarningPromptView;

public abstract class WarningPromptBinding extends ViewDataBinding
{
    public final AppCompatTextView titleText;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitle;
    public final WarningPromptView warning;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;


    /**
     * The three labels share a type with titleText and subtitle, so five of the seven views are
     * told apart only by position; any reordered argument still compiles.
     */
    protected WarningPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatImageView icon, AppCompatTextView subtitle, WarningPromptView warning, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.subtitle = subtitle;
        this.warning = warning;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
    }
}

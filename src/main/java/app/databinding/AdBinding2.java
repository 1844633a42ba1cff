/*
 * Gives typed access to an AdView, a divider, a spacer and the ConstraintLayout around them for
 * one inflated layout. The protected constructor forwards the component, root and observed-field
 * count to ViewDataBinding and keeps each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.ads.views.AdView;

public abstract class AdBinding2 extends ViewDataBinding
{
    public final AdView adView;
    public final View divider;
    public final ConstraintLayout container;
    public final View spacer;


    protected AdBinding2(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, View divider, ConstraintLayout container, View spacer)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.divider = divider;
        this.container = container;
        this.spacer = spacer;
    }
}

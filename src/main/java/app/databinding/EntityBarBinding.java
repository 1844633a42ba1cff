/*
 * Holds typed references to an EntityBarItemInfoView, two plain-View dividers and the LinearLayout
 * container of one layout. A subclass sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.entity.views.EntityBarItemInfoView;

public abstract class EntityBarBinding extends ViewDataBinding {

    public final EntityBarItemInfoView barItemInfoView;
    public final View firstDivider;
    public final View secondDivider;
    public final LinearLayout barLayout;

    /**
     * Both dividers are typed as View, so only generic View calls apply to them without a cast.
     */
    protected EntityBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EntityBarItemInfoView barItemInfoView, View firstDivider, View secondDivider,
        LinearLayout barLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barItemInfoView = barItemInfoView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.barLayout = barLayout;
    }
}

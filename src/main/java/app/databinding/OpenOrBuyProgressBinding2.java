/*
 * Holds final references to a layout with an OpenOrBuyProgressButton, a RecyclerView, a
 * StrafeProgressView, an icon, and content and footer constraint layouts. A subclass supplies all
 * six views once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;

public abstract class OpenOrBuyProgressBinding2 extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView iconView;
    public final OpenOrBuyProgressButton openOrBuyButton;
    public final RecyclerView recyclerView;
    public final StrafeProgressView progressView;

    /**
     * The button and the list come first. contentLayout and footerLayout share a type and are
     * separated by the progress view and the icon, so swapping them would compile but bind the
     * wrong layout.
     */
    protected OpenOrBuyProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , OpenOrBuyProgressButton openOrBuyButton
        , RecyclerView recyclerView
        , ConstraintLayout contentLayout
        , StrafeProgressView progressView
        , AppCompatImageView iconView
        , ConstraintLayout footerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openOrBuyButton = openOrBuyButton;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
    }
}

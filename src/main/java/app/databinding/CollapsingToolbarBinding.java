/*
 * Holds final references to the views of a collapsing-toolbar screen, so callers reach them as
 * fields instead of looking them up. The ViewDataBinding superclass keeps the binding component,
 * root view and local field count. A subclass supplies every view once through the protected
 * constructor, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final ToolbarTextView titleText;
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Unlike every other field here, this one holds a TwoLabelBinding from this package, not a
     * view.
     */
    public final TwoLabelBinding headerContent;
    public final AppCompatImageView logoImage;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;

    /**
     * Arguments come in a different order from the field declarations, starting with appBar, so
     * callers must follow this parameter list and not the field list.
     */
    protected CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AppCompatImageView logoImage, LinearLayout contentContainer, TwoLabelBinding headerContent, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, Toolbar toolbar, ToolbarTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.contentContainer = contentContainer;
        this.headerContent = headerContent;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}

/*
 * Holds a screen's toolbar views: two linear layouts, a coordinator layout, an image button and a
 * title text view. A subclass supplies them through the constructor, which forwards the component,
 * root and field count to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    /**
     * container and toolbarLayout are both LinearLayout, so swapping their constructor positions
     * would compile and bind the wrong views.
     */
    public final LinearLayout container;

    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatImageButton backButton;

    public final LinearLayout toolbarLayout;

    public final ToolbarTextView toolbarTitle;

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, CoordinatorLayout coordinatorLayout, AppCompatImageButton backButton, LinearLayout toolbarLayout, ToolbarTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
    }
}

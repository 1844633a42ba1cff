/*
 * Holds a toolbar layout's views: a CoordinatorLayout, a LinearLayout, a back icon, a
 * ToolbarTextView title, a ToggleImageAndTextButton and a FrameLayout for content, all set once by
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.ToggleImageAndTextButton;

public abstract class MainToolbarBinding extends ViewDataBinding {

    public final ToggleImageAndTextButton toggleButton;

    public final FrameLayout contentFrame;

    public final CoordinatorLayout rootCoordinator;

    public final AppCompatImageView backIcon;

    public final ToolbarTextView toolbarTitle;

    public final LinearLayout toolbarContainer;

    /**
     * The toolbar container is passed before the title, the opposite of their field order; every
     * other view follows its declaration position, and the leading three arguments go to
     * ViewDataBinding unchanged.
     */
    protected MainToolbarBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ToggleImageAndTextButton toggleButton,
            FrameLayout contentFrame,
            CoordinatorLayout rootCoordinator,
            AppCompatImageView backIcon,
            LinearLayout toolbarContainer,
            ToolbarTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleButton = toggleButton;
        this.contentFrame = contentFrame;
        this.rootCoordinator = rootCoordinator;
        this.backIcon = backIcon;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
    }
}

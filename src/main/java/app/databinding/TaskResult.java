/*
 * Holds final references to a layout with a coordinator layout, an app bar with a toolbar and
 * title text, a TextInputLayout, an edit text and an action button. A subclass supplies all seven
 * views once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;

public abstract class TaskResult extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatButton actionButton;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatEditText inputText;
    public final TextInputLayout inputLayout;
    public final ToolbarTextView titleText;
    public final Toolbar toolbar;

    /**
     * Arguments go in this order: app bar, coordinator, edit text, input layout, button, title,
     * toolbar. The edit text comes before the TextInputLayout, the reverse of the field order, so
     * callers must follow this list.
     */
    protected TaskResult(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CoordinatorLayout coordinatorLayout
        , AppCompatEditText inputText
        , TextInputLayout inputLayout
        , AppCompatButton actionButton
        , ToolbarTextView titleText
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}

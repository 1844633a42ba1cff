/*
 * Holds a ConstraintLayout, a LinearLayout content view, a DividerView, a LoadingErrorView and a
 * NestedScrollView of one layout, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.LoadingErrorView;
import com.obsalor.android.ui.match.views.DividerView;

public abstract class ScrollableDividerBinding extends ViewDataBinding {
    /**
     * This root field is the ConstraintLayout passed in, kept apart from the _root view that goes
     * to ViewDataBinding and is returned by getRoot().
     */
    public final ConstraintLayout root;
    public final LinearLayout content;
    public final DividerView divider;
    public final LoadingErrorView loadingError;
    public final NestedScrollView scrollView;

    protected ScrollableDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, LinearLayout content, DividerView divider,
        LoadingErrorView loadingError, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.content = content;
        this.divider = divider;
        this.loadingError = loadingError;
        this.scrollView = scrollView;
    }
}

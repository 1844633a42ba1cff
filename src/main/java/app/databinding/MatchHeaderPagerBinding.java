/*
 * Holds ten views of one layout as final fields: an AppBarLayout and a CoordinatorLayout, a
 * CommentPostBar, a plain divider View, an image view and a text view, a MatchHeaderView, an image
 * button, a FrameLayout and a ViewPager. The constructor forwards the binding component, root and
 * local field count to ViewDataBinding and stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.dialogs.views.CommentPostBar;
import com.obsalor.android.ui.match.views.MatchHeaderView;

public abstract class MatchHeaderPagerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final CommentPostBar commentBar;
    public final View divider;
    public final AppCompatImageView avatar;
    public final AppCompatTextView titleText;
    public final MatchHeaderView header;
    public final AppCompatImageButton menuButton;
    public final FrameLayout container;
    public final ViewPager pager;

    /**
     * Parameter order matches field order; divider is the only parameter typed as plain View, so
     * any View passed in that position compiles.
     */
    protected MatchHeaderPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CoordinatorLayout coordinator, CommentPostBar commentBar, View divider,
        AppCompatImageView avatar, AppCompatTextView titleText, MatchHeaderView header,
        AppCompatImageButton menuButton, FrameLayout container, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.commentBar = commentBar;
        this.divider = divider;
        this.avatar = avatar;
        this.titleText = titleText;
        this.header = header;
        this.menuButton = menuButton;
        this.container = container;
        this.pager = pager;
    }
}

/*
 * Holds the views of a scrolling screen: an AppBarLayout and Toolbar with a menu button and
 * toolbar text, a NestedScrollView inside a custom swipe-refresh layout, a content LinearLayout,
 * title and subtitle texts, and a shortcut view. Each reference is final and set once, when a
 * subclass calls the constructor with all ten views. Callers then reach the views through these
 * fields, while ViewDataBinding tracks pending rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.inventory.views.GearGoldGuideViewShortcut;

public abstract class BaseToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final GearGoldGuideViewShortcut shortcutView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Typed as a plain TextView, unlike titleText, so only TextView methods are available on it
     * without a cast.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomAnimSwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageButton menuButton;

    @NonNull
    public final ToolbarTextView toolbarText;

    protected BaseToolbarBinding(Object bindingComp, View root, int localFieldCount
            , @NonNull AppBarLayout appBar
            , @NonNull LinearLayout contentLayout
            , @NonNull GearGoldGuideViewShortcut shortcutView
            , @NonNull AppCompatTextView titleText
            , @NonNull TextView subtitleText
            , @NonNull NestedScrollView scrollView
            , @NonNull CustomAnimSwipeRefreshLayout refreshLayout
            , @NonNull Toolbar toolbar
            , @NonNull AppCompatImageButton menuButton
            , @NonNull ToolbarTextView toolbarText) {
        // The call to ViewDataBinding comes first, as Java requires, and then the views are
        // assigned. No view is null-checked.
        super(bindingComp, root, localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.shortcutView = shortcutView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.menuButton = menuButton;
        this.toolbarText = toolbarText;
    }

}

/*
 * Holds the views of a tabbed screen: an app bar with back button, toolbar title and title text; a
 * tab layout in a linear container; a view pager; a scroll bar; an empty-state view; and a
 * coordinator layout. Each is stored once in a public final field by the protected constructor
 * from views a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.views.ScrollBarView;

public abstract class TabsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatImageButton backButton;

    public final CoordinatorLayout coordinator;

    public final ListEmptyView emptyView;

    public final ScrollBarView scrollBar;

    public final LinearLayout tabContainer;

    /**
     * This class does not connect tabLayout to viewPager; it only stores the two references.
     */
    public final CustomFontTabLayout tabLayout;

    public final AppCompatTextView titleText;

    public final ToolbarTextView toolbarTitle;

    public final ViewPager viewPager;

    /**
     * Ten view parameters follow their own order, app bar first and view pager last, which differs
     * from the field declaration order.
     */
    protected TabsBinding(Object bindingComponent, View root,
            int localFieldCount, AppBarLayout appBar,
            CoordinatorLayout coordinator, ListEmptyView emptyView,
            ScrollBarView scrollBar, AppCompatTextView titleText,
            LinearLayout tabContainer, CustomFontTabLayout tabLayout,
            ToolbarTextView toolbarTitle, AppCompatImageButton backButton,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.emptyView = emptyView;
        this.scrollBar = scrollBar;
        this.titleText = titleText;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.toolbarTitle = toolbarTitle;
        this.backButton = backButton;
        this.viewPager = viewPager;
    }
}

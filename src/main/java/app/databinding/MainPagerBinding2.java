/*
 * Exposes the views of a pager screen, from the app bar and collapsing toolbar down to the tab
 * layout and ViewPager, as public final fields. A concrete subclass locates the views and passes
 * them to the protected constructor, which sets up ViewDataBinding with the root and
 * observed-field count before storing each view once; nothing here changes any view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.elrirel.android.views.CloudinaryView;

public abstract class MainPagerBinding2 extends ViewDataBinding {

    //field
    public final AppBarLayout appBar;

    public final CloudinaryView headerImage;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout coordinator;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final CustomFontTabLayout tabLayout;

    public final AppCompatTextView tabTitle;

    public final Toolbar toolbar;

    public final ConstraintLayout contentLayout;

    /**
     * Only the reference is held: nothing in this class sets the pager's adapter or current page,
     * and tabLayout is not linked to it here.
     */
    public final ViewPager viewPager;

    //constructor
    protected MainPagerBinding2(Object object, View root, int localFieldCount,
                                AppBarLayout appBar, CloudinaryView headerImage, CollapsingToolbarLayout collapsingToolbar,
                                CoordinatorLayout coordinator, AppCompatTextView titleText,
                                AppCompatTextView subtitleText, CustomFontTabLayout tabLayout,
                                AppCompatTextView tabTitle, Toolbar toolbar, ConstraintLayout contentLayout,
                                ViewPager viewPager) {
        // The eleven view arguments are stored in declaration order with no null check.
        super(object, root, localFieldCount);
        this.appBar = appBar;
        this.headerImage = headerImage;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.tabTitle = tabTitle;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }
}

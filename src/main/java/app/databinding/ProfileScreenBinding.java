/*
 * Collects the twelve views of a profile screen: a CoordinatorLayout, an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, avatar and verified image views, name and username text, a
 * follow button, a loading view, a tab layout and a ViewPager. The class only stores them; it does
 * not link the tab layout to the pager.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.views.FollowButton;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class ProfileScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout coordinatorLayout;

    public final FollowButton followButton;

    public final AppCompatTextView nameText;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView verifiedIcon;

    public final AppCompatTextView usernameText;

    public final ThemedProgressView loadingView;

    public final CustomFontTabLayout tabLayout;

    public final Toolbar toolbar;

    /**
     * This is the androidx ViewPager, not ViewPager2, so any adapter set on it must be a
     * PagerAdapter.
     */
    public final ViewPager viewPager;

    /**
     * Parameters match the field declaration order one to one, so positional callers can follow
     * the fields; the first three arguments initialise ViewDataBinding.
     */
    protected ProfileScreenBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinatorLayout,
            FollowButton followButton,
            AppCompatTextView nameText,
            AppCompatImageView avatarImage,
            AppCompatImageView verifiedIcon,
            AppCompatTextView usernameText,
            ThemedProgressView loadingView,
            CustomFontTabLayout tabLayout,
            Toolbar toolbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.followButton = followButton;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.verifiedIcon = verifiedIcon;
        this.usernameText = usernameText;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}

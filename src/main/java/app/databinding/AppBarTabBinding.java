/*
 * Holds final references to the views of a tabbed layout: an app bar with a toolbar, back button,
 * title text and ad view, a HideableTabLayout, and a ViewPager. A subclass finds the views and
 * passes them once through the protected constructor, and screen code then reads them through the
 * public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.HideableTabLayout;

public abstract class AppBarTabBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final HideableTabLayout tabLayout;
    public final Toolbar toolbar;
    public final ToolbarAdView adView;
    public final AppCompatImageButton backButton;
    public final ToolbarTextView titleText;
    public final ViewPager viewPager;

    /**
     * The base constructor runs first, as Java requires, and only then is each view stored once in
     * its matching field. Fields are final, so they cannot be reassigned later.
     */
    protected AppBarTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , HideableTabLayout tabLayout
        , Toolbar toolbar
        , ToolbarAdView adView
        , AppCompatImageButton backButton
        , ToolbarTextView titleText
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.adView = adView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }
}

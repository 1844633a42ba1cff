/*
 * Exposes a CoordinatorLayout screen's views, a ThemedProgressView, a HideableTabLayout, a Toolbar
 * with a back button, a header layout with a title, and a ViewPager, as final fields. A concrete
 * subclass supplies them to the protected constructor, which forwards binding bookkeeping to
 * ViewDataBinding and stores each once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.HideableTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class ToolbarTabsBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final ThemedProgressView progressView;
    public final HideableTabLayout tabLayout;
    public final Toolbar toolbar;
    public final AppCompatImageView backButton;
    public final LinearLayout headerLayout;
    public final ToolbarTextView titleText;
    public final ViewPager viewPager;

    /**
     * All eight arguments are stored without checks, so a subclass passing null leaves that final
     * field null for the binding's whole lifetime.
     */
    protected ToolbarTabsBinding(Object bindingComponent, View root, int localFieldCount
            , CoordinatorLayout coordinatorLayout
            , ThemedProgressView progressView
            , HideableTabLayout tabLayout
            , Toolbar toolbar
            , AppCompatImageView backButton
            , LinearLayout headerLayout
            , ToolbarTextView titleText
            , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.progressView = progressView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

}

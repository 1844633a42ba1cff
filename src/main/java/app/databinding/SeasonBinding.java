/*
 * Holds the views of a season screen: an app bar with close button, icon, title and subtitle; a
 * season info view; two icon-with-text views and two dividers; a swipe-refresh list; a
 * loading-error view; and a footer layout. One field, headerView, holds another binding object
 * rather than a view. Code that reaches into the header must do so through that object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.gametab.views.SeasonInfoView;
import com.obsalor.android.ui.global.views.IconWithTextView;
import com.obsalor.android.ui.global.views.LoadingErrorView;
import com.obsalor.android.ui.match.views.DividerView;

public abstract class SeasonBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatImageButton closeButton;

    public final ConstraintLayout contentLayout;

    /**
     * The two DividerView fields and the two IconWithTextView fields share types, so which is
     * first and which is second depends only on argument position in the constructor.
     */
    public final DividerView firstDivider;

    public final IconWithTextView firstIcon;

    public final ConstraintLayout footerLayout;

    /**
     * Unlike the other fields, this holds an IconRowBinding2 binding object, not a View, so code
     * that handles the fields as views must treat it separately.
     */
    public final IconRowBinding2 headerView;

    public final AppCompatImageView iconImage;

    public final RecyclerView listView;

    public final LoadingErrorView loadingView;

    public final SwipeRefreshLayout refreshLayout;

    public final DividerView secondDivider;

    public final IconWithTextView secondIcon;

    public final SeasonInfoView seasonInfo;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Sixteen view and binding parameters follow their own order: app bar first, headerView second
     * to last and footer last. The field order differs.
     */
    protected SeasonBinding(Object bindingComponent, View root,
            int localFieldCount, AppBarLayout appBar,
            DividerView firstDivider, DividerView secondDivider,
            ConstraintLayout contentLayout, IconWithTextView firstIcon,
            IconWithTextView secondIcon, LoadingErrorView loadingView,
            RecyclerView listView, SeasonInfoView seasonInfo,
            SwipeRefreshLayout refreshLayout,
            AppCompatImageButton closeButton, AppCompatImageView iconImage,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            IconRowBinding2 headerView, ConstraintLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.contentLayout = contentLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.loadingView = loadingView;
        this.listView = listView;
        this.seasonInfo = seasonInfo;
        this.refreshLayout = refreshLayout;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerView = headerView;
        this.footerLayout = footerLayout;
    }
}

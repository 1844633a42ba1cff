/*
 * Base type exposing thirteen views of a list screen: a back button, dividers, title and subtitle
 * text, a RecyclerView with an empty view, a ShimmerFrameLayout, footer and status text, an image
 * and a WebView. The protected constructor passes the binding component, root and field count to
 * ViewDataBinding, then stores each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.DividerView;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final View divider;
    public final DividerView topDivider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView list;
    public final ListEmptyView emptyView;
    public final ShimmerFrameLayout shimmerLayout;
    public final DividerView bottomDivider;
    public final TextView footerText;
    public final ImageView image;
    public final TextView statusText;
    public final WebView webView;

    /**
     * The two DividerView and four TextView parameters share types, so a subclass that passes them
     * out of order compiles and runs but fills the wrong fields.
     */
    protected ShimmerListBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton backButton
        , View divider
        , DividerView topDivider
        , TextView titleText
        , TextView subtitleText
        , RecyclerView list
        , ListEmptyView emptyView
        , ShimmerFrameLayout shimmerLayout
        , DividerView bottomDivider
        , TextView footerText
        , ImageView image
        , TextView statusText
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.list = list;
        this.emptyView = emptyView;
        this.shimmerLayout = shimmerLayout;
        this.bottomDivider = bottomDivider;
        this.footerText = footerText;
        this.image = image;
        this.statusText = statusText;
        this.webView = webView;
    }
}

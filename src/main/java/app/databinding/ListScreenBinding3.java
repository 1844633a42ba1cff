/*
 * Abstract holder for a list screen's eight views, among them a header icon and texts, an
 * empty-state text, a footer and a RecyclerView. A subclass passes the views in once through the
 * constructor, and they remain final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding3 extends ViewDataBinding {
    public final LinearLayout bottomLayout;

    public final RelativeLayout contentLayout;

    public final AppCompatTextView emptyText;

    public final AppCompatImageView headerIcon;

    public final AppCompatTextView headerText;

    public final AppCompatTextView footerText;

    public final FrameLayout overlayFrame;

    public final RecyclerView recyclerList;

    /**
     * The parameter order differs from the field order. Four parameters are AppCompatTextView, so
     * swapping two of them in a subclass call still compiles; match by position: headerText,
     * contentLayout, headerIcon, emptyText, footerText, bottomLayout, overlayFrame, recyclerList.
     */
    protected ListScreenBinding3(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppCompatTextView headerText,
        final RelativeLayout contentLayout, final AppCompatImageView headerIcon,
        final AppCompatTextView emptyText, final AppCompatTextView footerText,
        final LinearLayout bottomLayout, final FrameLayout overlayFrame,
        final RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.headerIcon = headerIcon;
        this.emptyText = emptyText;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
        this.overlayFrame = overlayFrame;
        this.recyclerList = recyclerList;
    }
}

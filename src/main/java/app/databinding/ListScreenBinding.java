/*
 * Gives direct access to eight views of a list screen: title, subtitle, action and hint text
 * views, a header LinearLayout, a ConstraintLayout, a RelativeLayout footer and the RecyclerView,
 * each set once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final LinearLayout headerContainer;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout contentLayout;

    public final RecyclerView itemList;

    public final RelativeLayout footerLayout;

    public final AppCompatTextView actionText;

    public final AppCompatTextView hintText;

    /**
     * Parameter order matches field declaration order, so passing the views in that order fills
     * each field correctly; the three leading arguments go unchanged to ViewDataBinding before any
     * view is stored.
     */
    protected ListScreenBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView titleText,
            LinearLayout headerContainer,
            AppCompatTextView subtitleText,
            ConstraintLayout contentLayout,
            RecyclerView itemList,
            RelativeLayout footerLayout,
            AppCompatTextView actionText,
            AppCompatTextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerContainer = headerContainer;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.hintText = hintText;
    }
}

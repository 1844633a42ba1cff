/*
 * Base type exposing the views of a share screen: an AppBarLayout with a Toolbar and title, a
 * list, a share button and a ShareMatchView. The protected constructor initialises ViewDataBinding
 * with the root and field count, then stores the six views in public final fields for callers to
 * use directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.matchshare.views.ShareMatchView;

public abstract class ShareToolbarBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final RecyclerView list;
    public final AppCompatImageButton shareButton;
    public final ShareMatchView shareView;
    public final Toolbar toolbar;
    public final ToolbarTextView toolbarTitle;

    protected ShareToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , RecyclerView list
        , AppCompatImageButton shareButton
        , ShareMatchView shareView
        , Toolbar toolbar
        , ToolbarTextView toolbarTitle
    ) {
        // The fields are final, so each is assigned exactly once, here, after the superclass is
        // set up.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.list = list;
        this.shareButton = shareButton;
        this.shareView = shareView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}

/*
 * Base type exposing seven views of a layout with a WebView, a list and an empty-text view; a
 * subclass supplies them to the protected constructor, which stores each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.views.EmptyTextView;

public abstract class EmptyWebBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    public final WebView webView;
    public final View divider;
    public final EmptyTextView emptyText;
    public final RecyclerView list;
    public final LinearLayout container;
    public final FrameLayout frame;

    protected EmptyWebBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , WebView webView
        , View divider
        , EmptyTextView emptyText
        , RecyclerView list
        , LinearLayout container
        , FrameLayout frame
    ) {
        super(bindingComponent, root, localFieldCount);
        // The constructor parameter root hides this field and goes to ViewDataBinding, while the
        // field root receives rootLayout, so the two need not be the same view.
        this.root = rootLayout;
        this.webView = webView;
        this.divider = divider;
        this.emptyText = emptyText;
        this.list = list;
        this.container = container;
        this.frame = frame;
    }
}

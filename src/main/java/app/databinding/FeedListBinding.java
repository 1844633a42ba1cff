/*
 * Exposes a header text view, a footer LinearLayout and a content RecyclerView as final fields,
 * assigned once in the protected constructor of this abstract ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeedListBinding extends ViewDataBinding {

    public final AppCompatTextView headerText;

    public final LinearLayout footerContainer;

    public final RecyclerView contentList;

    /**
     * Arguments are taken in header, footer, list order and stored without checks.
     */
    protected FeedListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView headerText,
            LinearLayout footerContainer,
            RecyclerView contentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.footerContainer = footerContainer;
        this.contentList = contentList;
    }
}

/*
 * Holds two LinearLayout containers, a RecyclerView and an InvertibleTextView from one layout as
 * final fields, each set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public abstract class InvertibleListBinding extends ViewDataBinding {
    public final InvertibleTextView invertibleText;
    public final LinearLayout leftContainer;
    public final RecyclerView recyclerView;
    public final LinearLayout rightContainer;

    /**
     * leftContainer and rightContainer are both LinearLayout, so their position here is what keeps
     * left and right apart; a swapped call still compiles.
     */
    protected InvertibleListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout leftContainer, LinearLayout rightContainer, RecyclerView recyclerView, InvertibleTextView invertibleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.recyclerView = recyclerView;
        this.invertibleText = invertibleText;
    }
}

/*
 * Holds three RecyclerViews, each with a title text view, as final fields set once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ThreeListsBinding extends ViewDataBinding {

    public final AppCompatTextView firstTitle;

    public final RecyclerView firstList;

    public final AppCompatTextView secondTitle;

    public final AppCompatTextView thirdTitle;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    /**
     * Each list precedes its own title in the parameters, while the fields declare the first title
     * before its list and the second and third titles before both lists; positional callers must
     * follow the parameter list.
     */
    protected ThreeListsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView firstList,
            AppCompatTextView firstTitle,
            RecyclerView secondList,
            AppCompatTextView secondTitle,
            RecyclerView thirdList,
            AppCompatTextView thirdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.firstTitle = firstTitle;
        this.secondList = secondList;
        this.secondTitle = secondTitle;
        this.thirdList = thirdList;
        this.thirdTitle = thirdTitle;
    }
}

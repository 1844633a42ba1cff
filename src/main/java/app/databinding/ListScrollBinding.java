/*
 * Exposes a NestedScrollView page with a RelativeLayout content area and five titled
 * RecyclerViews, each title a text view paired with its list, as final fields. A concrete subclass
 * locates the views and passes them to the protected constructor, which forwards binding
 * bookkeeping to ViewDataBinding and assigns every field once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScrollBinding extends ViewDataBinding {

    public final AppCompatTextView titleOne;
    public final RecyclerView listOne;
    public final AppCompatTextView titleTwo;
    public final RecyclerView listTwo;
    public final AppCompatTextView titleThree;
    public final RecyclerView listThree;
    public final RelativeLayout contentLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleFour;
    public final RecyclerView listFour;
    public final AppCompatTextView titleFive;
    public final RecyclerView listFive;

    /**
     * Titles and lists alternate in pairs except between the third and fourth pairs, where the
     * content layout and scroll view come in between; all five lists and all five titles share a
     * type, so a misplaced argument still compiles and wires the wrong view.
     */
    protected ListScrollBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleOne
            , RecyclerView listOne
            , AppCompatTextView titleTwo
            , RecyclerView listTwo
            , AppCompatTextView titleThree
            , RecyclerView listThree
            , RelativeLayout contentLayout
            , NestedScrollView scrollView
            , AppCompatTextView titleFour
            , RecyclerView listFour
            , AppCompatTextView titleFive
            , RecyclerView listFive
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleOne = titleOne;
        this.listOne = listOne;
        this.titleTwo = titleTwo;
        this.listTwo = listTwo;
        this.titleThree = titleThree;
        this.listThree = listThree;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleFour = titleFour;
        this.listFour = listFour;
        this.titleFive = titleFive;
        this.listFive = listFive;
    }

}

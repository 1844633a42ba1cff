/*
 * Abstract binding base that stores the RecyclerView handed in by a subclass as a public final
 * field and passes everything else to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerBinding2(Object bindingComponent, View root_, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.recyclerView = recyclerView;
    }

}

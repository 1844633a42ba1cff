/*
 * Abstract holder pairing a ListEmptyView with a RecyclerView, both supplied by a subclass
 * constructor and stored once; it binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;

public abstract class ListEmptyBinding3
  extends ViewDataBinding {
  public final ListEmptyView emptyView;

  public final RecyclerView recyclerView;

  protected ListEmptyBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ListEmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}

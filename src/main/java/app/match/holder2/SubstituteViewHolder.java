/*
 * Shows substitute entries as a nested vertical list inside one outer list item. The constructor
 * inflates the layout and sets up the inner RecyclerView once with a linear layout manager, a
 * divider and its own adapter. bind then only hands new entries to that adapter.
 */
package app.match.holder2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.elrirel.android.models.match.modules.SubstituteData;

import app.match.adapters.SubstituteAdapter;
import ui.decoration2.DividerDecoration;
import app.extensions.ViewExtensionsKt;

public final class SubstituteViewHolder extends RecyclerView.ViewHolder {
   
  public static final Factory factory = new Factory();
   
  private final RecyclerView recyclerView;
   
  private final SubstituteAdapter adapter;
   
  public SubstituteViewHolder(ViewGroup vg) {
    super(ViewExtensionsKt.inflateView(vg, R.layout.item_h2h_substitutes));
    View findViewById = this.itemView.findViewById(R.id.recyclerView);
    this.recyclerView = (RecyclerView) findViewById;
    this.adapter = new SubstituteAdapter();
    Context context = this.itemView.getContext();
    this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    this.recyclerView.addItemDecoration(DividerDecoration.create(context));
    this.recyclerView.setAdapter(this.adapter);
    // Keeps the inner list from scrolling on its own, so scroll gestures go to the outer list that
    // holds this row.
    this.recyclerView.setNestedScrollingEnabled(false);
  }
  
  public final void bind(SubstituteData substituteData) {
    // Each bind reuses the adapter built in the constructor, so a recycled holder keeps its inner
    // list setup and only its entries change.
    this.adapter.submitList(substituteData.getEntries());
  }
  
  public static final class Factory {
    private Factory() {
    }
    
    public final SubstituteViewHolder create(ViewGroup vg) {
      return new SubstituteViewHolder(vg);
    }
  }
}

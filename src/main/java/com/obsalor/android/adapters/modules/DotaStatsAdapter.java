/*
 * Shows one row per stat entry, with a home number, a label from the entry key's string resource,
 * and an away number. setData swaps in the caller's list without notifying the RecyclerView, so a
 * refresh has to be triggered separately. Each bind looks up the entry by position and hands both
 * numbers to the view holder, which formats them with space-separated thousands.
 */
package com.obsalor.android.adapters.modules;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.models.modules.round.DotaStatsModule;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import strafe.fonts.DinTextView;
import strafe.fonts.GridnikTextView;

public class DotaStatsAdapter extends RecyclerView.Adapter<DotaStatsAdapter.ViewHolder> {

  public List<DotaStatsModule.Stats> items = new ArrayList<>();

  /**
   * Keeps the given list itself. It must not be null, because getItemCount and binding call it
   * directly. No change notification is sent from here.
   */
  public void setData(List<DotaStatsModule.Stats> data) {
    this.items = data;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    LayoutInflater inf = LayoutInflater.from(viewGroup.getContext());
    return new ViewHolder(inf.inflate(R.layout.cell_module_dota_stats, viewGroup, false));
  }

  @Override public void onBindViewHolder(ViewHolder vh, int pos) {
    DotaStatsModule.Stats item = this.items.get(pos);
    // A null entry is skipped, so the recycled row keeps the texts it was last bound with.
    if (item != null) {
      final Context c = vh.itemView.getContext();
      vh.setText(item.getHome(), c.getString(item.getKey().getRes()), item.getAway());
    }
  }

  @Override public int getItemCount() {
    return this.items.size();
  }

  public class ViewHolder extends ParentViewHolder {

    public DinTextView title;
    public GridnikTextView left, right;

    public ViewHolder(View itemView) {
      super(itemView);

      this.title = (DinTextView) itemView.findViewById(R.id.cell_module_round_dota_stats_middle);
      this.left = (GridnikTextView) itemView.findViewById(R.id.cell_module_round_dota_stats_left);
      this.right =
          (GridnikTextView) itemView.findViewById(R.id.cell_module_round_dota_stats_right);
    }

    /**
     * The label is set as given, and both numbers go through the same formatter, so home and away
     * always look alike.
     */
    public void setText(int home, String text, int away) {
      this.title.setText(text);

      // Locale.US fixes the digits and decimal style whatever the device locale. Swapping the
      // grouping separator for a space then turns 12345 into "12 345". A new formatter is built on
      // every call.
      DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
      DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

      symbols.setGroupingSeparator(' ');
      // getDecimalFormatSymbols hands back a copy, so the space separator only takes effect once
      // the symbols are set back on the formatter.
      formatter.setDecimalFormatSymbols(symbols);

      this.left.setText(formatter.format(home));
      this.right.setText(formatter.format(away));
    }
  }
}

/*
 * Lists head-to-head encounters, one row per Encounter, showing its name and its home and away
 * values. setData replaces the list and sends range notifications computed from the old and new
 * sizes. Binding appends a percent sign to both values when the encounter name contains one.
 */
package com.obsalor.android.adapters.modules;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.models.modules.match.Encounter;

import java.util.ArrayList;
import java.util.List;

public class LatestEncountersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final String TAG = "LatestEncountersAdapter";

  private Context mContext;
  private StrafeActivity mActivity;

  private List<Encounter> mItems = new ArrayList<>();

  public LatestEncountersAdapter(StrafeActivity activity) {
    mActivity = activity;
    mContext = mActivity.getBaseContext();
    mItems = new ArrayList<>();
  }

  @Override public int getItemCount() {
    return mItems.size();
  }

  /**
   * Keeps the given list itself; it must not be null. The rows both lists have are reported as
   * changed, and the rows past the shorter one as inserted or removed.
   */
  public void setData(List<Encounter> items) {
    int oldSize = mItems.size();
    mItems = items;
    // Old size 5 and new size 3 mark rows 0–2 as changed and rows 3–4 as removed. Old 2 and new 4
    // mark rows 0–1 as changed and rows 2–3 as inserted. Equal sizes only send the changed range.
    notifyItemRangeChanged(0, Math.min(oldSize, items.size()));
    if (items.size() > oldSize) {
      notifyItemRangeInserted(oldSize, items.size() - oldSize);
    } else if (items.size() < oldSize) {
      notifyItemRangeRemoved(items.size(), oldSize - items.size());
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new LatestEncountersAdapter.HeadToHeadView(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.cell_module_head_to_head, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    LatestEncountersAdapter.HeadToHeadView h = (LatestEncountersAdapter.HeadToHeadView) holder;
    Encounter item = getItem(position);
    // The tag records the position at bind time; it is not updated if rows shift without a rebind.
    holder.itemView.setTag(position);
    h.title.setText(item.name);
    // A name containing "%" makes both values show a percent sign. For example, home 60 under "Win
    // %" shows "60%".
    h.home.setText(
        String.valueOf(item.home) + (item.name.contains("%") ? "%" : ""));
    h.away.setText(
        String.valueOf(item.away) + (item.name.contains("%") ? "%" : ""));
  }

  private Encounter getItem(int position) {
    return mItems.get(position);
  }

  /**
   * Returns the held list itself, so edits made through it skip the notifications that setData
   * sends.
   */
  public List<Encounter> getItems() {
    return mItems;
  }

  class HeadToHeadView extends RecyclerView.ViewHolder {

    public TextView title, away, home;

    public HeadToHeadView(View itemView) {
      super(itemView);

      this.title = (TextView) itemView.findViewById(R.id.module_head_to_head_name);
      this.away = (TextView) itemView.findViewById(R.id.module_head_to_head_away);
      this.home = (TextView) itemView.findViewById(R.id.module_head_to_head_home);
    }
  }

}

/*
 * Shows three lane rows (top, mid, bot), each with four tower icons per side, tinted in the team
 * colour or light gray, plus a marker when a side's first tower entry is false. setData rebuilds a
 * two-level map keyed by lane and then by "home" or "away", holding boolean lists, and records
 * which side plays dire. Binding turns the row position into a lane key through getIndex, reads
 * both sides' lists and colours the icons in order. No notification is sent from setData.
 */
package com.obsalor.android.adapters.modules;

import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.models.modules.round.DotaTowerStatusModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DotaTowerStatusAdapter extends RecyclerView.Adapter<DotaTowerStatusAdapter.ViewHolder> {

  /**
   * Lane key, then side key, then one boolean per tower. True paints that tower in the side's team
   * colour and false paints it light gray.
   */
  private HashMap<String, HashMap<String, List<Boolean>>> map = new HashMap<>();
  private boolean homeIsDire;

  /**
   * Clears and recreates all six lists before copying into them, so nothing from an earlier call
   * survives, and getItemCount is 3 after any call. The data argument itself must not be null.
   */
  public void setData(DotaTowerStatusModule.Data data, boolean homeIsDire) {
    this.homeIsDire = homeIsDire;
    this.map.clear();

    this.map.put("top", new HashMap<String, List<Boolean>>());
    this.map.put("mid", new HashMap<String, List<Boolean>>());
    this.map.put("bot", new HashMap<String, List<Boolean>>());
    this.map.get("top").put("home", new ArrayList<Boolean>());
    this.map.get("mid").put("home", new ArrayList<Boolean>());
    this.map.get("bot").put("home", new ArrayList<Boolean>());
    this.map.get("top").put("away", new ArrayList<Boolean>());
    this.map.get("mid").put("away", new ArrayList<Boolean>());
    this.map.get("bot").put("away", new ArrayList<Boolean>());

    // A null side leaves its three lists empty. Binding hides the dead marker for an empty list.
    if (data.getHome() != null) {
      this.map.get("top").get("home").addAll(data.getHome().getTop());
      this.map.get("mid").get("home").addAll(data.getHome().getMid());
      this.map.get("bot").get("home").addAll(data.getHome().getBot());
    }

    if (data.getAway() != null) {
      this.map.get("top").get("away").addAll(data.getAway().getTop());
      this.map.get("mid").get("away").addAll(data.getAway().getMid());
      this.map.get("bot").get("away").addAll(data.getAway().getBot());
    }
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    LayoutInflater inf = LayoutInflater.from(viewGroup.getContext());
    return new ViewHolder(inf.inflate(R.layout.cell_module_dota_tower_status, viewGroup, false));
  }

  @Override public void onBindViewHolder(ViewHolder vh, int pos) {
    // Before any setData the map is empty and getItemCount is 0, so a null item can only come from
    // a position that has no lane key.
    HashMap<String, List<Boolean>> item = this.map.get(getIndex(pos));
    if (item != null) {
      final Context c = vh.itemView.getContext();
      // getIndex is applied twice to the same position, so the title and the data always belong to
      // the same lane.
      vh.title.setText(getTitle(c, getIndex(pos)));

      int radiant = ContextCompat.getColor(c, R.color.dota_radiant);
      int dire = ContextCompat.getColor(c, R.color.dota_dire);

      // The marker shows only for a non-empty list whose first entry is false. For example,
      // [false, true] shows it, while [] or [true, false] hides it. INVISIBLE rather than GONE
      // keeps the row layout fixed.
      if (!item.get("home").isEmpty() && !item.get("home").get(0)) {
        vh.homeDead.setVisibility(View.VISIBLE);
      } else {
        vh.homeDead.setVisibility(View.INVISIBLE);
      }

      if (!item.get("away").isEmpty() && !item.get("away").get(0)) {
        vh.awayDead.setVisibility(View.VISIBLE);
      } else {
        vh.awayDead.setVisibility(View.INVISIBLE);
      }

      int home, away;
      // With homeIsDire true, home towers take the dota_dire colour and away towers the
      // dota_radiant colour; otherwise it is the reverse.
      if (this.homeIsDire) {
        home = dire;
        away = radiant;
      } else {
        home = radiant;
        away = dire;
      }

      // Only the four bound icons are visited, so list entries past the fourth are ignored. Icons
      // past the list's length are not touched and keep the filter from their previous bind.
      for (int i = 0; i < vh.home.size(); i++) {
        AppCompatImageView iv = vh.home.get(i);

        if (i < item.get("home").size()) {
          iv.setColorFilter(item.get("home").get(i) ? home : Color.LTGRAY);
        }
      }

      for (int i = 0; i < vh.away.size(); i++) {
        AppCompatImageView iv = vh.away.get(i);

        if (i < item.get("away").size()) {
          iv.setColorFilter(item.get("away").get(i) ? away : Color.LTGRAY);
        }
      }
    }
  }

  @Override public int getItemCount() {
    // Counts lane keys: 0 before setData, 3 after.
    return this.map.keySet().size();
  }

  /**
   * Maps a row position to a lane key: 1 gives "mid", 2 gives "bot", and 0 or any other value
   * gives "top".
   */
  public String getIndex(int index) {
    switch (index) {
      case 1:
        return "mid";
      case 2:
        return "bot";
      default:
        return "top";
    }
  }

  /**
   * Maps a lane key to its localized title. Any key other than "mid" or "bot" falls back to the
   * top title.
   */
  public String getTitle(Context context, String title) {
    switch (title) {
      case "mid":
        return context.getString(R.string.module_dota_tower_status_mid);
      case "bot":
        return context.getString(R.string.module_dota_tower_status_bot);
      default:
        return context.getString(R.string.module_dota_tower_status_top);
    }
  }

  public static class ViewHolder extends ParentViewHolder {

    public TextView title;
    public List<AppCompatImageView> home, away;
    public AppCompatImageView homeDead, awayDead;

    public ViewHolder(View itemView) {
      super(itemView);

      this.title = (TextView) itemView.findViewById(R.id.dota_tower_title);

      // The icons are added in order one to four, so index i lines up with the i-th boolean in a
      // lane list.
      this.home = new ArrayList<>();
      this.home.add((AppCompatImageView) itemView.findViewById(R.id.dota_tower_home_one));
      this.home.add((AppCompatImageView) itemView.findViewById(R.id.dota_tower_home_two));
      this.home.add((AppCompatImageView) itemView.findViewById(R.id.dota_tower_home_three));
      this.home.add((AppCompatImageView) itemView.findViewById(R.id.dota_tower_home_four));

      this.away = new ArrayList<>();
      this.away.add((AppCompatImageView) itemView.findViewById(R.id.dota_tower_away_one));
      this.away.add((AppCompatImageView) itemView.findViewById(R.id.dota_tower_away_two));
      this.away.add((AppCompatImageView) itemView.findViewById(R.id.dota_tower_away_three));
      this.away.add((AppCompatImageView) itemView.findViewById(R.id.dota_tower_away_four));

      this.homeDead = (AppCompatImageView) itemView.findViewById(R.id.dota_tower_home_dead);
      this.awayDead = (AppCompatImageView) itemView.findViewById(R.id.dota_tower_away_dead);
    }
  }
}

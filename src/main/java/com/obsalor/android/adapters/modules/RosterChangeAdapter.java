/*
 * Shows one team's roster changes. Each player has a photo bordered red with an "out" icon when
 * leaving, or green with an "in" icon when joining. The left flag given at construction picks a
 * single cell layout for every row. setData diffs the old and new lists with MatchPlayerDiffUtil
 * and dispatches the updates. A tap reports only the player to the callback.
 */
package com.obsalor.android.adapters.modules;

import android.content.Context;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.adapters.diffutils.MatchPlayerDiffUtil;
import com.obsalor.android.views.RoundedWithBorderView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.interfaces.ClickWithViewsCallback;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

public class RosterChangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final ClickWithViewsCallback<MatchPlayer> mCallback;
  private final String TAG = "RosterAdapter";
  private Context mContext;
  private List<MatchPlayer> mItems = new ArrayList<>();
  private StrafeActivity mActivity;
  private boolean mLeft;
  private GameInfo mGame;

  public RosterChangeAdapter(StrafeActivity activity, boolean left, GameInfo game, ClickWithViewsCallback<MatchPlayer> callback) {
    mActivity = activity;
    mContext = mActivity.getBaseContext();
    mItems = new ArrayList<>();
    mLeft = left;
    mGame = game;
    mCallback = callback;
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  public void setData(List<MatchPlayer> items) {
    // Passing the same list object again after editing it in place makes old and new identical, so
    // the diff finds no change.
    calculateDiff(mItems, items);
  }

  private void calculateDiff(List<MatchPlayer> oldItems, List<MatchPlayer> newItems) {
    // The diff runs against the old list. The new list is installed before dispatch, so the counts
    // agree when updates are applied.
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MatchPlayerDiffUtil(oldItems, newItems));
    mItems = newItems;
    diffResult.dispatchUpdatesTo(this);
  }

  @Override
  public int getItemViewType(int position) {
    // Every row gets the same view type, so one adapter never mixes layouts: 0 is left and 1 is
    // right.
    return (mLeft) ? 0 : 1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inf = LayoutInflater.from(parent.getContext());

    return new PlayerViewHolder((viewType == 0) ?
        inf.inflate(R.layout.cell_module_roster_change_left, parent, false) :
        inf.inflate(R.layout.cell_module_roster_change_right, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PlayerViewHolder h = (PlayerViewHolder) holder;
    MatchPlayer player = mItems.get(position);
    // A null player hides the row content but keeps its space.
    if (player != null) {
      Utils.setVisibility(h.holder, View.VISIBLE);
      holder.itemView.setTag(position);
      // Unlike RosterAdapter, fixMapName here calls startsWith directly, so every bound non-null
      // player must have a non-null name.
      h.name.setText(fixMapName(mItems.get(position).getName()));
      h.name.setSelected(true);
      String url = mItems.get(position).getPicture();
      Log.d(TAG, "Loading image: " + url);
      // The full Player image type is loaded from the picture URL, which is also logged at debug
      // level.
      h.image.load(url, CloudinaryView.Type.Player);
      // Both branches set the border and the icon, so a recycled row never keeps the previous
      // player's in/out state.
      if (player.getOut()) {
        h.image.setBorder(R.drawable.round_red_line);
        h.inOrOut.setImageResource(R.drawable.ic_rosterchange_out);
      } else {
        h.image.setBorder(R.drawable.round_green_line);
        h.inOrOut.setImageResource(R.drawable.ic_rosterchange_in);
      }
    } else Utils.setVisibility(h.holder, View.INVISIBLE);
  }

  /**
   * Strips a "de_" and then a "cs_" prefix, removing every occurrence of each. For example,
   * "de_nuke" becomes "nuke". The input must not be null.
   */
  private String fixMapName(String s) {
    // remove de_ and cs_ prefixes - common when referring to maps
    if (s.startsWith("de_")) {
      s = s.replace("de_", "");
    }
    s = s.startsWith("cs_") ? s.replace("cs_", "") : s;
    return s;
  }

  /**
   * Tests the lowest bit: 5 gives true and 6 gives false.
   */
  public boolean isOdd(int val) {
    return ((val & 0x01) != 0);
  }

  private class PlayerViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public RoundedWithBorderView image;
    public View divider;
    public AppCompatImageView inOrOut;
    public View holder;

    private PlayerViewHolder(View itemView) {
      super(itemView);
      this.holder = itemView.findViewById(R.id.cell_module_roster_holder);
      this.name = (TextView) itemView.findViewById(R.id.cell_module_roster_name);
      this.image = (RoundedWithBorderView) itemView.findViewById(R.id.cell_module_roster_image);
      this.inOrOut = (AppCompatImageView) itemView.findViewById(R.id.cell_module_roster_in_or_out);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Guards against NO_POSITION (-1) while the row is being removed or laid out. The player
          // is read by its current adapter position, not the bind-time tag.
          if (getAdapterPosition() > -1) {
            MatchPlayer item = mItems.get(getAdapterPosition());
            if (item != null) {
              mCallback.onItemClicked(item);
            }
          }
        }
      });
    }
  }
}

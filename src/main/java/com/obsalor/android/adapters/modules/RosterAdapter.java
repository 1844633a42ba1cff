/*
 * Shows a match roster, alternating left and right cell layouts by position parity. setData diffs
 * the old and new player lists with MatchPlayerDiffUtil and sends the resulting fine-grained
 * updates. Each bound player gets a name with map-style prefixes removed and a small gray player
 * image. A tap reports the player together with its image and name views to the callback.
 */
package com.obsalor.android.adapters.modules;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.MatchPlayerDiffUtil;
import com.obsalor.android.views.RoundedCloudinaryView;
import com.elrirel.android.interfaces.ClickWithViewsCallback;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

public class RosterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final String TAG = getClass().getSimpleName();

  private final ClickWithViewsCallback<MatchPlayer> mCallback;

  private List<MatchPlayer> mItems = new ArrayList<>();

  public RosterAdapter(ClickWithViewsCallback<MatchPlayer> callback) {
    mItems = new ArrayList<MatchPlayer>();
    mCallback = callback;
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  public void setData(List<MatchPlayer> items) {
    // The current list is passed as the old side of the diff. If the caller edits the previously
    // given list in place and passes it again, old and new are the same object and no change is
    // found.
    calculateDiff(mItems, items);
  }

  private void calculateDiff(List<MatchPlayer> oldItems, List<MatchPlayer> newItems) {
    // The diff is computed before mItems is swapped. The updates are dispatched after the swap, so
    // the item count already matches the new list when the RecyclerView applies them.
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MatchPlayerDiffUtil(oldItems, newItems));
    mItems = newItems;
    diffResult.dispatchUpdatesTo(this);
  }

  @Override
  public int getItemViewType(int position) {
    // Positions 0, 2 and 4 use type 0 (the left layout), and 1, 3 and 5 use type 1 (the right
    // layout).
    return isOdd(position) ? 1 : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inf = LayoutInflater.from(parent.getContext());

    return new PlayerViewHolder((viewType == 0) ?
        inf.inflate(R.layout.cell_module_roster_left, parent, false) :
        inf.inflate(R.layout.cell_module_roster_right, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PlayerViewHolder h = (PlayerViewHolder) holder;
    final MatchPlayer player = mItems.get(position);
    // A null player keeps the row's space but hides its content, so the left/right alternation of
    // the rows after it is preserved.
    if (player != null) {
      Utils.setVisibility(h.holder, View.VISIBLE);
      holder.itemView.setTag(position);
      h.name.setText(fixMapName(mItems.get(position).getName()));
      // Selection is what lets a TextView marquee scroll, if the layout enables one.
      h.name.setSelected(true);
      h.image.setSinglePlayer(true);
      ImageHandler.getPlayerImage(h.image, player, CloudinaryView.Type.PlayerSmallGray);
    } else {
      Utils.setVisibility(h.holder, View.INVISIBLE);
    }
  }

  /**
   * Checks for a "de_" prefix, then a "cs_" prefix, but replace removes every occurrence, not just
   * the leading one. For example, "de_cs_x" becomes "cs_x" and then "x". A null name is returned
   * as is.
   */
  private String fixMapName(String s) {
    if (s != null) {
      // remove de_ and cs_ prefixes - common when referring to maps
      if (s.startsWith("de_")) {
        s = s.replace("de_", "");
      }
      s = s.startsWith("cs_") ? s.replace("cs_", "") : s;
    }
    return s;
  }

  /**
   * Tests the lowest bit, so 3 gives true and 4 gives false. Negative odd values also give true.
   */
  public boolean isOdd(int val) {
    return ((val & 0x01) != 0);
  }

  class PlayerViewHolder extends RecyclerView.ViewHolder {
    public View divider, holder;
    public TextView name;
    public RoundedCloudinaryView image;

    public PlayerViewHolder(View itemView) {
      super(itemView);

      this.holder = itemView.findViewById(R.id.cell_module_roster_holder);
      this.name = (TextView) itemView.findViewById(R.id.cell_module_roster_name);
      this.image = (RoundedCloudinaryView) itemView.findViewById(R.id.cell_module_roster_image);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The player is looked up by the current adapter position, not the bind-time tag, so the
          // right player is reported after moves.
          if (getAdapterPosition() > -1) {
            MatchPlayer item = mItems.get(getAdapterPosition());
            if (item != null) mCallback.onItemClicked(item, image, name);
          }
        }
      });
    }
  }
}

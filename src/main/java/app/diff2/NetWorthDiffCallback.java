/*
 * Tells DiffUtil how two lists of net-worth entries differ. Entries with equal players count as
 * the same row, and a row is unchanged only when the whole entries are equal.
 */
package app.diff2;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.match.modules.game.Dota2;

import java.util.List;

public class NetWorthDiffCallback extends DiffUtil.Callback {
  private final List<Dota2.Tabs.NetWorthEntry> oldList;
  
  private final List<Dota2.Tabs.NetWorthEntry> newList;
  
  public NetWorthDiffCallback(List<Dota2.Tabs.NetWorthEntry> oldList, List<Dota2.Tabs.NetWorthEntry> newList) {
    this.oldList = oldList;
    this.newList = newList;
  }
  
  @Override
  public int getOldListSize() { return this.oldList.size(); }
  
  @Override
  public int getNewListSize() { return this.newList.size(); }
  
  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) { return this.oldList.get(oldItemPosition).equals(this.newList.get(newItemPosition)); }
  
  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    Dota2.Tabs.NetWorthEntry oldItem = this.oldList.get(oldItemPosition);
    Dota2.Tabs.NetWorthEntry newItem = this.newList.get(newItemPosition);
    // A player whose net worth changed is matched by player and redrawn in place, not removed and
    // inserted; equals on the player type decides the match.
    return oldItem.getPlayer().equals(newItem.getPlayer());
  }
  
  /**
   * Passing on the default returns no payload, so a changed row is rebound in full rather than
   * partially.
   */
  @Override
  public Object getChangePayload(int oldItemPosition, int newItemPosition) { return super.getChangePayload(oldItemPosition, newItemPosition); }
}

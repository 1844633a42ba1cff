/*
 * Tells DiffUtil how two lists of pick and ban entries differ. Entries are matched by index only,
 * and a row is unchanged only when the whole entries are equal.
 */
package app.diff2;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.match.modules.game.LoL;

import java.util.List;

public class PickBanDiffCallback extends DiffUtil.Callback {
  private final List<LoL.Live.PickBanEntry> oldList;
  
  private final List<LoL.Live.PickBanEntry> newList;
  
  public PickBanDiffCallback(List<LoL.Live.PickBanEntry> oldList, List<LoL.Live.PickBanEntry> newList) {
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
    LoL.Live.PickBanEntry oldItem = this.oldList.get(oldItemPosition);
    LoL.Live.PickBanEntry newItem = this.newList.get(newItemPosition);
    // Identity is the index alone, so DiffUtil never reports a move. If an entry shifts from index
    // 2 to 3, row 3 is compared with it by areContentsTheSame and redrawn, and the last row shows
    // as an insert.
    return (oldItemPosition == newItemPosition);
  }
}

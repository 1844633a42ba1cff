/*
 * Keeps the owning ContentChangedAwareView's item count in step with its RecyclerView adapter:
 * each inserted range adds itemCount to the stored count, each removed range subtracts it, and the
 * owner then refreshes its loading state from the new total.
 */
package com.obsalor.android.ui.views;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentChangedObserver extends RecyclerView.AdapterDataObserver {
   final ContentChangedAwareView owner;

   ContentChangedObserver(ContentChangedAwareView view) {
      super();
      this.owner = view;
   }

   @Override
   public void onItemRangeInserted(int positionStart, int itemCount) {
      super.onItemRangeInserted(positionStart, itemCount);
      ContentChangedAwareView owner = this.owner;
      ContentChangedAwareView.setItemState(owner, ContentChangedAwareView.getItemState(owner) + itemCount);
      // Only inserts and removals are counted here; range changes, moves and onChanged leave the
      // stored count as it is.
      ContentChangedAwareView.refreshLoadingState(this.owner);
   }

   @Override
   public void onItemRangeRemoved(int positionStart, int itemCount) {
      super.onItemRangeRemoved(positionStart, itemCount);
      ContentChangedAwareView owner = this.owner;
      ContentChangedAwareView.setItemState(owner, ContentChangedAwareView.getItemState(owner) - itemCount);
      ContentChangedAwareView.refreshLoadingState(this.owner);
   }
}

package app.matchlist;

import android.view.ViewGroup;

import app.base.BaseViewHolder;
import app.tournament.DraneRenRow;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends BaseViewHolder<DraneRenRow> {
   public ItemViewHolder(ViewGroup parent, int layoutRes) {
      // third argument left to its default: mask 4 plus the constructor marker
      super(parent, layoutRes, null, 4, null);
   }

   /**
    * Nothing is bound from the item; the row shows its layout exactly as inflated.
    */
   @Override
   public void bind(DraneRenRow item) {
      Intrinsics.checkNotNullParameter(item, "item");
   }
}

/*
 * Sets a fixed pixel margin on the RecyclerView item sides chosen by one Sides value.
 * getItemOffsets writes left, right and bottom on every item. It writes top only on the item at
 * adapter position 0. So with All, the list gets space above its first item and on the other three
 * sides of each item, and the top margin never repeats between rows.
 */
package com.obsalor.android.ui.discover.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MarginDecoration extends RecyclerView.ItemDecoration {

   /**
    * Written as it is into each selected side of outRect, so zero gives those sides no space.
    */
   private final int margin;
   private final MarginDecoration.Sides side;


   public MarginDecoration(int margin, MarginDecoration.Sides side) {
      super();
      Intrinsics.checkNotNullParameter(side, "side");
      this.margin = margin;
      this.side = side;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      // The top margin is set only where getChildAdapterPosition returns 0, so Top or All gives
      // top space to that single item.
      if(parent.getChildAdapterPosition(view) == 0) {
         MarginDecoration.Sides firstSide = this.side;
         if(firstSide == MarginDecoration.Sides.All || firstSide == MarginDecoration.Sides.Top) {
            outRect.top = this.margin;
         }
      }

      // Left, right and bottom also apply to position 0 and to a view whose adapter position is -1
      // (RecyclerView.NO_POSITION), since these checks ignore the position.
      MarginDecoration.Sides current = this.side;
      MarginDecoration.Sides all = MarginDecoration.Sides.All;
      if(current == all || current == MarginDecoration.Sides.Left) {
         outRect.left = this.margin;
      }

      if(current == all || current == MarginDecoration.Sides.Right) {
         outRect.right = this.margin;
      }

      if(current == all || current == MarginDecoration.Sides.Bottom) {
         outRect.bottom = this.margin;
      }

   }


   public static enum Sides {

      All,
      Right,
      Left,
      Bottom,
      Top
   }
}

/*
 * Sections a match card can be split into. toSide maps Home, Away and Tie to the matching Side and
 * maps None to null.
 */
package com.obsalor.android.ui.gametab.views;

import com.elrirel.android.enums.Side;

public enum Section {
   Home,
   Away,
   Tie,
   None;

   public final Side toSide() {
      Side side;
      switch (this) {
         case Home:
            side = Side.Home;
            break;
         case Tie:
            side = Side.Tie;
            break;
         case Away:
            side = Side.Away;
            break;
         default:
            side = null;
            break;
      }

      return side;
   }
}

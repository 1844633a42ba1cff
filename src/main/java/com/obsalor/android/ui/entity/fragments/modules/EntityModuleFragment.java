/*
 * Base class for entity page module fragments; its PageType tells whether the page shows a team or
 * a player.
 */
package com.obsalor.android.ui.entity.fragments.modules;

import app.base2.BaseScreenFragment;

public abstract class EntityModuleFragment extends BaseScreenFragment {

   public static enum PageType {
      Team,
      Player;

      /**
       * Matching is exact and case-sensitive, so "Player", another value or null gives null.
       */
      public static PageType getFromText(String text) {
         if (text != null) {
            if (text.equals("player")) {
               return Player;
            }

            if (text.equals("team")) {
               return Team;
            }
         }

         return null;
      }
   }
}

/*
 * Click callback that reports one leaderboard entry to an adapter listener. Both the listener and
 * the entry are captured at construction, so the clicked View itself is ignored.
 */
package com.obsalor.android.ui.gametab.views;

import android.view.View;

import app.challenge.ui.ChallengeLeaderboardGroupedAdapter;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;

final class ItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   final ChallengeLeaderboardGroupedAdapter.EntryClickListener listener;
   final ChallengeLeaderboardEntry entry;

   ItemClickHandler(ChallengeLeaderboardGroupedAdapter.EntryClickListener listener, ChallengeLeaderboardEntry entry) {
      super(1);
      this.listener = listener;
      this.entry = entry;
   }

   public final void invoke(View it) {
      this.listener.onEntryClick(this.entry);
   }

   /**
    * Generic Function1 entry point. It casts the argument to View, runs the typed invoke and
    * returns Unit, so a non-View argument fails with ClassCastException.
    */
   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return kotlin.Unit.INSTANCE;
   }
}

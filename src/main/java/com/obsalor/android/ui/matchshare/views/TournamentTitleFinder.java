/*
 * Looks up the title text view that setTournamentTitle fills, either as one-line plain text or as
 * two-line HTML with a live marker.
 */
package com.obsalor.android.ui.matchshare.views;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TournamentTitleFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final ShareMatchView view;

   TournamentTitleFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final AppCompatTextView invoke() {
      return (AppCompatTextView)this.view.findViewById(2131364076);
   }
}

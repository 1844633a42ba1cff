/*
 * Finds the image view that setSport tints with the game colour and fills with the game icon; the
 * getter throws if the lookup returns null.
 */
package com.obsalor.android.ui.matchshare.views;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TournamentGameFinder extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
   final ShareMatchView view;

   TournamentGameFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final AppCompatImageView invoke() {
      return (AppCompatImageView)this.view.findViewById(2131364075);
   }
}

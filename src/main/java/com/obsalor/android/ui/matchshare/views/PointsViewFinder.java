/*
 * Lazily resolves the StrafeScorePointsView that setVote either shows with gained points or makes
 * invisible; the cast fails if the child at this id has another type.
 */
package com.obsalor.android.ui.matchshare.views;

import com.obsalor.android.ui.views.strafescore.StrafeScorePointsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PointsViewFinder extends Lambda<StrafeScorePointsView> implements Function0<StrafeScorePointsView> {
   final ShareMatchView view;

   PointsViewFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final StrafeScorePointsView invoke() {
      return (StrafeScorePointsView)this.view.findViewById(2131363472);
   }
}

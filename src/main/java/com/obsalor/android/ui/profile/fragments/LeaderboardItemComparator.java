/*
 * Compares two leaderboard summaries as whole objects. Intrinsics.areEqual treats two nulls as
 * equal and otherwise uses equals. ProfileFragment passes INSTANCE next to the division
 * comparator.
 */
package com.obsalor.android.ui.profile.fragments;

import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LeaderboardItemComparator extends Lambda<Boolean> implements Function2<StrafeScoreLeaderboardSummary, StrafeScoreLeaderboardSummary, Boolean> {
   public static final LeaderboardItemComparator INSTANCE = new LeaderboardItemComparator();

   LeaderboardItemComparator() {
      super(2);
   }

   @Override
   public final Boolean invoke(StrafeScoreLeaderboardSummary o, StrafeScoreLeaderboardSummary n) {
      return Intrinsics.areEqual(o, n);
   }
}

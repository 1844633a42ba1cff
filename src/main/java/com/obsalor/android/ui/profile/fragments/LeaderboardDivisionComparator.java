/*
 * Decides whether two leaderboard summaries belong to the same division by comparing their
 * division ids. ProfileFragment passes the single INSTANCE to ListDiffAdapter.updateItems together
 * with LeaderboardItemComparator.
 */
package com.obsalor.android.ui.profile.fragments;

import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LeaderboardDivisionComparator extends Lambda<Boolean> implements Function2<StrafeScoreLeaderboardSummary, StrafeScoreLeaderboardSummary, Boolean> {
   public static final LeaderboardDivisionComparator INSTANCE = new LeaderboardDivisionComparator();

   LeaderboardDivisionComparator() {
      super(2);
   }

   @Override
   public final Boolean invoke(StrafeScoreLeaderboardSummary o, StrafeScoreLeaderboardSummary n) {
      StrafeScoreDivision division = o.getDivision();
      Integer divisionId;
      if (division != null) {
         divisionId = Integer.valueOf(division.getId());
      } else {
         divisionId = null;
      }

      StrafeScoreDivision otherDivision = n.getDivision();
      Integer otherDivisionId = otherDivision != null ? Integer.valueOf(otherDivision.getId()) : null;

      // A missing division becomes a null id, so two summaries without a division compare equal
      // (null equals null), while one with a division and one without compare unequal.
      return Intrinsics.areEqual(divisionId, otherDivisionId);
   }
}

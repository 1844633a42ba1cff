/*
 * Answers questions about a match: whether its vote choices include a tie or lack odds, whether a
 * competitor is missing, and which tournament its live modules belong to. The vote checks and the
 * competitor check take the gametab Match, while the tournament lookup takes the other Match
 * model, so the two kinds are not interchangeable here.
 */
package app.extensions;

import com.elrirel.android.enums.Side;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.match.Module;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.modules.TournamentData;
import com.elrirel.android.models.match.modules.VoteData;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MatchExtensionsKt {
   /**
    * False when the vote info or its choice list is missing or empty; true as soon as one choice's
    * side is Side.Tie.
    */
   public static final boolean hasTieVote(Match match) {
      Intrinsics.checkNotNullParameter(match, "<this>");
      VoteData voteInfo = match.getVoteInfo();
      boolean result = false;
      if (voteInfo != null) {
         List<VoteData.Choice> choices = voteInfo.getAvailableChoices();
         if (choices != null) {
            if (choices.isEmpty() ^ true) {
               Iterator<VoteData.Choice> iterator = choices.iterator();

               while (iterator.hasNext()) {
                  if (iterator.next().getSide() == Side.Tie) {
                     result = true;
                     break;
                  }
               }
            }
         }
      }

      return result;
   }

   /**
    * Scans the live modules in order and takes the first whose data is TournamentData. A missing
    * live list, no such module or a null id all give an empty string rather than null.
    */
   public static final String getTournamentId(com.elrirel.android.models.match.Match match) {
      Intrinsics.checkNotNullParameter(match, "<this>");
      Iterable live = match.getLive();
      Module module = null;
      if (live != null) {
         Iterator iterator = live.iterator();

         while (iterator.hasNext()) {
            Module candidate = (Module) iterator.next();
            // Null entries in the live list are skipped instead of failing.
            if ((candidate != null ? candidate.getData() : null) instanceof TournamentData) {
               module = candidate;
               break;
            }
         }
      }

      ModuleData data;
      if (module != null) {
         data = module.getData();
      } else {
         data = null;
      }

      TournamentData tournament = null;
      if (data instanceof TournamentData) {
         tournament = (TournamentData) data;
      }

      if (tournament != null) {
         String id = tournament.getId();
         if (id != null) {
            return id;
         }
      }

      return "";
   }

   /**
    * True as soon as one available choice has null odds; missing or empty choices give false.
    */
   public static final boolean hasUnknownOdds(Match match) {
      Intrinsics.checkNotNullParameter(match, "<this>");
      VoteData voteInfo = match.getVoteInfo();
      boolean result = false;
      if (voteInfo != null) {
         List<VoteData.Choice> choices = voteInfo.getAvailableChoices();
         if (choices != null) {
            if (choices.isEmpty() ^ true) {
               Iterator<VoteData.Choice> iterator = choices.iterator();

               while (iterator.hasNext()) {
                  if (iterator.next().getOdds() == null) {
                     result = true;
                     break;
                  }
               }
            }
         }
      }

      return result;
   }

   public static final boolean hasNullCompetitor(Match match) {
      Intrinsics.checkNotNullParameter(match, "<this>");
      return match.getCompetitors().isAnyNull();
   }
}

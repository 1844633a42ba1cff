/*
 * Fetches leaderboard data over GraphQL and maps query results into app models. Each result goes
 * to a callback together with the request's error. Every method builds the default request client
 * from the stored context, sends one query, and in its callback walks the response's chain of
 * nullable fields. A missing link gives a null result or drops that one item instead of failing.
 * List results are copied into new lists holding only the items that mapped, so a list can be
 * shorter than the raw query result. The repository keeps no state besides the context.
 */
package app.leaderboard2;

import android.content.Context;

import app.auth.FollowingSportsQuery;
import app.auth.LeaderboardDivisionQuery;
import app.auth.LeaderboardHistoryHighlightQuery;
import app.auth.LeaderboardHistoryQuery;
import app.extensions.ApolloCallKt;
import app.fragments.DivisionExtendedFragment;
import app.fragments.LeaderboardFragment;
import app.fragments.LeagueFragment;
import app.mapping.DivisionMapperKt;
import app.mapping.LeaderboardMapper;
import app.mapping.LeagueMapper;
import app.mapping.SportMapper;

import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.leaderboard.Division;
import com.elrirel.android.models.leaderboard.DivisionExtended;
import com.elrirel.android.models.leaderboard.LeaderboardEntry;
import com.elrirel.android.models.leaderboard.LeaderboardWithPreviousLeague;
import com.elrirel.android.models.leaderboard.League;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardRepository {
   /**
    * Used to build the GraphQL client for every request and exposed through getContext.
    */
   private final Context context;

   public LeaderboardRepository(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   public final Context getContext() {
      return this.context;
   }

   public final void fetchDivision(int leaderboardId, Function2<? super DivisionExtended, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      // Queries the division that belongs to the given leaderboard id.
      var call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new LeaderboardDivisionQuery(leaderboardId));
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new Function2<LeaderboardDivisionQuery.Data, StrafeError, Unit>() {
         @Override
         public Unit invoke(LeaderboardDivisionQuery.Data data, StrafeError error) {
            DivisionExtended extended = null;
            LeaderboardDivisionQuery.Division queryDivision;
            Division division;
            // The base division is mapped first because the extended mapping takes it as an
            // argument. It stays null when the response carries no division.
            if (data != null && (queryDivision = data.getDivision()) != null) {
               division = DivisionMapperKt.toDivisionFromQuery(queryDivision);
            } else {
               division = null;
            }

            // The extended result needs data, division, fragments and the extended fragment all
            // present. Any null link leaves it null, while the error is still passed on.
            if (data != null) {
               LeaderboardDivisionQuery.Division divisionData = data.getDivision();
               if (divisionData != null) {
                  LeaderboardDivisionQuery.Division.Fragments fragments = divisionData.getFragments();
                  if (fragments != null) {
                     DivisionExtendedFragment fragment = fragments.getDivisionExtendedFragment();
                     if (fragment != null) {
                        extended = DivisionMapperKt.toDivisionExtendedFromDto(fragment, division);
                     }
                  }
               }
            }

            // Both values are forwarded as they are, so a caller can receive a null division
            // together with a null error when the response held no division.
            resultCallback.invoke(extended, error);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Fetches one page of a leaderboard's history for a game. The page number and page size go into
    * the query unchanged; the paged data source starts at page 1.
    */
   public final void fetchLeaderboardPage(long leaderboardId, int gameId, int page, int pageSize, Function2<? super List<LeaderboardWithPreviousLeague>, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      // The query takes an int id, so the long leaderboard id is narrowed here.
      var call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new LeaderboardHistoryQuery((int)leaderboardId, gameId, page, pageSize));
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new Function2<LeaderboardHistoryQuery.Data, StrafeError, Unit>() {
         @Override
         public Unit invoke(LeaderboardHistoryQuery.Data data, StrafeError error) {
            List<LeaderboardHistoryQuery.History> history;
            List<LeaderboardWithPreviousLeague> leaderboards;
            // Null data or null history gives a null list, which the paged data source treats as
            // an empty page. Entries the mapper turns into null are left out.
            if (data != null && (history = data.getHistory()) != null) {
               Collection<LeaderboardWithPreviousLeague> destination = new ArrayList<>();
               for (LeaderboardHistoryQuery.History item : history) {
                  LeaderboardWithPreviousLeague leaderboard = LeaderboardMapper.toLeaderboardWithPreviousLeague(item);
                  if (leaderboard != null) {
                     destination.add(leaderboard);
                  }
               }

               // toList copies the collected items into a new list that is handed to the caller.
               leaderboards = CollectionsKt.toList(destination);
            } else {
               leaderboards = null;
            }

            resultCallback.invoke(leaderboards, error);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Builds one highlight per leaderboard of the season. It combines the entry itself, the league
    * of its first next entry as the current league, and the league of its first previous entry as
    * the previous league.
    */
   public final void fetchLeaderboards(long seasonId, Function2<? super List<LeaderboardWithPreviousLeague>, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      var call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new LeaderboardHistoryHighlightQuery((int)seasonId));
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new Function2<LeaderboardHistoryHighlightQuery.Data, StrafeError, Unit>() {
         @Override
         public Unit invoke(LeaderboardHistoryHighlightQuery.Data data, StrafeError error) {
            List<LeaderboardWithPreviousLeague> leaderboards = null;
            if (data != null) {
               List<LeaderboardHistoryHighlightQuery.History> history = data.getHistory();
               if (history != null) {
                  Collection<LeaderboardWithPreviousLeague> destination = new ArrayList<>();
                  for (LeaderboardHistoryHighlightQuery.History item : history) {
                     // A history item without fragments or without a leaderboard fragment gets a
                     // null entry, and that item is dropped further down.
                     LeaderboardHistoryHighlightQuery.History.HistoryFragments fragments = item.getFragments();
                     LeaderboardFragment leaderboardFragment;
                     if (fragments != null) {
                        leaderboardFragment = fragments.getLeaderboardFragment();
                     } else {
                        leaderboardFragment = null;
                     }

                     LeaderboardEntry entry;
                     if (leaderboardFragment != null) {
                        entry = LeaderboardMapper.toLeaderboardEntry(leaderboardFragment);
                     } else {
                        entry = null;
                     }

                     List<LeaderboardHistoryHighlightQuery.NextEntry> nextEntries = item.getNextEntries();
                     LeaderboardHistoryHighlightQuery.NextEntry nextEntry;
                     if (nextEntries != null) {
                        // firstOrNull returns null for an empty list, so an item with no next
                        // entries has no current league and is skipped.
                        nextEntry = CollectionsKt.firstOrNull(nextEntries);
                     } else {
                        nextEntry = null;
                     }

                     LeaderboardHistoryHighlightQuery.NextLeague nextLeague;
                     LeaderboardHistoryHighlightQuery.NextLeague.NextLeagueFragments nextLeagueFragments;
                     LeagueFragment nextLeagueFragment;
                     League league;
                     // Each link in the chain from next entry to league fragment is checked in
                     // order; the first null stops the walk and leaves league null.
                     if (nextEntry != null && (nextLeague = nextEntry.getLeague()) != null && (nextLeagueFragments = nextLeague.getFragments()) != null && (nextLeagueFragment = nextLeagueFragments.getLeagueFragment()) != null) {
                        league = LeagueMapper.toLeague(nextLeagueFragment);
                     } else {
                        league = null;
                     }

                     List<LeaderboardHistoryHighlightQuery.PreviousEntry> previousEntries = item.getPreviousEntries();
                     LeaderboardHistoryHighlightQuery.PreviousEntry previousEntry;
                     if (previousEntries != null) {
                        previousEntry = CollectionsKt.firstOrNull(previousEntries);
                     } else {
                        previousEntry = null;
                     }

                     LeaderboardHistoryHighlightQuery.PreviousLeague previousLeagueData;
                     LeaderboardHistoryHighlightQuery.PreviousLeague.PreviousLeagueFragments previousLeagueFragments;
                     LeagueFragment previousLeagueFragment;
                     League previousLeague;
                     // The same chain on the previous side; a null here only leaves previousLeague
                     // null and does not drop the item.
                     if (previousEntry != null && (previousLeagueData = previousEntry.getLeague()) != null && (previousLeagueFragments = previousLeagueData.getFragments()) != null && (previousLeagueFragment = previousLeagueFragments.getLeagueFragment()) != null) {
                        previousLeague = LeagueMapper.toLeague(previousLeagueFragment);
                     } else {
                        previousLeague = null;
                     }

                     // An entry needs a current league; the previous league may be missing.
                     LeaderboardWithPreviousLeague leaderboard;
                     if (entry != null && league != null) {
                        leaderboard = new LeaderboardWithPreviousLeague(league, previousLeague, entry);
                     } else {
                        leaderboard = null;
                     }

                     if (leaderboard != null) {
                        destination.add(leaderboard);
                     }
                  }

                  // Assigned only when history is present; otherwise leaderboards stays null and
                  // the caller gets no list.
                  leaderboards = CollectionsKt.toList(destination);
               }
            }

            resultCallback.invoke(leaderboards, error);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Lists the sports from the following-sports query as GameInfo values, dropping any the mapper
    * returns as null.
    */
   public final void fetchGames(Function2<? super List<GameInfo>, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      var call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new FollowingSportsQuery());
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new Function2<FollowingSportsQuery.Data, StrafeError, Unit>() {
         @Override
         public Unit invoke(FollowingSportsQuery.Data data, StrafeError error) {
            List<FollowingSportsQuery.Sport2> sports;
            List<GameInfo> games;
            if (data != null && (sports = data.getSports()) != null) {
               Collection<GameInfo> destination = new ArrayList<>();
               for (FollowingSportsQuery.Sport2 sport : sports) {
                  // Each sport is mapped from the sport fragment inside its fragments.
                  GameInfo info = SportMapper.toGameInfo(sport.getFragments().getSportFragment());
                  if (info != null) {
                     destination.add(info);
                  }
               }

               games = CollectionsKt.toList(destination);
            } else {
               games = null;
            }

            resultCallback.invoke(games, error);
            return Unit.INSTANCE;
         }
      });
   }
}

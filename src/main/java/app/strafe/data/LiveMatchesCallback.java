/*
 * Maps a tournament match query result into Match objects for the list requested by
 * fetchLiveMatches, dropping any entry for which MatchMapper.toMatch returns null. invoke casts
 * the untyped arguments and delegates to handleResponse, which calls the result callback once at
 * its end with the list, or null, and the error.
 */
package app.strafe.data;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gametab.Match;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.mapping.MatchMapper;

import app.auth.TournamentMatchesQuery;

final class LiveMatchesCallback extends Lambda implements Function2 {
   final Function2 resultCallback;
   final StrafeRepository repository;

   LiveMatchesCallback(Function2 resultCallback, StrafeRepository repository) {
      super(2);
      this.resultCallback = resultCallback;
      this.repository = repository;
   }

   @Override
   public Object invoke(Object data, Object error) {
      this.handleResponse((TournamentMatchesQuery.Data)data, (StrafeError)error);
      return Unit.INSTANCE;
   }

   public final void handleResponse(TournamentMatchesQuery.Data data, StrafeError error) {
      Function2 callback = this.resultCallback;
      Collection matches;
      Iterable list;
      if (data != null) {
         // Null data and a null match list both lead to a null result rather than an empty list.
         list = data.getMatches_by_tournament_uuid();
      } else {
         list = null;
      }

      if (list != null) {
         // This list is left unsized because null mappings are dropped, so the final count can be
         // below the source count.
         Collection result = new ArrayList();
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            TournamentMatchesQuery.Data.TournamentMatch match = (TournamentMatchesQuery.Data.TournamentMatch)iterator.next();
            // Each entry and its fragments are dereferenced without checks, so they must be
            // non-null; only the mapped Match is null-checked.
            Match mapped = MatchMapper.toMatch(match.getFragments().getMatchFragment(), this.repository.getContext());
            if (mapped != null) {
               result.add(mapped);
            }
         }

         matches = result;
      } else {
         matches = null;
      }

      callback.invoke(matches, error);
   }
}

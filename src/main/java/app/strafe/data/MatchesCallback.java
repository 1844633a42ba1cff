/*
 * Converts the live matches query result into Match objects for fetchMatches and hands them, with
 * the error, to the result callback. invoke casts the raw arguments and delegates to
 * handleResponse.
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

import app.auth.LiveMatchesQuery;

final class MatchesCallback extends Lambda implements Function2 {
   final Function2 resultCallback;
   final StrafeRepository repository;

   MatchesCallback(Function2 resultCallback, StrafeRepository repository) {
      super(2);
      this.resultCallback = resultCallback;
      this.repository = repository;
   }

   @Override
   public Object invoke(Object data, Object error) {
      this.handleResponse((LiveMatchesQuery.Data)data, (StrafeError)error);
      return Unit.INSTANCE;
   }

   public final void handleResponse(LiveMatchesQuery.Data data, StrafeError error) {
      Function2 callback = this.resultCallback;
      // When the callback is null the response is ignored entirely. fetchMatches does not
      // null-check its callback, so null can reach this point.
      if (callback != null) {
         Iterable list;
         if (data != null) {
            list = data.getMatches();
         } else {
            list = null;
         }

         Collection matches;
         if (list != null) {
            Collection result = new ArrayList();
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
               LiveMatchesQuery.Match2 node = (LiveMatchesQuery.Match2)iterator.next();
               // Mappings that return null are dropped. The node and its fragments are
               // dereferenced without checks and must be non-null.
               Match match = MatchMapper.toMatch(node.getFragments().getMatchFragment(), this.repository.getContext());
               if (match != null) {
                  result.add(match);
               }
            }

            matches = result;
         } else {
            // Unlike the other list callbacks, missing data yields an empty list instead of null,
            // so the caller always gets a non-null list, even when only an error arrived.
            matches = new ArrayList();
         }

         callback.invoke(matches, error);
      }
   }
}

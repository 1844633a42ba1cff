/*
 * Maps the tournaments-with-videos response to Tournament objects through TournamentMapper and
 * reports them, with the error, to the callback from fetchTournaments. It holds no repository
 * because this mapper is not given a Context. invoke casts the raw arguments and delegates to
 * handleResponse, which calls the callback once at its end.
 */
package app.strafe.data;

import com.elrirel.android.api.StrafeError;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.mapping.TournamentMapper;

import app.auth.TournamentWithVideosQuery;

final class TournamentsCallback extends Lambda implements Function2 {
   final Function2 resultCallback;

   TournamentsCallback(Function2 resultCallback) {
      super(2);
      this.resultCallback = resultCallback;
   }

   @Override
   public Object invoke(Object data, Object error) {
      this.handleResponse((TournamentWithVideosQuery.Data)data, (StrafeError)error);
      return Unit.INSTANCE;
   }

   public final void handleResponse(TournamentWithVideosQuery.Data data, StrafeError error) {
      Function2 callback = this.resultCallback;
      Collection tournaments;
      Iterable list;
      if (data != null) {
         list = data.getTournamentsWithVideos();
      } else {
         // Null data yields a null tournament list, not an empty one.
         list = null;
      }

      if (list != null) {
         Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
         Iterator iterator = list.iterator();

         while(iterator.hasNext()) {
            TournamentWithVideosQuery.TournamentWithVideo it = (TournamentWithVideosQuery.TournamentWithVideo)iterator.next();
            // Every mapped result is added without a null filter, so the output holds exactly one
            // element per source entry. Each entry and its fragments must be non-null, since they
            // are dereferenced directly.
            destination.add(TournamentMapper.toTournament(it.getFragments().getTournamentFragment()));
         }

         tournaments = destination;
      } else {
         tournaments = null;
      }

      callback.invoke(tournaments, error);
   }
}

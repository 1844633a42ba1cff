/*
 * Pulls the stream fragment out of a match info response, maps it with MatchMapper.toMatchStream
 * and reports it, with the error, to the callback given to fetchMatchStream. Unlike the list
 * callbacks it holds no repository, because the stream mapping takes no Context.
 */
package app.strafe.data;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gametab.MatchStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.mapping.MatchMapper;

import app.auth.MatchInfoQuery;

import app.fragments.StreamFragment;

final class MatchStreamCallback extends Lambda implements Function2 {
   final Function2 resultCallback;

   MatchStreamCallback(Function2 resultCallback) {
      super(2);
      this.resultCallback = resultCallback;
   }

   @Override
   public Object invoke(Object data, Object error) {
      this.handleResponse((MatchInfoQuery.Data)data, (StrafeError)error);
      return Unit.INSTANCE;
   }

   public final void handleResponse(MatchInfoQuery.Data data, StrafeError error) {
      MatchInfoQuery.Match node = null;
      if (data != null) {
         node = data.getMatch();
      }

      Function2 callback = this.resultCallback;
      MatchStream matchStream;
      // Any level from match down to stream fragment may be null, and a null anywhere falls
      // through to the null report below, so each path invokes the callback once.
      if (node != null) {
         MatchInfoQuery.Stream stream = node.getStream();
         if (stream != null) {
            MatchInfoQuery.Stream.StreamFragments streamData = stream.getFragments();
            if (streamData != null) {
               StreamFragment streamFragment = streamData.getStreamFragment();
               if (streamFragment != null) {
                  matchStream = MatchMapper.toMatchStream(streamFragment);
                  // Returning here keeps the fall-through null report from running a second time.
                  callback.invoke(matchStream, error);
                  return;
               }
            }
         }
      }

      matchStream = null;
      callback.invoke(matchStream, error);
   }
}

/*
 * Adapts the GraphQL comment-counter result into a list of MatchScheduleItemCommentCounters and
 * passes it, with the error unchanged, to the wrapped function. As a Kotlin two-argument function
 * it is called through invoke, which casts its arguments and forwards them to onResult.
 */
package com.obsalor.android.ui.main.viewmodels.period;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.calendar.MatchScheduleItemCommentCounters;

import app.auth.CalendarMatchCommentsCountersQuery;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class CommentCountersCallback extends Lambda implements Function2 {

   final Function2<List<MatchScheduleItemCommentCounters>, StrafeError, Unit> resultCallback;

   CommentCountersCallback(Function2<? super List<MatchScheduleItemCommentCounters>, ? super StrafeError, Unit> function2) {
      super(2);
      this.resultCallback = (Function2)function2;
   }

   /**
    * A null data object or a null counter list produces a null result, not an empty list; the
    * error is forwarded in every case, so callers should check both values.
    */
   public final void onResult(CalendarMatchCommentsCountersQuery.Data data, StrafeError error) {
      Iterable counters;
      List result;
      if (data != null && (counters = data.getMatch_comment_counters()) != null) {
         // Presizes the list to the iterable's size when it is a Collection, and to 10 otherwise.
         result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(counters, 10));
         for (CalendarMatchCommentsCountersQuery.Match_comment_counter counter : (Iterable<CalendarMatchCommentsCountersQuery.Match_comment_counter>)counters) {
            // Keeps only the match id and the comment count, in the order the server sent them.
            result.add(new MatchScheduleItemCommentCounters(counter.getMatch_id(), counter.getNum_comments()));
         }
      } else {
         result = null;
      }

      this.resultCallback.invoke(result, error);
   }

   @Override
   public Object invoke(Object data, Object error) {
      this.onResult((CalendarMatchCommentsCountersQuery.Data)data, (StrafeError)error);
      return Unit.INSTANCE;
   }
}

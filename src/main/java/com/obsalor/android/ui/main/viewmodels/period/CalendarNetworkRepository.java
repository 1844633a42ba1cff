/*
 * Loads calendar data from two backends: a GraphQL client for ads and per-match comment counters,
 * and a Retrofit REST API for agenda lists, a live count and the matches on a date. Each
 * asynchronous method wraps the caller's two-argument result function in one of this package's
 * callback classes, which turns the raw response into a (value, error) pair. Each REST call builds
 * its own Gson, HTTP client and Retrofit instance from the stored context, so no state is shared
 * between calls. getMatchesForDate is the only blocking method; the others return at once and
 * report later.
 */
package com.obsalor.android.ui.main.viewmodels.period;

import android.content.Context;

import app.auth.AdQuery;
import app.auth.CalendarMatchCommentsCountersQuery;
import app.extensions.ApolloCallKt;
import app.util.HttpClientFactory;
import app.util2.LocaleUtils;

import api.ScheduleApi;

import com.apollographql.apollo.ApolloQueryCall;

import com.google.gson.Gson;
import com.obsalor.android.graphql.type.AdSurface;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.calendar.MatchScheduleItemCommentCounters;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public final class CalendarNetworkRepository {

   private final Context context;

   /**
    * Selects which agenda list fetchScheduleByPath requests and which sorting type goes with that
    * list.
    */
   public enum Path {
      Upcoming,
      Results;


      /**
       * Gives the path segment sent to ScheduleApi.getAgenda; for example, Results yields
       * "results".
       */
      public final String getPath() {
         String path;
         switch (this) {
         case Upcoming:
            path = "upcoming";
            break;
         case Results:
            path = "results";
            break;
         default:
            // Cannot be reached with the two constants; it only makes the switch exhaustive.
            throw new NoWhenBranchMatchedException();
         }

         return path;
      }

      /**
       * Pairs each list with the following-variant calendar type used to sort its items.
       */
      public final CalendarSortingService.CalendarType getCalendarType() {
         CalendarSortingService.CalendarType type;
         switch (this) {
         case Upcoming:
            type = CalendarSortingService.CalendarType.FollowingUpcoming;
            break;
         case Results:
            type = CalendarSortingService.CalendarType.FollowingResults;
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         return type;
      }
   }

   public CalendarNetworkRepository(Context context) {
      this.context = context;
   }

   /**
    * Requests ads for one surface in the device locale; the data or error reaches resultCallback
    * through QueryResultCallback unchanged.
    */
   public final void queryCalendarAds(AdSurface surface, Function2<? super AdQuery.Data, ? super StrafeError, Unit> resultCallback) {
      String locale = LocaleUtils.getLocaleTag(this.context);
      ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new AdQuery(surface, locale));
      ApolloCallKt.mutateWithCallback(call, new QueryResultCallback(resultCallback));
   }

   public final void fetchScheduleByPath(Path path, Function2<? super List<ScheduleItem>, ? super StrafeError, Unit> resultCallback) {
      // The same Gson setup is repeated in every REST method here, so a change to the date format
      // must be made in all four.
      Gson gson = CustomGsonBuilder.Companion.createBuilder(com.elrirel.android.utilities.TimeUtils.FORMAT_FULL).create();
      Retrofit retrofit = (new Retrofit.Builder())
         .baseUrl("https://api.example/")
         .addConverterFactory(GsonConverterFactory.create(gson))
         .client(HttpClientFactory.create(this.context))
         .build();
      // On failure ScheduleCallback reports a null list with StrafeError.UnknownError; a missing
      // body reports null with no error.
      retrofit.create(ScheduleApi.class)
         .getAgenda(path.getPath())
         .enqueue((Callback)(new ScheduleCallback(resultCallback)));
   }

   /**
    * Fetches a single number from getLiveCount; CountCallback turns a missing body into 0, so a
    * caller cannot tell a real zero from a response without data.
    */
   public final void fetchScheduleCount(Function2<? super Integer, ? super StrafeError, Unit> resultCallback) {
      Gson gson = CustomGsonBuilder.Companion.createBuilder(com.elrirel.android.utilities.TimeUtils.FORMAT_FULL).create();
      Retrofit retrofit = (new Retrofit.Builder())
         .baseUrl("https://api.example/")
         .addConverterFactory(GsonConverterFactory.create(gson))
         .client(HttpClientFactory.create(this.context))
         .build();
      retrofit.create(ScheduleApi.class)
         .getLiveCount()
         .enqueue((Callback)(new CountCallback(resultCallback)));
   }

   /**
    * Blocking version of loadMatchesForDate: execute runs the request on the calling thread, so
    * this must not be called on the Android main thread.
    */
   public final List<ScheduleMatchItem> getMatchesForDate(String date) throws IOException {
      Gson gson = CustomGsonBuilder.Companion.createBuilder(com.elrirel.android.utilities.TimeUtils.FORMAT_FULL).create();
      Retrofit retrofit = (new Retrofit.Builder())
         .baseUrl("https://api.example/")
         .addConverterFactory(GsonConverterFactory.create(gson))
         .client(HttpClientFactory.create(this.context))
         .build();
      Call call = retrofit.create(ScheduleApi.class).getCalendar(date);
      // An IOException from a network failure propagates to the caller instead of becoming a
      // StrafeError.
      Response matchesJson = call.execute();
      JsonWrapper body = (JsonWrapper)matchesJson.body();
      // A null body, which Retrofit gives for non-2xx responses, yields null rather than an empty
      // list.
      return body != null ? (List)body.getData() : null;
   }

   /**
    * Same request as getMatchesForDate, but enqueued; MatchesCallback copies the items into a
    * mutable list before passing them on.
    */
   public final void loadMatchesForDate(String date, Function2<? super List<ScheduleMatchItem>, ? super StrafeError, Unit> resultCallback) {
      Gson gson = CustomGsonBuilder.Companion.createBuilder(com.elrirel.android.utilities.TimeUtils.FORMAT_FULL).create();
      Retrofit retrofit = (new Retrofit.Builder())
         .baseUrl("https://api.example/")
         .addConverterFactory(GsonConverterFactory.create(gson))
         .client(HttpClientFactory.create(this.context))
         .build();
      retrofit.create(ScheduleApi.class)
         .getCalendar(date)
         .enqueue((Callback)(new MatchesCallback(resultCallback)));
   }

   /**
    * Takes match ids and returns one counter per match in the response through
    * CommentCountersCallback; null data gives a null list.
    */
   public final void loadMatchCommentCounters(List<String> matches, Function2<? super List<MatchScheduleItemCommentCounters>, ? super StrafeError, Unit> resultCallback) {
      ApolloQueryCall call = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null).query(new CalendarMatchCommentsCountersQuery(matches));
      ApolloCallKt.mutateWithCallback(call, new CommentCountersCallback(resultCallback));
   }


}

/*
 * Builds typed GraphQL queries for videos, matches, match streams and tournaments, and starts each
 * one through ApolloCallKt.mutateWithCallback with a dedicated callback object that maps the raw
 * response to app models. Every fetch method creates a new ApolloClient from GraphqlApi using the
 * stored Context. Results reach the caller through a Function2 that receives the mapped value and
 * a StrafeError; whether a missing response arrives as null or as an empty list depends on the
 * callback class. The callbacks that map videos or matches are given this repository and read its
 * Context through getContext.
 */
package app.strafe.data;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloQueryCall;

import com.obsalor.android.graphql.type.ChannelType;
import com.obsalor.android.graphql.type.MatchStatus;
import com.obsalor.android.graphql.type.VideoType;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Tournament;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.gametab.MatchStream;
import com.elrirel.android.models.gametab.VideoChannelType;
import com.elrirel.android.models.draneren.Video;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.auth.ChannelVideosQuery;
import app.auth.ClipsQuery;
import app.auth.LiveMatchesQuery;
import app.auth.MatchInfoQuery;
import app.auth.MatchVideosQuery;
import app.auth.TournamentMatchesQuery;
import app.auth.TournamentVideosQuery;
import app.auth.TournamentWithVideosQuery;
import app.extensions.ApolloCallKt;
import app.graphql.input.ChannelInput;

import java.util.Calendar;
import java.util.List;

import com.apollographql.apollo.api.Input;

public final class StrafeRepository {
   /**
    * The Context is shared by every request and by the mapping callbacks through getContext; the
    * constructor rejects null.
    */
   private final Context context;
   private Calendar calendar;

   public StrafeRepository(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.calendar = Calendar.getInstance();
   }

   /**
    * Paging is converted to an offset: page 2 with limit 20 asks for items starting at offset 40,
    * and page 0 starts at 0. The query always asks for clips, highlights and VODs together.
    */
   public final void fetchChannelVideos(String channel, VideoChannelType channelType, int page, int limit, Function2<? super List<Video>, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(channel, "channel");
      Intrinsics.checkNotNullParameter(channelType, "channelType");
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      int offset = page * limit;
      ApolloClient client = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null);
      // Only TWITCH maps to the Twitch channel type; any other VideoChannelType value, present or
      // added later, is sent as YOUTUBE.
      ChannelType type = channelType == VideoChannelType.TWITCH ? ChannelType.TWITCH : ChannelType.YOUTUBE;
      ChannelInput channelInput = new ChannelInput(type, channel);
      List videoTypes = CollectionsKt.listOf(new VideoType[]{VideoType.CLIP, VideoType.HIGHLIGHT, VideoType.VOD});
      ChannelVideosQuery query = new ChannelVideosQuery(channelInput, videoTypes, limit, offset);
      ApolloQueryCall call = client.query(query);
      // This is a Kotlin null check on the call returned by the Java Apollo API, and it throws
      // before any callback is registered if query returned null.
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new ChannelVideosCallback(resultCallback, this));
   }

   /**
    * Uses the same page-to-offset rule as fetchChannelVideos, with no channel or video type filter
    * in the query.
    */
   public final void fetchRecentVideos(int page, int limit, Function2<? super List<Video>, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      ApolloClient client = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null);
      ClipsQuery query = new ClipsQuery(limit, page * limit);
      ApolloQueryCall call = client.query(query);
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new RecentVideosCallback(resultCallback, this));
   }

   /**
    * ChannelVideosCallback, RecentVideosCallback, MatchesCallback, LiveMatchesCallback,
    * VodsCallback and TypedVideosCallback read this to map fragments.
    */
   public final Context getContext() {
      return this.context;
   }

   /**
    * The callback is not null-checked here; MatchesCallback skips the response when it is null.
    * The query takes no arguments.
    */
   public final void fetchMatches(Function2<? super List<Match>, ? super StrafeError, Unit> callback) {
      ApolloClient client = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null);
      LiveMatchesQuery query = new LiveMatchesQuery();
      ApolloQueryCall call = client.query(query);
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new MatchesCallback(callback, this));
   }

   /**
    * Looks up one match by uuid. The callback receives null when the response carries no stream at
    * any level.
    */
   public final void fetchMatchStream(String uuid, Function2<? super MatchStream, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      ApolloClient client = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null);
      MatchInfoQuery query = new MatchInfoQuery(uuid);
      ApolloQueryCall call = client.query(query);
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new MatchStreamCallback(resultCallback));
   }

   public final void fetchLiveMatches(String uuid, Function2<? super List<Match>, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      ApolloClient client = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null);
      // Restricts the tournament's matches to LIVE and UPCOMING. Input.optional wraps the list as
      // a supplied optional variable.
      List statuses = CollectionsKt.listOf(new MatchStatus[]{MatchStatus.LIVE, MatchStatus.UPCOMING});
      TournamentMatchesQuery query = new TournamentMatchesQuery(uuid, Input.Companion.optional(statuses));
      ApolloQueryCall call = client.query(query);
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new LiveMatchesCallback(resultCallback, this));
   }

   /**
    * This method takes limit before page, the reverse of fetchChannelVideos and fetchRecentVideos,
    * so swapped arguments still compile but fetch a different page. The offset is page * limit.
    */
   public final void fetchTournaments(int limit, int page, Function2<? super List<Tournament>, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      ApolloClient client = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null);
      TournamentWithVideosQuery query = new TournamentWithVideosQuery(limit, page * limit);
      ApolloQueryCall call = client.query(query);
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new TournamentsCallback(resultCallback));
   }

   public final void fetchVodsByUuid(String uuid, int limit, int page, Function2<? super List<Video>, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      ApolloClient client = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null);
      // The types are fixed to VODs and highlights, with no clips.
      List videoTypes = CollectionsKt.listOf(new VideoType[]{VideoType.VOD, VideoType.HIGHLIGHT});
      TournamentVideosQuery query = new TournamentVideosQuery(uuid, videoTypes, limit, page * limit);
      ApolloQueryCall call = client.query(query);
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new VodsCallback(resultCallback, this));
   }

   /**
    * Unlike fetchVodsByUuid, the caller chooses the video types here, and the list is passed to
    * the query as given.
    */
   public final void fetchTypedVideos(String uuid, int limit, int page, List<? extends VideoType> types, Function2<? super List<Video>, ? super StrafeError, Unit> resultCallback) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(types, "types");
      Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
      ApolloClient client = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.context, null, 2, null);
      MatchVideosQuery query = new MatchVideosQuery(uuid, types, limit, page * limit);
      ApolloQueryCall call = client.query(query);
      Intrinsics.checkNotNullExpressionValue(call, "client.query(query)");
      ApolloCallKt.mutateWithCallback(call, new TypedVideosCallback(resultCallback, this));
   }
}

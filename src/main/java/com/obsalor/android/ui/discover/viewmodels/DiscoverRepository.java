/*
 * Runs the two lookups behind the discover screen: a GraphQL search filtered by the selected chip,
 * and a REST request for featured suggestions. search turns the chip pick into a list of object
 * types and sends a paged SearchQuery. SearchResultCallback unpacks the reply into a flat result
 * list before calling the caller's callback. fetchFeatured returns a LiveData that already holds
 * LOADING, builds comma-joined parameters from the DiscoverInfo and the current user's game ids,
 * and FeaturedCallback later posts DONE or ERROR into that same LiveData. The only shared state is
 * the context used for the GraphQL request, the current user and the HTTP client.
 */
package com.obsalor.android.ui.discover.viewmodels;

import account.CurrentUser;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import api.SearchSuggestionsApi;

import com.apollographql.apollo.ApolloQueryCall;

import com.google.gson.Gson;
import com.obsalor.android.graphql.type.SearchObjectType;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.GraphqlApi;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.NewEntity;

import com.apollographql.apollo.api.Input;

import app.extensions.ApolloCallKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.auth.SearchQuery;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util.HttpClientFactory;
import app.util.Logger;

public final class DiscoverRepository {
   private final Context appContext;

   public DiscoverRepository(Context context) {
      this.appContext = context;
   }

   /**
    * Joins with "," and no prefix, suffix or length limit, so ["a", "b"] gives "a,b"; a null or
    * empty list gives "", which sends an empty query parameter.
    */
   private final String joinStrings(List<String> values) {
      String joined;
      if (values != null) {
         joined = CollectionsKt.joinToString(values, ",", "", "", -1, "...", DiscoverRepository.StringToCharSequence.INSTANCE);
         if (joined != null) {
            return joined;
         }
      }

      joined = "";
      return joined;
   }

   /**
    * Offset and limit are wrapped as optional inputs for paging, and resultCallback receives
    * either a result list or an error, never both.
    */
   public final void search(String query, DiscoverViewModel.ChipData chips, int offset, int limit, Function2<? super List<SearchQuery.Result>, ? super StrafeError, Unit> resultCallback) {
      Logger.logDebug("Discover", "Doing search call: " + query);
      boolean all;
      // Only one of the four flags can be true because all test the same pick, and All switches on
      // every type; Players gives [PLAYER] and All gives [TEAM, PLAYER, USER] in that order, while
      // a pick outside these four leaves the list empty.
      if (chips.getPick() == DiscoverViewModel.ChipData.Pick.All) {
         all = true;
      } else {
         all = false;
      }

      boolean teams;
      if (chips.getPick() == DiscoverViewModel.ChipData.Pick.Teams) {
         teams = true;
      } else {
         teams = false;
      }

      boolean players;
      if (chips.getPick() == DiscoverViewModel.ChipData.Pick.Players) {
         players = true;
      } else {
         players = false;
      }

      boolean users;
      if (chips.getPick() == DiscoverViewModel.ChipData.Pick.Users) {
         users = true;
      } else {
         users = false;
      }

      ArrayList<SearchObjectType> types = new ArrayList<>();
      if (teams || all) {
         types.add(SearchObjectType.TEAM);
      }

      if (players || all) {
         types.add(SearchObjectType.PLAYER);
      }

      if (users || all) {
         types.add(SearchObjectType.USER);
      }

      // the second client argument is left at its default
      ApolloQueryCall queryCall = GraphqlApi.Companion.createRequestDefault(GraphqlApi.companion, this.appContext, null, 2, null).query(new SearchQuery(query, types, Input.optional(offset), Input.optional(limit)));
      // SearchResultCallback wraps resultCallback, so the caller gets the unpacked result list
      // rather than the raw query data.
      ApolloCallKt.mutateWithCallback(queryCall, new SearchResultCallback(resultCallback));
   }

   /**
    * Returns at once; the real value arrives later when FeaturedCallback posts into the same
    * LiveData.
    */
   public final MutableLiveData<Resource<NewEntity.Wrapper>> fetchFeatured(DiscoverViewModel.DiscoverInfo info) {
      List<String> facebookIds = info.getFacebookIds();
      List<String> emails = info.getEmails();
      CurrentUser user = CurrentUser.getInstance(this.appContext);
      Iterable<Integer> followedGames = user.getGameIds();
      // The size hint of 10 only sets the initial capacity when the iterable's size is unknown.
      Collection<Integer> followedGameList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(followedGames, 10));

      for(Integer gameId : followedGames) {
         followedGameList.add(gameId);
      }

      Iterable<Integer> gameIds = CollectionsKt.toList(followedGameList);
      MutableLiveData<Resource<NewEntity.Wrapper>> result = new MutableLiveData<>();
      // the error argument is left at its default
      result.postValue(new Resource<>(Resource.Status.LOADING, null, null, 4, null));
      Logger.logDebug("Discover", "Doing featured call: " + emails + " " + gameIds + " " + facebookIds);
      // Always requests all three types, giving "TEAM,PLAYER,USER", whatever chip is selected.
      List<String> types = CollectionsKt.arrayListOf(new String[]{"TEAM", "PLAYER", "USER"});
      Gson gson = CustomGsonBuilder.Companion.createBuilder(com.elrirel.android.utilities.TimeUtils.FORMAT_FULL).create();
      // A new Retrofit instance with the custom Gson converter is built on every fetchFeatured
      // call.
      Retrofit retrofit = new Retrofit.Builder().baseUrl("https://flask-api.example/").addConverterFactory(GsonConverterFactory.create(gson)).client(HttpClientFactory.create(this.appContext)).build();
      String typesParam = this.joinStrings(types);
      Collection<String> gameIdStrings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gameIds, 10));

      // Game ids become strings before joining, so [12, 7] gives "12,7".
      for(Integer gameId : gameIds) {
         gameIdStrings.add(String.valueOf(gameId));
      }

      String gamesParam = this.joinStrings(CollectionsKt.toList(gameIdStrings));
      String emailsParam = this.joinStrings(emails);
      String facebookIdsParam = this.joinStrings(facebookIds);
      // Runs asynchronously; only FeaturedCallback writes the DONE or ERROR state into result.
      retrofit.create(SearchSuggestionsApi.class).getSearchSuggestions(typesParam, gamesParam, emailsParam, facebookIdsParam).enqueue(new DiscoverRepository.FeaturedCallback(result));
      return result;
   }

   /**
    * Retrofit calls onResponse for any HTTP reply, including error statuses where body() is null.
    * Those replies are reported as ERROR. Only a transport failure reaches onFailure.
    */
   public static final class FeaturedCallback implements Callback<JsonWrapper<NewEntity.Wrapper>> {
      /**
       * The same LiveData that fetchFeatured returned to its caller.
       */
      final MutableLiveData<Resource<NewEntity.Wrapper>> result;

      FeaturedCallback(MutableLiveData<Resource<NewEntity.Wrapper>> result) {
         this.result = result;
      }

      @Override
      public void onResponse(Call<JsonWrapper<NewEntity.Wrapper>> call, Response<JsonWrapper<NewEntity.Wrapper>> response) {
         // A reply with a non-2xx status posts the same ERROR as a transport failure, with no
         // data.
         if (!response.isSuccessful()) {
            this.result.postValue(new Resource<>(Resource.Status.ERROR, null, StrafeError.UnknownError));
            return;
         }
         JsonWrapper<NewEntity.Wrapper> body = response.body();
         // A successful reply with a null body still posts DONE, with null data, so observers must
         // handle DONE without data.
         this.result.postValue(new Resource<>(Resource.Status.DONE, body != null ? body.getData() : null, null, 4, null));
      }

      @Override
      public void onFailure(Call<JsonWrapper<NewEntity.Wrapper>> call, Throwable t) {
         // The throwable is dropped, so observers cannot tell a network failure from an error
         // status.
         this.result.postValue(new Resource<>(Resource.Status.ERROR, null, StrafeError.UnknownError));
      }
   }

   /**
    * Adapts the (data, error) callback from the Apollo call into the (results, error) shape that
    * search callers expect.
    */
   static final class SearchResultCallback extends Lambda<Unit> implements Function2<SearchQuery.Data, StrafeError, Unit> {
      final Function2<? super List<SearchQuery.Result>, ? super StrafeError, Unit> callback;

      SearchResultCallback(Function2<? super List<SearchQuery.Result>, ? super StrafeError, Unit> callback) {
         super(2);
         this.callback = callback;
      }

      /**
       * Follows data, then search, then results, and sets results to null if any level is null;
       * null entries are dropped, so [r1, null, r2] becomes [r1, r2].
       */
      public final void onResult(SearchQuery.Data data, StrafeError error) {
         List<SearchQuery.Result> results;
         collect: {
            if (data != null) {
               SearchQuery.Search search = data.getSearch();
               if (search != null) {
                  Iterable<SearchQuery.Result> rawResults = search.getResults();
                  if (rawResults != null) {
                     Collection<SearchQuery.Result> nonNullResults = new ArrayList<>();

                     for(SearchQuery.Result item : rawResults) {
                        if (item != null) {
                           nonNullResults.add(item);
                        }
                     }

                     results = CollectionsKt.toList(nonNullResults);
                     break collect;
                  }
               }
            }

            results = null;
         }

         // Results are passed only when there is no error; if data lacked a search and error is
         // null, the callback gets (null, null).
         if (results != null && error == null) {
            this.callback.invoke(results, null);
         } else {
            this.callback.invoke(null, error);
         }

      }

      @Override
      public Unit invoke(SearchQuery.Data data, StrafeError error) {
         this.onResult(data, error);
         return Unit.INSTANCE;
      }
   }

   /**
    * Identity transform passed to joinToString; the single INSTANCE is shared by every joinStrings
    * call.
    */
   static final class StringToCharSequence extends Lambda<CharSequence> implements Function1<String, CharSequence> {
      public static final DiscoverRepository.StringToCharSequence INSTANCE = new DiscoverRepository.StringToCharSequence();

      StringToCharSequence() {
         super(1);
      }

      @Override
      public final CharSequence invoke(String value) {
         return value;
      }
   }
}

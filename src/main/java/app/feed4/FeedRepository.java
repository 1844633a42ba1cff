/*
 * Fetches feed data over HTTP with Retrofit and Gson: either a list of items for a date string, or
 * one item by its id. The outcome is delivered later to a Kotlin function through FeedListCallback
 * or FeedItemCallback. Each call builds its own Gson, HTTP client and Retrofit instance from the
 * stored Context, so no instance is shared between calls.
 */
package app.feed4;

import android.content.Context;

import app.util.HttpClientFactory;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.feed.FeedItemKt;

import api.FeedApi;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class FeedRepository {
  private final Context context;

  public FeedRepository(Context ctx) {
    context = ctx;
  }

  public final void loadFeed(String date, Function2<? super JsonWrapper<List<FeedItemKt>>, ? super StrafeError, Unit> resultCallback) {
    final Gson gson = CustomGsonBuilder.createBuilder().create();
    final Retrofit retrofit = new Retrofit.Builder()
      .baseUrl("https://api.newsfeed.example/")
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(HttpClientFactory.create(context))
      .build();

    final FeedApi api = retrofit.create(FeedApi.class);

    Call<JsonWrapper<List<FeedItemKt>>> getFeed = api.getFeed(date);
    // enqueue returns at once; the result function runs later, from the Retrofit callback.
    getFeed.enqueue(new FeedListCallback(resultCallback));
  }

  public final void loadItem(long itemId, Function2<? super JsonWrapper<FeedItemKt>, ? super StrafeError, Unit> resultCallback) {
    final Gson gson = CustomGsonBuilder.createBuilder().create();
    final Retrofit retrofit = new Retrofit.Builder()
      .baseUrl("https://api.newsfeed.example/")
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(HttpClientFactory.create(context))
      .build();

    final FeedApi api = retrofit.create(FeedApi.class);

    // The numeric id is sent as decimal text, for example 42 becomes "42".
    Call<JsonWrapper<FeedItemKt>> getFeed = api.getFeedEntry(String.valueOf(itemId));
    getFeed.enqueue(new FeedItemCallback(resultCallback));
  }
}

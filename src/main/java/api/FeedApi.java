/*
 * Retrofit endpoints that read the feed items for a date string, or a single feed entry by id.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.feed.FeedItemKt;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FeedApi {
    @GET("v1.4/feed/{date}")
    Call<JsonWrapper<List<FeedItemKt>>> getFeed(@Path("date") String date);

    /**
     * Callers pass the id without the f: prefix, because the path adds that prefix itself.
     */
    @GET("v1.4/feed/entry/f:{id}")
    Call<JsonWrapper<FeedItemKt>> getFeedEntry(@Path("id") String id);
}

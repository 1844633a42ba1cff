/*
 * Retrofit endpoint for search suggestions filtered by types, games, emails and facebook_ids, each
 * sent as a single query string.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.NewEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchSuggestionsApi {
    @GET("v2.2/search/suggestions")
    Call<JsonWrapper<NewEntity.Wrapper>> getSearchSuggestions(@Query("types") String types, @Query("games") String games, @Query("emails") String emails, @Query("facebook_ids") String facebookIds);
}

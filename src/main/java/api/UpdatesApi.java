/*
 * Retrofit endpoint fetching an Update; it takes no parameters.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.update.Update;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UpdatesApi {
    @GET("graphql/rest/updates")
    Call<JsonWrapper<Update>> getUpdates();
}

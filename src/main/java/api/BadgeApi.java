/*
 * Retrofit endpoint that opens one badge by its int id, posting a caller-built request body and
 * returning the badge inside a JsonWrapper.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.Badge;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BadgeApi {
    @POST("graphql/rest/badges/{id}/open")
    Call<JsonWrapper<Badge>> openBadge(@Path("id") int id, @Body RequestBody body);
}

/*
 * Retrofit endpoints listing a user's competing sports and followed sports; both take the numeric
 * user id in the path and return a list of Sport.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.Sport;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SportsApi {
    @GET("graphql/rest/users/{userId}/competing-sports")
    Call<JsonWrapper<List<Sport>>> getCompetingSports(@Path("userId") long userId);

    @GET("graphql/rest/users/{userId}/following-sports")
    Call<JsonWrapper<List<Sport>>> getFollowingSports(@Path("userId") long userId);
}

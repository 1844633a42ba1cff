/*
 * Retrofit endpoints reading a user's daily points, either overall or for one sport, and the vote
 * activities behind them. Each call takes the numeric user id in the path, and the sport-scoped
 * calls add an int sport id.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.ScoreActivity;
import com.elrirel.android.models.StrafeNorbeNexWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DailyPointsApi {
    @GET("graphql/rest/users/{userId}/profile/daily-points")
    Call<JsonWrapper<StrafeNorbeNexWrapper>> getDailyPoints(@Path("userId") long userId);

    @GET("graphql/rest/users/{userId}/daily-points/{sportId}")
    Call<JsonWrapper<StrafeNorbeNexWrapper>> getDailyPointsForSport(@Path("userId") long userId, @Path("sportId") int sportId);

    /**
     * Uses the same path as getDailyPoints; only the added with query parameter sets the two calls
     * apart.
     */
    @GET("graphql/rest/users/{userId}/profile/daily-points")
    Call<JsonWrapper<StrafeNorbeNexWrapper>> getDailyPointsWith(@Path("userId") long userId, @Query("with") long with);

    /**
     * For paging, size and page are sent as query parameters rather than path segments.
     */
    @GET("graphql/rest/activities/users/{userId}/votes/sports/{sportId}")
    Call<JsonWrapper<List<ScoreActivity>>> getVoteActivities(@Path("userId") long userId, @Path("sportId") int sportId, @Query("size") int size, @Query("page") int page);
}

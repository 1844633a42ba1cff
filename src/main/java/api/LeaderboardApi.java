/*
 * Retrofit endpoints for leaderboards: the list of all leaderboards, one board's entries by id,
 * and the friends leaderboard for a sport, which can be narrowed to one period.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;
import com.elrirel.android.models.StrafeScoreLeaderboardInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LeaderboardApi {
    /**
     * Sport and period go in the path, while size and page go in the query for paging; the result
     * is a Wrapper rather than a bare list.
     */
    @GET("graphql/rest/leaderboards/friends/{sport_id}/{period_id}")
    Call<JsonWrapper<StrafeScoreLeaderboardEntry.Wrapper>> getFriendLeaderboard(@Path("sport_id") int sport_id, @Path("period_id") int period_id, @Query("size") int size, @Query("page") int page);

    /**
     * Same friends leaderboard as the call above, but with no period segment in the path.
     */
    @GET("graphql/rest/leaderboards/friends/{sport_id}")
    Call<JsonWrapper<StrafeScoreLeaderboardEntry.Wrapper>> getFriendLeaderboardBySport(@Path("sport_id") int sport_id, @Query("size") int size, @Query("page") int page);

    @GET("graphql/rest/leaderboards/{id}")
    Call<JsonWrapper<List<StrafeScoreLeaderboardEntry>>> getLeaderboardEntries(@Path("id") int id);

    @GET("graphql/rest/leaderboards")
    Call<JsonWrapper<List<StrafeScoreLeaderboardInfo>>> getLeaderboards();
}

/*
 * Retrofit endpoints reading a user's profile activity list and their leaderboard ranking
 * summaries, each keyed by the numeric user id in the path.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.ScoreActivity;
import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UserScoreApi {
    @GET("graphql/rest/users/{id}/profile/activity")
    Call<JsonWrapper<List<ScoreActivity>>> getActivity(@Path("id") long id);

    @GET("graphql/rest/users/{id}/profile/rankings")
    Call<JsonWrapper<List<StrafeScoreLeaderboardSummary>>> getRankings(@Path("id") long id);
}

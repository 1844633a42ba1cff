/*
 * Retrofit endpoints for onboarding: one fetches app data with no parameters, and two search for
 * players or teams.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.AppDataForOnboarding;
import com.elrirel.android.models.TeamOrPlayerPopularEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OnboardingApi {
    @GET("v1.11/onboarding/app-data")
    Call<JsonWrapper<AppDataForOnboarding>> getAppData();

    /**
     * games and q are sent as query strings; searchTeams uses the same form and differs only in
     * its path.
     */
    @GET("v1.11/onboarding/players/search")
    Call<JsonWrapper<List<TeamOrPlayerPopularEntity>>> searchPlayers(@Query("games") String games, @Query("q") String query);

    @GET("v1.11/onboarding/teams/search")
    Call<JsonWrapper<List<TeamOrPlayerPopularEntity>>> searchTeams(@Query("games") String games, @Query("q") String query);
}

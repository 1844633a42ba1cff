/*
 * Retrofit endpoints for one match: exchange ids, per-game details, head-to-head, standings, votes
 * and the match itself. Most calls take the numeric match id in the path. Responses come in
 * JsonWrapper, and calls under the v2.2 prefix and the graphql/rest prefix are mixed within this
 * one interface.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.ExchangeIdsResponse;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.h2h.H2HPage;
import com.elrirel.android.models.match.match.GameDetails;
import com.elrirel.android.models.match.modules.VoteData;
import com.elrirel.android.models.match.standings.Standings;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MatchApi {
    @GET("graphql/rest/matches/{id}/exchange-ids")
    Call<JsonWrapper<ExchangeIdsResponse>> getExchangeIds(@Path("id") long id);

    /**
     * Same exchange-ids endpoint as getExchangeIds, but keyed by a string uuid in place of the
     * numeric id.
     */
    @GET("graphql/rest/matches/{uuid}/exchange-ids")
    Call<JsonWrapper<ExchangeIdsResponse>> getExchangeIdsByUuid(@Path("uuid") String uuid);

    /**
     * The int index fills the game segment of the path after the match id.
     */
    @GET("v2.2/match/{id}/game/{index}")
    Call<JsonWrapper<GameDetails>> getGameDetails(@Path("id") long id, @Path("index") int index);

    @GET("v2.2/match/{id}/h2h")
    Call<JsonWrapper<H2HPage>> getHeadToHead(@Path("id") long id);

    /**
     * The include=vote query is fixed in the path string, so every getMatch call asks for vote
     * data as well.
     */
    @GET("v2.2/match/{id}?include=vote")
    Call<JsonWrapper<Match>> getMatch(@Path("id") long id);

    @GET("v2.2/match/{id}/standings")
    Call<JsonWrapper<Standings>> getStandings(@Path("id") long id);

    @GET("graphql/rest/matches/{id}/votes")
    Call<JsonWrapper<VoteData>> getVotes(@Path("id") long id);
}

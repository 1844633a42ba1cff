/*
 * Creates leaderboard data sources that share one repository, one status LiveData and one
 * leaderboard id. The scope is the only setting that can change: setScope affects what later
 * create calls use. A source already made keeps the scope it was built with, so a new scope shows
 * only once the paging library asks for a fresh source.
 */
package app.challenge.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.obsalor.android.graphql.type.ChallengeLeaderboardScope;
import com.obsalor.android.utils.viewmodels.Resource.Status;
import com.elrirel.android.models.gametab.ChallengeLeaderboardGroupedEntry;

import gametab.GameTabRepository;

public final class ChallengeLeaderboardDataSourceFactory extends DataSource.Factory<Integer, ChallengeLeaderboardGroupedEntry> {
    private final GameTabRepository repo;
    private final int leaderboardId;
    private ChallengeLeaderboardScope scope;
    private final MutableLiveData<Status> state;

    public ChallengeLeaderboardDataSourceFactory(GameTabRepository repo, MutableLiveData<Status> state, int leaderboardId, ChallengeLeaderboardScope scope) {
        this.repo = repo;
        this.state = state;
        this.leaderboardId = leaderboardId;
        this.scope = scope;
    }

    public final void setScope(ChallengeLeaderboardScope challengeLeaderboardScope) {
        this.scope = challengeLeaderboardScope;
    }

    @Override
    public DataSource<Integer, ChallengeLeaderboardGroupedEntry> create() {
        return new ChallengeLeaderboardDataSource(this.repo, this.state, this.leaderboardId, this.scope);
    }
}

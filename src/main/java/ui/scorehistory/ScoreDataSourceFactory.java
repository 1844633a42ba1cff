/*
 * Supplies ScoreActivityDataSource instances to the paging library, which asks for a new one
 * whenever the previous source is invalidated. All instances share the same repository and status
 * LiveData, so status posts from every source reach the same observers. Each new source is also
 * posted to sourceLiveData.
 */
package ui.scorehistory;

import androidx.lifecycle.MutableLiveData;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.ScoreActivity;

import app.scores.ApiRepository;

import androidx.paging.DataSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each call to create() creates a fresh data source with the same repository, state, user and team.
 */
public final class ScoreDataSourceFactory extends DataSource.Factory<Integer, ScoreActivity> {
    private final ApiRepository repo;
    private final MutableLiveData<Resource.Status> state;
    private final long userId;
    private final int teamId;
    private final MutableLiveData<ScoreActivityDataSource> sourceLiveData;

    public ScoreDataSourceFactory(ApiRepository strafeScoreNetworkRepo, MutableLiveData<Resource.Status> state, long userId, int teamId) {
        Intrinsics.checkNotNullParameter(strafeScoreNetworkRepo, "strafeScoreNetworkRepo");
        Intrinsics.checkNotNullParameter(state, "state");
        this.repo = strafeScoreNetworkRepo;
        this.state = state;
        this.userId = userId;
        this.teamId = teamId;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public DataSource<Integer, ScoreActivity> create() {
        ScoreActivityDataSource dataSource = new ScoreActivityDataSource(this.repo, this.state, this.userId, this.teamId);
        // postValue delivers asynchronously, so an observer may see the new source only after
        // create has already returned it.
        this.sourceLiveData.postValue(dataSource);
        return (DataSource)dataSource;
    }
}

/*
 * Exposes a challenge leaderboard as a paged list that loads in pages of 10 without placeholders.
 * A ChallengeLeaderboardDataSourceFactory is built with the repository, the challenge id, the
 * shared status LiveData and the ALL scope, and LivePagedListBuilder turns it into LiveData of
 * grouped entries. setScope changes the factory's scope and invalidates the current data source so
 * the list reloads under the new scope.
 */
package gametab;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.challenge.ui.ChallengeLeaderboardDataSourceFactory;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.graphql.type.ChallengeLeaderboardScope;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.gametab.ChallengeLeaderboardGroupedEntry;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public final class ChallengeLeaderboardViewModel extends ViewModel {
    private final ChallengeLeaderboardDataSourceFactory dataSourceFactory;
    private LiveData<PagedList<ChallengeLeaderboardGroupedEntry>> pagedList;
    private final int pageSize;
    private final GameTabRepository repo;
    private MutableLiveData<Resource.Status> status;

    public ChallengeLeaderboardViewModel(GameTabRepository repo, int challengeId) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.status = new MutableLiveData<>();
        // This placeholder is replaced at the end of the constructor by the LiveData from
        // LivePagedListBuilder.
        this.pagedList = new MutableLiveData<>();
        this.pageSize = 10;
        // The status LiveData is handed to the factory, so load progress reported there is what
        // getLoadStatus exposes.
        this.dataSourceFactory = new ChallengeLeaderboardDataSourceFactory(repo, this.status, challengeId, ChallengeLeaderboardScope.ALL);
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setInitialLoadSizeHint(10).setEnablePlaceholders(false).build();
        LiveData<PagedList<ChallengeLeaderboardGroupedEntry>> pagedList = new LivePagedListBuilder(this.dataSourceFactory, config).build();
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder<Int\u2026eFactory, config).build()");
        this.pagedList = pagedList;
    }

    public final void setScope(ChallengeLeaderboardScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.dataSourceFactory.setScope(scope);
        // Invalidating the current data source makes LivePagedListBuilder ask the factory for a
        // new one, and that one is created after the new scope has been set. If no list has been
        // delivered yet, the value is null and nothing is invalidated.
        PagedList<ChallengeLeaderboardGroupedEntry> value = this.pagedList.getValue();
        if (value != null) {
            DataSource<?, ?> dataSource = value.getDataSource();
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }

    public static final class ChallengeLeaderboardViewModelFactory implements ViewModelProvider.Factory {
        private final int id;
        private final GameTabRepository repo;

        public ChallengeLeaderboardViewModelFactory(GameTabRepository repo, int challengeId) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repo = repo;
            this.id = challengeId;
        }

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // Every call returns a new view model for the stored repository and challenge id,
            // whatever class is requested.
            return (T) new ChallengeLeaderboardViewModel(this.repo, this.id);
        }
    }

    public final LiveData<PagedList<ChallengeLeaderboardGroupedEntry>> getLeaderboard() {
        return this.pagedList;
    }

    public final GameTabRepository getRepo() {
        return this.repo;
    }

    public final MutableLiveData<Resource.Status> getLoadStatus() {
        return this.status;
    }
}

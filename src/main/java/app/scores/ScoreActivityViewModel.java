/*
 * Exposes one match's score activities as a paged list, together with a LiveData for load status.
 * The constructor hands the repository, match id, filter type and the status LiveData to a
 * ScoreDataSourceFactory, and LivePagedListBuilder turns that factory into LiveData of PagedList
 * using a fixed page configuration. Status values are written by whatever the data source factory
 * does with the LiveData it receives, and getStatus returns that same instance. The nested factory
 * lets a ViewModelProvider build the model with these constructor arguments.
 */
package app.scores;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.ScoreActivity;

import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.jvm.internal.Intrinsics;

import ui.scorehistory.ScoreDataSourceFactory;

public final class ScoreActivityViewModel extends ViewModel {
    /**
     * Assigned once in the constructor.
     */
    private LiveData<PagedList<ScoreActivity>> pagedList;
    private final ScoreDataSourceFactory dataSourceFactory;
    /**
     * This instance is shared with the data source factory, so status writes happen there and
     * observers of getStatus see them.
     */
    private MutableLiveData<Resource.Status> statusLiveData;
    /**
     * Holds the same value as the configured page size.
     */
    private final int pageSize;

    public static final class ScoreActivityViewModelFactory implements ViewModelProvider.Factory {
        private final ApiRepository repository;
        private final long matchId;
        private final int filterType;

        public ScoreActivityViewModelFactory(ApiRepository repo, long matchId, int filterType) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repository = repo;
            this.matchId = matchId;
            this.filterType = filterType;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // modelClass is ignored apart from the null check, so any requested class gets a
            // ScoreActivityViewModel through an unchecked cast.
            return (T) new ScoreActivityViewModel(this.repository, this.matchId, this.filterType);
        }

        @Override
        public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
            // Creation extras are ignored and the call goes to the single-argument create.
            return create(modelClass);
        }
    }

    public final LiveData<PagedList<ScoreActivity>> getPagedList() {
        return this.pagedList;
    }

    public final MutableLiveData<Resource.Status> getStatus() {
        return this.statusLiveData;
    }

    public ScoreActivityViewModel(ApiRepository strafeScoreNetworkRepo, long matchId, int filterType) {
        super();
        Intrinsics.checkNotNullParameter(strafeScoreNetworkRepo, "strafeScoreNetworkRepo");
        statusLiveData = new MutableLiveData<>();
        int size = 18;
        pageSize = size;
        dataSourceFactory = new ScoreDataSourceFactory(strafeScoreNetworkRepo, statusLiveData, matchId, filterType);
        // With size 18 the first load asks for 36 items, two pages, and later loads ask for 18
        // each. With placeholders off, the list only ever holds items that have loaded.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(size).setInitialLoadSizeHint(2 * size).setEnablePlaceholders(false).build();
        LivePagedListBuilder builder = new LivePagedListBuilder(dataSourceFactory, config);
        LiveData built = builder.build();
        // The string is only the label reported if build() returned null.
        Intrinsics.checkNotNullExpressionValue(built, "LivePagedListBuilder<Int\u2026eFactory, config).build()");
        this.pagedList = built;
    }
}

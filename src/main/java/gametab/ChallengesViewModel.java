/*
 * Pages the challenge list from GameTabRepository into a PagedList, using page numbers as keys,
 * ten items per page and no placeholders. ChallengesDataSourceFactory creates a fresh
 * ChallengesPositionalDataSource each time the pager needs one. Every data source writes LOADING
 * and DONE to the status LiveData that the view model also exposes. Loading starts at page 0 and
 * moves forward one page at a time until a page comes back shorter than requested, and screens
 * subscribe through observeChallenges and observeStatus.
 */
package gametab;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.sports.LiveDataExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gametab.Challenge;

import kotlin.Unit;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChallengesViewModel extends ViewModel {
    private final ChallengesDataSourceFactory dataSourceFactory;
    private LiveData<PagedList<Challenge>> pagedList;
    private final GameTabRepository repo;
    private final MutableLiveData<Resource.Status> status;

    public ChallengesViewModel(GameTabRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        // The status starts as LOADING so an observer sees a loading state before the first data
        // source has reported anything.
        this.status = new MutableLiveData<>(Resource.Status.LOADING);
        // The factory receives this same status LiveData, so progress posted by every data source
        // reaches observeStatus.
        this.dataSourceFactory = new ChallengesDataSourceFactory(repo, this.status);
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setInitialLoadSizeHint(10).setEnablePlaceholders(false).build();
        LiveData<PagedList<Challenge>> pagedList = new LivePagedListBuilder(this.dataSourceFactory, config).build();
        Intrinsics.checkNotNullExpressionValue(pagedList, "LivePagedListBuilder<Int\u2026eFactory, config).build()");
        this.pagedList = pagedList;
    }

    public final void observeChallenges(LifecycleOwner owner, Observer<PagedList<Challenge>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LiveDataExtensionsKt.observeReset(this.pagedList, owner, observer);
    }

    public final void observeStatus(LifecycleOwner owner, Observer<Resource.Status> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LiveDataExtensionsKt.observeReset(this.status, owner, observer);
    }

    public static final class ChallengesViewModelFactory implements ViewModelProvider.Factory {
        private final GameTabRepository repo;

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new ChallengesViewModel(this.repo);
        }

        public ChallengesViewModelFactory(GameTabRepository repo) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repo = repo;
        }
    }

    public static final class ChallengesDataSourceFactory extends DataSource.Factory<Integer, Challenge> {
        private final GameTabRepository repo;
        private final MutableLiveData<Resource.Status> state;
        /**
         * Every data source the factory creates is also posted here; postValue allows this to
         * happen off the main thread.
         */
        private final MutableLiveData<ChallengesPositionalDataSource> liveDataSource = new MutableLiveData<>();

        public ChallengesDataSourceFactory(GameTabRepository strafeScoreNetworkRepo, MutableLiveData<Resource.Status> state) {
            Intrinsics.checkNotNullParameter(strafeScoreNetworkRepo, "strafeScoreNetworkRepo");
            Intrinsics.checkNotNullParameter(state, "state");
            this.repo = strafeScoreNetworkRepo;
            this.state = state;
        }

        @Override
        public DataSource<Integer, Challenge> create() {
            // A new data source is needed each time the previous one is invalidated, and each one
            // shares the same repository and status LiveData.
            ChallengesPositionalDataSource challengesPositionalDataSource = new ChallengesPositionalDataSource(this.repo, this.state);
            this.liveDataSource.postValue(challengesPositionalDataSource);
            return challengesPositionalDataSource;
        }
    }

    public static final class ChallengesPositionalDataSource extends PageKeyedDataSource<Integer, Challenge> {
        private final GameTabRepository repo;
        private final MutableLiveData<Resource.Status> state;

        /**
         * Nothing is ever loaded before the first page. loadInitial passes a null previous key, so
         * the pager has no key to call this with.
         */
        @Override
        public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Challenge> callback) {
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(callback, "callback");
        }

        public ChallengesPositionalDataSource(GameTabRepository repo, MutableLiveData<Resource.Status> state) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            Intrinsics.checkNotNullParameter(state, "state");
            this.repo = repo;
            this.state = state;
        }

        @Override
        public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Challenge> callback) {
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // Uses postValue, not setValue, because paging calls this method on a background
            // thread.
            this.state.postValue(Resource.Status.LOADING);
            Integer key = params.key;
            Intrinsics.checkNotNullExpressionValue(key, "params.key");
            // The key is the page number set by the previous load, and requestedLoadSize is the
            // configured page size of 10.
            this.repo.getChallenges(key.intValue(), params.requestedLoadSize, new Function2<List<? extends Challenge>, StrafeError, Unit>() {
                @Override
                public Unit invoke(List<? extends Challenge> list, StrafeError strafeError) {
                    onPage((List<Challenge>) list, strafeError);
                    return Unit.INSTANCE;
                }

                public final void onPage(List<Challenge> list, StrafeError strafeError) {
                    Integer nextKey;
                    // DONE is posted before the page is handed over, whether or not the repository
                    // reported an error; the error itself is not passed on.
                    ChallengesViewModel.ChallengesPositionalDataSource.getState(ChallengesPositionalDataSource.this).postValue(Resource.Status.DONE);
                    // A null list from the repository becomes an empty page, which is shorter than
                    // the request and so ends paging.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Example: loading key 2 with 10 requested, a page of 10 items gives next key
                    // 3, while a page of 7 items gives a null next key and no further loads.
                    int nextPage = params.key.intValue() + 1;
                    // a short page means there is no next page
                    if (list.size() < params.requestedLoadSize) {
                        nextKey = null;
                    } else {
                        nextKey = Integer.valueOf(nextPage);
                    }
                    callback.onResult(list, nextKey);
                }
            });
        }

        @Override
        public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Challenge> callback) {
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(callback, "callback");
            this.state.postValue(Resource.Status.LOADING);
            // The first request is always page 0, sized by the initial load hint of 10.
            this.repo.getChallenges(0, params.requestedLoadSize, new Function2<List<? extends Challenge>, StrafeError, Unit>() {
                @Override
                public Unit invoke(List<? extends Challenge> list, StrafeError strafeError) {
                    onPage((List<Challenge>) list, strafeError);
                    return Unit.INSTANCE;
                }

                public final void onPage(List<Challenge> list, StrafeError strafeError) {
                    Integer nextKey;
                    ChallengesViewModel.ChallengesPositionalDataSource.getState(ChallengesPositionalDataSource.this).postValue(Resource.Status.DONE);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // A full first page sets the next key to 1, which loadAfter then requests. A
                    // shorter page, including the empty page made from a null list, leaves nothing
                    // more to load.
                    if (list.size() < params.requestedLoadSize) {
                        nextKey = null;
                    } else {
                        nextKey = 1;
                    }
                    // No total count or position is passed, which matches the disabled
                    // placeholders.
                    callback.onResult(list, null, nextKey);
                }
            });
        }

        /**
         * Static accessor used by the anonymous repository callbacks to post to the private state
         * field.
         */
        public static final MutableLiveData getState(ChallengesPositionalDataSource challengesPositionalDataSource) {
            return challengesPositionalDataSource.state;
        }
    }
}

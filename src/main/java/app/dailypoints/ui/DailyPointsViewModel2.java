/*
 * Loads a user's sports from RemoteDataSource and publishes the progress and result as a Resource
 * in one LiveData. loadSports posts LOADING, then DONE with a copy of the list or ERROR from the
 * fetch callback. observeSports connects a screen's observer to that same LiveData. The
 * AtomicBoolean, together with the isLoading check, keeps at most one fetch running at a time.
 */
package app.dailypoints.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.sports.LiveDataExtensionsKt;
import app.scores2.RemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Sport;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DailyPointsViewModel2 extends ViewModel {
    private final RemoteDataSource repo;
    private final MutableLiveData<Resource<List<Sport>>> sportsLiveData;
    /**
     * postValue applies later on the main thread, so right after posting LOADING the LiveData can
     * still read as not loading. compareAndSet closes that window, letting only one caller start a
     * fetch.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Ignores modelClass and always builds a DailyPointsViewModel2 with the stored repo.
     */
    public static final class DailyPointsViewModelFactory implements ViewModelProvider.Factory {
        private final RemoteDataSource repo;

        public DailyPointsViewModelFactory(RemoteDataSource repo) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repo = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new DailyPointsViewModel2(this.repo);
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }

    public DailyPointsViewModel2(RemoteDataSource repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.sportsLiveData = new MutableLiveData<>();
    }

    /**
     * Example: the first call sees no value and a false flag, so it sets the flag and fetches; a
     * second call before the callback fails compareAndSet and returns.
     */
    public final void loadSports(long userId) {
        Resource resource2 = this.sportsLiveData.getValue();
        if ((resource2 == null || !resource2.isLoading()) && this.loading.compareAndSet(false, true)) {
            MutableLiveData<Resource<List<Sport>>> mutableLiveData = this.sportsLiveData;
            Resource resource3 = mutableLiveData.getValue();
            // LOADING carries the previous data, if any, so an observer still has the last list
            // during a reload.
            mutableLiveData.postValue(new Resource<>(Resource.Status.LOADING, resource3 != null ? (List) resource3.getData() : null, null, 4, null));
            this.repo.fetchSports(userId, new Function2<List<? extends Sport>, StrafeError, Unit>() {
                @Override
                public Unit invoke(List<? extends Sport> list, StrafeError strafeError) {
                    invoke2((List<Sport>) list, strafeError);
                    return Unit.INSTANCE;
                }

                public final void invoke2(List<Sport> list, StrafeError strafeError) {
                    MutableLiveData mutableLiveData2;
                    MutableLiveData mutableLiveData3;
                    // A null list or a non-null error both count as failure. In both cases the
                    // flag is reset after posting, so the next loadSports can run.
                    if (list == null || strafeError != null) {
                        mutableLiveData2 = DailyPointsViewModel2.this.sportsLiveData;
                        mutableLiveData2.postValue(new Resource(Resource.Status.ERROR, null, null, 4, null));
                    } else {
                        mutableLiveData3 = DailyPointsViewModel2.this.sportsLiveData;
                        // Posts a copy of the list, not the list the repository passed in.
                        mutableLiveData3.postValue(new Resource(Resource.Status.DONE, CollectionsKt.toMutableList(list), null, 4, null));
                    }
                    DailyPointsViewModel2.this.loading.set(false);
                }
            });
        }
    }

    /**
     * Delegates to observeReset with the same LiveData that loadSports posts to.
     */
    public final void observeSports(LifecycleOwner owner, Observer<Resource<List<Sport>>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LiveDataExtensionsKt.observeReset(this.sportsLiveData, owner, observer);
    }
}

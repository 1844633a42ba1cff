/*
 * Loads the list of leaderboards and exposes it as a Resource that moves through LOADING, DONE and
 * ERROR. loadInfos sets LOADING at once, then fetchInfo's callback posts DONE with the list or
 * ERROR with no data. Observers attach through observeReset rather than LiveData.observe directly.
 */
package leaderboard;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.sports.LiveDataExtensionsKt;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.StrafeScoreLeaderboardInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardInfoViewModel extends ViewModel {
    /**
     * Null until the first loadInfos call.
     */
    private final MutableLiveData<Resource<List<StrafeScoreLeaderboardInfo>>> infos;
    private final LeaderboardRepository repository;

    public static final class Factory implements ViewModelProvider.Factory {
        private final LeaderboardRepository repository;

        public Factory(LeaderboardRepository repo) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new LeaderboardInfoViewModel(this.repository);
        }
    }

    public LeaderboardInfoViewModel(LeaderboardRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        this.infos = new MutableLiveData<>();
    }

    /**
     * Must be called on the main thread because it uses setValue.
     */
    public final void loadInfos() {
        Resource<List<StrafeScoreLeaderboardInfo>> value = this.infos.getValue();
        // Skip while a request is already in flight
        if (value == null || !value.isLoading()) {
            MutableLiveData<Resource<List<StrafeScoreLeaderboardInfo>>> mutableLiveData = this.infos;
            Resource.Status status = Resource.Status.LOADING;
            Resource<List<StrafeScoreLeaderboardInfo>> previous = mutableLiveData.getValue();
            // LOADING keeps the previous data so observers can go on showing it while the request
            // runs. setValue applies at once, so a second call right after this one is skipped.
            mutableLiveData.setValue(new Resource<>(status, previous != null ? previous.getData() : null, null, 4, null));
            // Unlike the entry view models, this callback posts whether or not an observer is
            // active, so the result is kept.
            this.repository.fetchInfo(new Function2<List<? extends StrafeScoreLeaderboardInfo>, StrafeError, Unit>() {
                @Override
                public Unit invoke(List<? extends StrafeScoreLeaderboardInfo> list, StrafeError strafeError) {
                    onResult(list, strafeError);
                    return Unit.INSTANCE;
                }

                public final void onResult(List<? extends StrafeScoreLeaderboardInfo> list, StrafeError strafeError) {
                    if (list != null && strafeError == null) {
                        // DONE replaces any earlier data with the list exactly as the callback
                        // passed it.
                        LeaderboardInfoViewModel.this.infos.postValue(new Resource(Resource.Status.DONE, list, null, 4, null));
                    } else {
                        // ERROR carries no data, so the data kept during LOADING is no longer
                        // shown; a null list with a null error, from a bodiless response, also
                        // ends here.
                        LeaderboardInfoViewModel.this.infos.postValue(new Resource(Resource.Status.ERROR, null, null, 4, null));
                    }
                }
            });
        }
    }

    public final void observe(LifecycleOwner owner, Observer<Resource<List<StrafeScoreLeaderboardInfo>>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LiveDataExtensionsKt.observeReset(this.infos, owner, observer);
    }
}

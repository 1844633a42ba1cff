/*
 * Keeps the result of loading a team's followed sports as a Resource in LiveData and hands it to
 * UI observers. loadSports posts a LOADING state that keeps any previously loaded list, then asks
 * the repository to fetch the sports. Its callback replaces that state with DONE plus the data, or
 * with ERROR and no data. A call made while the current value is already LOADING is ignored.
 * observeSports attaches an observer through the observeReset extension. The nested factory builds
 * the model around a given repository.
 */
package app.scores;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.sports.LiveDataExtensionsKt;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Sport;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SportsViewModel extends ViewModel {
    /**
     * Has no value until the first loadSports; afterwards it moves from LOADING to DONE or ERROR.
     */
    private final MutableLiveData<Resource<List<Sport>>> sportsResult;
    private final ApiRepository repository;

    public static final class SportsViewModelFactory implements ViewModelProvider.Factory {
        private final ApiRepository repository;

        public SportsViewModelFactory(ApiRepository repo) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // modelClass is ignored apart from the null check, so any requested class gets a
            // SportsViewModel.
            return (T) new SportsViewModel(this.repository);
        }

        @Override
        public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
            return create(modelClass);
        }
    }

    public SportsViewModel(ApiRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        this.sportsResult = new MutableLiveData<>();
    }

    public final void loadSports(long teamId) {
        Resource<List<Sport>> current = this.sportsResult.getValue();
        // This guard skips a second request while one is in flight. getValue only shows a posted
        // LOADING state once the main thread has applied it.
        if (current != null && current.isLoading()) {
            return;
        } else {
            Resource<List<Sport>> previous = this.sportsResult.getValue();
            List<Sport> previousData;
            if (previous != null) {
                previousData = previous.getData();
            } else {
                previousData = null;
            }

            // the loading state keeps the previously loaded sports
            Resource<List<Sport>> loading = new Resource<>(Resource.Status.LOADING, previousData, null, 4, null);
            // postValue hands the value to the main thread, so this method and the callback below
            // can run on any thread.
            this.sportsResult.postValue(loading);
            Function2 resultCallback = new Function2() {
                @Override
                public Object invoke(Object data, Object error) {
                    this.invoke((List<Sport>) data, (StrafeError) error);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<Sport> data, StrafeError strafeError) {
                    // DONE needs both a list and no error. A null list with a null error, as the
                    // repository reports for a response with no body, also becomes ERROR. ERROR
                    // carries no data, so the list kept during loading is lost.
                    if (data != null && strafeError == null) {
                        SportsViewModel.this.sportsResult.postValue(new Resource<>(Resource.Status.DONE, data, null, 4, null));
                    } else {
                        SportsViewModel.this.sportsResult.postValue(new Resource<>(Resource.Status.ERROR, null, null, 4, null));
                    }

                }
            };
            // The callback runs later, once the request has finished.
            this.repository.fetchSports(teamId, resultCallback);
        }
    }

    public final void observeSports(LifecycleOwner owner, Observer<Resource<List<Sport>>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Registration is delegated entirely to observeReset with this LiveData, owner and
        // observer.
        LiveDataExtensionsKt.observeReset(this.sportsResult, owner, observer);
    }
}

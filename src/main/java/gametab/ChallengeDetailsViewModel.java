/*
 * Loads one challenge's details through GameTabRepository and publishes each stage as a Resource
 * in a single LiveData. loadDetails marks the value LOADING while keeping any earlier data, and
 * the repository callback then replaces it with DONE plus the details or with ERROR plus the
 * error. Screens subscribe through observeDetails, and the nested factory lets a ViewModelProvider
 * build the model around a given repository.
 */
package gametab;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.sports.LiveDataExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gametab.ChallengeDetails;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ChallengeDetailsViewModel extends ViewModel {
    private final MutableLiveData<Resource<ChallengeDetails>> details;
    private final GameTabRepository repo;

    public ChallengeDetailsViewModel(GameTabRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.details = new MutableLiveData<>();
    }

    /**
     * Only one load runs at a time. While the current value is LOADING, a further call returns at
     * once, even for another challengeId. A null value means nothing has been loaded yet, and that
     * does not count as loading.
     */
    public final void loadDetails(int challengeId) {
        Resource<ChallengeDetails> value = this.details.getValue();
        Resource.Status status = null;
        if (value != null) {
            status = value.getStatus();
        }
        if (status == Resource.Status.LOADING) {
            return;
        }
        MutableLiveData<Resource<ChallengeDetails>> mutableLiveData = this.details;
        // The previous data is carried into the LOADING value so observers can keep showing the
        // last details during a reload; on the first load it is null.
        Resource<ChallengeDetails> previous = mutableLiveData.getValue();
        ChallengeDetails challengeDetails = null;
        if (previous != null) {
            challengeDetails = previous.getData();
        }
        mutableLiveData.setValue(new Resource<>(Resource.Status.LOADING, challengeDetails, null, 4, null));
        this.repo.getChallengeDetails(challengeId, new Function2<ChallengeDetails, StrafeError, Unit>() {
            @Override
            public Unit invoke(ChallengeDetails loadedDetails, StrafeError strafeError) {
                onResult(loadedDetails, strafeError);
                return Unit.INSTANCE;
            }

            public final void onResult(ChallengeDetails loadedDetails, StrafeError strafeError) {
                // Success needs both non-null details and a null error. Any other mix, including
                // null details with no error, becomes ERROR with null data, so the old details are
                // dropped.
                if (loadedDetails != null && strafeError == null) {
                    ChallengeDetailsViewModel.getDetails(ChallengeDetailsViewModel.this).setValue(new Resource<>(Resource.Status.DONE, loadedDetails, null, 4, null));
                } else {
                    ChallengeDetailsViewModel.getDetails(ChallengeDetailsViewModel.this).setValue(new Resource<>(Resource.Status.ERROR, null, strafeError));
                }
            }
        });
    }

    public final void observeDetails(LifecycleOwner owner, Observer<Resource<ChallengeDetails>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LiveDataExtensionsKt.observeReset(this.details, owner, observer);
    }

    public static final class ChallengeDetailsViewModelFactory implements ViewModelProvider.Factory {
        private final GameTabRepository repo;

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new ChallengeDetailsViewModel(this.repo);
        }

        public ChallengeDetailsViewModelFactory(GameTabRepository repo) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repo = repo;
        }
    }

    /**
     * Static accessor through which the anonymous repository callback reaches the private details
     * field.
     */
    public static final MutableLiveData getDetails(ChallengeDetailsViewModel challengeDetailsViewModel) {
        return challengeDetailsViewModel.details;
    }
}

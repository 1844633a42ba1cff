/*
 * Holds the list of challenges as a Resource in LiveData and lets the user join a challenge. The
 * constructor starts the first load at once. loadChallenges sets LOADING while keeping any earlier
 * data, and the repository callback replaces it with DONE or ERROR. joinChallenge asks the
 * repository to accept a challenge, reloads the list when acceptance is true, and hands the
 * outcome to the caller on the main thread; the nested factory builds the model from a repository.
 */
package gametab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.sports.LiveDataExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.ChallengesWrapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ChallengesListViewModel extends ViewModel {
    private final GameTabRepository repo;
    private final MutableLiveData<Resource<ChallengesWrapper>> wrapper;

    public ChallengesListViewModel(GameTabRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.wrapper = new MutableLiveData<>();
        // Loading starts at construction, so no caller has to request the first load.
        loadChallenges();
    }

    /**
     * Forwards the accepted flag and the error unchanged to the caller's callback; onAccepted
     * posts this call to the main looper.
     */
    private static final void deliverJoinResult(Function2<? super Boolean, ? super StrafeError, Unit> resultCallback, Boolean accepted, StrafeError strafeError) {
        Intrinsics.checkNotNullParameter(resultCallback, "$resultCallback");
        resultCallback.invoke(accepted, strafeError);
    }

    public final void joinChallenge(Challenge challenge, final Function2<? super Boolean, ? super StrafeError, Unit> resultCallback) {
        Intrinsics.checkNotNullParameter(challenge, "challenge");
        Intrinsics.checkNotNullParameter(resultCallback, "resultCallback");
        this.repo.acceptChallenge(challenge, new Function2<Boolean, StrafeError, Unit>() {
            @Override
            public Unit invoke(Boolean accepted, StrafeError strafeError) {
                onAccepted(accepted, strafeError);
                return Unit.INSTANCE;
            }

            public final void onAccepted(Boolean accepted, StrafeError strafeError) {
                // Only a Boolean true triggers the reload. False and null both skip it, and the
                // result is delivered either way.
                if (Intrinsics.areEqual(accepted, (Object) true)) {
                    ChallengesListViewModel.this.loadChallenges();
                }
                // the result is handed back on the main thread
                new Handler(Looper.getMainLooper()).post(() -> ChallengesListViewModel.deliverJoinResult(resultCallback, accepted, strafeError));
            }
        });
    }

    public final void loadChallenges() {
        // While a load is pending (the value is LOADING) the call returns at once, so a reload
        // requested after joining is dropped if the list is still loading. A null value means
        // nothing has been loaded yet, and the load goes ahead.
        Resource<ChallengesWrapper> value = this.wrapper.getValue();
        Resource.Status status = null;
        if (value != null) {
            status = value.getStatus();
        }
        if (status == Resource.Status.LOADING) {
            return;
        }
        MutableLiveData<Resource<ChallengesWrapper>> mutableLiveData = this.wrapper;
        Resource<ChallengesWrapper> previous = mutableLiveData.getValue();
        ChallengesWrapper challengesWrapper = null;
        if (previous != null) {
            challengesWrapper = previous.getData();
        }
        // The LOADING value carries the previous wrapper, null on the first load, so observers can
        // keep showing it while the request runs.
        mutableLiveData.setValue(new Resource<>(Resource.Status.LOADING, challengesWrapper, null, 4, null));
        this.repo.getChallengesWrapper(new Function2<ChallengesWrapper, StrafeError, Unit>() {
            @Override
            public Unit invoke(ChallengesWrapper loadedWrapper, StrafeError strafeError) {
                onResult(loadedWrapper, strafeError);
                return Unit.INSTANCE;
            }

            public final void onResult(ChallengesWrapper loadedWrapper, StrafeError strafeError) {
                // Success needs a non-null wrapper and no error. Otherwise the value becomes ERROR
                // with neither data nor the error object, so observers cannot read the cause from
                // it and the earlier wrapper is dropped.
                if (loadedWrapper != null && strafeError == null) {
                    ChallengesListViewModel.getWrapperLiveData(ChallengesListViewModel.this).setValue(new Resource<>(Resource.Status.DONE, loadedWrapper, null, 4, null));
                } else {
                    ChallengesListViewModel.getWrapperLiveData(ChallengesListViewModel.this).setValue(new Resource<>(Resource.Status.ERROR, null, null, 4, null));
                }
            }
        });
    }

    public final void observeChallenges(LifecycleOwner owner, Observer<Resource<ChallengesWrapper>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LiveDataExtensionsKt.observeReset(this.wrapper, owner, observer);
    }

    public static final class ChallengesListViewModelFactory implements ViewModelProvider.Factory {
        private final GameTabRepository repo;

        @Override // androidx.lifecycle.ViewModelProvider.Factory
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // The requested class is ignored; a new ChallengesListViewModel is returned cast to T.
            return (T) new ChallengesListViewModel(this.repo);
        }

        public ChallengesListViewModelFactory(GameTabRepository repo) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repo = repo;
        }
    }

    /**
     * Static accessor that lets the anonymous repository callback reach the private wrapper field.
     */
    public static final MutableLiveData getWrapperLiveData(ChallengesListViewModel challengesListViewModel) {
        return challengesListViewModel.wrapper;
    }
}

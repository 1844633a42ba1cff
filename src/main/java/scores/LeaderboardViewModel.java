/*
 * Holds the leaderboard summaries for a screen as a LiveData of Resource, which moves through
 * LOADING and then DONE or ERROR. loadLeaderboard sets LOADING and asks the ScoreRepository to
 * fetch, and the inner ResultCallback writes the outcome back into the same LiveData. Observers
 * attach through observe, and instances come from the nested factory, which supplies the
 * repository.
 */
package scores;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.profile.sports.LiveDataExtensionsKt;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeaderboardViewModel extends ViewModel {
    private final MutableLiveData<Resource<List<StrafeScoreLeaderboardSummary>>> results;
    private final ScoreRepository repo;

    public LeaderboardViewModel(ScoreRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
        this.results = new MutableLiveData();
    }

    /**
     * A call made while the current value is still loading is ignored, so repeated reloads send at
     * most one request at a time.
     */
    public final void loadLeaderboard(long userId) {
        Resource current = (Resource)this.results.getValue();
        boolean loading = false;
        if (current != null) {
            loading = current.isLoading();
        }

        if (!loading) {
            MutableLiveData liveData = this.results;
            Resource.Status status = Resource.Status.LOADING;
            Resource prev = (Resource)this.results.getValue();
            // LOADING carries the previous data so an existing list can stay on screen during a
            // refresh; the error is left null.
            liveData.setValue(new Resource(status, prev != null ? (List)prev.getData() : null, (StrafeError)null, 4, (DefaultConstructorMarker)null));
            this.repo.fetchLeaderboard(userId, (ResultCallback)(new ResultCallback()));
        }
    }

    public final void observe(LifecycleOwner owner, Observer<Resource<List<StrafeScoreLeaderboardSummary>>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        MutableLiveData liveData = this.results;
        LiveDataExtensionsKt.observeReset(liveData, owner, observer);
    }

    public static final class LeaderboardViewModelFactory implements ViewModelProvider.Factory {
        private final ScoreRepository repo;

        public LeaderboardViewModelFactory(ScoreRepository repo) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.repo = repo;
        }

        /**
         * Ignores modelClass and builds a LeaderboardViewModel, so a request for any other class
         * through this factory still returns this type.
         */
        public ViewModel create(Class modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (ViewModel)(new LeaderboardViewModel(this.repo));
        }

        /**
         * Falls back to the interface default, which in the lifecycle library delegates to the
         * one-argument create.
         */
        public ViewModel create(Class modelClass, CreationExtras extras) {
            return ViewModelProvider.Factory.super.create(modelClass, extras);
        }
    }

    private final class ResultCallback extends Lambda implements Function2 {
        ResultCallback() {
            super(2);
        }

        public final void onResult(List<StrafeScoreLeaderboardSummary> items, StrafeError error) {
            // Any other combination becomes ERROR with no data, which drops the list kept during
            // LOADING. An empty or unreadable response body arrives here as two nulls and so
            // becomes ERROR with a null error.
            if (items != null && error == null) {
                MutableLiveData liveData = LeaderboardViewModel.this.results;
                Resource.Status status = Resource.Status.DONE;
                liveData.setValue(new Resource(status, items, (StrafeError)null, 4, (DefaultConstructorMarker)null));
            } else {
                MutableLiveData liveData = LeaderboardViewModel.this.results;
                liveData.setValue(new Resource(Resource.Status.ERROR, (List)null, error));
            }

        }

        public Object invoke(Object items, Object error) {
            this.onResult((List)items, (StrafeError)error);
            return Unit.INSTANCE;
        }
    }
}

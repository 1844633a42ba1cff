/*
 * Keeps one division's leaderboard entries in a LiveData and loads them at most once through
 * LeaderboardRepository.fetchEntries. loadEntries either re-emits the cached value or starts a
 * fetch. LoadEntriesCallback turns the response into a Pair with a null first element and a copied
 * list, or into null on failure, and posts it. An observer added through observe must still be
 * active when the response arrives, or the result is discarded and nothing is cached.
 */
package leaderboard;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DivisionLeaderboardViewModel extends ViewModel {
    /**
     * Null means nothing has loaded yet or the last load failed; in this class the Pair's first
     * element is always null.
     */
    private final MutableLiveData<Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>>> entries;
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
            // The unchecked cast returns this model whatever class is requested, each built on the
            // factory's shared repository.
            return (T) new DivisionLeaderboardViewModel(this.repository);
        }
    }

    public DivisionLeaderboardViewModel(LeaderboardRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        this.entries = new MutableLiveData<>();
    }

    /**
     * Observation is bound to the owner's lifecycle (a fragment or its view), which also decides
     * whether a fetched result is kept.
     */
    public final void observe(LifecycleOwner fr, Observer<Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>>> observer) {
        Intrinsics.checkNotNullParameter(fr, "fr");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.entries.observe(fr, observer);
    }

    /**
     * Inner class, so each call writes to the enclosing model's entries.
     */
    private final class LoadEntriesCallback extends Lambda<Unit> implements Function2<List<? extends StrafeScoreLeaderboardEntry>, StrafeError, Unit> {
        LoadEntriesCallback() {
            super(2);
        }

        @Override
        public Unit invoke(List<? extends StrafeScoreLeaderboardEntry> list, StrafeError strafeError) {
            onResult(list, strafeError);
            return Unit.INSTANCE;
        }

        public final void onResult(List<? extends StrafeScoreLeaderboardEntry> list, StrafeError strafeError) {
            // Results that arrive with no active observer are dropped
            if (!DivisionLeaderboardViewModel.this.entries.hasActiveObservers()) {
                return;
            }
            // A null list with a null error also comes here when the response had no body, and it
            // counts as a failure.
            if (list != null && strafeError == null) {
                // toList keeps the posted list apart from the response's list; postValue may be
                // called from any thread.
                DivisionLeaderboardViewModel.this.entries.postValue(new Pair(null, CollectionsKt.toList(list)));
            } else {
                // Posting null clears the cache, so the next loadEntries fetches again.
                DivisionLeaderboardViewModel.this.entries.postValue(null);
            }
        }
    }

    public final void loadEntries(StrafeScoreDivision division) {
        Intrinsics.checkNotNullParameter(division, "division");
        // The cache holds one list whatever division is passed, so a cached value is re-set and
        // observers receive it again without a request.
        if (this.entries.getValue() != null) {
            MutableLiveData<Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>>> mutableLiveData = this.entries;
            // setValue must run on the main thread.
            mutableLiveData.setValue(mutableLiveData.getValue());
        } else {
            // The division's id is what fetchEntries receives; there is no guard against a second
            // request while one is pending.
            this.repository.fetchEntries(division.getId(), new LoadEntriesCallback());
        }
    }
}

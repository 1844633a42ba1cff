/*
 * Holds a period leaderboard as a Pair of a single entry and the entry list, loaded through
 * fetchWrapper. loadEntries reuses the cached pair unless the division is a friends division and
 * the filter has changed; lastFilter records the filter sent with the latest request.
 * LoadEntriesCallback splits the Wrapper into its entry and a copied entries list, or posts null
 * on failure. A result arriving while no observer is active is discarded and leaves the cache
 * empty.
 */
package leaderboard;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util.Logger;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Period;
import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PeriodLeaderboardViewModel extends ViewModel {
    /**
     * First element is wrapper.getEntry(), second the copied entries; null means nothing loaded or
     * the last load failed.
     */
    private final MutableLiveData<Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>>> entries;
    /**
     * Starts at 0; a first load still fetches for any filter because entries is null then.
     */
    private int lastFilter;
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
            return (T) new PeriodLeaderboardViewModel(this.repository);
        }
    }

    public PeriodLeaderboardViewModel(LeaderboardRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        this.entries = new MutableLiveData<>();
    }

    public final void observe(LifecycleOwner fr, Observer<Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>>> observer) {
        Intrinsics.checkNotNullParameter(fr, "fr");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.entries.observe(fr, observer);
    }

    /**
     * Returns the filter sent with the latest request, even if that request failed.
     */
    public final int getLastFilter() {
        return this.lastFilter;
    }

    private final class LoadEntriesCallback extends Lambda<Unit> implements Function2<StrafeScoreLeaderboardEntry.Wrapper, StrafeError, Unit> {
        LoadEntriesCallback() {
            super(2);
        }

        @Override
        public Unit invoke(StrafeScoreLeaderboardEntry.Wrapper wrapper, StrafeError strafeError) {
            onResult(wrapper, strafeError);
            return Unit.INSTANCE;
        }

        public final void onResult(StrafeScoreLeaderboardEntry.Wrapper wrapper, StrafeError strafeError) {
            // Results that arrive with no active observer are dropped
            if (!PeriodLeaderboardViewModel.this.entries.hasActiveObservers()) {
                return;
            }
            if (wrapper != null && strafeError == null) {
                PeriodLeaderboardViewModel.this.entries.postValue(new Pair(wrapper.getEntry(), CollectionsKt.toList(wrapper.getEntries())));
            } else {
                // Null clears the cache, so the next loadEntries fetches whatever the filter.
                PeriodLeaderboardViewModel.this.entries.postValue(null);
            }
        }
    }

    public final void loadEntries(StrafeScoreDivision division, int periodId, int page, int filter, Period period) {
        Intrinsics.checkNotNullParameter(division, "division");
        Logger.logDebug("Leaderboard", "Existing data for friends: " + this.entries.getValue());
        // Cached data is reused unless a friends division asks for a different filter
        if (this.entries.getValue() != null && (filter == this.lastFilter || !division.isFriends())) {
            Logger.logDebug("Leaderboard", "Friends: Value from friendsData");
            MutableLiveData<Pair<StrafeScoreLeaderboardEntry, List<StrafeScoreLeaderboardEntry>>> mutableLiveData = this.entries;
            // Re-setting the same value makes observers receive it again; this must run on the
            // main thread.
            mutableLiveData.setValue(mutableLiveData.getValue());
            return;
        }
        // Recorded before the response arrives, so it changes even if the fetch fails.
        this.lastFilter = filter;
        // periodId goes to fetchWrapper's seasonId and period chooses the endpoint; the division
        // is only used for its isFriends check.
        this.repository.fetchWrapper(periodId, period, page, filter, new LoadEntriesCallback());
    }
}

/*
 * Exposes a match, its game details and the user's vote on it as three observable values for a
 * screen, each updated from MatchRepository callbacks. The match value is a custom LiveData that
 * refreshes itself on a 15-second schedule while it has active observers. When only an exchange
 * key is known, it resolves the match id from that key first. Each successful match load feeds
 * back into the view model, which starts the vote load once, and placeVote needs both a loaded
 * match and loaded vote data. Every load posts a loading state first, is skipped while one is
 * already pending, and keeps the last data meanwhile.
 */
package com.obsalor.android.ui.match.viewmodels;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.ExchangeIdsResponse;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.match.GameDetails;
import com.elrirel.android.models.match.modules.VoteData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.profile.sports.LiveDataExtensionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.comments.MatchRepository;

/**
 * Holds match, details and vote state as observable values; the match value polls from onActive()
 * until onInactive().
 */
public final class MatchViewModel extends ViewModel {
    /**
     * Source of the match, details, exchange-id and vote calls; the same instance is handed to
     * MatchLiveData.
     */
    @NotNull
    private final MatchRepository repo;
    /**
     * Stays empty until loadDetails is first called; nothing in this class loads details on its
     * own.
     */
    @NotNull
    private final MutableLiveData<Resource<GameDetails>> detailsLive;
    @NotNull
    private final MatchLiveData matchLive;
    /**
     * Null until the first vote load posts; the constructor callback uses that null to decide
     * whether to load votes.
     */
    @NotNull
    private final MutableLiveData<MatchViewModel.VoteResource> voteLive = new MutableLiveData<>();

    public MatchViewModel(@Nullable Long matchId, @Nullable String exchangeKey, @NotNull MatchRepository networkRepo) {
        super();
        detailsLive = new MutableLiveData<>();
        // The callback runs after every successful match fetch, including each 15-second poll, so
        // the null check inside keeps votes from reloading on every poll.
        matchLive = new MatchLiveData(matchId, exchangeKey, networkRepo, new Function1<Match, Unit>() {
            @Override
            public Unit invoke(@NotNull Match it) {
                // Votes are loaded once, for the first match that arrives
                if (MatchViewModel.this.getVoteLive().getValue() == null) {
                    MatchViewModel.this.loadVotes(it);
                }
                return Unit.INSTANCE;
            }
        });
        this.repo = networkRepo;
    }

    /**
     * Fetches vote data for the given match and turns the result into a VoteStatus; a call made
     * while the value shows Loading returns at once.
     */
    private final void loadVotes(final Match match) {
        MatchViewModel.VoteResource current = this.voteLive.getValue();
        MatchViewModel.VoteStatus currentStatus = current != null ? current.getStatus() : null;
        MatchViewModel.VoteStatus loading = MatchViewModel.VoteStatus.Loading;
        if (currentStatus == loading) {
            return;
        }

        MatchViewModel.VoteResource previous = this.voteLive.getValue();
        // The previous VoteData stays attached while loading, so a view can keep showing the last
        // counts; postValue may be called from any thread, which suits a method reached from
        // repository callbacks.
        this.voteLive.postValue(new MatchViewModel.VoteResource(loading, previous != null ? previous.getData() : null));
        this.repo.fetchVoteData(match, new Function2<VoteData, StrafeError, Unit>() {
            @Override
            public Unit invoke(@Nullable VoteData data, @Nullable StrafeError e) {
                // A non-null result is used even when an error is also passed; only a null result
                // maps to Error, and that value carries no vote data.
                if (data != null) {
                    // Odds are still being calculated while any choice has none
                    boolean oddsMissing = false;
                    for (VoteData.Choice choice : data.getAvailableChoices()) {
                        if (choice.getOdds() == null) {
                            oddsMissing = true;
                            break;
                        }
                    }

                    // The order of checks matters: missing odds win over a cast vote. Example: two
                    // choices with odds and castedVote set gives Voted; the same data with one
                    // null odds gives CalculatingOdds.
                    if (oddsMissing) {
                        MatchViewModel.this.getVoteLive().postValue(new MatchViewModel.VoteResource(MatchViewModel.VoteStatus.CalculatingOdds, data));
                    } else if (data.getCastedVote() != null) {
                        MatchViewModel.this.getVoteLive().postValue(new MatchViewModel.VoteResource(MatchViewModel.VoteStatus.Voted, data));
                    } else {
                        MatchViewModel.this.getVoteLive().postValue(new MatchViewModel.VoteResource(MatchViewModel.VoteStatus.Idle, data));
                    }
                } else {
                    MatchViewModel.this.getVoteLive().postValue(new MatchViewModel.VoteResource(MatchViewModel.VoteStatus.Error, null));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Submits the user's vote for one side, using the loaded match's id and sport and the current
     * vote data. It returns without a request when any of those is missing, or while the vote
     * value shows Loading or Voting.
     */
    public final void placeVote(@NotNull final Side side, @NotNull final AnalyticsManager.Category cat) {
        Resource<Match> matchResource = this.matchLive.getValue();
        if (matchResource == null) {
            return;
        }
        Match match = matchResource.getData();
        if (match == null) {
            return;
        }
        // The long id is narrowed to int for submitVote; for example 4821L becomes 4821.
        final int matchId = (int) match.getId();

        Resource<Match> sportResource = this.matchLive.getValue();
        if (sportResource == null) {
            return;
        }
        Match sportMatch = sportResource.getData();
        if (sportMatch == null) {
            return;
        }
        final GameInfo sport = sportMatch.getSport();
        if (sport == null) {
            return;
        }

        MatchViewModel.VoteResource voteResource = this.voteLive.getValue();
        if (voteResource == null) {
            return;
        }
        final VoteData currentVotes = voteResource.getData();
        if (currentVotes == null) {
            return;
        }

        MatchViewModel.VoteResource statusResource = this.voteLive.getValue();
        MatchViewModel.VoteStatus voting = MatchViewModel.VoteStatus.Voting;
        if ((statusResource != null ? statusResource.getStatus() : null) == voting) {
            return;
        }
        MatchViewModel.VoteResource loadingResource = this.voteLive.getValue();
        if ((loadingResource != null ? loadingResource.getStatus() : null) == MatchViewModel.VoteStatus.Loading) {
            return;
        }

        MatchViewModel.VoteResource previous = this.voteLive.getValue();
        // Voting is posted before the request so the guards above reject further calls once it is
        // applied, and the old VoteData stays visible until the result arrives.
        this.voteLive.postValue(new MatchViewModel.VoteResource(voting, previous != null ? previous.getData() : null));
        this.repo.submitVote(matchId, cat, sport, currentVotes, side, new Function2<VoteData, StrafeError, Unit>() {
            @Override
            public Unit invoke(@Nullable VoteData data, @Nullable StrafeError e) {
                // Unlike loadVotes, a result that comes together with an error is treated as a
                // failure here.
                if (data != null && e == null) {
                    // Odds are still being calculated while any choice has none
                    boolean oddsMissing = false;
                    for (VoteData.Choice choice : data.getAvailableChoices()) {
                        if (choice.getOdds() == null) {
                            oddsMissing = true;
                            break;
                        }
                    }

                    // Same classification as in loadVotes: missing odds first, then a cast vote,
                    // otherwise Idle.
                    if (oddsMissing) {
                        MatchViewModel.this.getVoteLive().postValue(new MatchViewModel.VoteResource(MatchViewModel.VoteStatus.CalculatingOdds, data));
                    } else if (data.getCastedVote() != null) {
                        MatchViewModel.this.getVoteLive().postValue(new MatchViewModel.VoteResource(MatchViewModel.VoteStatus.Voted, data));
                    } else {
                        MatchViewModel.this.getVoteLive().postValue(new MatchViewModel.VoteResource(MatchViewModel.VoteStatus.Idle, data));
                    }
                } else {
                    MatchViewModel.this.getVoteLive().postValue(new MatchViewModel.VoteResource(MatchViewModel.VoteStatus.Error, null));
                }
                return Unit.INSTANCE;
            }
        });
    }

    @NotNull
    public final MutableLiveData<Resource<GameDetails>> getDetailsLive() {
        return this.detailsLive;
    }

    @NotNull
    public final MatchViewModel.MatchLiveData getMatchLive() {
        return this.matchLive;
    }

    @NotNull
    public final MutableLiveData<MatchViewModel.VoteResource> getVoteLive() {
        return this.voteLive;
    }

    /**
     * Registers the observer with the given owner through observeReset rather than the plain
     * observe method.
     */
    public final void observeDetails(@NotNull LifecycleOwner owner, @NotNull Observer<Resource<GameDetails>> observer) {
        LiveDataExtensionsKt.observeReset(this.detailsLive, owner, observer);
    }

    public final void observeMatch(@NotNull LifecycleOwner owner, @NotNull Observer<Resource<Match>> observer) {
        LiveDataExtensionsKt.observeReset(this.matchLive, owner, observer);
    }

    /**
     * Fetches details for the match and the given match type index, which is passed to the
     * repository unchanged. Calls made while a details load is pending are dropped.
     */
    public final void loadDetails(@NotNull final Match match, int matchTypeIndex) {
        Resource<GameDetails> current = this.detailsLive.getValue();
        Resource.Status currentStatus = current != null ? current.getStatus() : null;
        Resource.Status loading = Resource.Status.LOADING;
        if (currentStatus == loading) {
            return;
        }

        Resource<GameDetails> previous = this.detailsLive.getValue();
        // The previous details stay attached to the LOADING value, but an error replaces them with
        // null data.
        this.detailsLive.postValue(new Resource<>(loading, previous != null ? previous.getData() : null, null, 4, null));
        this.repo.fetchGameDetails(match.getId(), matchTypeIndex, new Function2<GameDetails, StrafeError, Unit>() {
            @Override
            public Unit invoke(@Nullable GameDetails data, @Nullable StrafeError e) {
                if (data != null && e == null) {
                    MatchViewModel.this.getDetailsLive().postValue(new Resource<>(Resource.Status.DONE, data, null, 4, null));
                } else {
                    MatchViewModel.this.getDetailsLive().postValue(new Resource<>(Resource.Status.ERROR, null, null, 4, null));
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Asks for an immediate fetch outside the polling schedule; it is ignored if a fetch is
     * already marked as loading.
     */
    public final void refreshMatch() {
        this.matchLive.refresh();
    }

    /**
     * Match LiveData that polls only while it has active observers. It owns its executor, and it
     * fills in matchId once the exchange key has been resolved.
     */
    public static final class MatchLiveData extends MutableLiveData<Resource<Match>> {
        @NotNull
        private final MatchRepository repo;
        /**
         * Not final: refresh sets it from the exchange lookup, after which later refreshes fetch
         * by id directly.
         */
        @Nullable
        private Long matchId;
        @Nullable
        private final String exchangeKey;
        /**
         * Null until the first activation; replaced on each activation and shut down on each
         * deactivation.
         */
        @Nullable
        private ScheduledExecutorService refreshExecutor;
        /**
         * Called from the repository callback after each successful fetch, with the fetched match.
         */
        @NotNull
        private final Function1<? super Match, Unit> didLoadMatch;

        /**
         * True only while the current value is in a loading state, whatever data it holds.
         */
        private final boolean hasCachedMatch() {
            Resource<Match> resource = this.getValue();
            return resource != null && resource.isLoading();
        }

        /**
         * With force set, the loading check is skipped and a fetch always starts.
         */
        private final void loadMatch(long matchId, boolean force) {
            if (!this.hasCachedMatch() || force) {
                this.repo.fetchMatch(matchId, new Function2<Match, StrafeError, Unit>() {
                    @Override
                    public Unit invoke(@Nullable Match match, @Nullable StrafeError e) {
                        if (match != null) {
                            MatchLiveData.this.postValue(new Resource<>(Resource.Status.DONE, match, null, 4, null));
                            MatchLiveData.this.didLoadMatch.invoke(match);
                        } else {
                            // A failed fetch drops the previous match data, since the ERROR value
                            // carries null.
                            MatchLiveData.this.postValue(new Resource<>(Resource.Status.ERROR, null, null, 4, null));
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        /**
         * Any earlier executor is shut down first, so at most one polling schedule exists per
         * instance.
         */
        private final void startPolling() {
            ScheduledExecutorService previous = this.refreshExecutor;
            if (previous != null) {
                previous.shutdownNow();
            }

            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            this.refreshExecutor = executor;
            if (executor != null) {
                // Initial delay 0 and period 15000 ms: the first refresh runs right after
                // activation, then every 15 seconds, e.g. at 0, 15 and 30 seconds. Ticks run one
                // at a time on the single scheduler thread, and refresh itself skips a tick while
                // the value still shows LOADING.
                executor.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        MatchLiveData.this.pollOnce();
                    }
                }, 0L, 15000L, TimeUnit.MILLISECONDS);
            }
        }

        private final void pollOnce() {
            this.refresh();
        }

        /**
         * shutdownNow cancels the pending ticks; the field still points at the stopped executor
         * until the next startPolling replaces it.
         */
        private final void stopPolling() {
            ScheduledExecutorService executor = this.refreshExecutor;
            if (executor != null) {
                executor.shutdownNow();
            }
        }

        // Starts polling for match updates
        @Override
        protected void onActive() {
            super.onActive();
            // LiveData calls onActive when the count of observers in a started state goes from
            // zero to one, so polling follows the observing screen's visibility.
            this.startPolling();
        }

        // Stops polling for match updates
        @Override
        protected void onInactive() {
            super.onInactive();
            this.stopPolling();
        }

        /**
         * Posts LOADING with the previous match kept, then either fetches by id or first resolves
         * the id from exchangeKey. With neither an id nor a key, it ends in ERROR with no data.
         * Example: with matchId null and a key set, it calls fetchExchangeIdsByUuid, then
         * loadMatch with the returned id.
         */
        public final void refresh() {
            Resource<Match> current = this.getValue();
            Resource.Status currentStatus = current != null ? current.getStatus() : null;
            Resource.Status loading = Resource.Status.LOADING;
            // postValue applies the LOADING value later on the main thread, so this check sees it
            // only once that has happened.
            if (currentStatus == loading) {
                return;
            }

            Resource<Match> previous = this.getValue();
            this.postValue(new Resource<>(loading, previous != null ? previous.getData() : null, null, 4, null));
            Long id = this.matchId;
            if (id == null) {
                String key = this.exchangeKey;
                if (key != null) {
                    // Resolve the match id from the exchange key first
                    this.repo.fetchExchangeIdsByUuid(key, new Function2<ExchangeIdsResponse, StrafeError, Unit>() {
                        @Override
                        public Unit invoke(@Nullable ExchangeIdsResponse response, @Nullable StrafeError e) {
                            if (response != null && e == null) {
                                // Stored so the exchange lookup is done only once per instance.
                                MatchLiveData.this.matchId = response.getId();
                                MatchLiveData.this.loadMatch(response.getId(), true);
                            } else {
                                MatchLiveData.this.postValue(new Resource<>(Resource.Status.ERROR, null, null, 4, null));
                            }
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    this.postValue(new Resource<>(Resource.Status.ERROR, null, null, 4, null));
                }
            } else {
                this.loadMatch(id, true);
            }
        }

        public MatchLiveData(@Nullable Long matchId, @Nullable String exchangeKey, @NotNull MatchRepository networkRepo, @NotNull Function1<? super Match, Unit> didLoadMatch) {
            super();
            this.repo = networkRepo;
            this.didLoadMatch = didLoadMatch;
            this.matchId = matchId;
            this.exchangeKey = exchangeKey;
        }
    }

    /**
     * Builds the view model from a match id, an exchange key or both, passing on the given
     * repository.
     */
    public static final class MatchViewModelFactory implements ViewModelProvider.Factory {
        @Nullable
        private final Long cid;
        @Nullable
        private final String exchange_key;
        @NotNull
        private final MatchRepository repo;

        @NotNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
            // modelClass is not consulted; every call returns a new MatchViewModel cast to T.
            return (T) new MatchViewModel(this.cid, this.exchange_key, this.repo);
        }

        public MatchViewModelFactory(@Nullable Long cid, @Nullable String exchange_key, @NotNull MatchRepository repo) {
            super();
            this.cid = cid;
            this.exchange_key = exchange_key;
            this.repo = repo;
        }
    }

    /**
     * Immutable pair of a vote status and the vote data that goes with it; data is null for Error
     * and may be null while Loading or Voting before any data exists.
     */
    public static final class VoteResource {
        @NotNull
        private final MatchViewModel.VoteStatus status;
        @Nullable
        private final VoteData data;

        @NotNull
        public final MatchViewModel.VoteStatus getStatus() {
            return this.status;
        }

        @Nullable
        public final VoteData getData() {
            return this.data;
        }

        public VoteResource(@NotNull MatchViewModel.VoteStatus status, @Nullable VoteData data) {
            super();
            this.status = status;
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VoteResource)) {
                return false;
            }
            VoteResource other = (VoteResource) o;
            // Status is an enum, so an identity comparison is enough; data uses Objects.equals, so
            // two null data values match.
            if (this.status != other.status) {
                return false;
            }
            return Objects.equals(this.data, other.data);
        }

        @Override
        public int hashCode() {
            // Multiplies the status hash by 31 and adds the data hash, with 0 for null data, which
            // is consistent with equals.
            int result = this.status.hashCode() * 31;
            VoteData voteData = this.data;
            return result + (voteData == null ? 0 : voteData.hashCode());
        }

        @Override
        public String toString() {
            return "VoteResource(status=" + this.status + ", resource=" + this.data + ")";
        }
    }

    /**
     * Loading and Voting mark a request in flight and block new vote loads or votes; the other
     * four are end states set from a repository result.
     */
    public enum VoteStatus {
        Loading,
        Voting,
        Voted,
        Idle,
        CalculatingOdds,
        Error
    }

}

/*
 * Holds two separately loaded badge sections for one match, a games stream and a details stream,
 * each kept in its own LiveData as a Resource with a status. A screen subscribes with observeGames
 * or observeDetails and then calls loadGames or loadDetails. Each load posts LOADING and asks
 * StrafeApiClient for the stored matchId. Its callback turns the query result into a section
 * through BadgeItems.factory and posts DONE or ERROR. The two streams share only matchId and the
 * client, and loading one never touches the other.
 */
package app.match.data;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.signup.BadgeItems;
import app.profile.sports.LiveDataExtensionsKt;

import com.obsalor.android.utils.viewmodels.Resource;
import com.obsalor.android.utils.viewmodels.Resource.Status;
import com.elrirel.android.api.StrafeError;

import app.auth.AllBadgesQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchModuleViewModel extends ViewModel {
    private final long matchId;
    private final StrafeApiClient repository;
    /**
     * Written by loadGames and its callback; outside code reaches it only through observeGames or
     * the static getGamesData accessor.
     */
    private final MutableLiveData<Resource<BadgeItems.BadgeSection>> gamesData;

    /**
     * Has the same lifecycle as gamesData but is fed by loadDetails, and it is also exposed
     * directly through getDetailsData.
     */
    private final MutableLiveData<Resource<BadgeItems.BadgeSection>> detailsData = new MutableLiveData<>();

    public static final class Factory implements ViewModelProvider.Factory {
        private final long matchId;
        private final StrafeApiClient repository;

        public Factory(long matchId, StrafeApiClient repository) {
            Intrinsics.checkNotNullParameter(repository, "repo");
            this.matchId = matchId;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // create ignores modelClass and always builds a MatchModuleViewModel, so the unchecked
            // cast holds only when this factory is asked for that class.
            return (T) new MatchModuleViewModel(this.matchId, this.repository);
        }
    }

    public MatchModuleViewModel(long matchId, StrafeApiClient repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.matchId = matchId;
        this.repository = repo;
        this.gamesData = new MutableLiveData<>();
    }

    public final MutableLiveData<Resource<BadgeItems.BadgeSection>> getDetailsData() {
        return this.detailsData;
    }

    public final StrafeApiClient getRepository() {
        return this.repository;
    }

    public final void observeGames(LifecycleOwner owner, Observer<Resource<BadgeItems.BadgeSection>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LiveDataExtensionsKt.observeReset(this.gamesData, owner, observer);
    }

    public final void observeDetails(LifecycleOwner owner, Observer<Resource<BadgeItems.BadgeSection>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LiveDataExtensionsKt.observeReset(this.detailsData, owner, observer);
    }

    public final void loadGames() {
        Resource<BadgeItems.BadgeSection> currentData = this.gamesData.getValue();
        Status status = currentData != null ? currentData.getStatus() : null;
        // A load already in flight makes this call a no-op, so repeated calls issue at most one
        // request at a time; a null status (never loaded), DONE or ERROR lets the reload go ahead.
        if (status == Status.LOADING) {
            return;
        }

        MutableLiveData<Resource<BadgeItems.BadgeSection>> mutableLiveData = this.gamesData;
        Resource<BadgeItems.BadgeSection> value = mutableLiveData.getValue();
        // The LOADING value carries over the previous section, if any, so observers can keep
        // showing old data while the refresh runs; on the first load that data is null.
        Resource<BadgeItems.BadgeSection> loading = new Resource<>(Status.LOADING, (value != null ? value.getData() : null), null, 4, null);
        mutableLiveData.setValue(loading);

        // The client calls back through Function2.invoke with (query data, error); invoke casts
        // both and forwards them to handleResult.
        class GamesLoadCallback extends Lambda implements Function2 {
            public GamesLoadCallback() {
                super(2);
            }

            public Unit handleResult(AllBadgesQuery.Data result, StrafeError error) {
                // Only the result is used to build the section, and error is not consulted; a null
                // section from the factory yields ERROR with no data, replacing any section the
                // LOADING value carried over.
                BadgeItems.BadgeSection createdSection = BadgeItems.factory.fromSection(repository.getContext(), result);
                MutableLiveData<Resource<BadgeItems.BadgeSection>> mutableLiveData2 = MatchModuleViewModel.getGamesData(MatchModuleViewModel.this);
                Resource<BadgeItems.BadgeSection> value2;
                if (createdSection != null) {
                    value2 = new Resource<>(Status.DONE, createdSection, null, 4, null);
                }else{
                    value2 = new Resource<>(Status.ERROR, null, null, 4, null);
                }
                // LiveData.setValue must run on the main thread, so this callback depends on the
                // client delivering its results there.
                mutableLiveData2.setValue(value2);
                return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object result, Object error) {
                return handleResult((AllBadgesQuery.Data) result, (StrafeError) error);
            }
        }

        this.repository.loadMatchOverview(this.matchId, new GamesLoadCallback());
    }

    /**
     * Static accessor for the private gamesData field, used by the local callback class.
     */
    public static final MutableLiveData getGamesData(MatchModuleViewModel viewModel) {
        return viewModel.gamesData;
    }

    public final void loadDetails() {
        Resource<BadgeItems.BadgeSection> currentData = this.detailsData.getValue();
        Status status = currentData != null ? currentData.getStatus() : null;
        if (status == Status.LOADING) {
            return;
        }
        MutableLiveData<Resource<BadgeItems.BadgeSection>> mutableLiveData = this.detailsData;
        Resource<BadgeItems.BadgeSection> value = mutableLiveData.getValue();
        Resource<BadgeItems.BadgeSection> loading = new Resource<>(Status.LOADING, (value != null ? value.getData() : null), null, 4, null);
        mutableLiveData.setValue(loading);

        // Mirrors GamesLoadCallback, but writes into detailsData.
        class DetailsLoadCallback extends Lambda implements Function2 {
            public DetailsLoadCallback() {
                super(2);
            }

            public Unit handleResult(AllBadgesQuery.Data result, StrafeError error) {
                BadgeItems.BadgeSection createdSection = BadgeItems.factory.fromSection(repository.getContext(), result);
                MutableLiveData<Resource<BadgeItems.BadgeSection>> mutableLiveData2 = MatchModuleViewModel.this.getDetailsData();
                Resource<BadgeItems.BadgeSection> value2;
                if (createdSection != null) {
                    value2 = new Resource<>(Status.DONE, createdSection, null, 4, null);
                }else{
                    value2 = new Resource<>(Status.ERROR, null, null, 4, null);
                }
                mutableLiveData2.setValue(value2);
                return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object result, Object error) {
                return handleResult((AllBadgesQuery.Data) result, (StrafeError) error);
            }
        }

        // Details come from loadMatchModules, which narrows the same query by limit and priority,
        // unlike the unfiltered overview query used by loadGames.
        this.repository.loadMatchModules(this.matchId, new DetailsLoadCallback());
    }
}

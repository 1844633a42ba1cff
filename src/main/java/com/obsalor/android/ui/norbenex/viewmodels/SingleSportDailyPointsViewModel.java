/*
 * Daily-points view model for one sport; its fetch starts when a value is written to sportIdInput,
 * not through a load method. The mediator observes that input and, for the value 1, sets LOADING
 * and asks the repository for the user's points in the given sport. RefreshCallback then applies
 * the response with animation and posts DONE or ERROR to the same mediator, and the public status
 * mirrors it. Offset and limit are passed as null, and a null limit keeps every section.
 */
package com.obsalor.android.ui.norbenex.viewmodels;

import account.CurrentUser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.scores2.RemoteDataSource;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.User;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleSportDailyPointsViewModel extends DailyPointsViewModel {
    /**
     * Holds the status and also forwards sportIdInput changes. MediatorLiveData observes its
     * sources only while it has an active observer, so writing to sportIdInput starts a fetch only
     * while something observes status.
     */
    private final MediatorLiveData<Resource.Status> statusMediator = new MediatorLiveData<>();
    private final MutableLiveData<Integer> sportIdInput = new MutableLiveData<>();
    private final Sport sport;
    private final LiveData<Resource.Status> status;

    public SingleSportDailyPointsViewModel(
            final RemoteDataSource strafeScoreNetworkRepo,
            final CurrentUser loggedUser,
            final User user,
            final Type type,
            final Sport sport
    ) {
        super(strafeScoreNetworkRepo, loggedUser, user, type, null, null);
        this.sport = sport;
        // Emits the mediator's current value on each change; requireNonNull throws if the mediator
        // ever holds null.
        status = Transformations.map(statusMediator, new androidx.arch.core.util.Function<Resource.Status, Resource.Status>() {
            @Override
            public Resource.Status apply(Resource.Status it) {
                return Objects.requireNonNull(statusMediator.getValue());
            }
        });
        statusMediator.addSource(
                sportIdInput,
                new ObserverFunctionAdapter(new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(@Nullable Integer it) {
                        // Only 1 starts a fetch; null and every other value are ignored, so the
                        // value passed below is always 1.
                        if (it == null || it != 1) {
                            return Unit.INSTANCE;
                        }

                        // setValue is allowed here because LiveData delivers source changes on the
                        // main thread.
                        statusMediator.setValue(Resource.Status.LOADING);

                        getRepo().fetchPointsRange(
                                user.getId(),
                                sport.getId(),
                                100,
                                it,
                                new RefreshCallback(SingleSportDailyPointsViewModel.this)
                        );
                        return Unit.INSTANCE;
                    }
                })
        );
    }

    /**
     * Package-private so RefreshCallback can post the final status.
     */
    MediatorLiveData<Resource.Status> getStatusMediator() {
        return statusMediator;
    }

    public MutableLiveData<Integer> getSportIdInput() {
        return sportIdInput;
    }

    public LiveData<Resource.Status> getStatus() {
        return status;
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final RemoteDataSource repo;
        private final CurrentUser loggedUser;
        private final User user;
        private final Sport sport;

        public Factory(
                final RemoteDataSource repo,
                final CurrentUser loggedUser,
                final User user,
                final Sport sport
        ) {
            this.repo = repo;
            this.loggedUser = loggedUser;
            this.user = user;
            this.sport = sport;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds this type with SingleSportNearYou.
            return (T) new SingleSportDailyPointsViewModel(
                    repo,
                    loggedUser,
                    user,
                    Type.SingleSportNearYou,
                    sport
            );
        }
    }
}

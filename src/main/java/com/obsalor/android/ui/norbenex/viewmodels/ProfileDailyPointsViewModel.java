/*
 * Daily-points view model for the profile recap; it loads on demand and reports progress through a
 * status LiveData. loadData marks LOADING, clears any previous table and asks the repository for
 * the viewed user's points. The callback hands the response to applyResponse without animation and
 * then posts the final status. The Factory builds it with the ProfileModuleRecap type and the
 * offset and limit given by the caller.
 */
package com.obsalor.android.ui.norbenex.viewmodels;

import account.CurrentUser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.scores2.RemoteDataSource;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.StrafeNorbeNexWrapper;
import com.elrirel.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileDailyPointsViewModel extends DailyPointsViewModel {
    private final MutableLiveData<Resource.Status> status = new MutableLiveData<>();

    public ProfileDailyPointsViewModel(
            final RemoteDataSource repo,
            final CurrentUser loggedUser,
            final User user,
            final Type type,
            final @Nullable Integer offset,
            final @Nullable Integer limit
    ) {
        super(repo, loggedUser, user, type, offset, limit);
    }

    public MutableLiveData<Resource.Status> getStatus() {
        return status;
    }

    public void loadData() {
        // Ignores calls while a fetch is pending, so rows are not built twice from overlapping
        // responses. Status stays LOADING until the posted DONE or ERROR is delivered.
        if (status.getValue() == Resource.Status.LOADING) {
            return;
        }

        // setValue takes effect at once, so the guard above sees it on the next call, but it must
        // be called on the main thread.
        status.setValue(Resource.Status.LOADING);

        // Clears first because applyResponse only appends.
        if (getRows().size() != 0) {
            clearData();
        }

        // A null response adds no rows. Status becomes ERROR when the request failed, else DONE.
        getRepo().fetchDailyPoints(
                getUser().getId(),
                getLoggedUser(),
                new Function2<StrafeNorbeNexWrapper, StrafeError, Unit>() {
                    @Override
                    public Unit invoke(
                            final @Nullable StrafeNorbeNexWrapper response,
                            final @Nullable StrafeError error
                    ) {
                        applyResponse(response, false);
                        // postValue can be called from any thread and delivers the value later on
                        // the main thread.
                        status.postValue(error != null ? Resource.Status.ERROR : Resource.Status.DONE);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final RemoteDataSource repo;
        private final CurrentUser loggedUser;
        private final User user;
        private final @Nullable Integer offset;
        private final @Nullable Integer limit;

        public Factory(
                final RemoteDataSource repo,
                final CurrentUser loggedUser,
                final User user,
                final @Nullable Integer offset,
                final @Nullable Integer limit
        ) {
            this.repo = repo;
            this.loggedUser = loggedUser;
            this.user = user;
            this.offset = offset;
            this.limit = limit;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always returns this type. The cast is unchecked, so asking
            // for another class fails only where the result is used.
            return (T) new ProfileDailyPointsViewModel(
                    repo,
                    loggedUser,
                    user,
                    Type.ProfileModuleRecap,
                    offset,
                    limit
            );
        }
    }
}

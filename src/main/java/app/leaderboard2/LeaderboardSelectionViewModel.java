/*
 * Holds two independent loads for a leaderboard selection screen: the season's leaderboard
 * highlights and the list of games. Each is exposed as a LiveData of Resource carrying a status
 * and data. A load method sets LOADING while keeping the previous data and asks the repository. On
 * the reply it replaces the value with DONE and the list, or with ERROR and no data. A call made
 * while that same resource is LOADING does nothing, so repeated calls wait on the one request
 * already running. The factory lets ViewModelProvider pass the season id and repository into the
 * constructor.
 */
package app.leaderboard2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.sports.LiveDataExtensionsKt;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.leaderboard.LeaderboardWithPreviousLeague;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardSelectionViewModel extends ViewModel {
   private final long seasonId;
   private final LeaderboardRepository repository;
   /**
    * Holds no value until the first loadGames call.
    */
   private final MutableLiveData<Resource<List<GameInfo>>> gamesState;
   private final MutableLiveData<Resource<List<LeaderboardWithPreviousLeague>>> leaderboardsState;

   public LeaderboardSelectionViewModel(long seasonId, LeaderboardRepository repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repo");
      this.seasonId = seasonId;
      this.repository = repository;
      this.gamesState = new MutableLiveData<>();
      this.leaderboardsState = new MutableLiveData<>();
   }

   public final void loadLeaderboards() {
      // The status stays null before the first load, and null counts as not loading.
      Resource.Status status = null;
      Resource<List<LeaderboardWithPreviousLeague>> current = this.leaderboardsState.getValue();
      if (current != null) {
         status = current.getStatus();
      }

      // Skip while a request is already running; otherwise keep the old data during the reload.
      if (status != Resource.Status.LOADING) {
         current = this.leaderboardsState.getValue();
         List<LeaderboardWithPreviousLeague> data = current != null ? current.getData() : null;
         Resource.Status loading = Resource.Status.LOADING;
         MutableLiveData<Resource<List<LeaderboardWithPreviousLeague>>> state = this.leaderboardsState;
         // The previous list is carried into the LOADING resource so observers can keep showing it
         // while the reload runs.
         Resource<List<LeaderboardWithPreviousLeague>> resource = new Resource<>(loading, data, null, 4, null);
         state.setValue(resource);
         this.repository.fetchLeaderboards(this.seasonId, new Function2<List<LeaderboardWithPreviousLeague>, StrafeError, Unit>() {
            @Override
            public Unit invoke(List<LeaderboardWithPreviousLeague> response, StrafeError error) {
               // Success is judged by the response alone. A non-null list gives DONE even if an
               // error came with it, and a null list gives ERROR with the previous data cleared.
               if (response != null) {
                  leaderboardsState.setValue(new Resource<>(Resource.Status.DONE, response, null, 4, null));
               } else {
                  leaderboardsState.setValue(new Resource<>(Resource.Status.ERROR, null, null, 4, null));
               }

               return Unit.INSTANCE;
            }
         });
      }
   }

   public final void loadGames() {
      Resource.Status status = null;
      Resource<List<GameInfo>> current = this.gamesState.getValue();
      if (current != null) {
         status = current.getStatus();
      }

      // Skip while a request is already running; otherwise keep the old data during the reload.
      if (status != Resource.Status.LOADING) {
         current = this.gamesState.getValue();
         // On the first call there is no earlier value, so the LOADING resource carries null data.
         List<GameInfo> data = current != null ? current.getData() : null;
         Resource.Status loading = Resource.Status.LOADING;
         MutableLiveData<Resource<List<GameInfo>>> state = this.gamesState;
         Resource<List<GameInfo>> resource = new Resource<>(loading, data, null, 4, null);
         state.setValue(resource);
         this.repository.fetchGames(new Function2<List<GameInfo>, StrafeError, Unit>() {
            @Override
            public Unit invoke(List<GameInfo> response, StrafeError error) {
               // As with leaderboards, a non-null list is taken as success whatever error
               // accompanies it.
               if (response != null) {
                  gamesState.setValue(new Resource<>(Resource.Status.DONE, response, null, 4, null));
               } else {
                  gamesState.setValue(new Resource<>(Resource.Status.ERROR, null, null, 4, null));
               }

               return Unit.INSTANCE;
            }
         });
      }
   }

   /**
    * Observers receive each Resource that loadLeaderboards writes, from LOADING through DONE or
    * ERROR.
    */
   public final void observeLeaderboards(LifecycleOwner owner, Observer<Resource<List<LeaderboardWithPreviousLeague>>> observer) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(observer, "observer");
      LiveDataExtensionsKt.observeReset(this.leaderboardsState, owner, observer);
   }

   public final void observeGames(LifecycleOwner owner, Observer<Resource<List<GameInfo>>> observer) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(observer, "observer");
      LiveDataExtensionsKt.observeReset(this.gamesState, owner, observer);
   }

   /**
    * Lets ViewModelProvider create the selection view model with a season id and repository;
    * create always returns this type, cast unchecked to T.
    */
   public static final class LeaderboardSelectionViewModelFactory implements ViewModelProvider.Factory {
      private final long seasonId;
      private final LeaderboardRepository repository;

      public LeaderboardSelectionViewModelFactory(long seasonId, LeaderboardRepository repository) {
         super();
         Intrinsics.checkNotNullParameter(repository, "repo");
         this.seasonId = seasonId;
         this.repository = repository;
      }

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         Intrinsics.checkNotNullParameter(modelClass, "modelClass");
         return (T) new LeaderboardSelectionViewModel(this.seasonId, this.repository);
      }
   }
}

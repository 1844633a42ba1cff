/*
 * Supplies a leaderboard as a scrolling list that grows as the user nears its end. The view model
 * builds a LiveData of paged rows from a data source factory. Each data source fetches numbered
 * pages through the repository and wraps every returned leaderboard in an item row. The view model
 * creates one status LiveData and hands it through the factory to every data source, so the
 * LOADING, DONE and ERROR states written by any page load are what isLoading reads. Pages are
 * keyed by number from 1 upward and are only appended. The nested factory lets ViewModelProvider
 * build the view model with its ids and repository.
 */
package app.leaderboard2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.leaderboard3.LeaderboardPagedAdapter;
import app.profile.sports.LiveDataExtensionsKt;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.leaderboard.LeaderboardWithPreviousLeague;

import kotlin.Unit;

import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardPagedViewModel extends ViewModel {
   private final long leaderboardId;
   private final int gameId;
   private final LeaderboardRepository repository;
   /**
    * Shared with every data source this view model's factory creates. It is set to LOADING when a
    * page request starts and to DONE or ERROR when the reply arrives.
    */
   private final MutableLiveData<Resource.Status> loadStatus;
   private final LeaderboardDataSourceFactory dataSourceFactory;
   /**
    * Built once in the constructor and never replaced; each PagedList it publishes comes from a
    * data source made by dataSourceFactory.
    */
   private final LiveData<PagedList<LeaderboardPagedAdapter.LeaderboardRow>> pagedList;

   public LeaderboardPagedViewModel(long leaderboardId, int gameId, LeaderboardRepository repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repo");
      this.leaderboardId = leaderboardId;
      this.gameId = gameId;
      this.repository = repository;
      this.loadStatus = new MutableLiveData<>();
      this.dataSourceFactory = new LeaderboardDataSourceFactory(this.repository, this.loadStatus, leaderboardId, gameId);
      // Pages of 20 rows, with the next page requested once the user is within 20 rows of the end.
      // Without placeholders the list holds only rows that have already loaded, so its size grows
      // page by page.
      PagedList.Config config = new PagedList.Config.Builder().setPageSize(20).setPrefetchDistance(20).setEnablePlaceholders(false).build();
      LivePagedListBuilder<Integer, LeaderboardPagedAdapter.LeaderboardRow> builder = new LivePagedListBuilder<>(this.dataSourceFactory, config);
      // The built LiveData asks the factory for a data source to fill each list it publishes, so
      // the factory must be in place before this call.
      LiveData<PagedList<LeaderboardPagedAdapter.LeaderboardRow>> built = builder.build();
      Intrinsics.checkNotNullExpressionValue(built, "LivePagedListBuilder(his\u2026eFactory, config).build()");
      this.pagedList = built;
   }

   /**
    * True only while the last status written is LOADING. It is false before any load has started
    * (the value is still null), after DONE and after ERROR.
    */
   public final boolean isLoading() {
      boolean loading;
      if (this.loadStatus.getValue() == Resource.Status.LOADING) {
         loading = true;
      } else {
         loading = false;
      }

      return loading;
   }

   /**
    * The paged list field is private, so callers observe through here; the LiveData, owner and
    * observer are handed on to observeReset.
    */
   public final void observePagedList(LifecycleOwner owner, Observer<PagedList<LeaderboardPagedAdapter.LeaderboardRow>> observer) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(observer, "observer");
      LiveDataExtensionsKt.observeReset(this.pagedList, owner, observer);
   }

   /**
    * Every source it creates shares the same status LiveData, so the status carries over when one
    * source is replaced by the next.
    */
   public static final class LeaderboardDataSourceFactory extends DataSource.Factory<Integer, LeaderboardPagedAdapter.LeaderboardRow> {
      private final LeaderboardRepository repository;
      private final MutableLiveData<Resource.Status> state;
      /**
       * Receives each newly created source; postValue is used because it may be called from any
       * thread.
       */
      private final MutableLiveData<LeaderboardPositionalDataSource> sourceLiveData;
      private final long leaderboardId;
      private final int gameId;

      public LeaderboardDataSourceFactory(LeaderboardRepository repository, MutableLiveData<Resource.Status> state, long leaderboardId, int gameId) {
         super();
         Intrinsics.checkNotNullParameter(repository, "repo");
         Intrinsics.checkNotNullParameter(state, "state");
         this.repository = repository;
         this.state = state;
         this.leaderboardId = leaderboardId;
         this.gameId = gameId;
         this.sourceLiveData = new MutableLiveData<>();
      }

      @Override
      public DataSource<Integer, LeaderboardPagedAdapter.LeaderboardRow> create() {
         LeaderboardPositionalDataSource source = new LeaderboardPositionalDataSource(this.repository, this.state, this.leaderboardId, this.gameId);
         this.sourceLiveData.postValue(source);
         return source;
      }
   }

   /**
    * Page-keyed source whose keys are page numbers. The initial load fetches page 1, and each
    * later load fetches the key it was given and passes the next number on as long as pages come
    * back full.
    */
   public static final class LeaderboardPositionalDataSource extends PageKeyedDataSource<Integer, LeaderboardPagedAdapter.LeaderboardRow> {
      private final LeaderboardRepository repository;
      private final MutableLiveData<Resource.Status> loadStatus;
      private final long leaderboardId;
      private final int gameId;

      public LeaderboardPositionalDataSource(LeaderboardRepository repository, MutableLiveData<Resource.Status> state, long leaderboardId, int gameId) {
         super();
         Intrinsics.checkNotNullParameter(repository, "repo");
         Intrinsics.checkNotNullParameter(state, "state");
         this.repository = repository;
         this.loadStatus = state;
         this.leaderboardId = leaderboardId;
         this.gameId = gameId;
      }

      // Loads page 1; page 2 follows unless the first page came back short.
      @Override
      public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, LeaderboardPagedAdapter.LeaderboardRow> callback) {
         Intrinsics.checkNotNullParameter(params, "params");
         Intrinsics.checkNotNullParameter(callback, "callback");
         // Posting LOADING makes isLoading report true until the reply sets DONE or ERROR.
         this.loadStatus.postValue(Resource.Status.LOADING);
         this.repository.fetchLeaderboardPage(this.leaderboardId, this.gameId, 1, params.requestedLoadSize, new Function2<List<LeaderboardWithPreviousLeague>, StrafeError, Unit>() {
            @Override
            public Unit invoke(List<LeaderboardWithPreviousLeague> response, StrafeError error) {
               // A failure sets ERROR and delivers no page. A null response is read as an empty
               // page, which is short, so no further page is requested.
               if (error != null) {
                  loadStatus.setValue(Resource.Status.ERROR);
                  return Unit.INSTANCE;
               }
               loadStatus.setValue(Resource.Status.DONE);
               if (response == null) {
                  response = new ArrayList<>();
               }

               // For a list, collectionSizeOrDefault returns its size, so the array is sized to
               // hold exactly one row per response item.
               ArrayList<LeaderboardPagedAdapter.LeaderboardRow> data = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(response, 10));
               for (LeaderboardWithPreviousLeague item : response) {
                  data.add(new LeaderboardPagedAdapter.ItemRow(item));
               }

               // A full page means more may follow. With a requested size of n, n rows give next
               // key 2, while n minus one rows or fewer give null and end the paging.
               Integer adjacentKey = response.size() < params.requestedLoadSize ? null : 2;
               // The previous key is null because no page comes before page 1.
               callback.onResult(data, null, adjacentKey);
               return Unit.INSTANCE;
            }
         });
      }

      @Override
      public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, LeaderboardPagedAdapter.LeaderboardRow> callback) {
         Intrinsics.checkNotNullParameter(params, "params");
         Intrinsics.checkNotNullParameter(callback, "callback");
         this.loadStatus.postValue(Resource.Status.LOADING);
         LeaderboardRepository repository = this.repository;
         long leaderboardId = this.leaderboardId;
         int gameId = this.gameId;
         // The key is the next key that an earlier load returned as non-null, so the check below
         // only guards the unboxing.
         Integer key = params.key;
         Intrinsics.checkNotNullExpressionValue(key, "params.key");
         repository.fetchLeaderboardPage(leaderboardId, gameId, ((Number)key).intValue(), params.requestedLoadSize, new Function2<List<LeaderboardWithPreviousLeague>, StrafeError, Unit>() {
            @Override
            public Unit invoke(List<LeaderboardWithPreviousLeague> response, StrafeError error) {
               if (error != null) {
                  loadStatus.setValue(Resource.Status.ERROR);
                  return Unit.INSTANCE;
               }
               loadStatus.setValue(Resource.Status.DONE);
               if (response == null) {
                  response = new ArrayList<>();
               }

               ArrayList<LeaderboardPagedAdapter.LeaderboardRow> data = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(response, 10));
               for (LeaderboardWithPreviousLeague item : response) {
                  data.add(new LeaderboardPagedAdapter.ItemRow(item));
               }

               // Example: with key 3 and requestedLoadSize 20, a reply of 20 rows gives next key
               // 4, while a reply of 12 rows gives null, so no further loadAfter follows.
               Integer nextPage = ((Number)params.key).intValue() + 1;
               Integer adjacentKey = response.size() < params.requestedLoadSize ? null : nextPage;
               callback.onResult(data, adjacentKey);
               return Unit.INSTANCE;
            }
         });
      }

      // Pages are only appended, so there is nothing to load before.
      @Override
      public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, LeaderboardPagedAdapter.LeaderboardRow> callback) {
         Intrinsics.checkNotNullParameter(params, "params");
         Intrinsics.checkNotNullParameter(callback, "callback");
      }
   }

   /**
    * Lets ViewModelProvider construct the paged view model with arguments. create checks
    * modelClass only for null and always returns this view model type, cast unchecked to T.
    */
   public static final class LeaderboardPagedViewModelFactory implements ViewModelProvider.Factory {
      private final long leaderboardId;
      private final int gameId;
      private final LeaderboardRepository repository;

      public LeaderboardPagedViewModelFactory(long leaderboardId, int gameId, LeaderboardRepository repository) {
         super();
         Intrinsics.checkNotNullParameter(repository, "repo");
         this.leaderboardId = leaderboardId;
         this.gameId = gameId;
         this.repository = repository;
      }

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         Intrinsics.checkNotNullParameter(modelClass, "modelClass");
         return (T) new LeaderboardPagedViewModel(this.leaderboardId, this.gameId, this.repository);
      }
   }
}

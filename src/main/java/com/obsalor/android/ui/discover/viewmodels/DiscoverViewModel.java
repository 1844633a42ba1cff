/*
 * Holds the state of a discover screen: a featured-content LiveData and a paged search list.
 * Posting a DiscoverInfo through postDiscoverInfo or postFriendsAndContacts makes switchMap call
 * repo.fetchFeatured, which feeds resources. The paged list is built once. Each
 * DiscoverPageKeyedSource reads the view model's query and chipData when it loads, so applyFilter
 * and setPick change those fields and then invalidate the current source to restart paging with
 * them. Every page load reports LOADING and DONE through the shared loadStatus, and isLoading
 * combines that with the featured resource's status.
 */
package com.obsalor.android.ui.discover.viewmodels;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import calrivan.ContactsSuggestions;
import calrivan.RemoteConfigUtils;

import app.auth.SearchQuery;
import app.profile.sports.LiveDataExtensionsKt;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.FriendItem;
import com.elrirel.android.models.NewEntity;

import kotlin.Unit;

import androidx.paging.PagedList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoverViewModel extends ViewModel {
   /**
    * Replaced with a new ChipData rather than changed, and read by a page load only when that load
    * starts, so a new pick affects loads that begin after it.
    */
   private ChipData chipData;
   /**
    * Source of the switchMap; each posted value produces a new fetchFeatured call, and resources
    * then follows only the LiveData that call returned.
    */
   private final MutableLiveData<DiscoverInfo> discoverInfoInput;
   /**
    * Built once in the constructor; filter changes alter its contents by invalidating data sources
    * and leave this LiveData in place.
    */
   private LiveData<PagedList<SearchQuery.Result>> pagedList;
   /**
    * Starts empty, and while it is empty both loadInitial and loadAfter return before searching.
    */
   private String query;
   private final DiscoverRepository repo;
   private final LiveData<Resource<NewEntity.Wrapper>> resources;
   /**
    * Shared by every DiscoverPageKeyedSource the factory creates. It is set with postValue, so
    * callbacks on any thread can update it.
    */
   private final MutableLiveData<Resource.Status> loadStatus = new MutableLiveData<>();


   public DiscoverViewModel(DiscoverRepository repository) {
      super();
      Intrinsics.checkNotNullParameter(repository, "repo");
      this.repo = repository;
      this.query = "";
      this.chipData = ChipData.Companion.createDefault();
      this.discoverInfoInput = new MutableLiveData<>();
      // Adapts each posted DiscoverInfo to the repository's LiveData for switchMap; the
      // DiscoverInfo constructor has already rejected null lists.
      class FetchFeaturedFunction extends Lambda<LiveData<Resource<NewEntity.Wrapper>>>
              implements androidx.arch.core.util.Function<DiscoverInfo, LiveData<Resource<NewEntity.Wrapper>>> {

         FetchFeaturedFunction() {
            super(1);
         }

         @Override
         public final LiveData<Resource<NewEntity.Wrapper>> apply(DiscoverInfo info) {
            DiscoverRepository repo = DiscoverViewModel.this.repo;
            Intrinsics.checkNotNullExpressionValue(info, "it");
            return repo.fetchFeatured(info);
         }
      }

      this.resources = Transformations.switchMap(this.discoverInfoInput, new FetchFeaturedFunction());
      // Runs after repo, query and chipData are assigned, because the sources this creates read
      // those fields.
      this.pagedList = this.buildPagedList();
   }

   /**
    * Bit 1 of mask drops query and bit 2 drops pick before applyFilter runs. With mask 3, as
    * setPick passes, applyFilter(null, null) keeps both stored fields and only invalidates the
    * current source.
    */
   public static void applyFilterDefaults(DiscoverViewModel discoverViewModel, String query, DiscoverViewModel.ChipData.Pick pick, int mask, Object marker) {
      if ((mask & 1) != 0) {
         query = null;
      }

      if ((mask & 2) != 0) {
         pick = null;
      }
      discoverViewModel.applyFilter(query, pick);
   }

   /**
    * Pages hold 20 items with no placeholders. The initial hint of 20 becomes
    * params.requestedLoadSize in loadInitial, so a full first page is 20 results and leads to page
    * key 2.
    */
   private final LiveData<PagedList<SearchQuery.Result>> buildPagedList() {
      PagedList.Config.Builder configBuilder = (new PagedList.Config.Builder())
              .setPageSize(20)
              .setInitialLoadSizeHint(20)
              .setEnablePlaceholders(false);
      PagedList.Config config = (configBuilder).build();
      LiveData data = new androidx.paging.LivePagedListBuilder<>(new DiscoverViewModel.DiscoverDataSourceFactory(this.loadStatus), config).build();
      Intrinsics.checkNotNullExpressionValue(data, "LivePagedListBuilder(Que…yStatus), config).build()");
      return data;
   }

   /**
    * A null argument keeps the stored value. invalidate() is then called on the current list's data source;
    * with no list yet, only the fields change.
    */
   public final void applyFilter(String query, DiscoverViewModel.ChipData.Pick pick) {
      if (query != null) {
         this.query = query;
      }

      if (pick != null) {
         this.chipData = new DiscoverViewModel.ChipData(pick);
      }

      PagedList<SearchQuery.Result> list = this.pagedList.getValue();
      if (list != null) {
         androidx.paging.DataSource dataSource = list.getDataSource();
         if (dataSource != null) {
            // Invalidation makes the LivePagedListBuilder ask the factory for a fresh
            // DiscoverPageKeyedSource, which starts again at loadInitial with the current query
            // and chipData.
            dataSource.invalidate();
         }
      }
   }

   public final DiscoverViewModel.ChipData getChipData() {
      return this.chipData;
   }

   /**
    * Returns 0 before the first list arrives. With placeholders disabled, it counts only items
    * already loaded.
    */
   public final int getPagedCount() {
      PagedList<SearchQuery.Result> list = this.pagedList.getValue();
      return list != null ? list.size() : 0;
   }

   /**
    * True when the featured resource is LOADING or the last delivered page status is LOADING. A
    * status sent with postValue but not yet delivered is not seen here.
    */
   public final boolean isLoading() {
      Resource<NewEntity.Wrapper> resource = this.resources.getValue();
      boolean loading = false;
      boolean resourceLoading;
      if (resource != null && resource.getStatus() == Resource.Status.LOADING) {
         resourceLoading = true;
      } else {
         resourceLoading = false;
      }

      boolean pageLoading;
      if (this.loadStatus.getValue() == Resource.Status.LOADING) {
         pageLoading = true;
      } else {
         pageLoading = false;
      }

      if(resourceLoading || pageLoading) {
         loading = true;
      }
      return loading;
   }

   public final void observeResources(LifecycleOwner owner, Observer<Resource<NewEntity.Wrapper>> obs) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(obs, "obs");
      LiveDataExtensionsKt.observeReset(this.resources, owner, obs);
   }

   public final void observePagedList(LifecycleOwner owner, Observer<PagedList<SearchQuery.Result>> obs) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(obs, "obs");
      LiveDataExtensionsKt.observeReset(this.pagedList, owner, obs);
   }

   public final void observeStatus(LifecycleOwner owner, Observer<Resource.Status> obs) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(obs, "obs");
      LiveDataExtensionsKt.observeReset(this.loadStatus, owner, obs);
   }

   /**
    * A null list becomes an empty one so the DiscoverInfo checks pass. The constructor takes
    * facebookIds first, the reverse of this method's parameter order.
    */
   public final void postDiscoverInfo(List<String> emails, List<String> facebookIds) {
      if(facebookIds == null) {
         facebookIds = new ArrayList<>();
      }

      if(emails == null) {
         emails = new ArrayList<>();
      }

      DiscoverInfo info = new DiscoverInfo(facebookIds, emails);
      this.discoverInfoInput.postValue(info);
   }

   /**
    * Stores the pick first, then mask 3 keeps both query and this pick, and the call only
    * invalidates the current data source.
    */
   public final void setPick(DiscoverViewModel.ChipData.Pick pick) {
      Intrinsics.checkNotNullParameter(pick, "pick");
      this.chipData = new DiscoverViewModel.ChipData(pick);
      applyFilterDefaults(this, null, null, 3, null);
   }

   /**
    * Maps each friend to its id and each contact to its email, in list order. A null list becomes
    * empty: two friends and null contacts post a DiscoverInfo with two ids and no emails.
    */
   public final void postFriendsAndContacts(ArrayList<FriendItem> friends, ArrayList<ContactsSuggestions.Contact> contacts) {
      List facebookIds = null;
      if(friends != null) {
         // For these ArrayList inputs, collectionSizeOrDefault returns the list size, so the
         // result list is presized exactly.
         Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(friends, 10));
         for (FriendItem friend : friends) {
            ids.add(friend.getId());
         }
         facebookIds = CollectionsKt.toMutableList(ids);
      }

      if(facebookIds == null) {
         facebookIds = new ArrayList();
      }

      List emails = null;
      if(contacts != null) {
         Collection addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(contacts, 10));
         for (ContactsSuggestions.Contact contact : contacts) {
            addresses.add(contact.getEmail());
         }
         emails = CollectionsKt.toMutableList(addresses);
      }

      if(emails == null) {
         emails = new ArrayList();
      }

      this.discoverInfoInput.postValue(new DiscoverInfo(facebookIds, emails));
   }

   /**
    * Called by the paging library for the first list and again after each invalidation. Every
    * source it makes shares the one status LiveData passed in.
    */
   public final class DiscoverDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, SearchQuery.Result> {

      private final MutableLiveData<Resource.Status> state;
      /**
       * Receives each newly created source through postValue.
       */
      private final MutableLiveData<DiscoverPageKeyedSource> sources;

      public DiscoverDataSourceFactory(MutableLiveData<Resource.Status> state) {
         super();
         Intrinsics.checkNotNullParameter(state, "state");
         this.state = state;
         this.sources = new MutableLiveData<>();
      }

      @Override
      public androidx.paging.DataSource<Integer, SearchQuery.Result> create() {
         // Built as an inner instance of the view model, so its loads read the view model's
         // current query, chipData and repo.
         DiscoverViewModel.DiscoverPageKeyedSource discoverPageKeyedSource = DiscoverViewModel.this.new DiscoverPageKeyedSource(this.state);
         this.sources.postValue(discoverPageKeyedSource);
         return discoverPageKeyedSource;
      }
   }

   /**
    * Wraps one Pick. Equality and hashCode come from the pick alone, so two ChipData with the same
    * pick are equal.
    */
   public static final class ChipData {
      public static final ChipDataCompanion Companion = new ChipDataCompanion(null);
      private final Pick pick;


      public ChipData(Pick pick) {
         super();
         Intrinsics.checkNotNullParameter(pick, "pick");
         this.pick = pick;
      }

      public final Pick getPick() {
         return this.pick;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof ChipData)) {
            return false;
         }
         return this.pick == ((ChipData) other).pick;
      }

      @Override
      public int hashCode() {
         return this.pick.hashCode();
      }

      @Override
      public String toString() {
         return "ChipData(pick=" + this.pick + ")";
      }

      public enum Pick {

          All,
          Teams,
          Players,
          Users;
      }

      public static final class ChipDataCompanion {

         private ChipDataCompanion() {
         }

         public ChipDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
         }

         /**
          * Returns All when the isDiscoverAllEnabled flag is on, otherwise Teams. The flag is read
          * on each call.
          */
         public final DiscoverViewModel.ChipData createDefault() {
            DiscoverViewModel.ChipData.Pick pick;
            if(RemoteConfigUtils.flags.isDiscoverAllEnabled()) {
               pick = DiscoverViewModel.ChipData.Pick.All;
            } else {
               pick = DiscoverViewModel.ChipData.Pick.Teams;
            }

            return new DiscoverViewModel.ChipData(pick);
         }
      }
   }

   /**
    * Equality compares both lists element by element. hashCode is the facebookIds hash times 31
    * plus the emails hash.
    */
   public static final class DiscoverInfo {
      private final List<String> emails;
      private final List<String> facebookIds;


      /**
       * Mask 3 gives both lists as new empty lists.
       */
      public DiscoverInfo() {
         this((List<String>)null, (List<String>)null, 3, (DefaultConstructorMarker)null);
      }

      public DiscoverInfo(List<String> facebookIds, List<String> emails) {
         super();
         Intrinsics.checkNotNullParameter(facebookIds, "facebookIds");
         Intrinsics.checkNotNullParameter(emails, "emails");
         this.facebookIds = facebookIds;
         this.emails = emails;
      }

      public DiscoverInfo(List<String> facebookIds, List<String> emails, int mask, DefaultConstructorMarker marker) {
         // Bit 1 replaces facebookIds and bit 2 emails with a new empty list.
         this((mask & 1) != 0 ? new ArrayList<>() : facebookIds, (mask & 2) != 0 ? new ArrayList<>() : emails);
      }

      public final List<String> getEmails() {
         return this.emails;
      }

      public final List<String> getFacebookIds() {
         return this.facebookIds;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof DiscoverInfo)) {
            return false;
         }
         DiscoverInfo info = (DiscoverInfo) other;
         return this.facebookIds.equals(info.facebookIds) && this.emails.equals(info.emails);
      }

      @Override
      public int hashCode() {
         return this.facebookIds.hashCode() * 31 + this.emails.hashCode();
      }

      @Override
      public String toString() {
         return "DiscoverInfo(facebookIds=" + this.facebookIds + ", emails=" + this.emails + ")";
      }
   }

   /**
    * Returns a new DiscoverViewModel with the held repository whatever modelClass names; the cast
    * to T is unchecked.
    */
   public static final class DiscoverViewModelFactory implements ViewModelProvider.Factory {

      private final DiscoverRepository repo;

      public DiscoverViewModelFactory(DiscoverRepository repository) {
         super();
         Intrinsics.checkNotNullParameter(repository, "repo");
         this.repo = repository;
      }

      @Override
      public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
         return ViewModelProvider.Factory.super.create(modelClass, creationExtras);
      }

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         Intrinsics.checkNotNullParameter(modelClass, "modelClass");
         return (T) new DiscoverViewModel(this.repo);
      }
   }

   /**
    * Keys pages by 1-based page number. loadInitial fetches page 1 and offers key 2, and loadAfter
    * fetches params.key and offers key plus one. A page shorter than requested gives a null next
    * key, which ends paging.
    */
   public final class DiscoverPageKeyedSource extends androidx.paging.PageKeyedDataSource<Integer, SearchQuery.Result> {

      private final MutableLiveData<Resource.Status> state;


      public DiscoverPageKeyedSource(MutableLiveData<Resource.Status> state) {
         super();
         Intrinsics.checkNotNullParameter(state, "state");
         this.state = state;
      }

      @Override
      public void loadInitial(final androidx.paging.PageKeyedDataSource.LoadInitialParams<Integer> params, final androidx.paging.PageKeyedDataSource.LoadInitialCallback<Integer, SearchQuery.Result> callback) {
         Intrinsics.checkNotNullParameter(params, "params");
         Intrinsics.checkNotNullParameter(callback, "callback");
         // With an empty query there is no search and the callback is never invoked, so the
         // initial load gets no result and loadStatus keeps its previous value.
         if(DiscoverViewModel.this.query.length() == 0) {
            return;
         }

         // Posted before the search, so isLoading reports true until the callback posts DONE.
         this.state.postValue(Resource.Status.LOADING);
         class InitialLoadCallback extends Lambda implements kotlin.jvm.functions.Function2 {

            InitialLoadCallback() {
               super(2);
            }

            @Override
            public Object invoke(Object items, Object error) {
               this.onResult((List)items, (StrafeError)error);
               return Unit.INSTANCE;
            }

            public final void onResult(List items, StrafeError error) {
               // DONE is posted whatever the outcome, including when error is set.
               DiscoverViewModel.DiscoverPageKeyedSource.this.state.postValue(Resource.Status.DONE);
               Object result = items;
               // A null items list becomes empty, which is shorter than any positive requested
               // size, so a failed load also ends paging.
               if(items == null) {
                  result = new ArrayList();
               }

               Integer nextKey = Integer.valueOf(2);
               // With requestedLoadSize 20, 20 results keep next key 2, and 19 results give null
               // so no loadAfter follows.
               if(((List)result).size() < params.requestedLoadSize) {
                  nextKey = null;
               }

               // The previous key is null, so the paging library does not call loadBefore for this
               // source.
               callback.onResult((List)result, null, nextKey);
            }
         }

         DiscoverViewModel.this.repo.search(DiscoverViewModel.this.query, DiscoverViewModel.this.chipData, 1, params.requestedLoadSize, new InitialLoadCallback());
      }

      /**
       * The callback is never called; the null previous key from loadInitial means nothing asks
       * for earlier pages.
       */
      @Override
      public void loadBefore(androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, androidx.paging.PageKeyedDataSource.LoadCallback<Integer, SearchQuery.Result> callback) {
         Intrinsics.checkNotNullParameter(params, "params");
         Intrinsics.checkNotNullParameter(callback, "callback");
      }

      @Override
      public void loadAfter(final androidx.paging.PageKeyedDataSource.LoadParams<Integer> params, final androidx.paging.PageKeyedDataSource.LoadCallback<Integer, SearchQuery.Result> callback) {
         Intrinsics.checkNotNullParameter(params, "params");
         Intrinsics.checkNotNullParameter(callback, "callback");
         class LoadAfterCallback extends Lambda implements kotlin.jvm.functions.Function2 {

            LoadAfterCallback() {
               super(2);
            }

            @Override
            public Object invoke(Object items, Object error) {
               this.onResult((List)items, (StrafeError)error);
               return Unit.INSTANCE;
            }

            public final void onResult(List items, StrafeError error) {
               DiscoverViewModel.DiscoverPageKeyedSource.this.state.postValue(Resource.Status.DONE);
               Object result = items;
               if(items == null) {
                  result = new ArrayList();
               }

               // After page 2 with requestedLoadSize 20, a full page gives next key 3, while 7
               // results give null.
               Integer nextKey = params.key + 1;
               if(((List)result).size() < params.requestedLoadSize) {
                  nextKey = null;
               }

               callback.onResult((List)result, nextKey);
            }
         }

         // An empty query stops here before LOADING is posted, so no search runs and the callback
         // is not called.
         if(DiscoverViewModel.this.query.length() == 0) {
            return;
         }

         this.state.postValue(Resource.Status.LOADING);
         DiscoverRepository repo = DiscoverViewModel.this.repo;
         String query = DiscoverViewModel.this.query;
         ChipData chipData = DiscoverViewModel.this.chipData;
         Integer key = params.key;
         // params.key is the non-null next key given by an earlier load, because a null key ends
         // paging before loadAfter runs.
         Intrinsics.checkNotNullExpressionValue(key, "params.key");
         repo.search(query, chipData, key.intValue(), params.requestedLoadSize, new LoadAfterCallback());
      }
   }
}

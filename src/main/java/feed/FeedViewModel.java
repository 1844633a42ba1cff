/*
 * Holds the news feed as a LiveData list of adapter rows and builds that list from several
 * repository requests. On creation, reload or refresh, loadInitialState may first post placeholder
 * rows. It then chains three asynchronous calls: the first undismissed announcement, the first
 * item of the latest page, and page 0 of common items. It posts the combined list built by
 * buildFeedList. loadNextPage appends further 20-item pages to the common rows already shown,
 * while page holds the next page to request and becomes null once a short or failed page arrives.
 * markItemRead records a dismissal in shared preferences and rebuilds the list without its
 * announcement row, and the status LiveData stops loadNextPage from starting while a load is
 * marked as running.
 */
package feed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.feed.list.FeedAdapter;
import app.profile.sports.LiveDataExtensionsKt;
import app.preferences.SharedPreferencesHandler;

import com.obsalor.android.R;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.feed20.FeedItem;
import com.elrirel.android.models.match.modules.VoteData;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedViewModel extends ViewModel {
    /**
     * Rows shown by the feed; every rebuild posts a whole new Resource built from scratch rather
     * than editing the current list.
     */
    private final MutableLiveData<Resource<List<FeedAdapter.ListItem>>> items;
    /**
     * LOADING while a request chain or page load runs, DONE otherwise; loadNextPage reads it to
     * keep page loads from overlapping.
     */
    private MutableLiveData<Resource.Status> status;
    /**
     * Next page number for loadNextPage; null means no further page is requested until refresh
     * sets it back to 1.
     */
    private Integer page;
    private final FeedRepository repo;

    private final MutableLiveData<Resource<VoteData>> voteResult;

    /**
     * Factory to create a ViewModel with arguments
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final FeedRepository repo;

        public ViewModelFactory(FeedRepository repo) {
            this.repo = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Returns a new FeedViewModel for whatever class is requested; the unchecked cast only
            // holds when modelClass is FeedViewModel or one of its supertypes.
            return (T) new FeedViewModel(repo);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
            // Hands the extras-based call to the interface's default method instead of reading
            // anything from extras.
            return ViewModelProvider.Factory.super.create(modelClass, extras);
        }
    }

    /**
     * Starts loading as soon as it is built, so the first observer may already see placeholder
     * rows or loaded data.
     */
    public FeedViewModel(FeedRepository repo) {
        super();
        this.repo = repo;
        items = new MutableLiveData<>();
        voteResult = new MutableLiveData<>();
        status = new MutableLiveData<>(Resource.Status.DONE);
        page = 1;
        resetPageIndex();
        loadInitialState();
    }

    // Passes on the first announcement of the first page that the user has not dismissed yet.
    private final void fetchUnreadNews(final Function1<? super FeedItem, Unit> callback) {
        // Any error is ignored: a null list leaves the unread list empty, so the callback receives
        // null, and it is invoked from inside the repository callback.
        repo.loadFirstPage(new Function2<List<FeedItem>, StrafeError, Unit>() {
            @Override
            public Unit invoke(List<FeedItem> list, StrafeError error) {
                // Dismissed ids are read at answer time, so a dismissal stored by markItemRead is
                // honoured on the next load.
                Set<String> dismissed = SharedPreferencesHandler.getDismissedAnnouncements(FeedViewModel.this.repo.getContext());
                List<FeedItem> unread = new ArrayList<>();
                if (list != null) {
                    for (FeedItem news : list) {
                        if (!dismissed.contains(news.getUuid())) {
                            unread.add(news);
                        }
                    }
                }

                // For example, with first-page uuids a, b, c and a already dismissed, the callback
                // receives the item with uuid b.
                callback.invoke(kotlin.collections.CollectionsKt.firstOrNull(unread));
                return Unit.INSTANCE;
            }
        });
    }

    private final void fetchFeaturedItem(final Function1<? super FeedItem, Unit> callback) {
        // Offers the first item of the latest page as the featured item, or null when the answer
        // is empty or failed; the error itself is dropped.
        repo.loadLatestPage(new Function2<List<FeedItem>, StrafeError, Unit>() {
            @Override
            public Unit invoke(List<FeedItem> list, StrafeError error) {
                callback.invoke(list != null ? kotlin.collections.CollectionsKt.firstOrNull(list) : null);
                return Unit.INSTANCE;
            }
        });
    }

    // Placeholder rows shown while the feed is loading.
    private final List<FeedAdapter.ListItem> buildSkeletonList() {
        // Mirrors the layout buildFeedList produces, and the header rows use the same ids, 12345
        // and 12346, as the headers in the real list.
        List<FeedAdapter.ListItem> list = new ArrayList<>();
        list.add(new FeedAdapter.H1Item(12345, new FeedAdapter.HeaderText(
                this.repo.getContext().getString(R.string.label_feed_featured), "")));
        // A NewsFeaturedItem with null news stands in for the featured card.
        list.add(new FeedAdapter.NewsFeaturedItem((FeedItem) null));
        list.add(new FeedAdapter.H1Item(12346, new FeedAdapter.HeaderText(
                this.repo.getContext().getString(R.string.label_feed_latest), "")));

        // Runs for i = 2 through 5, adding four placeholder common rows.
        for (int i = 2; i < 6; ++i) {
            list.add(new FeedAdapter.NewsCommonItem((FeedItem) null));
        }

        return list;
    }

    /**
     * Requests pages of 20 items. The callback runs for every answer; a null list is passed on as
     * null.
     */
    private final void loadPage(int page, final Function2<? super List<FeedItem>, ? super StrafeError, Unit> callback) {
        // The copy to a mutable list matters: buildFeedList sorts its common list in place and
        // loadNextPage appends to it.
        repo.loadPage(20, page, new Function2<List<FeedItem>, StrafeError, Unit>() {
            @Override
            public Unit invoke(List<FeedItem> list, StrafeError error) {
                callback.invoke(list != null ? kotlin.collections.CollectionsKt.toMutableList(list) : null, error);
                return Unit.INSTANCE;
            }
        });
    }

    private final boolean hasMorePages() {
        // page turns null after a short or failed page, which ends paging.
        return this.page != null;
    }

    private final void loadInitialState() {
        // Placeholders are posted only when there is no data or the data list is empty, so a
        // reload keeps the current rows on screen instead of replacing them with placeholders.
        Resource<List<FeedAdapter.ListItem>> resource = this.items.getValue();
        boolean skeletonsVisible;
        if (resource == null || resource.getData() == null) {
            skeletonsVisible = true;
        } else {
            resource = this.items.getValue();
            if (resource != null) {
                List<FeedAdapter.ListItem> it = resource.getData();
                skeletonsVisible = it != null && it.isEmpty();
            } else {
                skeletonsVisible = false;
            }
        }

        if (skeletonsVisible) {
            MutableLiveData<Resource<List<FeedAdapter.ListItem>>> liveData = this.items;
            Resource.Status loading = Resource.Status.LOADING;
            List<FeedAdapter.ListItem> skeletons = this.buildSkeletonList();
            liveData.postValue(new Resource<>(loading, skeletons, null, 4, null));
        }

        // Uses setValue, not postValue, so status reads LOADING at once; setValue needs the main
        // thread, while the later updates from repository callbacks use postValue.
        this.status.setValue(Resource.Status.LOADING);
        // The three requests run one after another: each starts inside the previous callback, and
        // only the innermost one posts the result.
        this.fetchUnreadNews(new Function1<FeedItem, Unit>() {
            @Override
            public Unit invoke(final FeedItem clicked) {
                FeedViewModel.this.fetchFeaturedItem(new Function1<FeedItem, Unit>() {
                    @Override
                    public Unit invoke(final FeedItem featured) {
                        // Initial common items come from page 0, while loadNextPage starts from
                        // page 1 as set by resetPageIndex.
                        FeedViewModel.this.loadPage(0, new Function2<List<FeedItem>, StrafeError, Unit>() {
                            @Override
                            public Unit invoke(List<FeedItem> commonNews, StrafeError err) {
                                MutableLiveData<Resource<List<FeedAdapter.ListItem>>> liveData = FeedViewModel.this.getItemsLiveData();
                                Resource.Status done = Resource.Status.DONE;
                                // If page 0 failed, buildFeedList returns null and a DONE resource
                                // with null data is posted.
                                liveData.postValue(new Resource<>(done, FeedViewModel.this.buildFeedList(clicked, featured, commonNews), null, 4, null));
                                FeedViewModel.this.getStatusLiveData().postValue(done);
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    private final List<FeedAdapter.ListItem> buildFeedList(FeedItem flashItem, FeedItem featuredItem, List<FeedItem> commonItems) {
        // A null common list means the page request failed, so no row list is built.
        if (commonItems == null) {
            return null;
        } else {
            List<FeedAdapter.ListItem> items = new ArrayList<>();
            if (flashItem != null) {
                items.add(new FeedAdapter.NewsAnnouncementItem(flashItem));
            }

            if (featuredItem != null) {
                items.add(new FeedAdapter.NewsFeaturedItem(featuredItem));
            }

            // Sorts the caller's list in place, newest first, which is why callers pass mutable
            // lists.
            if (commonItems.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(commonItems, new PublishedAtComparator<>());
            }

            Collection<FeedAdapter.ListItem> commonEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(commonItems, 10));
            for (FeedItem common : commonItems) {
                commonEntries.add(new FeedAdapter.NewsCommonItem(common));
            }

            items.addAll(commonEntries);

            // Put a header in front of the first featured item.
            Iterator<FeedAdapter.ListItem> iterator = items.iterator();
            // Index of the first featured row, or -1 when there is none; the header is inserted at
            // that index, pushing the featured row down one place.
            int featuredIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    featuredIndex = -1;
                    break;
                }

                if (iterator.next() instanceof FeedAdapter.NewsFeaturedItem) {
                    break;
                }

                ++featuredIndex;
            }

            if (featuredIndex != -1) {
                items.add(featuredIndex, new FeedAdapter.H1Item(12345, new FeedAdapter.HeaderText(
                        this.repo.getContext().getString(R.string.label_feed_featured), "")));
            }

            // Put a header in front of the first common item.
            iterator = items.iterator();
            // Searched after the featured header went in, so the index already counts it. Example:
            // announcement, featured and three common rows give [A, F, C, C, C]; the featured
            // header goes in at 1 for [A, H, F, C, C, C], then the latest header at 3 for [A, H,
            // F, H, C, C, C].
            int commonIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    commonIndex = -1;
                    break;
                }

                if (iterator.next() instanceof FeedAdapter.NewsCommonItem) {
                    break;
                }

                ++commonIndex;
            }

            // With no common items there is no latest header, so an empty page yields only the
            // announcement and featured rows plus the featured header.
            if (commonIndex != -1) {
                items.add(commonIndex, new FeedAdapter.H1Item(12346, new FeedAdapter.HeaderText(
                        this.repo.getContext().getString(R.string.label_feed_latest), "")));
            }

            return items;
        }
    }

    private final void resetPageIndex() {
        this.page = Integer.valueOf(1);
    }

    public final void markItemRead(FeedItem item) {
        // Stores the uuid first, so fetchUnreadNews skips this item on every later load.
        SharedPreferencesHandler.addDismissedAnnouncement(repo.getContext(), item.getUuid());
        // Keeps the featured row and the common rows from the current list; the announcement is
        // passed as null below, so every announcement row is dropped, not only the one for item.
        Resource<List<FeedAdapter.ListItem>> resource = items.getValue();
        FeedItem featured;
        if (resource != null) {
            List<FeedAdapter.ListItem> data = resource.getData();
            if (data != null) {
                List<FeedAdapter.NewsFeaturedItem> featuredItems = new ArrayList<>();
                for (FeedAdapter.ListItem element : data) {
                    if (element instanceof FeedAdapter.NewsFeaturedItem) {
                        featuredItems.add((FeedAdapter.NewsFeaturedItem) element);
                    }
                }

                FeedAdapter.NewsFeaturedItem featuredItem = kotlin.collections.CollectionsKt.firstOrNull(featuredItems);
                if (featuredItem != null) {
                    featured = featuredItem.getNews();
                } else {
                    featured = null;
                }
            } else {
                featured = null;
            }
        } else {
            featured = null;
        }

        Resource<List<FeedAdapter.ListItem>> current = items.getValue();
        List<FeedItem> common = null;
        if (current != null) {
            List<FeedAdapter.ListItem> data = current.getData();
            if (data != null) {
                List<FeedAdapter.NewsCommonItem> commonItems = new ArrayList<>();
                for (FeedAdapter.ListItem element : data) {
                    if (element instanceof FeedAdapter.NewsCommonItem) {
                        commonItems.add((FeedAdapter.NewsCommonItem) element);
                    }
                }

                Collection<FeedItem> news = new ArrayList<>();
                for (FeedAdapter.NewsCommonItem commonItem : commonItems) {
                    FeedItem commonNews = commonItem.getNews();
                    // Placeholder rows carry null news and are skipped, so a dismissal made while
                    // placeholders show leaves no placeholder rows behind.
                    if (commonNews != null) {
                        news.add(commonNews);
                    }
                }

                common = kotlin.collections.CollectionsKt.toMutableList(news);
            }
        }

        if (common == null) {
            common = new ArrayList<>();
        }

        // Posted as DONE without touching status or page.
        this.items.postValue(new Resource<>(Resource.Status.DONE, this.buildFeedList(null, featured, common), null, 4, null));
    }

    public final MutableLiveData<Resource<List<FeedAdapter.ListItem>>> getItemsLiveData() {
        return this.items;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final MutableLiveData<Resource.Status> getStatusLiveData() {
        return this.status;
    }

    public final void refresh() {
        // Resets page to 1 so loadNextPage can resume after paging ended; reload on its own leaves
        // page as it is.
        resetPageIndex();
        reload();
    }

    public final void loadNextPage() {
        // No new request while any load is marked LOADING or after paging has ended.
        if (this.status.getValue() != Resource.Status.LOADING && hasMorePages()) {
            Integer current = this.page;
            final int index = current != null ? current.intValue() : 0;
            // Set synchronously, so a second call made before the answer arrives is turned away by
            // the guard above.
            this.status.setValue(Resource.Status.LOADING);
            this.loadPage(index, new Function2<List<FeedItem>, StrafeError, Unit>() {
                @Override
                public Unit invoke(List<FeedItem> list, StrafeError error) {
                    Integer nextPage = null;
                    if (list != null) {
                        int size = list.size();
                        // The announcement, featured item and common items are read back from the
                        // rows currently shown, then rebuilt with the new page appended.
                        Resource<List<FeedAdapter.ListItem>> resource = FeedViewModel.this.getItemsLiveData().getValue();
                        FeedItem announcement;
                        if (resource != null) {
                            List<FeedAdapter.ListItem> data = resource.getData();
                            if (data != null) {
                                List<FeedAdapter.NewsAnnouncementItem> announcementItems = new ArrayList<>();
                                for (FeedAdapter.ListItem element : data) {
                                    if (element instanceof FeedAdapter.NewsAnnouncementItem) {
                                        announcementItems.add((FeedAdapter.NewsAnnouncementItem) element);
                                    }
                                }

                                FeedAdapter.NewsAnnouncementItem announcementItem = kotlin.collections.CollectionsKt.firstOrNull(announcementItems);
                                if (announcementItem != null) {
                                    announcement = announcementItem.getNews();
                                } else {
                                    announcement = null;
                                }
                            } else {
                                announcement = null;
                            }
                        } else {
                            announcement = null;
                        }

                        Resource<List<FeedAdapter.ListItem>> featuredResource = FeedViewModel.this.getItemsLiveData().getValue();
                        FeedItem featured;
                        if (featuredResource != null) {
                            List<FeedAdapter.ListItem> data = featuredResource.getData();
                            if (data != null) {
                                List<FeedAdapter.NewsFeaturedItem> featuredItems = new ArrayList<>();
                                for (FeedAdapter.ListItem element : data) {
                                    if (element instanceof FeedAdapter.NewsFeaturedItem) {
                                        featuredItems.add((FeedAdapter.NewsFeaturedItem) element);
                                    }
                                }

                                FeedAdapter.NewsFeaturedItem featuredItem = kotlin.collections.CollectionsKt.firstOrNull(featuredItems);
                                if (featuredItem != null) {
                                    featured = featuredItem.getNews();
                                } else {
                                    featured = null;
                                }
                            } else {
                                featured = null;
                            }
                        } else {
                            featured = null;
                        }

                        Resource<List<FeedAdapter.ListItem>> commonResource = FeedViewModel.this.getItemsLiveData().getValue();
                        List<FeedItem> common = null;
                        if (commonResource != null) {
                            List<FeedAdapter.ListItem> data = commonResource.getData();
                            if (data != null) {
                                List<FeedAdapter.NewsCommonItem> commonItems = new ArrayList<>();
                                for (FeedAdapter.ListItem element : data) {
                                    if (element instanceof FeedAdapter.NewsCommonItem) {
                                        commonItems.add((FeedAdapter.NewsCommonItem) element);
                                    }
                                }

                                Collection<FeedItem> news = new ArrayList<>();
                                for (FeedAdapter.NewsCommonItem commonItem : commonItems) {
                                    FeedItem commonNews = commonItem.getNews();
                                    if (commonNews != null) {
                                        news.add(commonNews);
                                    }
                                }

                                common = kotlin.collections.CollectionsKt.toMutableList(news);
                            }
                        }

                        if (common == null) {
                            common = new ArrayList<>();
                        }

                        // New items join the existing common items, and buildFeedList sorts them
                        // all together by publish date.
                        common.addAll(list);
                        FeedViewModel.this.getItemsLiveData().postValue(new Resource<>(Resource.Status.DONE,
                                FeedViewModel.this.buildFeedList(announcement, featured, common), null, 4, null));
                        // Only a full page means that more pages may follow.
                        if (size >= 20) {
                            // Example: with page 1 and 20 items returned, page becomes 2; with 7
                            // items it becomes null and paging stops.
                            Integer loadedPage = FeedViewModel.this.getPage();
                            if (loadedPage != null) {
                                nextPage = loadedPage.intValue() + 1;
                            }
                        }
                    }

                    // Also runs when list is null, so a failed request sets page to null and
                    // further pages wait for refresh.
                    FeedViewModel.this.setPage(nextPage);
                    FeedViewModel.this.getStatusLiveData().postValue(Resource.Status.DONE);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void observeItems(androidx.lifecycle.LifecycleOwner owner, Observer<Resource<List<FeedAdapter.ListItem>>> observer) {
        LiveDataExtensionsKt.observeReset(items, owner, observer);
    }

    public final void reload() {
        // Keeps the current rows while marking them LOADING, so loadInitialState below shows
        // placeholders only if there were no rows.
        Resource<List<FeedAdapter.ListItem>> current = items.getValue();
        items.postValue(new Resource<>(Resource.Status.LOADING, current != null ? current.getData() : null, null, 4, null));
        loadInitialState();
    }

    public final void setPage(Integer page) {
        // Null marks the end of paging; hasMorePages and the guard in loadNextPage depend on it.
        this.page = page;
    }

    // Orders feed items by publish date, newest first.
    public static final class PublishedAtComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            // Arguments are swapped, so later dates come first; compareValues ranks null below any
            // value, so items without a date sort to the end.
            return kotlin.comparisons.ComparisonsKt.compareValues(((FeedItem) b).getPublishedAt(), ((FeedItem) a).getPublishedAt());
        }
    }
}

package feed;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.w_2;

import app.feed.list.FeedAdapter;
import app.profile.sports.LiveDataExtensionsKt;
import app.preferences.SharedPreferencesHandler;

import com.obsalor.android.R;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.feed20.FeedItem;
import com.elrirel.android.models.match.modules.VoteData;

import hj.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import sj.l_2;
import sj.p_2;

public final class FeedViewModel extends k0_2 {
    private final t_2<Resource<List<FeedAdapter.ListItem>>> items;
    private v_2<Resource.Status> status;
    private Integer page;
    private final FeedRepository repo;

    private final v_2<Resource<VoteData>> voteResult;

    /**
     * Factory to create a ViewModel with arguments
     */
    public static final class ViewModelFactory implements m0_2.b_2 {
        private final FeedRepository repo;

        public ViewModelFactory(FeedRepository repo) {
            this.repo = repo;
        }

        @Override
        public <T extends k0_2> T a(Class<T> modelClass) {
            // Always builds a FeedViewModel from the stored repository, whatever modelClass asks
            // for.
            return (T) new FeedViewModel(repo);
        }

        @Override
        public k0_2 b(Class modelClass, g0.a_2 extras) {
            return n0_2.b(this, modelClass, extras);
        }
    }

    public FeedViewModel(FeedRepository repo) {
        super();
        this.repo = repo;
        items = new t_2<>();
        voteResult = new v_2<>();
        status = new v_2<>(Resource.Status.DONE);
        page = 1;
        resetPageIndex();
        loadInitialState();
    }

    // Passes on the first announcement of the first page that the user has not dismissed yet.
    private final void fetchUnreadNews(final l_2<? super FeedItem, y_2> callback) {
        repo.loadFirstPage((p_2) (new p_2<List<FeedItem>, StrafeError, y_2>() {
            @Override
            public y_2 invoke(List<FeedItem> list, StrafeError error) {
                Set<String> dismissed = SharedPreferencesHandler.getDismissedAnnouncements(FeedViewModel.this.repo.getContext());
                List<FeedItem> unread = new ArrayList<>();
                // A null list still reaches the callback, built from an empty unread list, so the
                // load chain keeps going.
                if (list != null) {
                    for (FeedItem news : list) {
                        if (!dismissed.contains(news.getUuid())) {
                            unread.add(news);
                        }
                    }
                }

                callback.invoke(kotlin.collections.p_2.Q(unread));
                return y_2.a;
            }
        }));
    }

    private final void fetchFeaturedItem(final l_2<? super FeedItem, y_2> callback) {
        repo.loadLatestPage((p_2) (new p_2<List<FeedItem>, StrafeError, y_2>() {
            @Override
            public y_2 invoke(List<FeedItem> list, StrafeError error) {
                // Without a list the featured slot is null, and the chain still goes on to the
                // common page.
                callback.invoke(list != null ? kotlin.collections.p_2.Q(list) : null);
                return y_2.a;
            }
        }));
    }

    // Placeholder rows shown while the feed is loading.
    private final List<FeedAdapter.ListItem> buildSkeletonList() {
        List<FeedAdapter.ListItem> list = new ArrayList<>();
        // Header ids 12345 and 12346 are the same ones buildFeedList uses, so a header keeps its
        // id when the skeleton rows are replaced by real content.
        list.add(new FeedAdapter.H1Item(12345, new FeedAdapter.HeaderText(
                this.repo.getContext().getString(R.string.label_feed_featured), "")));
        list.add(new FeedAdapter.NewsFeaturedItem((FeedItem) null));
        list.add(new FeedAdapter.H1Item(12346, new FeedAdapter.HeaderText(
                this.repo.getContext().getString(R.string.label_feed_latest), "")));

        // Runs for i = 2..5, giving four placeholder rows.
        for (int i = 2; i < 6; ++i) {
            list.add(new FeedAdapter.NewsCommonItem((FeedItem) null));
        }

        return list;
    }

    /**
     * Requests pages of 20 items. The callback runs only when the repository returns a list; a
     * null list never reaches it.
     */
    private final void loadPage(int page, final p_2<? super List<FeedItem>, ? super StrafeError, y_2> callback) {
        repo.loadPage(20, page, (p_2) (new p_2<List<FeedItem>, StrafeError, y_2>() {
            @Override
            public y_2 invoke(List<FeedItem> list, StrafeError error) {
                if (list != null) {
                    callback.invoke(kotlin.collections.p_2.m0(list), error);
                }
                return y_2.a;
            }
        }));
    }

    /**
     * A null page marks the end of paging. It is set whenever a page comes back short or without a
     * list.
     */
    private final boolean hasMorePages() {
        return this.page != null;
    }

    private final void loadInitialState() {
        Resource<List<FeedAdapter.ListItem>> resource = this.items.f();
        boolean skeletonsVisible;
        // No resource, or a resource without data, counts as nothing shown.
        if (resource == null || resource.getData() == null) {
            skeletonsVisible = true;
        } else {
            resource = this.items.f();
            if (resource != null) {
                List<FeedAdapter.ListItem> it = resource.getData();
                skeletonsVisible = it != null && it.isEmpty();
            } else {
                skeletonsVisible = false;
            }
        }

        // Placeholder rows appear only when nothing is shown or the shown list is empty. On
        // reload, the existing rows stay visible while loading.
        if (skeletonsVisible) {
            t_2<Resource<List<FeedAdapter.ListItem>>> liveData = this.items;
            Resource.Status loading = Resource.Status.LOADING;
            List<FeedAdapter.ListItem> skeletons = this.buildSkeletonList();
            liveData.m(new Resource<>(loading, skeletons, null, 4, null));
        }

        this.status.m(Resource.Status.LOADING);
        // The three requests run one after another. Items and status switch to DONE only after all
        // of them have answered.
        this.fetchUnreadNews((l_2) (new l_2<FeedItem, y_2>() {
            @Override
            public y_2 invoke(final FeedItem clicked) {
                FeedViewModel.this.fetchFeaturedItem((l_2) (new l_2<FeedItem, y_2>() {
                    @Override
                    public y_2 invoke(final FeedItem featured) {
                        // The initial load always uses page 0, while the page field starts at 1,
                        // so loadNextPage continues with the page after it.
                        FeedViewModel.this.loadPage(0, (p_2) (new p_2<List<FeedItem>, StrafeError, y_2>() {
                            @Override
                            public y_2 invoke(List<FeedItem> commonNews, StrafeError err) {
                                t_2<Resource<List<FeedAdapter.ListItem>>> liveData = FeedViewModel.this.getItemsLiveData();
                                Resource.Status done = Resource.Status.DONE;
                                liveData.m(new Resource<>(done, FeedViewModel.this.buildFeedList(clicked, featured, commonNews), null, 4, null));
                                FeedViewModel.this.getStatusLiveData().m(done);
                                return y_2.a;
                            }
                        }));
                        return y_2.a;
                    }
                }));
                return y_2.a;
            }
        }));
    }

    /**
     * Returns null only when commonItems is null. Otherwise the rows are: announcement, featured,
     * then common items, with a header inserted before the featured row and before the first
     * common row when each exists.
     */
    private final List<FeedAdapter.ListItem> buildFeedList(FeedItem flashItem, FeedItem featuredItem, List<FeedItem> commonItems) {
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

            // Zero or one item cannot change order, so the sort is skipped.
            if (commonItems.size() > 1) {
                kotlin.collections.p_2.s(commonItems, new PublishedAtComparator<>());
            }

            Collection<FeedAdapter.ListItem> commonEntries = new ArrayList<>(kotlin.collections.p_2.q(commonItems, 10));
            for (FeedItem common : commonItems) {
                commonEntries.add(new FeedAdapter.NewsCommonItem(common));
            }

            items.addAll(commonEntries);

            // Put a header in front of the first featured item.
            Iterator<FeedAdapter.ListItem> iterator = items.iterator();
            int featuredIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    featuredIndex = -1;
                    break;
                }

                // Searches the list after the announcement row, so the featured header lands
                // directly above the featured row, e.g. index 1 in [announcement, featured, …].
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
            // The search restarts after the featured header was inserted, so this index already
            // counts it. For [announcement, header, featured, c1, c2] it is 4, which puts the
            // latest header right above c1. Running this pass first would put the featured header
            // at the wrong offset.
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

            if (commonIndex != -1) {
                items.add(commonIndex, new FeedAdapter.H1Item(12346, new FeedAdapter.HeaderText(
                        this.repo.getContext().getString(R.string.label_feed_latest), "")));
            }

            return items;
        }
    }

    private final void resetPageIndex() {
        // Page 1 is the first page loaded by loadNextPage, since the initial load already covers
        // page 0.
        this.page = Integer.valueOf(1);
    }

    public final void markItemRead(FeedItem item) {
        // The uuid is stored so that fetchUnreadNews filters this item out on every later load.
        SharedPreferencesHandler.addDismissedAnnouncement(repo.getContext(), item.getUuid());
        Resource<List<FeedAdapter.ListItem>> resource = items.f();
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

                FeedAdapter.NewsFeaturedItem featuredItem = kotlin.collections.p_2.Q(featuredItems);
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

        Resource<List<FeedAdapter.ListItem>> current = items.f();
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
                    // Skeleton rows hold a null FeedItem. Dropping them here keeps placeholders
                    // from being rebuilt into the real list.
                    if (commonNews != null) {
                        news.add(commonNews);
                    }
                }

                common = kotlin.collections.p_2.m0(news);
            }
        }

        // With no current data an empty list is used, so buildFeedList returns a list rather than
        // null.
        if (common == null) {
            common = new ArrayList<>();
        }

        // Passing null drops the announcement row entirely, while the featured and common rows
        // stay as they are. Nothing is fetched again.
        this.items.m(new Resource<>(Resource.Status.DONE, this.buildFeedList(null, featured, common), null, 4, null));
    }

    public final t_2<Resource<List<FeedAdapter.ListItem>>> getItemsLiveData() {
        return this.items;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final v_2<Resource.Status> getStatusLiveData() {
        return this.status;
    }

    public final void refresh() {
        resetPageIndex();
        reload();
    }

    public final void loadNextPage() {
        // Only one page load runs at a time. While the status is LOADING, further calls do
        // nothing.
        if (this.status.f() != Resource.Status.LOADING && hasMorePages()) {
            Integer current = this.page;
            final int index = current != null ? current.intValue() : 0;
            this.status.o(Resource.Status.LOADING);
            this.loadPage(index, (p_2) (new p_2<List<FeedItem>, StrafeError, y_2>() {
                @Override
                public y_2 invoke(List<FeedItem> list, StrafeError error) {
                    Integer nextPage = null;
                    if (list != null) {
                        int size = list.size();
                        Resource<List<FeedAdapter.ListItem>> resource = FeedViewModel.this.getItemsLiveData().f();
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

                                // Unlike markItemRead, loading more pages keeps the announcement
                                // that is currently shown.
                                FeedAdapter.NewsAnnouncementItem announcementItem = kotlin.collections.p_2.Q(announcementItems);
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

                        Resource<List<FeedAdapter.ListItem>> featuredResource = FeedViewModel.this.getItemsLiveData().f();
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

                                FeedAdapter.NewsFeaturedItem featuredItem = kotlin.collections.p_2.Q(featuredItems);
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

                        Resource<List<FeedAdapter.ListItem>> commonResource = FeedViewModel.this.getItemsLiveData().f();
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
                                    // Same as in markItemRead: null news from skeleton rows is
                                    // skipped before new items are appended.
                                    if (commonNews != null) {
                                        news.add(commonNews);
                                    }
                                }

                                common = kotlin.collections.p_2.m0(news);
                            }
                        }

                        if (common == null) {
                            common = new ArrayList<>();
                        }

                        // The new page is appended to the rows already shown. buildFeedList then
                        // sorts the whole list again, so the final order follows publish date, not
                        // page order.
                        common.addAll(list);
                        FeedViewModel.this.getItemsLiveData().m(new Resource<>(Resource.Status.DONE,
                                FeedViewModel.this.buildFeedList(announcement, featured, common), null, 4, null));
                        // Only a full page means that more pages may follow.
                        if (size >= 20) {
                            // For example, 20 items while on page 3 sets page 4. A page of 7
                            // items, or no list at all, leaves nextPage null.
                            Integer loadedPage = FeedViewModel.this.getPage();
                            if (loadedPage != null) {
                                nextPage = loadedPage.intValue() + 1;
                            }
                        }
                    }

                    // A null page makes hasMorePages false, so loadNextPage stops until refresh
                    // resets the page to 1.
                    FeedViewModel.this.setPage(nextPage);
                    FeedViewModel.this.getStatusLiveData().m(Resource.Status.DONE);
                    return y_2.a;
                }
            }));
        }
    }

    public final void observeItems(androidx.lifecycle.p_2 owner, w_2<Resource<List<FeedAdapter.ListItem>>> observer) {
        LiveDataExtensionsKt.observeReset(items, owner, observer);
    }

    public final void reload() {
        Resource<List<FeedAdapter.ListItem>> current = items.f();
        // Keeps the current rows while switching to LOADING, so loadInitialState shows skeletons
        // again only if there was no data.
        items.m(new Resource<>(Resource.Status.LOADING, current != null ? current.getData() : null, null, 4, null));
        loadInitialState();
    }

    public final void setPage(Integer page) {
        this.page = page;
    }

    // Orders feed items by publish date, newest first.
    public static final class PublishedAtComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return jj.a_2.d(((FeedItem) b).getPublishedAt(), ((FeedItem) a).getPublishedAt());
        }
    }
}

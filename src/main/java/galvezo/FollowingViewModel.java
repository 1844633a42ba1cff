/*
 * Keeps a paged, growing list of recent videos and exposes it as LiveData rows plus a load status.
 * Each load asks the repository for ten videos of one page. The callback appends them to the
 * shared ordered video set, moves the page counter on or clears it, and rebuilds every row from
 * the full set. refresh resets the page, rows and videos before loading page 0, while loadMore
 * continues from the stored page. The constructor starts the first load, and Factory supplies the
 * repository.
 */
package galvezo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strafe.data.StrafeRepository;
import app.tournament.ItemClickEvent;
import app.tournament.DraneRenRow;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.draneren.Video;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FollowingViewModel extends ViewModel {

    private final StrafeRepository repository;
    /**
     * Replaced whole on each rebuild, so observers see every video loaded so far, not a single
     * page.
     */
    private final MutableLiveData<Set<DraneRenRow>> followingItems = new MutableLiveData<>();
    /**
     * Boxed so that hasPage can report null. It moves to the next page after each load and becomes
     * null once a load returns no videos.
     */
    private Integer page = 0;
    private final MutableLiveData<Resource.Status> loadStatus = new MutableLiveData<>();
    /**
     * Collects videos across pages in arrival order; a video equal to one already held is not
     * added again, so its row is not repeated.
     */
    private final Set<Video> videos = new LinkedHashSet<>();

    public FollowingViewModel(StrafeRepository repository) {
        this.repository = repository;
        // Loading begins as soon as the model is built, with no completion callback.
        reload$default(this, null, 1, null);
    }

    /**
     * When the lowest bit of mask is set, the given callback is dropped and refresh runs with
     * null; the last argument plays no part.
     */
    public static void reload$default(FollowingViewModel followingViewModel, Function0 onLoaded, int mask, Object obj) {
        if ((mask & 1) != 0) {
            onLoaded = null;
        }
        followingViewModel.refresh(onLoaded);
    }

    private final void loadVideos(final int page, final Function0<Unit> onLoaded) {
        // Set here as well as in refresh so that loadMore, which skips refresh, also signals a
        // load in flight.
        this.loadStatus.setValue(Resource.Status.LOADING);
        final Function2<List<Video>, StrafeError, Unit> callback = new Function2<List<Video>, StrafeError, Unit>() {
            @Override
            public Unit invoke(List<Video> list, StrafeError strafeError) {
                onVideosLoaded(list, strafeError);
                return Unit.INSTANCE;
            }

            // Errors are ignored; whatever videos arrived are shown
            public final void onVideosLoaded(List<Video> list, StrafeError strafeError) {
                if (list != null) {
                    videos.addAll(list);
                    // Example: a non-empty reply to page 2 sets page to 3, while an empty reply
                    // sets it to null so hasMore turns false. A null list leaves page as it was.
                    FollowingViewModel.this.page = list.isEmpty() ? null : page + 1;
                }
                // Rows are rebuilt and the status set to DONE even when list is null, so an error
                // reply still ends the LOADING state.
                buildItems();
                if (onLoaded != null) {
                    onLoaded.invoke();
                }
            }
        };
        // setValue in the callback must run on the main thread, so the repository has to deliver
        // the callback there. Ten videos are requested per page.
        repository.fetchRecentVideos(page, 10, callback);
    }

    private final void buildItems() {
        Set<DraneRenRow> items = new LinkedHashSet<>();
        for (Video video : videos) {
            // Each video is wrapped in an ItemClickEvent, which is stored as a DraneRenRow.
            ItemClickEvent row = new ItemClickEvent(video);
            items.add(row);
        }
        followingItems.setValue(items);
        loadStatus.setValue(Resource.Status.DONE);
    }

    public final MutableLiveData<Set<DraneRenRow>> getFollowingItems() {
        return followingItems;
    }

    /**
     * False only after a load has returned an empty list; refresh makes it true again.
     */
    public final boolean hasMore() {
        return page != null;
    }

    public final void refresh(Function0<Unit> onLoaded) {
        // The rows are emptied at once so observers see no old rows while page 0 loads, and videos
        // are cleared so the reply is not appended to earlier pages.
        page = 0;
        loadStatus.setValue(Resource.Status.LOADING);
        followingItems.setValue(SetsKt.emptySet());
        videos.clear();
        int currentPage = page.intValue();
        loadVideos(currentPage, onLoaded);
    }

    public final LiveData<Resource.Status> getLoadStatus() {
        return loadStatus;
    }

    public final void loadMore() {
        Integer current = page;
        // When page is null, page 0 is requested again.
        int page = current != null ? current.intValue() : 0;
        loadVideos(page, null);
    }

    /**
     * Builds FollowingViewModel with the given repository for ViewModelProvider. The requested
     * class is not checked, so it must be FollowingViewModel or one of its supertypes.
     */
    public static final class Factory implements ViewModelProvider.Factory {
        private final StrafeRepository repository;

        public Factory(StrafeRepository repo) {
            this.repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new FollowingViewModel(repository);
        }
    }
}

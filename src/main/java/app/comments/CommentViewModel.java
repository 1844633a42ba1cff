/*
 * Holds one comment thread: the parent comment and a paged list of its replies, each exposed as
 * LiveData, plus a load status. Both LiveData objects are created lazily, and the first read of
 * the list starts the load of page 0. Every later page is requested through loadPage, which
 * appends results to a copied list and advances nextPage. Likes, coin tips and new comments are
 * applied to copies of the held comments and published with postValue alongside the matching
 * repository call. Likes are sent without a result callback.
 */
package app.comments;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.match.comments.Comment;

import app.extensions.CommentMappersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CommentViewModel extends ViewModel {
    /**
     * Thread root: its id keys page requests and new comments, and decides the parent-versus-reply
     * branch in toggleLike.
     */
    private final Comment parentComment;
    private final MatchRepository repository;
    private final MutableLiveData<Resource.Status> loadStatus;
    private final Lazy commentsLazy;
    private final Lazy parentLazy;
    /**
     * Index of the next page to request; null once a short page shows the list is complete.
     * refresh resets it to 0.
     */
    private Integer nextPage;
    /**
     * Set as soon as a page request starts and cleared when its result arrives.
     */
    private volatile boolean pageLoading;

    public CommentViewModel(Comment parent, MatchRepository networkRepo) {
        super();
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(networkRepo, "networkRepo");
        this.parentComment = parent;
        this.repository = networkRepo;
        this.loadStatus = new MutableLiveData<>();
        this.nextPage = 0;
        // The first read of the list builds it and starts the first page load before the LiveData
        // is handed back.
        this.commentsLazy = LazyKt.lazy(() -> {
            MutableLiveData<List<Comment>> live = new MutableLiveData<>();
            loadFirstPage();
            return live;
        });
        this.parentLazy = LazyKt.lazy(() -> {
            MutableLiveData<Comment> live = new MutableLiveData<>(parent);
            live.setValue(parent);
            return live;
        });
    }

    private final MutableLiveData<Comment> parentLiveData() {
        return (MutableLiveData<Comment>) this.parentLazy.getValue();
    }

    private final MutableLiveData<List<Comment>> commentsLiveData() {
        return (MutableLiveData<List<Comment>>) this.commentsLazy.getValue();
    }

    private final boolean hasNextPage() {
        return this.nextPage != null;
    }

    /**
     * Copies each held comment with copy() into a new mutable list, so callers can edit entries
     * without touching objects observers already hold. With no value yet, it returns an empty
     * list.
     */
    private final List<Comment> snapshotComments() {
        List<Comment> current = commentsLiveData().getValue();
        if (current != null) {
            List<Comment> copied = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(current, 10)
            );
            for (Comment c : current) {
                copied.add(c.copy());
            }
            List<Comment> list = CollectionsKt.toMutableList(copied);
            if (list != null) {
                return list;
            }
        }
        return new ArrayList<>();
    }

    private final void toggleParentLike(Function1<? super Comment, Unit> callback) {
        Comment original = parentLiveData().getValue();
        if (original == null) {
            return;
        }

        // The like state is flipped on a copy. Example: liked with 5 likes becomes unliked with 4
        // and sends an unlike; unliked with 5 becomes liked with 6.
        boolean liked = original.getUserLiked();

        Comment updated = original.copy();

        if (liked) {
            updated.setUserLiked(false);
            updated.setLikes(updated.getLikes() - 1);
            // No result callback is passed, and nothing here reverts the copy.
            repository.unlikeComment(original.getId(), null);
        } else {
            updated.setUserLiked(true);
            updated.setLikes(updated.getLikes() + 1);
            repository.likeComment(original.getId(), null);
        }

        parentLiveData().postValue(updated);
        callback.invoke(updated);
    }

    private final void loadFirstPage() { loadPage(0); }

    /**
     * This skips the request while a load is in flight or after the last page. The loading flag is
     * set before the call so the next call sees it.
     */
    private final void loadPage(final int page) {
        if (pageLoading || loadStatus.getValue() == Resource.Status.LOADING || !hasNextPage()) return;
        pageLoading = true;
        loadStatus.postValue(Resource.Status.LOADING);

        // Pages hold 10 comments; a shorter page means there is nothing more to load.
        repository.fetchMatchComments(parentComment.getId(), page, 10,
                (list, err) -> {
                    Intrinsics.checkNotNullParameter(list, "list");
                    // New items go after the current snapshot, so pages accumulate in arrival
                    // order.
                    List<Comment> current = snapshotComments();
                    current.addAll(list);
                    commentsLiveData().postValue(current);

                    // Cleared only in the result handler, so a second request is refused until
                    // this result arrives.
                    pageLoading = false;
                    loadStatus.postValue(Resource.Status.DONE);

                    // Example: with nextPage 2, a full page of 10 sets it to 3, while a page of 7
                    // sets it to null, which stops further loads.
                    nextPage = (list.size() < 10) ? null : (nextPage != null) ? nextPage + 1 : null;
                    return Unit.INSTANCE;
                }
        );
    }

    // Accessors used by CoinCallback, which lives outside this class.
    public static final MutableLiveData<Comment> getParentLive(CommentViewModel viewModel) {
        return viewModel.parentLiveData();
    }

    public static final List<Comment> getComments(CommentViewModel viewModel) {
        // Returns a fresh copy, not the held list.
        return viewModel.snapshotComments();
    }

    public static final MutableLiveData<List<Comment>> getCommentsLive(CommentViewModel viewModel) {
        return viewModel.commentsLiveData();
    }

    public final LiveData<Comment> getParentLiveData() {
        return parentLiveData();
    }

    public final LiveData<List<Comment>> getCommentsLiveData() {
        return commentsLiveData();
    }

    public final LiveData<Resource.Status> getStatusLiveData() {
        return loadStatus;
    }

    /**
     * Resets paging to 0 and clears the shown list before requesting page 0 again.
     */
    public final void refresh() {
        nextPage = 0;
        loadStatus.postValue(Resource.Status.LOADING);
        commentsLiveData().postValue(CollectionsKt.emptyList());
        loadFirstPage();
    }

    public final void loadNextPage() {
        // Requests the page held in nextPage; when it is null, loadPage refuses the call because
        // hasNextPage is false.
        loadPage(nextPage != null ? nextPage : 0);
    }

    public final void tipComment(
            Comment comment,
            int coins,
            Function1<? super Boolean, Unit> callback
    ) {
        Intrinsics.checkNotNullParameter(comment, "comment");

        // A user's own comment cannot be tipped: the callback gets false and no request is sent.
        if (comment.getUserMe()) {
            if (callback != null) callback.invoke(false);
            return;
        }

        // CoinCallback applies the coin change only once the repository reports back.
        repository.reactToComment(
                comment.getId(),
                coins,
                new CoinCallback(comment, this, coins, callback)
        );
    }

    public final void toggleLike(
            Comment comment,
            Function1<? super Comment, Unit> callback
    ) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The thread root lives in its own LiveData, not in the list, so it is handled separately.
        if (comment.getId() == parentComment.getId()) {
            toggleParentLike(callback);
            return;
        }

        List<Comment> copiedComments = snapshotComments();

        Comment updatedComment = null;

        for (Comment c : copiedComments) {
            if (c.getId() == comment.getId()) {
                updatedComment = c;
                break;
            }
        }

        // Not a top-level entry: each listed comment is searched for a reply with that id,
        // stopping at the first hit.
        if (updatedComment == null) {
            for (Comment c : copiedComments) {
                if (updatedComment != null) break;
                updatedComment = CommentMappersKt.findReplyById(c, comment.getId());
            }
        }

        // The direction comes from the passed comment's liked flag, not the copy found above. If
        // no copy was found, the unchanged list is still posted, the request is still sent, and
        // the callback receives null.
        if (comment.getUserLiked()) {
            if (updatedComment != null) updatedComment.setUserLiked(false);
            if (updatedComment != null) updatedComment.setLikes(
                    updatedComment != null ? updatedComment.getLikes() - 1 : 0
            );

            commentsLiveData().postValue(copiedComments);
            repository.unlikeComment(comment.getId(), null);
        } else {
            if (updatedComment != null) updatedComment.setUserLiked(true);
            if (updatedComment != null) {
                int likes = updatedComment.getLikes();
                updatedComment.setLikes(likes + 1);
            }

            commentsLiveData().postValue(copiedComments);
            repository.likeComment(comment.getId(), null);
        }

        callback.invoke(updatedComment);
    }

    public final void postComment(
            String message,
            Function1<? super Boolean, Unit> callback
    ) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Text that is empty or only whitespace is rejected with false and no request.
        if (StringsKt.isBlank(message)) {
            if (callback != null) callback.invoke(false);
            return;
        }
        repository.editComment(
                parentComment.getId(),
                message,
                (response, err) -> {
                    // A non-null response is the new reply; null is reported as failure.
                    if (response != null) {
                        var currentParent = parentLiveData().getValue();
                        Comment updated;
                        if (currentParent != null) {
                            updated = currentParent.copy();
                        } else {
                            updated = null;
                        }
                        if (updated != null) {
                            // Example: a parent with 4 replies becomes 5, and the reply is
                            // appended to its replies list when that list exists.
                            updated.setRepliesCount(updated.getRepliesCount() + 1);
                        }
                        if (updated != null) {
                            List<Comment> list = updated.getReplies();
                            if (list != null) list.add(response);
                        }
                        parentLiveData().postValue(updated);
                        List<Comment> current = snapshotComments();
                        // The new reply goes to the front of the list, ahead of loaded pages.
                        current.add(0, response);
                        commentsLiveData().postValue(current);
                        if (callback != null) callback.invoke(true);
                    } else {
                        if (callback != null) callback.invoke(false);
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    public final Integer getNextPage() {
        return nextPage;
    }

    public final void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final Comment parent;
        private final MatchRepository repo;

        public Factory(Comment parent, MatchRepository repo) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.parent = parent;
            this.repo = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new CommentViewModel(this.parent, this.repo);
        }
    }
}

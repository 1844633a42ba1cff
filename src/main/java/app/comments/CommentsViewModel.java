/*
 * Holds the comment list and load status of one comment thread in LiveData for the UI. The first
 * read of the list starts loading: a known thread UUID is used directly, or it is first resolved
 * from the match ID through the CommentService, and pages of ten comments are then appended.
 * Likes, reactions, edits, new comments and replies change a copied list that replaces the
 * LiveData value, while the matching request goes to the service. Inner callback classes take the
 * service results and update the shared list, status and page index.
 */
package app.comments;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.extensions.CommentMappersKt;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ExchangeIdsResponse;
import com.elrirel.android.models.match.comments.Comment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Manages comment loading, pagination, and state for a comment thread.
 *
 * The thread is either given by [threadUuid] or resolved from [matchId]
 * through the [CommentService].
 */
public final class CommentsViewModel extends ViewModel {

    private final CommentService repository;

    /** Match ID, resolved to the thread UUID when no UUID is given. */
    private final Long matchId;

    /** Comment thread UUID; resolved from the match ID if not given. */
    private String threadUuid;

    /**
     * LOADING while a page request is in flight; fetchPage reads it to skip overlapping requests,
     * and the page callback and the empty-state path set it back to DONE.
     */
    private final MutableLiveData<Resource.Status> status = new MutableLiveData<>();
    /**
     * Created on first access, so observing getComments() is what starts the first load.
     */
    private final Lazy<MutableLiveData<List<Comment>>> commentsLazy = LazyKt.lazy(new Function0<MutableLiveData<List<Comment>>>() {
        @Override
        public final MutableLiveData<List<Comment>> invoke() {
            MutableLiveData<List<Comment>> result = new MutableLiveData<>();
            // Runs before the lazy value is stored; the paths loadInitial takes here do not read
            // the comment list themselves, only its callbacks and the delayed task do.
            triggerInitialLoad(CommentsViewModel.this);
            return result;
        }
    });
    /**
     * Index of the next page to request, not an item offset: it starts at 0 and each full page
     * adds 1. Null means a short page arrived, and fetchPage stops requesting.
     */
    private Integer nextOffset = 0;

    public CommentsViewModel(Long matchId, String threadUuid, CommentService networkRepo) {
        Intrinsics.checkNotNullParameter(networkRepo, "networkRepo");
        this.matchId = matchId;
        this.threadUuid = threadUuid;
        this.repository = networkRepo;
    }

    /**
     * Returns a new mutable list holding copy() of each current comment, or an empty list while
     * the LiveData has no value. Callers edit this copy and set it back, so observers get a new
     * list instead of seeing the old one change.
     */
    private final List<Comment> copyComments() {
        List list = (List) commentsLiveData().getValue();
        if (list == null) {
            return new ArrayList();
        }
        List<Comment> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj : list) {
            arrayList.add(((Comment) obj).copy());
        }
        return CollectionsKt.toMutableList(arrayList);
    }

    private final MutableLiveData<List<Comment>> commentsLiveData() {
        return (MutableLiveData) commentsLazy.getValue();
    }

    private final boolean hasMorePages() {
        return nextOffset != null;
    }

    /**
     * Requests one page of ten comments. It does nothing while the UUID is unresolved, while a
     * request is LOADING, or after the last page; the size 10 here must match the full-page test
     * in PageLoadCallback.
     */
    private final void fetchPage(int offset) {
        String uuid = threadUuid;
        if (uuid == null) {
            return;
        }
        if (status.getValue() != Resource.Status.LOADING && hasMorePages()) {
            status.setValue(Resource.Status.LOADING);
            repository.fetchEntityComments(uuid, offset, 10, new PageLoadCallback());
        }
    }

    /**
     * A known UUID fetches page 0, a match ID resolves the UUID first, and with neither the empty
     * state appears after 500 ms.
     */
    private void loadInitial() {
        if (threadUuid != null) {
            // Thread UUID already known — fetch comments directly
            fetchPage(0);
        } else if (matchId != null) {
            // Resolve thread UUID from match ID first
            long id = matchId.longValue();
            repository.fetchExchangeIdsById(Long.valueOf(id), new ExchangeCallback());
        } else {
            // No ID available — show empty state after brief delay
            new Handler().postDelayed(() -> showEmptyDelayed(this), 500);
        }
    }

    public final void setNextOffset(Integer num) {
        nextOffset = num;
    }

    /**
     * Flips the like state in a copied list and sends the matching request. The comment is looked
     * up by id among top-level comments first, then inside each one's replies through
     * findReplyById.
     */
    public final void toggleLike(Comment comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        List<Comment> listCopy = copyComments();
        Object commentByComposedId = null;
        for (Comment candidate : listCopy) {
            if (candidate.getId() == comment.getId()) {
                commentByComposedId = candidate;
                break;
            }
        }

        if (commentByComposedId == null) {
            // Not a top-level comment: search the replies
            Iterator it = listCopy.iterator();
            while (it.hasNext() && commentByComposedId == null) {
                commentByComposedId = CommentMappersKt.findReplyById((Comment) it.next(), comment.getId());
            }
        }
        Comment targetCommentInCopy = (Comment) commentByComposedId;

        // The choice follows the passed comment's flag, not the copy's. Example: a liked comment
        // with 5 likes becomes unliked with 4 in the copy, then unlikeComment is sent.
        if (comment.getUserLiked()) {
            if (targetCommentInCopy != null) {
                targetCommentInCopy.setUserLiked(false);
            }
            if (targetCommentInCopy != null) {
                targetCommentInCopy.setLikes((targetCommentInCopy != null ? targetCommentInCopy.getLikes() : 0) - 1);
            }
            commentsLiveData().setValue(listCopy);
            // No callback is passed, so the server result is not applied and the local change
            // stays as set.
            repository.unlikeComment(Integer.valueOf(comment.getId()), null);
        } else {
            if (targetCommentInCopy != null) {
                targetCommentInCopy.setUserLiked(true);
            }
            if (targetCommentInCopy != null) {
                targetCommentInCopy.setLikes((targetCommentInCopy != null ? targetCommentInCopy.getLikes() : 0) + 1);
            }
            commentsLiveData().setValue(listCopy);
            repository.likeComment(Integer.valueOf(comment.getId()), null);
        }
    }

    /**
     * Merges a changed comment into the copied list, found by id as in toggleLike; when no comment
     * matches, nothing is set.
     */
    public final void updateComment(Comment comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        List<Comment> listCopy = copyComments();
        Object commentByComposedId = null;
        for (Comment candidate : listCopy) {
            if (candidate.getId() == comment.getId()) {
                commentByComposedId = candidate;
                break;
            }
        }

        if (commentByComposedId == null) {
            Iterator it = listCopy.iterator();
            while (it.hasNext() && commentByComposedId == null) {
                commentByComposedId = CommentMappersKt.findReplyById((Comment) it.next(), comment.getId());
            }
        }
        Comment right = (Comment) commentByComposedId;

        if (right == null) {
            return;
        }

        if (comment.getReplies() != null) {
            List<Comment> replies = comment.getReplies();
            if (replies != null) {
                // Walking the incoming replies backwards and inserting each at index 0 keeps their
                // order at the front. Example: incoming [a, b] onto existing [c] inserts b, then
                // a, giving [a, b, c]; replies already contained are skipped, and nothing merges
                // when the stored comment has no reply list.
                for (Comment reply : CollectionsKt.reversed(replies)) {
                    List<Comment> replies2 = right.getReplies();
                    if (replies2 != null && !replies2.contains(reply)) {
                        List<Comment> replies3 = right.getReplies();
                        if (replies3 != null) {
                            replies3.add(0, reply);
                        }
                    }
                }
            }
        }
        right.setRepliesCount(comment.getRepliesCount());
        right.setLikes(comment.getLikes());
        right.setUserLiked(comment.getUserLiked());
        right.setCoins(comment.getCoins());
        commentsLiveData().setValue(listCopy);
    }

    public final LiveData<List<Comment>> getComments() {
        return commentsLiveData();
    }

    public final LiveData<Resource.Status> getStatus() {
        return status;
    }

    public final Integer getNextOffset() {
        return nextOffset;
    }

    /**
     * The user's own comments are not sent and the callback gets false at once; otherwise
     * CoinsCallback adds the reaction to the coins when the server reports success.
     */
    public final void react(final Comment comment, final int reaction, final Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        if (!comment.getUserMe()) {
            repository.reactToComment(Integer.valueOf(comment.getId()), reaction, new CoinsCallback(comment, reaction, callback));
        } else if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * Clears the list and page index, then runs loadInitial again; the UUID is resolved again only
     * if it is still unknown.
     */
    public final void refresh() {
        nextOffset = 0;
        // postValue is applied later on the main thread, so the LOADING check in fetchPage still
        // reads the earlier status during this call.
        status.postValue(Resource.Status.LOADING);
        commentsLiveData().setValue(CollectionsKt.emptyList());
        loadInitial();
    }

    /**
     * Requests the page at nextOffset. Example: after pages 0 and 1 came back full, nextOffset is
     * 2 and page 2 is requested; with a null nextOffset, 0 is passed but fetchPage returns because
     * hasMorePages is false.
     */
    public final void reloadCurrentPage() {
        Integer num = nextOffset;
        fetchPage(num != null ? num.intValue() : 0);
    }

    /**
     * Blank or whitespace-only text gets false without a request; otherwise PostCommentCallback
     * puts the created comment at the top of the list.
     */
    public final void postComment(String str, final Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(str, "message");
        if (!StringsKt.isBlank(str)) {
            CommentService service = repository;
            String uuid = threadUuid;
            service.addComment(uuid != null ? uuid : "", str, new PostCommentCallback(callback));
        } else if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * Blank text gets false at once; otherwise the text is sent through editComment with id i, and
     * PostReplyCallback adds the returned comment to the replies of top-level comment i.
     */
    public final void postReply(final int i, String str, final Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(str, "message");
        if (!StringsKt.isBlank(str)) {
            repository.editComment(i, str, new PostReplyCallback(i, callback));
        } else if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
    }

    /**
     * Static entry points to private members: the lazy initializer uses triggerInitialLoad, and
     * ExchangeCallback uses setThreadUuid and loadComments.
     */
    public static final List getCommentList(CommentsViewModel viewModel) {
        return viewModel.copyComments();
    }

    public static final MutableLiveData getCommentsLiveData(CommentsViewModel viewModel) {
        return viewModel.commentsLiveData();
    }

    public static final MutableLiveData getStatusLiveData(CommentsViewModel viewModel) {
        return viewModel.status;
    }

    public static final void setThreadUuid(CommentsViewModel viewModel, String str) {
        viewModel.threadUuid = str;
    }

    public static final void loadComments(CommentsViewModel viewModel, int offset) {
        viewModel.fetchPage(offset);
    }

    public static final void triggerInitialLoad(CommentsViewModel viewModel) {
        viewModel.loadInitial();
    }

    /**
     * Appends the page to a copy of the list and works out the next page index. On an error the
     * list and nextOffset stay as they are, so the same page can be fetched again.
     */
    private final class PageLoadCallback implements Function2<List<? extends Comment>, StrafeError, Unit> {
        @Override
        public Unit invoke(List<? extends Comment> network, StrafeError strafeError) {
            Intrinsics.checkNotNullParameter(network, "list");
            if (strafeError != null) {
                status.postValue(Resource.Status.DONE);
                return Unit.INSTANCE;
            }
            List arraylist = copyComments();
            arraylist.addAll(network);

            // postValue lets this callback run on any thread; observers receive the status and the
            // list on the main thread.
            status.postValue(Resource.Status.DONE);
            commentsLiveData().postValue(arraylist);

            // A full page means there may be more to load
            Integer nextPage = null;
            // Example: ten comments with nextOffset 2 set it to 3; seven comments set it to null,
            // which ends paging. A null nextOffset stays null.
            if (network.size() >= 10) {
                Integer current = getNextOffset();
                if (current != null) {
                    nextPage = current + 1;
                }
            }

            setNextOffset(nextPage);
            return Unit.INSTANCE;
        }
    }

    /**
     * A response stores its UUID and loads page 0, and a null response shows the empty list; the
     * error value is not read.
     */
    private final class ExchangeCallback implements Function2<ExchangeIdsResponse, StrafeError, Unit> {
        @Override
        public Unit invoke(ExchangeIdsResponse response, StrafeError strafeError) {
            if (response != null) {
                setThreadUuid(CommentsViewModel.this, response.getUuid());
                loadComments(CommentsViewModel.this, 0);
            } else {
                showEmptyDelayed();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows an empty thread, used when no ID is known and when the match ID resolves to no
     * response.
     */
    private void showEmptyDelayed() {
        commentsLiveData().setValue(CollectionsKt.emptyList());
        status.postValue(Resource.Status.DONE);
    }

    private static void showEmptyDelayed(CommentsViewModel viewModel) {
        viewModel.showEmptyDelayed();
    }

    /**
     * Applies the result of one reaction, keeping the comment, the amount and the caller's
     * callback passed to react.
     */
    private final class CoinsCallback implements Function2<Boolean, StrafeError, Unit> {
        private final Comment comment;
        private final int reaction;
        private final Function1<? super Boolean, Unit> callback;

        CoinsCallback(Comment comment, int reaction, Function1<? super Boolean, Unit> callback) {
            this.comment = comment;
            this.reaction = reaction;
            this.callback = callback;
        }

        @Override
        public Unit invoke(Boolean created, StrafeError errors) {
            if (created) {
                List<Comment> listCopy = copyComments();
                Object commentByComposedId = null;
                for (Comment candidate : listCopy) {
                    if (candidate.getId() == comment.getId()) {
                        commentByComposedId = candidate;
                        break;
                    }
                }

                if (commentByComposedId == null) {
                    Iterator it = listCopy.iterator();
                    while (it.hasNext() && commentByComposedId == null) {
                        commentByComposedId = CommentMappersKt.findReplyById((Comment) it.next(), comment.getId());
                    }
                }
                Comment right = (Comment) commentByComposedId;
                if (right != null) {
                    // Example: a comment with 10 coins and a reaction of 5 ends with 15.
                    right.setCoins(right != null ? right.getCoins() + reaction : reaction);
                }
                commentsLiveData().postValue(listCopy);
            }
            // The caller hears the server result even when the comment is no longer in the list.
            Function1 function1 = callback;
            if (function1 != null) {
                function1.invoke(created);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * A created comment goes to index 0 so the newest shows first and true is reported; a null
     * comment reports false and leaves the list unchanged.
     */
    private final class PostCommentCallback implements Function2<Comment, StrafeError, Unit> {
        private final Function1<? super Boolean, Unit> callback;

        PostCommentCallback(Function1<? super Boolean, Unit> callback) {
            this.callback = callback;
        }

        @Override
        public Unit invoke(Comment network, StrafeError strafeError) {
            if (network != null) {
                List<Comment> listCopy = copyComments();
                listCopy.add(0, network);
                commentsLiveData().postValue(listCopy);
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
            } else {
                Function1 function12 = callback;
                if (function12 != null) {
                    function12.invoke(Boolean.FALSE);
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class PostReplyCallback implements Function2<Comment, StrafeError, Unit> {
        private final int commentId;
        private final Function1<? super Boolean, Unit> callback;

        PostReplyCallback(int commentId, Function1<? super Boolean, Unit> callback) {
            this.commentId = commentId;
            this.callback = callback;
        }

        @Override
        public Unit invoke(Comment network, StrafeError strafeError) {
            if (network != null) {
                List<Comment> listCopy = copyComments();
                Object commentByComposedId = null;
                // Only top-level comments are searched; when no parent matches, the unchanged list
                // is still posted and true is still reported.
                for (Comment candidate : listCopy) {
                    if (candidate.getId() == commentId) {
                        commentByComposedId = candidate;
                        break;
                    }
                }

                Comment comment = (Comment) commentByComposedId;
                if (comment != null) {
                    List<Comment> replies = comment.getReplies();
                    if (replies != null) {
                        replies.add(0, network);
                    }
                }

                // Only the first three replies are kept in the list
                int size = comment != null ? (comment.getReplies() != null ? comment.getReplies().size() : 0) : 0;
                // Example: a parent holding 3 replies gets the new one at index 0, making 4, and
                // the one at index 3 is removed, leaving 3.
                if (size > 3 && comment != null && comment.getReplies() != null) {
                    comment.getReplies().remove(3);
                }
                if (comment != null) {
                    // The count still goes up by one after trimming, so it counts replies beyond
                    // those kept in the list.
                    comment.setRepliesCount(comment.getRepliesCount() + 1);
                }
                commentsLiveData().postValue(listCopy);
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
            } else {
                Function1 function12 = callback;
                if (function12 != null) {
                    function12.invoke(Boolean.FALSE);
                }
            }
            return Unit.INSTANCE;
        }
    }


    /**
     * ViewModelProvider.Factory that creates a CommentsViewModel with the given parameters.
     *
     * @param matchId    Match ID (may be null)
     * @param threadUuid Comment thread UUID (may be null)
     * @param repo       The CommentService to use
     */
    public static final class Factory implements ViewModelProvider.Factory {
        private final Long matchId;
        private final String threadUuid;
        private final CommentService repo;

        public Factory(Long matchId, String threadUuid, CommentService repo) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            this.matchId = matchId;
            this.threadUuid = threadUuid;
            this.repo = repo;
        }

        /**
         * Builds the view model from the stored arguments whatever modelClass is requested.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) new CommentsViewModel(matchId, threadUuid, repo);
        }

        @Override
        public ViewModel create(Class cls, CreationExtras creationExtras) {
            return ViewModelProvider.Factory.super.create(cls, creationExtras);
        }
    }
}

/*
 * Shows a list of comments followed by one status row in a RecyclerView, and keeps both in step as
 * data arrives. setComments replaces the list, using a full refresh when either the old or the new
 * list is empty and a DiffUtil pass otherwise, while setStatus redraws only the trailing row.
 * Positions below the comment count are comments and the next position is the status row, so item
 * count, view type, item id and binding all derive from the same list size.
 */
package app.match.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;
import app.ui.comments.CommentViewHolder;
import app.ui.comments.StatusViewHolder;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.match.comments.Comment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final CommentViewHolder.CommentListener listener;
    public static final Companion Companion = new Companion(null);
    private static final int VIEW_TYPE_STATUS = 1;
    private static final int VIEW_TYPE_COMMENT = 2;
    private List<? extends Comment> comments = CollectionsKt.emptyList();
    private Resource.Status status = Resource.Status.DONE;

    public static final class CommentDiffCallback extends DiffUtil.Callback {
        private final List<Comment> newItems;
        private final List<Comment> oldItems;

        public CommentDiffCallback(List<? extends Comment> oldItems, List<? extends Comment> newItems) {
            this.oldItems = (List<Comment>) oldItems;
            this.newItems = (List<Comment>) newItems;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Comments count as the same item when their ids match. areContentsTheSame compares the
            // whole comment to decide whether its contents changed.
            return this.oldItems.get(oldItemPosition).getId() == this.newItems.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CommentsAdapter(CommentViewHolder.CommentListener commentListener) {
        this.listener = commentListener;
        // Stable ids let RecyclerView keep each view matched to its comment across updates;
        // getItemId supplies them.
        setHasStableIds(true);
    }

    private final Comment getComment(int i) {
        return this.comments.get(i);
    }

    public final void setStatus(Resource.Status status) {
        this.status = status;
        // The status row is always the last one.
        if (getItemCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        int size = this.comments.size();
        // With three comments this returns 4: positions 0 to 2 are comments and position 3 is the
        // status row. An empty list gives 0, so no status row appears and setStatus then redraws
        // nothing.
        return size > 0 ? size + 1 : size;
    }

    @Override
    public long getItemId(int i) {
        // The status row gets one fixed id, which has to differ from every comment id for ids to
        // stay unique.
        return getItemViewType(i) == VIEW_TYPE_STATUS ? -1337L : getComment(i).getId();
    }

    @Override
    public int getItemViewType(int i) {
        // Any position at or past the comment count is the status row; given getItemCount, only
        // the last position reaches it.
        return i >= this.comments.size() ? VIEW_TYPE_STATUS : VIEW_TYPE_COMMENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof StatusViewHolder) {
            ((StatusViewHolder) holder).showStatus(this.status);
        } else if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).bind(this.comments.get(i), false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return i == VIEW_TYPE_STATUS ? new StatusViewHolder(viewGroup) : new CommentViewHolder(ViewExtensionsKt.inflateView(viewGroup, 2131559016), this.listener, false);
    }

    public final void setComments(List<? extends Comment> list) {
        // The diff below counts only comments, so it cannot add or remove the status row that
        // comes and goes with the first comment; a full refresh covers those cases.
        if (list.isEmpty() || this.comments.isEmpty()) {
            this.comments = list;
            notifyDataSetChanged();
            return;
        }
        // The diff is computed against the old list before it is replaced, and updates are
        // dispatched after, so the adapter already reports the new size when RecyclerView applies
        // them.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CommentDiffCallback(this.comments, list));
        this.comments = list;
        diffResult.dispatchUpdatesTo(this);
    }
}

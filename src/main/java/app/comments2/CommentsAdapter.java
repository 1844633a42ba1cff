/*
 * Backs a RecyclerView with a list of comments followed by one status row. The status row appears
 * only when the list is non-empty. Comment rows use view type 2 and the status row uses type 1.
 * setComments swaps in a new list, either resetting the view or dispatching a DiffUtil result from
 * CommentDiffCallback. setLoadStatus only rebinds the trailing status row.
 */
package app.comments2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ViewExtensionsKt;

import app.ui.comments.CommentViewHolder;
import app.ui.comments.StatusViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.match.comments.Comment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private final CommentViewHolder.CommentListener callbacks;
   private final boolean allowReply;
   private final boolean highlightNew;
   private List<? extends Comment> comments;
   private Resource.Status loadStatus;

   public CommentsAdapter(CommentViewHolder.CommentListener callbacks, boolean allowReply, boolean highlightNew) {
      this.callbacks = callbacks;
      this.allowReply = allowReply;
      this.highlightNew = highlightNew;
      this.comments = CollectionsKt.emptyList();
      this.loadStatus = Resource.Status.DONE;
      // Stable ids require getItemId to give each row a distinct id; comments use their own id and
      // the status row uses a fixed constant.
      this.setHasStableIds(true);
   }

   private final Comment getComment(int position) {
      return this.comments.get(position);
   }

   public final void setLoadStatus(Resource.Status stat) {
      Intrinsics.checkNotNullParameter(stat, "stat");
      this.loadStatus = stat;
      // The status row is always the last position; with no comments there are no rows, so nothing
      // is notified.
      if (this.getItemCount() > 0) {
         this.notifyItemChanged(this.getItemCount() - 1);
      }

   }

   public final void setComments(List<? extends Comment> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      // Diffing against an empty side has nothing to match, so a full reset is used instead. The
      // diff is computed from the old list before the field is replaced. The dispatch happens
      // after the swap, so rebinding reads the new items.
      if (list.isEmpty() || this.comments.isEmpty()) {
         this.comments = list;
         this.notifyDataSetChanged();
      } else {
         DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CommentsAdapter.CommentDiffCallback(this.comments, list));
         Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(CommentItemDiff(items, list))");
         this.comments = list;
         diffResult.dispatchUpdatesTo(this);
      }

   }

   @Override
   public int getItemCount() {
      int size = this.comments.size();
      // Example: 3 comments give 4 rows, with positions 0 to 2 for comments and position 3 for
      // status; 0 comments give 0 rows.
      return size > 0 ? size + 1 : size;
   }

   @Override
   public long getItemId(int position) {
      return this.getItemViewType(position) == 1 ? -1337L : this.getComment(position).getId();
   }

   @Override
   public int getItemViewType(int position) {
      // Any position past the last comment is the status row, which decides both the view type and
      // the id.
      return position >= this.comments.size() ? 1 : 2;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      if (holder instanceof StatusViewHolder) {
         ((StatusViewHolder)holder).showStatus(this.loadStatus);
      } else if (holder instanceof CommentViewHolder) {
         ((CommentViewHolder)holder).bind(this.comments.get(position), this.highlightNew);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Comment holders get the listener and the reply flag once, at creation; highlightNew is
      // applied on each bind.
      return viewType == 1 ? new StatusViewHolder(parent) : new CommentViewHolder(ViewExtensionsKt.inflateView(parent, 2131559015), this.callbacks, this.allowReply);
   }

   /**
    * Treats two comments as the same row when their ids match, and as unchanged when they are
    * equal by equals.
    */
   public static final class CommentDiffCallback extends DiffUtil.Callback {
      private final List<Comment> newItems;
      private final List<Comment> oldItems;

      public CommentDiffCallback(List<? extends Comment> oldItems, List<? extends Comment> newItems) {
         super();
         Intrinsics.checkNotNullParameter(oldItems, "oldItems");
         Intrinsics.checkNotNullParameter(newItems, "newItems");
         this.oldItems = (List<Comment>)oldItems;
         this.newItems = (List<Comment>)newItems;
      }

      @Override
      public int getNewListSize() {
         return this.newItems.size();
      }

      @Override
      public int getOldListSize() {
         return this.oldItems.size();
      }

      @Override
      public boolean areContentsTheSame(int oldItem, int newItem) {
         // Intrinsics.areEqual is a null-tolerant equals, so null entries compare without
         // throwing.
         return Intrinsics.areEqual(this.oldItems.get(oldItem), this.newItems.get(newItem));
      }

      @Override
      public boolean areItemsTheSame(int oldItem, int newItem) {
         return this.oldItems.get(oldItem).getId() == this.newItems.get(newItem).getId();
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

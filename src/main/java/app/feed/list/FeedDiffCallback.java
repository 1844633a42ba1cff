/*
 * Tells DiffUtil how two lists of feed rows relate. Rows count as the same when their kinds match,
 * and their contents count as unchanged when the wrapped entry or header text is equal.
 * FeedAdapter.submitItems builds one from its current and incoming lists.
 */
package app.feed.list;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.feed.list.FeedAdapter.H1Item;
import app.feed.list.FeedAdapter.ListItem;
import app.feed.list.FeedAdapter.NewsAnnouncementItem;
import app.feed.list.FeedAdapter.NewsCommonItem;
import app.feed.list.FeedAdapter.NewsFeaturedItem;

import kotlin.jvm.internal.Intrinsics;

final class FeedDiffCallback extends DiffUtil.Callback {
  private final List<ListItem> oldItems;
  private final List<ListItem> newItems;

  public FeedDiffCallback(List<? extends ListItem> runtimeMapOld,
      List<? extends ListItem> runtimeMapLast) {
    Intrinsics.checkNotNullParameter(runtimeMapOld, "oldList");
    Intrinsics.checkNotNullParameter(runtimeMapLast, "newList");
    oldItems = (List<ListItem>) runtimeMapOld;
    newItems = (List<ListItem>) runtimeMapLast;
  }

  @Override public int getOldListSize() {
    return oldItems.size();
  }

  @Override public int getNewListSize() {
    return newItems.size();
  }

  /**
   * Only kind is compared, so rows of different classes can match; an H1Item with row id 0 and an
   * entry with a null uuid both have kind 0.
   */
  @Override public boolean areItemsTheSame(int old, int nwe) {
    return oldItems.get(old).getKind() == newItems.get(nwe).getKind();
  }

  @Override public boolean areContentsTheSame(int old, int nwe) {
    final ListItem o = oldItems.get(old);
    final ListItem n = newItems.get(nwe);
    Object oldItem = o;
    Object newItem = n;
    // When both rows have the same wrapper class the wrapped values are compared, so an H1Item's
    // row id is ignored. Mixed classes fall back to the items' own equals, which for the
    // subclasses here returns false across classes.
    if (o instanceof NewsAnnouncementItem && n instanceof NewsAnnouncementItem) {
      oldItem = ((NewsAnnouncementItem) o).getNews();
      newItem = ((NewsAnnouncementItem) n).getNews();
    } else {
      if (o instanceof NewsFeaturedItem && n instanceof NewsFeaturedItem) {
        oldItem = ((NewsFeaturedItem) o).getNews();
        newItem = ((NewsFeaturedItem) n).getNews();
      } else {
        if (o instanceof NewsCommonItem && n instanceof NewsCommonItem) {
          oldItem = ((NewsCommonItem) o).getNews();
          newItem = ((NewsCommonItem) n).getNews();
        } else {
          if (o instanceof H1Item && n instanceof H1Item) {
            oldItem = ((H1Item) o).getHeader();
            newItem = ((H1Item) n).getHeader();
          }
        }
      }
    }
    // areEqual treats two nulls as equal, e.g. two entries that both wrap null.
    if (!Intrinsics.areEqual(oldItem, newItem)) {
      return false;
    }
    return true;
  }
}

/*
 * Feeds a RecyclerView with data rows plus one trailing footer row that shows the current load
 * status. getItemViewType maps each row's class to a view type, onCreateViewHolder turns that type
 * into a holder, and onBindViewHolder hands the holder either its item with the click callback or,
 * for the footer, a FooterItem built from the current status. submitItems replaces the rows either
 * wholesale or through a DiffUtil pass with FeedDiffCallback, and setStatus redraws only the
 * footer. The nested ListItem types wrap feed entries or header text and carry the kind value the
 * diff uses to match rows.
 */
package app.feed.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.feed20.FeedItem;

import app.extensions.ViewExtensionsKt;
import app.feed.holders.FeedAnnouncementHolder;
import app.feed.holders.FeedCommonHolder;
import app.feed.holders.FeedFeaturedHolder;
import app.feed.holders.StatusHolder;
import app.feed.holders.TitleHolder;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAdapter
    extends RecyclerView.Adapter<FeedAdapter.BaseViewHolder<FeedAdapter.ListItem>> {
  public static final Factory Companion = new Factory(null);
  /**
   * Passed to every data row at bind time; the footer row gets null instead.
   */
  private final Function3<Integer, View, FeedItem, Unit> callback;
  /**
   * Starts as DONE and changes only through setStatus; it is read each time the footer is bound.
   */
  private Resource.Status status;
  /**
   * Holds the data rows; the footer row comes from the extra count in getItemCount, not from an
   * entry here.
   */
  private List<ListItem> items;

  public FeedAdapter(
      Function3<? super Integer, ? super View, ? super FeedItem, Unit> function3) {
    super();
    Intrinsics.checkNotNullParameter(function3, "callback");
    this.callback = (Function3<Integer, View, FeedItem, Unit>) function3;
    this.status = Resource.Status.DONE;
    this.items = new ArrayList();
  }

  /**
   * Throws IndexOutOfBoundsException for the footer index, so callers check the view type before
   * calling.
   */
  private ListItem getItem(final int n) {
    return this.items.get(n);
  }

  @Override
  public void onBindViewHolder(FeedAdapter.BaseViewHolder<ListItem> baseViewHolder, final int n) {
    Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
    ListItem listItem;
    Function3<Integer, View, FeedItem, Unit> callback;
    if (getItemViewType(n) == 1) {
      // A new FooterItem is made on every bind from the current status, so setStatus only needs to
      // ask for a rebind of that row.
      listItem = new FooterItem(this.status);
      callback = null;
    } else {
      listItem = this.getItem(n);
      callback = this.callback;
    }
    baseViewHolder.bind(listItem, callback);
  }

  @Override
  public FeedAdapter.BaseViewHolder<ListItem> onCreateViewHolder(final ViewGroup viewGroup, final int n) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // Type 1 gives the status holder, 2 the title holder, 4 and 5 the announcement and featured
    // holders. Type 3 and any other value, such as the -1 given to an unknown item class, fall
    // through to the common holder.
    if (n != 1) {
      if (n != 2) {
        if (n != 3) {
          if (n == 4) {
            return FeedAnnouncementHolder.Companion.create(viewGroup);
          }
          if (n == 5) {
            return FeedFeaturedHolder.Companion.create(viewGroup);
          }
        }
        return FeedCommonHolder.Companion.create(viewGroup);
      }
      return TitleHolder.Factory.create(viewGroup);
    }
    return StatusHolder.Factory.create(viewGroup);
  }

  public final void setStatus(final Resource.Status status) {
    Intrinsics.checkNotNullParameter(status, "stat");
    this.status = status;
    // When items exist, index getItemCount() - 1 is the footer row; with 3 items that is index 3.
    // With no items nothing is passed.
    if (this.getItemCount() > 0) {
      this.notifyItemChanged(this.getItemCount() - 1);
    }
  }

  public final void submitItems(final List<? extends ListItem> list) {

    // Null leaves the current items untouched. An empty list, or the first list after none,
    // replaces them without computing a diff, as the footer row goes or comes with them.
    if (list == null) {
      return;
    }

    if (list.size() == 0 || this.items.isEmpty()) {
      this.items.clear();
      this.items.addAll(list);
      this.notifyDataSetChanged();
      return;
    }

    // Compares the current list with the new one before the field is replaced; both are non-empty
    // here, so the footer stays last and needs no entry of its own.
    final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new FeedDiffCallback(this.items, list));
    Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(ItemDiff(currentList, list))");
    // A fresh mutable copy, so later changes to the caller's list do not alter the adapter's rows
    // behind RecyclerView's back.
    this.items = CollectionsKt.toMutableList(list);
    // Dispatched after the swap so the per-row notifications describe positions in the new list.
    diffResult.dispatchUpdatesTo(this);
  }

  // a non-empty list gets one extra row for the footer
  @Override public int getItemCount() {
    final int size = this.items.size();
    int n;
    if (size > 0) {
      n = size + 1;
    } else {
      n = size;
    }
    return n;
  }

  /**
   * The footer gets a fixed negative id and each data row its position, e.g. row 2 gets id 2;
   * RecyclerView only uses these when stable ids are enabled.
   */
  @Override public long getItemId(final int n) {
    long n2;
    if (this.getItemViewType(n) == 1) {
      n2 = -1337L;
    } else {
      n2 = (long) n;
    }
    return n2;
  }

  /**
   * Any index at or past the data size is the footer; with 3 items, index 3 is type 1. An item of
   * an unlisted class gets -1.
   */
  @Override public int getItemViewType(final int n) {
    int n2;
    if (n >= this.items.size()) {
      n2 = 1;
    } else {
      final ListItem item = this.getItem(n);
      if (item instanceof NewsCommonItem) {
        n2 = 3;
      } else {
        if (item instanceof NewsAnnouncementItem) {
          n2 = 4;
        } else {
          if (item instanceof NewsFeaturedItem) {
            n2 = 5;
          } else {
            if (item instanceof H1Item) {
              n2 = 2;
            } else {
              n2 = -1;
            }
          }
        }
      }
    }
    return n2;
  }

  /**
   * Header row whose kind is the row id given at construction; equality compares both the id and
   * the header text.
   */
  public static final class H1Item extends ListItem {
    private final int rowId;
    private final HeaderText header;

    public H1Item(final int n, final HeaderText headerText) {
      super(n, headerText);
      Intrinsics.checkNotNullParameter(headerText, "h1");
      this.rowId = n;
      this.header = headerText;
    }

    public final HeaderText getHeader() {
      return this.header;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof H1Item)) {
        return false;
      }
      final H1Item h1Item = (H1Item) o;
      return this.rowId == h1Item.rowId && Intrinsics.areEqual(this.header, h1Item.header);
    }

    @Override
    public int hashCode() {
      // Built from the same two fields as equals so equal headers hash alike.
      return this.rowId * 31 + this.header.hashCode();
    }

    @Override
    public String toString() {
      return "H1Item(_id=" + this.rowId + ", h1=" + this.header + ')';
    }
  }

  /**
   * Title and subtitle pair; both must be non-null, and equality compares both strings.
   */
  public static final class HeaderText {
    private final String title;
    private final String subtitle;

    public HeaderText(final String title, final String subtitle) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(subtitle, "subtitle");
      this.title = title;
      this.subtitle = subtitle;
    }

    public final String getTitle() {
      return this.title;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof HeaderText)) {
        return false;
      }
      final HeaderText headerText = (HeaderText) o;
      return Intrinsics.areEqual(this.title, headerText.title) && Intrinsics.areEqual(this.subtitle, headerText.subtitle);
    }

    @Override
    public int hashCode() {
      return this.title.hashCode() * 31 + this.subtitle.hashCode();
    }

    @Override
    public String toString() {
      return "H1(title=" + this.title + ", subtitle=" + this.subtitle + ')';
    }
  }

  public static final class NewsCommonItem extends ListItem {
    private final FeedItem news;

    public NewsCommonItem(final FeedItem feedItem) {
      // The kind is the hash of the entry's uuid, or 0 when the entry or its uuid is null; two
      // entries whose uuids hash alike get the same kind and are matched as the same row by the
      // diff.
      super(feedItem != null && feedItem.getUuid() != null ? feedItem.getUuid().hashCode() : 0, feedItem);

      this.news = feedItem;
    }

    public final FeedItem getNews() {
      return this.news;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof NewsCommonItem)) {
        return false;
      }
      final NewsCommonItem newsCommonItem = (NewsCommonItem) o;
      // Equality looks only at the wrapped entry; the kind is not compared.
      return Intrinsics.areEqual(this.news, newsCommonItem.news);
    }

    @Override
    public int hashCode() {
      final FeedItem news = this.news;
      int hashCode;
      if (news == null) {
        hashCode = 0;
      } else {
        hashCode = news.hashCode();
      }
      return hashCode;
    }

    @Override
    public String toString() {
      return "NewsCommonItem(news=" + this.news + ')';
    }
  }

  /**
   * Wraps an entry the same way as NewsCommonItem; only the class differs, which selects view type
   * 5 and the featured holder.
   */
  public static final class NewsFeaturedItem extends ListItem {
    private final FeedItem news;

    public NewsFeaturedItem(final FeedItem feedItem) {

      super(feedItem != null && feedItem.getUuid() != null ? feedItem.getUuid().hashCode() : 0, feedItem);

      this.news = feedItem;
    }

    public final FeedItem getNews() {
      return this.news;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof NewsFeaturedItem)) {
        return false;
      }
      final NewsFeaturedItem newsFeaturedItem = (NewsFeaturedItem) o;
      return Intrinsics.areEqual(this.news, newsFeaturedItem.news);
    }

    @Override
    public int hashCode() {
      final FeedItem news = this.news;
      int hashCode;
      if (news == null) {
        hashCode = 0;
      } else {
        hashCode = news.hashCode();
      }
      return hashCode;
    }

    @Override
    public String toString() {
      return "NewsFeaturedItem(news=" + this.news + ')';
    }
  }

  /**
   * Same wrapping as NewsCommonItem; its class selects view type 4 and the announcement holder.
   */
  public static final class NewsAnnouncementItem extends ListItem {
    private final FeedItem news;

    public NewsAnnouncementItem(final FeedItem feedItem) {

      super(feedItem != null && feedItem.getUuid() != null ? feedItem.getUuid().hashCode() : 0, feedItem);

      this.news = feedItem;
    }

    public final FeedItem getNews() {
      return this.news;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof NewsAnnouncementItem)) {
        return false;
      }
      final NewsAnnouncementItem newsAnnouncementItem = (NewsAnnouncementItem) o;
      return Intrinsics.areEqual(this.news, newsAnnouncementItem.news);
    }

    @Override
    public int hashCode() {
      final FeedItem news = this.news;
      int hashCode;
      if (news == null) {
        hashCode = 0;
      } else {
        hashCode = news.hashCode();
      }
      return hashCode;
    }

    @Override
    public String toString() {
      return "NewsAnnouncementItem(news=" + this.news + ')';
    }
  }

  /**
   * Footer row value built at bind time; its kind is the fixed -1002 for every status, and
   * equality compares only the status.
   */
  public static final class FooterItem extends ListItem {
    private final Resource.Status status;

    public FooterItem(final Resource.Status status) {
      super(-1002, status);
      this.status = status;
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof FooterItem)) {
        return false;
      }
      final FooterItem footerItem = (FooterItem) o;
      return this.status == footerItem.status;
    }

    @Override
    public int hashCode() {
      final Resource.Status status = this.status;
      int hashCode;
      if (status == null) {
        hashCode = 0;
      } else {
        hashCode = status.hashCode();
      }
      return hashCode;
    }

    @Override
    public String toString() {
      return "FooterItem(state=" + this.status + ')';
    }
  }

  /**
   * Base row type: kind is what FeedDiffCallback uses to decide whether two rows are the same, and
   * payload is the wrapped object, which may be null.
   */
  public static class ListItem {
    private final Object payload;
    private final int kind;

    public ListItem(final int kind, final Object obj) {
      this.kind = kind;
      this.payload = obj;
    }

    public final Object getPayload() {
      return this.payload;
    }

    public final int getKind() {
      return this.kind;
    }
  }

  /**
   * Holds no state and offers no members beyond its constructors.
   */
  public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(final ViewGroup viewGroup, final int n) {
      // Java needs the super call first, so the layout is inflated into the parent before the null
      // check on it runs.
      super(ViewExtensionsKt.inflateView(viewGroup, n));
      Intrinsics.checkNotNullParameter(viewGroup, "vg");
    }

    /**
     * Receives a null listener when bound as the footer.
     */
    public abstract void bind(final T item, final Function3<? super Integer, ? super View, ? super FeedItem, Unit> listener);
  }
}

/*
 * Holds the feed as a LiveData of Resource values and loads it page by page through
 * FeedRepository. loadPage marks the value LOADING, requests the feed at a page offset and gives
 * the answer to a FeedPageCallback. That callback writes the new list, then calls back into
 * processNewItems. There a last date is taken from the first item's posting time, and another page
 * is started while fewer than 30 automatic loads have run and the page was small or empty. A reset
 * clears the offset, the load counter and the last date.
 */
package app.feed4;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.profile.sports.LiveDataExtensionsKt;
import app.util.TimeUtils;
import app.util2.LocaleUtils;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.feed.FeedItemKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class FeedViewModel extends ViewModel {
  private final FeedRepository repo;
  private final MutableLiveData<Resource<JsonWrapper<List<FeedItemKt>>>> result;
  /**
   * Counts the pages loaded automatically since the last reset; maxPages caps it.
   */
  private int autoLoads;
  private final int maxPages;
  private int currentPage;

  private String lastDate;

  public static final class FeedViewModelFactory implements ViewModelProvider.Factory {
    private final FeedRepository repo;

    public FeedViewModelFactory(FeedRepository repo) {
      this.repo = repo;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      //noinspection unchecked
      return (T) new FeedViewModel(repo);
    }
  }

  public FeedViewModel(FeedRepository repo) {
    this.repo = repo;
    this.result = new MutableLiveData<>();
    this.maxPages = 30;
  }

  // Accessors used by FeedPageCallback
  public static MutableLiveData<Resource<JsonWrapper<List<FeedItemKt>>>> resultProperty(FeedViewModel vm) {
    return vm.result;
  }

  public static void mergeItems(FeedViewModel vm, List<FeedItemKt> items) {
    vm.processNewItems(items);
  }

  private void processNewItems(List<FeedItemKt> items) {
    final List<FeedItemKt> newItems = new ArrayList<>();
    Resource<JsonWrapper<List<FeedItemKt>>> resource = this.result.getValue();
    JsonWrapper<List<FeedItemKt>> wrapper = resource == null ? null : resource.getData();
    List<FeedItemKt> existingItems =
      wrapper == null ? null : wrapper.getData();
    if (existingItems == null) {
      existingItems = CollectionsKt.emptyList();
    }

    if (items != null && !items.isEmpty()) {
      final int len = items.size();
      for (int i = 0; i < len; i++) {
        final FeedItemKt item = items.get(i);
        final String itemId = item.getId();

        boolean exists = false;
        // An item counts as present only when the current list holds the same id and the new
        // item's shouldBeIncluded() is true.
        for (final FeedItemKt existingItem : existingItems) {
          // See if this item already exists or if it should not be shown
          if (Objects.equals(existingItem.getId(), itemId) &&
            item.shouldBeIncluded()) {
            exists = true;
            break;
          }
        }

        if (!exists) {
          newItems.add(item);
        }

        if (this.lastDate == null) {
          final String postedAt = item.getPostedAt();
          final Calendar cal = TimeUtils.parseCalendarWithPattern(postedAt,
            TimeUtils.isoDateTimeZPattern,
            LocaleUtils.getCurrentLocale(),
            TimeUtils.utcZone);

          if (cal != null) {
            // One second is added, so a posting time of 10:00:00 gives 10:00:01. Parsing uses the
            // UTC zone and formatting the default zone; this runs only while lastDate is null.
            cal.add(Calendar.SECOND, 1);
            this.lastDate =
              TimeUtils.formatIsoDateTime(cal.getTime(), LocaleUtils.getCurrentLocale(), TimeUtils.defaultZone);
          }
        }
      }

      // By now FeedPageCallback has written DONE, so loadPage's guard lets the call through.
      // Example: a page of 4 items, 12 items in the list and 3 earlier automatic loads start
      // another page and raise the count to 4.
      if (this.autoLoads < this.maxPages &&
        items.size() < 10 &&
        existingItems.size() < 20) {
        this.autoLoads++;
        loadPage(false);
      }
    } else if (this.autoLoads < this.maxPages) {
      // An empty page, including one whose items were all filtered out, keeps requesting the next
      // page until the cap is reached.
      this.autoLoads++;
      loadPage(false);
    }
  }

  public void loadPage(boolean reset) {
    Resource<JsonWrapper<List<FeedItemKt>>> current = this.result.getValue();
    // While a request is in flight every call returns at once, including a reset.
    boolean isLoading = current != null && current.isLoading();
    if (isLoading) {
      return;
    }

    if (reset) {
      this.setLastDate(null);
      this.autoLoads = 0;
      this.currentPage = 0;
    } else {
      this.currentPage--;
    }

    // The LOADING value keeps the previous data so observers can go on showing the list.
    Resource<JsonWrapper<List<FeedItemKt>>> loading =
      new Resource<>(
        Resource.Status.LOADING,
        this.result.getValue() == null
          ? null
          : this.result.getValue().getData(),
        null);
    // setValue works only on the main thread; on other threads postValue queues the change for it.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      this.result.setValue(loading);
    } else {
      this.result.postValue(loading);
    }

    String date = TimeUtils.formatDateAtOffset(this.currentPage);
    repo.loadFeed(date, new FeedPageCallback(reset, this));
  }

  public boolean isLoading() {
    return this.result.getValue() != null &&
      this.result.getValue().getStatus() == Resource.Status.LOADING;
  }

  public void observe(@NonNull LifecycleOwner owner, Observer<Resource<JsonWrapper<List<FeedItemKt>>>> observer) {
    LiveDataExtensionsKt.observeReset(result, owner, observer);
  }

  public void setLastDate(String lastDate) {
    this.lastDate = lastDate;
  }
}

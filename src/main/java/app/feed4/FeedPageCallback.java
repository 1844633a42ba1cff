/*
 * Receives one page of the feed as a Kotlin function, moves handling to the main thread and writes
 * the outcome into the view model's result LiveData. A failed call or a missing body keeps the
 * list already shown and marks it ERROR. A successful page is filtered by allowed() and either
 * replaces the list on a reset or is appended to it, marked DONE. Only after that is the page
 * handed to the view model's merge step, which may start the next load; loadPage ignores calls
 * while the value is LOADING, so the DONE value must be written first.
 */
package app.feed4;

import android.os.Handler;
import android.os.Looper;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.feed.FeedItemKt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class FeedPageCallback extends Lambda<Unit> implements Function2<JsonWrapper<List<FeedItemKt>>, StrafeError, Unit> {
  /**
   * Fixed when the request is made: true when a reset asked for this page, so its items replace
   * the list instead of extending it.
   */
  final boolean reset;
  final FeedViewModel viewModel;

  FeedPageCallback(boolean reset, FeedViewModel vm) {
    super(2);
    this.reset = reset;
    this.viewModel = vm;
  }

  private static void postResult(JsonWrapper<List<FeedItemKt>> wrapper, StrafeError serror, boolean reset, FeedViewModel vm) {
    List<FeedItemKt> items = wrapper == null ? null : wrapper.getData();

    // A null error with a null body or null data also takes this path; String.valueOf then puts
    // the text "null" in the wrapper's second field.
    if (items == null || serror != null) {
      Resource<JsonWrapper<List<FeedItemKt>>> loadingResult = FeedViewModel.resultProperty(vm).getValue();
      JsonWrapper<List<FeedItemKt>> data = loadingResult == null ? null : loadingResult.getData();
      List<FeedItemKt> list = data == null ? null : data.getData();

      if (list == null) {
        list = new ArrayList<>();
      } else {
        // Copying leaves the list held by the previous value untouched while the new value is
        // built.
        list = CollectionsKt.toMutableList(list);
      }
      FeedViewModel.resultProperty(vm)
        .setValue(
          new Resource<>(
            Resource.Status.ERROR,
            new JsonWrapper<>(CollectionsKt.toList(list), String.valueOf(serror)),
            null
          )
        );
    } else {
      // Only items whose allowed() is true are kept, in server order, on both paths. Duplicates
      // are not removed here.
      List<FeedItemKt> allowedItems =
          CollectionsKt.mapNotNull(CollectionsKt.toMutableList(items), (e) -> e.allowed() ? e : null);
      // A reset replaces the list with the allowed items of the page.
      if (reset) {
        FeedViewModel.resultProperty(vm).setValue(
          new Resource<>(
            Resource.Status.DONE,
            new JsonWrapper<>(CollectionsKt.toList(allowedItems), wrapper.getError()),
            null
          )
        );

        FeedViewModel.mergeItems(vm, allowedItems);
      } else {
        // The page's getError() value becomes the second field of the merged wrapper, so the
        // newest page's value replaces the one stored before.
        String lastdate = wrapper.getError();

        Resource<JsonWrapper<List<FeedItemKt>>> response = FeedViewModel.resultProperty(vm).getValue();

        JsonWrapper<List<FeedItemKt>> data = response == null ? null : response.getData();
        List<FeedItemKt> existingFeedItems = data == null ? null : data.getData();

        List<FeedItemKt> existing;
        if (existingFeedItems == null) {
          existing = new ArrayList<>();
        } else {
          existing = CollectionsKt.toMutableList(existingFeedItems);
        }

        // Old items come first. For example, 12 shown items plus a page of 5 allowed items gives
        // 17.
        existing.addAll(allowedItems);

        JsonWrapper<List<FeedItemKt>> merged = new JsonWrapper<>(
          CollectionsKt.toList(existing), lastdate
        );

        Resource<JsonWrapper<List<FeedItemKt>>> resource1 =
          new Resource<>(
            Resource.Status.DONE, merged, null
          );

        FeedViewModel.resultProperty(vm).setValue(resource1);

        FeedViewModel.mergeItems(vm, allowedItems);
      }
    }
  }

  /**
   * LiveData.setValue must run on the main thread, so the work is posted to the main looper
   * whichever thread delivered the network result.
   */
  public void handleResult(JsonWrapper<List<FeedItemKt>> wrapper, StrafeError serror) {
    // Deliver on the main thread
    new Handler(Looper.getMainLooper()).post(
      () -> postResult(wrapper, serror, reset, viewModel)
    );
  }

  @Override
  public Unit invoke(JsonWrapper<List<FeedItemKt>> wrapper, StrafeError error) {
    handleResult(wrapper, error);
    return Unit.INSTANCE;
  }
}

/*
 * Shows a paged feed with pull-to-refresh, a scroll-to-top button and an entry to feed settings.
 * onCreate builds the adapter and FeedViewModel and subscribes resourceObserver. onCreateView
 * binds the views, and onViewCreated wires the list and starts the first load. refreshFeed(true)
 * clears the adapter and reloads from the start, while refreshFeed(false) asks for the next page
 * when scrolling nears the end. Each page that arrives is appended by the observer, which also
 * drives the refresh spinner through isLoading and syncRefreshState.
 */
package app.feed3;

import account.CurrentUser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.NestedFragment;
import app.base2.TabFragment;
import app.dialogs.FeedBottomSheetDialog;
import app.feed2.FeedAdapter;
import app.feed4.FeedRepository;
import app.feed4.FeedViewModel;
import app.preferences.SharedPreferencesHandler;
import app.ui.switches.SwitchView;
import app.util.AppUtils;
import app.util2.LocaleUtils;

import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.feed.views.QuickReturnRecyclerView;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.global.views.IconWithTextView;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.Setting;
import com.elrirel.android.models.feed.FeedItem;
import com.elrirel.android.models.feed.FeedItemKt;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.List;

public class FeedFragment extends NestedFragment implements SwipeRefreshLayout.OnRefreshListener {
   /**
    * Static, so it is shared by every instance; -1 means no pending item. loadPendingFeed consumes
    * it once.
    */
   private static long pendingFeedId = -1L;
   private FeedViewModel feedViewModel;
   private QuickReturnRecyclerView recyclerView;
   private FeedAdapter adapter;
   private IconWithTextView settingsButton;
   private CustomAnimSwipeRefreshLayout swipeRefresh;
   private AppCompatButton scrollToTopButton;
   /**
    * Drives only the spinner; pagination is gated by the view model's own loading flag instead.
    */
   private boolean isLoading;
   private int visibleItemCount;
   private int totalItemCount;
   private int firstVisibleItem;
   private boolean hasScrolled;
   private final int prefetchThreshold = 5;
   private List<FeedItem> feedItems = new ArrayList<>();
   private final Observer<Resource<JsonWrapper<List<FeedItemKt>>>> resourceObserver;
   private final SwitchView.ToggleCallback settingCallback;

   public FeedFragment() {
      // LOADING sets the flag, and every other status clears it and appends any data.
      // previousCount is read before setItems, so the inserted range starts at the old end.
      // Example: with 20 rows and setItems returning 10, notifyItemRangeInserted(20, 10) is sent.
      this.resourceObserver = new Observer<Resource<JsonWrapper<List<FeedItemKt>>>>() {
         @Override
         public void onChanged(Resource<JsonWrapper<List<FeedItemKt>>> resource) {
            if (resource.getStatus() == Resource.Status.LOADING) {
               FeedFragment.this.isLoading = true;
            } else {
               FeedFragment.this.isLoading = false;
               if (resource.getData() != null && resource.getData().getData() != null) {
                  int previousCount = FeedFragment.this.adapter.getItemCount();
                  int addedCount = FeedFragment.this.adapter.setItems(resource.getData().getData(), false);
                  FeedFragment.this.adapter.notifyItemRangeInserted(previousCount, addedCount);
               }
            }

            // Runs for every status, so the spinner appears on LOADING and stops on completion or
            // error.
            FeedFragment.this.syncRefreshState();
         }
      };
      FeedFragment fragment = this;
      // Passed to SettingsFragment; each accepted setting change reloads the feed from the start.
      this.settingCallback = (view, setting, value) -> {
         fragment.onSettingChanged(view, setting, value);
      };
   }

   /**
    * With reset, the adapter is cleared even when no request follows. Without a token, no request
    * is made and the spinner is stopped. Without a context, nothing else happens and isLoading
    * keeps its value.
    */
   private void refreshFeed(boolean reset) {
      Context context = this.getSafeContext();
      if (reset) {
         this.adapter.clearAndReload();
      }

      if (context != null) {
         if (CurrentUser.getInstance(context).getToken() != null) {
            this.feedViewModel.loadPage(reset);
         } else {
            this.isLoading = false;
            this.syncRefreshState();
         }
      }

   }

   private void onSettingChanged(SwitchView view, Setting setting, boolean value) {
      this.refreshFeed(true);
   }

   private void openSettings(View view) {
      TabFragment fragment = this.findParentTab();
      if (fragment != null) {
         CurrentUser currentUser = CurrentUser.getInstance(fragment.getContext());
         fragment.showFragment(SettingsFragment.Companion.newInstance(currentUser, this.settingCallback));
      }

   }

   private void updateRefreshing() {
      this.swipeRefresh.setRefreshing(this.isLoading);
   }

   private void syncRefreshState() {
      if (this.swipeRefresh != null && this.getView() != null) {
         FeedFragment fragment = this;
         // Posted to the layout's queue rather than applied in place. The guard skips it when the
         // view is gone, so nothing touches a detached layout.
         this.swipeRefresh.post(() -> {
            fragment.updateRefreshing();
         });
      }

   }

   private void onNavigationClick(View view) {
      this.recyclerView.smoothScrollToPosition(0);
   }

   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void onStop() {
      super.onStop();
   }

   @Override
   public void onRefresh() {
      this.refreshFeed(true);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
      this.recyclerView.setAdapter(this.adapter);
      this.recyclerView.setLayoutManager(layoutManager);
      this.swipeRefresh.setOnRefreshListener(this);
      FeedFragment fragment = this;
      this.scrollToTopButton.setOnClickListener((clicked) -> {
         fragment.onNavigationClick(clicked);
      });
      RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
         @Override
         public void onScrolled(RecyclerView scrolledView, int dx, int dy) {
            super.onScrolled(scrolledView, dx, dy);
            // Set on the first vertical movement and not reset here.
            if (dy != 0 && !FeedFragment.this.hasScrolled) {
               FeedFragment.this.hasScrolled = true;
            }

            FeedFragment.this.visibleItemCount = scrolledView.getChildCount();
            FeedFragment.this.totalItemCount = layoutManager.getItemCount();
            FeedFragment.this.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            // Loads the next page when the rows left below the viewport are within 5 of the first
            // visible position. Example: total 40, visible 8, first 27 gives 32 <= 32, so a page
            // is requested. The view model's flag prevents duplicate requests while one is in
            // flight.
            if (!FeedFragment.this.feedViewModel.isLoading() && FeedFragment.this.totalItemCount - FeedFragment.this.visibleItemCount <= FeedFragment.this.firstVisibleItem + 5) {
               FeedFragment.this.refreshFeed(false);
            }

            // Near the very top (first row less than 100 px from the top), the button is hidden.
            // Past row 25, it shows generic text. In between, it is left as it is.
            if (FeedFragment.this.firstVisibleItem == 0 && scrolledView.getChildAt(0) != null && scrolledView.getChildAt(0).getTop() < 100) {
               FeedFragment.this.showScrollCount(0);
            } else if (FeedFragment.this.firstVisibleItem > 25) {
               FeedFragment.this.showScrollCount(-1);
            }

         }
      };
      this.getResources();
      // The header offset is 36dp plus 16dp, converted to pixels.
      int offset = AppUtils.getCachedDpPixels(this.getContext(), 36.0F) + AppUtils.getCachedDpPixels(this.getContext(), 16.0F);
      this.recyclerView.setHeaderView(this.scrollToTopButton, offset);
      this.recyclerView.addOnScrollListener(scrollListener);
      this.swipeRefresh.requestLayout();
      // isLoading is set before the first sync so the spinner shows at once. The pending item is
      // opened before the first reset load.
      this.isLoading = true;
      this.syncRefreshState();
      this.loadPendingFeed();
      this.refreshFeed(true);
   }

   /**
    * -1 shows fixed text and 0 hides the button (8 is View.GONE). Any other count shows the count
    * and a plural label, for example 3 gives "3 " plus the quantity string for 3. Every visible
    * case ends at View.VISIBLE (0).
    */
   public void showScrollCount(int count) {
      if (this.isAlive()) {
         if (count == -1) {
            this.scrollToTopButton.setText(this.getString(2131952729));
         } else {
            if (count == 0) {
               AppUtils.setVisibilityIfChanged(this.scrollToTopButton, 8);
               return;
            }

            this.scrollToTopButton.setText(count + " " + this.getResources().getQuantityString(2131820579, count));
         }

         AppUtils.setVisibilityIfChanged(this.scrollToTopButton, 0);
      }

   }

   public void loadPendingFeed() {
      BaseActivity activity = this.getBaseActivity();
      // The id is cleared after any attempt, even without a parent tab, so it is never retried.
      if (pendingFeedId != -1L && activity != null && this.isAlive()) {
         NewsFragment newsFragment = NewsFragment.Factory.create(pendingFeedId);
         TabFragment tab = this.findParentTab();
         if (tab != null) {
            tab.showFragment(newsFragment);
         }

         pendingFeedId = -1L;
      }

   }

   public void updateTooltip() {
      Context context = this.getContext();
      if (context != null) {
         // The settings button is shown only when the locale check passes. The tooltip is marked
         // as shown before it is built, so it appears at most once per stored preference.
         if (LocaleUtils.isSupportedOnDevice()) {
            this.settingsButton.setVisibility(View.VISIBLE);
            FeedFragment fragment = this;
            this.settingsButton.setOnClickListener((clicked) -> {
               fragment.openSettings(clicked);
            });
            if (!SharedPreferencesHandler.isTooltipMatchShown(this.getActivity(), 2502)) {
               SharedPreferencesHandler.setTooltipMatchShown(this.getActivity(), 2502);
               Tooltip.make(context, (new Tooltip.Builder(2502)).anchor(this.settingsButton, Tooltip.Gravity.BOTTOM).withStyleId(2132017972).closePolicy((new Tooltip.ClosePolicy()).insidePolicy(true, true).outsidePolicy(true, false), 0L).activateDelay(1000L).withArrow(false).text(this.getString(2131953637)).withOverlay(true).typeface(Font.loadTypeface(context, Font.Style.Medium)).floatingAnimation(Tooltip.AnimationBuilder.DEFAULT).build()).show();
            }
         } else {
            this.settingsButton.setVisibility(View.GONE);
         }
      }

   }

   public void showFeedBottomSheet(String bottomSheetTitle, String extendedTextTitle, String extendedTextBody, FeedBottomSheetDialog.Callback callback) {
      if (this.getSafeContext() != null) {
         FeedBottomSheetDialog dialog = FeedBottomSheetDialog.newInstance(extendedTextTitle, bottomSheetTitle, extendedTextBody);
         dialog.setCallback(callback);
         dialog.show(this.getChildFragmentManager(), "feed_bottom_sheet");
      }

   }

   @Override
   public AnalyticsManager.Category getAnalyticsCategory() {
      return AnalyticsManager.Category.Feed;
   }

   @Override
   public void refresh(Bundle args) {
      // Null args skip the refresh. A missing "refresh" key reads as false, which loads the next
      // page without clearing.
      if (args != null) {
         this.refreshFeed(args.getBoolean("refresh"));
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The adapter exists before any view is created and is released in onDestroy.
      this.adapter = new FeedAdapter(this.getMainActivity(), this, false);
      FeedRepository repository = new FeedRepository(this.getContext());
      FeedViewModel.FeedViewModelFactory factory = new FeedViewModel.FeedViewModelFactory(repository);
      this.feedViewModel = ViewModelProviders.of(this, factory).get(FeedViewModel.class);
      this.feedViewModel.observe(this, this.resourceObserver);
   }

   @Override
   public void propagateVisibility(boolean visible) {
      // The visibility value is not used; once the list exists, any propagation scrolls it to the
      // top.
      if (this.isAlive() && this.recyclerView != null) {
         this.recyclerView.smoothScrollToPosition(0);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(2131558718, container, false);
      // settingsButton must be assigned before updateTooltip, which reads it; the other views are
      // found afterwards.
      this.settingsButton = (IconWithTextView)view.findViewById(2131363737);
      String title = this.getString(2131952630);
      this.settingsButton.setTitleAndIcon(title, 2131231308);
      this.updateTooltip();
      this.swipeRefresh = (CustomAnimSwipeRefreshLayout)view.findViewById(2131362668);
      this.recyclerView = (QuickReturnRecyclerView)view.findViewById(2131362667);
      this.scrollToTopButton = (AppCompatButton)view.findViewById(2131362666);
      return view;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.adapter.onRelease();
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      // Reloads once on the first hidden change after the inherited flag is set, then clears the
      // flag.
      if (this.initialized) {
         this.initialized = false;
         this.onRefresh();
      }

   }
}

/*
 * Shows a user's past leaderboard results as a list grouped under period headers, with a spinner
 * while loading and an empty view when there is nothing to show. onCreate reads the user id and
 * the "me" flag from the arguments and builds the view model and list adapter. onViewCreated wires
 * the list, subscribes to the view model and starts a load. Each loaded resource goes through
 * onResourceChanged, then showLeaderboards and buildItems, which sort leaderboards into header and
 * item rows. Tapping a row opens season statistics in the parent tab, and when the profile is the
 * user's own, tapping the header opens that user's game tabs.
 */
package app.profile.badges;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.extensions.ViewExtensionsKt;
import app.leaderboard.GameTabsFragment;
import app.leaderboard.SeasonStatisticsFragment;
import app.leaderboard2.LeaderboardRepository;
import app.leaderboard2.LeaderboardSelectionViewModel;
import app.leaderboard3.LeaderboardPagedAdapter;
import app.util2.BundleUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.leaderboard.LeaderboardEntry;
import com.elrirel.android.models.leaderboard.LeaderboardWithPreviousLeague;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Expects its arguments to come from Factory.newInstance, because onCreate, showLeaderboards and
 * navigateToProfile all read the "user_id" and "user_me" keys.
 */
public final class ProfileHistoryFragment extends BaseScreenFragment {
   /**
    * Shared factory instance; it is built through the public marker constructor because the
    * no-argument Factory constructor is private.
    */
   public static final ProfileHistoryFragment.Factory FACTORY = new ProfileHistoryFragment.Factory((DefaultConstructorMarker)null);
   /**
    * Each delegate wraps a lambda that calls requireView, so its first read must come after
    * onCreateView has returned a view, or requireView throws.
    */
   private final Lazy profileHistoryHeader$delegate;
   private final Lazy profileHistoryHeaderChevronView$delegate;
   private final Lazy recyclerView$delegate;
   private final Lazy progressView$delegate;
   private final Lazy emptyView$delegate;
   /**
    * Set in onCreate only when arguments exist; onViewCreated and showLeaderboards throw
    * UninitializedPropertyAccessException if it was never set.
    */
   private LeaderboardPagedAdapter.LeaderboardListAdapter adapter;
   /**
    * Set together with the adapter in onCreate and left null when there are no arguments, which
    * refresh checks for.
    */
   private LeaderboardSelectionViewModel viewModel;
   /**
    * Built once in the constructor and handed to the adapter in onCreate, so every row click goes
    * through the same handler.
    */
   private final Function1<LeaderboardEntry, Unit> onEntryClick;

   public ProfileHistoryFragment() {
      super();
      final class HeaderLookup extends Lambda<RelativeLayout> implements Function0<RelativeLayout> {
         HeaderLookup() {
            super(0);
         }

         @Override
         public final RelativeLayout invoke() {
            return (RelativeLayout)ProfileHistoryFragment.this.requireView().findViewById(2131363518);
         }
      }
      this.profileHistoryHeader$delegate = lookup(new HeaderLookup());
      final class ChevronLookup extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {
         ChevronLookup() {
            super(0);
         }

         @Override
         public final AppCompatImageView invoke() {
            return (AppCompatImageView)ProfileHistoryFragment.this.requireView().findViewById(2131363519);
         }
      }
      this.profileHistoryHeaderChevronView$delegate = lookup(new ChevronLookup());
      final class RecyclerLookup extends Lambda<RecyclerView> implements Function0<RecyclerView> {
         RecyclerLookup() {
            super(0);
         }

         @Override
         public final RecyclerView invoke() {
            return (RecyclerView)ProfileHistoryFragment.this.requireView().findViewById(2131363586);
         }
      }
      this.recyclerView$delegate = lookup(new RecyclerLookup());
      final class ProgressLookup extends Lambda<StrafeProgressView> implements Function0<StrafeProgressView> {
         ProgressLookup() {
            super(0);
         }

         @Override
         public final StrafeProgressView invoke() {
            return (StrafeProgressView)ProfileHistoryFragment.this.requireView().findViewById(2131363557);
         }
      }
      this.progressView$delegate = lookup(new ProgressLookup());
      final class EmptyViewLookup extends Lambda<LinearLayout> implements Function0<LinearLayout> {
         EmptyViewLookup() {
            super(0);
         }

         @Override
         public final LinearLayout invoke() {
            return (LinearLayout)ProfileHistoryFragment.this.requireView().findViewById(2131362507);
         }
      }
      this.emptyView$delegate = lookup(new EmptyViewLookup());
      // Opens the statistics screen for the clicked entry's division and sport; if the fragment
      // has no parent tab, the click does nothing.
      final class OpenEntry extends Lambda implements Function1 {
         OpenEntry() {
            super(1);
         }

         public final void open(LeaderboardEntry x) {
            Intrinsics.checkNotNullParameter(x, "x");
            SeasonStatisticsFragment fragment = SeasonStatisticsFragment.Companion.newInstance(x.getDivision().getId(), x.getSport().getId());
            TabFragment tab = ProfileHistoryFragment.this.findParentTab();
            if (tab != null) {
               tab.showFragment(fragment);
            }
         }

         @Override
         public Object invoke(Object entry) {
            open((LeaderboardEntry)entry);
            return Unit.INSTANCE;
         }
      }
      this.onEntryClick = new OpenEntry();
   }

   private final LinearLayout getEmptyView() {
      Object value = this.emptyView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
      return (LinearLayout)value;
   }

   private final RelativeLayout getProfileHistoryHeader() {
      Object value = this.profileHistoryHeader$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-profileHistoryHeader>(...)");
      return (RelativeLayout)value;
   }

   private final AppCompatImageView getProfileHistoryHeaderChevronView() {
      Object value = this.profileHistoryHeaderChevronView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-profileHistoryHeaderChevronView>(...)");
      return (AppCompatImageView)value;
   }

   private final RecyclerView getRecyclerView() {
      Object value = this.recyclerView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerView>(...)");
      return (RecyclerView)value;
   }

   private final StrafeProgressView getProgressView() {
      Object value = this.progressView$delegate.getValue();
      Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
      return (StrafeProgressView)value;
   }

   /**
    * Only DONE shows data. Every other status shows the spinner and disables the header. The list
    * is made INVISIBLE, not GONE, so it keeps its space in the layout.
    */
   private static final void onResourceChanged(ProfileHistoryFragment fragment, Resource resource) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(resource, "it");
      // Data is read before the status is checked but is only used in the DONE branch; other
      // statuses ignore it.
      List leaderboards = (List)resource.getData();
      Resource.Status status = resource.getStatus();
      switch (status) {
         case DONE:
            fragment.getProgressView().setVisibility(View.GONE);
            fragment.showLeaderboards(leaderboards);
            break;
         default:
            fragment.getProfileHistoryHeaderChevronView().setVisibility(View.GONE);
            fragment.getProgressView().setVisibility(View.VISIBLE);
            fragment.getRecyclerView().setVisibility(View.INVISIBLE);
            fragment.getEmptyView().setVisibility(View.GONE);
            fragment.getProfileHistoryHeader().setOnClickListener(null);
            break;
      }
   }

   /**
    * Opens the game tabs for the same user and "me" flag that this screen was created with.
    */
   private final void navigateToProfile() {
      Bundle arguments = this.getArguments();
      Boolean userMe = null;
      Long userId;
      if (arguments != null) {
         // Bundle.getLong returns 0 for a missing key, so userId is null only when there are no
         // arguments at all.
         userId = arguments.getLong("user_id");
      } else {
         userId = null;
      }

      arguments = this.getArguments();
      if (arguments != null) {
         userMe = arguments.getBoolean("user_me");
      }

      // Because of the defaults above, this check only skips navigation when the fragment has no
      // arguments.
      if (userId != null && userMe != null) {
         GameTabsFragment fragment = GameTabsFragment.Companion.newInstance(userId, userMe);
         TabFragment tab = this.findParentTab();
         if (tab != null) {
            tab.showFragment(fragment);
         }
      }

   }

   /**
    * Handles the DONE state: it picks between the empty view and the list, and enables the header
    * only for the user's own profile.
    */
   private final void showLeaderboards(List<LeaderboardWithPreviousLeague> leaderboards) {
      Bundle arguments = this.getArguments();
      boolean userMe;
      if (arguments != null) {
         userMe = arguments.getBoolean("user_me");
      } else {
         userMe = false;
      }

      boolean empty;
      // A null list is treated the same as an empty one, so a DONE resource without data shows the
      // empty view.
      if (leaderboards != null && !leaderboards.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      if (empty) {
         this.getEmptyView().setVisibility(View.VISIBLE);
         this.getRecyclerView().setVisibility(View.GONE);
         this.getProfileHistoryHeaderChevronView().setVisibility(View.GONE);
         this.getProfileHistoryHeader().setOnClickListener(null);
      } else {
         this.getRecyclerView().setVisibility(View.VISIBLE);
         this.getEmptyView().setVisibility(View.GONE);
         LeaderboardPagedAdapter.LeaderboardListAdapter listAdapter = this.adapter;
         if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            listAdapter = null;
         }

         // The rows are rebuilt from the full list on every DONE update and handed to the adapter
         // as a new list.
         listAdapter.submitList(this.buildItems(leaderboards));
         AppCompatImageView chevron;
         // Only the user's own profile gets the chevron and a clickable header; for other users
         // both are cleared again, so a state left by an earlier update does not carry over.
         if (userMe) {
            chevron = this.getProfileHistoryHeaderChevronView();
            chevron.setVisibility(View.VISIBLE);
            RelativeLayout header = this.getProfileHistoryHeader();
            final class OpenProfile extends Lambda implements Function1 {
               OpenProfile() {
                  super(1);
               }

               public final void onClick(View it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  ProfileHistoryFragment.this.navigateToProfile();
               }

               @Override
               public Object invoke(Object view) {
                  onClick((View)view);
                  return Unit.INSTANCE;
               }
            }
            ViewExtensionsKt.setOnClick(header, new OpenProfile());
         } else {
            chevron = this.getProfileHistoryHeaderChevronView();
            chevron.setVisibility(View.GONE);
            this.getProfileHistoryHeader().setOnClickListener(null);
         }
      }

   }

   /**
    * Returns rows in display order, with each kept period's header first and then that period's
    * leaderboards. Periods beyond the header limit are dropped entirely.
    */
   private final List<LeaderboardPagedAdapter.LeaderboardRow> buildItems(List<LeaderboardWithPreviousLeague> leaderboards) {
      List<LeaderboardPagedAdapter.LeaderboardRow> items = new ArrayList<>();
      Collection sportIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leaderboards, 10));
      Iterator<LeaderboardWithPreviousLeague> iterator = leaderboards.iterator();

      while(iterator.hasNext()) {
         sportIds.add(iterator.next().getSport().getId());
      }

      // Duplicates are removed, so several leaderboards for the same sport count once.
      int sportCount = CollectionsKt.distinct(sportIds).size();
      // The more distinct sports there are, the fewer periods are shown
      int headerLimit = 3;
      // The limit comes out as 3 for zero to two sports, 2 for three or four, and 1 for five or
      // more. For example, four sports fail the first range, fall into 2..4 and give 2.
      if (!(sportCount >= 0 && sportCount < 3)) {
         headerLimit = 2;
         if (!(2 <= sportCount && sportCount < 5)) {
            headerLimit = 1;
         }
      }

      // Holds the period ids already given a header, in the order they were added; its size never
      // exceeds headerLimit.
      List exceptIds = new ArrayList<>();
      // Sorting by period id, highest first, keeps leaderboards of one period next to each other,
      // so each header lands directly before its items.
      for (LeaderboardWithPreviousLeague league : (List<LeaderboardWithPreviousLeague>)CollectionsKt.sortedWith(CollectionsKt.toMutableList(leaderboards), new ProfileHistoryFragment.PeriodIdComparator<>())) {
         // For example, with period ids 7, 7, 5, 3 and a limit of 2, the rows become Header7,
         // Item, Item, Header5, Item, and period 3 gets neither a header nor items.
         if (!exceptIds.contains(league.getPeriod().getId()) && exceptIds.size() < headerLimit) {
            exceptIds.add(league.getPeriod().getId());
            Integer periodId = league.getPeriod().getId();
            // Throws if the period has no id, since header rows need an int.
            Intrinsics.checkNotNull(periodId);
            int id = periodId;
            String startDate = league.getPeriod().getStartDate();
            String endDate = league.getPeriod().getEndDate();
            items.add(new LeaderboardPagedAdapter.HeaderRow(id, startDate, endDate));
         }

         // Leaderboards in a period that has a header are kept, and those in periods cut off by
         // the limit are skipped.
         if (exceptIds.contains(league.getPeriod().getId())) {
            items.add(new LeaderboardPagedAdapter.ItemRow(league));
         }
      }

      return items;
   }

   /**
    * Requires onCreate to have set the adapter and view model. It starts with the header disabled
    * until a DONE result arrives.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
      RecyclerView recyclerView = this.getRecyclerView();
      LeaderboardPagedAdapter.LeaderboardListAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         listAdapter = null;
      }

      recyclerView.setAdapter(listAdapter);
      this.getProfileHistoryHeaderChevronView().setVisibility(View.GONE);
      this.getProfileHistoryHeader().setOnClickListener(null);
      LeaderboardSelectionViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         model = null;
      }

      // Each resource the view model publishes goes to onResourceChanged with this fragment, which
      // updates the views.
      model.observeLeaderboards(this, resource -> onResourceChanged(this, resource));
      // Starts the first load right after subscribing, so its result reaches the callback above.
      this.refresh();
   }

   /**
    * Both the view model and the adapter are created only when arguments exist, and both nested
    * checks test the same arguments bundle.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         long userId = arguments.getLong("user_id");
         Bundle userArguments = this.getArguments();
         if (userArguments != null) {
            boolean userMe = userArguments.getBoolean("user_me");
            // The factory passes the user id and a repository built on this context to the view
            // model; ViewModelProvider keyed to this fragment returns the existing instance while
            // one is still held.
            this.viewModel = new ViewModelProvider(this, new LeaderboardSelectionViewModel.LeaderboardSelectionViewModelFactory(userId, new LeaderboardRepository(context))).get(LeaderboardSelectionViewModel.class);
            // The adapter gets the "me" flag and the shared click handler for entry rows.
            this.adapter = new LeaderboardPagedAdapter.LeaderboardListAdapter(userMe, this.onEntryClick);
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "infl");
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      return inflater.inflate(2131558824, container, false);
   }

   /**
    * Public so other code can ask for a reload; the result arrives through the observer set up in
    * onViewCreated.
    */
   public final void refresh() {
      LeaderboardSelectionViewModel current = this.viewModel;
      // Does nothing if onCreate never created a view model, for example when there were no
      // arguments or it is called before onCreate.
      if (current != null) {
         LeaderboardSelectionViewModel model = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            model = null;
         }

         model.loadLeaderboards();
      }

   }

   public static final class Factory {
      private Factory() {
         super();
      }

      /**
       * Stores both values in the arguments bundle, which survives fragment recreation, instead of
       * in fields.
       */
      public final ProfileHistoryFragment newInstance(long userId, boolean userMe) {
         ProfileHistoryFragment fragment = new ProfileHistoryFragment();
         fragment.setArguments(BundleUtils.mapToBundle(MapsKt.mapOf(TuplesKt.to("user_id", userId), TuplesKt.to("user_me", userMe))));
         return fragment;
      }

      /**
       * Public entry point that delegates to the private constructor; FACTORY is built through it.
       */
      public Factory(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   // Orders leaderboards by period id, highest first
   public static final class PeriodIdComparator<T> implements Comparator {
      @Override
      public final int compare(Object left, Object right) {
         Integer rightId = ((LeaderboardWithPreviousLeague)right).getPeriod().getId();
         Intrinsics.checkNotNull(rightId);
         Integer leftId = ((LeaderboardWithPreviousLeague)left).getPeriod().getId();
         Intrinsics.checkNotNull(leftId);
         // Both ids must be non-null or checkNotNull throws. Comparing right against left reverses
         // the order: ids 3 and 7 give compareValues(7, 3), which is positive, so 7 sorts first.
         return ComparisonsKt.compareValues(rightId, leftId);
      }
   }
}

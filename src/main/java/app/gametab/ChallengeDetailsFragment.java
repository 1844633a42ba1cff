/*
 * Shows the details of one game challenge: a header with a join panel, counts for matches and
 * members with a date, a three-place podium, a friends leaderboard, a rewards list and a
 * collapsing toolbar. The companion factories store either a challenge id or a whole parcelled
 * challenge in the arguments, along with a from_banner flag. onViewCreated sets up the three lists
 * and the toolbar, binds the header at once when a challenge was parcelled, and asks the details
 * view model to load by id. The observer registered in onCreate sends LOADING to showLoading and
 * DONE with data to bindDetails. The app bar listener and getLightStatusBar2 share
 * toolbarCollapsed.
 */
package app.gametab;

import account.CurrentUser;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.anim.TextViewExtensionsKt;
import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.challenge.ui.ChallengeLeaderboardAdapter;
import app.challenge.ui.ChallengeLeaderboardGroupedAdapter;
import app.challenge.ui.RewardAdapter;
import app.extensions.GameInfoKt;
import app.extensions.ImageExtensionsKt;
import app.extensions.ObjectExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;
import app.util.TimeUtils;
import app.util2.NumberUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.profile.fragments.ProfileFragment;
import com.obsalor.android.ui.scorehistory.layoutmanagers.CenterZoomLayoutManager;
import com.obsalor.android.ui.views.HeaderView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.ChallengeDetails;
import com.elrirel.android.models.gametab.ChallengeLeaderboardEntry;
import com.elrirel.android.models.gametab.Reward;
import com.elrirel.android.views.CloudinaryPreset;

import ui.decoration2.DividerDecoration;

import gametab.ChallengeDetailsViewModel;
import gametab.ChallengesListViewModel;
import gametab.GameTabRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import spotlight.SpotlightAdapter;

import calrivan.StatusBarStyler;

/**
 * Every view getter below resolves through requireView(), which throws when the fragment has no
 * view. The setup and binding methods therefore run only from onViewCreated onward, and the insets
 * listener is removed again in onDestroyView.
 */
public final class ChallengeDetailsFragment extends BaseScreenFragment {
   public static final Companion Companion = new Companion();
   /**
    * Receives onChallengeJoined after a successful join. It may stay null, and then a successful
    * join only navigates back.
    */
   private ChallengeListener listener;
   private final Lazy<AppBarLayout> appBarLayoutDelegate;
   private final Lazy<AppCompatImageView> challengeBackgroundViewDelegate;
   private final Lazy<Toolbar> toolbarDelegate;
   private final Lazy<ToolbarTextView> toolbarTitleViewDelegate;
   private final Lazy<View> challengeJoinViewDelegate;
   /**
    * Written only by the app bar offset listener, and only when the collapsed state flips.
    * getLightStatusBar2 returns its negation, and the status bar styler receives it directly.
    */
   private boolean toolbarCollapsed;
   private final Lazy<ChallengesListViewModel> challengesViewModelDelegate;
   private final Lazy<ChallengeDetailsViewModel> detailsViewModelDelegate;
   /**
    * Attached to the spotlight list in setupSpotlightList.
    */
   private final PagerSnapHelper snapHelper;
   private final SpotlightAdapter spotlightAdapter;
   private final ChallengeLeaderboardAdapter friendsAdapter;
   private final RewardAdapter rewardsAdapter;
   private final Lazy<RecyclerView> challengeRewardsRecyclerViewDelegate;
   private final Lazy<RecyclerView> challengeFriendsRecyclerViewDelegate;
   private final Lazy<RecyclerView> challengeSpotlightRecyclerViewDelegate;
   private final Lazy<View> challengeTopViewDelegate;
   private final Observer<Resource<ChallengeDetails>> detailsObserver;

   public ChallengeDetailsFragment() {
      // Each lambda calls requireView() when it runs, so a getter used before onCreateView or
      // after the view is gone throws IllegalStateException.
      this.appBarLayoutDelegate = lookup(() -> (AppBarLayout)this.requireView().findViewById(2131361905));
      this.challengeBackgroundViewDelegate = lookup(() -> (AppCompatImageView)this.requireView().findViewById(2131362217));
      this.toolbarDelegate = lookup(() -> (Toolbar)this.requireView().findViewById(2131364033));
      this.toolbarTitleViewDelegate = lookup(() -> (ToolbarTextView)this.requireView().findViewById(2131364044));
      this.challengeJoinViewDelegate = lookup(() -> this.requireView().findViewById(2131362247));
      // Starts as true before any offset is reported, so getLightStatusBar2 returns false until
      // the app bar listener first sees the header expanded.
      this.toolbarCollapsed = true;
      // Built from requireActivity() rather than from this fragment, unlike the details view model below.
      this.challengesViewModelDelegate = LazyKt.lazy(() -> {
         Context context = this.requireContext();
         GameTabRepository repository = new GameTabRepository(context);
         ChallengesListViewModel.ChallengesListViewModelFactory factory = new ChallengesListViewModel.ChallengesListViewModelFactory(repository);
         // ViewModelProviders.of with the activity hands every caller in the same activity one
         // shared instance of this class. The factory and repository built above are used only
         // when no instance exists yet.
         return ViewModelProviders.of(this.requireActivity(), factory).get(ChallengesListViewModel.class);
      });
      this.detailsViewModelDelegate = LazyKt.lazy(() -> {
         Context context = this.requireContext();
         GameTabRepository repository = new GameTabRepository(context);
         ChallengeDetailsViewModel.ChallengeDetailsViewModelFactory factory = new ChallengeDetailsViewModel.ChallengeDetailsViewModelFactory(repository);
         // The fragment is the scope here, so this instance is separate from any other details
         // screen.
         return ViewModelProviders.of(this, factory).get(ChallengeDetailsViewModel.class);
      });
      this.snapHelper = new PagerSnapHelper();
      this.spotlightAdapter = new SpotlightAdapter(id -> {
         // The adapter hands back the id as a boxed Number. It is read as a long and then narrowed
         // to int, because showProfile takes an int.
         this.showProfile((int)((Number)id).longValue());
         return Unit.INSTANCE;
      });
      this.friendsAdapter = new ChallengeLeaderboardAdapter(new ChallengeLeaderboardGroupedAdapter.EntryClickListener() {
         @Override
         public void onEntryClick(ChallengeLeaderboardEntry entry) {
            // Friends rows open the same profile flow as spotlight taps, using the entry's id.
            ChallengeDetailsFragment.this.showProfile(entry.getId());
         }
      });
      this.rewardsAdapter = new RewardAdapter();
      this.challengeRewardsRecyclerViewDelegate = lookup(() -> (RecyclerView)this.requireView().findViewById(2131362265));
      this.challengeFriendsRecyclerViewDelegate = lookup(() -> (RecyclerView)this.requireView().findViewById(2131362244));
      this.challengeSpotlightRecyclerViewDelegate = lookup(() -> (RecyclerView)this.requireView().findViewById(2131362273));
      this.challengeTopViewDelegate = lookup(() -> this.requireView().findViewById(2131362278));
      // Kept in a field so that onCreate registers this same observer instance.
      this.detailsObserver = resource -> onDetailsChanged(this, resource);
   }

   private final AppBarLayout getAppBarLayout() {
      Object value = this.appBarLayoutDelegate.getValue();
      return (AppBarLayout)value;
   }

   private final AppCompatImageView getChallengeBackgroundView() {
      Object value = this.challengeBackgroundViewDelegate.getValue();
      return (AppCompatImageView)value;
   }

   private final RecyclerView getChallengeFriendsRecyclerView() {
      Object value = this.challengeFriendsRecyclerViewDelegate.getValue();
      return (RecyclerView)value;
   }

   private final View getChallengeJoinView() {
      Object value = this.challengeJoinViewDelegate.getValue();
      return (View)value;
   }

   private final RecyclerView getChallengeRewardsRecyclerView() {
      Object value = this.challengeRewardsRecyclerViewDelegate.getValue();
      return (RecyclerView)value;
   }

   private final RecyclerView getChallengeSpotlightRecyclerView() {
      Object value = this.challengeSpotlightRecyclerViewDelegate.getValue();
      return (RecyclerView)value;
   }

   private final View getChallengeTopView() {
      Object value = this.challengeTopViewDelegate.getValue();
      return (View)value;
   }

   /**
    * Upcoming challenges pair the starts label with the start time. Every other status pairs the
    * ends label with the end time. The caller formats the Calendar and shows the label above it.
    */
   private final Pair<String, Calendar> getTimeLabelAndDate(Context context, ChallengeDetails details) {
      String endsLabel = context.getString(R.string.challenge_title_ends);
      String startsLabel = context.getString(R.string.challenge_title_starts);
      Pair<String, Calendar> result;
      if (details.getBasic().getStatus().isUpcoming()) {
         result = new Pair<>(startsLabel, details.getBasic().getStartTime());
      } else {
         result = new Pair<>(endsLabel, details.getBasic().getEndTime());
      }

      return result;
   }

   private final ChallengesListViewModel getChallengesViewModel() {
      return this.challengesViewModelDelegate.getValue();
   }

   private final Toolbar getToolbar() {
      Object value = this.toolbarDelegate.getValue();
      return (Toolbar)value;
   }

   private final ToolbarTextView getToolbarTitleView() {
      Object value = this.toolbarTitleViewDelegate.getValue();
      return (ToolbarTextView)value;
   }

   private final ChallengeDetailsViewModel getDetailsViewModel() {
      return this.detailsViewModelDelegate.getValue();
   }

   /**
    * Only LOADING and DONE with non-null data change the screen. DONE with null data and any other
    * status leave the views as they were.
    */
   private static final void onDetailsChanged(ChallengeDetailsFragment fragment, Resource resource) {
      ChallengeDetails details = (ChallengeDetails)resource.getData();
      if (resource.getStatus() == Resource.Status.LOADING) {
         fragment.showLoading();
      } else if (resource.getStatus() == Resource.Status.DONE && details != null) {
         fragment.bindDetails(details);
      } else {
         resource.getStatus();
      }

   }

   /**
    * Hides every details section, including the join panel, while a load runs. The header text and
    * images bound earlier stay visible, and bindDetails shows the sections again as the data
    * allows.
    */
   private final void showLoading() {
      this.getChallengeTopView().setVisibility(View.GONE);
      this.getChallengeRewardsRecyclerView().setVisibility(View.GONE);
      this.requireView().findViewById(R.id.challenge_rewards_separator_view).setVisibility(View.GONE);
      this.getChallengeSpotlightRecyclerView().setVisibility(View.GONE);
      this.requireView().findViewById(R.id.challenge_spotlight_separator_view).setVisibility(View.GONE);
      this.requireView().findViewById(R.id.challenge_spotlight_all_view).setVisibility(View.GONE);
      this.getChallengeFriendsRecyclerView().setVisibility(View.GONE);
      this.requireView().findViewById(R.id.challenge_friends_title_view).setVisibility(View.GONE);
      this.requireView().findViewById(R.id.challenge_friends_all_view).setVisibility(View.GONE);
      this.getChallengeJoinView().setVisibility(View.GONE);
   }

   /**
    * Installs the back navigation, the collapse-driven fade and tint, the initial status bar style
    * and the top-inset handler. Nothing is installed when getContext() is null.
    */
   private final void setupToolbar() {
      Context context = this.getContext();
      if (context != null) {
         Toolbar toolbar = this.getToolbar();
         Drawable backIcon = AppUtils.getDrawableCompat(context, R.drawable.ic_arrow_back_white_24dp);
         Drawable navigationIcon = null;
         if (backIcon != null) {
            // mutate() gives this drawable its own state, so the tint set on each offset change
            // does not spread to other drawables loaded from the same resource.
            navigationIcon = backIcon.mutate();
         }

         toolbar.setNavigationIcon(navigationIcon);
         this.getToolbar().setNavigationOnClickListener(view -> onNavigationClick(this, view));
         int collapsedColor = AppUtils.getColorCompat(context, R.color.dark_blue);
         DecelerateInterpolator interpolator = new DecelerateInterpolator();
         // The interpolator and the collapsed color are created once here and captured by the
         // listener, so each offset change reuses them.
         this.getAppBarLayout().addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)(layout, offset) -> onAppBarOffsetChanged(this, interpolator, -1, collapsedColor, layout, offset));
         Context currentContext = this.getContext();
         if (currentContext != null) {
            Resources resources = currentContext.getResources();
            if (resources != null) {
               // Status bar styling runs only where this boolean resource is true. The offset
               // listener checks the same flag before restyling.
               if (resources.getBoolean(R.bool.dark_text_on_light_background)) {
                  StatusBarStyler.companion.applyToFragment(this, this.toolbarCollapsed);
               }
            }
         }

         AppCompatActivity activity = this.getMainActivity();
         View rootView;
         if (activity != null) {
            rootView = activity.findViewById(R.id.main_activity_root_view);
         } else {
            rootView = null;
         }

         if (rootView != null) {
            // The listener is set on the activity's root view rather than on this fragment's view,
            // which is why onDestroyView clears it.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> onApplyInsets(this, view, insets));
         }

      }
   }

   private static final void onNavigationClick(ChallengeDetailsFragment fragment, View view) {
      ComponentActivity activity = fragment.getActivity();
      if (activity != null) {
         activity.onBackPressed();
      }
   }

   private static final void onAppBarOffsetChanged(ChallengeDetailsFragment fragment, DecelerateInterpolator textInterpolator, int expandedColor, int collapsedColor, AppBarLayout layout, int offset) {
      // Gives the collapse fraction from 0 to 1. For example, an offset of -150 with a total
      // scroll range of 300 gives 0.5, so the background alpha becomes 0.5 and the title alpha
      // becomes 1 - (1 - 0.5)^2 = 0.75 under the decelerate curve.
      float fraction = NumberUtils.toFloat(Math.abs(offset)) / NumberUtils.toFloat(Math.abs(layout.getTotalScrollRange()));
      fragment.getChallengeBackgroundView().setAlpha(1.0F - fraction);
      fragment.getToolbarTitleView().setAlpha(textInterpolator.getInterpolation(fraction));
      // The test uses exact equality, so the state reads as collapsed only at the full scroll
      // range and flips back as soon as the offset moves off it.
      boolean collapsed = fraction == 1.0F;
      // The styler is called only when the state changes, not on every offset callback.
      if (collapsed != fragment.toolbarCollapsed) {
         fragment.toolbarCollapsed = collapsed;
         Context context = fragment.getContext();
         Resources resources;
         if (context != null && (resources = context.getResources()) != null && resources.getBoolean(R.bool.dark_text_on_light_background)) {
            StatusBarStyler.companion.applyToFragment(fragment, fragment.toolbarCollapsed);
         }
      }

      // The back icon's tint moves from expandedColor to collapsedColor by the same fraction that
      // fades the background.
      int iconColor = AppUtils.blendColors(expandedColor, collapsedColor, fraction);
      Drawable navigationIcon = fragment.getToolbar().getNavigationIcon();
      if (navigationIcon != null) {
         DrawableCompat.setTint(navigationIcon, iconColor);
      }
   }

   private static final WindowInsetsCompat onApplyInsets(ChallengeDetailsFragment fragment, View view, WindowInsetsCompat insets) {
      View toolbar = fragment.getToolbar();
      // Only the top system inset is applied, as the toolbar's top padding, and the other three
      // paddings are kept. The insets are returned as received, without being consumed.
      int topInset = insets.getSystemWindowInsetTop();
      toolbar.setPadding(toolbar.getPaddingLeft(), topInset, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
      return insets;
   }

   /**
    * Rebinds the header from the full details first, then fills stats, podium, friends and
    * rewards. When getContext() returns null, only the header is bound.
    */
   private final void bindDetails(ChallengeDetails details) {
      // The header is bound again from the loaded challenge, so any field that changed since the
      // parcelled copy is refreshed.
      this.bindChallenge(details.getBasic());
      Context context = this.getContext();
      if (context != null) {
         Drawable arrowDrawable = AppUtils.getDrawableCompat(context, 2131231268);
         View rewardsAllView = this.requireView().findViewById(R.id.challenge_rewards_all_view);
         TextView matchesLabelView = (TextView)this.requireView().findViewById(R.id.challenge_status_views_label);
         TextView matchesView = (TextView)this.requireView().findViewById(R.id.challenge_status_1_view);
         TextView membersLabelView = (TextView)this.requireView().findViewById(R.id.challenge_status_2_label_view);
         TextView membersView = (TextView)this.requireView().findViewById(R.id.challenge_status_2_view);
         TextView timeLabelView = (TextView)this.requireView().findViewById(R.id.challenge_status_3_label_view);
         TextView timeView = (TextView)this.requireView().findViewById(R.id.challenge_status_3_view);
         // This binding always hides the rewards "all" link, whatever the data holds.
         rewardsAllView.setVisibility(View.GONE);
         this.getChallengeTopView().setVisibility(View.VISIBLE);
         matchesLabelView.setText(context.getString(R.string.challenge_matches));
         matchesView.setText(AppUtils.formatNumber(details.getNumMatches()));
         membersLabelView.setText(context.getString(R.string.challenge_member));
         membersView.setText(AppUtils.formatNumber(details.getNumParticipants()));
         Pair<String, Calendar> timeInfo = this.getTimeLabelAndDate(context, details);
         timeLabelView.setText(timeInfo.getFirst());
         timeView.setText(TimeUtils.formatCalendarDateWithOptions(timeInfo.getSecond(), false, true, true));
         Iterable<ChallengeLeaderboardEntry> leaderboardTop = details.getLeaderboardTop();
         // collectionSizeOrDefault uses the real size when leaderboardTop is a Collection and 10
         // otherwise, only as the initial capacity.
         ArrayList<SpotlightAdapter.Item> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leaderboardTop, 10));
         Iterator<ChallengeLeaderboardEntry> iterator = leaderboardTop.iterator();

         while(iterator.hasNext()) {
            ChallengeLeaderboardEntry entry = iterator.next();
            Integer rank = entry.getRank();
            // A null rank gives an empty label. A rank of 7 gives "#" followed by formatNumber(7).
            String rankText = rank != null ? "#" + AppUtils.formatNumber(rank.intValue()) : "";
            details.getBasic().getSport().getSecondaryColor();
            int color = details.getBasic().getSport().getColor();
            Reward reward = entry.getReward();
            Integer rewardAsset = null;
            if (reward != null) {
               // Entries without a reward keep a null asset, and the adapter item receives that
               // null.
               rewardAsset = Integer.valueOf(reward.getAsset());
            }

            // Every item gets the challenge's sport color, so all podium entries share one color.
            items.add(new SpotlightAdapter.Item(Long.valueOf(entry.getId()), entry.getName(), entry.getImage(), Integer.valueOf(entry.getScore()), entry.getBadgeImage(), rewardAsset, rankText, Integer.valueOf(color)));
         }

         // Podium order: second place, first place, third place
         SpotlightAdapter.Item[] podium = new SpotlightAdapter.Item[3];
         // Places with no entry get a placeholder that carries only its rank label. With one
         // entry, the list becomes [#2 placeholder, entry, #3 placeholder]. Entries after the
         // third never reach the podium.
         SpotlightAdapter.Item second = CollectionsKt.getOrNull(items, 1);
         podium[0] = second == null ? new SpotlightAdapter.Item(null, null, null, null, null, null, "#2") : second;
         SpotlightAdapter.Item first = CollectionsKt.getOrNull(items, 0);
         podium[1] = first == null ? new SpotlightAdapter.Item(null, null, null, null, null, null, "#1") : first;
         SpotlightAdapter.Item third = CollectionsKt.getOrNull(items, 2);
         podium[2] = third == null ? new SpotlightAdapter.Item(null, null, null, null, null, null, "#3") : third;
         // The list always has three items, whatever the leaderboard size.
         List<SpotlightAdapter.Item> podiumList = CollectionsKt.listOf(podium);
         this.spotlightAdapter.submitList(podiumList);
         this.friendsAdapter.submitList(details.getFriends());
         View spotlightSeparatorView = this.requireView().findViewById(R.id.challenge_spotlight_separator_view);
         View spotlightAllView = this.requireView().findViewById(R.id.challenge_spotlight_all_view);
         AppCompatTextView spotlightTitleView = (AppCompatTextView)this.requireView().findViewById(2131362271);
         // The spotlight section shows only when the leaderboard had entries and the challenge has
         // no entry for the user. The test uses items rather than the podium list, which is never
         // empty.
         int spotlightVisibility = TextViewExtensionsKt.visibilityFor(!items.isEmpty() && details.getBasic().getMyEntry() == null, true);
         this.getChallengeSpotlightRecyclerView().setVisibility(spotlightVisibility);
         spotlightSeparatorView.setVisibility(spotlightVisibility);
         spotlightAllView.setVisibility(spotlightVisibility);
         RecyclerView.LayoutManager layoutManager = this.getChallengeSpotlightRecyclerView().getLayoutManager();
         LinearLayoutManager spotlightLayoutManager;
         // The scroll steps run only when the list carries the CenterZoomLayoutManager installed
         // in setupSpotlightList, and they are skipped otherwise.
         if (layoutManager instanceof CenterZoomLayoutManager) {
            spotlightLayoutManager = (CenterZoomLayoutManager)layoutManager;
         } else {
            spotlightLayoutManager = null;
         }

         if (spotlightLayoutManager != null) {
            // The list jumps to index 0, starts a smooth scroll toward index 1, then jumps
            // straight to index 1. It ends positioned at index 1, which holds first place.
            spotlightLayoutManager.scrollToPosition(0);
         }

         if (spotlightLayoutManager != null) {
            spotlightLayoutManager.smoothScrollToPosition(this.getChallengeSpotlightRecyclerView(), null, 1);
         }

         if (spotlightLayoutManager != null) {
            spotlightLayoutManager.scrollToPosition(1);
         }

         spotlightTitleView.setVisibility(spotlightVisibility);
         spotlightTitleView.setText(context.getString(2131952356));
         spotlightTitleView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
         // The spotlight link passes false and the friends link passes true as the dialog's first
         // argument. A tap does nothing when no parent tab is found.
         ViewExtensionsKt.setOnClick(spotlightAllView, it -> {
            ChallengeDialog dialog = ChallengeDialog.Companion.newInstance(false, details.getBasic());
            TabFragment tab = this.findParentTab();
            if (tab != null) {
               tab.showFragment(dialog);
            }

            return Unit.INSTANCE;
         });
         HeaderView friendsTitleView = (HeaderView)this.requireView().findViewById(R.id.challenge_friends_title_view);
         AppCompatTextView friendsAllView = (AppCompatTextView)this.requireView().findViewById(R.id.challenge_friends_all_view);
         // The heading takes its number from getFriendCount(), while the rows come from
         // getFriends(), a separate value.
         friendsTitleView.setText(context.getString(R.string.challenge_friends_template, Integer.valueOf(details.getFriendCount())));
         boolean showFriends;
         // Friends use the same rule as the spotlight: the section shows only when the list is
         // non-empty and the user has no entry.
         if (!details.getFriends().isEmpty() && details.getBasic().getMyEntry() == null) {
            showFriends = true;
         } else {
            showFriends = false;
         }

         int friendsVisibility = TextViewExtensionsKt.visibilityFor(showFriends, true);
         friendsAllView.setVisibility(friendsVisibility);
         this.getChallengeFriendsRecyclerView().setVisibility(friendsVisibility);
         friendsTitleView.setVisibility(friendsVisibility);
         friendsAllView.setText(context.getString(R.string.challenge_friends_all));
         friendsAllView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
         ViewExtensionsKt.setOnClick(friendsAllView, it -> {
            ChallengeDialog dialog = ChallengeDialog.Companion.newInstance(true, details.getBasic());
            TabFragment tab = this.findParentTab();
            if (tab != null) {
               tab.showFragment(dialog);
            }

            return Unit.INSTANCE;
         });
         View rewardsSeparatorView = this.requireView().findViewById(R.id.challenge_rewards_separator_view);
         // With no rewards, the list and its separator are hidden, and nothing new is submitted to
         // the adapter.
         if (!details.getBasic().getRewards().isEmpty()) {
            this.getChallengeRewardsRecyclerView().setVisibility(View.VISIBLE);
            rewardsSeparatorView.setVisibility(View.VISIBLE);
            this.rewardsAdapter.submitList(details.getBasic().getRewards());
         } else {
            this.getChallengeRewardsRecyclerView().setVisibility(View.GONE);
            rewardsSeparatorView.setVisibility(View.GONE);
         }

      }
   }

   /**
    * Opens a profile through the parent tab. Nothing opens without a context, a current user id or
    * a parent tab. The comparison is made on int values, so the stored long id is narrowed just as
    * the tapped id was.
    */
   private final void showProfile(int userId) {
      Context context = this.getSafeContext();
      if (context != null) {
         Long currentUserId = CurrentUser.getInstance(context).getUserIdLong();
         if (currentUserId != null) {
            boolean isCurrentUser;
            if (userId == (int)currentUserId.longValue()) {
               isCurrentUser = true;
            } else {
               isCurrentUser = false;
            }

            ProfileFragment profileFragment = ProfileFragment.Companion.create(null, (long) userId, isCurrentUser, false, null);
            TabFragment tab = this.findParentTab();
            if (tab != null) {
               tab.showFragment(profileFragment);
            }
         }

      }
   }

   /**
    * Binds the header from a Challenge. onViewCreated calls it with the argument challenge before
    * loading, and bindDetails calls it again with the loaded one.
    */
   private final void bindChallenge(Challenge challenge) {
      boolean fromBanner;
      // A null entry for the user means the join panel is shown. Otherwise the panel is hidden in
      // the else branch below.
      if (challenge.getMyEntry() == null) {
         Bundle arguments = this.getArguments();
         if (arguments != null) {
            fromBanner = arguments.getBoolean("from_banner", false);
         } else {
            fromBanner = false;
         }

         // The join panel appears whenever the user has no entry, but its join button is visible
         // only when the screen was opened with from_banner set to true.
         this.getChallengeJoinView().findViewById(R.id.challenge_join_button).setVisibility(TextViewExtensionsKt.visibilityFor(fromBanner, true));
         this.getChallengeJoinView().setVisibility(View.VISIBLE);
         ViewExtensionsKt.setOnClick(this.getChallengeJoinView(), it -> {
            ObjectExtensionsKt.letIfNotNull(challenge, joined -> {
               // The callback navigates back first and then reports the result. A success passes
               // the challenge bound here to the listener.
               this.getChallengesViewModel().joinChallenge(challenge, (success, error) -> {
                  ComponentActivity activity = this.getActivity();
                  if (activity != null) {
                     activity.onBackPressed();
                  }

                  // Boolean.TRUE.equals treats a null success the same as false, so it shows the
                  // error toast.
                  if (Boolean.TRUE.equals(success)) {
                     ChallengeListener challengeListener = this.getListener();
                     if (challengeListener != null) {
                        challengeListener.onChallengeJoined(challenge);
                     }
                  } else {
                     // A failure shows a short toast only while getContext() is non-null.
                     ObjectExtensionsKt.letIfNotNull(this.getContext(), ctx -> {
                        Toast.makeText(this.getContext(), this.getString(R.string.error_challenge_join), Toast.LENGTH_SHORT).show();
                        return Unit.INSTANCE;
                     });
                  }

                  return Unit.INSTANCE;
               });
               return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
         });
      } else {
         this.getChallengeJoinView().setVisibility(View.GONE);
      }

      // Both the toolbar title and the header title show the challenge title. The toolbar copy
      // fades in as the app bar collapses.
      this.getToolbarTitleView().setText(challenge.getTitle());
      int sportColor = challenge.getSport().getColor();
      TextView sportNameView = (TextView)this.requireView().findViewById(R.id.challenge_sport_name_view);
      AppCompatImageView logoView = (AppCompatImageView)this.requireView().findViewById(R.id.challenge_logo_view);
      AppCompatImageView iconView = (AppCompatImageView)this.requireView().findViewById(R.id.challenge_icon_view);
      TextView titleView = (TextView)this.requireView().findViewById(R.id.challenge_title_view);
      TextView eventNameView = (TextView)this.requireView().findViewById(R.id.challenge_event_name_view);
      TextView descriptionView = (TextView)this.requireView().findViewById(R.id.challenge_description_view);
      sportNameView.setTextColor(sportColor);
      // The logo is a gradient built from the sport's primary and secondary colors, not a loaded
      // image.
      logoView.setImageDrawable(AppUtils.createGradientDrawable(challenge.getSport().getColor(), challenge.getSport().getSecondaryColor()));
      ImageExtensionsKt.loadCloudinaryImageDefaults(iconView, challenge.getIcon(), CloudinaryPreset.Team256Sticker, null, null, false, 28, null);
      // The collapsing background image is loaded into the same view whose alpha the offset
      // listener fades.
      ImageExtensionsKt.loadCloudinaryImageDefaults(this.getChallengeBackgroundView(), challenge.getImage(), CloudinaryPreset.Banner512, null, null, false, 28, null);
      titleView.setText(challenge.getTitle());
      sportNameView.setText(GameInfoKt.getDisplayName(challenge.getSport()));
      eventNameView.setText(challenge.getEventName());
      String description = challenge.getDescription();
      // Only a null description falls back to the default string. An empty one is shown as it is.
      if (description == null) {
         description = this.getString(R.string.challenge_desc_default);
      }

      descriptionView.setText(description);
   }

   private final void setupFriendsList() {
      Context context = this.getContext();
      if (context != null) {
         LinearLayoutManager layoutManager = new LinearLayoutManager(context);
         RecyclerView recyclerView = this.getChallengeFriendsRecyclerView();
         // Each setup method installs the layout manager before the adapter and does nothing when
         // there is no context.
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(this.friendsAdapter);
         recyclerView.setNestedScrollingEnabled(false);
      }
   }

   private final void setupRewardsList() {
      Context context = this.getContext();
      if (context != null) {
         LinearLayoutManager layoutManager = new LinearLayoutManager(context);
         RecyclerView recyclerView = this.getChallengeRewardsRecyclerView();
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(this.rewardsAdapter);
         // The rewards list is the only one of the three that gets a divider decoration.
         recyclerView.addItemDecoration(DividerDecoration.create(context));
         recyclerView.setNestedScrollingEnabled(false);
      }
   }

   private final void setupSpotlightList() {
      Context context = this.getContext();
      if (context != null) {
         RecyclerView recyclerView = this.getChallengeSpotlightRecyclerView();
         // Horizontal and not reversed, so index 0 of the podium list is the left-most item.
         CenterZoomLayoutManager layoutManager = new CenterZoomLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
         this.snapHelper.attachToRecyclerView(recyclerView);
         layoutManager.setScaleParams(0.33F, 0.5F);
         recyclerView.setLayoutManager(layoutManager);
         recyclerView.setAdapter(this.spotlightAdapter);
         recyclerView.setNestedScrollingEnabled(false);
         int paddingLeft = recyclerView.getPaddingLeft();
         int paddingRight = recyclerView.getPaddingRight();
         // Horizontal padding grows by half its current value, so 16 becomes 24 on each side, and
         // vertical padding is set to 0. Because it reads and grows the current padding, calling
         // this again on the same view would widen it further.
         recyclerView.setPadding(paddingLeft + (paddingLeft / 2), 0, paddingRight + (paddingRight / 2), 0);
         (new Handler()).postDelayed(() -> disableSpotlightScroll(layoutManager), 1000L);
      }
   }

   private static final void disableSpotlightScroll(CenterZoomLayoutManager spotlightLayoutManager) {
      spotlightLayoutManager.setScrollable(false);
   }

   public final ChallengeListener getListener() {
      return this.listener;
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      Bundle arguments = this.getArguments();
      Challenge challenge;
      if (arguments != null) {
         challenge = (Challenge)arguments.getParcelable("challenge");
      } else {
         challenge = null;
      }

      Bundle idArguments = this.getArguments();
      int challengeId;
      if (idArguments != null) {
         // When arguments exist, getInt returns 0 for a missing key, so a fragment built by
         // forChallenge gets 0 here. That value is used only when challenge is null.
         challengeId = idArguments.getInt("challenge_id");
      } else if (challenge != null) {
         challengeId = challenge.getId();
      } else {
         challengeId = -1;
      }

      this.setupRewardsList();
      this.setupFriendsList();
      this.setupSpotlightList();
      this.setupToolbar();
      if (challenge == null) {
         // With no parcelled challenge, the header stays unbound until the details arrive through
         // the observer.
         this.getDetailsViewModel().loadDetails(challengeId);
      } else {
         this.bindChallenge(challenge);
         this.getDetailsViewModel().loadDetails(challenge.getId());
      }

   }

   public final void setListener(ChallengeListener listener) {
      this.listener = listener;
   }

   @Override
   public Boolean getLightStatusBar2() {
      // True while the app bar is not fully collapsed, false once it reaches the full scroll
      // range.
      return !this.toolbarCollapsed;
   }

   @Override
   public AnalyticsManager.Category getAnalyticsCategory() {
      return AnalyticsManager.Category.ChallengeDetails;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The same field instance is registered once per fragment in onCreate, with the fragment as
      // owner, not once per created view.
      this.getDetailsViewModel().observeDetails(this, this.detailsObserver);
   }

   @Override
   public View onCreateView(LayoutInflater infl, ViewGroup group, Bundle bundle) {
      return infl.inflate(R.layout.challenge_details_fragment, group, false);
   }

   @Override
   public void onDestroyView() {
      // Removes the insets listener set in setupToolbar before the view goes away, since that
      // listener writes padding on this fragment's toolbar.
      AppCompatActivity activity = this.getMainActivity();
      View rootView = activity != null ? activity.findViewById(R.id.main_activity_root_view) : null;
      if (rootView != null) {
         ViewCompat.setOnApplyWindowInsetsListener(rootView, null);
      }

      super.onDestroyView();
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Stores only the id, so the screen has no header data until the details load completes.
       */
      public final ChallengeDetailsFragment forChallengeId(int challengeId, boolean fromBanner) {
         Bundle bundle = new Bundle();
         bundle.putInt("challenge_id", challengeId);
         bundle.putBoolean("from_banner", fromBanner);
         ChallengeDetailsFragment fragment = new ChallengeDetailsFragment();
         fragment.setArguments(bundle);
         return fragment;
      }

      /**
       * Parcels the whole challenge so that onViewCreated can bind the header before the load
       * finishes.
       */
      public final ChallengeDetailsFragment forChallenge(Challenge challenge, boolean fromBanner) {
         Bundle bundle = new Bundle();
         bundle.putParcelable("challenge", challenge);
         bundle.putBoolean("from_banner", fromBanner);
         ChallengeDetailsFragment fragment = new ChallengeDetailsFragment();
         fragment.setArguments(bundle);
         return fragment;
      }

      public final ChallengeDetailsFragment forChallenge(Challenge challenge) {
         // Defaults from_banner to false, which hides the join button inside the join panel.
         return this.forChallenge(challenge, false);
      }
   }
}

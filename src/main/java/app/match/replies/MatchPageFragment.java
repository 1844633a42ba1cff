/*
 * Shows the module list of one match, or of one game within it, in a swipe-to-refresh
 * RecyclerView, and sends taps on its rows to dialogs, other screens, purchases and ad links. A
 * parent MatchFragment supplies data through updateMatch, which stores the match and game details
 * and calls bindMatchData. bindMatchData builds the MatchModuleAdapter once, wires it to the
 * activity's gear, wallet, consumable and ad LiveData and to the parent's vote LiveData, then
 * submits the filtered module list. After each submit and on every scroll, showBettingAds scans
 * the visible rows for betting ad modules, and showBettingAd keeps the last tracked ad in
 * adPosition, adContract and adId, which onDestroy untracks. The constructor builds one listener
 * object per callback group; the adapter reaches them through adapterListener, and the fragment's
 * own dialog interfaces forward to them.
 */
package app.match.replies;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.match.adapters.MatchModuleAdapter;

import app.ads2.AdViewModel;
import app.ads2.AdWrapper;

import app.auth.signup.AdItems;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;

import ui.boxopening.BoxOpeningDialog;

import app.bracket.EventFragment;

import callbacks.ItemClickCallback;

import app.match.holder.MatchModuleViewHolder2;

import com.android.billingclient.api.SkuDetails;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.ads.views.AdView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabShopFragment;
import com.obsalor.android.ui.inventory.views.GearView;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.match.viewmodels.MatchViewModel;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.RecyclerViewDetachView;
import com.obsalor.android.ui.profile.fragments.ProfileFragment;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.SnackBarType;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.ApiClient;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.ModuleKey;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.User;
import com.elrirel.android.models.gametab.ChallengeBase;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.box.opened.OpenedBox;
import com.elrirel.android.models.gear.consumable.Consumable;
import com.elrirel.android.models.gear.shop.GoldPack;
import com.elrirel.android.models.gear.shop.ShopBox;
import com.elrirel.android.models.gear.shop.Wallet;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.MatchHeader;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.match.GameDetails;
import com.elrirel.android.models.match.modules.BitCasinoAdData;
import com.elrirel.android.models.match.modules.LootBetAdData;
import com.elrirel.android.models.match.modules.OddsBannerData;
import com.elrirel.android.models.match.modules.TournamentData;
import com.elrirel.android.models.match.modules.UnikrnAdData;
import com.elrirel.android.models.match.modules.game.CSGO;
import com.elrirel.android.models.match.modules.game.Dota2;
import com.elrirel.android.models.match.modules.game.LoL;
import com.elrirel.android.models.match.modules.game.Overwatch;
import com.elrirel.android.models.match.modules.game.R6S;
import com.elrirel.android.models.match.modules.game.RivalryAdData;
import com.elrirel.android.models.match.modules.game.RocketLeague;
import com.elrirel.android.models.match.modules.game.Valorant;

import ui.dialogs.gears.BoxDetailsDialogFragment;
import ui.dialogs.gears.ConsumableDetailsFragment;
import ui.dialogs.gears.GearDetailsDialog;
import ui.dialogs.gears.GoldPackDetailsDialog;
import ui.dialogs.gears.WalletDetailsFragment;

import app.entity.EntityFragment;

import app.extensions.ObjectExtensionsKt;
import app.extensions.ViewExtensionsKt;

import app.gametab.ChallengeDetailsFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.match.holder2.VoteModuleViewHolder;
import app.match.holder2.VoteCardViewHolder;

import app.gear.GearList;
import app.gear.GearViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.profile.leaderboard.UserLeaderboardFragment;

import matchscreen.BaseFragment;
import matchscreen.MatchFragment;

import app.auth.AdQuery;

import app.ui.match.MatchViewHolder;

import calrivan.LinkUtils;
import calrivan.PurchaseAnalytics;

public final class MatchPageFragment extends BaseFragment implements GoldPackDetailsDialog.GoldPackDetailsListener, InventoryTabShopFragment.InventoryShopListener, BoxDetailsDialogFragment.BoxDetailsHost {
    public static final Companion Companion = new Companion();

    /** Companion.create() in the static form Kotlin callers (matchscreen.MatchFragment) can reach. */
    public static MatchPageFragment newInstance() {
        return Companion.create();
    }

    /**
     * Set together with match by updateMatch. When it is non-null, bindMatchData shows only the
     * module at the details header's index, and pull-to-refresh reloads details instead of the
     * whole match.
     */
    private GameDetails gameDetails;
    /**
     * Created by the first bindMatchData that gets past all its checks, and kept when the view is
     * recreated; it stays null until then.
     */
    private MatchModuleAdapter adapter;
    /**
     * These three fields describe the betting ad that showBettingAd tracked last. adContract is
     * compared with each new ad so the same ad is not tracked twice, and adId is untracked in
     * onDestroy.
     */
    private Integer adPosition;
    private AdItems.AdItem adContract;
    private Long adId;
    private Match match;
    /**
     * Lazy holders for the views of fragment_match_page; the private getters below unwrap them.
     */
    private final Lazy progressView;
    private final Lazy emptyView;
    private final Lazy swipeRefreshLayout;
    private final Lazy recyclerView;
    /**
     * Handed to MatchModuleAdapter so its view holders can fetch each listener group. Every getter
     * returns one of the final callback fields below, except getCompetitorProvider, which wraps
     * competitorCallbacks.
     */
    private final MatchModuleAdapter.MatchAdapterCallbacks adapterListener;
    private final BoxDetailsDialogFragment.BoxDetailsHost lootBoxCallbacks;
    private final GoldPackDetailsDialog.GoldPackDetailsListener goldPackCallbacks;
    private final GearDetailsDialog.GearDetailsDialogListener gearDialogCallbacks;
    private final MatchModuleViewHolder2.CampsCallback campsProvider;
    private final VoteModuleViewHolder.VoteCallback sideCallbacks;
    private final VoteModuleViewHolder.RankingCallback sportCallbacks;
    private final VoteModuleViewHolder.ChallengeCallback challengeCallbacks;
    private final VoteCardViewHolder.OnUserClickListener profileCallbacks;
    private final VoteModuleViewHolder.WalletCallback walletCallbacks;
    private final GearView.GearEventListener gearCallbacks;
    private final GearView.GearMatchListener gearMatchCallbacks;
    private final MatchViewHolder.MatchCallback adCallbacks;
    private final InventoryTabShopFragment.InventoryShopListener shopCallbacks;
    private final MatchPageModuleWrapperView.Listener<ModuleData> moduleCallbacks;
    private final MatchPageModuleWrapperView.Listener<TournamentData> tournamentCallbacks;
    private final MatchPageModuleWrapperView.Listener<Competitor> competitorCallbacks;
    private final ItemClickCallback<ModularEntity> entityClickHandler;
    private final ItemClickCallback<Dota2.Tabs.NetWorthEntry> netWorthClickHandler;

    /**
     * Builds every callback object up front. They capture MatchPageFragment.this and read match,
     * the parent fragment, the parent tab or the activity only when invoked, so they can be
     * created before any view or data exists.
     */
    public MatchPageFragment() {
        // These lookups call requireView().findViewById with ids from fragment_match_page. The getters
        // below only cast what the holders return.
        progressView = lookup(() -> (StrafeProgressView) requireView().findViewById(R.id.progress_view));
        emptyView = lookup(() -> (ListEmptyView) requireView().findViewById(R.id.empty_view));
        swipeRefreshLayout = lookup(() -> (SwipeRefreshLayout) requireView().findViewById(R.id.swipe_refresh_layout));
        recyclerView = lookup(() -> (RecyclerViewDetachView) requireView().findViewById(R.id.recycler_view));
        adapterListener = new MatchModuleAdapter.MatchAdapterCallbacks() {
            @Override
            public ItemClickCallback<ModularEntity> getEntityProvider() {
                return MatchPageFragment.this.entityClickHandler;
            }

            @Override
            public VoteModuleViewHolder.ChallengeCallback getBettingCallbacks() {
                return MatchPageFragment.this.challengeCallbacks;
            }

            @Override
            public MatchModuleViewHolder2.CampsCallback getVoteCallbacks() {
                return MatchPageFragment.this.campsProvider;
            }

            @Override
            public MatchPageModuleWrapperView.Listener<TournamentData> getTournamentCallbacks() {
                return MatchPageFragment.this.tournamentCallbacks;
            }

            @Override
            public VoteCardViewHolder.OnUserClickListener getSummaryCallbacks() {
                return MatchPageFragment.this.profileCallbacks;
            }

            @Override
            public GearView.GearMatchListener getGearCallbacks() {
                return MatchPageFragment.this.gearMatchCallbacks;
            }

            @Override
            public MatchPageModuleWrapperView.Listener<ModuleData> getModuleDataCallbacks() {
                return MatchPageFragment.this.moduleCallbacks;
            }

            @Override
            public MatchPageModuleWrapperView.Listener<Competitor> getCompetitorCallbacks() {
                return MatchPageFragment.this.competitorCallbacks;
            }

            @Override
            public InventoryTabShopFragment.InventoryShopListener getShopTabCallbacks() {
                return MatchPageFragment.this.shopCallbacks;
            }

            @Override
            public VoteModuleViewHolder.WalletCallback getInventoryCallbacks() {
                return MatchPageFragment.this.walletCallbacks;
            }

            @Override
            public MatchViewHolder.MatchCallback getGearListener() {
                return MatchPageFragment.this.adCallbacks;
            }

            @Override
            public VoteModuleViewHolder.VoteCallback getAdCallbacks() {
                return MatchPageFragment.this.sideCallbacks;
            }

            // A new wrapper is made on each call. It drops null competitors and sends the rest to
            // the same competitorCallbacks that getCompetitorCallbacks returns.
            @Override
            public ItemClickCallback<Competitor> getCompetitorProvider() {
                return new ItemClickCallback<Competitor>() {
                    @Override
                    public void onItemClick(Competitor competitor, View... views) {
                        if (competitor == null) {
                            return;
                        }
                        getCompetitorCallbacks().onResult(competitor);
                    }
                };
            }

            @Override
            public VoteModuleViewHolder.RankingCallback getAdDataCallbacks() {
                return MatchPageFragment.this.sportCallbacks;
            }

            @Override
            public GearView.GearEventListener getGearViewCallbacks() {
                return MatchPageFragment.this.gearCallbacks;
            }

            @Override
            public ItemClickCallback<Dota2.Tabs.NetWorthEntry> getNetWorthProvider() {
                return MatchPageFragment.this.netWorthClickHandler;
            }
        };
        // Host for the loot-box dialog. Gold-pack choices go to the purchase flow, the spend view
        // model is the activity's gear view model (null without a MainActivity), and an opened box
        // is shown in a BoxOpeningDialog.
        lootBoxCallbacks = new BoxDetailsDialogFragment.BoxDetailsHost() {
            @Override
            public void onGoldPackChosen(GoldPack goldPack) {
                MatchPageFragment.this.onGoldPackPurchaseRequested(goldPack);
            }

            @Override
            public GearViewModel getSpendViewModel() {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                return activity != null ? activity.getGearViewModel() : null;
            }

            @Override
            public void onBoxOpened(OpenedBox openedBox) {
                androidx.fragment.app.DialogFragment dialog = BoxOpeningDialog.Companion.create(openedBox, null);
                // The tag includes the box id, so each opened box gets its own tag in the child
                // fragment manager; for example, box 42 uses loot_box_dialog_42.
                String tag = "loot_box_dialog_" + openedBox.getId();
                dialog.show(MatchPageFragment.this.getChildFragmentManager(), tag);
            }
        };
        // This listener and lootBoxCallbacks both pass the pack to onGoldPackPurchaseRequested, so
        // choosing a pack in either dialog starts the same purchase.
        goldPackCallbacks = new GoldPackDetailsDialog.GoldPackDetailsListener() {
            @Override
            public void onGoldPackSelected(GoldPack goldPack) {
                MatchPageFragment.this.onGoldPackPurchaseRequested(goldPack);
            }
        };
        gearDialogCallbacks = new GearDetailsDialog.GearDetailsDialogListener() {
            @Override
            public void onViewMatch(String uuid) {
                // Opens the match with this uuid in the parent tab; when there is no parent tab,
                // the new fragment is never shown.
                MatchFragment fragment = MatchFragment.FACTORY.newInstanceByUuid(uuid, null);
                TabFragment tab = MatchPageFragment.this.findParentTab();
                if (tab != null) {
                    tab.showFragment(fragment);
                }
            }

            @Override
            public void onShopClosed() {
                // A restricted user gets nothing. Any other user gets the details of the shop box
                // with id 4, loaded first if the shop is not cached.
                if (MatchPageFragment.this.checkRestrictedUser()) {
                    return;
                }
                MatchPageFragment.this.onShopBoxClicked(4);
            }
        };
        // Gives view holders the home/away camps from the current match header. It returns null
        // when no match has been bound yet or the match has no header.
        campsProvider = new MatchModuleViewHolder2.CampsCallback() {
            @Override
            public HomeAway<Camp> getCamps3() {
                Match match = MatchPageFragment.this.match;
                if (match != null) {
                    MatchHeader header = match.getHeader();
                    if (header != null) {
                        return header.getCamps();
                    }
                }
                return null;
            }
        };
        // Voting needs a bound match and a MatchFragment parent. The vote goes to the parent's
        // view model under the Match category, the parent is asked to refresh, and the activity
        // gets the match id, the chosen side and the parent's adapter position.
        sideCallbacks = new VoteModuleViewHolder.VoteCallback() {
            @Override
            public void onSideVoted(Side selection) {
                Match match = MatchPageFragment.this.match;
                if (match == null) {
                    return;
                }
                AnalyticsManager.Category category = AnalyticsManager.Category.Match;
                MatchFragment parent = MatchPageFragment.this.findMatchingParent();
                if (parent != null) {
                    // The position and match id are read before the vote is placed and the refresh
                    // is requested, and they are reused for the activity call at the end.
                    int position = parent.getAdapterPosition();
                    long matchId = match.getId();
                    match.getSport();
                    MatchFragment voteParent = MatchPageFragment.this.findMatchingParent();
                    if (voteParent != null) {
                        MatchViewModel model = voteParent.getViewModel();
                        if (model != null) {
                            model.placeVote(selection, category);
                        }
                    }
                    MatchFragment refreshParent = MatchPageFragment.this.findMatchingParent();
                    if (refreshParent != null) {
                        refreshParent.requestRefresh(true);
                    }
                    MainActivity activity = MatchPageFragment.this.getMainActivity();
                    if (activity != null) {
                        activity.onVoteSelected(matchId, selection, position);
                    }
                }
            }
        };
        sportCallbacks = new VoteModuleViewHolder.RankingCallback() {
            @Override
            public void onUserSelected(Long userId, GameInfo sport) {
                // A null user id ends here. Otherwise the user's leaderboard for the given sport
                // opens in the parent tab.
                if (userId == null) {
                    return;
                }
                UserLeaderboardFragment fragment = UserLeaderboardFragment.Companion2.newInstance(userId, sport);
                TabFragment tab = MatchPageFragment.this.findParentTab();
                if (tab != null) {
                    tab.showFragment(fragment);
                }
            }

            // Opens the sign-up link through LinkUtils, but only when the fragment is attached to
            // a MainActivity.
            @Override
            public void onRankingRefresh() {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                if (activity == null) {
                    return;
                }
                LinkUtils.openSignUp(activity);
            }
        };
        challengeCallbacks = new VoteModuleViewHolder.ChallengeCallback() {
            @Override
            public void onChallengeSelected(ChallengeBase challengeBase) {
                // Expects a non-null challenge, since its id is read directly. The details screen
                // opens in the parent tab with true as its second argument.
                ChallengeDetailsFragment fragment = ChallengeDetailsFragment.Companion.forChallengeId(challengeBase.getId(), true);
                TabFragment tab = MatchPageFragment.this.findParentTab();
                if (tab != null) {
                    tab.showFragment(fragment);
                }
            }
        };
        profileCallbacks = new VoteCardViewHolder.OnUserClickListener() {
            @Override
            public void onUserClick(User user) {
                // Expects a non-null user, because the user's id and me flag are both read from it
                // for the profile screen.
                ProfileFragment fragment = ProfileFragment.Companion.createWithDefaults(ProfileFragment.Companion,
                        user, user.getId(), user.getMe(), false, null, 16, null);
                TabFragment tab = MatchPageFragment.this.findParentTab();
                if (tab != null) {
                    tab.showFragment(fragment);
                }
            }
        };
        // Both wallet handlers read values the activity's gear view model has already loaded,
        // without starting a load, so a tap before the data arrives shows no dialog.
        walletCallbacks = new VoteModuleViewHolder.WalletCallback() {
            @Override
            public void onHealthPacksClicked() {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                if (activity != null) {
                    GearViewModel gearViewModel = activity.getGearViewModel();
                    if (gearViewModel != null) {
                        Resource<List<Consumable>> resource = (Resource) gearViewModel.getConsumables().getValue();
                        List<Consumable> list;
                        Consumable consumable;
                        if (resource != null && (list = resource.getData()) != null) {
                            // Only one consumable's details are shown, picked from the loaded list
                            // by CollectionsKt.Q. A missing or empty resource shows nothing.
                            consumable = CollectionsKt.firstOrNull(list);
                        } else {
                            consumable = null;
                        }
                        if (consumable != null) {
                            ConsumableDetailsFragment.Factory.newInstance(consumable).show(MatchPageFragment.this.getChildFragmentManager(), "consumableDetails");
                        }
                    }
                }
            }

            // Follows the chain activity, gear view model, wallet LiveData, resource and data; a
            // null at any step leaves wallet null and no dialog is shown.
            @Override
            public void onGoldCoinsClicked() {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                GearViewModel gearViewModel;
                LiveData data;
                Resource resource;
                Wallet wallet;
                if (activity != null && (gearViewModel = activity.getGearViewModel()) != null && (data = gearViewModel.getWallet()) != null
                        && (resource = (Resource) data.getValue()) != null) {
                    wallet = (Wallet) resource.getData();
                } else {
                    wallet = null;
                }
                if (wallet != null) {
                    WalletDetailsFragment.Factory.newInstance(wallet).show(MatchPageFragment.this.getChildFragmentManager(), "coinsDetails");
                }
            }
        };
        // Gear on the match page cannot be edited. The deselect, action and select handlers are
        // empty, while canSelect, isActionEnabled and isSelectionMode all return true.
        gearCallbacks = new GearView.GearEventListener() {
            @Override
            public void onDeselected(Gear gear) {
            }

            @Override
            public void onGearAction(Gear gear) {
            }

            @Override
            public boolean isEditable() {
                return false;
            }

            // Info and hold both open the same GearDetailsDialog under the tag infoDialog.
            @Override
            public void onGearInfo(Gear gear) {
                GearDetailsDialog.Companion.newInstance(gear).show(MatchPageFragment.this.getChildFragmentManager(), "infoDialog");
            }

            @Override
            public void onGearDrop(Gear gear) {
                // Only gear placed in a match has a match to open; a null placement means no
                // navigation.
                String placedInMatch = gear.getPlacedInMatch();
                if (placedInMatch == null) {
                    return;
                }
                MatchFragment fragment = MatchFragment.FACTORY.newInstanceByUuid(placedInMatch, null);
                TabFragment tab = MatchPageFragment.this.findParentTab();
                if (tab != null) {
                    tab.showFragment(fragment);
                }
            }

            @Override
            public void onGearHold(Gear gear) {
                GearDetailsDialog.Companion.newInstance(gear).show(MatchPageFragment.this.getChildFragmentManager(), "infoDialog");
            }

            @Override
            public boolean canSelect() {
                return true;
            }

            @Override
            public void onGearUpgrade(Gear gear) {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                if (activity == null) {
                    return;
                }
                GearViewModel gearViewModel = activity.getGearViewModel();
                if (gearViewModel != null) {
                    // Repair errors are shown through the activity. refreshGameTabChallenges runs
                    // right after the repair is requested, not in a completion callback, so it
                    // does not wait for the repair to finish.
                    gearViewModel.repairGear(gear, error -> {
                        activity.showError(error);
                        return Unit.INSTANCE;
                    });
                }
                activity.refreshGameTabChallenges();
            }

            @Override
            public void onGearClick(Gear gear) {
                // Instead of handling the gear here, switches the bottom bar to the game tab and
                // passes inventory=shop in the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("inventory", "shop");
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                if (activity != null) {
                    activity.selectTab(BottomBar.Index.GameTab, bundle);
                }
            }

            @Override
            public boolean isActionEnabled() {
                return true;
            }

            @Override
            public boolean isSelectionMode() {
                return true;
            }

            @Override
            public void onSelected(Gear gear, GearView view) {
            }
        };
        gearMatchCallbacks = new GearView.GearMatchListener() {
            @Override
            public void onGearMatched(Gear gear, Match match, Side selection) {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                if (activity == null) {
                    return;
                }
                // The completion lambda posts a Voted VoteResource, carrying the returned vote
                // data, to the parent view model's vote LiveData. postValue hands the value to the
                // main thread, so the lambda may run on any thread; its matchId parameter is not
                // read.
                activity.assignGear(gear, match, selection, match.getSport(), (matchId, voteData) -> {
                    // Marks the vote as placed on the parent match screen
                    MatchFragment parent = MatchPageFragment.this.findMatchingParent();
                    if (parent != null) {
                        MatchViewModel model = parent.getViewModel();
                        if (model != null) {
                            MutableLiveData<MatchViewModel.VoteResource> voteLive = model.getVoteLive();
                            if (voteLive != null) {
                                voteLive.postValue(new MatchViewModel.VoteResource(MatchViewModel.VoteStatus.Voted, voteData));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        };
        // Handles taps on ad and match items. Each ad handler, except the Rivalry one, needs a
        // MainActivity, opens the ad through LinkUtils and then records the click with
        // AnalyticsManager; the two schedule-match callbacks do nothing on this page.
        adCallbacks = new MatchViewHolder.MatchCallback() {
            @Override
            public void onPollClicked(AdItems.AdItem adContract) {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                if (activity == null) {
                    return;
                }
                LinkUtils.openItemLink(activity, adContract);
            }

            @Override
            public void onMatchDetailsClicked(ScheduleMatchItem match, int position, MatchViewHolder viewHolder) {
            }

            @Override
            public void onMatchClicked(ScheduleMatchItem match, int position) {
            }

            // Odds banner and Unikrn clicks are tracked with the ad's tracking params, while
            // LootBet and BitCasino clicks pass the whole ad to trackAdClick.
            @Override
            public void onOddsBannerClicked(OddsBannerData ad) {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                if (activity == null) {
                    return;
                }
                LinkUtils.openOddsBanner(activity, ad);
                AnalyticsManager.getInstance().trackAdClick(activity.getApplicationContext(), ad.getTrackingParams());
            }

            @Override
            public void onLootBetClicked(LootBetAdData ad) {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                if (activity == null) {
                    return;
                }
                LinkUtils.openLootBetAd(activity, ad);
                AnalyticsManager.getInstance().trackAdClick(activity.getApplicationContext(), ad);
            }

            @Override
            public void onUnikrnAdClicked(UnikrnAdData ad) {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                if (activity == null) {
                    return;
                }
                LinkUtils.openLinkOrFallback(activity, ad.getLandingPage(), ad.defaultLandingPage());
                AnalyticsManager.getInstance().trackAdClick(activity.getApplicationContext(), ad.getTrackingParams());
            }

            @Override
            public void onBitCasinoAdClicked(BitCasinoAdData ad) {
                MainActivity activity = MatchPageFragment.this.getMainActivity();
                if (activity == null) {
                    return;
                }
                LinkUtils.openBitCasinoAd(activity, ad);
                AnalyticsManager.getInstance().trackAdClick(activity.getApplicationContext(), ad);
            }

            @Override
            public void onRivalryAdClicked(RivalryAdData ad) {
                // Unlike the other ad clicks, this passes getActivity() without an activity check and
                // records no analytics here.
                LinkUtils.openRivalryAd(MatchPageFragment.this.getActivity(), ad);
            }
        };
        // A shop request shows the gold pack with the smallest amount; closing the shop shows the
        // details of the shop box with id 6.
        shopCallbacks = new InventoryTabShopFragment.InventoryShopListener() {
            @Override
            public void onShopRequested() {
                MatchPageFragment.this.onCheapestGoldPackRequested();
            }

            @Override
            public void onShopClosed() {
                MatchPageFragment.this.onShopBoxClicked(6);
            }
        };
        // Only the Finished variants of the seven game types navigate, each passing its game index
        // to onModuleSelected. Any other ModuleData, including non-finished game modules, is
        // ignored.
        moduleCallbacks = new MatchPageModuleWrapperView.Listener<ModuleData>() {
            @Override
            public void onResult(ModuleData data) {
                if (data instanceof CSGO.Finished) {
                    MatchPageFragment.this.onModuleSelected(((CSGO.Finished) data).getIndex());
                } else if (data instanceof Dota2.Finished) {
                    MatchPageFragment.this.onModuleSelected(((Dota2.Finished) data).getIndex());
                } else if (data instanceof LoL.Finished) {
                    MatchPageFragment.this.onModuleSelected(((LoL.Finished) data).getIndex());
                } else if (data instanceof RocketLeague.Finished) {
                    MatchPageFragment.this.onModuleSelected(((RocketLeague.Finished) data).getIndex());
                } else if (data instanceof Overwatch.Finished) {
                    MatchPageFragment.this.onModuleSelected(((Overwatch.Finished) data).getIndex());
                } else if (data instanceof R6S.Finished) {
                    MatchPageFragment.this.onModuleSelected(((R6S.Finished) data).getIndex());
                } else if (data instanceof Valorant.Finished) {
                    MatchPageFragment.this.onModuleSelected(((Valorant.Finished) data).getIndex());
                }
            }
        };
        tournamentCallbacks = new MatchPageModuleWrapperView.Listener<TournamentData>() {
            @Override
            public void onResult(TournamentData data) {
                // Opens the event screen for this tournament's id in the parent tab, with -1 and
                // -1 as the two middle arguments.
                EventFragment fragment = EventFragment.FACTORY.create(data.getId(), -1, -1, null);
                TabFragment tab = MatchPageFragment.this.findParentTab();
                if (tab != null) {
                    tab.showFragment(fragment);
                }
            }
        };
        competitorCallbacks = new MatchPageModuleWrapperView.Listener<Competitor>() {
            @Override
            public void onResult(Competitor data) {
                // The sport comes from the match held by the parent's view model, not from this
                // fragment's match field. The entity screen's boolean is the inverse of
                // isPlayerVsPlayer, so a player-vs-player competitor passes false.
                MatchFragment parent = MatchPageFragment.this.findMatchingParent();
                if (parent != null) {
                    MatchViewModel model = parent.getViewModel();
                    if (model != null) {
                        LiveData matchLive = model.getMatchLive();
                        if (matchLive != null) {
                            Resource resource = (Resource) matchLive.getValue();
                            if (resource != null) {
                                Match match = (Match) resource.getData();
                                if (match != null) {
                                    long id = data.getId();
                                    GameInfo sport = match.getSport();
                                    BaseScreenFragment fragment = EntityFragment.Companion.create(id, null,
                                            !data.isPlayerVsPlayer(), sport, null);
                                    TabFragment tab = MatchPageFragment.this.findParentTab();
                                    if (tab != null) {
                                        tab.showFragment(fragment);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };
        // Assigned last. adapterListener reads these fields only when one of its getters runs, by
        // which time the constructor has finished and both are set.
        entityClickHandler = (entity, views) -> onEntityClicked(entity, views);
        netWorthClickHandler = (entry, views) -> onNetWorthEntryClicked(entry, views);
    }

    // Reports the betting ad modules that are currently visible in the list
    private void showBettingAds() {
        // Any exception in the scan is caught and printed, so a failure here never reaches the
        // scroll listener or the submitList callback that call this method.
        try {
            Context context = getContext();
            // The scan needs a context, a MainActivity whose ad view model has a match ad
            // LiveData, and a LinearLayoutManager; if any is missing, it ends without reporting
            // anything.
            if (context == null) {
                return;
            }
            MainActivity activity = getMainActivity();
            if (activity != null) {
                AdViewModel adViewModel = activity.getQuestViewModel();
                if (adViewModel != null) {
                    LiveData matchAd = adViewModel.getMatchAd();
                    if (matchAd != null) {
                        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
                        LinearLayoutManager manager;
                        if (layoutManager instanceof LinearLayoutManager) {
                            manager = (LinearLayoutManager) layoutManager;
                        } else {
                            manager = null;
                        }
                        if (manager == null) {
                            return;
                        }
                        AdItems.AdItemFactory factory = AdItems.factory;
                        Resource resource = (Resource) matchAd.getValue();
                        AdWrapper wrapper;
                        AdQuery.Data adData;
                        AdQuery.Ad ad;
                        if (resource != null && (wrapper = (AdWrapper) resource.getData()) != null && (adData = wrapper.getAd()) != null) {
                            ad = adData.getAd();
                        } else {
                            ad = null;
                        }
                        // Turns the current match ad, which may be null, into an AdItem through
                        // the factory; a null item means there is nothing to track.
                        AdItems.AdItem contract = AdItems.AdItemFactory.create$default(factory, ad, false, 2, null);
                        if (contract == null) {
                            return;
                        }
                        int first = manager.findFirstVisibleItemPosition();
                        int last = manager.findLastVisibleItemPosition();
                        // When no item is visible the scan is skipped. Otherwise positions from
                        // first up to and including last are checked, so with first 2 and last
                        // 5 positions 2, 3, 4 and 5 are looked at.
                        if (first == RecyclerView.NO_POSITION) {
                            return;
                        }
                        for (; first <= last; first++) {
                            androidx.recyclerview.widget.ListAdapter listAdapter = adapter;
                            // Rows are read by position from the adapter's current list, and only
                            // modules keyed BettingAd are reported. The row view's hashCode, or 0
                            // when the row has no view, becomes the tracking id.
                            com.elrirel.android.models.match.Module module = (com.elrirel.android.models.match.Module) listAdapter.getCurrentList()
                                    .get(first);
                            if ((module != null ? module.getKey() : null) == ModuleKey.BettingAd) {
                                View view = manager.findViewByPosition(first);
                                showBettingAd(context, first, contract, view != null ? view.hashCode() : 0);
                            }
                        }
                        return;
                    }
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ListEmptyView getEmptyView() {
        Object value = emptyView.getValue();
        return (ListEmptyView) value;
    }

    private StrafeProgressView getProgressView() {
        Object value = progressView.getValue();
        return (StrafeProgressView) value;
    }

    private RecyclerViewDetachView getRecyclerView() {
        Object value = recyclerView.getValue();
        return (RecyclerViewDetachView) value;
    }

    private SwipeRefreshLayout getSwipeRefreshLayout() {
        Object value = swipeRefreshLayout.getValue();
        return (SwipeRefreshLayout) value;
    }

    /**
     * Needs a match, a parent of type MatchFragment from getParentFragment(), and the activity's ad and gear view
     * models. If any of these is missing the call does nothing, including no gear, wallet or
     * consumable refresh.
     */
    private void bindMatchData() {
        Match match = this.match;
        if (match == null) {
            return;
        }
        Fragment fragment = getParentFragment();
        MatchFragment parent;
        if (fragment instanceof MatchFragment) {
            parent = (MatchFragment) fragment;
        } else {
            parent = null;
        }
        if (parent == null) {
            return;
        }
        MainActivity activity = getMainActivity();
        if (activity != null) {
            AdViewModel adViewModel = activity.getQuestViewModel();
            if (adViewModel != null) {
                MutableLiveData<Resource<AdWrapper>> matchAd = adViewModel.getMatchAd();
                if (matchAd != null) {
                    MainActivity gearActivity = getMainActivity();
                    if (gearActivity != null) {
                        GearViewModel gearViewModel = gearActivity.getGearViewModel();
                        if (gearViewModel != null) {
                            MutableLiveData<Resource<GearList>> gears = gearViewModel.getGears();
                            MutableLiveData<Resource<Wallet>> wallet = gearViewModel.getWallet();
                            MutableLiveData<Resource<List<Consumable>>> consumables = gearViewModel.getConsumables();
                            MutableLiveData<MatchViewModel.VoteResource> vote = parent.getViewModel().getVoteLive();
                            // Stops the pull-to-refresh spinner that the refresh handler in
                            // onViewCreated leaves running, then asks the gear view model to
                            // reload gear, wallet and consumables, which feed the adapter's
                            // LiveData.
                            getSwipeRefreshLayout().setRefreshing(false);
                            gearViewModel.refreshGear();
                            gearViewModel.refreshWallet();
                            gearViewModel.refreshConsumables();
                            // The adapter is built only once, from the match bound first. Its
                            // match, competitors, sport, status and LiveData sources are fixed at
                            // that point. Later calls only hand the new module list to adapter.submitList.
                            if (adapter == null) {
                                adapter = new MatchModuleAdapter(match, match.getHeader().getCompetitors(), match.getSport(),
                                        match.getHeader().getStatus(), vote, gears, wallet, matchAd, consumables, adapterListener);
                                getRecyclerView().setAdapter(adapter);
                            }
                            // The progress view is hidden as soon as data is bound, before
                            // submitList has committed the new list.
                            getProgressView().setVisibility(View.GONE);
                            // With game details, the list is only the module at the details
                            // header's index; for example, a header index of 2 shows getModule(2)
                            // alone. Without details, or when that module is null, the match's
                            // live modules are used.
                            GameDetails details = gameDetails;
                            com.elrirel.android.models.match.Module module;
                            if (details != null) {
                                module = details.getModule(details.getHeader().getIndex());
                            } else {
                                module = null;
                            }
                            List<com.elrirel.android.models.match.Module> modules;
                            if (module != null) {
                                modules = CollectionsKt.listOf(new com.elrirel.android.models.match.Module[]{module});
                            } else {
                                modules = match.getLive();
                            }
                            if (modules != null) {
                                // Null entries and the MatchStart module are removed in place from
                                // the chosen list before it is submitted, so neither ever reaches
                                // the adapter.
                                CollectionsKt.removeAll(modules, item -> item == null || item.getKey() == ModuleKey.MatchStart);
                            }
                            // Runs once the adapter has committed the module list, so the
                            // betting-ad scan reads the list just set. The empty state is checked
                            // last, against the adapter attached to the recycler view.
                            adapter.submitList(modules, () -> {
                                if (getView() == null) {
                                    return;
                                }
                                showBettingAds();
                                updateEmptyState();
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the tapped entity's player, using the sport of the match in the parent's view model.
     * Entities without a player, a null entity or no parent match do nothing, and the views
     * argument is not used.
     */
    private void onEntityClicked(ModularEntity entity, View[] views) {
        MatchFragment parent = findMatchingParent();
        if (parent != null) {
            MatchViewModel model = parent.getViewModel();
            if (model != null) {
                LiveData matchLive = model.getMatchLive();
                if (matchLive != null) {
                    Resource resource = (Resource) matchLive.getValue();
                    if (resource != null) {
                        Match match = (Match) resource.getData();
                        if (match != null && entity != null) {
                            MatchPlayer player = entity.getPlayer();
                            if (player != null) {
                                long id = player.getId();
                                BaseScreenFragment fragment = EntityFragment.Companion.create(id, null, false, match.getSport(), null);
                                TabFragment tab = findParentTab();
                                if (tab != null) {
                                    tab.showFragment(fragment);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A net-worth row is handled like a competitor tap, through competitorCallbacks, but only when
     * it has a player.
     */
    private void onNetWorthEntryClicked(Dota2.Tabs.NetWorthEntry entry, View[] views) {
        Competitor player;
        if (entry != null) {
            player = entry.getPlayer();
        } else {
            player = null;
        }
        if (player != null) {
            competitorCallbacks.onResult(player);
        }
    }

    // Shows the details dialog for the gold pack with the smallest amount
    private void onCheapestGoldPackRequested() {
        MainActivity activity = getMainActivity();
        if (activity == null) {
            return;
        }
        GearViewModel gearViewModel = activity.getGearViewModel();
        GoldPack pack;
        if (gearViewModel != null) {
            LiveData goldPacks = gearViewModel.getGoldPacks();
            if (goldPacks != null) {
                Resource resource = (Resource) goldPacks.getValue();
                if (resource != null) {
                    Iterable packs = (List) resource.getData();
                    if (packs != null) {
                        Iterator iterator = packs.iterator();
                        if (!iterator.hasNext()) {
                            pack = null;
                        } else {
                            // A linear scan keeps the first pack with the lowest amount, because a
                            // tie does not replace it; amounts 500, 100, 100 pick the second pack.
                            // A single pack is returned without comparison, and no data or an
                            // empty list shows no dialog.
                            Object cheapest = iterator.next();
                            if (iterator.hasNext()) {
                                int amount = ((GoldPack) cheapest).getAmount();
                                do {
                                    Object next = iterator.next();
                                    int nextAmount = ((GoldPack) next).getAmount();
                                    if (amount > nextAmount) {
                                        cheapest = next;
                                        amount = nextAmount;
                                    }
                                } while (iterator.hasNext());
                            }
                            pack = (GoldPack) cheapest;
                        }
                    } else {
                        pack = null;
                    }
                } else {
                    pack = null;
                }
            } else {
                pack = null;
            }
        } else {
            pack = null;
        }
        if (pack != null) {
            GoldPackDetailsDialog.Companion.newInstance(pack).show(getChildFragmentManager(), "goldpack_dialog");
        }
    }

    /**
     * Opens a new MatchFragment for the parent's current match, focused on the given game index,
     * in the parent tab; for example, index 1 comes from a finished game module with index 1.
     */
    private void onModuleSelected(int index) {
        MatchFragment parent = findMatchingParent();
        if (parent != null) {
            MatchViewModel model = parent.getViewModel();
            if (model != null) {
                LiveData matchLive = model.getMatchLive();
                if (matchLive != null) {
                    Resource resource = (Resource) matchLive.getValue();
                    if (resource != null) {
                        Match match = (Match) resource.getData();
                        if (match != null) {
                            MatchFragment fragment = MatchFragment.FACTORY.newInstanceForMatch(match, index);
                            TabFragment tab = findParentTab();
                            if (tab != null) {
                                tab.showFragment(fragment);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The purchase runs inside the ensureSession callback, and its hasSession argument is not
     * checked. A pack with SKU details logs a purchase event with false before purchaseSku, logs
     * again with true on success and shows an error snackbar on failure; a pack without SKU
     * details only shows a short toast.
     */
    private void onGoldPackPurchaseRequested(GoldPack pack) {
        com.elrirel.android.api.ApiClientHolder.getInstance().ensureSession(hasSession -> {
            MainActivity activity = MatchPageFragment.this.getMainActivity();
            if (activity == null) {
                return Unit.INSTANCE;
            }
            SkuDetails skuDetails = pack.getSkuDetails();
            if (skuDetails != null) {
                PurchaseAnalytics.Companion.logPurchaseEvent(activity, AnalyticsManager.Category.Match, skuDetails, pack.getAmount(), false);
                activity.purchaseSku(skuDetails, (details, amount) -> {
                    PurchaseAnalytics.Companion.logPurchaseEvent(activity, AnalyticsManager.Category.Match, details, amount, true);
                    return Unit.INSTANCE;
                }, () -> {
                    activity.showSnackBarResource(R.string.error_purchase, SnackBarType.Alert);
                    return Unit.INSTANCE;
                });
            } else {
                Toast.makeText(activity, "Not Available!", Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        });
    }

    private void updateEmptyState() {
        // Shows the empty view only when an adapter is attached and getItemCount() reports 0. With
        // no adapter yet, the empty view is hidden.
        RecyclerView.Adapter recyclerAdapter = getRecyclerView().getAdapter();
        if (recyclerAdapter != null && recyclerAdapter.getItemCount() == 0) {
            getEmptyView().setVisibility(View.VISIBLE);
            getEmptyView().setIconResource(getEmptyIconRes());
        } else {
            getEmptyView().setVisibility(View.GONE);
        }
    }

    /**
     * Uses the cached shop boxes when the list is non-empty. An empty or missing list counts as
     * not loaded: the shop is reloaded, the boxes it returns are searched, and a load error is
     * shown through the activity.
     */
    private void onShopBoxClicked(int boxId) {
        MainActivity activity = getMainActivity();
        if (activity == null) {
            return;
        }
        GearViewModel gearViewModel = activity.getGearViewModel();
        LiveData shopBoxes;
        Resource resource;
        List boxes;
        if (gearViewModel != null && (shopBoxes = gearViewModel.getShopBoxes()) != null && (resource = (Resource) shopBoxes.getValue()) != null) {
            boxes = (List) resource.getData();
        } else {
            boxes = null;
        }
        if (boxes != null && boxes.size() != 0) {
            showShopBoxDetails(boxId, this, boxes);
        } else {
            GearViewModel loader = activity.getGearViewModel();
            if (loader != null) {
                loader.refreshShop(items -> {
                    showShopBoxDetails(boxId, this, items.getBoxes());
                    return Unit.INSTANCE;
                }, error -> {
                    activity.showError(error);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * Finds the first box whose id equals boxId by linear search; when no id matches or the list
     * is empty, box is left null. The method is static, so the fragment whose child fragment
     * manager shows the dialog is passed in.
     */
    private static void showShopBoxDetails(int boxId, MatchPageFragment fragment, List<ShopBox> boxes) {
        Iterator<ShopBox> iterator = boxes.iterator();
        ShopBox box;
        do {
            if (!iterator.hasNext()) {
                box = null;
                break;
            }
            box = iterator.next();
        } while (box.getId() != boxId);
        ObjectExtensionsKt.letIfNotNull(box, it -> {
            BoxDetailsDialogFragment.Companion.newInstance(it).show(fragment.getChildFragmentManager(), "box_details");
            return Unit.INSTANCE;
        });
    }

    // Tracks the betting ad only when it differs from the one already shown
    private void showBettingAd(Context context, int position, AdItems.AdItem contract, long viewHash) {
        if (contract != null) {
            AdQuery.Ad ad = contract.get();
            AdItems.AdItem current = adContract;
            // Compares the underlying ads, not the AdItem wrappers, so scrolling the same ad into
            // view again does not track it again. A different ad replaces the stored position,
            // contract and id before trackView runs with them under the match source.
            if (!Objects.equals(ad, current != null ? current.get() : null)) {
                adPosition = position;
                adContract = contract;
                adId = viewHash;
                AdView.Companion tracker = AdView.Companion;
                tracker.trackView(context, adContract, adId, "match");
            }
        }
    }

    /**
     * Like the other interface overrides below, forwards to the matching callback object, so
     * dialogs that use this fragment as their listener or host reach the same handlers as the
     * adapter.
     */
    @Override
    public void onShopRequested() {
        shopCallbacks.onShopRequested();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The layout manager must be a LinearLayoutManager, because showBettingAds reads visible
        // positions from it and skips the scan with any other kind.
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        getRecyclerView().setLayoutManager(manager);
        // A new view (Back from a screen pushed over the match) shows the modules bound before.
        getRecyclerView().setAdapter(adapter);
        // Each scroll event rescans the visible rows for betting ads, whatever the scroll deltas.
        ViewExtensionsKt.addScrollListener(getRecyclerView(), (dx, dy) -> {
            showBettingAds();
            return Unit.INSTANCE;
        });
        // With a MatchFragment parent and a bound match, pull-to-refresh reloads only the game's
        // details when game details are shown and the parent's args carry a game module index;
        // otherwise it refreshes the whole match. bindMatchData turns the spinner off.
        ViewExtensionsKt.setOnRefresh(getSwipeRefreshLayout(), () -> {
            Fragment fragment = getParentFragment();
            Integer index = null;
            MatchFragment parent;
            if (fragment instanceof MatchFragment) {
                parent = (MatchFragment) fragment;
            } else {
                parent = null;
            }
            if (parent == null) {
                return Unit.INSTANCE;
            }
            Match match = this.match;
            if (match == null) {
                return Unit.INSTANCE;
            }
            MatchFragment.DataBindModel args = parent.getArgs();
            if (args != null) {
                index = args.getGameModuleIndex();
            }
            if (gameDetails != null && index != null) {
                MatchFragment matchParent = findMatchingParent();
                if (matchParent != null) {
                    MatchViewModel model = matchParent.getViewModel();
                    if (model != null) {
                        model.loadDetails(match, index);
                    }
                }
            } else {
                MatchFragment matchParent = findMatchingParent();
                if (matchParent != null) {
                    MatchViewModel model = matchParent.getViewModel();
                    if (model != null) {
                        model.refreshMatch();
                    }
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onShopClosed() {
        shopCallbacks.onShopClosed();
    }

    @Override
    public void onGoldPackSelected(GoldPack goldPack) {
        goldPackCallbacks.onGoldPackSelected(goldPack);
    }

    @Override
    public void onGoldPackChosen(GoldPack goldPack) {
        lootBoxCallbacks.onGoldPackChosen(goldPack);
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return null;
    }

    /**
     * Entry point for new data. Both fields are stored before bindMatchData runs because it reads
     * them, and a null details value switches the list back to the match's live modules.
     */
    public final void updateMatch(Match match, GameDetails details) {
        this.match = match;
        this.gameDetails = details;
        bindMatchData();
    }

    @Override
    public GearViewModel getSpendViewModel() {
        return lootBoxCallbacks.getSpendViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Untracks the last tracked betting ad id; adId is still null if no betting ad was ever
        // tracked.
        AdView.Companion.untrack(adId);
    }

    @Override
    public int getEmptyIconRes() {
        // Icon that updateEmptyState sets on the empty view when the list has no items.
        return R.drawable.ic_placeholder_matches;
    }

    @Override
    public void onBoxOpened(OpenedBox openedBox) {
        lootBoxCallbacks.onBoxOpened(openedBox);
    }

    @Override
    public int getLayoutId() {
        // Layout containing the progress, empty, swipe-refresh and recycler views that the
        // constructor's lookups find by id.
        return R.layout.fragment_match_page;
    }

    @Override
    public void onDestroyView() {
        MatchModuleAdapter matchAdapter = adapter;
        if (matchAdapter != null) {
            // The adapter's timers are stopped when the view is destroyed, while the adapter
            // itself is kept and reattached in onViewCreated.
            matchAdapter.stopTimers();
        }
        super.onDestroyView();
    }

    /**
     * Factory holder. create() returns a new fragment with no arguments, so the match and game
     * details reach it only through updateMatch.
     */
    public static final class Companion {
        private Companion() {
        }

        public MatchPageFragment create() {
            return new MatchPageFragment();
        }
    }
}

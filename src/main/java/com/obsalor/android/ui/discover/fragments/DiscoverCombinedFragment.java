/*
 * Drives a discover screen nested in a DiscoverWrapperFragment: four horizontal lists (teams,
 * players, users, rankings) inside a scroll view while the host's search query is empty, and a
 * vertical paged results list with an empty message otherwise. The constructor builds the
 * observers and adapters; onViewCreated attaches the adapters to the views, registers the
 * observers on the host's DiscoverViewModel and starts the contacts suggestion request. Resource
 * updates reach handleUsersResource, which diffs new team, player and user data into the adapters
 * either at once or, when the host has no query, after requestConsent reports back through
 * RefreshListsAction. Taps on any list become ids forwarded to the host, and without a
 * DiscoverWrapperFragment parent each host action is skipped.
 */
package com.obsalor.android.ui.discover.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrivan.ContactsSuggestions;
import calrivan.FacebookFriends;

import app.util.Logger;
import app.util2.NumberUtils;

import com.obsalor.android.ui.discover.decorations.MarginDecoration;
import com.obsalor.android.ui.discover.viewmodels.DiscoverViewModel;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.NewEntity;
import com.elrirel.android.models.User;
import com.elrirel.android.models.UserWrapper;

import app.roster.adapter.ItemAdapter;
import app.roster.adapter.RosterAdapter;

import app.auth.SearchQuery;
import app.fragments.PlayerFragment;
import app.fragments.TeamFragment;
import app.fragments.UserMiniFragment;
import app.base2.BaseScreenFragment;

import ui.diff.GameInfoDiffCallback;
import ui.diff.PlayerDiffCallback;
import ui.diff.TeamDiffCallback;
import ui.diff.UserWrapperDiffCallback;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the teams, players, users and rankings sections while the host's search query is empty,
 * and a paged results list otherwise. Each Lazy runs its lookup on first use, and keeps that view
 * until the fragment has a new one.
 */
public final class DiscoverCombinedFragment extends BaseScreenFragment {
    /**
     * Every view Lazy resolves through requireView(), which throws while the fragment has no view,
     * so none of these may be read before onCreateView returns or after the view is gone.
     */
    private final Lazy userHeaderView = lookup(
        () -> requireView().findViewById(2131364130));

    private final Lazy userRecyclerView = lookup(
        () -> requireView().findViewById(2131364131));

    private final Lazy teamHeaderView = lookup(
        () -> requireView().findViewById(2131363946));

    private final Lazy teamRecyclerView = lookup(
        () -> requireView().findViewById(2131363947));

    private final Lazy playerHeaderView = lookup(
        () -> requireView().findViewById(2131363463));

    private final Lazy playerRecyclerView = lookup(
        () -> requireView().findViewById(2131363467));

    private final Lazy rankingsHeaderView = lookup(
        () -> requireView().findViewById(2131363576));

    private final Lazy rankingsRecyclerView = lookup(
        () -> requireView().findViewById(2131363577));

    /**
     * The outer scroll view that holds the four section lists; it is shown only while the query is
     * empty.
     */
    private final Lazy scrollView = lookup(() -> requireView().findViewById(2131363666));

    /**
     * The results list, its empty message and the wrapper around both form the search mode;
     * updateVisibility switches between this wrapper and the scroll view.
     */
    private final Lazy resultsRecyclerView = lookup(
        () -> requireView().findViewById(2131363614));

    private final Lazy resultsEmptyView = lookup(
        () -> requireView().findViewById(2131363613));

    private final Lazy resultsWrapperView = lookup(
        () -> requireView().findViewById(2131363615));

    /**
     * Backs the paged results list; its own data observer, scrollObserver, re-runs
     * updateVisibility on each insert or removal so the empty message follows the paged list.
     */
    private final RosterAdapter sectionsAdapter;

    /**
     * Observers and adapters are built here, before any view exists, so onViewCreated can attach
     * and register them; the adapter's scroll observer is registered here, once.
     */
    public DiscoverCombinedFragment() {
        // Captured so the observer lambdas can hand the fragment to the static handlers, which
        // take it as an explicit argument.
        final DiscoverCombinedFragment fragment = this;
        // Each observer only forwards to a static handler; all three are registered on the view
        // model in onViewCreated with this fragment as owner.
        itemsObserver = result -> onItemsChanged(fragment, result);
        statusObserver = status -> onStatusChanged(fragment, status);
        resourceObserver = resource -> handleUsersResource(fragment, resource);
        // Only inserts and removals are handled; an update that changes rows in place does not
        // call updateVisibility.
        scrollObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // The base calls run first; the visibility refresh reads the adapters' item
                // counts, which already hold the change when these callbacks arrive.
                super.onItemRangeInserted(positionStart, itemCount);
                updateVisibility();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                updateVisibility();
            }
        };
        // A user list item is a User, a contacts header or a Facebook header; each kind starts its
        // own host action, and a click is dropped when there is no host.
        userAdapter = new ItemAdapter<>(new ItemAdapter.ItemListener<UserWrapper>() {
            @Override
            public void onItemClick(UserWrapper item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // All three type checks are made before branching, and the branch order puts User
                // first, then contacts header, then Facebook header.
                final boolean isUser = item instanceof User;
                final User.UserFacebookHeader facebookHeader =
                    (item instanceof User.UserFacebookHeader) ? ((User.UserFacebookHeader) item) : null;
                final User.UserContactsHeader contactsHeader =
                    (item instanceof User.UserContactsHeader) ? ((User.UserContactsHeader) item) : null;
                if (isUser) {
                    // The host is looked up at click time rather than stored, so a fragment that
                    // has lost its parent does nothing on tap.
                    final DiscoverWrapperFragment host = hostOf(DiscoverCombinedFragment.this);
                    if (host != null) {
                        host.openProfile(((User) item).getId());
                    }
                } else if (contactsHeader != null) {
                    final DiscoverWrapperFragment host = hostOf(DiscoverCombinedFragment.this);
                    if (host != null) {
                        host.loadContactSuggestions();
                    }
                } else if (facebookHeader != null) {
                    final DiscoverWrapperFragment host = hostOf(DiscoverCombinedFragment.this);
                    if (host != null) {
                        host.loadFacebookFriends();
                    }
                }
            }
        });
        // Team taps pass only the team id on, ending in the host's openTeamDetail.
        teamAdapter = new ItemAdapter<>(new ItemAdapter.ItemListener<NewEntity.Team>() {
            @Override
            public void onItemClick(NewEntity.Team item) {
                Intrinsics.checkNotNullParameter(item, "item");
                selectTeam(DiscoverCombinedFragment.this, item.getId());
            }
        });
        // Player taps pass only the player id on, ending in openPlayer below.
        playerAdapter = new ItemAdapter<>(new ItemAdapter.ItemListener<NewEntity.Player>() {
            @Override
            public void onItemClick(NewEntity.Player item) {
                Intrinsics.checkNotNullParameter(item, "item");
                openPlayerFromList(DiscoverCombinedFragment.this, item.getId());
            }
        });
        // Result taps go to handleSelection, which picks a player, team or user from the result's
        // fragments.
        sectionsAdapter = new RosterAdapter(
            new RosterAdapter.RosterListener<SearchQuery.Result>() {
            @Override
            public void onItemClick(SearchQuery.Result item) {
                Intrinsics.checkNotNullParameter(item, "item");
                handleSectionSelection(DiscoverCombinedFragment.this, item);
            }

            @Override
            public FragmentManager getFragmentManager() {
                FragmentManager fragmentManager = getChildFragmentManager();
                // The adapter is handed this fragment's child manager, not the activity's; the
                // null check throws if the fragment is not attached when the adapter asks.
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                return fragmentManager;
            }
        });
        // Rankings taps hand the whole GameInfo on, and openGame sends its id to the host.
        rankingsAdapter = new ItemAdapter<>(new ItemAdapter.ItemListener<GameInfo>() {
            @Override
            public void onItemClick(GameInfo item) {
                Intrinsics.checkNotNullParameter(item, "item");
                selectGame(DiscoverCombinedFragment.this, item);
            }
        });
        // Registering one observer twice on an adapter throws, so this call stays in the
        // constructor rather than in a per-view callback such as onViewCreated.
        sectionsAdapter.registerAdapterDataObserver(scrollObserver);
    }

    private final Observer<androidx.paging.PagedList<SearchQuery.Result>> itemsObserver;

    private final Observer<Resource.Status> statusObserver;

    private final Observer<Resource<NewEntity.Wrapper>> resourceObserver;

    private final RecyclerView.AdapterDataObserver scrollObserver;

    private final ItemAdapter<UserWrapper> userAdapter;

    private final ItemAdapter<NewEntity.Team> teamAdapter;

    private final ItemAdapter<NewEntity.Player> playerAdapter;

    private final ItemAdapter<GameInfo> rankingsAdapter;

    /**
     * These static accessors let RefreshListsAction and the anonymous listeners reach private
     * members; each one only forwards and adds no checks.
     */
    public static final DiscoverViewModel viewModelOf(DiscoverCombinedFragment fragment) {
        return fragment.getDiscoverViewModel();
    }

    /**
     * May return null; callers here check before using it.
     */
    public static final DiscoverWrapperFragment hostOf(DiscoverCombinedFragment fragment) {
        return fragment.getHostFragment();
    }

    public static final void handleSectionSelection(DiscoverCombinedFragment fragment, SearchQuery.Result result) {
        fragment.handleSelection(result);
    }

    public static final void openPlayerFromList(DiscoverCombinedFragment fragment, long playerId) {
        fragment.openPlayer(playerId);
    }

    public static final void resetScrollFromList(DiscoverCombinedFragment fragment) {
        fragment.resetScrollPositions();
    }

    public static final void selectGame(DiscoverCombinedFragment fragment, GameInfo game) {
        fragment.openGame(game);
    }

    public static final void selectTeam(DiscoverCombinedFragment fragment, long teamId) {
        fragment.openTeam(teamId);
    }

    public static final ItemAdapter<NewEntity.Player> getPlayerAdapter(DiscoverCombinedFragment fragment) {
        return fragment.playerAdapter;
    }

    public static final ItemAdapter<NewEntity.Team> getTeamAdapter(DiscoverCombinedFragment fragment) {
        return fragment.teamAdapter;
    }

    public static final ItemAdapter<UserWrapper> getUserAdapter(DiscoverCombinedFragment fragment) {
        return fragment.userAdapter;
    }

    /**
     * Null when there is no DiscoverWrapperFragment parent; every caller here checks for null
     * before use.
     */
    private final DiscoverViewModel getDiscoverViewModel() {
        final DiscoverWrapperFragment wrapperFragment = getHostFragment();
        if (wrapperFragment == null) {
            return null;
        }
        return wrapperFragment.getViewModel();
    }

    /**
     * Null unless getParentFragment() yields a DiscoverWrapperFragment. Host actions are then silently dropped.
     */
    private final DiscoverWrapperFragment getHostFragment() {
        final Fragment fragment = getParentFragment();
        // The instanceof test also covers a null parent, which returns null as well.
        return (fragment instanceof DiscoverWrapperFragment) ? ((DiscoverWrapperFragment) fragment) : null;
    }

    // Calls back with whether a login result arrived and whether contacts access is granted
    private final void requestConsent(Function2<? super Boolean, ? super Boolean, Unit> onConsent) {
        final BaseActivity baseActivity = getBaseActivity();
        // With no BaseActivity the callback is never invoked, so a DONE update that needs consent
        // leaves the team, player and user lists as they were.
        if (baseActivity == null) {
            return;
        }
        // Contacts permission is read once, before the token request starts, and that value is the
        // one reported to onConsent.
        final boolean contactsGranted = ContactsSuggestions.companion.hasContactsPermission(baseActivity);
        // The shared callback handler from the wrapper's companion receives the login result;
        // onActivityResult below forwards activity results to it.
        FacebookFriends.Companion.loadFriendsWithToken(this, DiscoverWrapperFragment.companion.getCallbackHandler(), false, new FacebookFriends.AccessTokenCallback() {
            @Override
            public void onAccessToken(com.facebook.AccessToken result) {
                // Any non-null token counts as a result; null reports false.
                final boolean hasResult = (result != null);
                onConsent.invoke(hasResult, contactsGranted);
            }
        });
    }

    /**
     * A null status only refreshes visibility and scroll. LOADING only updates the host's clear
     * state and leaves the lists and visibility as they are. DONE replaces the lists. ERROR updates
     * the host's clear state and keeps the lists. Any other status skips the switch and only
     * refreshes visibility and scroll.
     */
    private static final void handleUsersResource(DiscoverCombinedFragment this$0, Resource<NewEntity.Wrapper> data) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "data");
        // Logs the payload's string form at debug level on every update, LOADING and ERROR
        // included.
        Logger.logDebug("Discover", "Users: " + data.getData());
        final Resource.Status status = data.getStatus();
        // The null check comes before the switch because switching on a null enum throws
        // NullPointerException.
        if (status == null) {
            this$0.updateVisibility();
            this$0.resetScrollPositions();
            return;
        }
        switch (status) {
            case LOADING:
                this$0.finishLoading();
                return;
            case ERROR:
                this$0.finishLoading();
                break;
            case DONE:
                this$0.finishLoading();
                // Each of the three reads of getData() falls back to an empty list, so a DONE with
                // no payload empties teams, players and users; for example, a payload with teams
                // but null players gives an empty player list, and updateVisibility then hides the
                // player section.
                final NewEntity.Wrapper teamData = (NewEntity.Wrapper) data.getData();
                List<NewEntity.Team> newTeamItems;
                if (teamData == null || (newTeamItems = teamData.getTeams()) == null) {
                    newTeamItems = new ArrayList<>();
                }
                final NewEntity.Wrapper playerData = (NewEntity.Wrapper) data.getData();
                List<NewEntity.Player> newPlayerItems;
                if (playerData == null || (newPlayerItems = playerData.getPlayers()) == null) {
                    newPlayerItems = new ArrayList<>();
                }
                final NewEntity.Wrapper userData = (NewEntity.Wrapper) data.getData();
                List<User> newUserItems;
                if (userData == null || (newUserItems = userData.getUsers()) == null) {
                    newUserItems = new ArrayList<>();
                }
                // Rankings are every GameInfo constant in declaration order, not payload data,
                // diffed against the current items before being set.
                final List<GameInfo> rankings = kotlin.collections.ArraysKt.toList(GameInfo.values());
                final DiffUtil.DiffResult updatedRankings = DiffUtil.calculateDiff(new GameInfoDiffCallback(this$0.rankingsAdapter.getItems(), rankings));
                Intrinsics.checkNotNullExpressionValue(updatedRankings, "calculateDiff(GameInfoDi…er.getItems(), rankings))");
                this$0.rankingsAdapter.setItems(rankings, updatedRankings);
                final DiscoverWrapperFragment wrapperFragment = this$0.getHostFragment();
                // Consent is asked only when a host exists and has no search query; with a query,
                // or with no host, users are wrapped at once with all three flags false.
                final boolean needsConsent = (wrapperFragment != null && !wrapperFragment.hasSearchQuery());
                if (needsConsent) {
                    // The lists are refreshed once the consent state is known
                    this$0.requestConsent(new RefreshListsAction(newUserItems, needsConsent, this$0, newTeamItems, newPlayerItems));
                    // This return skips the updateVisibility and resetScrollPositions calls at the
                    // end; RefreshListsAction runs both after it sets the lists.
                    return;
                }
                final List<UserWrapper> newUserWrapperItems = DiscoverWrapperFragment.companion.buildUserWrappers(newUserItems, false, false, false);
                // Each diff compares one adapter's current items with its new list, so all three
                // are computed before any setItems call changes an adapter.
                final DiffUtil.DiffResult teamUpdates = DiffUtil.calculateDiff(new TeamDiffCallback(this$0.teamAdapter.getItems(), newTeamItems));
                Intrinsics.checkNotNullExpressionValue(teamUpdates, "calculateDiff(TeamDiffUt…etItems(), newTeamItems))");
                final DiffUtil.DiffResult playerUpdates = DiffUtil.calculateDiff(new PlayerDiffCallback(this$0.playerAdapter.getItems(), newPlayerItems));
                Intrinsics.checkNotNullExpressionValue(playerUpdates, "calculateDiff(PlayerDiff…Items(), newPlayerItems))");
                final DiffUtil.DiffResult userUpdates = DiffUtil.calculateDiff(new UserWrapperDiffCallback(this$0.userAdapter.getItems(), newUserWrapperItems));
                Intrinsics.checkNotNullExpressionValue(userUpdates, "calculateDiff(UserDiffUt…(), newUserWrapperItems))");
                this$0.teamAdapter.setItems(newTeamItems, teamUpdates);
                this$0.playerAdapter.setItems(newPlayerItems, playerUpdates);
                this$0.userAdapter.setItems(newUserWrapperItems, userUpdates);
                break;
        }
        // Reached by ERROR, by DONE without consent and by any status the switch does not name.
        this$0.updateVisibility();
        this$0.resetScrollPositions();
    }

    /**
     * Each getter checks its Lazy value for null and casts it; a layout whose view with that id
     * has another type fails here with ClassCastException.
     */
    private final AppCompatTextView getUserHeaderView() {
        Object value = userHeaderView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-userHeaderView>(...)");
        return (AppCompatTextView) value;
    }

    private final RecyclerView getUserRecyclerView() {
        Object value = userRecyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-userRecyclerView>(...)");
        return (RecyclerView) value;
    }

    private final AppCompatTextView getTeamHeaderView() {
        Object value = teamHeaderView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-teamHeaderView>(...)");
        return (AppCompatTextView) value;
    }

    private final RecyclerView getTeamRecyclerView() {
        Object value = teamRecyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-teamRecyclerView>(...)");
        return (RecyclerView) value;
    }

    private final AppCompatTextView getPlayerHeaderView() {
        Object value = playerHeaderView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-playerHeaderView>(...)");
        return (AppCompatTextView) value;
    }

    private final RecyclerView getPlayerRecyclerView() {
        Object value = playerRecyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-playerRecyclerView>(...)");
        return (RecyclerView) value;
    }

    private final AppCompatTextView getRankingsHeaderView() {
        Object value = rankingsHeaderView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rankingsHeaderView>(...)");
        return (AppCompatTextView) value;
    }

    private final RecyclerView getRankingsRecyclerView() {
        Object value = rankingsRecyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rankingsRecyclerView>(...)");
        return (RecyclerView) value;
    }

    private final NestedScrollView getScrollView() {
        Object value = scrollView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-scrollView>(...)");
        return (NestedScrollView) value;
    }

    private final RecyclerView getResultsRecyclerView() {
        Object value = resultsRecyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-resultsRecyclerView>(...)");
        return (RecyclerView) value;
    }

    private final AppCompatTextView getResultsEmptyView() {
        Object value = resultsEmptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-resultsEmptyView>(...)");
        return (AppCompatTextView) value;
    }

    private final RelativeLayout getResultsWrapperView() {
        Object value = resultsWrapperView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-resultsWrapperView>(...)");
        return (RelativeLayout) value;
    }

    /**
     * Scrolls every list and the outer scroll view back to the start; it runs after each list
     * update so a new data set is shown from the top.
     */
    private final void resetScrollPositions() {
        getUserRecyclerView().scrollToPosition(0);
        getTeamRecyclerView().scrollToPosition(0);
        getPlayerRecyclerView().scrollToPosition(0);
        getResultsRecyclerView().scrollToPosition(0);
        getRankingsRecyclerView().scrollToPosition(0);
        getScrollView().scrollTo(0, 0);
    }

    private static final void onItemsChanged(DiscoverCombinedFragment this$0, androidx.paging.PagedList<SearchQuery.Result> data) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "data");
        // Hands each new PagedList to the results adapter; any inserts or removals it then reports
        // reach scrollObserver and so updateVisibility.
        this$0.sectionsAdapter.submitList(data);
    }

    /**
     * The status value is not used. Any status change refreshes the host's clear state and the
     * results' empty message (a search with no results adds or removes no row).
     */
    private static final void onStatusChanged(DiscoverCombinedFragment this$0, Resource.Status it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.finishLoading();
        this$0.updateVisibility();
    }

    /**
     * The first non-null fragment wins, in the order player, team, user; a result with none of the
     * three is ignored.
     */
    private final void handleSelection(SearchQuery.Result model) {
        final PlayerFragment playerFragment = model.getFragments().getPlayerFragment();
        final TeamFragment teamFragment = model.getFragments().getTeamFragment();
        final UserMiniFragment userFragment = model.getFragments().getUserMiniFragment();

        if (playerFragment != null) {
            openPlayer(playerFragment.getId());
        } else if (teamFragment != null) {
            openTeam(teamFragment.getId());
        } else if (userFragment != null) {
            openUserFromList(userFragment.getId());
        }
    }

    /**
     * Tells the host to update its progress display; nothing is done when there is no host.
     */
    private final void finishLoading() {
        final DiscoverWrapperFragment wrapperFragment = getHostFragment();
        if (wrapperFragment != null) {
            wrapperFragment.updateProgress();
        }
    }

    /**
     * Example: while loading with 0 paged items the list shows and the message hides; not loading
     * with 0 items the message text shows and the list hides; not loading with 5 items the text is
     * cleared and the list shows.
     */
    private final void updateEmptyState() {
        final DiscoverViewModel viewModel = getDiscoverViewModel();
        // A missing view model counts as 0 items and not loading, which shows the empty message.
        final int count = viewModel == null ? 0 : viewModel.getPagedCount();
        final DiscoverViewModel model = getDiscoverViewModel();
        final boolean isLoading = model != null &&
            model.isLoading();
        final boolean empty = count == 0;
        if (isLoading) {
            // With INVISIBLE, the hidden view keeps its layout space.
            getResultsEmptyView().setVisibility(View.INVISIBLE);
            getResultsRecyclerView().setVisibility(View.VISIBLE);
        } else {
            String text = getString(2131952483);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.discover_search_results_empty)");
            // When results exist the text is cleared as well as hidden, so the INVISIBLE view
            // holds no old message.
            final String emptyText = empty ? text : "";
            getResultsEmptyView().setText(emptyText);
            getResultsEmptyView().setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
            getResultsRecyclerView().setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * A Context is needed for the dp conversion; without one no adapter or layout manager is
     * attached at all.
     */
    private final void setupRecyclerViews() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        // Each horizontal list gets an 8dp decoration from MarginDecoration with the Right side;
        // the vertical results list gets none.
        final int margin = NumberUtils.toDp(8, context);
        MarginDecoration.Sides side = MarginDecoration.Sides.Right;
        // addItemDecoration appends, so this setup must run once per view or the margins would
        // stack.
        getTeamRecyclerView().setAdapter(teamAdapter);
        getTeamRecyclerView().addItemDecoration(new MarginDecoration(margin, side));
        getTeamRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        getPlayerRecyclerView().setAdapter(playerAdapter);
        getPlayerRecyclerView().addItemDecoration(new MarginDecoration(margin, side));
        getPlayerRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        getUserRecyclerView().setAdapter(userAdapter);
        getUserRecyclerView().addItemDecoration(new MarginDecoration(margin, side));
        getUserRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        getRankingsRecyclerView().setAdapter(rankingsAdapter);
        getRankingsRecyclerView().addItemDecoration(new MarginDecoration(margin, side));
        getRankingsRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The results list keeps the vertical default of LinearLayoutManager.
        getResultsRecyclerView().setAdapter(sectionsAdapter);
        getResultsRecyclerView().setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Public so scrollObserver and RefreshListsAction can call it; it returns early when isAlive()
     * is false, and every view lookup below needs a view.
     */
    public final void updateVisibility() {
        if (!isAlive()) {
            return;
        }
        final DiscoverWrapperFragment wrapperFragment = getHostFragment();
        CharSequence trimmedQuery;
        // A missing host or a null query counts as empty, which shows the sections.
        if (wrapperFragment == null || (trimmedQuery = wrapperFragment.getSearchQuery()) == null) {
            trimmedQuery = "";
        }
        // Only the length is tested, so any non-empty string that getSearchQuery returns switches
        // to results.
        final boolean queryEmpty = trimmedQuery.length() == 0;
        if (queryEmpty) {
            getScrollView().setVisibility(View.VISIBLE);
            // In sections mode the results wrapper is INVISIBLE, while in results mode the scroll
            // view is GONE.
            getResultsWrapperView().setVisibility(View.INVISIBLE);
            final int playerCount = playerAdapter.getItems().size();
            final int userCount = userAdapter.getItems().size();
            final int teamCount = teamAdapter.getItems().size();
            final int rankingCount = rankingsAdapter.getItems().size();
            // Each section's header and list hide together with GONE when its adapter is empty;
            // for example 0 teams takes both team views out of layout while 3 players keeps the
            // player pair visible.
            getTeamRecyclerView().setVisibility((teamCount == 0) ? View.GONE : View.VISIBLE);
            getTeamHeaderView().setVisibility((teamCount == 0) ? View.GONE : View.VISIBLE);
            getPlayerHeaderView().setVisibility((playerCount == 0) ? View.GONE : View.VISIBLE);
            getPlayerRecyclerView().setVisibility((playerCount == 0) ? View.GONE : View.VISIBLE);
            getUserHeaderView().setVisibility((userCount == 0) ? View.GONE : View.VISIBLE);
            getUserRecyclerView().setVisibility((userCount == 0) ? View.GONE : View.VISIBLE);
            getRankingsHeaderView().setVisibility((rankingCount == 0) ? View.GONE : View.VISIBLE);
            getRankingsRecyclerView().setVisibility((rankingCount == 0) ? View.GONE : View.VISIBLE);
        } else {
            getScrollView().setVisibility(View.GONE);
            getResultsWrapperView().setVisibility(View.VISIBLE);
            // The empty message depends on the view model's paged count and loading state, not on
            // the sections adapter.
            updateEmptyState();
        }
    }

    /**
     * Each open method forwards an id to the host and does nothing without one.
     */
    private final void openGame(GameInfo game) {
        final DiscoverWrapperFragment wrapperFragment = getHostFragment();
        if (wrapperFragment != null) {
            wrapperFragment.openGameInfo(game.getId());
        }
    }

    private final void openTeam(long teamId) {
        final DiscoverWrapperFragment wrapperFragment = getHostFragment();
        if (wrapperFragment != null) {
            wrapperFragment.openTeamDetail(teamId);
        }
    }

    private final void openUserFromList(long userId) {
        final DiscoverWrapperFragment wrapperFragment = getHostFragment();
        if (wrapperFragment != null) {
            wrapperFragment.openProfile(userId);
        }
    }

    private final void openPlayer(long playerId) {
        final DiscoverWrapperFragment wrapperFragment = getHostFragment();
        if (wrapperFragment != null) {
            wrapperFragment.openGameDetail(playerId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base call runs before any view lookup; the view passed in is not read here.
        super.onViewCreated(view, savedInstanceState);
        // Adapters are attached before the observers are registered, so a callback arriving during
        // registration finds every list set up.
        setupRecyclerViews();

        // The same view model is used for all three registrations; with no host none is made.
        final DiscoverViewModel viewModel = getDiscoverViewModel();
        if (viewModel != null) {
            viewModel.observeResources(this, resourceObserver);
        }
        if (viewModel != null) {
            viewModel.observePagedList(this, itemsObserver);
        }
        if (viewModel != null) {
            viewModel.observeStatus(this, statusObserver);
        }

        // Runs on every view creation, so the suggestions request and its post to the view model
        // repeat each time the view is rebuilt.
        requestPermissions();
    }

    /**
     * Skips silently without a BaseActivity; otherwise the result is posted to the view model,
     * which is looked up again inside the callback.
     */
    public final void requestPermissions() {
        final BaseActivity baseActivity = getBaseActivity();
        if (baseActivity == null) {
            return;
        }
        com.facebook.CallbackManager callbackManager = DiscoverWrapperFragment.companion.getCallbackHandler();
        ContactsSuggestions.companion.fetchSuggestions(baseActivity, callbackManager, this, new ContactsSuggestions.SuggestionsResultCallback() {
            @Override
            public void onResult(List<String> suggestions, List<String> deniedList) {
                // Fetched at callback time; if the host is gone by then, the result is dropped.
                final DiscoverViewModel viewModel = viewModelOf(DiscoverCombinedFragment.this);
                if (viewModel != null) {
                    // A null list is posted as null. A non-null list goes through
                    // kotlin.collections.CollectionsKt.toMutableList first.
                    viewModel.postDiscoverInfo(
                        (suggestions == null) ? null : kotlin.collections.CollectionsKt.toMutableList(suggestions),
                        ((deniedList == null) ? null :
                            kotlin.collections.CollectionsKt.toMutableList(deniedList)));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The base call runs first, then every result goes to the shared callback handler, with no
        // filter on the request code here.
        super.onActivityResult(requestCode, resultCode, intent);
        DiscoverWrapperFragment.companion.getCallbackHandler().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        return infl.inflate(2131558700, container, false);
    }
}

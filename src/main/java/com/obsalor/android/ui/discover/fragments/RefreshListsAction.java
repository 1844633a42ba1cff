/*
 * Holds the user, team and player lists from a DONE update until requestConsent reports its two
 * flags, then applies them as handleUsersResource does without consent, but with the consent state
 * passed to buildUserWrappers. invoke unboxes the two Boolean arguments, delegates to refreshLists
 * and returns Unit.
 */
package com.obsalor.android.ui.discover.fragments;

import androidx.recyclerview.widget.DiffUtil;

import com.elrirel.android.models.NewEntity;
import com.elrirel.android.models.User;
import com.elrirel.android.models.UserWrapper;

import ui.diff.PlayerDiffCallback;
import ui.diff.TeamDiffCallback;
import ui.diff.UserWrapperDiffCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class RefreshListsAction extends Lambda implements Function2 {
    final List<User> users;

    /**
     * Always true as built here, since handleUsersResource creates this action only once it has
     * found that consent is needed.
     */
    final boolean needsConsent;

    final DiscoverCombinedFragment fragment;

    final List<NewEntity.Team> teams;

    final List<NewEntity.Player> players;


    RefreshListsAction(List<User> users, boolean needsConsent, DiscoverCombinedFragment fragment, List<NewEntity.Team> teams, List<NewEntity.Player> players) {
        super(2);
        this.users = users;
        this.needsConsent = needsConsent;
        this.fragment = fragment;
        this.teams = teams;
        this.players = players;
    }

    /**
     * The first flag is whether a login token came back and the second whether contacts access is
     * granted, in the order requestConsent passes them.
     */
    public final void refreshLists(boolean hasPermissionOne, boolean hasPermissionTwo) {
        final List<UserWrapper> newUserWrapperItems = DiscoverWrapperFragment.companion.buildUserWrappers(users, needsConsent, hasPermissionOne, hasPermissionTwo);
        // Diffs are taken against the adapters' items at callback time, which may differ from
        // those when the request started.
        final DiffUtil.DiffResult teamUpdates =
            DiffUtil.calculateDiff(new TeamDiffCallback(DiscoverCombinedFragment.getTeamAdapter(fragment).getItems(), teams));
        Intrinsics.checkNotNullExpressionValue(teamUpdates, "calculateDiff(TeamDiffUt…etItems(), newTeamItems))");
        final DiffUtil.DiffResult playerUpdates =
            DiffUtil.calculateDiff(new PlayerDiffCallback(DiscoverCombinedFragment.getPlayerAdapter(fragment).getItems(), players));
        Intrinsics.checkNotNullExpressionValue(playerUpdates, "calculateDiff(PlayerDiff…Items(), newPlayerItems))");
        final DiffUtil.DiffResult userUpdates =
            DiffUtil.calculateDiff(new UserWrapperDiffCallback(DiscoverCombinedFragment.getUserAdapter(fragment).getItems(), newUserWrapperItems));
        Intrinsics.checkNotNullExpressionValue(userUpdates, "calculateDiff(UserDiffUt…(), newUserWrapperItems))");
        DiscoverCombinedFragment.getTeamAdapter(fragment).setItems(teams, teamUpdates);
        DiscoverCombinedFragment.getPlayerAdapter(fragment).setItems(players, playerUpdates);
        DiscoverCombinedFragment.getUserAdapter(fragment).setItems(newUserWrapperItems, userUpdates);
        // Runs the visibility refresh and scroll reset that handleUsersResource skipped when it
        // returned early.
        fragment.updateVisibility();
        DiscoverCombinedFragment.resetScrollFromList(fragment);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Unboxing throws NullPointerException on a null argument; requestConsent passes two
        // primitive booleans, which box to non-null values.
        refreshLists((Boolean) first, (Boolean) second);
        return Unit.INSTANCE;
    }
}

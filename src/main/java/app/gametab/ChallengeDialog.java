/*
 * Shows a paged challenge leaderboard inside a parent tab. The Factory methods pack the challenge
 * id, the friends flag and a color into the arguments, and onCreateView builds a bare RecyclerView
 * in code. onViewCreated resolves the color, creates the view model for that challenge id,
 * switches the scope to friends when asked, and feeds the paged list and the load status into a
 * grouped adapter. refresh reloads through the current data source, and taps on entries go to
 * showProfile.
 */
package app.gametab;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.CurrentUser;

import app.base2.NestedFragment;
import app.base2.TabFragment;
import app.challenge.ui.ChallengeLeaderboardGroupedAdapter;
import app.util.AppUtils;

import com.elrirel.android.models.gametab.Challenge;
import com.elrirel.android.models.gametab.ChallengeBase;
import com.obsalor.android.graphql.type.ChallengeLeaderboardScope;
import com.obsalor.android.ui.profile.fragments.ProfileFragment;

import gametab.ChallengeLeaderboardViewModel;
import gametab.GameTabRepository;

/**
 * The full leaderboard of one challenge, everyone's or only the user's friends', paged; opened from
 * the spotlight and friends "see all" links, the matches screen and pushes. Tapping an entry opens
 * that user's profile in the parent tab.
 */
public final class ChallengeDialog extends NestedFragment {
    /**
     * A static Factory instance named like a Kotlin companion, so callers write
     * ChallengeDialog.Companion.newInstance(...).
     */
    public static final Factory Companion = new Factory();

    /**
     * These argument keys are written by create and read back in onViewCreated.
     */
    private static final String ARG_ID = "id";
    private static final String ARG_FRIENDS = "friends";
    private static final String ARG_COLOR = "color";

    /**
     * Null until onViewCreated runs, which is why refresh checks it first.
     */
    private ChallengeLeaderboardViewModel viewModel;

    public static final class Factory {
        private Factory() {
        }

        public final ChallengeDialog newInstance(boolean friends, Challenge challenge) {
            // A full Challenge supplies its container ID as the leaderboard id and its sport's
            // color.
            return create(friends, challenge.getContainerID(), challenge.getSport().getColor());
        }

        public final ChallengeDialog newInstance(boolean friends, ChallengeBase challenge) {
            // A ChallengeBase carries no color here, so it passes 0.
            return create(friends, challenge.getId(), 0);
        }

        public final ChallengeDialog newInstance(boolean friends, int challengeId) {
            return create(friends, challengeId, 0);
        }
    }

    public static ChallengeDialog newInstance(boolean friends, int challengeId) {
        return Companion.newInstance(friends, challengeId);
    }

    /** A color of 0 means none was known; the rows then use the neutral tint. */
    static ChallengeDialog create(boolean friends, int challengeId, int color) {
        ChallengeDialog fragment = new ChallengeDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, challengeId);
        args.putBoolean(ARG_FRIENDS, friends);
        args.putInt(ARG_COLOR, color);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is the list itself; onViewCreated casts the view back to RecyclerView, so
        // the root must stay one.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        Context context = view.getContext();
        int color = args.getInt(ARG_COLOR);
        if (color == 0) {
            color = AppUtils.getColorCompat(context, 2131099682);
        }
        // The provider is scoped to this fragment, and the factory runs only when no view model
        // exists yet. The challenge id is therefore fixed on first creation.
        this.viewModel = new ViewModelProvider(this, new ChallengeLeaderboardViewModel.ChallengeLeaderboardViewModelFactory(
                new GameTabRepository(context), args.getInt(ARG_ID))).get(ChallengeLeaderboardViewModel.class);
        // The scope is changed only for the friends case; otherwise the view model keeps its own
        // default scope.
        if (args.getBoolean(ARG_FRIENDS)) {
            this.viewModel.setScope(ChallengeLeaderboardScope.FRIENDS);
        }
        ChallengeLeaderboardGroupedAdapter adapter = new ChallengeLeaderboardGroupedAdapter(entry -> showProfile(entry.getId()), color);
        ((RecyclerView) view).setAdapter(adapter);
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed,
        // even though the fragment may outlive it.
        this.viewModel.getLeaderboard().observe(getViewLifecycleOwner(), adapter::submitList);
        this.viewModel.getLoadStatus().observe(getViewLifecycleOwner(), adapter::setStatus);
    }

    /** Loads the leaderboard again from its first page. */
    @Override
    public void refresh(Bundle data) {
        if (this.viewModel == null) {
            return;
        }
        // If no page has arrived yet, the list or its source is null and nothing happens; the
        // Bundle argument is not used.
        PagedList<?> list = this.viewModel.getLeaderboard().getValue();
        DataSource<?, ?> source = list != null ? list.getDataSource() : null;
        if (source != null) {
            source.invalidate();
        }
    }

    private void showProfile(int userId) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Long currentUserId = CurrentUser.getInstance(context).getUserIdLong();
        // A null current user id means the entry is never treated as the current user. Otherwise
        // the stored long is cast to int before comparing, so id 42 matches 42.
        boolean isCurrentUser = currentUserId != null && userId == (int) currentUserId.longValue();
        // Without a parent tab, the tap does nothing.
        TabFragment tab = findParentTab();
        if (tab != null) {
            tab.showFragment(ProfileFragment.Companion.create(null, (long) userId, isCurrentUser, false, null));
        }
    }
}

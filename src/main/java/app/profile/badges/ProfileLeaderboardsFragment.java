/*
 * Shows one user's leaderboard summaries on a profile. The user arrives as Parcelable argument
 * data, the view model loads summaries for that user's id, and an observer switches between
 * progress, list and empty views as the resource status changes. On a DONE result the list is
 * sorted by sport for the RecyclerView and, separately, by league, rank and sport for a
 * ProfileInnerFragment parent. The view model is created once and observed from onCreate. The
 * empty-state text is set, and loading started, from the subscribe callback in onViewCreated.
 */
package app.profile.badges;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.list.DataBindFragment;
import app.extensions.ViewExtensionsKt;
import app.extensions.KotlinForms;

import com.obsalor.android.ui.profile.fragments.ProfileInnerFragment;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.StrafeScoreLeaderboardSummary;

import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scores.LeaderboardViewModel;
import scores.ScoreRepository;

public final class ProfileLeaderboardsFragment extends DataBindFragment<ProfileLeaderboardsFragment.LeaderboardUser> {
    /**
     * Sole Factory instance; Factory's private constructor allows no other.
     */
    public static final Factory Companion = new Factory();
    private final Lazy leaderboardsRecyclerView$delegate;
    private final Lazy progressView$delegate;
    private final Lazy emptyView$delegate;
    private final Lazy emptyTextView$delegate;
    private final Lazy viewModel$delegate;
    /**
     * A single observer instance per fragment; every resource update is routed to
     * onResourceChanged.
     */
    private final Observer<Resource<List<StrafeScoreLeaderboardSummary>>> summaryObserver = (it) -> onResourceChanged(this, it);

    public ProfileLeaderboardsFragment() {
        // Each view field is a Lazy from lookup over a provider that finds the view by id inside
        // requireView().
        leaderboardsRecyclerView$delegate = lookup(new RecyclerViewProvider());
        progressView$delegate = lookup(new ProgressViewProvider());
        emptyView$delegate = lookup(new EmptyViewProvider());
        emptyTextView$delegate = lookup(new EmptyTextViewProvider());
        // Plain lazy: the view model is built on the first getViewModel call, which onCreate
        // makes.
        viewModel$delegate = LazyKt.lazy(new ViewModelProvider());
    }

    private final class RecyclerViewProvider extends Lambda<RecyclerView> implements Function0<RecyclerView> {
        RecyclerViewProvider() {
            super(0);
        }

        @Override
        public final RecyclerView invoke() {
            // requireView throws when the fragment has no view, so these providers may only run
            // while the view exists.
            return (RecyclerView) requireView().findViewById(2131363526);
        }
    }

    private final class ProgressViewProvider extends Lambda<RelativeLayout> implements Function0<RelativeLayout> {
        ProgressViewProvider() {
            super(0);
        }

        @Override
        public final RelativeLayout invoke() {
            return (RelativeLayout) requireView().findViewById(2131363557);
        }
    }

    private final class EmptyViewProvider extends Lambda<LinearLayout> implements Function0<LinearLayout> {
        EmptyViewProvider() {
            super(0);
        }

        @Override
        public final LinearLayout invoke() {
            return (LinearLayout) requireView().findViewById(2131362507);
        }
    }

    private final class EmptyTextViewProvider extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
        EmptyTextViewProvider() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) requireView().findViewById(2131362505);
        }
    }

    private final class ViewModelProvider extends Lambda<LeaderboardViewModel> implements Function0<LeaderboardViewModel> {
        ViewModelProvider() {
            super(0);
        }

        @Override
        public final LeaderboardViewModel invoke() {
            // The repository and factory are built on each run, but ViewModelProviders returns a
            // LeaderboardViewModel already stored for this fragment when there is one, and uses
            // the factory only otherwise.
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ScoreRepository repository = new ScoreRepository(context);
            LeaderboardViewModel.LeaderboardViewModelFactory factory = new LeaderboardViewModel.LeaderboardViewModelFactory(repository);
            return ViewModelProviders.of(ProfileLeaderboardsFragment.this, factory).get(LeaderboardViewModel.class);
        }
    }

    private final RecyclerView getLeaderboardsRecyclerView() {
        Object value = leaderboardsRecyclerView$delegate.getValue();
        // A null from findViewById fails this check, so a wrong or missing id fails at first use
        // rather than later.
        Intrinsics.checkNotNullExpressionValue(value, "<get-profileLeaderboardsRecyclerView>(...)");
        return (RecyclerView) value;
    }

    private final RelativeLayout getProgressView() {
        Object value = progressView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-progressView>(...)");
        return (RelativeLayout) value;
    }

    private final LinearLayout getEmptyView() {
        Object value = emptyView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyView>(...)");
        return (LinearLayout) value;
    }

    private final AppCompatTextView getEmptyTextView() {
        Object value = emptyTextView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-emptyTextView>(...)");
        return (AppCompatTextView) value;
    }

    private final void loadLeaderboard() {
        // Without argument data there is no user id, so no load is requested.
        LeaderboardUser user = getArgumentData();
        if (user == null) {
            return;
        }
        // The load is keyed on the user id alone; username and flag are only for display.
        getViewModel().loadLeaderboard(user.getUserId());
    }

    private final LeaderboardViewModel getViewModel() {
        // The first call runs ViewModelProvider; later calls return the same instance.
        return (LeaderboardViewModel) viewModel$delegate.getValue();
    }

    /**
     * Updates are ignored when the fragment has no argument data. Loading shows only the
     * progress view, DONE only the list, and any other status only
     * the empty view. A DONE result with an empty list still shows the list, not the empty view.
     */
    private static final void onResourceChanged(ProfileLeaderboardsFragment self, Resource it) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // May be null; bindLeaderboard accepts a null list.
        List<StrafeScoreLeaderboardSummary> summaries = (List<StrafeScoreLeaderboardSummary>) it.getData();
        LeaderboardUser user = self.getArgumentData();
        if (user == null) {
            return;
        }
        switch (it.getStatus()) {
            case LOADING:
                self.getLeaderboardsRecyclerView().setVisibility(View.GONE);
                self.getEmptyView().setVisibility(View.GONE);
                self.getProgressView().setVisibility(View.VISIBLE);
                break;
            case DONE:
                self.getLeaderboardsRecyclerView().setVisibility(View.VISIBLE);
                self.getEmptyView().setVisibility(View.GONE);
                self.getProgressView().setVisibility(View.GONE);
                // Visibility is switched before binding, so the list stays visible even when
                // bindLeaderboard returns early for a missing context.
                self.bindLeaderboard(summaries, user.getUserId(), user.isMe());
                break;
            default:
                self.getLeaderboardsRecyclerView().setVisibility(View.GONE);
                self.getEmptyView().setVisibility(View.VISIBLE);
                self.getProgressView().setVisibility(View.GONE);
                break;
        }
    }

    private final void bindLeaderboard(List<StrafeScoreLeaderboardSummary> summaries, long userId, boolean me) {
        Comparator byDescending;
        // With no context, neither the adapter nor the parent is updated for this result.
        Context context = getSafeContext();
        if (context == null) {
            return;
        }
        List sorted = null;
        // Ascending by sport id for the on-screen list; sortedWith returns a new list, so the
        // input order is unchanged for the second sort below.
        List<StrafeScoreLeaderboardSummary> bySport = summaries != null ? CollectionsKt.sortedWith(summaries, new SportIdComparator()) : null;
        if (bySport != null) {
            getLeaderboardsRecyclerView().setNestedScrollingEnabled(false);
            // The layout manager and adapter are replaced on each DONE result, so every result
            // rebinds the whole list.
            getLeaderboardsRecyclerView().setLayoutManager(new LinearLayoutManager(context));
            // All three callbacks share bySport: the count comes from its size and rows are bound
            // by index into it.
            KotlinForms.createAdapter(
                    getLeaderboardsRecyclerView(),
                    new ItemCountProvider(bySport),
                    new AdapterProvider(context),
                    new BindItemAction(bySport, me, userId, this)
            );
        }
        if (summaries != null) {
            // Highest league first (the key is the negated index), then rank, then sport
            byDescending = ComparisonsKt.compareBy(LeagueIndexKey.INSTANCE, RankKey.INSTANCE, SportIdKey.INSTANCE);
            // Ties fall through key by key: two summaries in the same league with ranks 2 and 5
            // put rank 2 first, and equal ranks are then ordered by sport id.
            sorted = CollectionsKt.sortedWith(summaries, byDescending);
        }
        Fragment parent = getParentFragment();
        // A parent of any other type, or no parent, gets no leaderboard.
        ProfileInnerFragment parentFragment = parent instanceof ProfileInnerFragment ? (ProfileInnerFragment) parent : null;
        if (parentFragment != null) {
            // The parent receives a mutable copy of the league-ordered list, or null when the
            // summaries were null.
            parentFragment.bindLeaderboard(
                    sorted != null ? CollectionsKt.toMutableList(sorted) : null,
                    me
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The callback's data is the LeaderboardUser. The empty text is set before loading starts,
        // so it is already in place if the load ends in a status other than DONE.
        subscribe((LeaderboardUser data, Boolean isMe) -> {
            String name;
            Intrinsics.checkNotNullParameter(data, "data");

            // For the viewer's own profile a fixed label replaces the username in the other-user
            // message; both messages are formatted, but only one is shown.
            if (data.isMe()) {
                name = getString(2131951735);
            } else {
                name = data.getUsername();
            }
            Intrinsics.checkNotNullExpressionValue(name, "if (data.me) getString(R\u2026t_you) else data.username");
            String otherMessage = getString(2131951687, name);
            Intrinsics.checkNotNullExpressionValue(otherMessage, "getString(R.string.accou\u2026boards_empty_other, name)");
            String emptyMessage = getString(2131951686);
            Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(R.string.account_leaderboards_empty)");
            // The own-profile text is used when data.isMe() is true; otherwise the message naming
            // the user is used.
            getEmptyTextView().setText(data.isMe() ? emptyMessage : otherMessage);
            loadLeaderboard();

            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Registered with the fragment, not its view, as the lifecycle owner; this call is also
        // what first creates the view model.
        getViewModel().observe(this, summaryObserver);
    }

    /**
     * Argument payload naming whose leaderboards are shown and whether that user is the viewer.
     */
    public static final class LeaderboardUser implements Parcelable {
        public static final Parcelable.Creator<LeaderboardUser> CREATOR = new Creator();
        private final boolean me;
        private final long userId;
        private final String username;

        public static final class Creator implements Parcelable.Creator<LeaderboardUser> {
            @Override
            public final LeaderboardUser createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the order writeToParcel writes: user id, username, then the flag as an
                // int, where any non-zero value means true. A null username fails the
                // constructor's non-null check.
                return new LeaderboardUser(parcel.readLong(), parcel.readString(), parcel.readInt() != 0);
            }

            @Override
            public final LeaderboardUser[] newArray(int size) {
                return new LeaderboardUser[size];
            }
        }

        public LeaderboardUser(long userId, String username, boolean me) {
            // Username must be non-null; userId and me have no range checks.
            Intrinsics.checkNotNullParameter(username, "username");
            this.userId = userId;
            this.username = username;
            this.me = me;
        }

        public final long getUserId() {
            return userId;
        }

        public final String getUsername() {
            return username;
        }

        public final boolean isMe() {
            return me;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Equal only when all three fields match, with usernames compared by value.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LeaderboardUser)) {
                return false;
            }
            LeaderboardUser user = (LeaderboardUser) other;
            if (this.userId != user.userId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.username, user.username)) {
                return false;
            }
            return this.me == user.me;
        }

        public int hashCode() {
            // Combines fields with the factor 31 as (hash(userId) * 31 + hash(username)) * 31 +
            // (me ? 1 : 0), so equal users get equal hashes.
            int hash = (Long.hashCode(this.userId) * 31) + this.username.hashCode();
            int meHash = (hash * 31);
            int mdf = this.me ? 1 : 0;
            if (mdf != 0) {
                mdf = 1;
            }
            return meHash + mdf;
        }

        public String toString() {
            return "DataBindModel(userId=" + this.userId + ", username=" + this.username + ", me=" + this.me + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // createFromParcel relies on the order of these three writes; changing one side
            // requires changing the other.
            out.writeLong(this.userId);
            out.writeString(this.username);
            out.writeInt(this.me ? 1 : 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(infl, "infl");
        // Inflated without attaching, since the fragment framework adds the returned view to the
        // container itself.
        return infl.inflate(2131558826, container, false);
    }

    /** Companion.newInstance in the static form Kotlin callers (ProfileInnerFragment) can reach. */
    public static ProfileLeaderboardsFragment create(long userId, String username, boolean me) {
        return Companion.newInstance(userId, username, me);
    }

    public static final class Factory {
        private Factory() {
        }

        public final ProfileLeaderboardsFragment newInstance(long userId, String username, boolean me) {
            Intrinsics.checkNotNullParameter(username, "username");
            // Wraps the values in a LeaderboardUser, hands it with a new fragment to
            // ARGS_HELPER.attach, and returns the fragment that attach gives back.
            return DataBindFragment.ARGS_HELPER.attach(new ProfileLeaderboardsFragment(), new LeaderboardUser(userId, username, me));
        }
    }

}

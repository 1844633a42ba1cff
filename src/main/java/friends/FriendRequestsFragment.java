/*
 * Shows the friend requests for one user id, which is carried in the fragment arguments, in a
 * RecyclerView with pull-to-refresh. onViewCreated builds the adapter and starts the first load, a
 * swipe reloads, and becoming visible again reloads with the progress view shown. Every load goes
 * through loadRequests, whose callback does nothing when isAlive() is false, submits the list or
 * shows an error dialog, and clears the Profile badge on the bottom bar when the list is empty.
 * Tapping a row stores its position and opens a profile in the parent tab, and that row is redrawn
 * when this fragment is visible again.
 */
package friends;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrivan.CalriVan;

import com.google.android.material.navigation.NavigationBarView;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.views.BottomBar;
import com.obsalor.android.ui.profile.fragments.ProfileFragment;
import com.obsalor.android.ui.views.ThemedProgressView;
import com.elrirel.android.handlers.RelationshipHandler;
import com.elrirel.android.models.User;

import app.roster.adapter.EntityAdapter2;
import app.base.list.DataBindFragment;
import app.base2.TabFragment;
import app.extensions.ViewExtensionsKt;
import ui.decoration2.DividerDecoration;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRequestsFragment extends DataBindFragment<FriendRequestsFragment.FriendRequestModel> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps the id in a FriendRequestModel and stores it as a Parcelable bundle in the
         * arguments, where loadRequests later reads it back through getArgumentData.
         */
        public final FriendRequestsFragment newInstance(long id) {
            FriendRequestsFragment fragment = new FriendRequestsFragment();
            fragment.setArguments(app.util2.BundleUtils.parcelableToBundle(new FriendRequestModel(id)));
            return fragment;
        }
    }

    public static final Companion companion = new Companion(null);
    /**
     * Created in onViewCreated, so it is null until the first view exists.
     */
    private EntityAdapter2<User> adapter;
    private final Lazy progressViewLazy;
    private final Lazy recyclerViewLazy;
    private final Lazy swipeRefreshLayoutLazy;
    private final EntityAdapter2.ItemClickListener<User> itemClickListener;
    /**
     * Position of the row whose profile was opened, or -1 when no row is waiting to be redrawn.
     */
    private int selectedPosition;

    /**
     * Parcelable argument that holds only the user id, so equality and hash depend on the id
     * alone.
     */
    public static final class FriendRequestModel implements Parcelable {
        public static final Parcelable.Creator<FriendRequestModel> CREATOR = new Creator();
        private final long id;

        public static final class Creator implements Parcelable.Creator<FriendRequestModel> {
            @Override
            public final FriendRequestModel createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");

                // Reads exactly one long, which matches the single writeLong in writeToParcel, so
                // the two must change together.
                return new FriendRequestModel(parcel.readLong());
            }

            @Override
            public final FriendRequestModel[] newArray(int size) {
                return new FriendRequestModel[size];
            }
        }

        public FriendRequestModel(long id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FriendRequestModel friendRequestModel)) {
                return false;
            }

            return id == friendRequestModel.id;
        }

        public final long getId() {
            return id;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(id);
        }

        @Override
        public String toString() {
            return "DataBindModel(id=" + this.id + ')';
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeLong(this.id);
        }
    }

    public FriendRequestsFragment() {
        // Each view is looked up on the first getter call, and again once the fragment has a new view.
        progressViewLazy = lookup(() -> requireView().findViewById(R.id.friendRequestsProgressView));
        swipeRefreshLayoutLazy = lookup(() -> requireView().findViewById(R.id.friendRequestsRefresh));
        recyclerViewLazy = lookup(() -> requireView().findViewById(R.id.friendRequestsRecyclerView));
        // Starts with no row pending a redraw.
        selectedPosition = -1;
        itemClickListener = new EntityAdapter2.ItemClickListener<>() {
            @Override
            public void onItemClick(User user, int position) {
                Intrinsics.checkNotNullParameter(user, "item");

                // Kept so that onVisibilityChanged2 redraws this row after returning from the
                // profile.
                selectedPosition = position;
                TabFragment parentTab = findParentTab();
                ProfileFragment profileFragment = ProfileFragment.Companion.createWithDefaults(ProfileFragment.Companion, user, null, false, false, position, 14, null);

                // Without a parent tab the profile fragment is built but never shown.
                if (parentTab != null) {
                    parentTab.showFragment(profileFragment);
                }
            }
        };
    }

    private final ThemedProgressView getProgressView() {
        return (ThemedProgressView) progressViewLazy.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerViewLazy.getValue();
    }

    private final CustomAnimSwipeRefreshLayout getSwipeRefreshLayout() {
        return (CustomAnimSwipeRefreshLayout) swipeRefreshLayoutLazy.getValue();
    }

    @Override
    public AnalyticsManager.Category getAnalyticsCategory() {
        return AnalyticsManager.Category.UserProfileFriendRequests;
    }

    /**
     * When refresh is false the full progress view is shown first; when it is true it stays
     * hidden, as for a swipe and for the first load from onViewCreated. The method returns without
     * loading when the arguments or the context are missing.
     */
    private final void loadRequests(boolean refresh) {
        FriendRequestModel argumentData = getArgumentData();
        if (argumentData == null) {
            return;
        }
        Context safeContext = getSafeContext();
        if (safeContext == null) {
            return;
        }
        if (!refresh) {
            getProgressView().setVisibility(View.VISIBLE);
        }
        // The callback receives a list, or a null list together with the error e.
        new RelationshipHandler().loadFriendRequests(safeContext, argumentData.getId(), (list, e) -> {
            // Touches no views or adapter when isAlive() is false.
            if (FriendRequestsFragment.this.isAlive()) {
                // Both indicators are cleared whatever the outcome, so a failed load does not
                // leave a spinner running.
                getSwipeRefreshLayout().setRefreshing(false);
                getProgressView().setVisibility(View.INVISIBLE);
                if (list != null) {
                    adapter.submitList(list);
                } else {
                    // The first action retries as a refresh load, and the second goes back through
                    // the activity when there is one.
                    new CalriVan().showErrorDialog(getBaseActivity(), e, () -> {
                        loadRequests(true);
                        return Unit.INSTANCE;
                    }, () -> {
                        ComponentActivity activity = getBaseActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                        return Unit.INSTANCE;
                    });
                }
                // Only an empty result reaches this branch; a failed load (null list) does not.
                if (list != null && list.isEmpty()) {
                    MainActivity mainActivity = getMainActivity();
                    if (mainActivity != null) {
                        NavigationBarView bottomNavigationView = mainActivity.getBottomNavigationView();
                        if (bottomNavigationView != null) {
                            // Drops the Profile tab badge because the loaded list has no entries.
                            bottomNavigationView.removeBadge(BottomBar.Index.Profile.id);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter gets the child fragment manager through a supplier, so the manager is
        // fetched only when the adapter asks for it.
        adapter = new EntityAdapter2<>(() -> {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            return childFragmentManager;
        }, itemClickListener, "NONE", null, null, null);
        getRecyclerView().setAdapter(adapter);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
        getRecyclerView().addItemDecoration(DividerDecoration.create(view.getContext()));
        // A swipe reloads in refresh mode, leaving the swipe indicator as the only spinner until
        // the callback clears it.
        ViewExtensionsKt.setOnRefresh(getSwipeRefreshLayout(), () -> {
            loadRequests(true);

            return Unit.INSTANCE;
        });
        // First load after the views exist, without the full progress view.
        loadRequests(true);
    }

    @Override
    public void onVisibilityChanged2(boolean visible) {
        super.onVisibilityChanged2(visible);
        if (visible && isAlive()) {
            if (selectedPosition != -1) {
                // Redraws only the row opened before and then resets the marker, so the redraw
                // happens once per tap.
                adapter.notifyItemChanged(this.selectedPosition);
                this.selectedPosition = -1;
            }
            // This path shows the full progress view while the list reloads.
            loadRequests(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "infl");

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_friend_requests, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "infl.inflate(R.layout.fr…quests, container, false)");

        return view;
    }
}

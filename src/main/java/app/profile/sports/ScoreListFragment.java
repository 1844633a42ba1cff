/*
 * Shows one user's score activities for one sport as a paged list, with an empty view and a tap
 * that opens the match. Its arguments travel as a parcelable DataBindModel built by Factory.
 * onCreate reads them back to build a fragment-scoped ScoreActivityViewModel and subscribes the
 * adapter to its paged list and status. The adapter is made in the constructor and outlives each
 * view, so view setup only reattaches it. updateEmptyView runs on view creation, on statuses
 * delivered to statusObserver, and on item inserts and removals.
 */
package app.profile.sports;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.list.DataBindFragment;
import app.base2.TabFragment;
import app.extensions.ViewExtensionsKt;
import matchscreen.MatchFragment;
import com.obsalor.android.utils.viewmodels.Resource;
import app.scores.ApiRepository;
import app.scores.ScoreActivityViewModel;
import ui.scorehistory.ScoreAdapter;
import app.util2.NumberUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.ScoreActivity;
import com.elrirel.android.models.Sport;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreListFragment extends DataBindFragment<ScoreListFragment.DataBindModel> {
    public static final ScoreListFragment.Factory factory = new Factory();
    private ScoreActivityViewModel viewModel;
    /**
     * The lambdas call requireView, so the getters that read these delegates throw
     * IllegalStateException whenever the fragment has no view.
     */
    private final Lazy recyclerView$delegate;
    private final Lazy emptyViewLarge$delegate;
    private final ScoreAdapter adapter;
    /**
     * Unlike the status lambda registered in onCreate, this observer also refreshes the empty
     * view.
     */
    private final Observer<Resource.Status> statusObserver;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter field is reused across views, so each new RecyclerView gets a fresh layout
        // manager but the same adapter and its items.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
        getRecyclerView().setAdapter(this.adapter);
        getRecyclerView().setVisibility(View.VISIBLE);
        // With clipping off and a bottom padding from NumberUtils.toDp(56, context), rows scroll
        // through the padded strip while the last row can still be scrolled above it.
        getRecyclerView().setClipToPadding(false);
        View recyclerView = getRecyclerView();
        Context context = view.getContext();
        recyclerView.setPadding(0, 0, 0, NumberUtils.toDp(56, context));
        // Needed because the adapter may already hold items from an earlier view, and no insert
        // event will arrive to set the empty view.
        updateEmptyView();
    }

    private final ScoreAdapter createAdapter() {
        // Refreshes the empty view after items are inserted or removed; other change events are
        // not overridden and leave its visibility as it is.
        RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                updateEmptyView();
            }
        };
        ScoreAdapter.ScoreClickListener clickListener = new ScoreAdapter.ScoreClickListener() {
            @Override
            public void onScoreClick(ScoreActivity activity) {
                // Opens the vote's match in the parent tab; when findParentTab returns null the
                // tap does nothing.
                MatchFragment fragment = MatchFragment.FACTORY.newInstanceForScoreMatch(activity.getVote().getMatch());
                TabFragment parentTab = findParentTab();
                if (parentTab != null) {
                    parentTab.showFragment(fragment);
                }
            }
        };
        ScoreAdapter scoreAdapter = new ScoreAdapter(clickListener);
        scoreAdapter.registerAdapterDataObserver(dataObserver);
        return scoreAdapter;
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView)this.recyclerView$delegate.getValue();
    }

    private final ListEmptyView getEmptyViewLarge() {
        return (ListEmptyView)this.emptyViewLarge$delegate.getValue();
    }

    /**
     * Static helper behind statusObserver: the adapter takes the status first so that
     * updateEmptyView reads an adapter that already has it.
     */
    private static final void onStatusChanged(ScoreListFragment scoreListFragment, Resource.Status status) {
        scoreListFragment.adapter.setStatus(status);
        scoreListFragment.updateEmptyView();
    }

    /**
     * The empty view shows only when the adapter has no items and is not loading; otherwise it is
     * GONE, so the empty message never appears during a load.
     */
    private final void updateEmptyView() {
        View emptyView;
        int visibility;
        if (this.adapter.isEmpty() && !this.adapter.isLoading()) {
            emptyView = getEmptyViewLarge();
            visibility = View.VISIBLE;
        } else {
            emptyView = getEmptyViewLarge();
            visibility = View.GONE;
        }
        emptyView.setVisibility(visibility);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Guard so the view model and its subscriptions are created once per fragment instance,
        // even if onCreate runs again.
        if (this.viewModel == null) {
            DataBindModel argumentData = getArgumentData();
            Sport sport = null;
            Long userId;
            if (argumentData != null) {
                userId = argumentData.getUserId();
            } else {
                userId = null;
            }
            // Intrinsics.checkNotNull throws NullPointerException when no argument data was
            // attached, so the fragment needs the DataBindModel that Factory.newInstance supplies.
            Intrinsics.checkNotNull(userId);
            long longValue = userId;
            DataBindModel argumentData2 = getArgumentData();
            if (argumentData2 != null) {
                sport = argumentData2.getSport();
            }
            Intrinsics.checkNotNull(sport);
            int id = sport.getId();
            Context context = requireContext();
            Context applicationContext = context.getApplicationContext();
            ApiRepository repository = new ApiRepository(applicationContext);
            // ViewModelProvider keyed on this fragment returns the stored ScoreActivityViewModel
            // when one exists, so the factory with this user id and sport id is used only on first
            // creation.
            ScoreActivityViewModel model = new ViewModelProvider(this, new ScoreActivityViewModel.ScoreActivityViewModelFactory(repository, longValue, id)).get(ScoreActivityViewModel.class);
            this.viewModel = model;
            if (model != null) {
                LiveData pagedList = model.getPagedList();
                if (pagedList != null) {
                    // Both subscriptions use the fragment, not its view, as lifecycle owner, so
                    // they last across view recreation; each new PagedList goes to the adapter
                    // through onScoresChanged.
                    pagedList.observe(this, (Observer<androidx.paging.PagedList>) scores -> ScoreListFragment.onScoresChanged(this, scores));
                    // This status observer only updates the adapter; the empty view refresh comes
                    // from statusObserver, added in onActivityCreated.
                    model.getStatus().observe(this, status -> this.adapter.setStatus(status));
                }
            }
        }
    }

    private static final void onScoresChanged(ScoreListFragment scoreListFragment, androidx.paging.PagedList resource2) {
        scoreListFragment.adapter.submitList(resource2);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.frag_score_history_view_by_day_page, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ScoreActivityViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            MutableLiveData status = viewModel.getStatus();
            if (status != null) {
                // observeReset removes statusObserver before observing, so repeated
                // onActivityCreated calls leave it registered at most once.
                LiveDataExtensionsKt.observeReset(status, this, this.statusObserver);
            }
        }
    }

    @Override
    public void propagateVisibility(boolean visible) {
        // The visible flag is not read: every call scrolls the list back to position 0 through
        // scrollToPositionSmart.
        ViewExtensionsKt.scrollToPositionSmart(getRecyclerView(), 0);
    }

    public ScoreListFragment() {
        super();
        // Looked up again once the page has a new view (its pager restores this page after Back).
        this.recyclerView$delegate = lookup(() -> (RecyclerView) requireView().findViewById(2131363586));
        this.emptyViewLarge$delegate = lookup(() -> (ListEmptyView) requireView().findViewById(2131362508));
        this.adapter = createAdapter();
        // Kept as a field so observeReset can remove and re-add this same observer instance.
        this.statusObserver = status -> ScoreListFragment.onStatusChanged(this, status);
    }

    public static final class Factory {
        private Factory() {}

        public final ScoreListFragment newInstance(Sport sport, long userId, boolean nested) {
            // Packs user id, sport and nested flag into one DataBindModel attached as this
            // fragment's argument data, which onCreate reads back through getArgumentData.
            return DataBindFragment.ARGS_HELPER.attach(new ScoreListFragment(), new ScoreListFragment.DataBindModel(userId, sport, nested));
        }
    }

    public static final class DataBindModel implements Parcelable {

        /**
         * Creator must read fields in the order writeToParcel writes them: long user id,
         * parcelable sport, then nested as an int.
         */
        public static final Parcelable.Creator<ScoreListFragment.DataBindModel> CREATOR = new Creator();
        private final long userId;
        private final Sport sport;
        private final boolean nested;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeLong(this.userId);
            parcel.writeParcelable(this.sport, flags);
            // nested goes out as 1 or 0; Creator maps any non-zero int back to true.
            parcel.writeInt(this.nested ? 1 : 0);
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ScoreListFragment.DataBindModel)) {
                return false;
            }
            ScoreListFragment.DataBindModel other = (ScoreListFragment.DataBindModel) object;
            if (this.userId != other.userId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sport, other.sport)) {
                return false;
            }
            return this.nested == other.nested;
        }

        @Override
        public int hashCode() {
            // Combines the three fields equals compares with multiplier 31; for user id 1 and
            // nested true the result is (31 + sport hash) * 31 + 1.
            int i = (Long.hashCode(this.userId) * 31) + this.sport.hashCode();
            i = (i * 31) + (this.nested ? 1 : 0);
            return i;
        }

        @Override
        public String toString() {
            return "DataBindModel(userId=" + this.userId + ", sport=" + this.sport + ", nested=" + this.nested + ')';
        }

        public final Sport getSport() {
            return this.sport;
        }

        public final long getUserId() {
            return this.userId;
        }

        public DataBindModel(long userId, Sport sport, boolean nested) {
            super();
            this.userId = userId;
            this.sport = sport;
            this.nested = nested;
        }

        public static final class Creator implements Parcelable.Creator<ScoreListFragment.DataBindModel> {
            @Override
            public final ScoreListFragment.DataBindModel createFromParcel(Parcel parcel2) {
                return new ScoreListFragment.DataBindModel(parcel2.readLong(), (Sport)parcel2.readParcelable(ScoreListFragment.DataBindModel.class.getClassLoader()), parcel2.readInt() != 0);
            }

            @Override
            public final ScoreListFragment.DataBindModel[] newArray(int i) {
                return new ScoreListFragment.DataBindModel[i];
            }
        }
    }
}

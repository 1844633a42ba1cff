/*
 * Shows one user's daily points for one sport in a table with fixed row and column headers, filled
 * one page at a time. onCreate reads the Args (a user and a sport) and builds the
 * SingleSportDailyPointsViewModel. onViewCreated sets up the table, attaches a paged scroll
 * listener to the row header list and writes page 1 into the model's sportIdInput, and
 * onActivityCreated starts observing the model's status. On each status change onStatusChanged
 * updates the loading flag and the progress view; on ordinal 1, updateTableLayout copies the
 * model's headers and rows into the adapter and sizes the table. Tapping a row header opens that
 * row's user profile in the parent tab, and the helper classes in this package reach private state
 * through the static accessors.
 */
package app.dailypoints.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import account.CurrentUser;

import app.base.list.DataBindFragment;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.profile.fragments.ProfileFragment;
import com.obsalor.android.ui.norbenex.viewmodels.DailyPointsViewModel;
import com.obsalor.android.ui.norbenex.viewmodels.SingleSportDailyPointsViewModel;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.StrafeNorbeNex;
import com.elrirel.android.models.User;

import app.extensions.ObjectExtensionsKt;
import app.extensions.ViewExtensionsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import scoreboard.ui.LeaderboardViewHolder;

import app.profile.sports.LiveDataExtensionsKt;

import app.base2.TabFragment;

import app.util2.NumberUtils;

import app.scores2.RemoteDataSource;

import norbenex.TableViewAdapter;

import app.util.AppUtils;
import app.util.Logger;

public final class DailyPointsFragment2 extends DataBindFragment<DailyPointsFragment2.Args> {
    /**
     * Parcelable pair of user and sport, attached as the fragment's arguments by
     * Companion.newInstance and read back in onCreate.
     */
    public static final class Args implements Parcelable {
        public static final Parcelable.Creator<Args> CREATOR = new ArgsCreator();
        private final User user;
        private final Sport sport;

        public Args(User user, Sport sport) {
            this.user = user;
            this.sport = sport;
        }

        public final Sport getSport() {
            return sport;
        }

        public final User getUser() {
            return user;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Args)) {
                return false;
            }
            Args args = (Args) other;
            // Intrinsics.areEqual treats two nulls as equal, so a pair of null fields still
            // compares equal.
            if (!Intrinsics.areEqual(user, args.user)) {
                return false;
            }
            if (!Intrinsics.areEqual(sport, args.sport)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return user.hashCode() * 31 + sport.hashCode();
        }

        @Override
        public String toString() {
            return "DataBindModel(user=" + user + ", sport=" + sport + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The user is written before the sport; createFromParcel reads them in the same order,
            // and both methods must change together.
            out.writeParcelable(user, flags);
            out.writeParcelable(sport, flags);
        }

        public static final class ArgsCreator implements Parcelable.Creator<Args> {

            public ArgsCreator() {
                super();
            }

            @Override
            public final Args createFromParcel(Parcel parcel) {
                // Both values are read with this class's loader; null is returned if null was
                // written, and the cast then keeps it.
                return new Args((User) parcel.readParcelable(Args.class.getClassLoader()),
                        (Sport) parcel.readParcelable(Args.class.getClassLoader()));
            }

            @Override
            public final Args[] newArray(int size) {
                return new Args[size];
            }
        }
    }

    /**
     * Each view is looked up once per created view on first access and then reused. The first
     * access needs a created view, because requireView throws otherwise.
     */
    private final Lazy<TableView> tableView$delegate;
    private final Lazy<ListEmptyView> emptyViewLarge$delegate;
    private final Lazy<StrafeProgressView> progressView$delegate;
    /**
     * Set in onCreate when a context exists and replaced by initAdapter on the first subscribe
     * callback; readers throw an uninitialized-property exception while it is null.
     */
    private TableViewAdapter adapter;
    /**
     * Created once in onCreate; every method that reads it throws an uninitialized-property
     * exception if it is still null.
     */
    private SingleSportDailyPointsViewModel viewModelForSport;
    /**
     * Page size handed to the paged scroll listener on the row headers.
     */
    private final int pageSize = 25;
    /**
     * Listener added by the latest subscribe callback, kept so the next callback can remove it
     * before it adds a new one.
     */
    private RecyclerView.OnScrollListener rowHeaderScrollListener;
    /**
     * Only assigned here; IsAutoLoadCallback passes it to the paged scroll listener on every call.
     */
    private boolean autoLoad = true;
    /**
     * Set by onStatusChanged and read through IsLoadingCallback by the paged scroll listener.
     */
    private boolean isLoading;
    private final Observer<Resource.Status> statusObserver;
    private final LeaderboardViewHolder.OnItemClickListener dailyPointsListener;
    public static final Companion Companion = new Companion();

    public DailyPointsFragment2() {
        super();
        // The view lookups are deferred to first use, because no view exists while the fragment is
        // being constructed.
        tableView$delegate = lookup(() -> (TableView) requireView().findViewById(2131363932));
        emptyViewLarge$delegate = lookup(() -> (ListEmptyView) requireView().findViewById(2131362508));
        progressView$delegate = lookup(() -> (StrafeProgressView) requireView().findViewById(2131363557));
        // Forwards each status to the static onStatusChanged together with this fragment.
        statusObserver = status -> onStatusChanged(this, status);
        // A row with no points passes a null user and a null id to the profile factory. If no
        // parent tab is found, the click is only logged.
        dailyPointsListener = new LeaderboardViewHolder.OnItemClickListener() {
            @Override
            public void onItemClick(TableViewAdapter.RowHeader item) {
                TabFragment navigator = DailyPointsFragment2.this.findParentTab();
                ProfileFragment.Companion companion = ProfileFragment.Companion;
                StrafeNorbeNex points = item.getPoints();
                Long userId = null;
                User user = points != null ? points.getUser() : null;
                StrafeNorbeNex itemPoints = item.getPoints();
                if (itemPoints != null) {
                    User pointsUser = itemPoints.getUser();
                    if (pointsUser != null) {
                        userId = pointsUser.getId();
                    }
                }
                ProfileFragment profileFragment = ProfileFragment.Companion.createWithDefaults(companion,
                        user, userId, false, false, null, 28, null);
                if (navigator != null) {
                    navigator.showFragment(profileFragment);
                }
                Logger.debug("DailyPoints", "CLICK");
            }
        };
    }

    private final TableView getTableView() {
        return tableView$delegate.getValue();
    }

    private final StrafeProgressView getProgressView() {
        return progressView$delegate.getValue();
    }

    private final ListEmptyView getEmptyViewLarge() {
        return emptyViewLarge$delegate.getValue();
    }

    /**
     * Uses the parent DailyPointsFragment's view pager height; under any other parent it falls
     * back to WRAP_CONTENT, so the table sizes itself to its rows.
     */
    private final int getRowHeightFromParent() {
        Fragment fragment = getParentFragment();
        DailyPointsFragment parent;
        if (fragment instanceof DailyPointsFragment) {
            parent = (DailyPointsFragment) fragment;
        } else {
            parent = null;
        }
        return parent != null ? parent.getViewPagerHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Fills the adapter from the view model and sizes the table, or shows the large empty view
     * when there is nothing to show. It returns early without a context.
     */
    private final void updateTableLayout() {
        Context context = getSafeContext();
        if (context == null) {
            return;
        }
        DailyPointsViewModel cellsModel = viewModelForSport;
        if (cellsModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelForSport");
        }
        List<List<TableViewAdapter.Cell>> cells = cellsModel.getRows();
        DailyPointsViewModel headersModel = viewModelForSport;
        if (headersModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelForSport");
        }
        List<TableViewAdapter.ColumnHeader> columnHeaders = headersModel.getDateHeaders();
        SingleSportDailyPointsViewModel pageModel = viewModelForSport;
        if (pageModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelForSport");
        }
        // sportIdInput holds the page number here; checkNotNull throws if it has no value yet, and
        // the subscribe callback in onViewCreated writes 1 into it.
        Object page = pageModel.getSportIdInput().getValue();
        Intrinsics.checkNotNull(page);
        int currentPage = ((Number) page).intValue();
        int size = cells.size();
        int layoutWidth = 0;
        // The table stays visible when there is data or a page after the first was requested
        if (size != 0 && columnHeaders.size() != 0 || currentPage > 1) {
            getEmptyViewLarge().setVisibility(View.GONE);
            View view = getView();
            int width;
            if (view != null) {
                width = view.getWidth();
            } else {
                width = 0;
            }
            ViewGroup.LayoutParams layoutParams = getTableView().getLayoutParams();
            if (layoutParams != null) {
                layoutWidth = layoutParams.width;
            }
            int screenWidth = AppUtils.getScreenWidth(context);
            ViewGroup.LayoutParams tableParams = getTableView().getLayoutParams();
            // Width falls back in order: the view's measured width, then a positive layout width,
            // then the screen width. A view not yet laid out has width 0 and skips to the
            // fallbacks.
            if (width <= 0) {
                if (layoutWidth > 0) {
                    width = layoutWidth;
                } else {
                    width = screenWidth;
                }
            }
            int rowHeaderWidth = NumberUtils.toDp(AppUtils.getDimensionDp(context, 2131166004), context);
            int columnWidth = NumberUtils.toDp(AppUtils.getDimensionDp(context, 2131166002), context);
            // Widen the columns so that they fill the available width
            if (columnHeaders.size() * columnWidth + rowHeaderWidth < width && columnHeaders.size() != 0) {
                int stretchedWidth = (width - rowHeaderWidth) / columnHeaders.size();
                TableViewAdapter scoreAdapter = adapter;
                if (scoreAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                scoreAdapter.setColumnWidth(stretchedWidth);
            }
            AbstractTableAdapter tableAdapter = adapter;
            if (tableAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            DailyPointsViewModel columnsModel = viewModelForSport;
            if (columnsModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelForSport");
            }
            List<TableViewAdapter.ColumnHeader> headers = columnsModel.getDateHeaders();
            DailyPointsViewModel rowsModel = viewModelForSport;
            if (rowsModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelForSport");
            }
            List<TableViewAdapter.RowHeader> rows = rowsModel.getSportSections();
            DailyPointsViewModel itemsModel = viewModelForSport;
            if (itemsModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelForSport");
            }
            // The headers, row headers and cells are read again from the model, so the adapter
            // gets the lists as they are at this moment.
            tableAdapter.setAllItems(headers, rows, itemsModel.getRows());
            // The height comes from getRowHeightFromParent; the width is the one resolved above.
            tableParams.height = getRowHeightFromParent();
            tableParams.width = width;
            getTableView().setLayoutParams(tableParams);
        } else {
            // Only the empty view changes here, so the table keeps whatever it showed before.
            getEmptyViewLarge().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ordinal 0 sets the loading flag. Ordinal 1 clears it and rebuilds the table. Every other
     * ordinal clears the flag, and ordinal 3 also shows the empty view.
     */
    private static final void onStatusChanged(DailyPointsFragment2 fragment, Resource.Status it) {
        int ordinal = it.ordinal();
        switch (ordinal) {
            case 1:
                fragment.isLoading = false;
                fragment.updateTableLayout();
                break;
            case 0:
                fragment.isLoading = true;
                break;
            default:
                fragment.isLoading = false;
                if (ordinal == 3) {
                    fragment.getEmptyViewLarge().setVisibility(View.VISIBLE);
                }
                break;
        }
        // The progress view is visible only while the status is LOADING and hidden for any other
        // status.
        fragment.getProgressView().setVisibility(it != Resource.Status.LOADING ? View.GONE : View.VISIBLE);
    }

    /**
     * Selection colours are set to 0 and ignored so that taps do not highlight cells. This throws
     * if onCreate could not create the adapter.
     */
    private final void setupTableView() {
        if (getSafeContext() == null) {
            return;
        }
        getTableView().setSelectedColor(0);
        getTableView().setUnSelectedColor(0);
        getTableView().setIgnoreSelectionColors(true);
        getTableView().setHasFixedWidth(true);
        TableView table = getTableView();
        TableViewAdapter scoreAdapter = adapter;
        if (scoreAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        table.setAdapter(scoreAdapter);
    }

    /**
     * Swaps in a fresh adapter bound to the same click listener, so the table starts from an empty
     * adapter before the first page arrives.
     */
    public final void initAdapter() {
        Context context = getSafeContext();
        if (context == null) {
            return;
        }
        adapter = new TableViewAdapter(context, dailyPointsListener);
        TableView table = getTableView();
        TableViewAdapter scoreAdapter = adapter;
        if (scoreAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        table.setAdapter(scoreAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The table is configured before subscribing so that the callback below finds the adapter
        // already attached.
        setupTableView();
        // first is true on the first callback only, which creates the new adapter. Each callback
        // hides the empty view, replaces the scroll listener and restarts at page 1.
        subscribe((args, first) -> {
            if (first) {
                initAdapter();
            }
            access$getEmptyView(this).setVisibility(View.GONE);
            // The previous listener is removed first; otherwise each callback would stack another
            // paging listener on the same list.
            ObjectExtensionsKt.letIfNotNull(access$getRowHeaderScrollListener$p(this), new RowHeaderScrollListener(this));
            DailyPointsFragment2 fragment = this;
            CellRecyclerView rowHeaderRecyclerView = access$getTable(fragment).getRowHeaderRecyclerView();
            // Loads the next page when the row header list is scrolled to its end
            access$setRowHeaderScrollListener$p(fragment,
                    ViewExtensionsKt.addPagedScrollListener(rowHeaderRecyclerView, access$getPageSize$p(this), 1,
                            new IsLoadingCallback(this), new SelectedPageSetter(this), new IsAutoLoadCallback(this)));
            SingleSportDailyPointsViewModel viewModel = access$getViewModelForSport$p(this);
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelForSport");
            }
            // Writing 1 restarts paging from the first page; updateTableLayout reads this value as
            // the current page.
            viewModel.getSportIdInput().setValue(1);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here only when a context is attached; setupTableView throws later
        // if it is missing.
        ObjectExtensionsKt.letIfNotNull(getContext(), it -> {
            access$setAdapter$p(this, new TableViewAdapter(it, access$getListener$p(this)));
            return Unit.INSTANCE;
        });
        Args args = getArgumentData();
        Sport sport = null;
        User user;
        if (args != null) {
            user = args.getUser();
        } else {
            user = null;
        }
        // Both the user and the sport are required; a fragment built without Args, or with either
        // value null, throws here.
        Intrinsics.checkNotNull(user);
        Args currentArgs = getArgumentData();
        if (currentArgs != null) {
            sport = currentArgs.getSport();
        }
        Intrinsics.checkNotNull(sport);
        Context context = requireActivity();
        // ViewModelProviders keys the model to this fragment, so the same instance and its loaded
        // pages are reused while the fragment's store lives.
        if (viewModelForSport == null) {
            Context applicationContext = context.getApplicationContext();
            RemoteDataSource dataSource = new RemoteDataSource(applicationContext);
            CurrentUser currentUser = CurrentUser.getCurrentUser(context);
            viewModelForSport = ViewModelProviders.of(this,
                    new SingleSportDailyPointsViewModel.Factory(dataSource, currentUser, user, sport))
                    .get(SingleSportDailyPointsViewModel.class);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SingleSportDailyPointsViewModel viewModel = viewModelForSport;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelForSport");
        }
        // Attaches statusObserver to the model's status with this fragment as lifecycle owner; the
        // model must already exist from onCreate.
        LiveDataExtensionsKt.observeReset(viewModel.getStatus(), this, statusObserver);
    }

    @Override
    public void propagateVisibility(boolean isVisibleToUser) {
        getTableView().scrollToColumnPosition(0);
        getTableView().scrollToRowPosition(0);
    }

    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return infl.inflate(2131558856, container, false);
    }

    /**
     * Static accessors that let IsLoadingCallback, IsAutoLoadCallback, SelectedPageSetter,
     * RowHeaderScrollListener and the lambdas above read and write private state.
     */
    public static final SingleSportDailyPointsViewModel access$getViewModelForSport$p(DailyPointsFragment2 $this) {
        return $this.viewModelForSport;
    }

    public static final void access$setAdapter$p(DailyPointsFragment2 $this, TableViewAdapter p1) {
        $this.adapter = p1;
    }

    public static final TableView access$getTable(DailyPointsFragment2 $this) {
        return $this.getTableView();
    }

    public static final RecyclerView.OnScrollListener access$getRowHeaderScrollListener$p(DailyPointsFragment2 $this) {
        return $this.rowHeaderScrollListener;
    }

    public static final int access$getPageSize$p(DailyPointsFragment2 $this) {
        return $this.pageSize;
    }

    public static final void access$setRowHeaderScrollListener$p(DailyPointsFragment2 $this, RecyclerView.OnScrollListener p1) {
        $this.rowHeaderScrollListener = p1;
    }

    public static final boolean access$isLoading(DailyPointsFragment2 $this) {
        return $this.isLoading;
    }

    public static final ListEmptyView access$getEmptyView(DailyPointsFragment2 $this) {
        return $this.getEmptyViewLarge();
    }

    public static final boolean access$getAutoLoad$p(DailyPointsFragment2 $this) {
        return $this.autoLoad;
    }

    public static final LeaderboardViewHolder.OnItemClickListener access$getListener$p(DailyPointsFragment2 $this) {
        return $this.dailyPointsListener;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * ARGS_HELPER stores the Args on the new fragment, and getArgumentData returns them in
         * onCreate.
         */
        public final DailyPointsFragment2 newInstance(User user, Sport sport) {
            return DataBindFragment.ARGS_HELPER.attach(new DailyPointsFragment2(), new Args(user, sport));
        }
    }
}

/*
 * Shows a table of daily points for the user in the fragment arguments, or an empty message when
 * there is nothing to show. Dates are the column headers and sport sections are the row headers.
 * onCreate builds the table adapter and the view model from the arguments. onViewCreated sets the
 * empty message and attaches the adapter, and onActivityCreated subscribes statusObserver to the
 * view model's status and asks it to load. On DONE, renderContent sizes the columns to the
 * available width and hands the view model's lists to the adapter, and on the user's own page with
 * data the header opens a DailyPointsFragment.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.obsalor.android.ui.norbenex.viewmodels.DailyPointsViewModel;
import com.obsalor.android.ui.norbenex.viewmodels.ProfileDailyPointsViewModel;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.StrafeNorbeNex;
import com.elrirel.android.models.User;

import account.CurrentUser;

import app.base.list.DataBindFragment;
import app.extensions.ObjectExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.profile.sports.LiveDataExtensionsKt;
import app.scores2.RemoteDataSource;
import app.util.AppUtils;
import app.util2.NumberUtils;

import java.util.List;

import kotlin.Lazy;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import norbenex.TableViewAdapter;

/**
 * Reads its arguments as a DailyPointsArgs through getArgumentData, which may return null.
 */
public final class DailyPointsRecapFragment extends DataBindFragment<DailyPointsRecapFragment.DailyPointsArgs> {
    /**
     * Shared instance that the static create method forwards to.
     */
    public static final DailyPointsRecapFragment.Companion Companion = new DailyPointsRecapFragment.Companion(null);
    /**
     * Each view is found by id on first access and then kept until the fragment has a new view,
     * when it is found again.
     */
    private final Lazy profileDailyPointsHeader$delegate;
    private final Lazy profileDailyPointsHeaderChevronView$delegate;
    private final Lazy tableView$delegate;
    private final Lazy progressView$delegate;
    private final Lazy emptyView$delegate;
    private final Lazy emptyTextView$delegate;
    /**
     * Set once in onCreate and read by every other method; each read throws
     * UninitializedPropertyAccessException while it is still null, so nothing that touches it may
     * run before onCreate.
     */
    private ProfileDailyPointsViewModel viewModelDailyPointsRecap;
    /**
     * Set in onCreate from the context handed to its callback, together with itemListener;
     * setupTableView and renderContent throw UninitializedPropertyAccessException if it was never
     * set.
     */
    private TableViewAdapter adapter;
    /**
     * Built in the constructor, so the same observer instance is ready when onActivityCreated
     * subscribes it to the status.
     */
    private final Observer<Resource.Status> statusObserver;
    /**
     * Created in the constructor because onCreate passes it to the adapter.
     */
    private final DailyPointsItemListener itemListener;

    public DailyPointsRecapFragment() {
        // Each lookup goes through requireView(), so reading any of these getters before the
        // fragment has a view throws IllegalStateException.
        this.profileDailyPointsHeader$delegate = lookup(new Function0<RelativeLayout>() {
            @Override
            public final RelativeLayout invoke() {
                return (RelativeLayout) DailyPointsRecapFragment.this.requireView().findViewById(2131363506);
            }
        });
        this.profileDailyPointsHeaderChevronView$delegate = lookup(new Function0<AppCompatImageView>() {
            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) DailyPointsRecapFragment.this.requireView().findViewById(2131363507);
            }
        });
        this.tableView$delegate = lookup(new Function0<TableView>() {
            @Override
            public final TableView invoke() {
                return (TableView) DailyPointsRecapFragment.this.requireView().findViewById(2131363932);
            }
        });
        this.progressView$delegate = lookup(new Function0<StrafeProgressView>() {
            @Override
            public final StrafeProgressView invoke() {
                return (StrafeProgressView) DailyPointsRecapFragment.this.requireView().findViewById(2131363557);
            }
        });
        this.emptyView$delegate = lookup(new Function0<LinearLayout>() {
            @Override
            public final LinearLayout invoke() {
                return (LinearLayout) DailyPointsRecapFragment.this.requireView().findViewById(2131362507);
            }
        });
        this.emptyTextView$delegate = lookup(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) DailyPointsRecapFragment.this.requireView().findViewById(2131362505);
            }
        });
        // Maps each load status to the screen: LOADING shows the spinner, DONE hides it and draws
        // the data, and any other status hides it and shows the empty message.
        this.statusObserver = new Observer<Resource.Status>() {
            @Override
            public void onChanged(Resource.Status it) {
                switch (it) {
                    case LOADING:
                        DailyPointsRecapFragment.this.setLoading(true);
                        break;
                    // setLoading(false) makes the table visible first; renderContent runs after it
                    // and may hide the table again for the empty view, so its decision is the one
                    // that sticks.
                    case DONE:
                        DailyPointsRecapFragment.this.setLoading(false);
                        DailyPointsRecapFragment.this.renderContent();
                        break;
                    default:
                        DailyPointsRecapFragment.this.setLoading(false);
                        DailyPointsRecapFragment.this.getEmptyView().setVisibility(View.VISIBLE);
                }

            }
        };
        this.itemListener = new DailyPointsItemListener();
    }

    private final RelativeLayout getProfileDailyPointsHeader() {
        Lazy delegate = this.profileDailyPointsHeader$delegate;
        return (RelativeLayout) delegate.getValue();
    }

    private final AppCompatImageView getProfileDailyPointsHeaderChevronView() {
        Lazy delegate = this.profileDailyPointsHeaderChevronView$delegate;
        return (AppCompatImageView) delegate.getValue();
    }

    private final TableView getTableView() {
        Lazy delegate = this.tableView$delegate;
        return (TableView) delegate.getValue();
    }

    private final StrafeProgressView getProgressView() {
        Lazy delegate = this.progressView$delegate;
        return (StrafeProgressView) delegate.getValue();
    }

    private final LinearLayout getEmptyView() {
        Lazy delegate = this.emptyView$delegate;
        return (LinearLayout) delegate.getValue();
    }

    private final AppCompatTextView getEmptyTextView() {
        Lazy delegate = this.emptyTextView$delegate;
        return (AppCompatTextView) delegate.getValue();
    }

    /**
     * Draws the loaded data: it first decides whether the header is a link, then either fills and
     * sizes the table or shows the empty view. Its only caller is statusObserver on DONE.
     */
    private final void renderContent() {
        // When getSafeContext gives null nothing is changed, and the views keep whatever they
        // showed before.
        Context context = this.getSafeContext();
        if (context != null) {
            // Stays 0 unless the table's layout params carry a width; it is used only as the first
            // fallback for parentWidth.
            int width = 0;
            DailyPointsViewModel rowsModel = this.viewModelDailyPointsRecap;
            if (rowsModel == null) {
                throw new UninitializedPropertyAccessException("viewModelDailyPointsRecap");
            }
            List rows = rowsModel.getRows();
            DailyPointsViewModel headersModel = this.viewModelDailyPointsRecap;
            if (headersModel == null) {
                throw new UninitializedPropertyAccessException("viewModelDailyPointsRecap");
            }
            List headers = headersModel.getDateHeaders();
            DailyPointsRecapFragment.DailyPointsArgs args = this.getArgumentData();
            // The me flag and the user both come from the arguments; the user is only passed on to
            // the header click listener.
            Boolean me = args != null ? args.me() : null;
            boolean isMe = me;
            args = this.getArgumentData();
            User user = args != null ? args.getUser() : null;
            // The header becomes a link with its chevron shown only on the user's own page and
            // only when there are rows. Otherwise the listener is removed and the chevron hidden,
            // so a link from an earlier render does not stay behind.
            if (isMe && !rows.isEmpty()) {
                ViewExtensionsKt.setOnClick(this.getProfileDailyPointsHeader(), new ProfileHeaderClickListener(user, this));
                this.getProfileDailyPointsHeaderChevronView().setVisibility(View.VISIBLE);
            } else {
                this.getProfileDailyPointsHeader().setOnClickListener(null);
                this.getProfileDailyPointsHeaderChevronView().setVisibility(View.GONE);
            }

            // The table needs both rows and date headers, since the headers set the column count;
            // if either list is empty, the empty view replaces the table.
            if (!rows.isEmpty() && !headers.isEmpty()) {
                this.getEmptyView().setVisibility(View.GONE);
                this.getTableView().setVisibility(View.VISIBLE);
                View parentView = this.getView();
                // Zero when the fragment has no view or the view has not been laid out yet, which
                // triggers the fallbacks below.
                int parentWidth = parentView != null ? parentView.getWidth() : 0;
                ViewGroup.LayoutParams tableLayoutParams = this.getTableView().getLayoutParams();
                if (tableLayoutParams != null) {
                    // Only a positive value is a fixed size; MATCH_PARENT and WRAP_CONTENT are
                    // negative and so fail the width > 0 test below.
                    width = tableLayoutParams.width;
                }

                int screenWidth = AppUtils.getScreenWidth(context);
                ViewGroup.LayoutParams layoutParams = this.getTableView().getLayoutParams();
                // Fall back to the table's own width, then to the screen width.
                if (parentWidth <= 0) {
                    if (width > 0) {
                        parentWidth = width;
                    } else {
                        parentWidth = screenWidth;
                    }
                }

                // Splits the width left after a reserved margin evenly over the date columns and
                // drops the remainder. For example, with parentWidth 1080, a margin of 40 after
                // NumberUtils.toDp and 7 headers, (1080 - 40) / 7 gives 148 and leaves 4 unused.
                // headers is non-empty here, so this never divides by zero.
                int columnWidth = (parentWidth - NumberUtils.toDp(AppUtils.getDimensionDp(context, 2131166004), context)) / headers.size();
                TableViewAdapter scoreAdapter = this.adapter;
                if (scoreAdapter == null) {
                    throw new UninitializedPropertyAccessException("adapter");
                }

                scoreAdapter.setColumnWidth(columnWidth);
                AbstractTableAdapter tableAdapter = this.adapter;
                if (tableAdapter == null) {
                    throw new UninitializedPropertyAccessException("adapter");
                }

                DailyPointsViewModel itemsModel = this.viewModelDailyPointsRecap;
                if (itemsModel == null) {
                    throw new UninitializedPropertyAccessException("viewModelDailyPointsRecap");
                }

                // Same call as headers above, read again from the view model.
                List dateHeaders = itemsModel.getDateHeaders();
                itemsModel = this.viewModelDailyPointsRecap;
                if (itemsModel == null) {
                    throw new UninitializedPropertyAccessException("viewModelDailyPointsRecap");
                }

                List sportSections = itemsModel.getSportSections();
                itemsModel = this.viewModelDailyPointsRecap;
                if (itemsModel == null) {
                    throw new UninitializedPropertyAccessException("viewModelDailyPointsRecap");
                }

                List cellRows = itemsModel.getRows();
                // In the TableView adapter the first list holds the column headers, the second the
                // row headers and the third the cells, so dates run across and sport sections run
                // down.
                tableAdapter.setAllItems(dateHeaders, sportSections, cellRows);
                // The table gets the same width the columns were computed from, so a fallback
                // width also applies to the table itself.
                layoutParams.width = parentWidth;
                this.getTableView().setLayoutParams(layoutParams);
            } else {
                // Also reached after an earlier render that showed a table, which is why the table
                // is hidden explicitly.
                this.getEmptyView().setVisibility(View.VISIBLE);
                this.getTableView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Swaps the table and the spinner. With show false the table is made visible whatever the
     * data, so the DONE branch follows it with renderContent to settle the final state.
     */
    private final void setLoading(boolean show) {
        if (show) {
            this.getTableView().setVisibility(View.GONE);
            this.getProgressView().setVisibility(View.VISIBLE);
        } else {
            this.getTableView().setVisibility(View.VISIBLE);
            this.getProgressView().setVisibility(View.GONE);
        }

    }

    /**
     * Sets up the table once the view exists and attaches the adapter; when getSafeContext is null
     * the whole setup is skipped and the table gets no adapter.
     */
    private final void setupTableView() {
        Context context = this.getSafeContext();
        if (context != null) {
            // Color 0 is fully transparent and selection colors are ignored, so tapping a cell
            // leaves no highlight.
            this.getTableView().setSelectedColor(0);
            this.getTableView().setUnSelectedColor(0);
            this.getTableView().setIgnoreSelectionColors(true);
            this.getTableView().setHasFixedWidth(true);
            TableView tableView = this.getTableView();
            TableViewAdapter scoreAdapter = this.adapter;
            if (scoreAdapter == null) {
                throw new UninitializedPropertyAccessException("adapter");
            } else {
                tableView.setAdapter(scoreAdapter);
            }
        }
    }

    /**
     * Sets the empty message from the arguments and then sets up the table; without arguments no
     * empty text is set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DailyPointsRecapFragment.DailyPointsArgs args = this.getArgumentData();
        if (args != null) {
            ObjectExtensionsKt.letIfNotNull(args, new Function1<DailyPointsRecapFragment.DailyPointsArgs, Unit>() {
                @Override
                public Unit invoke(DailyPointsRecapFragment.DailyPointsArgs it) {
                    // On the user's own page a fixed message is used; otherwise a format string is
                    // filled with the other user's name.
                    if (it.me()) {
                        DailyPointsRecapFragment.this.getEmptyTextView().setText(DailyPointsRecapFragment.this.getString(2131951672));
                    } else {
                        String name;
                        if (it.me()) {
                            name = DailyPointsRecapFragment.this.getString(2131951735);
                        } else {
                            // The user in the arguments must be non-null here, or getName throws
                            // NullPointerException.
                            name = it.getUser().getName();
                        }

                        String emptyMsg = DailyPointsRecapFragment.this.getString(2131951673, name);
                        DailyPointsRecapFragment.this.getEmptyTextView().setText(emptyMsg);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        // Runs even without arguments, since the table setup does not use them.
        this.setupTableView();
    }

    /**
     * Starts watching the load status and triggers a load; it needs the view model from onCreate,
     * or it throws UninitializedPropertyAccessException.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ProfileDailyPointsViewModel viewModel = this.viewModelDailyPointsRecap;
        if (viewModel == null) {
            throw new UninitializedPropertyAccessException("viewModelDailyPointsRecap");
        } else {
            // The subscription is made before loadData below, so statusObserver is already
            // registered when the load begins.
            LiveDataExtensionsKt.observeReset(viewModel.getStatus(), this, this.statusObserver);
            viewModel = this.viewModelDailyPointsRecap;
            if (viewModel == null) {
                throw new UninitializedPropertyAccessException("viewModelDailyPointsRecap");
            } else {
                viewModel.loadData();
            }
        }
    }

    /**
     * Creates the adapter, registers a reload on restore and builds the view model; it runs before
     * onViewCreated and onActivityCreated, which both depend on what it sets.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ObjectExtensionsKt.letIfNotNull(this.getContext(), new Function1<Context, Unit>() {
            @Override
            public Unit invoke(Context it) {
                DailyPointsRecapFragment.this.adapter = new TableViewAdapter(it, DailyPointsRecapFragment.this.itemListener);
                return Unit.INSTANCE;
            }
        });
        // The callback gets the arguments and a restore flag. On a restore it reloads only if the
        // view model already exists, so a restore that arrives before the view model is built
        // below does nothing.
        this.subscribe(new Function2<DailyPointsRecapFragment.DailyPointsArgs, Boolean, Unit>() {
            @Override
            public Unit invoke(DailyPointsRecapFragment.DailyPointsArgs resource, Boolean fromRestore) {
                if (fromRestore) {
                    if (DailyPointsRecapFragment.this.viewModelDailyPointsRecap != null) {
                        ProfileDailyPointsViewModel viewModel = DailyPointsRecapFragment.this.viewModelDailyPointsRecap;
                        if (viewModel == null) {
                            throw new UninitializedPropertyAccessException("viewModelDailyPointsRecap");
                        }

                        viewModel.loadData();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // Each value is read through its own getArgumentData call; missing arguments become a null
        // user and null limits for the view model.
        DailyPointsRecapFragment.DailyPointsArgs data = this.getArgumentData();
        User user = data != null ? data.getUser() : null;
        DailyPointsRecapFragment.DailyPointsArgs horizontalData = this.getArgumentData();
        Integer horizontalEntriesWanted = horizontalData != null ? horizontalData.getHorizontalLimit() : null;
        DailyPointsRecapFragment.DailyPointsArgs verticalData = this.getArgumentData();
        Integer verticalEntriesWanted = verticalData != null ? verticalData.getVerticalLimit() : null;
        Context context = this.requireActivity();
        // The view model is built only while the field is still null, so a repeat onCreate on the
        // same instance keeps the existing one.
        if (this.viewModelDailyPointsRecap == null) {
            Context applicationContext = context.getApplicationContext();
            RemoteDataSource remoteDataSource = new RemoteDataSource(applicationContext);
            CurrentUser currentUser = CurrentUser.getCurrentUser(context);
            // ViewModelProviders returns the view model already stored for this fragment when
            // there is one and only otherwise uses the factory. The data source, user and limits
            // passed here therefore take effect only on first creation.
            this.viewModelDailyPointsRecap = ViewModelProviders.of(this, new ProfileDailyPointsViewModel.Factory(remoteDataSource, currentUser, user, horizontalEntriesWanted, verticalEntriesWanted)).get(ProfileDailyPointsViewModel.class);
        }

    }

    /**
     * Inflates the layout without attaching it; the container only supplies layout params, and the
     * fragment system attaches the returned view.
     */
    @Override
    public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
        return infl.inflate(2131558820, container, false);
    }

    /**
     * Fragment arguments: the user, a type, optional horizontal and vertical limits and the me
     * flag. They are Parcelable so they can be stored in the arguments bundle and restored.
     */
    public static final class DailyPointsArgs implements Parcelable {
        private final User user;
        private final StrafeNorbeNex.Type type;
        /**
         * Null means no limit was given; writeToParcel writes a presence flag so that null stays
         * distinct from every number.
         */
        private final Integer horizontalLimit;
        private final Integer verticalLimit;
        private final boolean me;
        /**
         * Rebuilds the arguments from a parcel when they are restored.
         */
        public static final Parcelable.Creator<DailyPointsRecapFragment.DailyPointsArgs> CREATOR = new DailyPointsRecapFragment.DailyPointsArgs.DailyPointsArgsCreator();

        public DailyPointsArgs(User user, StrafeNorbeNex.Type type, Integer horizontalLimit, Integer verticalLimit, boolean me) {
            this.user = user;
            this.type = type;
            this.horizontalLimit = horizontalLimit;
            this.verticalLimit = verticalLimit;
            this.me = me;
        }

        public final Integer getHorizontalLimit() {
            return this.horizontalLimit;
        }

        public final boolean me() {
            return this.me;
        }

        public final User getUser() {
            return this.user;
        }

        public final Integer getVerticalLimit() {
            return this.verticalLimit;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        /**
         * Compares all five fields, the enum type by identity and the nullable ones with a
         * null-aware equality.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DailyPointsRecapFragment.DailyPointsArgs)) {
                return false;
            } else {
                DailyPointsRecapFragment.DailyPointsArgs that = (DailyPointsRecapFragment.DailyPointsArgs) other;
                if (!Intrinsics.areEqual(this.user, that.user)) {
                    return false;
                } else if (this.type != that.type) {
                    return false;
                } else if (!Intrinsics.areEqual(this.horizontalLimit, that.horizontalLimit)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.verticalLimit, that.verticalLimit)) {
                    return false;
                } else {
                    return this.me == that.me;
                }
            }
        }

        /**
         * Mixes the five fields in the same order as equals, multiplying by 31 between them; a
         * null limit adds 0 and me adds 1 or 0, so equal arguments give equal hashes.
         */
        @Override
        public int hashCode() {
            int result = this.user.hashCode();
            result = (result * 31 + this.type.hashCode()) * 31;
            Integer horizontal = this.horizontalLimit;
            result = (result + (horizontal != null ? horizontal.hashCode() : 0)) * 31;
            Integer vertical = this.verticalLimit;
            result = (result + (vertical != null ? vertical.hashCode() : 0)) * 31;
            return result + (this.me ? 1 : 0);
        }

        @Override
        public String toString() {
            return "DataBindModel(user=" + this.user + ", type=" + this.type + ", horizontalLimit=" + this.horizontalLimit + ", verticalLimit=" + this.verticalLimit + ", me=" + this.me + ")";
        }

        /**
         * Writes user, the type's name, each limit as a presence flag followed by its value when
         * present, then me as 1 or 0; createFromParcel must read in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(this.user, flags);
            out.writeString(this.type.name());
            Integer horizontal = this.horizontalLimit;
            // For example, a horizontal limit of 5 writes 1 then 5, while null writes only 0.
            if (horizontal == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(horizontal.intValue());
            }

            Integer vertical = this.verticalLimit;
            if (vertical == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(vertical.intValue());
            }

            out.writeInt(this.me ? 1 : 0);
        }

        public static final class DailyPointsArgsCreator implements Parcelable.Creator<DailyPointsRecapFragment.DailyPointsArgs> {
            @Override
            public final DailyPointsRecapFragment.DailyPointsArgs createFromParcel(Parcel parcel) {
                User user = (User) parcel.readParcelable(DailyPointsRecapFragment.DailyPointsArgs.class.getClassLoader());
                // The type is carried as its enum name; a name that matches no constant makes
                // valueOf throw IllegalArgumentException.
                StrafeNorbeNex.Type type = StrafeNorbeNex.Type.valueOf(parcel.readString());
                // Reads the presence flag first and reads a value only when the flag is nonzero,
                // mirroring writeToParcel.
                Integer horizontalLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer verticalLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // me is the last int written, so it is read last; any nonzero value counts as
                // true.
                return new DailyPointsRecapFragment.DailyPointsArgs(user, type, horizontalLimit, verticalLimit, parcel.readInt() != 0);
            }

            @Override
            public final DailyPointsRecapFragment.DailyPointsArgs[] newArray(int size) {
                return new DailyPointsRecapFragment.DailyPointsArgs[size];
            }
        }
    }

    /** Companion.create in the static form Kotlin callers (ProfileInnerFragment) can reach. */
    public static DailyPointsRecapFragment create(User user, StrafeNorbeNex.Type type, Integer horizontalLimit, Integer verticalLimit, boolean me) {
        return Companion.create(user, type, horizontalLimit, verticalLimit, me);
    }

    /**
     * Holds create, which builds the fragment with its arguments attached instead of calling the
     * constructor bare.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor taking an unused marker; it only delegates to the private one and is
         * what builds the Companion field above.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Wraps the five values in a DailyPointsArgs and returns the fragment produced by
         * attaching them to a new instance through ARGS_HELPER.
         */
        public final DailyPointsRecapFragment create(User user, StrafeNorbeNex.Type type, Integer horizontalLimit, Integer verticalLimit, boolean me) {
            return DataBindFragment.ARGS_HELPER.attach(new DailyPointsRecapFragment(), new DailyPointsRecapFragment.DailyPointsArgs(user, type, horizontalLimit, verticalLimit, me));
        }
    }
}

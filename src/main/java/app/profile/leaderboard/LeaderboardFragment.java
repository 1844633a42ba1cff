/*
 * Hosts a leaderboard screen made of a toolbar, whose navigation button goes back, and a container
 * that receives a LeaderboardFragment2 list. Callers build it through newInstance, which packs
 * user id, leaderboard info, division and period into a Parcelable DataBindModel attached to the
 * new fragment. DataBindFragment later hands that model to the subscribe callback registered in
 * onViewCreated, which sets the title and places the list. The toolbar views are resolved lazily
 * from the inflated view, so they can only be read once a view exists.
 */
package app.profile.leaderboard;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;

import app.base.list.DataBindFragment;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.elrirel.android.models.Period;
import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.StrafeScoreLeaderboardInfo;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardFragment extends DataBindFragment<LeaderboardFragment.DataBindModel> {
    public static final Companion Companion = new Companion(null);

    /**
     * Delegates to Companion.newInstance, which throws if info, division or period is null.
     */
    public static LeaderboardFragment newInstance(long userId, StrafeScoreLeaderboardInfo leaderboardInfo, StrafeScoreDivision division, Period period) {
        return Companion.newInstance(userId, leaderboardInfo, division, period);
    }
    /**
     * Lazy holders for the toolbar and its title view, read only through getToolbar and
     * getToolbarTitle.
     */
    private final Lazy toolbar$delegate;
    private final Lazy toolbarTitle$delegate;

    /**
     * Immutable argument bundle for the fragment; equals and hashCode cover all four fields, so
     * two models with the same user, info, division and period compare equal.
     */
    public static final class DataBindModel implements Parcelable {
        public static final Creator<DataBindModel> CREATOR = new DataBindModelCreator();

        private final StrafeScoreDivision division;

        private final StrafeScoreLeaderboardInfo info;

        private final Period period;

        private final long userId;

        public static final class DataBindModelCreator implements Creator<DataBindModel> {
            /**
             * Reads fields in exactly the order writeToParcel writes them (long userId, then info,
             * division, period); changing one side without the other corrupts the restored model.
             * A null Parcelable read back makes the constructor throw.
             */
            public final DataBindModel createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DataBindModel(parcel.readLong(),
                        (StrafeScoreLeaderboardInfo) parcel.readParcelable(DataBindModel.class.getClassLoader()),
                        (StrafeScoreDivision) parcel.readParcelable(DataBindModel.class.getClassLoader()),
                        (Period) parcel.readParcelable(DataBindModel.class.getClassLoader()));
            }

            public final DataBindModel[] newArray(int i) {
                return new DataBindModel[i];
            }
        }

        /**
         * info, division and period must be non-null and a null throws at once; userId is a
         * primitive long and needs no check.
         */
        public DataBindModel(long userId, StrafeScoreLeaderboardInfo info, StrafeScoreDivision division, Period period) {
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(division, "division");
            Intrinsics.checkNotNullParameter(period, "period");
            this.userId = userId;
            this.info = info;
            this.division = division;
            this.period = period;
        }

        public final StrafeScoreDivision getDivision() {
            return this.division;
        }

        public final StrafeScoreLeaderboardInfo getInfo() {
            return this.info;
        }

        public final Period getPeriod() {
            return this.period;
        }

        public final long getUserId() {
            return this.userId;
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DataBindModel)) {
                return false;
            }
            DataBindModel dataBindModel = (DataBindModel) obj;
            return this.userId == dataBindModel.userId && Intrinsics.areEqual(this.info, dataBindModel.info) && Intrinsics.areEqual(this.division, dataBindModel.division) && Intrinsics.areEqual(this.period, dataBindModel.period);
        }

        public int hashCode() {
            // Folds the fields with multiplier 31 in the same order equals compares them; for
            // example userId 1 with every object hash 0 gives ((1*31)*31)*31 = 29791.
            return (((((Long.hashCode(this.userId) * 31) + this.info.hashCode()) * 31) + this.division.hashCode()) * 31) + this.period.hashCode();
        }

        public String toString() {
            return "DataBindModel(userId=" + this.userId + ", info=" + this.info + ", division=" + this.division + ", period=" + this.period + ")";
        }

        /**
         * The flags are passed through to each nested Parcelable, and the write order here is the
         * contract createFromParcel relies on.
         */
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeLong(this.userId);
            parcel.writeParcelable(this.info, i);
            parcel.writeParcelable(this.division, i);
            parcel.writeParcelable(this.period, i);
        }
    }

    /**
     * Navigation-button handler that takes the fragment explicitly so the listener lambda can call
     * it, delegating to the host activity's back handling.
     */
    private static final void onNavigationClick(LeaderboardFragment leaderboardFragment, View view) {
        Intrinsics.checkNotNullParameter(leaderboardFragment, "this$0");
        // If getActivity() returns null, the click does nothing.
        ComponentActivity activity = leaderboardFragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "infl");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here would add it twice.
        View inflate = layoutInflater.inflate(2131558853, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "infl.inflate(R.layout.fr…tainer, container, false)");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getToolbar() resolves through requireView(), which works here because onViewCreated runs
        // after onCreateView has returned the view.
        getToolbar().setNavigationOnClickListener(view1 -> onNavigationClick(this, view1));
        // Once the model is bound, show the leaderboard list in the container; friends divisions also retitle the toolbar.
        subscribe((Function2<? super DataBindModel, ? super Boolean, Unit>) (data, z) -> {
            // The Boolean argument is ignored; only the model decides what is shown.
            Intrinsics.checkNotNullParameter(data, "data");
            // Non-friends divisions keep whatever title the layout supplies.
            if (data.getDivision().isFriends()) {
                getToolbarTitle().setText(getString(2131953522));
            }
            // The list fragment receives each model field unchanged, plus a fixed first argument
            // of 0.
            LeaderboardFragment2 listFragment = LeaderboardFragment2.Companion.newInstance(0, data.getUserId(), data.getInfo(), data.getDivision(), data.getPeriod());
            // replace rather than add, so a repeated callback swaps in a fresh list instead of
            // stacking a second one; commit is asynchronous, so the child is attached on a later
            // pass of the main thread.
            getChildFragmentManager().beginTransaction().replace(2131362483, listFragment).commit();
            return Unit.INSTANCE;
        });
    }

    /**
     * Holds the factory; the constructor taking DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Null checks fail at the call site rather than later, when the model is read back.
         * ARGS_HELPER.attach joins the new fragment with its DataBindModel, and its result is
         * returned directly.
         */
        public final LeaderboardFragment newInstance(long j, StrafeScoreLeaderboardInfo strafeScoreLeaderboardInfo, StrafeScoreDivision strafeScoreDivision, Period period) {
            Intrinsics.checkNotNullParameter(strafeScoreLeaderboardInfo, "info");
            Intrinsics.checkNotNullParameter(strafeScoreDivision, "division");
            Intrinsics.checkNotNullParameter(period, "period");
            return DataBindFragment.ARGS_HELPER.attach(new LeaderboardFragment(), new DataBindModel(j, strafeScoreLeaderboardInfo, strafeScoreDivision, period));
        }
    }

    public LeaderboardFragment() {
        // Views are looked up on first access, not here, because no view exists while the fragment
        // is being constructed. The found view is reused until the fragment has a new one.
        this.toolbar$delegate = lookup(() -> (Toolbar) requireView().findViewById(2131364033));
        this.toolbarTitle$delegate = lookup(() -> (ToolbarTextView) requireView().findViewById(2131364043));
    }

    /**
     * Throws through requireView if read before a view exists, and fails the non-null check if the
     * id is not found in the view; the found view is then cast to Toolbar.
     */
    private final Toolbar getToolbar() {
        Object value = this.toolbar$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbar>(...)");
        return (Toolbar) value;
    }

    /**
     * Same rules as getToolbar, for the title view that friends divisions retitle.
     */
    private final ToolbarTextView getToolbarTitle() {
        Object value = this.toolbarTitle$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-toolbarTitle>(...)");
        return (ToolbarTextView) value;
    }
}

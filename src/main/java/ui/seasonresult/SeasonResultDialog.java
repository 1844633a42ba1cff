/*
 * Shows a full-screen dialog that lists end-of-period season results and reports which division
 * the user taps. onCreateView inflates the layout, and each view is found lazily through
 * requireView the first time it is read, so no view getter may run before the view exists.
 * onViewCreated takes the host activity as Listener when it implements it, builds the adapter with
 * the division-click handler, and observes the listener's UpdateViewModel. Each Resource that
 * arrives updates the period text and the adapter's list through seasonResultDetailsChanged. A tap
 * on a division or on the root dismisses the dialog, and a division tap also sends the division
 * and sport ids to the listener.
 */
package ui.seasonresult;

import app.dialogs.BaseDialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.SeasonResultAdapter;

import app.extensions.ViewExtensionsKt;
import app.update.UpdateViewModel;
import app.util.AppUtils;
import app.util.TimeUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.Period;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.StrafeScoreDivision;
import com.elrirel.android.models.StrafeScoreLeaderboardEntry;
import com.elrirel.android.models.update.StrafeScoreUpdate;
import com.elrirel.android.models.update.Update;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeasonResultDialog extends BaseDialogFragment {
    /**
     * Holds the newInstance factory; its public constructor ignores the marker argument and only
     * delegates to the private one.
     */
    public static final SeasonResultDialog.Companion Companion = new SeasonResultDialog.Companion((DefaultConstructorMarker) null);

    /**
     * Companion.newInstance in the static form Kotlin callers can reach.
     */
    public static SeasonResultDialog newInstance() {
        return Companion.newInstance();
    }
    /**
     * Set in onViewCreated from the host activity; it stays null when the host does not implement
     * Listener, and both the observer setup and the click forwarding then skip it.
     */
    private SeasonResultDialog.Listener listener;
    /**
     * Created in onViewCreated; seasonResultDetailsChanged throws if it is read while still null.
     */
    private SeasonResultAdapter adapter;
    /**
     * Each Lazy holds a lookup that runs requireView().findViewById on the first getValue and
     * keeps the result, so reading one before onCreateView has returned a view throws from
     * requireView.
     */
    private final Lazy dialogSeasonResultRoot$delegate;
    private final Lazy topGuideline$delegate;
    private final Lazy middleGuideline$delegate;
    private final Lazy bottomGuideline$delegate;
    private final Lazy endGuideline$delegate;
    private final Lazy startGuideline$delegate;
    private final Lazy seasonResultTitle$delegate;
    private final Lazy seasonResultPeriod$delegate;
    private final Lazy seasonResultDivider$delegate;
    private final Lazy seasonResultList$delegate;
    /**
     * Built once in the constructor and handed to the adapter each time onViewCreated creates one.
     */
    private final SeasonResultAdapter.OnDivisionClickListener adapterListener;

    public SeasonResultDialog() {
        final class SeasonResultRootLookup extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
            SeasonResultRootLookup() {
                super(0);
            }

            @Override
            public final ConstraintLayout invoke() {
                // The cast decides the view type; if the id points at a view of another type, the
                // cast throws on first access.
                return (ConstraintLayout) requireView().findViewById(R.id.dialog_season_result_root);
            }
        }
        this.dialogSeasonResultRoot$delegate = LazyKt.lazy(new SeasonResultRootLookup());
        final class TopGuidelineLookup extends Lambda<Guideline> implements Function0<Guideline> {
            TopGuidelineLookup() {
                super(0);
            }

            @Override
            public final Guideline invoke() {
                return (Guideline) requireView().findViewById(R.id.top_guideline);
            }
        }
        this.topGuideline$delegate = LazyKt.lazy(new TopGuidelineLookup());
        final class MiddleGuidelineLookup extends Lambda<Guideline> implements Function0<Guideline> {
            MiddleGuidelineLookup() {
                super(0);
            }

            @Override
            public final Guideline invoke() {
                return (Guideline) requireView().findViewById(R.id.middle_guideline);
            }
        }
        this.middleGuideline$delegate = LazyKt.lazy(new MiddleGuidelineLookup());
        final class BottomGuidelineLookup extends Lambda<Guideline> implements Function0<Guideline> {
            BottomGuidelineLookup() {
                super(0);
            }

            @Override
            public final Guideline invoke() {
                return (Guideline) requireView().findViewById(R.id.bottom_guideline);
            }
        }
        this.bottomGuideline$delegate = LazyKt.lazy(new BottomGuidelineLookup());
        final class EndGuidelineLookup extends Lambda<Guideline> implements Function0<Guideline> {
            EndGuidelineLookup() {
                super(0);
            }

            @Override
            public final Guideline invoke() {
                return (Guideline) requireView().findViewById(R.id.end_guideline);
            }
        }
        this.endGuideline$delegate = LazyKt.lazy(new EndGuidelineLookup());
        final class StartGuidelineLookup extends Lambda<Guideline> implements Function0<Guideline> {
            StartGuidelineLookup() {
                super(0);
            }

            @Override
            public final Guideline invoke() {
                return (Guideline) requireView().findViewById(R.id.start_guideline);
            }
        }
        this.startGuideline$delegate = LazyKt.lazy(new StartGuidelineLookup());
        final class SeasonTitleLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
            SeasonTitleLookup() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) requireView().findViewById(R.id.seasonResultTitle);
            }
        }
        this.seasonResultTitle$delegate = LazyKt.lazy(new SeasonTitleLookup());
        final class SeasonPeriodLookup extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
            SeasonPeriodLookup() {
                super(0);
            }

            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) requireView().findViewById(R.id.period);
            }
        }
        this.seasonResultPeriod$delegate = LazyKt.lazy(new SeasonPeriodLookup());
        final class DividerLookup extends Lambda<DividerView> implements Function0<DividerView> {
            DividerLookup() {
                super(0);
            }

            @Override
            public final DividerView invoke() {
                return (DividerView) requireView().findViewById(R.id.divider);
            }
        }
        this.seasonResultDivider$delegate = LazyKt.lazy(new DividerLookup());
        final class SeasonResultListLookup extends Lambda<RecyclerView> implements Function0<RecyclerView> {
            SeasonResultListLookup() {
                super(0);
            }

            @Override
            public final RecyclerView invoke() {
                return (RecyclerView) requireView().findViewById(R.id.seasonResultList);
            }
        }
        this.seasonResultList$delegate = LazyKt.lazy(new SeasonResultListLookup());
        this.adapterListener = new SeasonResultAdapter.OnDivisionClickListener() {
            @Override
            public void onDivisionClick(StrafeScoreDivision division, Sport sport) {
                // Taps with a null division or sport are ignored. Otherwise dismiss() runs first, and
                // the listener, if any, then gets both ids.
                if (division != null && sport != null) {
                    SeasonResultDialog.this.dismiss();
                    // The listener is read after dismiss() has been called, so it is whatever
                    // onViewCreated last stored.
                    SeasonResultDialog.Listener currentListener = SeasonResultDialog.this.listener;
                    if (currentListener != null) {
                        // Only the two int ids leave the dialog; the division and sport objects do
                        // not.
                        currentListener.onDivisionSelected(division.getId(), sport.getId());
                    }
                }

            }
        };
    }

    private final ConstraintLayout getDialogSeasonResultRoot() {
        // The first call runs the root lookup, and later calls return the same stored view.
        Object value = this.dialogSeasonResultRoot$delegate.getValue();
        // Throws when the lookup gave null, such as when the id is not in the inflated layout.
        Intrinsics.checkNotNullExpressionValue(value, "<get-dialogSeasonResultRoot>(...)");
        return (ConstraintLayout) value;
    }


    private final RecyclerView getSeasonResultList() {
        // Same lazy rule as the root getter: one lookup, then the stored RecyclerView, with a
        // throw on null.
        Object value = this.seasonResultList$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-seasonResultList>(...)");
        return (RecyclerView) value;
    }

    private final AppCompatTextView getSeasonResultPeriod() {
        Object value = this.seasonResultPeriod$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-seasonResultPeriod>(...)");
        return (AppCompatTextView) value;
    }

    /**
     * Handles one Resource from the results observer. Nothing changes unless the Update carries a
     * non-empty end-of-period list; in that case the first entry's period sets the date-range text
     * and the whole list goes to the adapter.
     */
    private static final void seasonResultDetailsChanged(View view, final SeasonResultDialog dialog, Resource it) {
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Update update = (Update) it.getData();
        // A missing Update or a missing list counts as size 0, which skips every update, so the
        // text and list shown before stay as they are.
        List data = update != null ? update.getEndOfPeriod() : null;
        int dataSize = data != null ? data.size() : 0;
        if (dataSize > 0) {
            // Only the first StrafeScoreUpdate supplies the period; a missing entry or period
            // leaves period null, and formatDateRange then gets null for both dates.
            StrafeScoreUpdate firstItem = data != null ? (StrafeScoreUpdate) data.get(0) : null;
            Period period = null;
            StrafeScoreLeaderboardEntry entry = firstItem != null ? firstItem.getEntry() : null;
            if (entry != null) {
                period = entry.getPeriod();
            }

            String dateRange = TimeUtils.formatDateRange(view.getContext(), period != null ? period.getStartDate() : null, period != null ? period.getEndDate() : null);
            dialog.getSeasonResultPeriod().setText(dateRange);
            ListAdapter listAdapter = dialog.adapter;
            if (listAdapter == null) {
                // This call throws, so the null assignment below is never reached. onViewCreated creates the
                // adapter before registering this observer.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                listAdapter = null;
            }

            // The list is read again from it.getData() instead of reusing data; both reads come
            // from the same Resource.
            Update latestUpdate = (Update) it.getData();
            List endOfPeriod = latestUpdate != null ? latestUpdate.getEndOfPeriod() : null;
            // ListAdapter.submitList compares the new list with the current one before it updates
            // the rows.
            listAdapter.submitList(endOfPeriod);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() and getWindow() may both return null, so the window is sized only when both
        // exist.
        Dialog dialog = getDialog();
        Window dialogWindow = dialog != null ? dialog.getWindow() : null;
        if (dialogWindow != null) {
            // The width and height come from AppUtils screen sizes, and ColorDrawable(0) gives a
            // transparent background, so only the inflated layout is drawn.
            dialogWindow.setLayout(AppUtils.getScreenWidth(dialogWindow.getContext()), AppUtils.getScreenHeight(dialogWindow.getContext()));
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        androidx.fragment.app.FragmentActivity host = getActivity();
        // The listener is set only when the getActivity() result implements Listener. Without it, no
        // results are observed and a division tap only calls dismiss().
        this.listener = host instanceof SeasonResultDialog.Listener ? (SeasonResultDialog.Listener) host : null;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The adapter has to exist before the observer is registered below, because
        // seasonResultDetailsChanged reads it on every emission.
        this.adapter = new SeasonResultAdapter(context, this.adapterListener);
        this.getSeasonResultList().setAdapter(this.adapter);
        // A vertical LinearLayoutManager on the view's context stacks one row per division.
        this.getSeasonResultList().setLayoutManager(new LinearLayoutManager(view.getContext()));
        SeasonResultDialog.Listener currentListener = this.listener;
        if (currentListener != null) {
            // getResults may return null, and then nothing is observed and the list stays empty.
            UpdateViewModel results = currentListener.getResults();
            if (results != null) {
                // Passes this fragment and a callback that sends each Resource to
                // seasonResultDetailsChanged together with the view created here.
                results.observe(this, resource -> seasonResultDetailsChanged(view, this, resource));
            }
        }

        // A tap anywhere on the root calls dismiss().
        ViewExtensionsKt.setOnClick(this.getDialogSeasonResultRoot(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SeasonResultDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot true, inflate returns container itself when container is non-null, and
        // the inflated layout root when container is null.
        return inflater.inflate(R.layout.dialog_season_result, container, true);
    }

    public interface Listener {
        /**
         * Called after dismiss() with the ids of the tapped division and its sport.
         */
        void onDivisionSelected(int divisionId, int sportId);

        /**
         * Source of the results; a null return means the dialog never fills its list or period
         * text.
         */
        UpdateViewModel getResults();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SeasonResultDialog newInstance() {
            // The arguments bundle is empty and is passed to setArguments as is.
            Bundle args = new Bundle();
            // The dialog is created with the no-argument constructor, so all views and the adapter
            // are set up later, in onCreateView and onViewCreated.
            SeasonResultDialog fragment = new SeasonResultDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }
}

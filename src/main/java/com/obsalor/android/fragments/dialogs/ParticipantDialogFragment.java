/*
 * Lists teams or players in a bottom sheet through a RecyclerView backed by an EntityAdapter.
 * newInstance stores the list and a header label in fields. onCreateDialog builds the adapter with
 * the current participant callback, logs a screen view to Google Analytics and fills the list. It
 * also hooks a hide callback onto the sheet, so dragging the sheet away dismisses the fragment.
 * The data is not put in the arguments, so the list is empty after recreation.
 */
package com.obsalor.android.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obsalor.android.R;
import com.obsalor.android.StrafeApplication;
import com.obsalor.android.adapters.entities.EntityAdapter;
import com.obsalor.android.ui.dialogs.views.WrapLinearLayoutManager;
import com.elrirel.android.models.TeamOrPlayerEntity;

import java.util.ArrayList;
import java.util.List;

public class ParticipantDialogFragment extends BottomSheetDialogFragment {

    private static final String ARGUMENT_LABEL = "argument_label";
    private static final String ARGUMENT_COLLECTION = "argument_collection";

    private int headerLabel;
    /**
     * Starts as an empty list, so the adapter gets an empty list rather than null when setData was
     * never called; setData stores the caller's reference as given.
     */
    private List<TeamOrPlayerEntity> items = new ArrayList<>();

    private EntityAdapter mAdapter;

    private EntityAdapter.Callback mParticipantsCallback;

    public static ParticipantDialogFragment newInstance(int headerLabel, List<TeamOrPlayerEntity> items) {
        ParticipantDialogFragment fragment = new ParticipantDialogFragment();
        fragment.setData(items);
        fragment.setLabel(headerLabel);

        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        Context context = dialog.getContext();

        View view = View.inflate(context, R.layout.dialog_participants, null);

        // Takes whatever callback setCallback has stored so far; a later setCallback reaches this
        // adapter through its mAdapter check.
        mAdapter = new EntityAdapter(context, false, mParticipantsCallback);

        Tracker tracker = StrafeApplication.getTracker();
        // The screen name is set on the shared tracker before the screen-view hit is built and
        // sent, so the hit is recorded under that name.
        tracker.setScreenName("tournament-all-participants");

        HitBuilders.ScreenViewBuilder toSend = new HitBuilders.ScreenViewBuilder();
        tracker.send(toSend.build());

        // Sets the local dispatch period to 2 seconds and dispatches queued hits right away.
        GoogleAnalytics.getInstance(getActivity()).setLocalDispatchPeriod(2);
        GoogleAnalytics.getInstance(getActivity()).dispatchLocalHits();

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new WrapLinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);

        // Items are handed over after the adapter is attached to the RecyclerView.
        mAdapter.setItems(items);

        dialog.setContentView(view);

        // The view has a parent only after setContentView has placed it in the sheet container
        // inside a CoordinatorLayout, so this must follow that call.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        return dialog;
    }

    /**
     * Dismisses the fragment once the sheet reaches STATE_HIDDEN; slide offsets are ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback
            = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Safe to call before or after the dialog is built: it updates the field, and it also updates
     * the adapter when the adapter already exists.
     */
    public void setCallback(EntityAdapter.Callback callback) {
        mParticipantsCallback = callback;

        if (mAdapter != null) {
            mAdapter.setCallback(callback);
        }
    }

    /**
     * Only replaces the field, so it takes effect only if called before onCreateDialog hands the
     * items to the adapter.
     */
    public void setData(List<TeamOrPlayerEntity> data) {
        items = data;
    }

    public void setLabel(int label) {
        headerLabel = label;
    }
}

/*
 * Presents a bottom sheet with two rows, share and report, and hands each tap back to the host
 * through OnEventClickListener. newInstance packs an id and a url into the arguments.
 * onCreateDialog inflates the layout, adds both rows to its inner LinearLayout and sets it as the
 * dialog content. It then hooks a callback onto the sheet's BottomSheetBehavior so that hiding the
 * sheet dismisses the fragment, and onViewCreated slides the view into place. The listener is kept
 * only in a field, so it must be set again after recreation.
 */
package com.obsalor.android.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.views.IconTitleListItemNew;
import com.elrirel.android.Constants;

public class FeedBottomSheet extends BottomSheetDialogFragment {

    public static final int CLICKED_REPORT = 1;
    public static final int CLICKED_SHARE = 2;

    private OnEventClickListener mOnEventListener;

    /**
     * Dismisses the fragment once the sheet reaches STATE_HIDDEN, so dragging the sheet away also
     * closes the dialog fragment; slide progress is ignored.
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
     * The id and url go into the arguments bundle under the keys "id" and "url", which the
     * framework restores when it recreates the fragment.
     */
    public static FeedBottomSheet newInstance(String id, String url) {
        FeedBottomSheet fragment = new FeedBottomSheet();

        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("url", url);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Held only in a field, so it is not restored after recreation; each row's click handler
     * checks it for null before calling it.
     */
    public void setOnActionListener(OnEventClickListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment's own onCreateDialog returning a
        // BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        Context context = dialog.getContext();

        // Inflated with no parent; the dialog attaches it later through setContentView.
        View contentView = View.inflate(context, R.layout.bottom_sheet, null);
        LinearLayout inner = (LinearLayout) contentView.findViewById(R.id.bottom_sheet_inner);

        getArguments().getString("id");
        getArguments().getString("url");

        IconTitleListItemNew share = new IconTitleListItemNew(context);
        share.setTitle(getString(R.string.share));
        share.setIcon(R.drawable.ic_share_black_24dp);
        // Dismisses first, then notifies the listener if one is set; the report row below follows
        // the same order.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (mOnEventListener != null) {
                    mOnEventListener.onShareClicked();
                }
            }
        });

        inner.addView(share);

        IconTitleListItemNew report = new IconTitleListItemNew(context);
        report.setTitle(getString(R.string.report));
        report.setIcon(R.drawable.ic_error_red_700_24dp);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (mOnEventListener != null) {
                    mOnEventListener.onReportClicked();
                }
            }
        });

        inner.addView(report);

        dialog.setContentView(contentView);

        // contentView gets a parent only after setContentView has wrapped it in the sheet
        // container inside a CoordinatorLayout, so this lookup and cast must come after that call.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Only a BottomSheetBehavior gets the hide callback; any other behavior is left untouched.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first call moves the view 1000 px down in zero time, and the second moves it back up
        // by 1000 px over 500 ms with the shared entry interpolator, so the sheet slides in from
        // below.
        view.animate().yBy(1000).setDuration(0).start();
        view.animate().yBy(-1000).setDuration(500).setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN).start();
    }

    private StrafeActivity getStrafeActivity() {
        return (StrafeActivity) getActivity();
    }

    /**
     * Host callbacks for the two rows; each is invoked only after the sheet has been dismissed.
     */
    public interface OnEventClickListener {

        public void onReportClicked();
        public void onShareClicked();
    }
}

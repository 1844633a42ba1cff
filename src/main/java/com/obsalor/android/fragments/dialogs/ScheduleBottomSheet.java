/*
 * Shows a bottom sheet of actions for one schedule match: vote for the home side, vote for the
 * away side, toggle notifications and open the match's first path entry. newInstance fills the
 * fields and setOnActionListener supplies the listener. onCreateDialog then builds one
 * IconTitleListItemNew row per action from that state. Using a row dismisses the sheet, and the
 * notification and tournament rows then forward to OnEventClickListener. Swiping the sheet hidden
 * also dismisses it through a BottomSheetBehavior callback, and onViewCreated slides the content
 * up from below.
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
import com.elrirel.android.interfaces.StrafeCallback;
import com.elrirel.android.models.PathSegment;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.UserVoteResultObject;

public class ScheduleBottomSheet extends BottomSheetDialogFragment {

    private ScheduleMatchItem mMatch;
    /**
     * -1 stays until setAdapterPosition is called, and the value is passed unchanged to every row.
     */
    private int mAdapterPosition = -1;
    private boolean mNotificationsOn = false;

    /**
     * The listener is read in two ways. The vote rows get the reference when the dialog is built,
     * so it must be set before onCreateDialog runs. The notification and tournament handlers read
     * this field at click time.
     */
    private OnEventClickListener mOnEventListener;

    /**
     * The values are stored in fields, not in fragment arguments. When mMatch is null, the sheet
     * dismisses itself in onCreateDialog instead of showing rows.
     */
    public static ScheduleBottomSheet newInstance(ScheduleMatchItem match, int adapterPosition, boolean notificationsOn) {
        ScheduleBottomSheet fragment = new ScheduleBottomSheet();
        fragment.setMatch(match);
        fragment.setAdapterPosition(adapterPosition);
        fragment.setState(notificationsOn);
        return fragment;
    }

    public void setOnActionListener(OnEventClickListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Context context = dialog.getContext();
        View contentView = View.inflate(context, R.layout.bottom_sheet, null);
        LinearLayout inner = (LinearLayout) contentView.findViewById(R.id.bottom_sheet_inner);

        if(mMatch != null) {

            int notifOn = R.drawable.ic_push_on_dark;
            int notifOff = R.drawable.ic_push_off_dark;

            int notifTextOn = R.string.notifications_enable;
            int notifTextOff = R.string.notifications_disable;

            IconTitleListItemNew voteHome = new IconTitleListItemNew(context);
            // true selects the home side, and the callback closes the sheet once the vote row
            // reports it is done.
            voteHome.setupVoteForSide(mMatch, true, new StrafeCallback() {
                @Override
                public void onDone() {
                    dismiss();
                }
            });
            // Voting is enabled only when both sides are present, the match is votable and
            // isLiveWithinLimit holds. The away row repeats the same test.
            voteHome.setEnabled(mMatch.getHome() != null && mMatch.getAway() != null && mMatch.getVotable() && mMatch.isLiveWithinLimit());
            voteHome.setOnEventListener(mOnEventListener);
            voteHome.setAdapterPosition(mAdapterPosition);
            inner.addView(voteHome);

            IconTitleListItemNew voteAway = new IconTitleListItemNew(context);
            // false selects the away side.
            voteAway.setupVoteForSide(mMatch, false, new StrafeCallback() {
                @Override
                public void onDone() {
                    dismiss();
                }
            });
            voteAway.setEnabled(mMatch.getHome() != null && mMatch.getAway() != null && mMatch.getVotable() && mMatch.isLiveWithinLimit());
            voteAway.setOnEventListener(mOnEventListener);
            voteAway.setAdapterPosition(mAdapterPosition);
            inner.addView(voteAway);


            IconTitleListItemNew notifications = new IconTitleListItemNew(context);
            // When notifications are on, the row shows the off icon and the disable text, so it
            // offers the opposite of the current state.
            notifications.setIcon(mNotificationsOn ? notifOff : notifOn);
            notifications.setTitle(mNotificationsOn ? notifTextOff : notifTextOn);
            notifications.setAdapterPosition(mAdapterPosition);
            notifications.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed before the listener runs, and mNotificationsOn is not
                    // changed here. The caller owns the new state and passes it into the next
                    // newInstance.
                    dismiss();
                    if (mOnEventListener != null) mOnEventListener.onNotificationsClickedToggled();
                }
            });
            inner.addView(notifications);

            IconTitleListItemNew tournament = new IconTitleListItemNew(context);
            tournament.setIcon(R.drawable.ic_tab_bar_tournament);
            // The title fills the go_to format string with the text of the match's first path
            // segment.
            tournament.setTitle(getString(R.string.go_to, mMatch.getPathString(PathSegment.PathSelector.First)));
            tournament.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mOnEventListener != null) mOnEventListener.onTournamentClicked();
                }
            });
            inner.addView(tournament);

        } else {
            dismiss();
        }



        // contentView gets a parent only once the dialog wraps it here, so the parent lookup below
        // depends on this order.
        dialog.setContentView(contentView);

        // The parent is the sheet container inside a CoordinatorLayout. When its behavior is a
        // BottomSheetBehavior, that behavior gets the hide callback.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

        if(behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        return dialog;
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Swiping the sheet away only hides the view; dismissing here also closes the dialog
            // and removes the fragment.
            if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is shifted 1000 px down with zero duration, then animated back up over 500 ms
        // with the shared interpolator, so the content slides in from below.
        view.animate().yBy(1000).setDuration(0).start();
        view.animate().yBy(-1000).setDuration(500).setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN).start();
    }

    private StrafeActivity getStrafeActivity() {
        return ((StrafeActivity) getActivity());
    }

    public void setMatch(ScheduleMatchItem match) {
        mMatch = match;
    }

    public void setAdapterPosition(int adapterPosition) {
        mAdapterPosition = adapterPosition;
    }

    public void setState(boolean notificationsOn) {
        mNotificationsOn = notificationsOn;
    }

    /**
     * This class never calls onVote; the vote rows receive this listener. The other two methods
     * are called after the sheet is dismissed.
     */
    public interface OnEventClickListener {
        void onVote(@Nullable UserVoteResultObject.Choice choice, @Nullable final String matchId);
        void onTournamentClicked();
        void onNotificationsClickedToggled();
    }
}

/*
 * Bottom sheet of actions for one scheduled match. It shows a header with both names and a start
 * text, a notification toggle row, a divider, a row naming the match's path, and a nav-bar
 * divider. The factory stores the match, position and following in fields, and onCreateDialog
 * reads them to build the rows. Each row dismisses the sheet and then calls the
 * MatchActionsListener set through setListener. onViewCreated slides the content up into place,
 * and a sheet callback dismisses the fragment once the sheet is hidden.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.list.IconListItemView;
import app.util.AppUtils;
import app.util.TimeUtils;
import app.util2.Interpolators;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obsalor.android.R;
import com.obsalor.android.ui.main.views.OreoAndAboveNavBarDividerView;
import com.obsalor.android.ui.match.views.DividerView;
import com.elrirel.android.models.PathSegment;
import com.elrirel.android.models.ScheduleMatchItem;

/**
 * BottomSheet for showing a list of actions associated with a ScheduleMatch
 */

public class MatchActionsBottomSheet extends BottomSheetDialogFragment {

    private ScheduleMatchItem match;
    /**
     * Stays -1 when setPosition is never called, and is only handed on to the notification row.
     */
    private int position = -1;
    /**
     * Chooses the notification row: when true the row offers "off", otherwise "on".
     */
    private boolean following = false;
    private MatchActionsListener listener;

    public static MatchActionsBottomSheet newInstance(ScheduleMatchItem match, int position, boolean following) {
        MatchActionsBottomSheet bottomSheet = new MatchActionsBottomSheet();
        bottomSheet.setMatch(match);
        bottomSheet.setPosition(position);
        bottomSheet.setFollowing(following);
        return bottomSheet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The two calls aim for a net offset of zero. The first moves the view 1000 px down with
        // no duration, and the second moves it 1000 px back up over 225 ms with
        // LINEAR_OUT_SLOW_IN.
        view.animate().yBy(1000).setDuration(0).start();
        view.animate().yBy(-1000).setDuration(225).setInterpolator(Interpolators.LINEAR_OUT_SLOW_IN).start();
    }

    @Override
    public int getTheme() {
        return R.style.ModalBottomSheetDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        Context context = dialog.getContext();
        View contentView = View.inflate(context, R.layout.bottom_sheet_match_actions, null);
        LinearLayout actionsContainer = (LinearLayout) contentView.findViewById(R.id.match_actions_container);

        // With a null match, no rows are added and dismiss() is called. The empty content view is still
        // set and the dialog is returned below.
        if (match != null) {
            AppCompatTextView title = (AppCompatTextView) contentView.findViewById(R.id.txt_match_title);
            AppCompatTextView subTitle = (AppCompatTextView) contentView.findViewById(R.id.txt_match_subtitle);

            // Joins getName(true) and getName(false) with " - ", so names A and B give "A - B".
            String matchTitle = match.getName(true) + " - " + match.getName(false);
            long currentTime = TimeUtils.currentTimeMillis();
            // The start date is parsed as ISO text in UTC into epoch millis, so it can be compared
            // with currentTime.
            long startTime = TimeUtils.parseMillisIso(match.getStartDate(), TimeUtils.utcZone);
            String matchSubtitle;
            // The "active now" text is replaced only when the start is strictly in the future. For
            // example, at 10:00 a 10:30 start gets relative text, while a 10:00 or 09:30 start
            // reads as active.
            String matchStartingText = getString(R.string.app_active_now);

            if (currentTime < startTime) {
                matchStartingText = TimeUtils.formatRelativeTime(context, currentTime, startTime);
            }

            matchSubtitle = matchStartingText;

            title.setText(matchTitle);
            subTitle.setText(matchSubtitle);
            subTitle.setVisibility(View.VISIBLE);

            //Notifications
            IconListItemView details = new IconListItemView(context);
            details.setIcon(following ? R.drawable.ic_list_option_notification_off : R.drawable.ic_list_option_notification_on);
            details.setTitle(following ? R.string.notifications_off_match : R.string.notifications_on_match);
            details.setAdapterPosition(position);
            details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row calls dismiss() before notifying the listener. A null listener just
                    // skips the callback.
                    dismiss();

                    if (listener != null) {
                        listener.onDetailsClick();
                    }
                }
            });
            actionsContainer.addView(details);

            //Divider
            actionsContainer.addView(new DividerView(context, false));

            //Path
            IconListItemView path = new IconListItemView(context);
            path.setIcon(R.drawable.ic_list_option_infinite_path);
            path.setIconTint(AppUtils.getColorCompat(context, R.color.gold));
            // Only the path string chosen by PathSelector.First is shown.
            String pathName = match.getPathString(PathSegment.PathSelector.First);
            path.setTitle(getString(R.string.part_of_path, pathName));
            path.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                    if (listener != null) {
                        listener.onPathClick();
                    }
                }
            });
            actionsContainer.addView(path);

            //Nav bar divider
            OreoAndAboveNavBarDividerView pathDivider = new OreoAndAboveNavBarDividerView(context);
            pathDivider.setBackgroundColor(AppUtils.getColorCompat(context, R.color.separatorColor));
            actionsContainer.addView(pathDivider);

        } else {
            dismiss();
        }

        // setContentView wraps contentView in the sheet's container, so its parent exists only
        // after this call.
        dialog.setContentView(contentView);

        // Dismiss the dialog once the sheet is hidden
        CoordinatorLayout.Behavior layoutParams = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (layoutParams != null && layoutParams instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) layoutParams;
            bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
        }
        return dialog;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setMatch(ScheduleMatchItem match) {
        this.match = match;
    }

    public void setListener(MatchActionsListener listener) {
        this.listener = listener;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    /**
     * Initialised together with the instance, so it exists before onCreateDialog registers it.
     */
    private final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {}

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Only STATE_HIDDEN leads to dismiss(); all other states are ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }
    };

    /**
     * Each method runs only after the sheet has been dismissed, and only if a listener was set.
     */
    public interface MatchActionsListener {
        void onPathClick();
        void onDetailsClick();
    }
}

/*
 * Shows a user's profile popup as an AlertDialog. onCreateDialog inflates the layout, caches its
 * views, then starts GetPopupProfileTask for the id stored in the arguments. The task callback
 * fills in name, badge, picture, country flag and a flow of collected badges, but only while the
 * dialog is still showing. setProgressVisibility swaps the progress view for the content once data
 * arrives. The fragment registers itself as the dialog's dismiss listener.
 */
package com.obsalor.android.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.obsalor.android.R;
import com.obsalor.android.views.BadgeView;
import com.obsalor.android.views.FlagView;
import com.obsalor.android.views.RoundedWithBorderView;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.BadgeWrapper;
import com.elrirel.android.models.PopupUserWrapper;
import com.elrirel.android.models.UserRank;
import com.elrirel.android.user.tasks.GetPopupProfileTask;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import org.apmem.tools.layouts.FlowLayout;

import strafe.fonts.DinTextView;

public class UserDialog extends DialogFragment {

    /**
     * Set by createDialog; the profile request uses the id in the arguments instead of this field.
     */
    private UserRank mData;

    private View mProgressView;
    private View mHolder;
    private FlowLayout mFlowLayout;
    private RoundedWithBorderView mImageView;
    private BadgeView mBadgeView;
    private DinTextView mNameView;
    private FlagView mFlagView;

    /**
     * The user's id is also kept in the arguments, so a dialog the system recreates still loads
     * the same profile in onCreateDialog.
     */
    public static UserDialog createDialog(UserRank data) {
        UserDialog dialog = new UserDialog();
        dialog.setUser(data);
        Bundle args = new Bundle();
        // data and data.user must be non-null here, since the id is read from them.
        args.putLong("user_id", data.user.id);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_user, null);

        mHolder = view.findViewById(R.id.dialog_user);
        mFlowLayout = (FlowLayout) view.findViewById(R.id.dialog_user_flow);

        mImageView = (RoundedWithBorderView) view.findViewById(R.id.dialog_user_image);
        mBadgeView = (BadgeView) view.findViewById(R.id.dialog_user_badge);
        mNameView = (DinTextView) view.findViewById(R.id.dialog_user_name);
        mProgressView = view.findViewById(R.id.progress);
        mFlagView = (FlagView) view.findViewById(R.id.dialog_user_flag);

        // The request starts as soon as the dialog is built, and its result can arrive after the
        // dialog is gone. That is why each callback checks isStillActive first.
        new GetPopupProfileTask(getContext(), new Callback<PopupUserWrapper>() {
            @Override
            public void onSuccessful(PopupUserWrapper result) {
                if(isStillActive()) {
                    setProgressVisibility(false);

                    if(result.user != null) {
                        mNameView.setText(result.user.name);
                        mBadgeView.setBadge(result.user.badge);
                        mImageView.load(result.user.picture, CloudinaryView.Type.ProfilePicture);

                        // A country code is lower-cased before use, e.g. "SE" becomes "se".
                        // Without a country, the flag is removed from the layout.
                        if(!Utils.isNull(result.user.country)) {
                            mFlagView.setVisibility(View.VISIBLE);
                            String countryCode = result.user.country.toLowerCase();
                            mFlagView.setCountryCode(countryCode);
                        } else {
                            mFlagView.setVisibility(View.GONE);
                        }
                    }

                    // 8 dp converted to pixels; the paddings below use this value and twice it.
                    int padding = Utils.dip(getContext(), 8);

                    // With badges, each one becomes a BadgeView captioned with its count, e.g.
                    // count 3 gives "x3". The holder then drops its bottom padding because the
                    // flow adds 8 dp there. Without badges, the holder keeps 16 dp on every side.
                    if (result.badgeCollection != null && result.badgeCollection.size() > 0) {
                        for (int i = 0; i < result.badgeCollection.size(); i++) {
                            BadgeWrapper badgeWrapper = result.badgeCollection.get(i);
                            BadgeView bv = new BadgeView(getContext(), false, true, true);
                            bv.setBadge(badgeWrapper.badge);
                            bv.setDescription(String.valueOf("x" + badgeWrapper.count));
                            bv.setPadding(0, 0, 0, padding);
                            mFlowLayout.addView(bv);
                        }

                        mFlowLayout.setWeightDefault(1);
                        mFlowLayout.setPadding(0, padding * 2, 0, padding);
                        mHolder.setPadding(padding * 2, padding * 2, padding * 2, 0);
                    } else {
                        mHolder.setPadding(padding * 2, padding * 2, padding * 2, padding * 2);
                    }
                }
            }

            @Override
            public void onError(StrafeError error) {
                if(isStillActive()) {
                    // A failure only shows a short toast, and the progress view stays visible.
                    Toast.makeText(getContext(), getString(R.string.error_check_ping_message), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled() {

            }
        }).execute(getArguments().getLong("user_id"));

        // DialogFragment is a DialogInterface.OnDismissListener, so onDismiss below runs when the
        // dialog closes.
        builder.setOnDismissListener(this);

        builder.setView(view);

        return builder.create();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setUser(UserRank data) {
        mData = data;
    }

    private void setProgressVisibility(boolean loading) {
        if(loading) {
            mHolder.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
        } else {
            mHolder.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the progress view's space in the layout, unlike GONE, which the
            // loading state uses on the holder.
            mProgressView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The dialog must exist and be showing, and the context must be set, before the callback
     * touches views or shows a toast.
     */
    private boolean isStillActive() {
        return getDialog() != null && getDialog().isShowing() && getContext() != null;
    }
}

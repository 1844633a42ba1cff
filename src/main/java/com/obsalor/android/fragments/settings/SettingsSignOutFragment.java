/*
 * Shows a sign-out row only for non-anonymous users. Tapping it asks for confirmation, signs out
 * through SettingsActivity, and on success marks four main-screen fragments to reload, sets result
 * 3 and closes the settings activity. refreshFragment runs from onViewCreated and switches the
 * root visibility and the row's listener together.
 */
package com.obsalor.android.fragments.settings;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.activities.SettingsActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.CalendarFragment;
import com.obsalor.android.fragments.DiscoverFragment;
import com.obsalor.android.fragments.FeedFragment;
import com.obsalor.android.fragments.UserProfileFragment;
import com.elrirel.android.interfaces.DialogCallback;
import com.elrirel.android.interfaces.OnStrafeListener;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Utils;

public class SettingsSignOutFragment extends SettingsFragment {

    // Layouts
    private LinearLayout mAccountSignOutHolder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings_sign_out, container, false);

        mAccountSignOutHolder = (LinearLayout) view.findViewById(R.id.settings_sign_out);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshFragment();
    }

    @Override
    public void refreshFragment() {
        if (getView() != null) {
            StrafeUser mUser = StrafeUser.getCurrentUser(this.getContext());

            // A signed-in user gets the row and its listener, while an anonymous user gets a
            // hidden view with the listener cleared, so the hidden row cannot fire.
            if (!mUser.getIsAnonymous()) {

                // Make sign in/out visible
                Utils.setVisibility(this.getView(), View.VISIBLE);

                // Sign Out
                mAccountSignOutHolder.setOnClickListener(mSignOutClickListener);

            } else {

                // Make sign in/out gone
                Utils.setVisibility(this.getView(), View.GONE);

                mAccountSignOutHolder.setOnClickListener(null);
            }
        }
    }

    public SettingsActivity getParentActivity() {
        return (SettingsActivity) getActivity();
    }

    // Click listeners

    private View.OnClickListener mSignOutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // showError is used here as a confirmation dialog, with a title, message, button label
            // and callback; sign-out starts only from onButtonClicked, and dismissing the dialog
            // does nothing.
            getStrafeActivity().showError(getString(R.string.account_sign_out),
                    getString(R.string.account_sign_out_message),
                    getString(R.string.account_sign_out), new DialogCallback() {
                        @Override
                        public void onButtonClicked() {
                            // The progress dialog opens before signOut and is hidden in both the
                            // success and failure branches.
                            getParentActivity().showProgressDialog(
                                getString(R.string.dialog_progress_signing_out));
                            getParentActivity().signOut(new OnStrafeListener() {
                                @Override
                                public void onDone(boolean reloadData) {
                                    // A true reloadData takes the success path; false only hides
                                    // the progress dialog and shows the generic error.
                                    if (reloadData) {

                                        getParentActivity().refreshSettings();
                                        getStrafeActivity().setCustomResult(3);
                                        // These static flags make each fragment reload its data
                                        // the next time it becomes visible, since its signed-in
                                        // content is now out of date.
                                        FeedFragment.updateWhenVisible = true;
                                        CalendarFragment.updateWhenVisible = true;
                                        DiscoverFragment.updateWhenVisible = true;
                                        UserProfileFragment.updateWhenVisible = true;
                                        getParentActivity().hideProgressDialog();
                                        // Result code 3 is set both through setCustomResult and
                                        // through the activity's own setResult before it finishes.
                                        getParentActivity().setResult(3);
                                        getParentActivity().finish();

                                    } else {
                                        getParentActivity().hideProgressDialog();
                                        getStrafeActivity().showError();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onDismissed() {
                        }
                    });

            // Runs right after the dialog opens, so the event is sent on every tap, whether or not
            // the user confirms.
            AnalyticsManager.sendEvent(getContext(), AnalyticsManager.Category.Settings,
                    AnalyticsManager.Action.Push, AnalyticsManager.Label.SignOut);
        }
    };
}

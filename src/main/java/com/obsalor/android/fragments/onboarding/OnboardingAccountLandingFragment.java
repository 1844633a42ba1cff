/*
 * Runs the account step of onboarding, showing a pre-account layout until setFinished(true)
 * switches to a finished layout. Finishing first tells the parent OnboardingWrapperFragment. It
 * then locks scrolling, hides the welcome views, records a view, starts saving through the parent
 * and hides the parent's button. Finally it requests the current user's profile to fill in and
 * animate the name and avatar. The join button forwards to the Callback given to create, and the
 * done button asks OnboardingActivity to open the main screen in the CreatedAccount state.
 */
package com.obsalor.android.fragments.onboarding;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.activities.OnboardingActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.views.ProgressGridnikButton;
import com.obsalor.android.views.RoundedWithBorderView;
import com.elrirel.android.Constants;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.interfaces.DialogCallback;
import com.elrirel.android.user.StrafeProfile;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import strafe.fonts.GridnikTextView;

public class OnboardingAccountLandingFragment extends OnboardingFragment {

    private View mPreView, mFinishedView;

    private RoundedWithBorderView mAvatarView;
    private GridnikTextView mUsernameView;
    private View mWelcomeView;

    private LinearLayout one, two;

    /**
     * This must be set before the join button is pressed, since the click calls it directly;
     * create sets it.
     */
    private Callback mCallback;

    public interface Callback {
        void onJoinClicked();
    }

    /**
     * Decides which view trackView reports, and showFinishedView keeps it in step with the visible
     * layout.
     */
    private boolean mIsFinished = false;

    public static OnboardingAccountLandingFragment create(Callback callback) {
        OnboardingAccountLandingFragment fr = new OnboardingAccountLandingFragment();
        fr.setCallback(callback);

        return fr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_account, container, false);

        mPreView = view.findViewById(R.id.pre);
        mFinishedView = view.findViewById(R.id.finished);

        mWelcomeView = view.findViewById(R.id.onboarding_account_welcome);
        mAvatarView = view.findViewById(R.id.onboarding_account_img);
        mUsernameView = view.findViewById(R.id.onboarding_account_username);

        // Every new view starts in the pre-account layout, which also resets mIsFinished to false.
        showFinishedView(false);

        view.findViewById(R.id.onboarding_account_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OnboardingActivity) getActivity()).goToMainActivity(OnboardingActivity.OnboardingState.CreatedAccount);
            }
        });

        view.findViewById(R.id.onboarding_account_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onJoinClicked();
            }
        });

        return view;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * The parent fragment must be an OnboardingWrapperFragment or the cast fails; it is told
     * before the layout changes.
     */
    public void setFinished(boolean finished) {
        ((OnboardingWrapperFragment) getParentFragment()).setFinished(this, finished);
        showFinishedView(finished);
    }

    private void showFinishedView(boolean finished) {
        Utils.setVisibility(mFinishedView, finished);
        Utils.setVisibility(mPreView, !finished);

        // This is set before trackView runs below, so finishing reports the welcome view rather
        // than the account view.
        mIsFinished = finished;

        if (finished) {
            getWrapperFragment().setScrollable(false, true);

            // Hide the welcome views instantly so they can animate in once the profile is loaded
            mAvatarView.animate().translationY(100).alpha(0).setDuration(0).start();
            mUsernameView.animate().translationY(100).alpha(0).setDuration(0).start();
            mWelcomeView.animate().translationY(100).alpha(0).setDuration(0).start();

            trackView(getContext());
            saveUser();

            getWrapperFragment().setButtonState(ProgressGridnikButton.State.Invisible);

            StrafeUser
                    .getCurrentUser(getContext())
                    .getUserProfile("me", new com.elrirel.android.api.Callback<StrafeProfile>() {
                        @Override
                        public void onSuccessful(StrafeProfile response) {
                            // Empty responses are skipped, and so is a fragment that is no longer
                            // active, so views are untouched after it leaves; errors and
                            // cancellation leave the welcome views hidden.
                            if (response == null || response.user == null) return;
                            if (!isStillActive()) return;

                            mWelcomeView.animate().translationY(0).alpha(1).setDuration(500).setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN).start();

                            // The 500 ms start delay matches the welcome text's 500 ms fade, so
                            // the avatar and name rise in after it ends.
                            mAvatarView.animate().translationY(0).alpha(1).setStartDelay(500).setDuration(500).setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN).start();
                            mUsernameView.animate().translationY(0).alpha(1).setStartDelay(500).setDuration(500).setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN).start();

                            mUsernameView.setText(response.user.name);
                            mAvatarView.load(response.user.picture, CloudinaryView.Type.ProfilePicture, true);
                        }

                        @Override
                        public void onError(StrafeError error) {

                        }

                        @Override
                        public void onCancelled() {

                        }
                    });
        }
    }

    public void setUploadProgressVisibility(boolean visible) {
        // The visibility changes only when the progress view is not already in the wanted state;
        // INVISIBLE keeps its layout space, unlike GONE.
        if (visible && mAvatarView.getProgressView().getVisibility() != View.VISIBLE) {
            Utils.setVisibility(mAvatarView.getProgressView(), View.VISIBLE);
        } else if (!visible && mAvatarView.getProgressView().getVisibility() != View.INVISIBLE) {
            Utils.setVisibility(mAvatarView.getProgressView(), View.INVISIBLE);
        }
    }

    @Override
    public int getIndex() {
        return 3;
    }

    @Override
    public void trackView(Context context) {
        if (mIsFinished) {
            AnalyticsManager.sendView(context, AnalyticsManager.Category.OnboardingWelcome);
        } else {
            AnalyticsManager.sendView(context, AnalyticsManager.Category.OnboardingAccount);
        }
    }

    public OnboardingWrapperFragment getWrapperFragment() {
        return (OnboardingWrapperFragment) getParentFragment();
    }


    public void saveUser() {
        // On failure an error dialog is shown, and pressing its button calls saveUser again, so
        // saving retries as often as the user asks; dismissing stops retrying, and success does
        // nothing here.
        getWrapperFragment().startSavingProcess(new OnboardingWrapperFragment.Callback() {
            @Override
            public void onDone() {

            }

            @Override
            public void onError() {
                showError(new DialogCallback() {
                    @Override
                    public void onButtonClicked() {
                        saveUser();
                    }

                    @Override
                    public void onDismissed() {

                    }
                });
            }
        });
    }

}

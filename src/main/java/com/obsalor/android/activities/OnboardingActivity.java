/*
 * Decides at launch whether to run onboarding and, if so, drives it. If onboarding is already
 * finished and the intent does not force it, control goes straight to MainActivity. Otherwise a
 * splash fragment runs; its callback delivers app data, after which the current user is signed out
 * and the splash animates to its welcome state, and when the splash is done a wrapper fragment
 * takes over. Both fragments share one container and are swapped by hiding and showing, with
 * mCurrentFragment tracking the visible one. goToMainActivity ends the flow and records it as
 * finished.
 */
package com.obsalor.android.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.StrafeFragment;
import com.obsalor.android.fragments.onboarding.OnboardingAccountLandingFragment;
import com.obsalor.android.fragments.onboarding.OnboardingSplashFragment;
import com.obsalor.android.fragments.onboarding.OnboardingWrapperFragment;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.interfaces.DialogCallback;
import com.elrirel.android.models.AppDataForOnboarding;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.lang.ref.WeakReference;

/**
 * The class handles the entire onboarding flow.
 */

public class OnboardingActivity extends StrafeActivity {

    private AppDataForOnboarding mAppData;
    /**
     * The fragment setFragment last showed; it is hidden on the next switch, and a switch to it
     * again is skipped.
     */
    private StrafeFragment mCurrentFragment;
    private OnboardingSplashFragment mSplashFragment;
    private OnboardingWrapperFragment mOnboardingWrapperFragment;
    private OnboardingSplashFragment.Callback mSplashCallback = new OnboardingSplashFragment.Callback() {

        @Override
        public void onDone() {
            // The splash may finish after the activity has gone.
            if (isStillActive()) {
                setFragment(mOnboardingWrapperFragment);
                mOnboardingWrapperFragment.trackGamesView(OnboardingActivity.this);
            }
        }

        @Override
        public void onError() {
            showError(new DialogCallback() {
                @Override
                public void onButtonClicked() {
                    // The button restarts the app; dismissing the dialog instead closes the
                    // activity.
                    restartApp(false, true);
                }

                @Override
                public void onDismissed() {
                    finish();
                }
            });
        }

        @Override
        public void onAppDataReceived(AppDataForOnboarding result) {
            if (isStillActive()) {
                // Stored before refreshAppData, which treats null as an error.
                mAppData = result;
                refreshAppData();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        Utils.setStatusbarTransparent(this);

        // The splash is told whether onboarding was finished before.
        mSplashFragment = OnboardingSplashFragment.create(mSplashCallback, SharedPreferencesHandler.getOnboardingFinished(this));
        mOnboardingWrapperFragment = new OnboardingWrapperFragment();

        // The status bar was just made transparent, so top padding of its height keeps the content
        // below it.
        findViewById(R.id.container).setPadding(0, Utils.getStatusBarHeight(this), 0, 0);

        boolean forced = false;

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Lets a caller rerun onboarding even after it has finished.
            forced = getIntent().getBooleanExtra("onboarding_force", false);
        }

        if (SharedPreferencesHandler.getOnboardingFinished(this) && !forced) {
            goToMainActivity(OnboardingState.AlreadyDone);
        } else {
            // Marks these three news items as already shown for a user going through onboarding.
            SharedPreferencesHandler.setShownOverwatchNews(this, true);
            SharedPreferencesHandler.setShownRocketLeagueNews(this, true);
            SharedPreferencesHandler.setShownRussianNews(this, true);
            setFragment(mSplashFragment);
        }
    }

    public void setFragment(StrafeFragment fragment) {
        // Nothing happens for null, for the fragment already shown, or once the activity is no
        // longer active.
        if (fragment != mCurrentFragment && fragment != null && isStillActive()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            // A fragment is added once and afterwards only shown or hidden, so it keeps its state
            // between switches.
            if (!fragment.isAdded()) {
                ft.add(R.id.container, fragment);
            }

            if (mCurrentFragment != null && mCurrentFragment.isAdded()) {
                ft.hide(mCurrentFragment);
            }

            ft.show(fragment);
            // Runs the transaction synchronously, even after state was saved, so mCurrentFragment
            // matches the screen right after the call.
            ft.commitNowAllowingStateLoss();
            mCurrentFragment = fragment;
        }
    }

    private void refreshAppData() {
        if (mAppData != null) {
            Log.d(getTag(), "Appdata not null");

            mOnboardingWrapperFragment.setAppData(mAppData);

            // With a zero delay the work is queued on the current thread's looper and runs after
            // the current message, so the activity is checked again inside it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isStillActive()) {
                        // The current user is signed out before the welcome animation starts.
                        StrafeUser.getCurrentUser(getBaseContext()).signOut();
                        mSplashFragment.animateToWelcome();
                    }
                }
            }, 0);
        } else {
            // Missing app data takes the same error path as a splash failure.
            mSplashCallback.onError();
        }
    }

    public void goToMainActivity(OnboardingState state) {
        AnalyticsManager.trackOnboardingStuff(this, state);
        // With the flag set, the next launch skips onboarding unless it is forced.
        SharedPreferencesHandler.setOnboardingFinished(this, true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // The "onboarding" extra is added for every state except AlreadyDone.
        if (state != OnboardingState.AlreadyDone) {
            intent.putExtra("onboarding", true);
        }

        startActivity(intent);
        // Finishing keeps back from returning to onboarding.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The wrapper handles back while it has earlier steps to return to.
        if (mOnboardingWrapperFragment != null && mOnboardingWrapperFragment.isStillActive() && mOnboardingWrapperFragment.canGoBack()) {
            mOnboardingWrapperFragment.back();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1239:
                // With result 3 the flow is marked finished and the account fragment is told, but
                // this activity stays open.
                if (resultCode == 3) {
                    SharedPreferencesHandler.setOnboardingFinished(this, true);
                    OnboardingAccountLandingFragment fr = mOnboardingWrapperFragment.getAccountFragment();

                    if (fr != null) {
                        fr.setFinished(true);
                    }
                }

                break;

            case 13321:
                if (resultCode == 3) {
                    // Result 3 here leaves onboarding in the SignedIn state.
                    goToMainActivity(OnboardingState.SignedIn);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void checkPermissionsToPickImage() {
        Log.d(getTag(), "Checking permissions..");

        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Without the wrapper fragment attached no request is made, so nothing happens.
            if (mOnboardingWrapperFragment != null && mOnboardingWrapperFragment.isAdded()) {
                Log.d(getTag(), "permissions not granted..");

                // Request code 1337 is matched in onRequestPermissionsResult, which starts picking
                // once the permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1337);
            }
        } else {
            Log.d(getTag(), "permissions granted!");
            pickPicture();
        }
    }

    @Nullable
    @Override
    public View getSnackbarView() {
        return findViewById(R.id.snackbar_wrapper);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result array is empty when the request was interrupted
        Log.d(getTag(), "onRequestPermissionsResult: " + requestCode + ", "
                + (grantResults.length > 0 ? String.valueOf(grantResults[0]) : "none"));

        switch (requestCode) {

            case 1337: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickPicture();
                }
            }
        }
    }

    public enum OnboardingState {
        AlreadyDone,
        CreatedAccount,
        SignedIn,
        Later
    }

    /**
     * Gets the current user and tracks the given state off the main thread, then passes that state
     * back unchanged to the callback on the main thread. It must be executed with at least one
     * state, since params[0] is read.
     */
    private static class GetUserTask extends AsyncTask<OnboardingState, Void, OnboardingState> {
        private com.elrirel.android.api.Callback<OnboardingState> mCallback;
        /**
         * Held weakly so the task does not keep the context alive; get() returns null once it has
         * been collected.
         */
        private WeakReference<Context> mContext;

        public GetUserTask(Context context, com.elrirel.android.api.Callback<OnboardingState> callback) {
            mCallback = callback;
            mContext = new WeakReference<>(context);
        }

        @Override
        protected void onPostExecute(OnboardingState result) {
            super.onPostExecute(result);

            mCallback.onSuccessful(result);
        }

        @Override
        protected OnboardingState doInBackground(OnboardingState... params) {
            StrafeUser.getCurrentUser(mContext.get());
            AnalyticsManager.trackOnboardingStuff(mContext.get(), params[0]);
            return params[0];
        }
    }
}

package com.obsalor.android.fragments;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrirel.android.utilities.Utils;

/**
 * A base class for fragments. Contains variables & const
 * shared by the fragments extending the {@link Fragment} class.
 */
public class StrafeCommonFragment extends Fragment {
    // Schedule const
    public static final int scheduleStartingMinus = 2;
    public static final int scheduleTotalDays = 5; //the amount of days to be shown for schedule

    // Permissions
    public static final int REQUEST_PERM_PHONE_STATE = 123;
    /**
     * Support-library fragments accept only request codes that fit in the lower 16 bits (below
     * 65536), and 13321 fits.
     */
    public static final int REQUEST_SIGN_IN = 13321;

    // Assist tournament view
    public static final int PARTICIPANTS_THRESHOLD = 4;
    public static final int MATCHES_THRESHOLD = 3;
    public static final int SUBTOURNAMENT_THRESHOLD = 3;

    // Const for error states (related to user settings / account management)
    public static final int STATE_ERROR = 1336;
    public static final int STATE_SUCCESS = 1337;
    public static final int STATE_ERROR_ACCOUNT_EXISTS = 1338;
    public static final int STATE_NO_ACCOUNT = 1339;
    public static final int STATE_SUCCESS_SKIP_NEXT = 7331;
    public static final int STATE_ACCOUNT_TWITTER_EXISTS = 1340;
    public static final int STATE_ACCOUNT_FACEBOOK_EXISTS = 1341;
    public static final int STATE_ACCOUNT_FACEBOOK_NOT_FOUND = 1342;
    public static final int STATE_ACCOUNT_TWITTER_NOT_FOUND = 1343;
    public static final int STATE_ACCOUNT_WRONG = 1350;

    // Const for navigation states
    public static final int STATE_BACK = -16;
    public static final int STATE_NEXT = 13;
    public static final int STATE_SKIP = -17;
    public static final int STATE_ERROR_AUTH_FAILED = 14;
    public static final int STATE_ERROR_USERNAME_EXISTS = 12;

    // Const for snackbar styles
    public static final int SNACKBAR_ALERT = 1;
    public static final int SNACKBAR_ALARM_ON = 2;
    public static final int SNACKBAR_ALARM_OFF = 3;
    public static final int SNACKBAR_DONE = 4;
    public static final int SNACKBAR_PROGRESS = 5;

    // Set in onDestroy, cleared again when the fragment is back in use
    private boolean isDestroyed = false;

    /**
     * Checks whether this fragment is still in use (i.e. not destroyed)
     * @return true if the fragment is not destroyed and still has its activity, view and context
     */
    public boolean isStillActive(){
        // Before Lollipop, isDetached() is left out of the check. Otherwise every condition must
        // hold. !isDestroyed is tested first, so the getContext() call that clears the flag is
        // reached only when the flag is already false.
        if(Utils.isPreLollipop()
                ? !isDestroyed && getActivity() != null && getView() != null && getContext() != null
                : !isDestroyed && getActivity() != null && getView() != null && !isDetached() && getContext() != null){
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Utils.setThreadPolicy runs on every fragment creation, before super.onCreate.
        Utils.setThreadPolicy();

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy, so isStillActive already returns false for checks made
        // during the rest of teardown.
        isDestroyed = true;
        super.onDestroy();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The destroyed flag is cleared again on view state restore, child attach, start, and any
        // getContext call that returns a context.
        isDestroyed = false;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        isDestroyed = false;
    }

    @Nullable
    @Override
    public Context getContext() {
        Context ctx = super.getContext();

        // Any caller that gets a non-null context clears the destroyed flag, so the flag set in
        // onDestroy lasts only until the next such call.
        if(ctx != null) isDestroyed = false;
        return ctx;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        isDestroyed = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

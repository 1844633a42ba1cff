/*
 * Base fragment that gives its subclasses shared helpers: a cached Snackbar styled by message
 * type, a progress dialog, an error dialog sent to the host activity, analytics view reporting,
 * and activity launches for search, settings, following and password reset. The helpers cast
 * getActivity() to the host type they need, so each one only works when the fragment is attached
 * to that kind of activity. snackBar and showError check the host type first, while the open and
 * getter methods cast directly. The Snackbar, its text view and its last icon type are kept in
 * fields, so later snackBar calls reuse and restyle the same bar instead of building a new one.
 */
package com.obsalor.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import android.view.View;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.FollowingEntitiesActivity;
import com.obsalor.android.activities.MainActivity;
import com.obsalor.android.activities.MatchActivity;
import com.obsalor.android.activities.SearchActivity;
import com.obsalor.android.activities.SettingsActivity;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.ui.auth.activities.UserForgotPasswordActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.dialogs.StrafeProgressDialog;
import com.obsalor.android.fragments.onboarding.Onboarding;
import com.elrirel.android.Data;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.interfaces.DialogCallback;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.List;

public class StrafeFragment extends StrafeCommonFragment {
    /**
     * Cached text view inside mSnackbar; later snackBar calls use it to replace the text of the
     * bar that was already built.
     */
    private TextView mSnackbarTextView;

    private Snackbar mSnackbar = null;

    /**
     * Icon type last applied to the Snackbar text. It starts at 0, which matches no case, so the
     * first call with a type from 1 to 5 sets its icon.
     */
    private int mType;

    /**
     * Stays null unless assigned, and then sendAnalyticsView only logs; subclasses such as
     * TournamentsFragment override getViewCategory instead.
     */
    private AnalyticsManager.Category viewCategory;

    private StrafeProgressDialog mProgressDialog;

    public StrafeFragment() {
        super();
    }

    /**
     * Unchecked casts: each getter throws ClassCastException if the host is a different activity
     * type, and returns null when the fragment is detached.
     */
    public StrafeActivity getStrafeActivity() {
        return (StrafeActivity) getActivity();
    }

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    public MatchActivity getMatchActivity() {
        return (MatchActivity) getActivity();
    }

    /**
     * No-op hook; paged subclasses override it to return their content to its starting position.
     */
    public void scrollToDefault(boolean byUser) {

    }

    /**
     * Checks reachability by running one ping to the API host, or to a fixed fallback address when
     * no host is configured; exit code 0 means a reply came back. It blocks the calling thread
     * until ping exits, so it should be kept off the main thread. Any failure, such as a malformed
     * host URL or a ping that cannot start, is logged and reported as false.
     */
    public static boolean isConnected() {
        boolean connected = false;
        Runtime runtime = Runtime.getRuntime();
        try {
            String apiHost = app.util2.MainApplication.getApiHost();
            // HttpUrl.get parses the configured URL so only its host name is passed to ping; -c 1
            // sends a single packet.
            Process ipProcess = runtime.exec("/system/bin/ping -c 1 " + (apiHost == null ? "8.8.8.8" : okhttp3.HttpUrl.get(apiHost).host()));
            try {
                int exitValue = ipProcess.waitFor();
                connected = (exitValue == 0);
            } finally {
                // Destroys the process even if waitFor throws, for example when interrupted.
                ipProcess.destroy();
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return connected;
    }

    /**
     * Convenience overloads default to type 1, the error icon, and to extra padding for the
     * navigation bar.
     */
    public void snackBar(String message) {
        snackBar(message, 1, true);
    }

    public void snackBar(String message, boolean shouldIncludeNavigationBar) {
        snackBar(message, 1, shouldIncludeNavigationBar);
    }

    public void snackBar(View view, String message) {
        snackBar(message, 1, true);
    }

    public void snackBar(View view, String message, int snackType) {
        snackBar(message, snackType, true);
    }

    /**
     * Builds the Snackbar on the first call and reuses it afterwards. The anchor view is taken
     * from the host in this order: the MatchActivity container, the MainActivity bottom bar, the
     * StrafeActivity snackbar view, then this fragment's view; if none is available, nothing is
     * shown. snackType selects the leading icon: 1 and 5 error, 2 alarm on, 3 alarm off, 4 done.
     * Any other new value is recorded but leaves the previous icon in place.
     */
    public void snackBar(String message, int snackType, boolean shouldIncludeNavigationBar) {
        if (isStillActive()) {
            boolean firstTime = false;

            // Snackbar.make takes the message only here; on later calls the message reaches the
            // bar through mSnackbarTextView.
            if (mSnackbar == null) {
                firstTime = true;
                if (getActivity() instanceof MatchActivity) {
                    mSnackbar = Snackbar.make(getMatchActivity().getContainerView(), message, Snackbar.LENGTH_LONG);
                } else if (getActivity() instanceof MainActivity) {
                    mSnackbar = Snackbar.make(getMainActivity().getBottomBar(), message, Snackbar.LENGTH_LONG);
                } else if (getStrafeActivity() != null && getStrafeActivity().getSnackbarView() != null) {
                    mSnackbar = Snackbar.make(getStrafeActivity().getSnackbarView(), message, Snackbar.LENGTH_LONG);
                } else if (getView() != null) {
                    mSnackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG);
                }
            }

            // On the first call this field is still null and make has already set the message; on
            // later calls it rewrites the reused bar's text.
            if (mSnackbarTextView != null) {
                mSnackbarTextView.setText(message);
            }

            if (mSnackbar != null) {
                final View snackBarView = mSnackbar.getView();

                mSnackbarTextView = (TextView) snackBarView.findViewById(R.id.snackbar_text);

                // The icon is set only when the type changes. Example: two calls with type 4 set
                // the done icon once, and a following call with type 1 switches to the error icon.
                if (snackType != mType) {
                    mType = snackType;
                    switch (snackType) {
                        case 1:
                            mSnackbarTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_red_700_24dp, 0, 0, 0);
                            break;
                        case 2:
                            mSnackbarTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alarm_on_teal_600_18dp, 0, 0, 0);
                            break;
                        case 3:
                            mSnackbarTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alarm_off_red_700_18dp, 0, 0, 0);
                            break;
                        case 4:
                            mSnackbarTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_teal_600_18dp, 0, 0, 0);
                            break;
                        case 5:
                            mSnackbarTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_red_700_24dp, 0, 0, 0);
                            break;
                    }
                }

                // Styling, elevation, padding and the callback are applied once, because the same
                // view is reused; adding padding on every call would keep growing it. As a result,
                // only the first call's shouldIncludeNavigationBar takes effect.
                if (firstTime) {
                    ViewCompat.setElevation(snackBarView, Data.dpToPixels(getContext(), 16));
                    snackBarView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_300));
                    int left = snackBarView.getPaddingLeft();
                    int top = snackBarView.getPaddingTop();
                    int right = snackBarView.getPaddingRight();
                    int bottom = snackBarView.getPaddingBottom();
                    // Example: with 16 px of bottom padding and a 48 px navigation bar, the bar
                    // gets 64 px, so its text sits above the navigation bar.
                    bottom = bottom + (shouldIncludeNavigationBar ? Utils.getNavigationBarHeight(getContext()) : 0);
                    snackBarView.setPadding(left, top, right, bottom);
                    mSnackbarTextView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.snackbar_padding_horizontal));
                    mSnackbarTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.bright_100));
                    mSnackbar.addCallback(new Snackbar.Callback() {
                        @Override
                        public void onShown(Snackbar sb) {
                            super.onShown(sb);
                        }

                        @Override
                        public void onDismissed(Snackbar transientBottomBar, int event) {
                            super.onDismissed(transientBottomBar, event);
                        }
                    });
                }

                // Shows the bar again with the updated text and icon.
                mSnackbar.show();
            }
        }
    }

    /**
     * Started from the activity, so the result for request code 1240 is delivered to the
     * activity's onActivityResult rather than to this fragment's.
     */
    public void openSearch() {
        Bundle extras = new Bundle();
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtras(extras);
        getActivity().startActivityForResult(intent, 1240);
    }

    /**
     * Reports a screen view using the category from getViewCategory, which subclasses override; a
     * null category only produces a debug log.
     */
    public void sendAnalyticsView(Context context) {
        if (getViewCategory() != null) {
            AnalyticsManager.sendView(context, getViewCategory());
        } else {
            Log.d("AnalyticsManager", "Sending view: view category null..");
        }
    }

    public AnalyticsManager.Category getViewCategory() {
        return this.viewCategory;
    }


    /**
     * Settings and following both use request code 1337; password reset uses 1338. Each casts the
     * host to StrafeActivity, so any other host type throws ClassCastException.
     */
    public void openSettings() {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        getStrafeActivity().startActivityForResult(intent, 1337);
    }

    public void openFollowing() {
        Intent intent = new Intent(getActivity(), FollowingEntitiesActivity.class);
        getStrafeActivity().startActivityForResult(intent, 1337);
    }

    public void openForgotPassword() {
        Intent intent = new Intent(getActivity(), UserForgotPasswordActivity.class);
        getStrafeActivity().startActivityForResult(intent, 1338);
    }

    public void showError() {
        showError(null);
    }

    /**
     * Delegates to the host's error display only while the fragment is active and hosted by a
     * StrafeActivity; otherwise the call does nothing. A null callback selects the host's
     * no-argument variant.
     */
    public void showError(DialogCallback callback) {
        if (isStillActive() && getActivity() instanceof StrafeActivity) {
            if (callback == null) {
                getStrafeActivity().showError();
            } else {
                getStrafeActivity().showError(callback);
            }
        }
    }

    /**
     * Returns true at the first game for which Onboarding.hasGame is true, so an empty games list
     * gives false.
     */
    public boolean isFollowingAnyGames() {
        List<GameInfo> games = GameInfo.getGames();
        for (GameInfo game : games) {
            if (Onboarding.hasGame(game.getId())) {
                return true;
            }
        }
        return false;
    }

    public interface OnboardingIndex{
        int getIndex();
    }

    /**
     * Each call creates and shows a new dialog and replaces mProgressDialog, so hideProgressDialog
     * dismisses only the most recent one. The dialog is added through the child fragment manager,
     * which ties it to this fragment.
     */
    public void showProgressDialog(String message) {
        if (isStillActive()) {
            mProgressDialog = StrafeProgressDialog.Companion.create(message, false);
            mProgressDialog.show(getChildFragmentManager(), "progress_dialog_fragment");
        }
    }

    public void hideProgressDialog() {
        // Dismisses only while the fragment, the dialog and the activity are all still alive, so
        // nothing is dismissed on a finishing activity or on a dialog that is already gone.
        if (isStillActive() && mProgressDialog != null && mProgressDialog.isStillActive() && !getActivity().isFinishing()) {
            mProgressDialog.dismiss();
        }
    }

}

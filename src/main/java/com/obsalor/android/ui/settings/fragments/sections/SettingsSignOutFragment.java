/*
 * Sign-out section. bindSignOut makes the section visible and attaches a click listener that picks
 * a dialog by account type. UNSECURED or PENDING accounts get a dialog offering to secure the
 * account or to sign out anyway; other accounts get a single sign-out confirmation. Either
 * sign-out button dismisses its dialog and calls performSignOut, which shows progress, starts
 * SessionManager.logoutWithConfirmation and logs analytics. onSignOutResult then either finishes
 * the settings activity with RESULT_OK or dismisses the progress and shows an error.
 */
package com.obsalor.android.ui.settings.fragments.sections;

import account.CurrentUser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import calrivan.CalriVan;
import calrivan.LinkUtils;
import calrivan.SessionManager;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.graphql.type.AccountType;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.settings.activities.SettingsActivity;
import com.elrirel.android.api.StrafeError;

import app.base.LegacyBaseWidget;

import kotlin.Unit;

public class SettingsSignOutFragment extends LegacyBaseWidget {

    private LinearLayout signOutRow;

    /**
     * Skipped without a BaseActivity; the progress is shown through getHostSettingsActivity, which
     * casts the host to SettingsActivity.
     */
    private void performSignOut() {
        final BaseActivity baseActivity = getBaseActivity();
        if (baseActivity == null) {
            return;
        }

        final String message = baseActivity.getString(R.string.signingOut);
        getHostSettingsActivity().showProgress(message, false, null);

        // The logout outcome arrives through this callback, and the analytics below are logged
        // after logoutWithConfirmation returns, whatever outcome the callback reports.
        new SessionManager().logoutWithConfirmation(baseActivity, new callbacks.LogoutCallback(){
            @Override
            public void onLogoutResult(final boolean result) {
                onSignOutResult(baseActivity, result);
            }
        });

        AnalyticsManager.Category category = AnalyticsManager.Category.Settings;
        AnalyticsManager.Action action = AnalyticsManager.Action.Push;
        AnalyticsManager.Label label = AnalyticsManager.Label.SignOut;

        // The same Settings/Push/SignOut event goes to both the static logEvent and the tracker
        // instance's trackEvent.
        AnalyticsManager.logEvent(baseActivity, category, action, label);
        AnalyticsManager.getInstance().trackEvent(baseActivity, category, action, label);
    }

    /**
     * Nothing happens unless a settings activity is attached and reports itself active. On success
     * the fragments are refreshed, RESULT_OK is set through both setResultCode and setResult, the
     * progress is dismissed and the activity finishes. On failure the progress is dismissed and an
     * UnknownError dialog shows on the activity captured when sign-out began.
     */
    private void onSignOutResult(final BaseActivity baseActivity, final boolean result) {
        final SettingsActivity a = getSettingsActivity();
        if (a != null && a.isActive()) {

            if (result == true) {
                a.refreshFragments();
                a.setResultCode(Activity.RESULT_OK);
                a.dismissProgressDialog();
                a.setResult(Activity.RESULT_OK);
                a.finish();
            } else {
                a.dismissProgressDialog();
                new CalriVan().showErrorDialog(baseActivity, StrafeError.UnknownError, null, null);
            }
        }
    }

    /**
     * One listener instance per fragment, reused by every bindSignOut call.
     */
    private final View.OnClickListener signOutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final BaseActivity baseActivity = getBaseActivity();
            if (baseActivity == null) {
                return;
            }

            final AccountType accountType = CurrentUser.getInstance(baseActivity).getAccountType();
            // Only these two account types see the secure-account dialog; any other type,
            // including null, gets the plain confirmation.
            if (accountType == AccountType.UNSECURED || accountType == AccountType.PENDING) {
                showSecuredSignOutDialog(accountType);
            } else {
                showSignOutConfirm();
            }
        }
    };

    /**
     * Handler for the confirm button: dismisses the dialog, then starts sign-out.
     */
    private Unit onConfirmSignOut(final CalriVan dialogs) {
        dialogs.dismissDialog();
        performSignOut();

        return null;
    }

    /**
     * Handler for the secure-account button: opens profile settings with the flag true, and unlike
     * the sign-out handlers it neither dismisses the dialog nor signs out.
     */
    private static Unit logOutAndClose(final BaseActivity baseActivity) {
        LinkUtils.openProfileSettings(baseActivity, true);
        return null;
    }

    /**
     * Handler for the sign-out button of the secure-account dialog; it does the same as
     * onConfirmSignOut.
     */
    private Unit onCancelSignOut(final CalriVan dialogs) {
        dialogs.dismissDialog();
        performSignOut();

        return null;
    }

    private void showSignOutConfirm() {
        final BaseActivity baseActivity = getBaseActivity();
        if (baseActivity == null) {
            return;
        }

        final String title = baseActivity.getString(R.string.signOut);
        final String message = getString(R.string.signOutConfirmMessage);
        final String confirmButtonText = getString(R.string.signOut);

        // The dialog helper is created first so the button's lambda can dismiss the same instance
        // that shows the dialog.
        final CalriVan dialogs = new CalriVan();
        final CalriVan.DialogButton confirmButton = new CalriVan.DialogButton(confirmButtonText, () ->
            onConfirmSignOut(dialogs)
        );

        dialogs.showInfoDialog(
                baseActivity,
                new CalriVan.DialogInfo(title, message, null, null),
                confirmButton,
                null,
                null
        );
    }

    private void showSecuredSignOutDialog(final AccountType accountType) {
        final BaseActivity baseActivity = getBaseActivity();
        if (baseActivity == null) {
            return;
        }

        final String title = baseActivity.getString(R.string.secureAccountTitle);
        final String message = getString(R.string.secureAccountMessage);

        final String logOutAndSignUpText = getString(R.string.secureAccount);

        CalriVan.DialogButton logOutAndSignUpButton =
            new CalriVan.DialogButton(logOutAndSignUpText, () ->
                logOutAndClose(baseActivity)
            );

        final CalriVan dialogs = new CalriVan();
        final String continueSigningOutText = getString(R.string.signOut);
        CalriVan.DialogButton continueSigningOutButton = new CalriVan.DialogButton(continueSigningOutText, () ->
            onCancelSignOut(dialogs)
        );

        dialogs.showInfoDialog(
                baseActivity,
                new CalriVan.DialogInfo(title, message, null, null),
                logOutAndSignUpButton,
                continueSigningOutButton,
                null
        );
    }

    public SettingsActivity getHostSettingsActivity() {
        return (SettingsActivity) getActivity();
    }

    public void bindSignOut(final Context context) {
        // Skipped when the fragment is not alive; otherwise the root view is made visible and the
        // shared listener is attached.
        if (isAlive()) {
            AppUtils.setVisibilityIfChanged(getView(), View.VISIBLE);

            signOutRow.setOnClickListener(signOutClickListener);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindSignOut(view.getContext());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.widget_content_settings_signout, container, false);

        signOutRow = result.findViewById(R.id.sign_out_row);

        return result;
    }
}

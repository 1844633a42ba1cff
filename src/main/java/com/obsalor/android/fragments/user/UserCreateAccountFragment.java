/*
 * Presents an email and password sign-up form plus a Facebook button, and turns either into an
 * upgrade of the current StrafeUser into a registered account. Text watchers keep two validity
 * flags current, and the keyboard's done action reads them to either submit the form or mark the
 * bad fields. The Facebook path logs in through LoginManager and depends on onActivityResult
 * forwarding the result to the CallbackManager before it upgrades the user, offering a Facebook
 * sign-in instead when that account already exists. Each network outcome ends in continueFlow,
 * which hides the progress dialog and then notifies an optional Callback, advances the hosting
 * UserAuthActivity, or shows an error.
 */
package com.obsalor.android.fragments.user;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.obsalor.android.R;
import com.obsalor.android.StrafeApplication;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.ui.auth.activities.UserAuthActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.StrafeFragment;
import com.obsalor.android.handlers.PushTokenHandler;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.interfaces.DialogCallback;
import com.elrirel.android.interfaces.OnStrafeListener;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.AuthType;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.user.tasks.UpgradeUserTask;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.Arrays;
import java.util.List;

import strafe.fonts.Font;

/**
 * Outcomes are funnelled through integer state codes in continueFlow; a host may call setCallback
 * and setPaddingTop before or after the view exists.
 */
public class UserCreateAccountFragment extends StrafeFragment implements View.OnClickListener {

    private View mFacebook;
    /**
     * Recreated on every Facebook attempt and null until the first one, so onActivityResult only
     * forwards results once a login has started.
     */
    private CallbackManager mCallbackManager;
    private TextInputEditText mEmail, mPassword;
    private TextInputLayout mEmailInputLayout, mPasswordInputLayout;
    private NestedScrollView mScrollView;
    /**
     * Kept so a padding set before the view is inflated still gets applied once onViewCreated
     * runs.
     */
    private int mPaddingTop;
    /**
     * When set, it takes precedence over activity navigation for the success and cancel states in
     * continueFlow.
     */
    private Callback mCallback;
    /**
     * Both flags start false, so a field the user never touched counts as invalid when the form is
     * submitted.
     */
    private boolean mEmailValid;
    private boolean mPasswordValid;
    /**
     * Never reset, so a stale Facebook session gets one automatic retry per fragment instance, not
     * one per click.
     */
    private boolean mTriedFacebookAgainOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(
                R.layout.fragment_user_create_account,
                container,
                false);

        mScrollView = (NestedScrollView) v.findViewById(R.id.scroll);

        mEmail = (TextInputEditText) v.findViewById(R.id.email);
        mPassword = (TextInputEditText) v.findViewById(R.id.password);

        mEmail.setTypeface(Font.get(getContext(), "din_medium.otf"));
        mPassword.setTypeface(Font.get(getContext(), "din_medium.otf"));

        mEmailInputLayout = (TextInputLayout) v.findViewById(R.id.email_layout);
        mPasswordInputLayout = (TextInputLayout) v.findViewById(R.id.password_layout);

        mEmailInputLayout.setErrorEnabled(true);
        mPasswordInputLayout.setErrorEnabled(true);

        mFacebook = v.findViewById(R.id.onboarding_create_fb);
        // Facebook is the only view given this fragment as its click listener, which is why
        // onClick needs no id check.
        mFacebook.setOnClickListener(this);

        setupKeyboardListeners();

        // Logged each time the view is created, so returning to the fragment after its view was
        // destroyed records another view.
        AnalyticsManager.sendView(getContext(), AnalyticsManager.Category.SetupAccount);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll view only exists after inflation, so any padding stored earlier by
        // setPaddingTop is applied here.
        setTopPadding();
    }

    /**
     * Safe to call before onCreateView; the null check skips it and onViewCreated applies the
     * stored value later.
     */
    private void setTopPadding() {
        if (mScrollView != null) {
            mScrollView.setPadding(0, mPaddingTop, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        facebookClicked();
    }

    /**
     * Must run after mEmail and mPassword are assigned in onCreateView, since it registers
     * listeners on them directly.
     */
    public void setupKeyboardListeners() {
        mEmail.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every text change from the field's current contents, so deleting
                // characters can turn the flag back to false.
                String email = mEmail.getText().toString();
                if (email.length() > 0 && Utils.isValidEmail(email)) {
                    mEmailValid = true;
                } else {
                    mEmailValid = false;
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        mPassword.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String password = mPassword.getText().toString();
                // At least four characters counts as valid: "abc" leaves the flag false, "abcd"
                // sets it true.
                if (password.length() > 3) {
                    mPasswordValid = true;
                } else {
                    mPasswordValid = false;
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action submits; returning true consumes it, and other actions
                // return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mPassword.clearFocus();
                    getStrafeActivity().hideKeyboard();
                    triggerCreateAccount();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Also re-entered from onError for the single stale-session retry, which is why it rebuilds
     * the callback manager and registration each time.
     */
    public void facebookClicked() {

        AnalyticsManager.sendEvent(getContext(),
                AnalyticsManager.Category.CreateAccount,
                AnalyticsManager.Action.Push,
                AnalyticsManager.Label.FacebookSignIn);

        // A fresh manager per attempt; onActivityResult routes the login activity's result here,
        // which is what fires the callback below.
        mCallbackManager = CallbackManager.Factory.create();

        LoginManager manager = LoginManager.getInstance();
        manager.registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The Facebook token and user id become the credentials for the account
                        // upgrade.
                        String token = loginResult.getAccessToken().getToken();
                        String facebookId = loginResult.getAccessToken().getUserId();
                        createFacebookAccount(token, facebookId);
                    }

                    @Override
                    public void onCancel() {
                        // Only analytics is sent; no progress dialog has been shown yet on this
                        // path, so there is nothing to dismiss.
                        AnalyticsManager.sendEvent(getContext(),
                                AnalyticsManager.Category.CreateAccount,
                                AnalyticsManager.Action.Push,
                                AnalyticsManager.Label.FacebookDone);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.e(exception);
                        // An authorization failure with a leftover access token is treated as a
                        // stale session: log out and try once more; every other error ends in the
                        // generic error dialog.
                        if (exception != null && exception instanceof FacebookAuthorizationException) {
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();

                                // Log out a stale session and retry the login once
                                if (!mTriedFacebookAgainOnce) {
                                    mTriedFacebookAgainOnce = true;
                                    facebookClicked();
                                } else {
                                    // The retry failed as well
                                    continueFlow(1336);
                                }
                            } else {
                                // 1336 matches no case in continueFlow, so it falls to default and
                                // shows the generic error.
                                continueFlow(1336);
                            }
                        } else {
                            continueFlow(1336);
                        }
                    }
                });

        // If using in a fragment
        manager.logInWithReadPermissions(this, Arrays.asList(
                "public_profile",
                "email"));
    }

    /**
     * Shows a progress dialog that each outcome sent to continueFlow hides; the Facebook id and
     * token are sent as the identifier and secret for AuthType.facebook.
     */
    private void createFacebookAccount(String token, String facebookId) {

        showProgressDialog(getString(R.string.dialog_progress_creating_account));

        StrafeUser.getCurrentUser(getContext()).upgradeUser(new UpgradeUserTask.Callback() {
            @Override
            public void onSuccessful(StrafeUser user) {
                if (isStillActive()) {
                    getStrafeActivity().setSignedIn(true);
                    SharedPreferencesHandler.setSignedInWith(getActivity(), "facebook");
                    // Parsing then formatting normalizes the id, so "042" is aliased as "42"; the
                    // alias links the server id to Mixpanel's current distinct id.
                    int id = Integer.parseInt(user.getId());
                    MixpanelAPI mp = StrafeApplication.getMixpanel(getContext());
                    String dId = mp.getDistinctId();
                    mp.alias(String.valueOf(id), dId);
                    mp.identify(dId);
                    continueFlow(1337);

                }
            }

            @Override
            public void onAlreadyRegistered() {
                if (isStillActive()) {
                    // The token and id ride along as info so the dialog can sign in without a
                    // second Facebook login.
                    continueFlow(1341, token, facebookId); // facebook account already exists, offer to sign in
                }
            }

            @Override
            public void onAuthFailed() {
                // Codes 14 and 12 have no case in continueFlow and end in the generic error
                // dialog, like 1336.
                continueFlow(14);
            }

            @Override
            public void onUsernameExists() {
                continueFlow(12);
            }

            @Override
            public void onInvalidPassword() {
            }

            @Override
            public void onValidationError() {
                continueFlow(1336);
            }

            @Override
            public void onError(int errorCode) {
                continueFlow(1336);
            }

            @Override
            public void onAccountNotFound() {
            }
        }, AuthType.facebook, facebookId, token);

    }

    /**
     * Called from the "account exists" dialog; signs in with the token and id from the failed
     * upgrade instead of creating an account.
     */
    public void signInWithFacebook(String token, String facebookId) {
        showProgressDialog(getString(R.string.dialog_progress_signing_in));
        StrafeUser.getCurrentUser(getContext()).signIn(new UpgradeUserTask.Callback() {
            @Override
            public void onSuccessful(StrafeUser user) {
                Context ctx = getContext();
                // Guards on an attached context rather than isStillActive, because the context is
                // needed for preferences, following and Mixpanel.
                if (ctx != null) {
                    getStrafeActivity().setSignedIn(true);
                    SharedPreferencesHandler.setSignedInWith(ctx, "facebook");
                    // Starts loading the user's followed items from the API as soon as the session
                    // is established.
                    FollowingManager.getInstance(ctx).startFollowingFromApiTask(ctx, null);
                    MixpanelAPI mp = StrafeApplication.getMixpanel(ctx);
                    String dId = mp.getDistinctId();
                    int id = Integer.parseInt(user.getId());
                    mp.alias(String.valueOf(id), dId);
                    mp.identify(dId);
                    // Runs asynchronously and its outcome is ignored, so navigation does not wait
                    // for it.
                    removeAndAddNewPushToken();
                    // Navigation waits for the settings fetch: a non-null list continues silently,
                    // while a null list or an error shows the generic error.
                    user.getSettings(new com.elrirel.android.api.Callback<List<Setting>>() {
                        @Override
                        public void onSuccessful(List<Setting> response) {
                            if (isStillActive()) {
                                if (response != null) {
                                    continueFlow(7331); // signed in, continue the flow
                                } else {
                                    continueFlow(1336);
                                }
                            }
                        }

                        @Override
                        public void onError(StrafeError errorCode) {
                            continueFlow(1336);
                        }

                        @Override
                        public void onCancelled() {
                        }
                    });
                }
            }

            @Override
            public void onAlreadyRegistered() {
            }

            @Override
            public void onAuthFailed() {
                continueFlow(1336);
            }

            @Override
            public void onUsernameExists() {
            }

            @Override
            public void onInvalidPassword() {
            }

            @Override
            public void onValidationError() {
                continueFlow(1336);
            }

            @Override
            public void onError(int errorCode) {
                continueFlow(1336);
            }

            @Override
            public void onAccountNotFound() {
                // Reported inline with a snackbar instead of through continueFlow, so the dialog
                // is hidden here explicitly and the user stays on this screen.
                hideProgressDialog();
                snackBar(getString(R.string.error_account_not_registered));
            }
        }, AuthType.facebook, facebookId, token);
    }

    /**
     * Passes the current user's access token and true to the push token handler with a listener
     * that ignores the result.
     */
    private void removeAndAddNewPushToken() {
        PushTokenHandler.getInstance().removePushToken(getContext(),
                StrafeUser.getCurrentUser(getContext()).getAnyAccessToken(),
                true,
                new OnStrafeListener() {
                    @Override
                    public void onDone(boolean success) {
                    }
                }
        );
    }

    /**
     * Same upgrade call as the Facebook path but with AuthType.email, so email and password act as
     * identifier and secret.
     */
    public void createNewUser(final String email, final String password) {
        AnalyticsManager.sendEvent(getContext(),
                AnalyticsManager.Category.CreateAccount,
                AnalyticsManager.Action.Push,
                AnalyticsManager.Label.CreateAccount);

        showProgressDialog(getString(R.string.dialog_progress_creating_account));

        StrafeUser.getCurrentUser(getContext()).upgradeUser(new UpgradeUserTask.Callback() {
            @Override
            public void onSuccessful(StrafeUser user) {
                if (isStillActive()) {
                    getStrafeActivity().setSignedIn(true);
                    // Stores the email address itself as the sign-in method, where the Facebook
                    // paths store "facebook".
                    SharedPreferencesHandler.setSignedInWith(getActivity(), email);
                    int id = Integer.parseInt(user.getId());
                    MixpanelAPI mp = StrafeApplication.getMixpanel(getContext());
                    String dId = mp.getDistinctId();
                    mp.alias(String.valueOf(id), dId);
                    mp.identify(dId);
                    continueFlow(1337);
                }
            }

            @Override
            public void onAlreadyRegistered() {
                if (isStillActive()) {
                    hideProgressDialog();
                    // Unlike the Facebook path, an existing account just shows an error under the
                    // password field and keeps the user on the form.
                    mPasswordInputLayout.setError(getString(R.string.error_account_exists_message));
                }

            }

            @Override
            public void onAuthFailed() {
                continueFlow(1336);
            }

            @Override
            public void onUsernameExists() {
                if (isStillActive()) {
                    hideProgressDialog();
                    mPasswordInputLayout.setError(getString(R.string.error_account_exists_message));
                } // display error
            }

            @Override
            public void onInvalidPassword() {

            }

            @Override
            public void onValidationError() {
                continueFlow(1336);
            }

            @Override
            public void onError(int errorCode) {
                continueFlow(1336);
            }

            @Override
            public void onAccountNotFound() {
            }
        }, AuthType.email, email, password);
    }

    /**
     * Required for the Facebook flow: without forwarding, the LoginManager callback never runs
     * after the login activity returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Dispatches on a state code; info carries extra strings for the cases that read them, 1337
     * and 1341.
     */
    public void continueFlow(int state, String... info) {
        // Results that arrive after the fragment is no longer active are dropped whole, including
        // hiding the dialog.
        if (isStillActive()) {
            hideProgressDialog();
            FragmentActivity act = getActivity();
            switch (state) {
                // Sets result code 3, then asks UserAuthActivity to skip the rest of the flow.
                case -17:
                    getActivity().setResult(3);
                    if (act instanceof UserAuthActivity)
                        ((UserAuthActivity) act).skip();
                    break;
                // Without a callback, a UserAuthActivity host is sent back; other hosts only get
                // result code 3 set.
                case -16:
                    if (mCallback != null) {
                        mCallback.onCanceled();
                    } else {
                        getActivity().setResult(3);
                        if (act instanceof UserAuthActivity)
                            act.onBackPressed();
                    }
                    break;
                // With no callback, UserAuthActivity moves to the next page and also finishes if
                // any info was passed; other hosts simply finish.
                case 1337: // account created
                    if (mCallback != null) {
                        mCallback.onSuccess();
                    } else {
                        getActivity().setResult(3);
                        if (act instanceof UserAuthActivity) {
                            ((UserAuthActivity) act).next(false); // next, new page
                            if (info != null && info.length > 0) {
                                act.finish();
                            }
                        } else {
                            getActivity().finish();
                        }
                    }
                    break;
                case 1338:
                    break;
                case 1341: // facebook account already exists
                    // Needs at least two info entries, token then Facebook id; with fewer, nothing
                    // beyond hiding the dialog happens.
                    if (info != null && info.length > 1) {
                        getStrafeActivity().showError(
                                getString(R.string.error_account_exists_title),
                                getString(R.string.error_account_exists_message),
                                getString(R.string.account_sign_in),
                                new DialogCallback() {
                                    @Override
                                    public void onButtonClicked() {
                                        signInWithFacebook(info[0], info[1]);
                                    }

                                    @Override
                                    public void onDismissed() {
                                    }
                                });
                    }
                    break;
                // The dialog has an OK button and no callback, so dismissing it just leaves the
                // user on the form.
                case 1350: // wrong credentials
                    getStrafeActivity().showError(
                            getString(R.string.error_account_credentials_wrong),
                            getString(R.string.error_account_credentials_wrong_message),
                            getString(android.R.string.ok),
                            null);
                    break;
                // Advances UserAuthActivity with true instead of false; other hosts are left as
                // they are.
                case 7331: // silent continue
                    if (act instanceof UserAuthActivity) {
                        ((UserAuthActivity) act).next(true);
                    }
                    break;
                // Reached by 1336, 12, 14 and any other unlisted code; 1338 is handled separately
                // and does nothing.
                default:
                    getStrafeActivity().showError();
                    break;
            }
        }
    }

    /**
     * Passing null removes the error text from the layout.
     */
    public void setEmailError(String error) {
        mEmailInputLayout.setError(error);
    }

    public void setPasswordError(String error) {
        mPasswordInputLayout.setError(error);
    }

    public String getEmail() {
        return mEmail.getText().toString();
    }

    public String getPassword() {
        return mPassword.getText().toString();
    }

    /**
     * When either flag is false, nothing is sent and each invalid field gets its own error, so
     * both can show at once.
     */
    public void triggerCreateAccount() {
        if (isStillActive()) {
            if (mEmailValid && mPasswordValid) {
                createNewUser(getEmail(), getPassword());
            } else {
                if (!mEmailValid)
                    setEmailError(getString(R.string.error_account_email_invalid));
                if (!mPasswordValid)
                    setPasswordError(getString(R.string.error_account_credentials_wrong_message));
            }
        }
    }

    /**
     * The value goes to setPadding unchanged; if the view does not exist yet it is applied in
     * onViewCreated.
     */
    public void setPaddingTop(int dp) {
        mPaddingTop = dp;
        setTopPadding();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Lets a host react to success or cancellation itself; while it is set, continueFlow does not
     * navigate for those states.
     */
    public interface Callback {
        void onCanceled();

        void onSuccess();
    }
}

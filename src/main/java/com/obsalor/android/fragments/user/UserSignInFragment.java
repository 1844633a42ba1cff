/*
 * Signs in an existing account, either with email and password or through the Facebook login SDK.
 * Text watchers keep two validity flags current, and triggerSignIn starts a credentials sign-in
 * only when both are set; otherwise it puts error text on the failing fields. Both sign-in paths
 * call signIn on the current StrafeUser. On success they start following from the API, alias the
 * Mixpanel identity, remove the push token and fetch settings. Every outcome goes into
 * continueFlow, which hides the progress dialog and maps an integer code to advancing, an error
 * dialog, back, skip or a new sign-in. Facebook login results reach the SDK only because
 * onActivityResult forwards them to the CallbackManager created in facebookClicked.
 */
package com.obsalor.android.fragments.user;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatButton;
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
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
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
 * The click listener interface serves only the Facebook button; the forgot-password button has its
 * own anonymous listener.
 */
public class UserSignInFragment extends StrafeFragment implements View.OnClickListener
{
    private TextInputEditText mEmail;
    private TextInputEditText mPassword;
    private TextInputLayout mEmailInputLayout;
    private TextInputLayout mPasswordInputLayout;
    /**
     * Both flags are recomputed on every text change and read by triggerSignIn. They start false,
     * so an untouched form never signs in.
     */
    private boolean mEmailValid;
    private boolean mPasswordValid;
    private AppCompatButton mForgotPassword;
    private View mFacebook;

    /**
     * Limits the automatic Facebook retry after an authorization error to one per fragment
     * instance; nothing resets it.
     */
    private boolean mTriedFacebookAgainOnce = false;

    /**
     * Null until the first Facebook tap, so onActivityResult skips forwarding until then. Each
     * facebookClicked call replaces it with a new manager.
     */
    private CallbackManager mCallbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View v = inflater.inflate(R.layout.fragment_user_sign_in, container, false);

        mEmail = (TextInputEditText) v.findViewById(R.id.email);
        mPassword = (TextInputEditText) v.findViewById(R.id.password);

        mEmail.setTypeface(Font.get(getContext(), "din_medium.otf"));
        mPassword.setTypeface(Font.get(getContext(), "din_medium.otf"));

        mEmailInputLayout = (TextInputLayout) v.findViewById(R.id.email_layout);
        mPasswordInputLayout = (TextInputLayout) v.findViewById(R.id.password_layout);

        // Turns on error display for both layouts up front, so setEmailError and setPasswordError
        // can show their messages.
        mEmailInputLayout.setErrorEnabled(true);
        mPasswordInputLayout.setErrorEnabled(true);

        mFacebook = v.findViewById(R.id.onboarding_create_fb);
        mForgotPassword = (AppCompatButton) v.findViewById(R.id.forgot_password);
        // OR-ing in UNDERLINE_TEXT_FLAG underlines the text while keeping every paint flag already
        // set.
        mForgotPassword.setPaintFlags(mForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mForgotPassword.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openForgotPassword();
            }
        });

        mFacebook.setOnClickListener(this);
        setupKeyboardListeners();

        return v;
    }

    @Override
    public void onClick(View v)
    {
        facebookClicked();
    }

    public void setupKeyboardListeners()
    {
        mEmail.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The watcher rereads the whole field instead of using the change arguments. The
                // email counts as valid only when it is non-empty and Utils.isValidEmail accepts
                // it.
                String email = mEmail.getText().toString();

                if (email.length() > 0 && Utils.isValidEmail(email))
                    mEmailValid = true;
                else
                    mEmailValid = false;
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        mPassword.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                String password = mPassword.getText().toString();

                // Only the length is checked: "abc" leaves the flag false and "abcd" sets it true.
                if (password.length() > 3)
                    mPasswordValid = true;
                else
                    mPasswordValid = false;
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                boolean handled = false;

                // On DONE the field loses focus, the keyboard hides, and a UserAuthActivity host
                // moves on through onNextClicked. Other actions return false so default IME
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    mPassword.clearFocus();
                    getStrafeActivity().hideKeyboard();

                    if (getActivity() instanceof UserAuthActivity)
                        ((UserAuthActivity) getActivity()).onNextClicked();

                    handled = true;
                }

                return handled;
            }
        });
    }

    public void facebookClicked()
    {
        // The analytics event is sent on every call, including the automatic retry made from
        // onError.
        AnalyticsManager.sendEvent(getContext(), AnalyticsManager.Category.CreateAccount, AnalyticsManager.Action.Push, AnalyticsManager.Label.FacebookSignIn);

        // A new CallbackManager is registered on the shared LoginManager each time. The field
        // points at the newest one, which is the one onActivityResult forwards to.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager manager = LoginManager.getInstance();
        manager.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>()
        {
            @Override
            public void onSuccess(LoginResult loginResult)
            {
                Log.d(getTag(), "onSuccess");
                // Both values come from the granted access token. Note the argument order: token
                // first, then the Facebook user id.
                String token = loginResult.getAccessToken().getToken();
                String facebookId = loginResult.getAccessToken().getUserId();
                signInWithFacebook(token, facebookId);
            }

            @Override
            public void onCancel()
            {
                // Cancelling only logs an analytics event. No progress dialog has been shown yet
                // on this path, so nothing needs hiding.
                AnalyticsManager.sendEvent(getContext(), AnalyticsManager.Category.CreateAccount, AnalyticsManager.Action.Push, AnalyticsManager.Label.FacebookDone);
            }

            @Override
            public void onError(FacebookException exception)
            {
                Log.e(exception);

                // Retry rule: on the first authorization error while a current access token
                // exists, the stale session is logged out and login runs again. A second such
                // error, or any error with no current token, or any other exception type, goes to
                // continueFlow(1336), which falls to the generic error in continueFlow's default
                // branch.
                if (exception != null && exception instanceof FacebookAuthorizationException)
                {
                    if (AccessToken.getCurrentAccessToken() != null)
                    {
                        // Log out the stale session and retry once
                        LoginManager.getInstance().logOut();

                        if (!mTriedFacebookAgainOnce)
                        {
                            mTriedFacebookAgainOnce = true;
                            facebookClicked();
                        }
                        else
                            continueFlow(1336);

                    }
                    else
                        continueFlow(1336);
                }
                else
                    continueFlow(1336);
            }
        });

        // Requests the public_profile and email read permissions. The login result returns through
        // onActivityResult into mCallbackManager.
        manager.logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    public void signInWithFacebook(final String accessToken, final String facebookId)
    {
        // The progress dialog is shown before signIn. continueFlow hides it on most outcomes, and
        // onAccountNotFound hides it directly.
        showProgressDialog(getString(R.string.dialog_progress_signing_in));
        final StrafeUser user = StrafeUser.getCurrentUser(getContext());

        if (user != null)
        {
            // Facebook sign-in passes the Facebook user id as the identifier and the access token
            // as the secret, after the auth type.
            user.signIn(new UpgradeUserTask.Callback()
            {
                @Override
                public void onSuccessful(StrafeUser user)
                {
                    if (isStillActive())
                    {
                        Log.d(getTag(), "Signed in");
                        // Following sync starts with a null listener, so its result is not awaited
                        // here.
                        FollowingManager.getInstance(getContext()).startFollowingFromApiTask(getContext(), null);

                        // The numeric user id is fetched separately. It is then written onto a
                        // freshly read current user and saved locally before the analytics and
                        // push-token steps.
                        user.getUserId(new Callback<Long>()
                        {
                            @Override
                            public void onSuccessful(Long response)
                            {
                                if (isStillActive())
                                {
                                    Log.d(getTag(), "Signed in: user id: " + response);

                                    StrafeUser user = StrafeUser.getCurrentUser(getContext());
                                    if (user != null)
                                    {
                                        user.setId(response);
                                        user.saveLocally();

                                        MixpanelAPI mp = StrafeApplication.getMixpanel(getContext());
                                        String originalId = mp.getDistinctId();
                                        // alias links the numeric user id to the existing distinct
                                        // id, and identify keeps later events on that original
                                        // distinct id.
                                        mp.alias(String.valueOf(response), originalId);
                                        mp.identify(originalId);

                                        removeAndAddNewPushToken();

                                        user.getSettings(new Callback<List<Setting>>()
                                        {
                                            @Override
                                            public void onSuccessful(List<Setting> results)
                                            {
                                                // Non-null settings lead to 1337, which advances the
                                                // auth flow with next(true). A null list leads to
                                                // 1336, which shows the generic error.
                                                if (results != null)
                                                {
                                                    continueFlow(1337);
                                                }
                                                else
                                                    continueFlow(1336);
                                            }

                                            @Override
                                            public void onError(StrafeError strafeError)
                                            {
                                                continueFlow(1336);
                                            }

                                            @Override
                                            public void onCancelled()
                                            {

                                            }
                                        });
                                    }
                                }
                            }

                            @Override
                            public void onError(StrafeError strafeError)
                            {
                                continueFlow(1336);
                            }

                            @Override
                            public void onCancelled()
                            {

                            }
                        });
                    }
                }

                @Override
                public void onAlreadyRegistered()
                {

                }

                @Override
                public void onAuthFailed()
                {
                    continueFlow(1336);
                }

                @Override
                public void onUsernameExists()
                {

                }

                @Override
                public void onInvalidPassword()
                {

                }

                @Override
                public void onValidationError()
                {
                    continueFlow(1336);
                }

                @Override
                public void onError(int code)
                {
                    continueFlow(1336);
                }

                // Hides the dialog and shows a snackbar here directly instead of routing through
                // continueFlow.
                @Override
                public void onAccountNotFound()
                {
                    hideProgressDialog();
                    snackBar(getString(R.string.error_account_not_registered));
                }

            }, AuthType.facebook, facebookId, accessToken);
        }
    }

    public void signInWithCredentials(final String email, String password)
    {
        showProgressDialog(getString(R.string.dialog_progress_signing_in));

        final StrafeUser user = StrafeUser.getCurrentUser(getContext());
        if (user != null)
        {
            user.signIn(new UpgradeUserTask.Callback()
            {
                @Override
                public void onSuccessful(StrafeUser user)
                {
                    if (isStillActive())
                    {
                        if (user != null)
                        {
                            // Unlike the Facebook path, this path marks the activity as signed in
                            // and records the email in shared preferences.
                            getStrafeActivity().setSignedIn(true);

                            FollowingManager.getInstance(getContext()).startFollowingFromApiTask(getContext(), null);

                            SharedPreferencesHandler.setSignedInWith(getActivity(), email);

                            // The id arrives as a string; it is parsed to an int and turned back
                            // into a string for the Mixpanel alias. A non-numeric id would make
                            // Integer.parseInt throw NumberFormatException.
                            int id = Integer.parseInt(user.getId());

                            MixpanelAPI mp = StrafeApplication.getMixpanel(getContext());
                            String originalId = mp.getDistinctId();
                            mp.alias(String.valueOf(id), originalId);
                            mp.identify(originalId);

                            removeAndAddNewPushToken();

                            user.getSettings(new Callback<List<Setting>>()
                            {
                                @Override
                                public void onSuccessful(List<Setting> response)
                                {
                                    if (response != null)
                                    {
                                        continueFlow(1337);
                                    }
                                    else
                                        continueFlow(1336);
                                }

                                @Override
                                public void onError(StrafeError errorCode)
                                {
                                    continueFlow(1336);
                                }

                                @Override
                                public void onCancelled()
                                {

                                }
                            });
                        }
                        else
                            continueFlow(1336);
                    }
                }

                @Override
                public void onAlreadyRegistered()
                {

                }

                @Override
                public void onAuthFailed()
                {
                    continueFlow(1336);
                }

                @Override
                public void onUsernameExists()
                {

                }

                @Override
                public void onInvalidPassword()
                {
                    // A wrong password maps to 1350, which shows the wrong-credentials dialog with
                    // an OK button instead of the generic error.
                    continueFlow(1350);
                }

                @Override
                public void onValidationError()
                {
                    continueFlow(1336);
                }

                @Override
                public void onError(int code)
                {
                    continueFlow(1336);
                }

                @Override
                public void onAccountNotFound()
                {
                    hideProgressDialog();
                    snackBar(getString(R.string.error_account_not_registered));
                }

            }, AuthType.email, email, password);
        }
    }

    private void removeAndAddNewPushToken()
    {
        // Uses the current user's access token to remove the stored push token. The completion
        // listener ignores the result.
        PushTokenHandler.getInstance().removePushToken(getContext(), StrafeUser.getCurrentUser(getContext()).getAnyAccessToken(), true, new OnStrafeListener()
        {
            @Override
            public void onDone(boolean success)
            {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1240 is only logged. Request 13321 advances the flow when resultCode is 1337 or
        // 3; any other result code does nothing here.
        switch (requestCode)
        {
            case 1240:
                Log.d(getTag(), "Returned from search");
                break;

            case 13321:
                if (resultCode == 1337 || resultCode == 3)
                {
                    continueFlow(1337);
                }
                break;
        }

        // Every result is also forwarded to the Facebook CallbackManager after this fragment's own
        // handling, which is how the registered login callback gets invoked.
        if (mCallbackManager != null)
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    // 1337 continues to the next step; unknown states show a generic error
    public void continueFlow(int code, String... values)
    {
        // When the fragment is no longer active, the whole method is skipped, including hiding the
        // progress dialog.
        if (isStillActive())
        {
            hideProgressDialog();

            FragmentActivity act = getActivity();

            // Code map: 1350 shows the credentials dialog, -16 goes back, -17 skips (both only in
            // UserAuthActivity), 1338 and 1341 start a sign-in using values, and any other code,
            // such as 1336, shows the generic error.
            switch (code)
            {
                case 1337:
                    if (act instanceof UserAuthActivity)
                        ((UserAuthActivity) act).next(true);
                    break;

                case 1350:
                    getStrafeActivity().showError(getString(R.string.error_account_credentials_wrong), getString(R.string.error_account_credentials_wrong_message), getString(android.R.string.ok), null);
                    break;

                case -16:

                    if (act instanceof UserAuthActivity)
                        act.onBackPressed();

                    break;

                case -17:

                    if (act instanceof UserAuthActivity)
                        ((UserAuthActivity) act).skip();
                    break;

                case 1338:
                    // Expects values[0] as the email and values[1] as the password; passing fewer
                    // than two values throws ArrayIndexOutOfBoundsException.
                    signInWithCredentials(values[0], values[1]);
                    break;

                case 1341:
                    // values[0] becomes the access token and values[1] the Facebook id, matching
                    // signInWithFacebook's parameter order.
                    signInWithFacebook(values[0], values[1]);
                    break;

                default:
                    getStrafeActivity().showError();
                    break;
            }
        }
    }

    public void setEmailError(String error)
    {
        mEmailInputLayout.setError(error);
    }

    public void setPasswordError(String error)
    {
        mPasswordInputLayout.setError(error);
    }

    public String getEmail()
    {
        return mEmail.getText().toString();
    }

    public String getPassword()
    {
        return mPassword.getText().toString();
    }

    public void triggerSignIn()
    {
        // Both flags must be true. Otherwise each invalid field gets its own error independently:
        // for example, a valid email with password "abc" marks only the password field.
        if (mEmailValid && mPasswordValid)
            signInWithCredentials(getEmail(), getPassword());
        else
        {
            if (!mEmailValid)
                setEmailError(getString(R.string.error_account_email_invalid));

            if (!mPasswordValid)
                setPasswordError(getString(R.string.error_account_credentials_wrong_message));
        }
    }
}

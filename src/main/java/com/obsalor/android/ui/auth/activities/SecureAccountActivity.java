/*
 * Screen that lets a user with an unsecured account attach Facebook, Google or email-and-password
 * credentials. onCreate picks a subtitle from the current account type and wires the buttons, the
 * field check icons and the close button. The back button switches between the methods panel and
 * the email form by rewriting constraints. Each method ends in an AccountService call whose
 * callback goes through dispatchResult to postResult. postResult moves onto the main thread,
 * dismisses the progress dialog, shows field errors or a toast, and on success sets result 2 and
 * finishes. Facebook results reach a per-attempt CallbackManager through onActivityResult, while
 * Google results are exchanged for an OAuth token on a background thread first.
 */
package com.obsalor.android.ui.auth.activities;

import account.AccountService;
import account.CurrentUser;

import android.accounts.Account;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import calrivan.FacebookFriends;
import calrivan.GoogleApiHolder;

import app.anim.ConstraintLayoutExtensionsKt;
import app.auth.SecureWithEmailMutation;
import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;
import app.util2.Interpolators;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.graphql.type.AccountType;
import com.obsalor.android.graphql.type.SocialNetworks;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.views.ToggleImageAndTextButton;
import com.elrirel.android.api.StrafeError;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Opened through Companion.newIntent. The caller receives result code 2 only after a successful
 * securing call.
 */
public final class SecureAccountActivity extends BaseActivity {
    // Result code passed to postResult when securing the account succeeded
    private static final int FACEBOOK_REQ = 1337;
    /**
     * Request code used when opening the forgot-password screen. onActivityResult takes no action
     * for it apart from passing it to the Facebook callback manager.
     */
    private static final int REQUEST_PASSWORD = 1339;
    /**
     * Only results with this request code go through the Google token exchange in
     * onActivityResult.
     */
    private static final int GOOGLE_SIGN_IN_REQUEST = 1355;

    @NotNull public static final Companion Companion = new Companion(null);

    /**
     * Each view is looked up with findViewById on first access and cached by its Lazy. None of
     * these getters may be used before setContentView in onCreate, or the lookup returns null and
     * stays cached as null.
     */
    private final Lazy button$delegate = LazyKt.lazy(new Function0<ToggleImageAndTextButton>() {
        @Override
        public final ToggleImageAndTextButton invoke() {
            return findViewById(R.id.button);
        }
    });

    private final Lazy root$delegate = LazyKt.lazy(new Function0<ConstraintLayout>() {
        @Override
        public final ConstraintLayout invoke() {
            return findViewById(R.id.userSecureRoot);
        }
    });

    private final Lazy logo$delegate = LazyKt.lazy(new Function0<AppCompatImageView>() {
        @Override
        public final AppCompatImageView invoke() {
            return findViewById(R.id.userSecureLogo);
        }
    });

    private final Lazy subtitle$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
        @Override
        public final AppCompatTextView invoke() {
            return findViewById(R.id.userSecureSubtitle);
        }
    });

    private final Lazy methodsContainer$delegate = LazyKt.lazy(new Function0<LinearLayout>() {
        @Override
        public final LinearLayout invoke() {
            return findViewById(R.id.userSecureMethodsContainer);
        }
    });

    private final Lazy facebookButton$delegate = LazyKt.lazy(new Function0<AppCompatButton>() {
        @Override
        public final AppCompatButton invoke() {
            return findViewById(R.id.userSecureFacebook);
        }
    });

    private final Lazy googleButton$delegate = LazyKt.lazy(new Function0<AppCompatButton>() {
        @Override
        public final AppCompatButton invoke() {
            return findViewById(R.id.userSecureGoogle);
        }
    });

    private final Lazy emailButton$delegate = LazyKt.lazy(new Function0<AppCompatButton>() {
        @Override
        public final AppCompatButton invoke() {
            return findViewById(R.id.userSecureEmail);
        }
    });

    private final Lazy email$delegate = LazyKt.lazy(new Function0<AppCompatEditText>() {
        @Override
        public final AppCompatEditText invoke() {
            return findViewById(R.id.email);
        }
    });

    private final Lazy password$delegate = LazyKt.lazy(new Function0<AppCompatEditText>() {
        @Override
        public final AppCompatEditText invoke() {
            return findViewById(R.id.password);
        }
    });

    private final Lazy passwordConfirm$delegate = LazyKt.lazy(new Function0<AppCompatEditText>() {
        @Override
        public final AppCompatEditText invoke() {
            return findViewById(R.id.passwordConfirm);
        }
    });

    private final Lazy errorMessage$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
        @Override
        public final AppCompatTextView invoke() {
            return findViewById(R.id.errorMessage);
        }
    });

    private final Lazy forgotPassword$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
        @Override
        public final AppCompatTextView invoke() {
            return findViewById(R.id.forgotPassword);
        }
    });

    /**
     * Assigned at the end of onCreate. Every use first copies it to a local and skips the call
     * when it is null.
     */
    @Nullable private AccountService presenter;
    /**
     * Replaced with a new manager on every Facebook attempt. onActivityResult forwards every
     * result to whichever manager is current.
     */
    @Nullable private CallbackManager facebookCallbackManager;
    /**
     * True while the email form is shown. onBackPressed reads it to decide between going back to
     * the methods panel and closing the screen.
     */
    private boolean methodsVisible;
    /**
     * Set on the first automatic Facebook retry and not cleared anywhere in this class, so at most
     * one retry happens per activity instance.
     */
    private boolean facebookLoginInProgress;
    /**
     * Set when a Facebook flow starts and cleared on any activity result.
     */
    private boolean awaitingActivityResult;

    private final ToggleImageAndTextButton getButton() {
        return (ToggleImageAndTextButton) button$delegate.getValue();
    }

    private final ConstraintLayout getRoot() {
        return (ConstraintLayout) root$delegate.getValue();
    }

    private final AppCompatImageView getLogo() {
        return (AppCompatImageView) logo$delegate.getValue();
    }

    private final AppCompatTextView getSubtitle() {
        return (AppCompatTextView) subtitle$delegate.getValue();
    }

    private final LinearLayout getMethodsContainer() {
        return (LinearLayout) methodsContainer$delegate.getValue();
    }

    private final AppCompatButton getFacebookButton() {
        return (AppCompatButton) facebookButton$delegate.getValue();
    }

    private final AppCompatButton getGoogleButton() {
        return (AppCompatButton) googleButton$delegate.getValue();
    }

    private final AppCompatButton getEmailButton() {
        return (AppCompatButton) emailButton$delegate.getValue();
    }

    private final AppCompatEditText getEmail() {
        return (AppCompatEditText) email$delegate.getValue();
    }

    private final AppCompatEditText getPassword() {
        return (AppCompatEditText) password$delegate.getValue();
    }

    private final AppCompatEditText getPasswordConfirm() {
        return (AppCompatEditText) passwordConfirm$delegate.getValue();
    }

    private final AppCompatTextView getErrorMessage() {
        return (AppCompatTextView) errorMessage$delegate.getValue();
    }

    private final AppCompatTextView getForgotPassword() {
        return (AppCompatTextView) forgotPassword$delegate.getValue();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_secure);

        // A null account type matches neither comparison, so it falls into the branch that enables
        // the methods.
        AccountType accountType = CurrentUser.getInstance(this).getAccountType();

        // SECURED and PENDING both disable all three method buttons and differ only in the
        // subtitle. Every other type enables them.
        if (accountType == AccountType.SECURED) {
            getSubtitle().setText(getString(R.string.account_security_already_secure));
            disableSecureButtons();
        } else if (accountType == AccountType.PENDING) {
            getSubtitle().setText(getString(R.string.account_security_verify_hint));
            disableSecureButtons();
        } else {
            getSubtitle().setText(getString(R.string.account_security_instructions));
            enableSecureButtons();
        }

        ConstraintLayoutExtensionsKt.setupLayoutTransitions(getRoot());
        ViewExtensionsKt.setOnClick(getEmailButton(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                showPasswordForm();
                return Unit.INSTANCE;
            }
        });

        ViewCompat.setTransitionName(getLogo(), "strafeLogo");
        findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getFacebookButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context ctx = v.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "v.context");
                startFacebookSignInFlow(ctx);
            }
        });

        // No callback is passed here. The Google outcome is handled in onActivityResult under
        // GOOGLE_SIGN_IN_REQUEST.
        getGoogleButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoogleApiHolder.helper.startSignIn(SecureAccountActivity.this);
            }
        });

        ViewExtensionsKt.addTextWatcher(getEmail(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // The check icon shows only while the text passes AppUtils.isValidEmail. Otherwise
                // the end drawable is cleared to nothing.
                Drawable compoundDrawable =
                    AppUtils.isValidEmail(it)
                        ? AppUtils.getDrawableCompat(SecureAccountActivity.this, R.drawable.check_circle)
                        : null;

                getEmail().setCompoundDrawablesWithIntrinsicBounds(null, null, compoundDrawable, null);
                return Unit.INSTANCE;
            }
        });

        ViewExtensionsKt.addTextWatcher(getPassword(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // The same pattern as the email field, using AppUtils.hasMinLength as the test.
                Drawable compoundDrawable =
                    AppUtils.hasMinLength(it)
                        ? AppUtils.getDrawableCompat(SecureAccountActivity.this, R.drawable.check_circle)
                        : null;

                getPassword().setCompoundDrawablesWithIntrinsicBounds(null, null, compoundDrawable, null);
                return Unit.INSTANCE;
            }
        });

        ViewExtensionsKt.addTextWatcher(getPasswordConfirm(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");

                // The confirm field always shows an icon: a check when it equals the password
                // text, an x otherwise. A null password Editable compares as null, so any confirm
                // text then shows the x. Editing the password later does not refresh this icon.
                SecureAccountActivity activity = SecureAccountActivity.this;
                Editable passwordText = getPassword().getText();
                Drawable compoundDrawable =
                    AppUtils.getDrawableCompat(
                        activity,
                        Intrinsics.areEqual(it, passwordText != null ? passwordText.toString() : null)
                            ? R.drawable.check_circle
                            : R.drawable.x_circle
                    );

                getPasswordConfirm()
                    .setCompoundDrawablesWithIntrinsicBounds(null, null, compoundDrawable, null);
                return Unit.INSTANCE;
            }
        });

        // Pressing done on the last field hides the keyboard and submits, the same as tapping the
        // submit button.
        ViewExtensionsKt.setOnImeDone(getPasswordConfirm(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ViewExtensionsKt.hideKeyboard(getPasswordConfirm());
                submitSecureAccount();
                return Unit.INSTANCE;
            }
        });

        ViewExtensionsKt.setOnClick(getForgotPassword(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                startForgotPassword(SecureAccountActivity.this);
                return Unit.INSTANCE;
            }
        });

        getButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSecureAccount();
            }
        });

        // The listeners above reach AccountService only through this field, so any submission
        // before this assignment is ignored.
        presenter = new AccountService(this);
        // Keeps the keyboard closed on entry, since the methods panel shows first and the email
        // field is not yet in view.
        hideKeyboard();
    }

    /**
     * Fades the method buttons out and moves the logo and the view with the literal id onto the
     * form layout.
     */
    private final void showPasswordForm() {
        // The methods fade to transparent over 225 ms. They keep their layout slot, and
        // showMethodsPanel fades them back in.
        getMethodsContainer().animate()
            .alpha(0.0f)
            .setDuration(225L)
            .setInterpolator((TimeInterpolator) Interpolators.LINEAR_OUT_SLOW_IN)
            .start();

        // Set before the layout change so that a back press during the animation already returns
        // to the panel.
        methodsVisible = true;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(getRoot());
        // Anchors the logo to guideline instead of guideline2, which is the anchor
        // showMethodsPanel restores.
        constraintSet.connect(R.id.userSecureLogo, ConstraintSet.TOP, R.id.guideline, ConstraintSet.BOTTOM);
        // Pulls the literal-id view up under the subtitle. showMethodsPanel pushes it back below
        // the bottom of the parent.
        constraintSet.connect(2131364133, ConstraintSet.TOP, R.id.userSecureSubtitle, ConstraintSet.BOTTOM);
        constraintSet.applyTo(getRoot());
        getButton().setVisibility(View.VISIBLE);
        // The no-argument Handler binds to the calling thread's looper, here the main thread. The
        // email field gets focus and the keyboard 500 ms later, once the constraints have been
        // applied.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(getEmail());
            }
        }, 500L);
    }

    /**
     * Reverses showPasswordForm: it hides the submit button, anchors the logo to guideline2 again
     * and moves the form view off the bottom. The methods then fade back in after a 100 ms delay.
     */
    private final void showMethodsPanel() {
        // INVISIBLE keeps the button's space in the layout, unlike GONE, so the constraint change
        // below does not reflow around it.
        getButton().setVisibility(View.INVISIBLE);
        methodsVisible = false;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(getRoot());
        constraintSet.connect(R.id.userSecureLogo, ConstraintSet.TOP, R.id.guideline2, ConstraintSet.BOTTOM);
        constraintSet.connect(2131364133, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.applyTo(getRoot());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMethodsContainer().animate()
                    .alpha(1.0f)
                    .setDuration(225L)
                    .setInterpolator((TimeInterpolator) Interpolators.LINEAR_OUT_SLOW_IN)
                    .start();
            }
        }, 100L);
    }

    /**
     * Sends the fields as typed, using empty strings when a field has no text. A confirmation
     * that differs from the password blocks submission.
     */
    private final void submitSecureAccount() {
        // Copying to a local keeps the null check and the call on the same reference.
        AccountService localPresenter = presenter;
        if (localPresenter == null) return;

        Editable confirmText = getPasswordConfirm().getText();
        // Example: password "abc1" and confirm "abc" fail here and post ValidationError.
        // postResult shows that as the inline signup_fail message, not a toast, and no request is
        // sent.
        if (!getPasswordText().equals(confirmText != null ? confirmText.toString() : "")) {
            postResult(StrafeError.ValidationError, -1);
            return;
        }

        // Email format and password length are not checked before sending. An InvalidEmail or
        // InvalidPassword error from the callback is shown inline like the mismatch case.
        localPresenter.signUp(
            getEmailText(),
            getPasswordText(),
            new Function2<SecureWithEmailMutation.Data, StrafeError, Unit>() {
                @Override
                public Unit invoke(@Nullable SecureWithEmailMutation.Data result, @Nullable StrafeError error) {
                    // Success is reported with FACEBOOK_REQ for email as well, because 1337 is the
                    // only code on which postResult finishes the screen.
                    dispatchResult(SecureAccountActivity.this, error, error != null ? -1 : FACEBOOK_REQ);
                    return Unit.INSTANCE;
                }
            }
        );
    }

    /**
     * Logs the tap to both analytics paths, then starts the Facebook login with a fresh
     * CallbackManager. The result reaches that manager through onActivityResult, and from there
     * the LoginCallback below.
     */
    private final void startFacebookSignInFlow(@NotNull Context context) {
        AnalyticsManager.logEvent(
            context,
            AnalyticsManager.Category.SignIn,
            AnalyticsManager.Action.Push,
            AnalyticsManager.Label.FacebookSignIn
        );

        AnalyticsManager
            .getInstance()
            .trackEvent(
                context,
                AnalyticsManager.Category.SignIn,
                AnalyticsManager.Action.Push,
                AnalyticsManager.Label.FacebookSignIn
            );

        awaitingActivityResult = true;
        // A new manager per attempt means onActivityResult feeds only the latest attempt's
        // callback.
        facebookCallbackManager = CallbackManager.Factory.create();

        FacebookFriends.Companion.signInWithFacebook(
            this,
            facebookCallbackManager,
            new FacebookFriends.LoginCallback() {
                @Override
                public void onSuccess(@NotNull String token, @NotNull String networkUserId) {
                    Intrinsics.checkNotNullParameter(token, "token");
                    Intrinsics.checkNotNullParameter(networkUserId, "id");

                    // The login can complete after the activity has gone. In that case nothing is
                    // sent to the server.
                    if (!isActive()) return;

                    AccountService localPresenter = presenter;
                    if (localPresenter != null) {
                        // The Facebook token is sent to AccountService, and FacebookSignInCallback
                        // carries the outcome back to postResult.
                        localPresenter.signInWithSocial(
                            SocialNetworks.FACEBOOK,
                            token,
                            new FacebookSignInCallback(SecureAccountActivity.this)
                        );
                    }
                }

                @Override
                public void onError(@NotNull FacebookException e) {
                    Intrinsics.checkNotNullParameter(e, "e");

                    // An authorization error while a token is still cached logs out and retries
                    // once. Any other case reports the failure to the user.
                    if (e instanceof FacebookAuthorizationException) {
                        if (AccessToken.Companion.getCurrentAccessToken() != null) {
                            LoginManager.Companion.getInstance().logOut();
                            if (!facebookLoginInProgress) {
                                facebookLoginInProgress = true;
                                // Example: a first authorization error with a cached token logs
                                // out and restarts with the flag now set. If the restart fails the
                                // same way, it logs out again and falls through to AuthFailed.
                                startFacebookSignInFlow(SecureAccountActivity.this);
                                return;
                            }
                        }
                    }
                    // AuthFailed is not one of the field errors, so postResult shows the generic
                    // error_unknown toast.
                    dispatchResult(SecureAccountActivity.this, StrafeError.AuthFailed, -1);
                }

                @Override
                public void onCancel() {
                    // Cancelling only logs analytics. No result is posted and the screen stays as
                    // it was.
                    AnalyticsManager.logEvent(
                        context,
                        AnalyticsManager.Category.SignIn,
                        AnalyticsManager.Action.Push,
                        AnalyticsManager.Label.FacebookDone
                    );

                    AnalyticsManager
                        .getInstance()
                        .trackEvent(
                            context,
                            AnalyticsManager.Category.SignIn,
                            AnalyticsManager.Action.Push,
                            AnalyticsManager.Label.FacebookDone
                        );
                }
            }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result, not just Facebook ones, is offered to the current manager, which acts only
        // on its own request codes.
        if (facebookCallbackManager != null) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        awaitingActivityResult = false;

        switch (requestCode) {
            case GOOGLE_SIGN_IN_REQUEST:
                // Each early return in this case drops a cancelled or failed Google sign-in
                // silently, without posting any result.
                if (resultCode != RESULT_OK) return;
                if (data == null) return;

                // Parses the sign-in outcome from the returned intent. The account is read from it
                // only when the sign-in succeeded.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result == null) return;

                Account signinAccount = result.getSignInAccount() != null ? result.getSignInAccount().getAccount() : null;
                if (signinAccount == null || !result.isSuccess()) return;

                final Account account = signinAccount;
                // GoogleAuthUtil.getToken blocks and must not run on the main thread, so the
                // exchange runs on AsyncTask's shared executor. postResult moves the outcome back
                // to the main thread.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public final void run() {
                        // The oauth2: prefix asks for an OAuth2 access token covering the
                        // space-separated email and profile scopes.
                        String scope = "oauth2:email profile";
                        String token;
                        try {
                            token = GoogleAuthUtil.getToken(getApplicationContext(), account, scope);
                        } catch (IOException | GoogleAuthException e) {
                            // A network or auth failure while fetching the token posts AuthFailed,
                            // which shows the generic toast.
                            postResult(StrafeError.AuthFailed, -1);
                            return;
                        }
                        Intrinsics.checkNotNullExpressionValue(token, "getToken(applicationContext, account, scope)");

                        AccountService localPresenter = presenter;
                        if (localPresenter != null) {
                            // The call is made from the background thread. GoogleSignInCallback
                            // reaches the UI only through postResult's main-thread post.
                            localPresenter.signInWithSocial(
                                SocialNetworks.GOOGLE,
                                token,
                                new GoogleSignInCallback(SecureAccountActivity.this)
                            );
                        }
                    }
                });
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the email form is up, back returns to the method buttons. The close button also
        // goes through here, so it behaves the same way.
        if (methodsVisible) {
            hideKeyboard();
            showMethodsPanel();
            return;
        }
        super.onBackPressed();
    }

    /**
     * A null Editable becomes an empty string, so submission never passes null to AccountService.
     */
    private final String getEmailText() {
        Editable text = getEmail().getText();
        return text != null ? text.toString() : "";
    }

    private final String getPasswordText() {
        Editable text = getPassword().getText();
        return text != null ? text.toString() : "";
    }

    /**
     * Opened for a result under REQUEST_PASSWORD. The returned result gets no handling of its own
     * in onActivityResult.
     */
    private final void startForgotPassword(BaseActivity activity) {
        Intent intent = new Intent(activity, UserForgotPasswordActivity.class);
        activity.startActivityForResult(intent, REQUEST_PASSWORD);
    }

    private final void enableSecureButtons() {
        getFacebookButton().setEnabled(true);
        getGoogleButton().setEnabled(true);
        getEmailButton().setEnabled(true);
    }

    private final void disableSecureButtons() {
        getFacebookButton().setEnabled(false);
        getGoogleButton().setEnabled(false);
        getEmailButton().setEnabled(false);
    }

    /**
     * Static entry point that lets the separate callback classes reach the private postResult. The
     * int is 1337 for success and -1 for failure.
     */
    public static final void dispatchResult(SecureAccountActivity activity, @Nullable StrafeError error, int requestCode) {
        activity.postResult(error, requestCode);
    }

    /**
     * Callbacks can arrive on any thread, including the AsyncTask thread, so all work is posted to
     * the main looper. isActive then blocks UI changes once the activity has gone.
     */
    private final void postResult(@Nullable StrafeError error, int requestCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isActive()) return;

                dismissProgressDialog();

                // Trace: InvalidPassword, InvalidEmail or ValidationError marks both fields red
                // and shows signup_fail. AuthFailed or any other error shows a short error_unknown
                // toast.
                if (error != null) {
                    if (error != StrafeError.InvalidPassword
                            && error != StrafeError.InvalidEmail
                            && error != StrafeError.ValidationError) {
                        Toast.makeText(SecureAccountActivity.this, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                    } else {
                        getEmail().setBackgroundResource(R.drawable.background_et_input_error);
                        getPassword().setBackgroundResource(R.drawable.background_et_input_error);
                        getErrorMessage().setVisibility(View.VISIBLE);
                        getErrorMessage().setText(getString(R.string.signup_fail));
                    }
                    return;
                }

                // A null error with any code other than 1337 only dismisses the dialog. With 1337
                // the caller gets result code 2 and the screen closes.
                if (requestCode == FACEBOOK_REQ) {
                    setResult(2);
                    finish();
                }
            }
        });
    }

    /**
     * Holds newIntent, which builds the explicit intent that opens this screen. The marker
     * constructor creates the static Companion instance.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Intent newIntent(@NotNull Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            return new Intent(ctx, SecureAccountActivity.class);
        }
    }
}

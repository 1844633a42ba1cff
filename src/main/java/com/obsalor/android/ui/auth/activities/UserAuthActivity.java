/*
 * Runs the sign-in screen, which offers Facebook, Google and e-mail sign-in, and for e-mail swaps
 * the method buttons for an e-mail/password form by re-pinning constraints. Views are found lazily
 * by id on first use, so none may be read before setContentView in onCreate. Text watchers keep
 * emailValid and passwordValid current, and attemptEmailSignIn checks both before calling
 * LoginFlow. Results come back through two ApiCallback fields that repost to the main looper;
 * successes and e-mail errors end in deliverSignInResult, which shows errors or stores the game's
 * news flag and finishes with result 2. Google answers through onActivityResult with request code
 * 1355, Facebook through the callback manager it forwards to.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import calrivan.CalriVan;
import calrivan.FacebookFriends;
import calrivan.GoogleApiHolder;
import calrivan.LoginFlow;

import app.anim.ConstraintLayoutExtensionsKt;
import app.extensions.ObjectExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.preferences.SharedPreferencesHandler;
import app.util.AppUtils;
import app.util2.Interpolators;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.views.ToggleImageAndTextButton;
import com.obsalor.android.utils.Service;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.GameInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.auth.api.Auth;

import com.google.android.gms.auth.GoogleAuthUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.facebook.FacebookException;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;

public final class UserAuthActivity extends BaseActivity {
   /**
    * Each Lazy below wraps a findViewById that runs on the first getValue and is cached after
    * that, so the first read has to come after setContentView in onCreate.
    */
   private final Lazy toolbarBack;
   /**
    * The submit button: showSignInMethods makes it visible and hideSignInMethods makes it
    * invisible again.
    */
   private final Lazy button;
   private final Lazy userSignInRoot;
   private final Lazy userSignInLogo;
   private final Lazy userSignInMethodsContainer;
   private final Lazy userSignInFacebook;
   private final Lazy userSignInGoogle;
   private final Lazy userSignInEmail;
   private final Lazy email;
   private final Lazy password;
   private final Lazy errorMessage;
   private final Lazy forgotPassword;
   /**
    * Replaced on each Facebook attempt in beginFacebookSignIn; once set, onActivityResult passes
    * it every activity result, whatever the request code.
    */
   private CallbackManager facebookCallbackManager;
   /**
    * Set when a Facebook sign-in starts and cleared by any activity result.
    */
   private boolean externalLoginInProgress;
   private AccountService signInTracker;
   /**
    * Kept in step with the field text by the text watchers; attemptEmailSignIn submits only when
    * both this and passwordValid are true.
    */
   private boolean emailValid;
   private boolean passwordValid;
   /**
    * Set before the one Facebook retry after an authorization error, so a second such error
    * reports failure instead of retrying again; only setFacebookLoginPending clears it.
    */
   private boolean facebookLoginPending;
   /**
    * True while the e-mail form is shown, where the method buttons have faded out; back then
    * returns to the buttons instead of leaving the screen.
    */
   private boolean signInMethodsVisible;

   /**
    * Only registers the lazy lookups; no view is touched until a getter is first called.
    */
   public UserAuthActivity() {
      this.toolbarBack = LazyKt.lazy(new Function0<AppCompatImageView>() {
         @Override
         public AppCompatImageView invoke() {
            return (AppCompatImageView)UserAuthActivity.this.findViewById(2131364046);
         }
      });
      this.button = LazyKt.lazy(new Function0<ToggleImageAndTextButton>() {
         @Override
         public ToggleImageAndTextButton invoke() {
            return (ToggleImageAndTextButton)UserAuthActivity.this.findViewById(2131362081);
         }
      });
      this.userSignInRoot = LazyKt.lazy(new Function0<ConstraintLayout>() {
         @Override
         public ConstraintLayout invoke() {
            return (ConstraintLayout)UserAuthActivity.this.findViewById(2131364147);
         }
      });
      this.userSignInLogo = LazyKt.lazy(new Function0<AppCompatImageView>() {
         @Override
         public AppCompatImageView invoke() {
            return (AppCompatImageView)UserAuthActivity.this.findViewById(2131364145);
         }
      });
      this.userSignInMethodsContainer = LazyKt.lazy(new Function0<LinearLayout>() {
         @Override
         public LinearLayout invoke() {
            return (LinearLayout)UserAuthActivity.this.findViewById(2131364146);
         }
      });
      this.userSignInFacebook = LazyKt.lazy(new Function0<AppCompatButton>() {
         @Override
         public AppCompatButton invoke() {
            return (AppCompatButton)UserAuthActivity.this.findViewById(2131364143);
         }
      });
      this.userSignInGoogle = LazyKt.lazy(new Function0<AppCompatButton>() {
         @Override
         public AppCompatButton invoke() {
            return (AppCompatButton)UserAuthActivity.this.findViewById(2131364144);
         }
      });
      this.userSignInEmail = LazyKt.lazy(new Function0<AppCompatButton>() {
         @Override
         public AppCompatButton invoke() {
            return (AppCompatButton)UserAuthActivity.this.findViewById(2131364141);
         }
      });
      this.email = LazyKt.lazy(new Function0<AppCompatEditText>() {
         @Override
         public AppCompatEditText invoke() {
            return (AppCompatEditText)UserAuthActivity.this.findViewById(2131362501);
         }
      });
      this.password = LazyKt.lazy(new Function0<AppCompatEditText>() {
         @Override
         public AppCompatEditText invoke() {
            return (AppCompatEditText)UserAuthActivity.this.findViewById(2131363433);
         }
      });
      this.errorMessage = LazyKt.lazy(new Function0<AppCompatTextView>() {
         @Override
         public AppCompatTextView invoke() {
            return (AppCompatTextView)UserAuthActivity.this.findViewById(2131362527);
         }
      });
      this.forgotPassword = LazyKt.lazy(new Function0<AppCompatTextView>() {
         @Override
         public AppCompatTextView invoke() {
            return (AppCompatTextView)UserAuthActivity.this.findViewById(2131362695);
         }
      });
   }

   /**
    * Starts the reset screen from the activity passed in, which need not be this one, with request
    * code 1339; here onActivityResult handles that code like any other code but 1355, by only
    * dismissing the progress dialog.
    */
   private final void startForgotPasswordActivity(BaseActivity activity) {
      Intent intent = new Intent((Context)activity, UserForgotPasswordActivity.class);
      activity.startActivityForResult(intent, 1339);
   }

   /**
    * Falls back to an empty string when the field has no Editable, so callers never get null.
    */
   private final String getPasswordText() {
      Editable text = this.getPasswordView().getText();
      String value;
      return text != null && (value = text.toString()) != null ? value : "";
   }

   /**
    * Runs on every keystroke in either field, so an error shown by attemptEmailSignIn disappears
    * as soon as the user edits.
    */
   private final void clearErrorState() {
      this.getErrorMessageView().setVisibility(View.GONE);
      // Puts background 2131231067 back on both fields, undoing the 2131231068 that the error
      // paths set.
      this.getEmailView().setBackgroundResource(2131231067);
      this.getPasswordView().setBackgroundResource(2131231067);
   }

   /**
    * On each keystroke a field's flag is recomputed from its full text, any error is cleared, and
    * drawable 2131231263 is shown at the field's end only while the flag is true; Done in the
    * password field submits.
    */
   private final void setupTextWatchers() {
      ViewExtensionsKt.addTextWatcher(this.getEmailView(), new Function1() {
         public final void onEmailChanged(String txt) {
            // AppUtils.isValidEmail decides validity from the whole current text, not just the
            // change.
            UserAuthActivity.this.emailValid = AppUtils.isValidEmail(txt);
            UserAuthActivity.this.clearErrorState();
            if (UserAuthActivity.this.emailValid) {
               Drawable carat = AppUtils.getDrawableCompat((Context)UserAuthActivity.this, 2131231263);
               UserAuthActivity.this.getEmailView().setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, carat, (Drawable)null);
            } else {
               UserAuthActivity.this.getEmailView().setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
            }

         }

         @Override
         public Object invoke(Object value) {
            this.onEmailChanged((String)value);
            return Unit.INSTANCE;
         }
      });
      ViewExtensionsKt.addTextWatcher(this.getPasswordView(), new Function1() {
         public final void onPasswordChanged(String txt) {
            // More than two characters counts as valid: "ab" fails and "abc" passes; nothing else
            // about the password is checked here.
            UserAuthActivity.this.passwordValid = txt.length() > 2;
            UserAuthActivity.this.clearErrorState();
            if (UserAuthActivity.this.passwordValid) {
               Drawable carat = AppUtils.getDrawableCompat((Context)UserAuthActivity.this, 2131231263);
               UserAuthActivity.this.getPasswordView().setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, carat, (Drawable)null);
            } else {
               UserAuthActivity.this.getPasswordView().setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
            }

         }

         @Override
         public Object invoke(Object value) {
            this.onPasswordChanged((String)value);
            return Unit.INSTANCE;
         }
      });
      // Pressing Done on the keyboard in the password field submits exactly as the button does.
      ViewExtensionsKt.setOnImeDone(this.getPasswordView(), new Function0() {
         public final void onImeDone() {
            UserAuthActivity.this.attemptEmailSignIn();
         }

         @Override
         public Object invoke() {
            this.onImeDone();
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Hides the keyboard first, then logs the push and either submits the raw field text or marks
    * each invalid field and shows a message.
    */
   private final void attemptEmailSignIn() {
      Context activeContext = this.getActiveContext();
      this.hideKeyboard();
      // When getActiveContext returns null nothing is tracked, submitted or marked, though the
      // keyboard is already hidden.
      if (null != activeContext) {
         AnalyticsManager.getInstance().trackEvent(activeContext, AnalyticsManager.Category.SignIn, AnalyticsManager.Action.Push, AnalyticsManager.Label.SignIn);
         if (this.emailValid && this.passwordValid) {
            // The outcome arrives in emailSignInCallback, which reposts it to the main looper
            // before deliverSignInResult.
            LoginFlow.loginWithEmail(this, this.getEmailText(), this.getPasswordText(), this.emailSignInCallback);
         } else {
            // With both fields invalid, both get the error background, but the password message
            // 2131952527, set second, replaces the e-mail message 2131952531.
            if (!this.emailValid) {
               this.getEmailView().setBackgroundResource(2131231068);
               this.getErrorMessageView().setText(this.getString(2131952531));
               this.getErrorMessageView().setVisibility(View.VISIBLE);
            }

            if (!this.passwordValid) {
               this.getPasswordView().setBackgroundResource(2131231068);
               this.getErrorMessageView().setText(this.getString(2131952527));
               this.getErrorMessageView().setVisibility(View.VISIBLE);
            }
         }
      }

   }

   /**
    * Final step for e-mail results, social successes and Facebook failures; it does nothing unless
    * isActive() is true, and otherwise always dismisses the progress dialog first.
    */
   private final void deliverSignInResult(StrafeError error, int result, CurrentUser user) {
      if (this.isActive()) {
         this.dismissProgressDialog();
         if (error != null) {
            // Password, e-mail, validation and unknown errors are shown inline on the form; any
            // other error gets CalriVan's error dialog, so AuthFailed from the Facebook path opens
            // the dialog.
            if (error != StrafeError.InvalidPassword && error != StrafeError.InvalidEmail && error != StrafeError.ValidationError && error != StrafeError.UnknownError) {
               new CalriVan().showErrorDialog(this, error, null, null);
            } else {
               this.getEmailView().setBackgroundResource(2131231068);
               this.getPasswordView().setBackgroundResource(2131231068);
               this.getErrorMessageView().setVisibility(View.VISIBLE);
               // The inline text is the same string attemptEmailSignIn shows for an invalid
               // password.
               this.getErrorMessageView().setText(this.getString(2131952527));
            }
         } else if (result == 1337) {
            this.launchGameWithOwnership(user, GameInfo.CallOfDuty);
            this.setResult(2);
            this.finish();
         }
      }

   }

   private final String getEmailText() {
      Editable text = this.getEmailView().getText();
      String value;
      return text != null && (value = text.toString()) != null ? value : "";
   }

   /**
    * Stores the news-enabled flag for the given game: true when the user's game id list contains
    * that game's id, false for a null user, a null list or an absent id.
    */
   private final void launchGameWithOwnership(CurrentUser user, GameInfo gameInfo) {
      ArrayList<Integer> ownedGames = null;
      if (user != null) {
         ownedGames = user.getGameIds();
      }

      boolean licensed = false;
      if (ownedGames != null && ownedGames.contains(gameInfo.getId())) {
         licensed = true;
      }

      SharedPreferencesHandler.setNewsEnabled((Context)this, gameInfo, licensed);
   }

   /**
    * Entry points of the sign-in/create-account fragments (com.obsalor.android.fragments.user),
    * which call them when their host is this activity. The form's "next" submits the e-mail
    * sign-in; this screen has no further page, so moving on (next) and skipping both finish it
    * with the result the fragment set. The avatar picture comes from the gallery (after the
    * storage permission) or the camera.
    */
   public final void onNextClicked() {
      this.attemptEmailSignIn();
   }

   public final void next(boolean silent) {
      this.finish();
   }

   public final void skip() {
      this.finish();
   }

   public final void pictureClicked() {
      this.checkStoragePermissions();
   }

   public final void openCamera() {
      calrivan.LinkUtils.captureImage(this);
   }

   /**
    * While the form is shown, back, whether the hardware key or the toolbar arrow, returns to the
    * method buttons; only from the buttons does it leave the screen.
    */
   @Override
   public void onBackPressed() {
      if (this.signInMethodsVisible) {
         this.hideKeyboard();
         this.hideSignInMethods();
      } else {
         super.onBackPressed();
      }

   }

   @Override
   public void hideKeyboard() {
      super.hideKeyboard();
      this.getPasswordView().clearFocus();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Logged on every resume, so coming back from the reset screen or a provider logs the screen
      // again; onCreate also tracks it once through trackScreen.
      AnalyticsManager.logScreen((Context)this, AnalyticsManager.Category.SignIn);
   }

   /**
    * Every result is first passed to the Facebook callback manager if one exists and the
    * external-login flag is cleared; only request code 1355 is read as a Google result, and any
    * other code just dismisses the progress dialog.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      CallbackManager callbackManager = this.facebookCallbackManager;
      if (callbackManager != null) {
         callbackManager.onActivityResult(requestCode, resultCode, data);
      }

      this.externalLoginInProgress = false;
      if (requestCode == 1355) {
         try {
            if (data != null) {
               // Each step from intent to account may yield null, and any null leads to the
               // failure toast below instead of a token request.
               GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
               GoogleSignInAccount signInAccount = signInResult != null ? signInResult.getSignInAccount() : null;
               final Account account = signInAccount != null ? signInAccount.getAccount() : null;
               if (account != null) {
                  // The token request blocks, so it runs off the main thread.
                  Runnable task = (Runnable)(new Runnable() {
                     public final void run() {
                        String token;
                        try {
                           token = GoogleAuthUtil.getToken(UserAuthActivity.this.getApplicationContext(), account, "oauth2:email profile");
                        } catch (Exception e) {
                           // A token that cannot be had ends the sign-in as an auth failure.
                           UserAuthActivity.this.socialSignInCallback.onError(StrafeError.AuthFailed);
                           return;
                        }
                        // The token goes to LoginFlow, whose outcome returns through
                        // socialSignInCallback; the progress dialog stays up on this path until
                        // that callback or deliverSignInResult closes it.
                        LoginFlow.loginWithService(UserAuthActivity.this, Service.Google, token, UserAuthActivity.this.socialSignInCallback);
                     }
                  });
                  AsyncTask.execute(task);
               } else {
                  this.dismissProgressDialog();
                  if (signInResult != null) {
                     signInResult.getStatus();
                  }

                  // Toast 2131952548 is the same one socialSignInCallback shows on error, so every
                  // Google failure point ends in one message.
                  Toast.makeText((Context)this, 2131952548, Toast.LENGTH_SHORT).show();
               }
            } else {
               this.dismissProgressDialog();
               Toast.makeText((Context)this, 2131952548, Toast.LENGTH_SHORT).show();
            }
         } catch (Exception exception) {
            this.dismissProgressDialog();
            Toast.makeText((Context)this, 2131952548, Toast.LENGTH_SHORT).show();
         }
      } else {
         this.dismissProgressDialog();
      }

   }

   /**
    * setContentView must come before any lazy getter, and the listeners and text watchers set up
    * below rely on those views.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131558447);
      BaseActivity.setStatusBarDarkMode(this, true);
      this.hideKeyboard();
      Window window = this.getWindow();
      // The keyboard stays closed when the screen opens;
      // showSignInMethods opens it explicitly later.
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      TextView titleView = (TextView)this.findViewById(2131364048);
      titleView.setText(this.getString(2131951699));
      // INVISIBLE: the title keeps its layout space but is not drawn.
      titleView.setVisibility(View.INVISIBLE);
      // Gives the logo a transition name so a shared-element transition can pair it with a view of
      // the same name.
      ViewCompat.setTransitionName((View)this.getUserSignInLogoView(), "strafeLogo");
      ConstraintLayoutExtensionsKt.setupLayoutTransitions(this.getUserSignInRoot());
      // Found directly rather than through getButton, so the button Lazy stays unread until
      // showSignInMethods first uses it.
      View buttonView = this.findViewById(2131362081);
      ToggleImageAndTextButton button = (ToggleImageAndTextButton)buttonView;
      button.animateState(true, false, true);
      button.setImage(2131231254);
      button.setText(this.getString(2131952300));
      button.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            UserAuthActivity.this.attemptEmailSignIn();
         }
      });
      this.getToolbarBackView().setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            UserAuthActivity.this.onBackPressed();
         }
      });
      this.getEmailView().setTypeface(Font.loadTypeface((Context)this, Font.Style.Medium));
      this.getPasswordView().setTypeface(Font.loadTypeface((Context)this, Font.Style.Medium));
      this.getForgotPasswordView().setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            // letIfMatches gets this activity, ActivityAliveCheck, which tests isActive(), and a
            // ForgotPasswordLauncher that starts the reset screen with request code 1339.
            ObjectExtensionsKt.letIfMatches(UserAuthActivity.this, ActivityAliveCheck.instance, new ForgotPasswordLauncher(UserAuthActivity.this));
         }
      });
      this.getUserSignInEmailButton().setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            // The e-mail button does not sign in; it only switches to the form.
            UserAuthActivity.this.showSignInMethods();
         }
      });
      this.getUserSignInFacebookButton().setOnClickListener(new View.OnClickListener() {
         public final void onClick(View v) {
            Context context = v.getContext();
            // The clicked view's context serves the analytics calls; the retry in onError passes
            // the activity itself instead.
            UserAuthActivity.this.beginFacebookSignIn(context);
         }
      });
      this.getUserSignInGoogleButton().setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            // The dialog shown here is closed by onActivityResult's failure paths, by
            // socialSignInCallback.onError, or by deliverSignInResult on success.
            UserAuthActivity.this.showProgress(UserAuthActivity.this.getString(2131952461), false, null);
            GoogleApiHolder.helper.startSignIn(UserAuthActivity.this);
         }
      });
      this.setupTextWatchers();
      AnalyticsManager.getInstance().trackScreen((Context)this, AnalyticsManager.Category.SignIn);
      this.signInTracker = new AccountService((Context)this);
   }

   /**
    * The getters below read the cached Lazy value and cast it to the view's type.
    */
   private final AppCompatImageView getToolbarBackView() {
      Object value = this.toolbarBack.getValue();
      return (AppCompatImageView)value;
   }

   private final ToggleImageAndTextButton getButton() {
      Object value = this.button.getValue();
      return (ToggleImageAndTextButton)value;
   }

   private final ConstraintLayout getUserSignInRoot() {
      Object value = this.userSignInRoot.getValue();
      return (ConstraintLayout)value;
   }

   private final AppCompatImageView getUserSignInLogoView() {
      Object value = this.userSignInLogo.getValue();
      return (AppCompatImageView)value;
   }

   private final LinearLayout getUserSignInMethodsContainer() {
      Object value = this.userSignInMethodsContainer.getValue();
      return (LinearLayout)value;
   }

   private final AppCompatButton getUserSignInFacebookButton() {
      Object value = this.userSignInFacebook.getValue();
      return (AppCompatButton)value;
   }

   private final AppCompatButton getUserSignInGoogleButton() {
      Object value = this.userSignInGoogle.getValue();
      return (AppCompatButton)value;
   }

   private final AppCompatButton getUserSignInEmailButton() {
      Object value = this.userSignInEmail.getValue();
      return (AppCompatButton)value;
   }

   private final AppCompatEditText getEmailView() {
      Object value = this.email.getValue();
      return (AppCompatEditText)value;
   }

   private final AppCompatEditText getPasswordView() {
      Object value = this.password.getValue();
      return (AppCompatEditText)value;
   }

   private final AppCompatTextView getErrorMessageView() {
      Object value = this.errorMessage.getValue();
      return (AppCompatTextView)value;
   }

   private final AppCompatTextView getForgotPasswordView() {
      Object value = this.forgotPassword.getValue();
      return (AppCompatTextView)value;
   }

   /**
    * Fades the method buttons out over 225 ms and moves the layout into form mode. Each connect
    * call pins a view's top to another view's bottom.
    */
   private final void showSignInMethods() {
      this.getUserSignInMethodsContainer().animate().alpha(0.0F).setDuration(225L).setInterpolator((TimeInterpolator)Interpolators.LINEAR_OUT_SLOW_IN).start();
      // Set at once, while the fade is still running, so a quick back press already returns to the
      // buttons.
      this.signInMethodsVisible = true;
      // Cloning the current constraints keeps every other rule; only the two tops connected below
      // change, and applyTo writes the edited copy back to the root.
      ConstraintSet signInTransformSet = new ConstraintSet();
      signInTransformSet.clone(this.getUserSignInRoot());
      signInTransformSet.connect(2131364145, ConstraintSet.TOP, 2131362805, ConstraintSet.BOTTOM);
      signInTransformSet.connect(2131364142, ConstraintSet.TOP, 2131364148, ConstraintSet.BOTTOM);
      signInTransformSet.applyTo(this.getUserSignInRoot());
      // Shown at once without a fade, unlike the method container.
      this.getButton().setVisibility(View.VISIBLE);
      (new Handler()).postDelayed((Runnable)(new Runnable() {
         // Runs 500 ms after the post, well past the 225 ms fade, and opens the keyboard on the
         // e-mail field.
         public final void run() {
            UserAuthActivity.this.showKeyboard(UserAuthActivity.this.getEmailView());
         }
      }), 500L);
   }

   /**
    * Undoes showSignInMethods: hides the submit button, pins the logo and the other view back, and
    * 100 ms later fades the method buttons in over 225 ms.
    */
   private final void hideSignInMethods() {
      // INVISIBLE keeps the button's layout space while it is not drawn.
      this.getButton().setVisibility(View.INVISIBLE);
      this.signInMethodsVisible = false;
      ConstraintSet signInTransformSet = new ConstraintSet();
      signInTransformSet.clone(this.getUserSignInRoot());
      // The logo is pinned under 2131362806 here, where the form pins it under 2131362805.
      signInTransformSet.connect(2131364145, ConstraintSet.TOP, 2131362806, ConstraintSet.BOTTOM);
      // This view's top is tied to the bottom of the root layout.
      signInTransformSet.connect(2131364142, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
      signInTransformSet.applyTo(this.getUserSignInRoot());
      (new Handler()).postDelayed((Runnable)(new Runnable() {
         public final void run() {
            UserAuthActivity.this.getUserSignInMethodsContainer().animate().alpha(1.0F).setDuration(225L).setInterpolator((TimeInterpolator)Interpolators.LINEAR_OUT_SLOW_IN).start();
         }
      }), 100L);
   }

   /**
    * Logs the push twice, through the static logEvent and the instance trackEvent, then starts the
    * provider login with a fresh callback manager that onActivityResult feeds.
    */
   private final void beginFacebookSignIn(Context context) {
      AnalyticsManager analytics = AnalyticsManager.getInstance();
      AnalyticsManager.logEvent(context, AnalyticsManager.Category.SignIn, AnalyticsManager.Action.Push, AnalyticsManager.Label.FacebookSignIn);
      analytics.trackEvent(context, AnalyticsManager.Category.SignIn, AnalyticsManager.Action.Push, AnalyticsManager.Label.FacebookSignIn);
      this.externalLoginInProgress = true;
      CallbackManager callbackManager = CallbackManager.Factory.create();
      this.facebookCallbackManager = callbackManager;
      FacebookFriends.Companion facebook = FacebookFriends.companion;
      facebook.signInWithFacebook(this, callbackManager, new FacebookFriends.LoginCallback() {
         @Override
         public void onSuccess(String token, String id) {
            // A success is dropped unless the activity is still active; otherwise the token goes
            // to LoginFlow and the outcome ends in socialSignInCallback.
            if (UserAuthActivity.this.isActive()) {
               LoginFlow.loginWithService(UserAuthActivity.this, Service.Facebook, token, UserAuthActivity.this.socialSignInCallback);
            }

         }

         @Override
         public void onError(FacebookException e) {
            // For this error type with a current session, log out and retry the login once. A
            // missing session, a failed retry or any other error reports the failure to the user.
            if (e instanceof FacebookAuthorizationException) {
               Object accessToken = com.facebook.AccessToken.getCurrentAccessToken();
               if (accessToken != null) {
                  com.facebook.login.LoginManager.getInstance().logOut();
                  if (!UserAuthActivity.this.facebookLoginPending) {
                     UserAuthActivity.this.facebookLoginPending = true;
                     UserAuthActivity.this.beginFacebookSignIn((Context)UserAuthActivity.this);
                     return;
                  }
               }
            }
            // Result code -1 with a null user; AuthFailed is not one of the inline errors, so
            // deliverSignInResult shows the error dialog.
            UserAuthActivity.this.deliverSignInResult(StrafeError.AuthFailed, -1, (CurrentUser)null);

         }

         @Override
         public void onCancel() {
            // Cancelling only logs the done event twice; nothing changes on screen.
            AnalyticsManager analytics = AnalyticsManager.getInstance();
            AnalyticsManager.logEvent(context, AnalyticsManager.Category.SignIn, AnalyticsManager.Action.Push, AnalyticsManager.Label.FacebookDone);
            analytics.trackEvent(context, AnalyticsManager.Category.SignIn, AnalyticsManager.Action.Push, AnalyticsManager.Label.FacebookDone);
         }
      });
   }

   /**
    * Shared by the Google and Facebook paths; the Google path can call it from its background
    * task, so all UI work here is posted to the main looper.
    */
   private final ApiCallback<CurrentUser> socialSignInCallback = new ApiCallback<CurrentUser>() {
      @Override
      public void onStart() {
      }

      @Override
      public void onComplete() {
      }

      @Override
      public void onError(StrafeError error) {
         final UserAuthActivity act = UserAuthActivity.this;
         // Signs the Google helper out on every social failure, including ones from the Facebook
         // path, before the toast is posted.
         GoogleApiHolder.helper.signOut(act);
         (new Handler(Looper.getMainLooper())).post((Runnable)(new Runnable() {
            public final void run() {
               // Closes the dialog shown by the Google button and shows the same toast as the
               // other Google failures.
               act.dismissProgressDialog();
               Toast.makeText((Context)act, 2131952548, Toast.LENGTH_SHORT).show();
            }
         }));
      }

      @Override
      public void onSuccess(final CurrentUser result) {
         (new Handler(Looper.getMainLooper())).post((Runnable)(new Runnable() {
            public final void run() {
               // 1337 is the code deliverSignInResult requires before it stores the news flag and
               // finishes.
               UserAuthActivity.this.deliverSignInResult((StrafeError)null, 1337, result);
            }
         }));
      }
   };
   /**
    * Unlike the social callback, errors go through deliverSignInResult, so password and e-mail
    * errors are shown inline on the form; both outcomes are reposted to the main looper.
    */
   private final ApiCallback<CurrentUser> emailSignInCallback = new ApiCallback<CurrentUser>() {
      @Override
      public void onStart() {
      }

      @Override
      public void onComplete() {
      }

      @Override
      public void onError(final StrafeError error) {
         (new Handler(Looper.getMainLooper())).post((Runnable)(new Runnable() {
            public final void run() {
               UserAuthActivity.this.deliverSignInResult(error, -1, (CurrentUser)null);
            }
         }));
      }

      @Override
      public void onSuccess(final CurrentUser result) {
         (new Handler(Looper.getMainLooper())).post((Runnable)(new Runnable() {
            public final void run() {
               UserAuthActivity.this.deliverSignInResult((StrafeError)null, 1337, result);
            }
         }));
      }
   };

   /**
    * These static helpers read or write private state, or call private methods, for callers
    * holding the instance; the setters change only the flag, leaving field icons and error state
    * as they are.
    */
   public static final void setEmailValid(UserAuthActivity $this, boolean valid) {
      $this.emailValid = valid;
   }

   public static final void setPasswordValid(UserAuthActivity $this, boolean valid) {
      $this.passwordValid = valid;
   }

   public static final void setFacebookLoginPending(UserAuthActivity $this, boolean pending) {
      $this.facebookLoginPending = pending;
   }

   /**
    * Calls clearErrorState, which hides the message and puts the normal background back on both
    * fields.
    */
   public static final void access$refreshErrorState(UserAuthActivity $this) {
      $this.clearErrorState();
   }

   public static final void access$attemptEmailSignIn(UserAuthActivity $this) {
      $this.attemptEmailSignIn();
   }

   public static final AppCompatEditText access$getEmailField$p(UserAuthActivity $this) {
      return $this.getEmailView();
   }

   public static final boolean access$isEmailValid$p(UserAuthActivity $this) {
      return $this.emailValid;
   }

   public static final AppCompatEditText access$getPasswordField$p(UserAuthActivity $this) {
      return $this.getPasswordView();
   }

   public static final boolean access$isPasswordValid$p(UserAuthActivity $this) {
      return $this.passwordValid;
   }

   public static final ApiCallback<CurrentUser> access$getSocialSignInCallback$p(UserAuthActivity $this) {
      return $this.socialSignInCallback;
   }

   public static final void access$startFacebookSignIn(UserAuthActivity $this, Context context) {
      $this.beginFacebookSignIn(context);
   }

   public static final boolean access$isFacebookLoginPending$p(UserAuthActivity $this) {
      return $this.facebookLoginPending;
   }

   /**
    * Used by ForgotPasswordLauncher; $this and activity may differ, and the reset screen starts
    * from activity.
    */
   public static final void access$startForgotPasswordActivity(UserAuthActivity $this, BaseActivity activity) {
      $this.startForgotPasswordActivity(activity);
   }

   /**
    * Feeds a result into the same path the callbacks use, so the isActive check and the 1337 rule
    * still apply.
    */
   public static final void access$deliverSignInResult(UserAuthActivity $this, StrafeError error, int result, CurrentUser user) {
      $this.deliverSignInResult(error, result, user);
   }
}

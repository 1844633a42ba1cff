/*
 * Drives one onboarding page through the states Username, CreatingUser, SecurityPicker, Email,
 * CreatingEmail and Recap, held in the shared OnboardingViewModel's state LiveData. onViewCreated
 * registers five observers of its own plus three recap-view observers; each state change re-lays
 * out a single ConstraintLayout with an animated ConstraintSet, and each username, avatar, auth or
 * user result locks or unlocks inputs and may move the state on. User actions (clicks, keyboard
 * done, and the pager calling isSelectionRequired, onBackPressed or onPageHidden) either write the
 * state directly or call view-model methods whose results return through those observers. After
 * most changes the parent OnboardingPagerFragment, when it is the host, refreshes its next button
 * and paging state.
 */
package app.onboarding;

import android.accounts.Account;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import calrivan.CalriVan;
import calrivan.FacebookFriends;
import calrivan.GoogleApiHolder;
import calrivan.SessionManager;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.main.activities.BaseActivity;
import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;
import com.obsalor.android.ui.onboarding.fragments.Onboarding;
import com.obsalor.android.ui.onboarding.views.RecapWrapperView;
import com.obsalor.android.utils.Service;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;

import app.auth.signup.AuthMapper;
import app.util.AppUtils;
import app.util2.Interpolators;
import app.util2.NumberUtils;
import app.extensions.ObjectExtensionsKt;
import app.extensions.ViewExtensionsKt;
import app.onboarding2.OnboardingViewModel;
import account.CurrentUser;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.transition.ChangeBounds;

public final class OnboardingAccountFragment extends OnboardingStepFragment {
   /**
    * Created in the static initializer, so create() can be called as soon as the class is loaded.
    */
   public static final OnboardingAccountFragment.Companion companion;
   /**
    * Each view field is a Lazy that looks its widget up on first use and keeps that instance for
    * the fragment's lifetime; those built with requireView() throw IllegalStateException if first
    * read while the fragment has no view.
    */
   private final Lazy<ConstraintLayout> constraintLayout;
   private final Lazy<AppCompatTextView> onboardingTitleView;
   private final Lazy<AppCompatTextView> onboardingSubTitleView;
   private final Lazy<AppCompatImageView> imageView;
   private final Lazy<AppCompatTextView> imageButtonView;
   private final Lazy<AppCompatEditText> usernameField;
   private final Lazy<AppCompatTextView> nameView;
   private final Lazy<AppCompatButton> randomButtonView;
   private final Lazy<AppCompatImageView> usernameErrorArrow;
   private final Lazy<AppCompatTextView> usernameErrorView;
   private final Lazy<ConstraintLayout> connectFacebookView;
   private final Lazy<ConstraintLayout> connectGoogleView;
   private final Lazy<ConstraintLayout> connectEmailView;
   private final Lazy<AppCompatEditText> emailView;
   private final Lazy<AppCompatEditText> passwordView;
   private final Lazy<AppCompatEditText> passwordConfirmView;
   private final Lazy<AppCompatTextView> errorView;
   private final Lazy<RecapWrapperView> recapView;
   private final Lazy<AppCompatButton> recapContinueView;
   /**
    * Set by connectService for a Facebook login and cleared by handleActivityResult after
    * forwarding one result, so results arriving with no login pending are dropped.
    */
   private CallbackManager facebookCallbackManager;
   /**
    * Built once in the constructor; only onSuccess acts, handing the Facebook token to the view
    * model.
    */
   private final FacebookFriends.LoginCallback facebookLoginCallback;
   /**
    * The five observers below are created in the constructor and registered in onViewCreated; each
    * forwards to a static handler together with this fragment, so every handler reads the current
    * views and view model at delivery time.
    */
   private final Observer<Onboarding.State> stateObserver;
   private final Observer<Resource<String>> errorMessageObserver;
   private final Observer<Resource<Uri>> userImageObserver;
   private final Observer<Resource<AuthMapper.User>> statusObserver;
   private final Observer<Resource<AuthMapper.AuthResult>> accountObserver;

   /**
    * The is-State helpers compare with ==, so a null state matches none of them.
    */
   private final boolean isRecapState(Onboarding.State state) {
      return state == Onboarding.State.Recap;
   }

   private final boolean isEmailState(Onboarding.State state) {
      return state == Onboarding.State.Email;
   }

   private final boolean isUsernameState(Onboarding.State state) {
      return state == Onboarding.State.Username;
   }

   private final boolean isCreatingUserState(Onboarding.State state) {
      return state == Onboarding.State.CreatingUser;
   }

   private final boolean isCreatingEmailState(Onboarding.State state) {
      return state == Onboarding.State.CreatingEmail;
   }

   /**
    * Returns null when there is no view model or the state LiveData holds no value yet; callers
    * read that null differently, for example resolvePreviousState and onBackPressed treat it as
    * Username.
    */
   private final Onboarding.State getCurrentState() {
      OnboardingViewModel viewModel = this.getOnboardingViewModel();
      if (viewModel != null) {
         MutableLiveData<Onboarding.State> stateData = viewModel.getState();
         if (stateData != null) {
            return stateData.getValue();
         }
      }

      return null;
   }

   /**
    * Acts only when getParentFragment() is an OnboardingPagerFragment. With any other host, this and
    * refreshHostFragment do nothing.
    */
   private final void notifyHostUpdated() {
      Fragment parent = this.getParentFragment();
      OnboardingPagerFragment pager;
      if (parent instanceof OnboardingPagerFragment) {
         pager = (OnboardingPagerFragment)parent;
      } else {
         pager = null;
      }

      if (pager != null) {
         pager.updatePagingState();
      }
   }

   /**
    * Asks the pager host to refresh its next button; most state writes call this together with
    * notifyHostUpdated, while onStateChanged calls only this one.
    */
   private final void refreshHostFragment() {
      Fragment parent = this.getParentFragment();
      OnboardingPagerFragment pager;
      if (parent instanceof OnboardingPagerFragment) {
         pager = (OnboardingPagerFragment)parent;
      } else {
         pager = null;
      }

      if (pager != null) {
         pager.updateNextButton();
      }
   }

   /**
    * Maps the current state to the one a backward step lands on, or null when no step is allowed.
    * Traced: Email gives SecurityPicker; Username and SecurityPicker give Username; CreatingUser,
    * CreatingEmail and Recap give null; a missing state gives Username.
    */
   private final Onboarding.State resolvePreviousState() {
      Onboarding.State state = this.getCurrentState();
      if (state == null) {
         return Onboarding.State.Username;
      } else {
         switch (state) {
            case CreatingUser:
            case CreatingEmail:
            case Recap:
               return null;
            case Email:
               return Onboarding.State.SecurityPicker;
            default:
               return Onboarding.State.Username;
         }
      }
   }

   /**
    * Maps the current state to the next one for advanceState, where null means fall back to
    * SecurityPicker. Traced: SecurityPicker gives Recap, Recap falls to the default and gives
    * Username, and a missing state gives Username.
    */
   private final Onboarding.State resolveNextState() {
      Onboarding.State state = this.getCurrentState();
      if (state == null) {
         return Onboarding.State.Username;
      } else {
         switch (state) {
            case Username:
               return null;
            case CreatingUser:
               return null;
            case SecurityPicker:
               return Onboarding.State.Recap;
            case Email:
               return null;
            case CreatingEmail:
               return null;
            default:
               return Onboarding.State.Username;
         }
      }
   }

   /**
    * Used by isSelectionRequired for states other than Username and Email. Traced: CreatingUser
    * and CreatingEmail resolve to null and become SecurityPicker; SecurityPicker becomes Recap;
    * Recap becomes Username. setValue notifies active observers synchronously, so the state
    * observer has already run when the host is refreshed.
    */
   private final void advanceState() {
      Onboarding.State nextState = this.resolveNextState();
      if (nextState == null) {
         nextState = Onboarding.State.SecurityPicker;
      }

      OnboardingViewModel viewModel = this.getOnboardingViewModel();
      if (viewModel != null) {
         MutableLiveData<Onboarding.State> stateData = viewModel.getState();
         if (stateData != null) {
            stateData.setValue(nextState);
         }
      }

      this.refreshHostFragment();
      this.notifyHostUpdated();
   }

   /**
    * Steps the state back through resolvePreviousState; when that returns null (the creating
    * states and Recap) the state stays as it is and the host is not refreshed, and the same holds
    * without a view model.
    */
   private final void advanceToNextState() {
      // Runs before any step is resolved, so calling this always clears the credential error marks
      // even when the state does not change.
      this.resetInputErrors();
      Onboarding.State previousState = this.resolvePreviousState();
      if (previousState != null) {
         OnboardingViewModel viewModel = this.getOnboardingViewModel();
         if (viewModel != null) {
            viewModel.getState().setValue(previousState);
            this.refreshHostFragment();
            this.notifyHostUpdated();
         }
      }

   }

   /**
    * Whenever the page becomes visible, the username field gets focus and the keyboard 300 ms
    * later, whatever the current state.
    */
   @Override
   public void setUserVisibleHint(boolean visible) {
      super.setUserVisibleHint(visible);
      if (visible) {
         this.focusFieldDelayed(this.getUsernameField());
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      OnboardingViewModel viewModel = this.getOnboardingViewModel();
      if (viewModel != null) {
         viewModel.observeState(this, this.stateObserver);
      }

      if (viewModel != null) {
         viewModel.observeUsername(this, this.errorMessageObserver);
      }

      if (viewModel != null) {
         viewModel.observeAvatar(this, this.userImageObserver);
      }

      if (viewModel != null) {
         viewModel.observeUserResult(this, this.statusObserver);
      }

      if (viewModel != null) {
         viewModel.observeAuthResult(this, this.accountObserver);
      }

      if (viewModel != null) {
         // The recap view supplies its own observers for entities, pending entities and sports, so
         // its contents follow the view model in every state, not only Recap.
         viewModel.observeEntities(this, this.getRecapView().getTeamsObserver());
      }

      if (viewModel != null) {
         viewModel.observePendingEntities(this, this.getRecapView().getPlayersObserver());
      }

      if (viewModel != null) {
         viewModel.observeSports(this, this.getRecapView().getSportsObserver());
      }

      this.setupListeners();
      Context context = this.getContext();
      if (context != null) {
         // setCompoundDrawables uses the drawable's own bounds, so the vector is given an explicit
         // square of NumberUtils.toDp(20, context) per side; if it cannot be created, the null
         // clears the start drawable.
         int size = NumberUtils.toDp(20, context);
         Drawable drawable = VectorDrawableCompat.create(context.getResources(), 2131231225, null);
         if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
         }

         this.getImageButtonView().setCompoundDrawables(drawable, null, null, null);
      }

   }

   /**
    * Null-safe query for callers outside this class: false when there is no view model or no state
    * yet.
    */
   public final boolean isCurrentUsernameState() {
      OnboardingViewModel viewModel = this.getOnboardingViewModel();
      MutableLiveData<Onboarding.State> stateData;
      if (viewModel != null) {
         stateData = viewModel.getState();
      } else {
         stateData = null;
      }

      Onboarding.State state;
      if (stateData != null) {
         state = stateData.getValue();
      } else {
         state = null;
      }

      return state == Onboarding.State.Username;
   }

   // Request code 1355 carries the Google sign-in result; anything else goes to the Facebook callback manager.
   public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
      if (requestCode == 1355) {
         // A cancelled result, or one without data, is dropped and no error is posted.
         if (data != null && resultCode == Activity.RESULT_OK) {
            try {
               // Any exception while reading the intent, and a result lacking an account at any
               // level, ends in the catch below and posts an ERROR user result.
               GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
               if (result != null) {
                  GoogleSignInAccount signInAccount = result.getSignInAccount();
                  if (signInAccount != null) {
                     Account account = signInAccount.getAccount();
                     if (account != null) {
                        // GoogleAuthUtil.getToken is a blocking call that must not run on the main
                        // thread, so the token fetch runs on AsyncTask's executor and this method
                        // returns at once.
                        AsyncTask.execute(() -> signInWithGoogleAccount(this, account));
                        return;
                     }
                  }
               }

               throw new Exception();
            } catch (Exception e) {
               postUserError(this);
            }
         }
      } else {
         // Any other request code goes to the manager from the latest Facebook login; the manager
         // is then dropped, so each login handles at most one result.
         CallbackManager callbackManager = this.facebookCallbackManager;
         if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
         }

         this.facebookCallbackManager = null;
      }

   }

   @Override
   public View onCreateView(LayoutInflater infl, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      return infl.inflate(2131558806, container, false);
   }

   @Override
   public void onPageShown() {
   }

   @Override
   public void onPageHidden() {
      // Leaving the page clears credential errors and steps the state back, for example from Email
      // to SecurityPicker.
      this.advanceToNextState();
   }

   @Override
   public boolean onBackPressed() {
      // Only reports, changing no state: true for Username, CreatingUser, CreatingEmail, Recap and
      // Email, false for SecurityPicker or any other state. A missing state counts as Username and
      // so gives true.
      Onboarding.State state = this.getCurrentState();
      if (state == null) {
         state = Onboarding.State.Username;
      }

      boolean recap = this.isRecapState(state);
      boolean creating = this.isCreatingUserState(state) || this.isCreatingEmailState(state);
      boolean username = this.isUsernameState(state);
      boolean email = this.isEmailState(state);
      return username || creating || recap || email;
   }

   @Override
   public boolean isSelectionRequired() {
      // Always returns true. In Username it validates and submits the typed name, in Email it
      // validates and submits the credentials, and in every other state, including none, it moves
      // forward through advanceState.
      Onboarding.State state = this.getCurrentState();
      if (state == Onboarding.State.Username) {
         this.submitUsername();
      } else if (state == Onboarding.State.Email) {
         this.submitCredentials();
      } else {
         this.advanceState();
      }

      return true;
   }

   @Override
   public void trackAnalytics(Context context) {
      AnalyticsManager.logScreen(context, AnalyticsManager.Category.OnboardingAccount);
   }

   public final boolean isCurrentRecapState() {
      OnboardingViewModel viewModel = this.getOnboardingViewModel();
      MutableLiveData<Onboarding.State> stateData;
      Onboarding.State state;
      if (viewModel != null && (stateData = viewModel.getState()) != null) {
         state = stateData.getValue();
      } else {
         state = null;
      }

      return state == Onboarding.State.Recap;
   }

   private final ConstraintLayout getConstraintLayout() {
      return this.constraintLayout.getValue();
   }

   private final AppCompatTextView getOnboardingTitleView() {
      return this.onboardingTitleView.getValue();
   }

   private final AppCompatTextView getOnboardingSubTitleView() {
      return this.onboardingSubTitleView.getValue();
   }

   private final AppCompatImageView getImageView() {
      return this.imageView.getValue();
   }

   private final AppCompatTextView getImageButtonView() {
      return this.imageButtonView.getValue();
   }

   private final AppCompatEditText getUsernameField() {
      return this.usernameField.getValue();
   }

   private final AppCompatTextView getNameView() {
      return this.nameView.getValue();
   }

   private final AppCompatButton getRandomButtonView() {
      return this.randomButtonView.getValue();
   }

   private final AppCompatImageView getUsernameErrorArrow() {
      return this.usernameErrorArrow.getValue();
   }

   private final AppCompatTextView getUsernameErrorView() {
      return this.usernameErrorView.getValue();
   }

   private final ConstraintLayout getConnectFacebookView() {
      return this.connectFacebookView.getValue();
   }

   private final ConstraintLayout getConnectGoogleView() {
      return this.connectGoogleView.getValue();
   }

   private final ConstraintLayout getConnectEmailView() {
      return this.connectEmailView.getValue();
   }

   private final AppCompatEditText getEmailView() {
      return this.emailView.getValue();
   }

   private final AppCompatEditText getPasswordView() {
      return this.passwordView.getValue();
   }

   private final AppCompatEditText getPasswordConfirmView() {
      return this.passwordConfirmView.getValue();
   }

   private final AppCompatTextView getErrorView() {
      return this.errorView.getValue();
   }

   private final RecapWrapperView getRecapView() {
      return this.recapView.getValue();
   }

   private final AppCompatButton getRecapContinueView() {
      return this.recapContinueView.getValue();
   }

   /**
    * Observer for the avatar resource. LOADING dims image and button to half opacity and disables
    * the button; DONE with a URI restores full opacity, re-enables the button and shows the image.
    * Every other case, including ERROR and DONE without data, only sets drawable 2131231511 and
    * leaves opacity and the enabled flag as they were.
    */
   private static final void onUserImageResource(OnboardingAccountFragment fragment, Resource resource) {
      Resource.Status status = resource.getStatus();
      // The data is cast to Uri without a check, so the resource must carry a Uri or null.
      Uri uri = (Uri)resource.getData();
      if (status == Resource.Status.LOADING) {
         fragment.getImageView().setAlpha(0.5F);
         fragment.getImageButtonView().setAlpha(0.5F);
         fragment.getImageButtonView().setEnabled(false);
      } else if (status == Resource.Status.DONE && uri != null) {
         fragment.getImageView().setAlpha(1.0F);
         fragment.getImageButtonView().setAlpha(1.0F);
         fragment.getImageButtonView().setEnabled(true);
         // Clearing the drawable first resets the URI that ImageView remembers, so the following
         // setImageURI is not skipped as a repeat of the current URI.
         fragment.getImageView().setImageDrawable(null);
         fragment.getImageView().setImageURI(uri);
      } else {
         fragment.getImageView().setImageResource(2131231511);
      }

   }

   /**
    * Observer for the auth result of a username submission; nothing happens without a safe
    * context. ERROR with no data re-enables the field, shows the error text and returns to
    * Username. Any other non-DONE status (LOADING, or ERROR still carrying data) locks the field
    * and hides the error. DONE saves the account, refreshes settings, shows the returned display
    * name and moves to SecurityPicker.
    */
   private static final void onAccountResource(OnboardingAccountFragment fragment, Resource resource) {
      AuthMapper.AuthResult result = (AuthMapper.AuthResult)resource.getData();
      Context context = fragment.getSafeContext();
      if (context != null) {
         String message = null;
         if (result == null && resource.getStatus() == Resource.Status.ERROR) {
            AppCompatEditText field = fragment.getUsernameField();
            if (field != null) {
               field.setEnabled(true);
            }

            StrafeError error = resource.getError();
            if (error != null) {
               message = error.getMessage(context);
            }

            // Falls back to string 2131952554 when there is no error or the error has no message
            // for this context.
            if (message == null) {
               message = fragment.getString(2131952554);
            }

            fragment.showUsernameError(message);
            OnboardingViewModel viewModel = fragment.getOnboardingViewModel();
            if (viewModel != null) {
               MutableLiveData<Onboarding.State> stateData = viewModel.getState();
               if (stateData != null) {
                  stateData.setValue(Onboarding.State.Username);
               }
            }
         } else if (resource.getStatus() != Resource.Status.DONE) {
            // The field stays locked until a later ERROR without data or a DONE re-enables it.
            AppCompatEditText field = fragment.getUsernameField();
            if (field != null) {
               field.setEnabled(false);
            }

            fragment.showUsernameError(null);
         } else {
            // Saving the account and fetching settings come before the UI update; the display name
            // is null when the result or its user is missing, which clears both the field and the
            // name view.
            SessionManager.saveAccount(context, (AuthMapper.AuthResult)resource.getData());
            CurrentUser.getInstance(context).fetchSettings(context, null);
            AppCompatEditText field = fragment.getUsernameField();
            if (field != null) {
               field.setEnabled(true);
            }

            AuthMapper.AuthResult signUpResult = (AuthMapper.AuthResult)resource.getData();
            String displayName;
            AuthMapper.User user;
            if (signUpResult != null && (user = signUpResult.getUser()) != null) {
               displayName = user.getDisplayName();
            } else {
               displayName = null;
            }

            field = fragment.getUsernameField();
            if (field != null) {
               field.setText(displayName);
            }

            fragment.getNameView().setText(displayName);
            fragment.showUsernameError(null);
            OnboardingViewModel viewModel = fragment.getOnboardingViewModel();
            if (viewModel != null) {
               MutableLiveData<Onboarding.State> stateData = viewModel.getState();
               if (stateData != null) {
                  stateData.setValue(Onboarding.State.SecurityPicker);
               }
            }
         }

         // Reached for every outcome with a context, so the pager re-reads its state after each
         // auth update.
         fragment.refreshHostFragment();
         fragment.notifyHostUpdated();
      }

   }

   /**
    * Observer for the user result, which also receives the ERROR resources posted by
    * postUserError. LOADING and DONE lock every credential and connect control and clear error
    * marks; DONE also moves to Recap. Any other status unlocks them all and then reports the
    * failure according to the current state.
    */
   private static final void onStatusResource(OnboardingAccountFragment fragment, Resource resource) {
      switch (resource.getStatus()) {
         case LOADING:
            fragment.getEmailView().setEnabled(false);
            fragment.getPasswordView().setEnabled(false);
            fragment.getPasswordConfirmView().setEnabled(false);
            fragment.getConnectFacebookView().setEnabled(false);
            fragment.getConnectGoogleView().setEnabled(false);
            fragment.getConnectEmailView().setEnabled(false);
            // Clearing marks on LOADING removes any failure shown for an earlier attempt.
            fragment.resetInputErrors();
            break;
         case DONE: {
            fragment.getEmailView().setEnabled(false);
            fragment.getPasswordView().setEnabled(false);
            fragment.getPasswordConfirmView().setEnabled(false);
            fragment.getConnectFacebookView().setEnabled(false);
            fragment.getConnectGoogleView().setEnabled(false);
            fragment.getConnectEmailView().setEnabled(false);
            fragment.resetInputErrors();
            OnboardingViewModel viewModel = fragment.getOnboardingViewModel();
            if (viewModel != null) {
               MutableLiveData<Onboarding.State> stateData = viewModel.getState();
               if (stateData != null) {
                  stateData.setValue(Onboarding.State.Recap);
               }
            }
            break;
         }
         default: {
            fragment.getEmailView().setEnabled(true);
            fragment.getPasswordView().setEnabled(true);
            fragment.getPasswordConfirmView().setEnabled(true);
            fragment.getConnectFacebookView().setEnabled(true);
            fragment.getConnectGoogleView().setEnabled(true);
            fragment.getConnectEmailView().setEnabled(true);
            // Only SecurityPicker, Email and CreatingEmail report the failure; in any other state
            // the controls are just unlocked.
            Onboarding.State state = fragment.getCurrentState();
            if (state == Onboarding.State.SecurityPicker) {
               // In SecurityPicker the failure is a toast. In the
               // email steps it is marked on the email field instead.
               Toast.makeText(fragment.getContext(), fragment.getString(2131952548), Toast.LENGTH_SHORT).show();
            } else if (state == Onboarding.State.Email || state == Onboarding.State.CreatingEmail) {
               // letIfNotNull runs the action only when a context exists; the action marks the
               // email field and passes the error title to the message line.
               ObjectExtensionsKt.letIfNotNull(fragment.getSafeContext(), new UserExistsErrorAction(resource, fragment));
            }
            break;
         }
      }

      fragment.refreshHostFragment();
      fragment.notifyHostUpdated();
   }

   /**
    * new Handler() binds to the calling thread's looper, so this must be called from the main
    * thread; focus and keyboard follow 300 ms later.
    */
   private final void focusFieldDelayed(View view) {
      (new Handler()).postDelayed(() -> showKeyboard(view, this), 300L);
   }

   /**
    * Wires every click, keyboard, text and focus listener once; nothing is wired when the context
    * or the view model is missing. Avatar click listeners depend on the state and are set in
    * applyStateLayout instead.
    */
   private final void setupListeners() {
      Context context = this.getContext();
      if (context != null) {
         OnboardingViewModel viewModel = this.getOnboardingViewModel();
         if (viewModel != null) {
            ViewExtensionsKt.setOnClick(this.getRandomButtonView(), new ContinueClickHandler(viewModel));
            ViewExtensionsKt.setOnClick(this.getConnectEmailView(), new EmailStateClickHandler(viewModel));
            ViewExtensionsKt.setOnClick(this.getConnectFacebookView(), new Function1() {
               public Object invoke(Object arg) {
                  this.invoke((View)arg);
                  return Unit.INSTANCE;
               }

               public final void invoke(View view) {
                  OnboardingAccountFragment.this.connectService(Service.Facebook);
               }
            });
            ViewExtensionsKt.setOnClick(this.getConnectGoogleView(), new Function1() {
               public Object invoke(Object arg) {
                  this.invoke((View)arg);
                  return Unit.INSTANCE;
               }

               public final void invoke(View view) {
                  OnboardingAccountFragment.this.connectService(Service.Google);
               }
            });
            AppCompatEditText field = this.getUsernameField();
            if (field != null) {
               // Done on the username keyboard hides it and runs isSelectionRequired, which
               // submits the name when the state is Username.
               ViewExtensionsKt.setOnImeDone(field, new Function0() {
                  public Object invoke() {
                     this.performAction();
                     return Unit.INSTANCE;
                  }

                  public final void performAction() {
                     AppCompatEditText usernameField = OnboardingAccountFragment.this.getUsernameField();
                     if (usernameField != null) {
                        ViewExtensionsKt.hideKeyboard(usernameField);
                     }

                     OnboardingAccountFragment.this.isSelectionRequired();
                  }
               });
            }

            ViewExtensionsKt.setOnClick(this.getRecapContinueView(), new OnboardingCompleteClickHandler(viewModel, this));
            // The text watchers only update trailing status icons while typing; error marks are
            // set by submitCredentials alone.
            ViewExtensionsKt.addTextWatcher(this.getEmailView(), new EmailIconUpdater(context, this));
            ViewExtensionsKt.addTextWatcher(this.getPasswordView(), new PasswordIconUpdater(context, this));
            ViewExtensionsKt.setOnImeDone(this.getPasswordConfirmView(), new Function0() {
               public Object invoke() {
                  this.performAction();
                  return Unit.INSTANCE;
               }

               public final void performAction() {
                  OnboardingAccountFragment.this.submitCredentials();
               }
            });
            // Icon choice, traced: password abc1 with confirmation abc1 gives 2131231263;
            // confirmation abc gives 2131231303; an empty confirmation gives 2131231187. This
            // comparison uses untrimmed text, unlike submitCredentials.
            ViewExtensionsKt.addTextWatcher(this.getPasswordConfirmView(), new Function1() {
               public Object invoke(Object arg) {
                  this.invoke((String)arg);
                  return Unit.INSTANCE;
               }

               public final void invoke(String text) {
                  Editable password = OnboardingAccountFragment.this.getPasswordView().getText();
                  boolean matches = Intrinsics.areEqual(text, password != null ? password.toString() : null);
                  boolean notEmpty = text.length() > 0;
                  Drawable icon = AppUtils.getDrawableCompat(context, matches && notEmpty ? 2131231263 : notEmpty ? 2131231303 : 2131231187);
                  OnboardingAccountFragment.this.getPasswordConfirmView().setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
               }
            });
            // Gaining or losing focus on any credential field clears all three marks and the
            // message line.
            ViewExtensionsKt.setOnFocusChange(this.getEmailView(), new Function1() {
               public Object invoke(Object arg) {
                  this.invoke(((Boolean)arg).booleanValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(boolean hasFocus) {
                  OnboardingAccountFragment.this.resetInputErrors();
               }
            });
            ViewExtensionsKt.setOnFocusChange(this.getPasswordView(), new Function1() {
               public Object invoke(Object arg) {
                  this.invoke(((Boolean)arg).booleanValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(boolean hasFocus) {
                  OnboardingAccountFragment.this.resetInputErrors();
               }
            });
            ViewExtensionsKt.setOnFocusChange(this.getPasswordConfirmView(), new Function1() {
               public Object invoke(Object arg) {
                  this.invoke(((Boolean)arg).booleanValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(boolean hasFocus) {
                  OnboardingAccountFragment.this.resetInputErrors();
               }
            });
            // Starts with no error marks on the credential fields.
            this.resetInputErrors();
         }
      }

   }

   /**
    * Validates the typed name with AppUtils.validateDisplayName, where a null result means valid,
    * then either submits it to the view model or shows the returned message. With no username
    * field, String.valueOf yields the text null, which is then validated like a typed name.
    * Without a context nothing happens.
    */
   private final void submitUsername() {
      AppCompatEditText field = this.getUsernameField();
      String username = String.valueOf(field != null ? field.getText() : null);
      Context context = this.getContext();
      if (context != null) {
         String error = AppUtils.validateDisplayName(context, username);
         if (error == null) {
            OnboardingViewModel viewModel = this.getOnboardingViewModel();
            if (viewModel != null) {
               viewModel.submitOnboarding(username);
            }
         } else {
            this.showUsernameError(error);
         }
      }

   }

   /**
    * All three values are trimmed before the checks, so an email typed with surrounding spaces is
    * tested without them. signIn is called only when the email is valid, the password passes
    * hasMinLength and both passwords match; otherwise exactly one message is shown.
    */
   private final void submitCredentials() {
      String email = StringsKt.trim(String.valueOf(this.getEmailView().getText())).toString();
      String password = StringsKt.trim(String.valueOf(this.getPasswordView().getText())).toString();
      String confirmation = StringsKt.trim(String.valueOf(this.getPasswordConfirmView().getText())).toString();
      boolean emailValid = AppUtils.isValidEmail(email);
      boolean passwordValid = AppUtils.hasMinLength(password);
      boolean passwordsMatch = Intrinsics.areEqual(password, confirmation);
      if (emailValid && passwordValid && passwordsMatch) {
         OnboardingViewModel viewModel = this.getOnboardingViewModel();
         if (viewModel != null) {
            viewModel.signIn(email, password);
         }
      } else {
         // Error precedence, traced: bad email and bad password mark all three fields and show
         // INVALID_EMAIL; good email with a bad password marks the password and shows
         // INVALID_PASSWORD; good email and password that differ mark the confirmation with
         // NO_MATCH; a bad email with a good password marks only the email, whatever the
         // confirmation holds.
         this.resetInputErrors();
         String error = "INVALID_EMAIL";
         AppCompatEditText field;
         if (!emailValid && !passwordValid) {
            this.setFieldError(this.getPasswordView(), "INVALID_PASSWORD");
            this.setFieldError(this.getPasswordConfirmView(), "INVALID_PASSWORD");
            field = this.getEmailView();
         } else if (emailValid) {
            if (!passwordValid) {
               this.setFieldError(this.getPasswordView(), "INVALID_PASSWORD");
               this.showValidationError("INVALID_PASSWORD");
               return;
            }

            // Reached only when email and password are both valid, so the remaining failure is the
            // mismatch.
            field = this.getPasswordConfirmView();
            error = "NO_MATCH";
         } else {
            field = this.getEmailView();
         }

         this.setFieldError(field, error);
         this.showValidationError(error);
      }

   }

   /**
    * Opens the CalriVan confirm dialog with an AccountPickerCallback, whose two choices set the
    * avatar to LOADING and then start image capture or the storage permission check. It is reached
    * only through the avatar click listeners set in the Username layout.
    */
   private final void showEmailSignup() {
      OnboardingActivity activity = this.getOnboardingActivity();
      if (activity != null) {
         (new CalriVan()).showConfirmDialog(activity, new AccountPickerCallback(activity));
      }

   }

   /**
    * Only whether error is null matters here: non-null selects background 2131231068, null selects
    * 2131231067; the text is shown separately by showValidationError. Without a safe context the
    * background stays unchanged.
    */
   private final void setFieldError(EditText field, String error) {
      Context context = this.getSafeContext();
      if (context != null) {
         int background;
         if (error != null) {
            background = 2131231068;
         } else {
            background = 2131231067;
         }

         Drawable drawable = AppUtils.getDrawableCompat(context, background);
         field.setBackground(drawable);
      }

   }

   /**
    * Clears all three credential marks and the message line; called before validation failures are
    * marked, on focus changes, on loading and on backward steps.
    */
   private final void resetInputErrors() {
      this.setFieldError(this.getEmailView(), null);
      this.setFieldError(this.getPasswordView(), null);
      this.setFieldError(this.getPasswordConfirmView(), null);
      this.showValidationError(null);
   }

   /**
    * Maps an error key to one of three message strings, comparing the key's hashCode first and
    * confirming with equals; null and any key other than INVALID_PASSWORD, INVALID_EMAIL and
    * NO_MATCH set empty text.
    */
   private final void showValidationError(String error) {
      String emailMessage = this.getString(2131952531);
      String passwordMessage = this.getString(2131952545);
      String confirmMessage = this.getString(2131952543);
      TextView view = this.getErrorView();
      String message = "";
      if (error != null) {
         int hash = error.hashCode();
         if (hash != -1608500825) {
            if (hash != -1112393964) {
               if (hash == 1094975491 && error.equals("INVALID_PASSWORD")) {
                  message = passwordMessage;
               }
            } else if (error.equals("INVALID_EMAIL")) {
               message = emailMessage;
            }
         } else if (error.equals("NO_MATCH")) {
            message = confirmMessage;
         }
      }

      view.setText(message);
   }

   /**
    * A message appears at full opacity and fades over 3000 ms. The views stay VISIBLE at alpha
    * 0 after the fade. Null hides both views (GONE).
    */
   private final void showUsernameError(String error) {
      Context context = this.getContext();
      if (context != null) {
         // The random button's elevation is set to 0 on every call, with or without a message.
         ViewCompat.setElevation(this.getRandomButtonView(), 0.0F);
         if (error != null) {
            AppCompatEditText field = this.getUsernameField();
            if (field != null) {
               // Uses the same error and normal backgrounds as setFieldError.
               field.setBackground(AppUtils.getDrawableCompat(context, 2131231068));
            }

            this.getUsernameErrorView().setText(error);
            this.getUsernameErrorView().setVisibility(View.VISIBLE);
            this.getUsernameErrorArrow().setVisibility(View.VISIBLE);
            this.getUsernameErrorView().setAlpha(1.0F);
            this.getUsernameErrorArrow().setAlpha(1.0F);
            this.getUsernameErrorView().animate().alpha(0.0F).setDuration(3000L).start();
            this.getUsernameErrorArrow().animate().alpha(0.0F).setDuration(3000L).start();
         } else {
            AppCompatEditText field = this.getUsernameField();
            if (field != null) {
               field.setBackground(AppUtils.getDrawableCompat(context, 2131231067));
            }

            this.getUsernameErrorView().setVisibility(View.GONE);
            this.getUsernameErrorArrow().setVisibility(View.GONE);
            this.getUsernameErrorView().setAlpha(0.0F);
            this.getUsernameErrorArrow().setAlpha(0.0F);
         }
      }

   }

   /**
    * Google sign-in is started through GoogleApiHolder and its result is read in
    * handleActivityResult under request code 1355; Facebook gets a fresh CallbackManager for
    * handleActivityResult to forward to. Other services and a missing activity do nothing.
    */
   private final void connectService(Service service) {
      BaseActivity activity = this.getBaseActivity();
      if (activity != null) {
         switch (service) {
            case Google:
               GoogleApiHolder.helper.startSignIn(activity);
               break;
            case Facebook:
               // A new manager per login replaces any earlier one, so only the latest login
               // receives the result.
               CallbackManager callbackManager = CallbackManager.Factory.create();
               this.facebookCallbackManager = callbackManager;
               FacebookFriends.Companion facebook = FacebookFriends.companion;
               facebook.signInWithFacebook(activity, callbackManager, this.facebookLoginCallback);
               break;
            default:
               break;
         }
      }

   }

   /**
    * Posts an ERROR user result, so it may be called from any thread. Nothing happens without a
    * view model.
    */
   private static void postUserError(OnboardingAccountFragment fragment) {
      OnboardingViewModel viewModel = fragment.getOnboardingViewModel();
      if (viewModel != null) {
         MutableLiveData<Resource<AuthMapper.User>> userResult = viewModel.getUserResult();
         if (userResult != null) {
            userResult.postValue(new Resource<>(Resource.Status.ERROR, null, null, 4, null));
         }
      }
   }

   /**
    * Runs on AsyncTask's executor, not the main thread. requireContext throws when the fragment is
    * detached, which lands in the same catch as token errors; without a view model the token is
    * discarded.
    */
   private static final void signInWithGoogleAccount(OnboardingAccountFragment fragment, Account account) {
      String token;
      try {
         // The scope string requests an OAuth2 access token with email and profile scopes.
         token = GoogleAuthUtil.getToken(fragment.requireContext(), account, "oauth2:email profile");
      } catch (Exception e) {
         // Failures post an ERROR resource and return, so signInWithService is reached only with a
         // token.
         postUserError(fragment);
         return;
      }

      OnboardingViewModel viewModel = fragment.getOnboardingViewModel();
      if (viewModel != null) {
         // Back on the main thread: signInWithService sets LiveData values.
         new Handler(Looper.getMainLooper()).post(() -> viewModel.signInWithService(Service.Google, token));
      }

   }

   /**
    * State observer: re-lays out the page, then refreshes only the host's next button; paging
    * state is refreshed by the code that writes the state.
    */
   private static final void onStateChanged(OnboardingAccountFragment fragment, Onboarding.State state) {
      fragment.applyStateLayout(state);
      fragment.refreshHostFragment();
   }

   /**
    * Lays out one state by editing a clone of the current constraints and applying it with a 225
    * ms ChangeBounds transition. From the lazy lookups: 2131363414 is the title, 2131363413 the
    * subtitle, 2131363030 the avatar image, 2131363026 the avatar button, 2131363344 the username
    * field, 2131363346 the name view, 2131363568 the random button and 2131363581 the recap
    * continue button. Without a safe context nothing changes, not even enabled flags.
    */
   private final void applyStateLayout(Onboarding.State state) {
      Context context = this.getSafeContext();
      if (context != null) {
         ConstraintSet set = new ConstraintSet();
         // Cloning keeps every constraint a case leaves alone, so values set by the previous state
         // carry over and each case lists only what differs.
         set.clone(this.getConstraintLayout());
         switch (state) {
            // Only the username field is editable. The title gets the toDp(56) height and full
            // opacity while the subtitle collapses and fades; the avatar sits between the subtitle
            // and 2131362846 with 16 and 32 margins; 2131363725 and 2131363070 are pushed below
            // the parent's bottom and faded out.
            case Username: {
               this.getEmailView().setEnabled(false);
               this.getPasswordView().setEnabled(false);
               this.getPasswordConfirmView().setEnabled(false);
               AppCompatEditText field = this.getUsernameField();
               if (field != null) {
                  field.setEnabled(true);
               }

               this.getOnboardingTitleView().setText(this.getString(2131953238));
               set.constrainHeight(2131363414, NumberUtils.toDp(56, context));
               set.constrainHeight(2131363413, ConstraintSet.MATCH_CONSTRAINT);
               set.setAlpha(2131363414, 1.0F);
               set.setAlpha(2131363413, 0.0F);
               set.setVisibility(2131363344, View.VISIBLE);
               set.setVisibility(2131363346, View.INVISIBLE);
               set.connect(2131363346, ConstraintSet.TOP, 2131362846, ConstraintSet.BOTTOM);
               set.connect(2131363346, ConstraintSet.BOTTOM, 2131362847, ConstraintSet.TOP);
               set.clear(2131363030, ConstraintSet.TOP);
               set.clear(2131363030, ConstraintSet.BOTTOM);
               set.connect(2131363030, ConstraintSet.TOP, 2131363413, ConstraintSet.BOTTOM);
               set.connect(2131363030, ConstraintSet.BOTTOM, 2131362846, ConstraintSet.TOP);
               set.setMargin(2131363030, ConstraintSet.TOP, NumberUtils.toDp(16, context));
               set.setMargin(2131363030, ConstraintSet.BOTTOM, NumberUtils.toDp(32, context));
               set.clear(2131363725, ConstraintSet.TOP);
               set.connect(2131363725, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
               set.setAlpha(2131363725, 0.0F);
               set.clear(2131363070, ConstraintSet.TOP);
               set.connect(2131363070, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
               set.setAlpha(2131363070, 0.0F);
               set.setVisibility(2131363584, View.GONE);
               set.setVisibility(2131363581, View.GONE);
               set.setVisibility(2131363026, View.VISIBLE);
               set.setVisibility(2131363568, View.VISIBLE);
               // Avatar taps exist only in this state: a tap on the image forwards to the button,
               // which opens the picker dialog. Each other handled state removes both listeners.
               ViewExtensionsKt.setOnClick(this.getImageView(), new Function1() {
                  public Object invoke(Object arg) {
                     this.invoke((View)arg);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(View view) {
                     OnboardingAccountFragment.this.getImageButtonView().callOnClick();
                  }
               });
               ViewExtensionsKt.setOnClick(this.getImageButtonView(), new Function1() {
                  public Object invoke(Object arg) {
                     this.invoke((View)arg);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(View view) {
                     OnboardingAccountFragment.this.showEmailSignup();
                  }
               });
               break;
            }
            // Changes visibility only, so the geometry of the previous state stays; every field is
            // locked.
            case CreatingUser: {
               this.getEmailView().setEnabled(false);
               this.getPasswordView().setEnabled(false);
               this.getPasswordConfirmView().setEnabled(false);
               AppCompatEditText field = this.getUsernameField();
               if (field != null) {
                  field.setEnabled(false);
               }

               this.getOnboardingTitleView().setText(this.getString(2131953238));
               set.setVisibility(2131363344, View.INVISIBLE);
               set.setVisibility(2131363346, View.VISIBLE);
               set.setVisibility(2131363026, View.INVISIBLE);
               set.setVisibility(2131363568, View.INVISIBLE);
               this.getImageView().setOnClickListener(null);
               this.getImageButtonView().setOnClickListener(null);
               // Hides the keyboard for the whole activity, so none stays open for the now locked
               // field.
               app.util2.ActivityUtils.hideKeyboard(this.requireActivity());
               break;
            }
            // Shows title and subtitle at full height, copies the field's current text into the
            // name view, places the avatar between the subtitle and 2131362846 with no margins,
            // and brings 2131363725 into view from 2131362847 down to the parent bottom.
            case SecurityPicker: {
               this.getEmailView().setEnabled(false);
               this.getPasswordView().setEnabled(false);
               this.getPasswordConfirmView().setEnabled(false);
               AppCompatEditText field = this.getUsernameField();
               if (field != null) {
                  field.setEnabled(false);
               }

               this.getOnboardingTitleView().setText(this.getString(2131953234));
               this.getOnboardingSubTitleView().setText(this.getString(2131953233));
               set.constrainHeight(2131363414, NumberUtils.toDp(56, context));
               set.constrainHeight(2131363413, NumberUtils.toDp(56, context));
               set.setAlpha(2131363414, 1.0F);
               set.setAlpha(2131363413, 1.0F);
               AppCompatEditText usernameField = this.getUsernameField();
               this.getNameView().setText(usernameField != null ? usernameField.getText() : null);
               set.setVisibility(2131363344, View.INVISIBLE);
               set.setVisibility(2131363346, View.VISIBLE);
               set.connect(2131363346, ConstraintSet.TOP, 2131362846, ConstraintSet.BOTTOM);
               set.connect(2131363346, ConstraintSet.BOTTOM, 2131362847, ConstraintSet.TOP);
               set.clear(2131363030, ConstraintSet.TOP);
               set.clear(2131363030, ConstraintSet.BOTTOM);
               set.connect(2131363030, ConstraintSet.TOP, 2131363413, ConstraintSet.BOTTOM);
               set.connect(2131363030, ConstraintSet.BOTTOM, 2131362846, ConstraintSet.TOP);
               set.setMargin(2131363030, ConstraintSet.TOP, 0);
               set.setMargin(2131363030, ConstraintSet.BOTTOM, 0);
               set.clear(2131363725, ConstraintSet.TOP);
               set.connect(2131363725, ConstraintSet.TOP, 2131362847, ConstraintSet.TOP);
               set.connect(2131363725, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
               set.setAlpha(2131363725, 1.0F);
               set.clear(2131363070, ConstraintSet.TOP);
               set.connect(2131363070, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
               set.setAlpha(2131363070, 0.0F);
               set.setVisibility(2131363584, View.GONE);
               set.setVisibility(2131363581, View.GONE);
               set.setAlpha(2131363584, 0.0F);
               set.setAlpha(2131363581, 0.0F);
               this.getImageView().setOnClickListener(null);
               this.getImageButtonView().setOnClickListener(null);
               break;
            }
            // The only state that enables the three credential fields; title and subtitle
            // collapse, 2131363070 is placed below 2131362843 and shown, and the email field gets
            // focus and the keyboard after 300 ms.
            case Email: {
               this.getEmailView().setEnabled(true);
               this.getPasswordView().setEnabled(true);
               this.getPasswordConfirmView().setEnabled(true);
               AppCompatEditText field = this.getUsernameField();
               if (field != null) {
                  field.setEnabled(false);
               }

               set.constrainHeight(2131363414, ConstraintSet.MATCH_CONSTRAINT);
               set.constrainHeight(2131363413, ConstraintSet.MATCH_CONSTRAINT);
               set.setAlpha(2131363414, 0.0F);
               set.setAlpha(2131363413, 0.0F);
               set.setVisibility(2131363344, View.INVISIBLE);
               set.setVisibility(2131363346, View.VISIBLE);
               set.connect(2131363346, ConstraintSet.TOP, 2131362840, ConstraintSet.BOTTOM);
               set.connect(2131363346, ConstraintSet.BOTTOM, 2131362842, ConstraintSet.TOP);
               set.connect(2131363030, ConstraintSet.TOP, 2131362838, ConstraintSet.BOTTOM);
               set.connect(2131363030, ConstraintSet.BOTTOM, 2131362840, ConstraintSet.TOP);
               set.setMargin(2131363030, ConstraintSet.TOP, 0);
               set.setMargin(2131363030, ConstraintSet.BOTTOM, 0);
               set.clear(2131363070, ConstraintSet.TOP);
               set.connect(2131363070, ConstraintSet.TOP, 2131362843, ConstraintSet.BOTTOM);
               set.setAlpha(2131363070, 1.0F);
               set.clear(2131363725, ConstraintSet.TOP);
               set.connect(2131363725, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
               set.connect(2131363725, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
               set.setAlpha(2131363725, 0.0F);
               set.setVisibility(2131363584, View.GONE);
               set.setVisibility(2131363581, View.GONE);
               set.setAlpha(2131363584, 0.0F);
               set.setAlpha(2131363581, 0.0F);
               this.getImageView().setOnClickListener(null);
               this.getImageButtonView().setOnClickListener(null);
               this.focusFieldDelayed(this.getEmailView());
               break;
            }
            // Locks every field and clears error marks; like CreatingUser it changes visibility
            // only and keeps the previous geometry.
            case CreatingEmail: {
               this.getEmailView().setEnabled(false);
               this.getPasswordView().setEnabled(false);
               this.getPasswordConfirmView().setEnabled(false);
               AppCompatEditText field = this.getUsernameField();
               if (field != null) {
                  field.setEnabled(false);
               }

               set.setVisibility(2131363344, View.INVISIBLE);
               set.setVisibility(2131363346, View.VISIBLE);
               set.setVisibility(2131363026, View.INVISIBLE);
               this.getImageView().setOnClickListener(null);
               this.getImageButtonView().setOnClickListener(null);
               this.resetInputErrors();
               break;
            }
            case Recap: {
               this.getEmailView().setEnabled(false);
               this.getPasswordView().setEnabled(false);
               this.getPasswordConfirmView().setEnabled(false);
               AppCompatEditText field = this.getUsernameField();
               if (field != null) {
                  field.setEnabled(false);
               }

               // No other state in this class sets this button's visibility.
               this.getRecapContinueView().setVisibility(View.VISIBLE);
               // Title and subtitle collapse, the avatar moves between 2131362839 and 2131362841,
               // 2131363725 and 2131363070 leave the screen, and 2131363584 and the recap continue
               // button are shown at full opacity.
               set.constrainHeight(2131363414, ConstraintSet.MATCH_CONSTRAINT);
               set.constrainHeight(2131363413, ConstraintSet.MATCH_CONSTRAINT);
               set.setAlpha(2131363414, 0.0F);
               set.setAlpha(2131363413, 0.0F);
               set.setVisibility(2131363344, View.INVISIBLE);
               set.setVisibility(2131363346, View.VISIBLE);
               set.connect(2131363346, ConstraintSet.TOP, 2131362841, ConstraintSet.BOTTOM);
               set.connect(2131363346, ConstraintSet.BOTTOM, 2131362844, ConstraintSet.TOP);
               set.connect(2131363030, ConstraintSet.BOTTOM, 2131362841, ConstraintSet.TOP);
               set.connect(2131363030, ConstraintSet.TOP, 2131362839, ConstraintSet.BOTTOM);
               set.setMargin(2131363030, ConstraintSet.TOP, 0);
               set.setMargin(2131363030, ConstraintSet.BOTTOM, 0);
               set.clear(2131363725, ConstraintSet.TOP);
               set.connect(2131363725, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
               set.setAlpha(2131363725, 0.0F);
               set.clear(2131363070, ConstraintSet.TOP);
               set.connect(2131363070, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
               set.setAlpha(2131363070, 0.0F);
               set.setVisibility(2131363584, View.VISIBLE);
               set.setVisibility(2131363581, View.VISIBLE);
               set.setAlpha(2131363584, 1.0F);
               set.setAlpha(2131363581, 1.0F);
               this.getImageView().setOnClickListener(null);
               this.getImageButtonView().setOnClickListener(null);
               break;
            }
            default:
               break;
         }

         // beginDelayedTransition must run before applyTo so the transition records the old bounds
         // and animates to the new ones.
         Transition transition = new ChangeBounds();
         transition.setDuration(225L);
         transition.setInterpolator((TimeInterpolator)Interpolators.LINEAR_OUT_SLOW_IN);
         TransitionManager.beginDelayedTransition(this.getConstraintLayout(), transition);
         set.applyTo(this.getConstraintLayout());
      }

   }

   /**
    * Makes the view focusable in touch mode, requests focus as a touch would, then asks the input
    * method manager for the keyboard. A detached fragment has no activity, so no keyboard is
    * requested; any exception is printed and swallowed.
    */
   private static final void showKeyboard(View view, OnboardingAccountFragment fragment) {
      try {
         if (view != null) {
            view.setFocusableInTouchMode(true);
         }

         if (view != null) {
            view.requestFocusFromTouch();
         }

         Context context = fragment.getActivity();
         Object service;
         if (context != null) {
            // input_method is the Context.INPUT_METHOD_SERVICE name.
            service = context.getSystemService("input_method");
         } else {
            service = null;
         }

         InputMethodManager manager;
         if (service instanceof InputMethodManager) {
            manager = (InputMethodManager)service;
         } else {
            manager = null;
         }

         if (manager != null) {
            manager.showSoftInput(view, 0);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Observer for the view model's username resource. LOADING locks the field and shows the
    * incoming name, which may be null, in both views; DONE with a name unlocks the field and shows
    * it. ERROR, or DONE without a name, is ignored, so a field locked by LOADING stays locked.
    */
   private static final void bindNameResource(OnboardingAccountFragment fragment, Resource resource) {
      Resource.Status status = resource.getStatus();
      String name = (String)resource.getData();
      if (status == Resource.Status.LOADING) {
         AppCompatEditText field = fragment.getUsernameField();
         if (field != null) {
            field.setEnabled(false);
         }

         fragment.getNameView().setText(name);
         field = fragment.getUsernameField();
         if (field != null) {
            field.setText(name);
         }
      } else {
         if (status != Resource.Status.DONE || name == null) {
            return;
         }

         AppCompatEditText field = fragment.getUsernameField();
         if (field != null) {
            field.setEnabled(true);
         }

         field = fragment.getUsernameField();
         if (field != null) {
            field.setText(name);
         }

         fragment.getNameView().setText(name);
      }

   }

   /**
    * These static accessors let EmailIconUpdater, PasswordIconUpdater and UserExistsErrorAction
    * reach private members of this class.
    */
   public static final AppCompatEditText emailViewOf(OnboardingAccountFragment fragment) {
      return fragment.getEmailView();
   }

   public static final AppCompatEditText passwordViewOf(OnboardingAccountFragment fragment) {
      return fragment.getPasswordView();
   }

   public static final void setFieldErrorStatic(OnboardingAccountFragment fragment, EditText field, String error) {
      fragment.setFieldError(field, error);
   }

   public static final void showValidationErrorStatic(OnboardingAccountFragment fragment, String error) {
      fragment.showValidationError(error);
   }

   static {
      companion = new OnboardingAccountFragment.Companion();
   }

   /**
    * Only creates the lazies and callbacks; no view exists yet, so nothing here touches a widget.
    */
   public OnboardingAccountFragment() {
      super();
      this.constraintLayout = LazyKt.lazy(new Function0<ConstraintLayout>() {
         public final ConstraintLayout invoke() {
            return (ConstraintLayout)OnboardingAccountFragment.this.requireView().findViewById(2131362367);
         }
      });
      this.onboardingTitleView = LazyKt.lazy(new Function0<AppCompatTextView>() {
         public final AppCompatTextView invoke() {
            return (AppCompatTextView)OnboardingAccountFragment.this.requireView().findViewById(2131363414);
         }
      });
      this.onboardingSubTitleView = LazyKt.lazy(new Function0<AppCompatTextView>() {
         public final AppCompatTextView invoke() {
            return (AppCompatTextView)OnboardingAccountFragment.this.requireView().findViewById(2131363413);
         }
      });
      this.imageView = LazyKt.lazy(new Function0<AppCompatImageView>() {
         public final AppCompatImageView invoke() {
            return (AppCompatImageView)OnboardingAccountFragment.this.requireView().findViewById(2131363030);
         }
      });
      this.imageButtonView = LazyKt.lazy(new Function0<AppCompatTextView>() {
         public final AppCompatTextView invoke() {
            return (AppCompatTextView)OnboardingAccountFragment.this.requireView().findViewById(2131363026);
         }
      });
      this.usernameField = LazyKt.lazy(new Function0<AppCompatEditText>() {
         public final AppCompatEditText invoke() {
            // Only the username field tolerates a null from getView(). That is why its getter may
            // return null and every caller checks it.
            View view = OnboardingAccountFragment.this.getView();
            AppCompatEditText field;
            if (view != null) {
               field = (AppCompatEditText)view.findViewById(2131363344);
            } else {
               field = null;
            }

            return field;
         }
      });
      this.nameView = LazyKt.lazy(new Function0<AppCompatTextView>() {
         public final AppCompatTextView invoke() {
            return (AppCompatTextView)OnboardingAccountFragment.this.requireView().findViewById(2131363346);
         }
      });
      this.randomButtonView = LazyKt.lazy(new Function0<AppCompatButton>() {
         public final AppCompatButton invoke() {
            return (AppCompatButton)OnboardingAccountFragment.this.requireView().findViewById(2131363568);
         }
      });
      this.usernameErrorArrow = LazyKt.lazy(new Function0<AppCompatImageView>() {
         public final AppCompatImageView invoke() {
            return (AppCompatImageView)OnboardingAccountFragment.this.requireView().findViewById(2131364150);
         }
      });
      this.usernameErrorView = LazyKt.lazy(new Function0<AppCompatTextView>() {
         public final AppCompatTextView invoke() {
            return (AppCompatTextView)OnboardingAccountFragment.this.requireView().findViewById(2131364151);
         }
      });
      this.connectFacebookView = LazyKt.lazy(new Function0<ConstraintLayout>() {
         public final ConstraintLayout invoke() {
            return (ConstraintLayout)OnboardingAccountFragment.this.requireView().findViewById(2131362364);
         }
      });
      this.connectGoogleView = LazyKt.lazy(new Function0<ConstraintLayout>() {
         public final ConstraintLayout invoke() {
            return (ConstraintLayout)OnboardingAccountFragment.this.requireView().findViewById(2131362365);
         }
      });
      this.connectEmailView = LazyKt.lazy(new Function0<ConstraintLayout>() {
         public final ConstraintLayout invoke() {
            return (ConstraintLayout)OnboardingAccountFragment.this.requireView().findViewById(2131362363);
         }
      });
      this.emailView = LazyKt.lazy(new Function0<AppCompatEditText>() {
         public final AppCompatEditText invoke() {
            return (AppCompatEditText)OnboardingAccountFragment.this.requireView().findViewById(2131362502);
         }
      });
      this.passwordView = LazyKt.lazy(new Function0<AppCompatEditText>() {
         public final AppCompatEditText invoke() {
            return (AppCompatEditText)OnboardingAccountFragment.this.requireView().findViewById(2131363435);
         }
      });
      this.passwordConfirmView = LazyKt.lazy(new Function0<AppCompatEditText>() {
         public final AppCompatEditText invoke() {
            return (AppCompatEditText)OnboardingAccountFragment.this.requireView().findViewById(2131363434);
         }
      });
      this.errorView = LazyKt.lazy(new Function0<AppCompatTextView>() {
         public final AppCompatTextView invoke() {
            return (AppCompatTextView)OnboardingAccountFragment.this.requireView().findViewById(2131362529);
         }
      });
      this.recapView = LazyKt.lazy(new Function0<RecapWrapperView>() {
         public final RecapWrapperView invoke() {
            return (RecapWrapperView)OnboardingAccountFragment.this.requireView().findViewById(2131363583);
         }
      });
      this.recapContinueView = LazyKt.lazy(new Function0<AppCompatButton>() {
         public final AppCompatButton invoke() {
            return (AppCompatButton)OnboardingAccountFragment.this.requireView().findViewById(2131363581);
         }
      });
      this.facebookLoginCallback = new FacebookFriends.LoginCallback() {
         @Override
         public void onCancel() {
         }

         @Override
         public void onError(FacebookException e) {
         }

         // Success passes the Facebook token to the view model, as the Google path does once it
         // has fetched its token.
         @Override
         public void onSuccess(String token, String id) {
            OnboardingViewModel viewModel = OnboardingAccountFragment.this.getOnboardingViewModel();
            if (viewModel != null) {
               viewModel.signInWithService(Service.Facebook, token);
            }

         }
      };
      // Each observer captures this fragment and defers to a static handler that takes the
      // fragment explicitly.
      this.stateObserver = state -> onStateChanged(this, state);
      this.errorMessageObserver = resource -> bindNameResource(this, resource);
      this.userImageObserver = resource -> onUserImageResource(this, resource);
      this.statusObserver = resource -> onStatusResource(this, resource);
      this.accountObserver = resource -> onAccountResource(this, resource);
   }

   /**
    * Factory holder; create() returns a new fragment with no arguments.
    */
   public static final class Companion {
      private Companion() {
      }

      public final OnboardingAccountFragment create() {
         return new OnboardingAccountFragment();
      }
   }
}

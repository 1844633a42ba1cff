/*
 * Click handler for the recap continue button that finishes onboarding through the host
 * OnboardingActivity. It reads the latest user result held by the view model and picks the
 * completion state from the user's account type.
 */
package app.onboarding;

import android.view.View;

import com.obsalor.android.graphql.type.AccountType;
import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;
import com.obsalor.android.utils.viewmodels.Resource;

import app.onboarding2.OnboardingViewModel;

import app.auth.signup.AuthMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class OnboardingCompleteClickHandler extends Lambda implements Function1 {
   final OnboardingViewModel viewModel;
   final OnboardingAccountFragment fragment;

   OnboardingCompleteClickHandler(OnboardingViewModel viewModel, OnboardingAccountFragment fragment) {
      super(1);
      this.viewModel = viewModel;
      this.fragment = fragment;
   }

   public Object invoke(Object arg) {
      this.invoke((View)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(View view) {
      Resource resource = (Resource)this.viewModel.getUserResult().getValue();
      AuthMapper.User user;
      if (resource != null) {
         user = (AuthMapper.User)resource.getData();
      } else {
         user = null;
      }

      AccountType type;
      if (user != null) {
         type = user.getAccountType();
      } else {
         type = null;
      }

      // Any type other than UNSECURED counts as secured, including a missing result, user or type:
      // all of those finish with CreatedAccount, and only UNSECURED finishes with Later.
      boolean secured = type != AccountType.UNSECURED;
      OnboardingActivity.OnboardingState state = OnboardingActivity.OnboardingState.Later;
      if (secured) {
         state = OnboardingActivity.OnboardingState.CreatedAccount;
      }

      // Nothing happens when the fragment has no onboarding activity.
      OnboardingActivity activity = this.fragment.getOnboardingActivity();
      if (activity != null) {
         activity.completeOnboarding(state);
      }

   }
}

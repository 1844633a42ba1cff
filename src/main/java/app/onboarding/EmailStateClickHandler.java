/*
 * Click handler that switches the shared onboarding state to Email with setValue, so active state
 * observers run at once; like any LiveData.setValue call it must run on the main thread.
 */
package app.onboarding;

import android.view.View;

import com.obsalor.android.ui.onboarding.fragments.Onboarding;

import app.onboarding2.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailStateClickHandler extends Lambda implements Function1 {
   final OnboardingViewModel viewModel;

   EmailStateClickHandler(OnboardingViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public Object invoke(Object arg) {
      this.invoke((View)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(View view) {
      this.viewModel.getState().setValue(Onboarding.State.Email);
   }
}

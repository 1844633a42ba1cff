/*
 * Click handler that asks the shared OnboardingViewModel to load a username; the Object overload
 * casts its argument to View and always returns Unit.
 */
package app.onboarding;

import android.view.View;

import app.onboarding2.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContinueClickHandler extends Lambda implements Function1 {
   final OnboardingViewModel viewModel;

   ContinueClickHandler(OnboardingViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   public Object invoke(Object arg) {
      this.invoke((View)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(View view) {
      this.viewModel.loadUsername();
   }
}

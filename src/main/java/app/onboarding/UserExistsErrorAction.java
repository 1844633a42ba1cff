/*
 * Reports a failed user result in the email steps: given a context, it marks the fragment's email
 * field with the error background and passes a title to the fragment's validation message line.
 */
package app.onboarding;

import android.content.Context;

import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.api.StrafeError;

import app.auth.signup.AuthMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserExistsErrorAction extends Lambda implements Function1 {
   final Resource<AuthMapper.User> resource;
   final OnboardingAccountFragment fragment;

   UserExistsErrorAction(Resource<AuthMapper.User> resource, OnboardingAccountFragment fragment) {
      super(1);
      this.resource = resource;
      this.fragment = fragment;
   }

   public Object invoke(Object arg) {
      this.invoke((Context)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(Context ctx) {
      StrafeError error = this.resource.getError();
      String title;
      if (error != null) {
         title = error.getTitle(ctx);
      } else {
         title = null;
      }

      // Falls back to USER_ALREADY_EXISTS when the resource has no error or the error gives no
      // title, so setFieldError always receives a non-null value and selects the error background.
      if (title == null) {
         title = "USER_ALREADY_EXISTS";
      }

      OnboardingAccountFragment.setFieldErrorStatic(this.fragment, OnboardingAccountFragment.emailViewOf(this.fragment), title);
      OnboardingAccountFragment.showValidationErrorStatic(this.fragment, title);
   }
}

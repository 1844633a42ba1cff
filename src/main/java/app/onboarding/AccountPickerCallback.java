package app.onboarding;

import calrivan.CalriVan;
import calrivan.LinkUtils;

import com.obsalor.android.ui.onboarding.activities.OnboardingActivity;
import com.obsalor.android.utils.viewmodels.Resource;

/**
 * Both dialog choices first hand a LOADING resource to the avatar holder. Gallery (cancel) then
 * checks storage permissions, while Camera (confirm) starts image capture directly.
 */
public final class AccountPickerCallback implements CalriVan.ConfirmCallback {
   final OnboardingActivity activity;

   AccountPickerCallback(OnboardingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCancel() {
      this.activity.getViewModel().getAvatar().postValue(new Resource<>(Resource.Status.LOADING, null, null, 4, null));
      this.activity.checkStoragePermissions();
   }

   @Override
   public void onConfirm() {
      this.activity.getViewModel().getAvatar().postValue(new Resource<>(Resource.Status.LOADING, null, null, 4, null));
      LinkUtils.captureImage(this.activity);
   }
}

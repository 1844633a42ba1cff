/*
 * Receives the server's answer to one feed-language toggle started by SettingsFragment. It holds
 * the fragment, the switch, the setting, the requested value and whether another setting was on at
 * toggle time. On success it forwards the change to the fragment's listener. On failure it rolls
 * the setting back, saves it, shows the server error and rebinds every switch.
 */
package app.feed3;

import account.CurrentUser;

import android.content.Context;

import app.api.tasks.UpdateSettingTask;
import app.errors.ErrorPresenter;
import app.ui.switches.SwitchView;
import app.util.Logger;

import kotlin.jvm.internal.Intrinsics;

import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Setting;

public final class SettingUpdateCallback implements UpdateSettingTask.UpdateSettingCallback {
   final SettingsFragment fragment;
   final SwitchView switchView;
   final Setting setting;
   final boolean enabled;
   final boolean hasOtherEnabled;

   SettingUpdateCallback(SettingsFragment fragment, SwitchView switchView, Setting setting, boolean enabled, boolean hasOtherEnabled) {
      this.fragment = fragment;
      this.switchView = switchView;
      this.setting = setting;
      this.enabled = enabled;
      this.hasOtherEnabled = hasOtherEnabled;
   }

   @Override
   public void onSuccess(UpdateSettingTask.SettingUpdateResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      Logger.d(this.fragment.getTag(), "Success!");
      // The listener from newInstance is called only after the server accepts, so it never sees a
      // change that is later rejected.
      // A fragment recreated by the system has no callback; the setting is saved all the same.
      SwitchView.ToggleCallback callback = SettingsFragment.getCallback(this.fragment);
      if (callback != null) {
         callback.onToggled(this.switchView, this.setting, this.enabled);
      }
   }

   @Override
   public void onFailure(UpdateSettingTask.SettingUpdateResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      Context context = this.fragment.getSafeContext();
      // With the fragment detached, the rollback is skipped entirely and setting.value keeps the
      // requested value.
      if (context == null) {
         return;
      }
      // revert the toggle locally after the server rejected it
      this.setting.value = !this.enabled;
      CurrentUser user = SettingsFragment.getUser(this.fragment);
      CurrentUser savedUser = null;
      if (user == null) {
         // A missing user throws here, so the lines below never run with a null user.
         Intrinsics.throwUninitializedPropertyAccessException("user");
         user = null;
      }
      user.updateSetting(context, this.setting, !this.hasOtherEnabled);
      CurrentUser currentUser = SettingsFragment.getUser(this.fragment);
      if (currentUser == null) {
         Intrinsics.throwUninitializedPropertyAccessException("user");
      } else {
         savedUser = currentUser;
      }
      savedUser.save(context);
      // The error shown is built from the result's error code.
      ErrorPresenter.showError$default(new ErrorPresenter(), this.fragment.getBaseActivity(), StrafeError.get(0, result.errorCode), null, null, 12, null);
      // Rebinding runs last, so the switches show the reverted value.
      SettingsFragment.refreshAll(this.fragment);
   }
}

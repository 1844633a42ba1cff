/*
 * Answers the confirm dialog that ProfileFragment opens when the avatar on a profile marked mine
 * is tapped, holding the activity that showed it.
 */
package com.obsalor.android.ui.profile.fragments;

import calrivan.CalriVan;
import calrivan.LinkUtils;

import com.obsalor.android.ui.main.activities.BaseActivity;

public final class AccountSheetCallback implements CalriVan.ConfirmCallback {
   final BaseActivity activity;

   AccountSheetCallback(BaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCancel() {
      if (this.activity.isActive()) {
         this.activity.checkStoragePermissions();
      }

   }

   @Override
   public void onConfirm() {
      LinkUtils.captureImage(this.activity);
   }
}

/*
 * Receives the result of CurrentUser.fetchCount when ProfileFragment.resolveUserId finds no usable
 * user id. A success is read as a number, stored on CurrentUser, saved, and handed to the
 * fragment's callback with no error. An error shows a dialog once the fragment is attached, and
 * both of its actions retry the id lookup with the cache bypassed. Start and cancel do nothing.
 */
package com.obsalor.android.ui.profile.fragments;

import account.CurrentUser;

import android.content.Context;

import app.util2.FragmentExtensionsKt;

import calrivan.CalriVan;

import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileLoadCallback implements StrafeCallback {
   final CurrentUser user;
   final Context context;
   final Function2<? super Long, ? super StrafeError, Unit> callback;
   final ProfileFragment profile;

   ProfileLoadCallback(CurrentUser user, Context context, Function2<? super Long, ? super StrafeError, Unit> callback, ProfileFragment profile) {
      this.user = user;
      this.context = context;
      this.callback = callback;
      this.profile = profile;
   }

   @Override
   public void onError(final StrafeError err) {
      FragmentExtensionsKt.whenAttached(this.profile, (Context ctx) -> {
         (new CalriVan()).showErrorDialog(profile.getBaseActivity(), err, () -> {
            ProfileFragment.fetchUserId(profile, ctx, true, callback);
            return Unit.INSTANCE;
         }, () -> {
            ProfileFragment.fetchUserId(profile, ctx, true, callback);
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      });
   }

   @Override
   public void onCancel() {
   }

   @Override
   public void onStart() {
   }

   @Override
   public void onSuccess(Object result) {
      // The result must be a Number, or the cast throws ClassCastException.
      this.onUserIdLoaded(((Number) result).longValue());
   }

   public void onUserIdLoaded(long userId) {
      // The id is stored and saved before the callback runs, so the load that follows sees
      // CurrentUser already updated.
      this.user.setUserIdLong(userId);
      this.user.save(this.context);
      this.callback.invoke(userId, null);
   }
}

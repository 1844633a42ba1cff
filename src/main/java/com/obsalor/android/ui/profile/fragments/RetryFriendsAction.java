/*
 * Zero-argument function used as the error dialog's retry action. Invoking it reloads the
 * fragment's friends through reloadFriends, passing on the refresh flag captured from the request
 * that failed.
 */
package com.obsalor.android.ui.profile.fragments;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RetryFriendsAction extends Lambda implements kotlin.jvm.functions.Function0 {
   final FriendsFragment fragment;
   final boolean refresh;

   RetryFriendsAction(FriendsFragment fragment, boolean refresh) {
      super(0);
      this.fragment = fragment;
      this.refresh = refresh;
   }

   public final void retry() {
      FriendsFragment.reloadFriends(this.fragment, this.refresh);
   }

   @Override
   public Object invoke() {
      this.retry();
      return Unit.INSTANCE;
   }
}

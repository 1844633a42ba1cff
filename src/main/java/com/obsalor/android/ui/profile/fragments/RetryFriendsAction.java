package com.obsalor.android.ui.profile.fragments;

import collectionsutil.l_2;

import hj.y_2;

/**
 * Retry action for the error dialog. It reloads friends with the same refresh flag as the failed
 * call.
 */
final class RetryFriendsAction extends l_2 implements sj.a_2 {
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
      return y_2.a;
   }
}

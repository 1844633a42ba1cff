/*
 * Status callback that ActionSheetCallbacks.onRemoveFriend passes to
 * RelationshipHandler.removeFriend. It writes a non-null status into the view's User and rebinds
 * the view, and then notifies the profile's status callback.
 */
package com.obsalor.android.ui.profile.views;

import com.obsalor.android.ui.profile.fragments.ProfileInnerFragment;
import com.elrirel.android.enums.RelationshipStatus;
import com.elrirel.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnfriendStatusHandler extends Lambda implements Function1 {
   final RelationshipButtonView view;

   public final void applyStatus(RelationshipStatus status) {
      if (status != null) {
         RelationshipButtonView.getItem(this.view).setRelationshipStatus(status);
         User user = RelationshipButtonView.getItem(this.view);
         this.view.setRelationshipStatus(user);
         // The callback runs only after the rebind, so it sees the updated view. When no callback
         // is set, the step is skipped.
         ProfileInnerFragment.ProfileStatusCallback callback = RelationshipButtonView.getStatusChangedCallback(this.view);
         if (callback != null) {
            callback.onStatusChanged();
         }
      }

   }

   UnfriendStatusHandler(RelationshipButtonView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object status) {
      this.applyStatus((RelationshipStatus) status);
      return Unit.INSTANCE;
   }
}

/*
 * Callback for the optimistic accept in addFriendClickListener. A non-null status is applied only
 * when it differs from the view's current status, because that listener has already drawn FRIEND.
 */
package com.obsalor.android.ui.profile.views;

import com.elrirel.android.enums.RelationshipStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StatusChangeHandler extends Lambda implements Function1 {
   final RelationshipButtonView view;

   public final void applyStatus(RelationshipStatus status) {
      // For example, if FRIEND comes back while FRIEND is shown, nothing happens; PENDING would be
      // written into the User and the view rebound.
      if (status != null && this.view.getStatus() != status) {
         RelationshipButtonView.getItem(this.view).setRelationshipStatus(status);
         this.view.setRelationshipStatus(RelationshipButtonView.getItem(this.view));
      }

   }

   StatusChangeHandler(RelationshipButtonView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object status) {
      this.applyStatus((RelationshipStatus) status);
      return Unit.INSTANCE;
   }
}

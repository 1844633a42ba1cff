/*
 * Callback for RelationshipHandler.addFriend, sent when the action listener handles a click in the
 * NONE state. It replaces the PENDING status the view showed up front with the status that is
 * reported back, and ignores null.
 */
package com.obsalor.android.ui.profile.views;

import com.elrirel.android.enums.RelationshipStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PendingStatusHandler extends Lambda implements Function1 {
   final RelationshipButtonView view;

   public final void applyStatus(RelationshipStatus status) {
      if (status != null) {
         RelationshipButtonView.getItem(this.view).setRelationshipStatus(status);
         this.view.setRelationshipStatus(RelationshipButtonView.getItem(this.view));
      }

   }

   PendingStatusHandler(RelationshipButtonView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object status) {
      this.applyStatus((RelationshipStatus) status);
      return Unit.INSTANCE;
   }
}

/*
 * Status callback that ActionSheetCallbacks.onUnblock passes to RelationshipHandler.unblock. A
 * non-null status is written into the view's User and the view is rebound to it.
 */
package com.obsalor.android.ui.profile.views;

import com.obsalor.android.ui.profile.fragments.ProfileInnerFragment;
import com.elrirel.android.enums.RelationshipStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CancelStatusHandler extends Lambda implements Function1 {
   final RelationshipButtonView view;

   public final void applyStatus(RelationshipStatus status) {
      if (status != null) {
         RelationshipButtonView.getItem(this.view).setRelationshipStatus(status);
         this.view.setRelationshipStatus(RelationshipButtonView.getItem(this.view));
         // After the redraw, the profile's callback is told that the status changed. That callback
         // is optional, so a view with none set only redraws.
         ProfileInnerFragment.ProfileStatusCallback callback = RelationshipButtonView.getStatusChangedCallback(this.view);
         if (callback != null) {
            callback.onStatusChanged();
         }
      }

   }

   CancelStatusHandler(RelationshipButtonView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object status) {
      this.applyStatus((RelationshipStatus) status);
      return Unit.INSTANCE;
   }
}

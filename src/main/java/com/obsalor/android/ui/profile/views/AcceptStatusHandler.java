/*
 * Callback passed to RelationshipHandler.acceptRequest by RelationshipButtonView's action click
 * listener. invoke casts its one argument to RelationshipStatus and calls applyStatus, which
 * ignores null.
 */
package com.obsalor.android.ui.profile.views;

import com.elrirel.android.enums.RelationshipStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AcceptStatusHandler extends Lambda implements Function1 {
   final RelationshipButtonView view;

   /**
    * Writes the reported status into the bound User, then rebinds the view with that same User so
    * its buttons redraw.
    */
   public final void applyStatus(RelationshipStatus status) {
      if (status != null) {
         RelationshipButtonView.getItem(this.view).setRelationshipStatus(status);
         this.view.setRelationshipStatus(RelationshipButtonView.getItem(this.view));
      }

   }

   AcceptStatusHandler(RelationshipButtonView view) {
      super(1);
      this.view = view;
   }

   @Override
   public Object invoke(Object status) {
      this.applyStatus((RelationshipStatus) status);
      return Unit.INSTANCE;
   }
}

/*
 * Singleton one-argument Kotlin function given to RelationshipHandler.acceptRequest as its
 * callback. The generic invoke casts its argument to RelationshipStatus, calls the typed overload
 * and returns Unit.
 */
package com.obsalor.android.receivers;

import com.elrirel.android.enums.RelationshipStatus;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class AcceptRequestHandler extends Lambda implements Function1 {
   public static final AcceptRequestHandler INSTANCE;

   @Override
   public Object invoke(Object status) {
      this.invoke((RelationshipStatus)status);
      return Unit.INSTANCE;
   }

   public final void invoke(RelationshipStatus status) {
      if (status != null) {
         RelationshipStatus.Lookup companion = RelationshipStatus.Companion;
      }

   }

   AcceptRequestHandler() {
      // Declares arity 1 to Kotlin's Lambda base.
      super(1);
   }

   static {
      INSTANCE = new AcceptRequestHandler();
   }
}

/*
 * A no-argument Kotlin function that searches the held GoldCoinsViewComment for one fixed id on
 * every call and returns the plain View, with no cast.
 */
package com.obsalor.android.ui.dialogs.views;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class GoldCoinsRootLazy
extends Lambda<View>
implements Function0<View> {

   final GoldCoinsViewComment comment;


   GoldCoinsRootLazy(GoldCoinsViewComment comment) {
      super(0);
      this.comment = comment;
   }

   @Override
   public final View invoke() {
      return this.comment.findViewById(2131362824);
   }
}

/*
 * A no-argument Kotlin function that searches the held CommentFlairView for one fixed id on every
 * call and returns the plain View without a cast.
 */
package com.obsalor.android.ui.dialogs.views;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CommentFlairRootLazy
extends Lambda<View>
implements Function0<View> {

   final CommentFlairView view;


   CommentFlairRootLazy(CommentFlairView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final View invoke() {
      return this.view.findViewById(2131362684);
   }
}

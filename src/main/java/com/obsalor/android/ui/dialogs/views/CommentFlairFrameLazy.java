/*
 * A no-argument Kotlin function that, on each call, searches the held CommentFlairView for one
 * fixed id and returns the match cast to FrameLayout, or null when absent.
 */
package com.obsalor.android.ui.dialogs.views;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CommentFlairFrameLazy
extends Lambda<FrameLayout>
implements Function0<FrameLayout> {

   final CommentFlairView view;


   CommentFlairFrameLazy(CommentFlairView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final FrameLayout invoke() {
      return (FrameLayout)this.view.findViewById(2131362683);
   }
}

/*
 * A no-argument Kotlin function that searches the held CommentFlairView for one fixed id on each
 * call and returns the match cast to AppCompatTextView, or null when nothing matches.
 */
package com.obsalor.android.ui.dialogs.views;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CommentFlairTextLazy
extends Lambda<AppCompatTextView>
implements Function0<AppCompatTextView> {

   final CommentFlairView view;


   CommentFlairTextLazy(CommentFlairView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final AppCompatTextView invoke() {
      return (AppCompatTextView)this.view.findViewById(2131362686);
   }
}

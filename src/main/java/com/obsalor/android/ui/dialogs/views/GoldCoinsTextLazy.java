/*
 * A no-argument Kotlin function that searches the held GoldCoinsViewComment for one fixed id on
 * every call and returns the match cast to AppCompatTextView, or null when nothing matches.
 */
package com.obsalor.android.ui.dialogs.views;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class GoldCoinsTextLazy
extends Lambda<AppCompatTextView>
implements Function0<AppCompatTextView> {

   final GoldCoinsViewComment comment;


   GoldCoinsTextLazy(GoldCoinsViewComment comment) {
      super(0);
      this.comment = comment;
   }

   @Override
   public final AppCompatTextView invoke() {
      return (AppCompatTextView)this.comment.findViewById(2131362826);
   }
}

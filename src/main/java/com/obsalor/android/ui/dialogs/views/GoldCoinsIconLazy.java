/*
 * A no-argument Kotlin function that searches the held GoldCoinsViewComment for one fixed id on
 * every call and returns the match cast to AppCompatImageView, or null when nothing matches.
 */
package com.obsalor.android.ui.dialogs.views;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class GoldCoinsIconLazy
extends Lambda<AppCompatImageView>
implements Function0<AppCompatImageView> {

   final GoldCoinsViewComment comment;


   GoldCoinsIconLazy(GoldCoinsViewComment comment) {
      super(0);
      this.comment = comment;
   }

   @Override
   public final AppCompatImageView invoke() {
      return (AppCompatImageView)this.comment.findViewById(2131362825);
   }
}

/*
 * Resolves the away name text view for ShareMatchView's lazy field; the getter then rejects null,
 * so the inflated layout must contain this id.
 */
package com.obsalor.android.ui.matchshare.views;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AwayNameFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final ShareMatchView view;

   AwayNameFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final AppCompatTextView invoke() {
      return (AppCompatTextView)this.view.findViewById(2131361959);
   }
}

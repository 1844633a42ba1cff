/*
 * Finds the date text view for ShareMatchView when first needed; bindMatch fills it with the
 * UTC-formatted date, or hides it when a score shows.
 */
package com.obsalor.android.ui.matchshare.views;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DateFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final ShareMatchView view;

   DateFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final AppCompatTextView invoke() {
      return (AppCompatTextView)this.view.findViewById(2131362414);
   }
}

/*
 * Resolves the time text view for ShareMatchView; bindMatch writes the context-formatted time into
 * it when no score is shown, and hides it otherwise.
 */
package com.obsalor.android.ui.matchshare.views;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TimeFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
   final ShareMatchView view;

   TimeFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final AppCompatTextView invoke() {
      return (AppCompatTextView)this.view.findViewById(2131364023);
   }
}

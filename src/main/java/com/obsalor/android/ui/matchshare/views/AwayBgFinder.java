/*
 * Lazy lookup used by ShareMatchView for the away side's background view: on first access it calls
 * findViewById with a fixed id.
 */
package com.obsalor.android.ui.matchshare.views;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AwayBgFinder extends Lambda<View> implements Function0<View> {
   final ShareMatchView view;

   AwayBgFinder(ShareMatchView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final View invoke() {
      return this.view.findViewById(2131361926);
   }
}

/*
 * Zero-argument Kotlin function that finds a plain View under a MatchPageModuleWrapperView by a
 * fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WrapperViewProvider extends Lambda<View> implements Function0<View> {
   final MatchPageModuleWrapperView wrapper;

   WrapperViewProvider(MatchPageModuleWrapperView wrapper) {
      super(0);
      this.wrapper = wrapper;
   }

   @Override
   public final View invoke() {
      // No cast is needed because findViewById already returns View.
      return this.wrapper.findViewById(2131363422);
   }
}

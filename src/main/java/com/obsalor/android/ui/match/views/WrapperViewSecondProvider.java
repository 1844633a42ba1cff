/*
 * Zero-argument Kotlin function that finds another plain View under a MatchPageModuleWrapperView
 * by its own id.
 */
package com.obsalor.android.ui.match.views;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WrapperViewSecondProvider extends Lambda<View> implements Function0<View> {
   final MatchPageModuleWrapperView wrapper;

   WrapperViewSecondProvider(MatchPageModuleWrapperView wrapper) {
      super(0);
      this.wrapper = wrapper;
   }

   @Override
   public final View invoke() {
      // Returns null when no view in the wrapper's subtree has this id.
      return this.wrapper.findViewById(2131362913);
   }
}

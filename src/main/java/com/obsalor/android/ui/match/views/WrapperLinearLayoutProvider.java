/*
 * Zero-argument Kotlin function that looks up one LinearLayout under a MatchPageModuleWrapperView
 * using a fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import android.widget.LinearLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WrapperLinearLayoutProvider extends Lambda<LinearLayout> implements Function0<LinearLayout> {
   final MatchPageModuleWrapperView wrapper;

   WrapperLinearLayoutProvider(MatchPageModuleWrapperView wrapper) {
      super(0);
      this.wrapper = wrapper;
   }

   @Override
   public final LinearLayout invoke() {
      // The search covers the wrapper and all its descendants.
      return (LinearLayout)this.wrapper.findViewById(2131362914);
   }
}

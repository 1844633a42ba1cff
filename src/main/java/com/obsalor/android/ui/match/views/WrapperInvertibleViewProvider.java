/*
 * Zero-argument Kotlin function that finds one InvertibleView under a MatchPageModuleWrapperView
 * by a fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WrapperInvertibleViewProvider extends Lambda<InvertibleView> implements Function0<InvertibleView> {
   final MatchPageModuleWrapperView wrapper;

   WrapperInvertibleViewProvider(MatchPageModuleWrapperView wrapper) {
      super(0);
      this.wrapper = wrapper;
   }

   @Override
   public final InvertibleView invoke() {
      // A missing id passes through the cast as null.
      return (InvertibleView)this.wrapper.findViewById(2131362912);
   }
}

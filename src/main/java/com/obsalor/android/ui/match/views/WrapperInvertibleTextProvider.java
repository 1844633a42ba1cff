/*
 * Zero-argument Kotlin function that finds one InvertibleTextView under a
 * MatchPageModuleWrapperView by a fixed resource id.
 */
package com.obsalor.android.ui.match.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WrapperInvertibleTextProvider extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
   final MatchPageModuleWrapperView wrapper;

   WrapperInvertibleTextProvider(MatchPageModuleWrapperView wrapper) {
      super(0);
      this.wrapper = wrapper;
   }

   @Override
   public final InvertibleTextView invoke() {
      // Any view type other than InvertibleTextView at this id would throw ClassCastException.
      return (InvertibleTextView)this.wrapper.findViewById(2131363895);
   }
}

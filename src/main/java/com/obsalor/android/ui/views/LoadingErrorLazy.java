/*
 * Function that, each time it is invoked, looks up the LoadingErrorView child of the given
 * ContentChangedAwareView by its resource id and returns it cast to LoadingErrorView.
 */
package com.obsalor.android.ui.views;

import com.obsalor.android.ui.global.views.LoadingErrorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingErrorLazy extends Lambda<LoadingErrorView> implements Function0<LoadingErrorView> {
   final ContentChangedAwareView view;

   LoadingErrorLazy(ContentChangedAwareView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final LoadingErrorView invoke() {
      return (LoadingErrorView)this.view.findViewById(2131363067);
   }
}

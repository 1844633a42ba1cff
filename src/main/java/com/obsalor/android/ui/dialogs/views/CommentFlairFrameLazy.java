package com.obsalor.android.ui.dialogs.views;

import android.widget.FrameLayout;

import sj.a_2;

import collectionsutil.l_2;

final class CommentFlairFrameLazy
extends l_2<FrameLayout>
implements a_2<FrameLayout> {

   final CommentFlairView view;


   CommentFlairFrameLazy(CommentFlairView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final FrameLayout invoke() {
      // Each invoke runs a fresh lookup, giving null if the id is absent and failing the cast if
      // it is not a FrameLayout.
      return (FrameLayout)this.view.findViewById(2131362683);
   }
}

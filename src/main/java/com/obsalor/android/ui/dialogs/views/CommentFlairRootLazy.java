package com.obsalor.android.ui.dialogs.views;

import android.view.View;

import sj.a_2;

import collectionsutil.l_2;

final class CommentFlairRootLazy
extends l_2<View>
implements a_2<View> {

   final CommentFlairView view;


   CommentFlairRootLazy(CommentFlairView view) {
      super(0);
      this.view = view;
   }

   @Override
   public final View invoke() {
      // Each invoke runs a fresh lookup on the owning view and gives null when no child has this
      // id.
      return this.view.findViewById(2131362684);
   }
}

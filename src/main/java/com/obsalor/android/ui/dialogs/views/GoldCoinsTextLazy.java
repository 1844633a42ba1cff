package com.obsalor.android.ui.dialogs.views;

import androidx.appcompat.widget.AppCompatTextView;

import sj.a_2;

import collectionsutil.l_2;

final class GoldCoinsTextLazy
extends l_2<AppCompatTextView>
implements a_2<AppCompatTextView> {

   final GoldCoinsViewComment comment;


   GoldCoinsTextLazy(GoldCoinsViewComment comment) {
      super(0);
      this.comment = comment;
   }

   @Override
   public final AppCompatTextView invoke() {
      // Each invoke runs a fresh lookup, giving null if the id is absent and failing the cast if
      // it is not an AppCompatTextView.
      return (AppCompatTextView)this.comment.findViewById(2131362826);
   }
}

/*
 * Initializer for SpotlightItem's points lazy. On first access it finds the points view by id
 * inside the item and casts it to AppCompatTextView.
 */
package com.obsalor.android.ui.gametab.views;

import androidx.appcompat.widget.AppCompatTextView;

final class PointsViewLazy extends kotlin.jvm.internal.Lambda<AppCompatTextView> implements kotlin.jvm.functions.Function0<AppCompatTextView> {
   final SpotlightItem item;

   PointsViewLazy(SpotlightItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public final AppCompatTextView invoke() {
      return (AppCompatTextView) this.item.findViewById(2131363472);
   }
}

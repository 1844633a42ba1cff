/*
 * Scroll listener that makes the attached StickyFooterToHeaderOverlayView recompute its sticky
 * position on every scroll-state change and every scrolled step, so the footer overlay is
 * repositioned while the list moves.
 */
package com.obsalor.android.ui.views;

import androidx.recyclerview.widget.RecyclerView;

public final class StickyFooterScrollListener extends RecyclerView.OnScrollListener {
   final StickyFooterToHeaderOverlayView footerView;

   StickyFooterScrollListener(StickyFooterToHeaderOverlayView view) {
      super();
      this.footerView = view;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      this.footerView.updateStickyPosition();
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      this.footerView.updateStickyPosition();
   }
}

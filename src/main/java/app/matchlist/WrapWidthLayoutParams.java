/*
 * RecyclerView item layout params: width WRAP_CONTENT (-2), height MATCH_PARENT (-1).
 */
package app.matchlist;

import androidx.recyclerview.widget.RecyclerView;

public final class WrapWidthLayoutParams extends RecyclerView.LayoutParams {
   public WrapWidthLayoutParams() {
      super(-2, -1);
   }
}

/*
 * A shared factory whose create ignores its parent-view callback argument and returns an ad view
 * holder built from the parent view, not this class.
 */
package app.match.holder2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.match.AdViewHolder;
import app.ui.match.MatchViewHolder;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
   
  public static final Factory factory = new Factory();
   
  protected EmptyViewHolder() {
    super(null);
  }
  
  public static final class Factory {
    private Factory() {
    }
    
    public final AdViewHolder create(ViewGroup vg, MatchViewHolder.MatchCallback cb) {
      return AdViewHolder.Companion.create(vg);
    }
  }
}

/*
 * An ArrayList of android.util.Pair with chainable adders, so a list can be built in one
 * expression: PairList.of(a, b).addPair(c, d) holds two pairs.
 */
package app.util;

import android.util.Pair;

import java.util.ArrayList;

public class PairList<F, S> extends ArrayList<Pair<F, S>> {
   public static <F, S> PairList<F, S> of(final F pair, final S other) {
      return (new PairList()).addPair(pair, other);
   }

   public PairList<F, S> addPair(final F pair, final S other) {
      this.add(new Pair(pair, other));
      return this;
   }

   public PairList<F, S> appendAll(final PairList<F, S> others) {
      // A null list is skipped instead of throwing.
      if (others != null) {
         this.addAll(others);
      }

      return this;
   }
}

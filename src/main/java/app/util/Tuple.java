/*
 * A pair with final fields whose equality compares both components, treating two nulls as equal.
 */
package app.util;

public class Tuple<F, S> {
   public final F first;
   public final S second;

   public Tuple(F first, S second) {
      this.first = first;
      this.second = second;
   }

   private static boolean equalsNullSafe(final Object objOne, final Object objTwo) {
      return objOne == objTwo || (objOne != null && objOne.equals(objTwo));
   }

   @Override
   public boolean equals(Object other) {
      // Type arguments are erased, so a Tuple<String, Integer> and a Tuple<Object, Object> holding
      // equal values are equal.
      if (!(other instanceof Tuple)) {
         return false;
      } else {
         Tuple tuple = (Tuple)other;
         return equalsNullSafe(tuple.first, this.first) && equalsNullSafe(tuple.second, this.second);
      }
   }

   @Override
   public int hashCode() {
      int firstHash;
      if (this.first == null) {
         firstHash = 0;
      } else {
         firstHash = this.first.hashCode();
      }

      int secondHash;
      if (this.second == null) {
         secondHash = 0;
      } else {
         secondHash = this.second.hashCode();
      }

      // XOR makes swapped pairs collide and equal components cancel: a first hash of 5 and a
      // second hash of 3 give 6, and (x, x) gives 0.
      return firstHash ^ secondHash;
   }
}

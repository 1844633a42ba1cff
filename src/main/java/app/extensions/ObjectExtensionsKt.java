/*
 * Null-checking helpers that test varargs for nulls or run a callback only on non-null values,
 * optionally also requiring a match.
 */
package app.extensions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectExtensionsKt {
   /**
    * Stops at the first null. An empty argument list counts as all non-null and gives true.
    */
   public static final boolean allNonNull(Object... x) {
      Intrinsics.checkNotNullParameter(x, "x");
      boolean anyNull = false;

      for (Object item : x) {
         if (item == null) {
            anyNull = true;
            break;
         }
      }

      return anyNull ^ true;
   }

   /**
    * Returns the value itself so the call can be chained; on null, the callback is not run.
    */
   public static final <T> T letIfNotNull(T value, Function1<? super T, Unit> f) {
      Intrinsics.checkNotNullParameter(f, "f");
      if (value != null) {
         f.invoke(value);
         return value;
      } else {
         return null;
      }
   }

   /**
    * The check runs only on a non-null value. A value that fails it returns null just like a null
    * input, so callers can't tell the two apart.
    */
   public static final <T> T letIfMatches(T value, Function1<? super T, Boolean> ifCheck, Function1<? super T, Unit> f) {
      Intrinsics.checkNotNullParameter(ifCheck, "ifCheck");
      Intrinsics.checkNotNullParameter(f, "f");
      if (value != null && ifCheck.invoke(value).booleanValue()) {
         f.invoke(value);
         return value;
      } else {
         return null;
      }
   }
}

/*
 * Lets a Kotlin one-argument function act as a LiveData Observer, passing each onChanged value to
 * that function. Equality and hash code follow the wrapped function, so two adapters around the
 * same function are equal. equals accepts only objects that are both an Observer and a
 * FunctionAdapter.
 */
package com.obsalor.android.ui.norbenex.viewmodels;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
   private final Function1 function;

   ObserverFunctionAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(Object other) {
      return !(other instanceof Observer) || !(other instanceof FunctionAdapter) ? false : Objects.equals(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}

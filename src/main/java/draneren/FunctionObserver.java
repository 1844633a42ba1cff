/*
 * Adapts a Kotlin Function1 to a LiveData Observer. equals and hashCode use the wrapped function,
 * so two observers around the same function count as the same observer.
 */
package draneren;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Passes each LiveData value on to the wrapped function.
final class FunctionObserver implements Observer, FunctionAdapter {
		private final Function1 function;

		FunctionObserver(Function1 function) {
			Intrinsics.checkNotNullParameter(function, "function");
			this.function = function;
		}

		@Override
		public final void onChanged(Object value) {
			function.invoke(value);
		}

		@Override
		public final Function<?> getFunctionDelegate() {
			return this.function;
		}

		@Override
		public final boolean equals(Object other) {
			// Only another Observer that is also a FunctionAdapter can be equal; any other object
			// gives false.
			return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
		}

		@Override
		public final int hashCode() {
			return getFunctionDelegate().hashCode();
		}
	}

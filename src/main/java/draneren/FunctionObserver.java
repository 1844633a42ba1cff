package draneren;

import androidx.lifecycle.Observer;

import runtime.FunctionDelegate;

import functions.Function1;

import collectionsutil.FunctionBase;
import collectionsutil.Intrinsics;

// Passes each LiveData value on to the wrapped function.
final class FunctionObserver implements Observer, FunctionBase {
		private final Function1 function;

		FunctionObserver(Function1 function1) {
			Intrinsics.checkNotNullParameter(function1, "function");
			this.function = function1;
		}

		@Override
		public final void onChanged(Object var1) {
			function.invoke(var1);
		}

		@Override
		public final FunctionDelegate<?> getFunction() {
			return this.function;
		}

		@Override
		public final boolean equals(Object other) {
			return other instanceof Observer && other instanceof FunctionBase ? Intrinsics.areEqual(getFunction(), ((FunctionBase)other).getFunction()) : false;
		}

		@Override
		public final int hashCode() {
			return getFunction().hashCode();
		}
	}

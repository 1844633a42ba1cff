/*
 * Wraps a Kotlin Function1 as an androidx Observer, so the view model can register function
 * callbacks with MediatorLiveData.addSource. onChanged passes each value straight to the function
 * and discards its result.
 */
package app.onboarding2;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverAdapter implements Observer, FunctionAdapter {
	private final Function1 function;

	ObserverAdapter(final Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final void onChanged(final Object value) {
		this.function.invoke(value);
	}

	@Override
	public final Function<?> getFunctionDelegate() {
		return this.function;
	}

	/**
	 * Two adapters are equal when they wrap equal functions, and hashCode uses that same function,
	 * which keeps equals and hashCode consistent.
	 */
	@Override
	public final boolean equals(final Object obj) {
		if (obj instanceof Observer && obj instanceof FunctionAdapter) {
			return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)obj).getFunctionDelegate());
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		return this.getFunctionDelegate().hashCode();
	}
}

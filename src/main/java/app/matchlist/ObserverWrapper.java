/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by forwarding each changed value to
 * it. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function instance are equal and hash alike.
 */
package app.matchlist;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    ObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override 
    public final boolean equals(Object obj) {
        // Only objects implementing both Observer and FunctionAdapter can be equal; for example, a
        // plain Observer lambda never equals a wrapper, even one wrapping equivalent logic.
        return (obj instanceof Observer && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override 
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

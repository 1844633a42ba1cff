/*
 * Adapts a Kotlin Function1 to a LiveData Observer by forwarding each onChanged value to the
 * function. As a FunctionAdapter it exposes the wrapped function, and equals and hashCode follow
 * that function. Two adapters around the same function therefore compare equal, and an object that
 * is not both an Observer and a FunctionAdapter never does.
 */
package app.draneren;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final /* synthetic */ Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final /* synthetic */ void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

package app.draneren;

import androidx.lifecycle.Observer;

import hj.c_2;

import sj.l_2;

import collectionsutil.h_2;
import collectionsutil.k_2;

/**
 * Adapts a one-argument function into a LiveData Observer. Equality and hash follow the wrapped
 * function, so two wrappers of the same function match as one observer.
 */
final class FunctionObserver implements Observer, h_2 {
    private final /* synthetic */ l_2 function;

    FunctionObserver(l_2 function) {
        k_2.f(function, "function");
        this.function = function;
    }

    @Override
    public final /* synthetic */ void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final c_2<?> a() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
            return false;
        }
        return k_2.a(a(), ((h_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}

/*
 * Looks up a V by key T, acts as a Kotlin Function1, and exposes a Binding.
 */
package model;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

public interface Resolver<T, V> extends Source<V>, Function1<T, V> {
    interface Binding<T, V> extends Sink, FunctionAdapter, Function1<T, V> {
    }

    Binding<T, V> getBinding();

    V get(T key);
}

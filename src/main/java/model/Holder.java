/*
 * A value source read through get(), also usable as a Kotlin Function0.
 */
package model;

import kotlin.jvm.functions.Function0;

public interface Holder<V> extends Source<V>, Function0<V> {
    V get();
}

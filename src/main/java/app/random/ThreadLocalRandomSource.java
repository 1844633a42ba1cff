/*
 * Draws values from the calling thread's ThreadLocalRandom: e returns an int from from inclusive
 * to until exclusive, and f returns that generator itself.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import wj.a_2;

public final class ThreadLocalRandomSource extends a_2 {

    @Override
    public int e(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public Random f() {
        Random current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}

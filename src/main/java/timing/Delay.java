package timing;

import java.util.concurrent.TimeUnit;

/**
 * A span of time kept in milliseconds, set from an amount in any unit.
 */
public class Delay {

    private long millis;

    public void set(long amount, TimeUnit unit) {
        millis = unit.toMillis(amount);
    }
}

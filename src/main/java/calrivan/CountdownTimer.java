/*
 * Runs a pausable countdown on the Android message loop. start records an absolute stop time on
 * the elapsed-realtime clock and posts a message. TickHandler then re-posts itself, calling onTick
 * about once per countdownInterval and onFinish once the stop time has passed. pause and resume
 * convert between that stop time and a stored remaining duration, and cancel drops pending
 * messages and sets a flag that stops further ticks being scheduled.
 */
package calrivan;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {
    public static final Companion Companion = new Companion();
    private final long millisInFuture;
    private final long countdownInterval;
    /**
     * Remaining milliseconds captured by pause; resume adds it to the current clock to rebuild
     * stopTime.
     */
    private long millisLeft;
    /**
     * Absolute deadline in SystemClock.elapsedRealtime() terms, so wall-clock changes do not shift
     * it.
     */
    private long stopTime;
    private boolean cancelled;
    private boolean paused;
    private final TickHandler handler;
    /**
     * Every tick message uses this one code, so removeMessages(what) clears all pending ticks at
     * once.
     */
    private static final int what = 1;

    public CountdownTimer(long millisInFuture, long countdownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countdownInterval;
        handler = new TickHandler();
    }

    public final void cancel() {
        handler.removeMessages(what);
        cancelled = true;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final long pause() {
        // Example: with stopTime 10000 and the clock at 7500, millisLeft becomes 2500. The handler
        // ignores messages while paused, so the chain of delayed messages ends here.
        millisLeft = stopTime - SystemClock.elapsedRealtime();
        paused = true;
        return millisLeft;
    }

    public final long resume() {
        stopTime = millisLeft + SystemClock.elapsedRealtime();
        paused = false;
        // Removing first keeps an older pending message from running alongside the new one and
        // doubling the tick rate.
        handler.removeMessages(what);
        handler.sendMessage(handler.obtainMessage(what));
        return millisLeft;
    }

    public synchronized final CountdownTimer start() {
        // A zero or negative duration finishes at once, synchronously, with no message posted.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(what));
        cancelled = false;
        paused = false;
        return this;
    }

    public final class TickHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (!paused) {
                final long millisLeft = stopTime - SystemClock.elapsedRealtime();

                // no tick, just finish
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(what), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += countdownInterval;

                    // A cancel made from inside onTick is seen here, so no further tick is
                    // scheduled after it.
                    if (!cancelled) {
                        sendMessageDelayed(obtainMessage(what), delay);
                    }
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

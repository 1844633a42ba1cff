/*
 * Counts down to a match start and, once per tick, writes the milliseconds left into the holder's
 * remaining-time text through TimeUtils.formatCountdown.
 */
package app.matchlist;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.util.TimeUtils;

public final class LiveCountdownTimer extends CountDownTimer {
    final LiveMatchViewHolder holder;

    LiveCountdownTimer(long millisInFuture, LiveMatchViewHolder holder) {
        // A tick interval of 1000 ms refreshes the text once a second.
        super(millisInFuture, 1000L);
        this.holder = holder;
    }

    public void onTick(long millisUntilFinished) {
        TextView remainingTime = LiveMatchViewHolder.getRemainingTime(this.holder);
        remainingTime.setText(TimeUtils.formatCountdown(this.holder.itemView.getContext(), millisUntilFinished));
    }

    public void onFinish() {
    }
}

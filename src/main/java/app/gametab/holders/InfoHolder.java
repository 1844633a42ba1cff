/*
 * Fills an event row with two lines of text: the event's time as a short date followed by the
 * event name, and the stage followed by the format.
 */
package app.gametab.holders;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.TimeUtils;

import com.elrirel.android.models.gametab.Info;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InfoHolder extends BaseInfoHolder {
    public InfoHolder(@NotNull ViewGroup vg) {
        super(vg, 2131558539);
        Intrinsics.checkNotNullParameter(vg, "vg");
    }

    public final void bind(@Nullable Info info) {
        // A null info leaves both text views unchanged, so a recycled row keeps whatever text it
        // showed before.
        if (info != null) {
            // The time is parsed into a calendar with the ISO date-time pattern from TimeUtils,
            // then reformatted as a short date.
            String date = TimeUtils.formatDateShort(TimeUtils.formatCalendar(info.getTime(), TimeUtils.isoDateTimeZPattern));
            AppCompatTextView eventView = (AppCompatTextView)this.itemView.findViewById(2131364070);
            AppCompatTextView stageView = (AppCompatTextView)this.itemView.findViewById(2131362026);
            StringBuilder builder = new StringBuilder();
            eventView.setText((CharSequence)builder.append(date).append(" - ").append(info.getEvent()).toString());
            builder = new StringBuilder();
            // Example: stage "Playoffs" and format "Bo5" give "Playoffs, Bo5".
            stageView.setText((CharSequence)builder.append(info.getStage()).append(", ").append(info.getFormat()).toString());
        }

    }
}

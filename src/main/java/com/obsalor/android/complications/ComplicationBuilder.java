/*
 * Turns a schedule reply into long-text complication data. The title, text and icon start from
 * defaults and are overwritten by the first upcoming match. The live matches found before it
 * overwrite the title and text again. The result goes through the ComplicationManager held by
 * ClientCallbacks to the id parsed from the reply path.
 */
package com.obsalor.android.complications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationText;

import com.obsalor.android.R;
import com.obsalor.android.activity.MainActivity;
import com.elrirel.android.models.ScheduleMatchItem;

import java.util.ArrayList;
import java.util.List;

import utils.DateFormatUtils;

class ComplicationBuilder implements WearCommunicator.ScheduleCallback {

    final ClientCallbacks callbacks;

    ComplicationBuilder(ClientCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onScheduleReceived(List<ScheduleMatchItem> schedule, String path) {
        Context context = this.callbacks.service.getBaseContext();
        List<ScheduleMatchItem> live = new ArrayList<>();
        String title = callbacks.service.getString(R.string.complication_text_default);
        String text = "Scoreline";
        int imgId = R.drawable.ic_stat_name;

        // The loop stops at the first upcoming match, so only live matches before it are
        // collected. With live A, live B and upcoming C, the title becomes the games_in_progress
        // plural for 2, while the icon stays C's game.
        for (ScheduleMatchItem item : schedule) {
            if (item.getStatus().isLive()) {
                live.add(item);
            } else if (item.getStatus().isUpcoming()) {
                String time = DateFormatUtils.formatTime(context, item.getStartDate(), DateFormatUtils.timeZone, DateFormatUtils.timePattern, DateFormatUtils.timeStyle);
                String date = DateFormatUtils.formatDate(context, item.getStartDate(), DateFormatUtils.timeZone);
                // The time is appended after a dash only when it formats to a non-empty string;
                // otherwise the text is the date alone.
                date += time.length() > 0 ? " - " + time : "";
                text = date;
                String visitor = item.getName(true, true);
                String versus = callbacks.service.getString(R.string.v_message);
                String home = item.getName(false, true);
                title = visitor + " " + versus + " " + home;
                imgId = item.getGame().getIcon();
                break;
            }
        }

        // Live matches override the title and text: the text becomes the complication_status_live
        // string followed by a colon and space, and the upcoming date is dropped.
        if (live.size() > 0) {
            if (live.size() > 1) {
                title = callbacks.service.getResources().getQuantityString(R.plurals.games_in_progress, live.size());
            } else {
                ScheduleMatchItem item = live.get(0);
                title = item.getName(true, true);
                title += " " + callbacks.service.getString(R.string.v_message) + " ";
                title += item.getName(false, true);
            }

            text = callbacks.service.getString(R.string.complication_status_live) + ": ";
        }

        // A null path skips the update entirely, and a path that doesn't parse as an integer gives
        // -1, which also skips it. Tapping the complication opens MainActivity.
        if (path != null) {
            Intent intent = new Intent(callbacks.service.getBaseContext(), MainActivity.class);
            ComplicationData.Builder builder = new ComplicationData.Builder(ComplicationData.TYPE_LONG_TEXT);
            builder.setLongTitle(ComplicationText.plainText(title));
            builder.setLongText(ComplicationText.plainText(text));
            builder.setTapAction(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
            builder.setIcon(Icon.createWithBitmap(BitmapFactory.decodeResource(callbacks.service.getResources(), imgId)));
            int complicationId = callbacks.service.parseId(path);
            if(complicationId > -1)
                callbacks.listener.updateComplicationData(complicationId, builder.build());
        }
    }
}

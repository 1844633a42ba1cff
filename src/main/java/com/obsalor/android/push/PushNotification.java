/*
 * Builds and holds one push notification. Factory.create fills a payload's missing title and body
 * from its localization keys, rejects a null payload or data whose start_time falls outside the
 * recent window, and wraps key, id, group, payload, data and a timestamp derived from the push
 * type and start_time. The payload passed in is changed in place, so any caller holding it sees
 * the resolved strings. Only the group can change after construction.
 */
package com.obsalor.android.push;

import android.content.Context;

import app.util.TimeUtils;

import app.util2.LocaleUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public final class PushNotification {
   private final JSONObject data;
   private final String key;
   private final Integer notificationId;
   private final PushPayload payload;
   private final Long timestamp;
   /**
    * Mutable, unlike the other fields, through setGroup.
    */
   private String group;
   public static final Factory factory;

   public PushNotification(String key, Integer notificationId, Long timestamp, String group, PushPayload payload, JSONObject data) {
      this.key = key;
      this.notificationId = notificationId;
      this.timestamp = timestamp;
      this.group = group;
      this.payload = payload;
      this.data = data;
   }

   public final PushPayload getPayload() {
      return this.payload;
   }

   public final JSONObject getData() {
      return this.data;
   }

   public final String getGroup() {
      return this.group;
   }

   public final String getKey() {
      return this.key;
   }

   public final Integer getNotificationId() {
      return this.notificationId;
   }

   public final Long getTimestamp() {
      return this.timestamp;
   }

   public final void setGroup(String group) {
      this.group = group;
   }

   static {
      factory = new Factory();
   }

   public static final class Factory {
      public final PushNotification create(Context ctx, String key, String group, PushPayload payload, JSONObject data, Integer notificationId, PushType pushType) {
         if (payload != null) {
            // Fills the title only when no literal title came with the push. resolveShortTitle is
            // called with isWear true, so a key's mini resource is preferred over the full one.
            if (payload.getTitle() == null && payload.getTitleKey() != null) {
               payload.setTitle(payload.resolveShortTitle(ctx, true));
            }

            if (payload.getBody() == null && payload.getBodyKey() != null) {
               payload.setBody(payload.resolveBody(ctx));
            }
         }

         String startTime;
         if (data != null) {
            // org.json's optString returns "" for a missing key, and the length check below treats
            // that like null.
            startTime = data.optString("start_time");
         } else {
            startTime = null;
         }

         // Checked after the resolution step, which a null payload skips, so a null payload always
         // ends here with an exception.
         if (payload == null) {
            throw new IllegalStateException("Alert json was null: " + payload);
         }

         if (startTime != null && startTime.length() > 0) {
            String pattern = TimeUtils.isoDateTimeZPattern;
            Locale locale = LocaleUtils.getCurrentLocale();
            TimeZone zone = TimeUtils.utcZone;
            Calendar startCalendar = TimeUtils.parseCalendarWithPattern(startTime, pattern, locale, zone);
            // The window is 3 days in UTC, as TimeUtils.isWithinDays measures it. A null calendar
            // skips the throw even when recent is false.
            boolean recent = TimeUtils.isWithinDays(startCalendar, 3, zone);
            if (startCalendar != null && !recent) {
               throw new IllegalStateException("Notification start_time older than two days");
            }
         }

         // startTime here may be null, "" or the raw string, and timestampFor decides how each
         // maps to a timestamp.
         return new PushNotification(key, notificationId, PushType.Companion.timestampFor(pushType, startTime), group, payload, data);
      }

      private Factory() {
      }
   }
}

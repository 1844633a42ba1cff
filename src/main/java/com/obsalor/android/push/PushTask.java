/*
 * Packs every argument of PushProcessor.scheduleNotification into one Runnable, so the call can be
 * handed to anything that runs Runnables and made later. run forwards the stored values unchanged
 * and in the same order.
 */
package com.obsalor.android.push;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONObject;

public final class PushTask implements Runnable {
   public final Context context;
   public final String tag;
   public final JSONObject data;
   public final PushType pushType;
   public final PushNotification notification;
   public final String group;
   public final NotificationManagerCompat manager;
   public final PushPayloadLocalizationKey localizationKey;
   /**
    * Passed as the last argument, because scheduleNotification is static and the processor is not
    * the receiver of the call.
    */
   public final PushProcessor processor;

   public PushTask(Context context, String tag, JSONObject data, PushType pushType, PushNotification notification, String group, NotificationManagerCompat manager, PushPayloadLocalizationKey localizationKey, PushProcessor processor) {
      this.context = context;
      this.tag = tag;
      this.data = data;
      this.pushType = pushType;
      this.notification = notification;
      this.group = group;
      this.manager = manager;
      this.localizationKey = localizationKey;
      this.processor = processor;
   }

   @Override
   public final void run() {
      // Each run repeats the full call with the same captured values.
      PushProcessor.scheduleNotification(this.context, this.tag, this.data, this.pushType, this.notification, this.group, this.manager, this.localizationKey, this.processor);
   }
}

/*
 * Service started from a friend-request notification. IntentFactory packs the action type, user id
 * and notification tag as extras. onStartCommand reads them back, sends accept or deny through
 * RelationshipHandler, and then removes the notification. Invalid or missing extras make the start
 * do nothing apart from returning its value.
 */
package com.obsalor.android.receivers;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import app.util.AppUtils;

import com.elrirel.android.handlers.RelationshipHandler;

public final class AcceptDenyFriendRequestReceiver extends Service {
   private final LocalBinder binder = new LocalBinder();
   public static final IntentFactory factory;

   // Type 1 accepts the request, type 2 denies it.
   private final boolean isValidRequest(String notificationTag, int type) {
      // Missing extras arrive as a null tag or type -1, and both fail this check.
      return !AppUtils.isNullOrEmptyString(notificationTag) && (type == 1 || type == 2);
   }

   @Override
   public IBinder onBind(Intent intent) {
      return this.binder;
   }

   @Override
   public int onStartCommand(Intent intent, int flags, int startId) {
      Context context = this.getApplicationContext();
      if (intent != null && context != null) {
         String notificationTag = intent.getStringExtra("notification_tag");
         // userId is not validated, so -1 is passed on when the extra is absent.
         long userId = intent.getLongExtra("user_id", -1L);
         int type = intent.getIntExtra("type", -1);
         if (this.isValidRequest(notificationTag, type)) {
            RelationshipHandler handler = new RelationshipHandler();
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            switch(type) {
            case 1:
               handler.acceptRequest(context, userId, AcceptRequestHandler.INSTANCE);
               break;
            case 2:
               handler.denyRequest(context, userId, DenyRequestHandler.INSTANCE);
            }

            // Cancels by tag with id 0, so it only matches a notification posted with that tag and
            // id 0. It runs right after the handler call returns.
            manager.cancel(notificationTag, 0);
         }
      }

      // 1 is Service.START_STICKY, returned whatever the intent held.
      return 1;
   }

   static {
      factory = new IntentFactory();
   }

   public static final class IntentFactory {
      public final Intent createIntent(Context context, int type, long userId, String notificationTag) {
         Bundle args = new Bundle();
         args.putInt("type", type);
         args.putLong("user_id", userId);
         args.putString("notification_tag", notificationTag);
         Intent intent = new Intent(context, AcceptDenyFriendRequestReceiver.class);
         intent.putExtras(args);
         return intent;
      }

      private IntentFactory() {
      }
   }

   public final class LocalBinder extends Binder {
   }
}

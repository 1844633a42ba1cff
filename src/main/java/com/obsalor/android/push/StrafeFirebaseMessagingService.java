/*
 * Receives Firebase Cloud Messaging data messages and token refreshes for the app.
 * onMessageReceived converts the message's data map into a Bundle and asks PushTokenManager to
 * fetch the token again when the nested data JSON has version "v2.2". It then hands the bundle to
 * a new PushProcessor. Any exception along the way is logged to analytics, and the same data is
 * then offered to PushProcessor.showSettingsNotification instead. onNewToken forwards each
 * refreshed token through PushTokenManager.sendPushToken.
 */
package com.obsalor.android.push;

import android.content.Context;
import android.os.Bundle;

import calrivan.PushTokenManager;

import app.util.JsonKt;
import app.util.Logger;

import app.util2.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obsalor.android.analytics.AnalyticsManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class StrafeFirebaseMessagingService extends FirebaseMessagingService
{
    /**
     * Reads the "data" extra as a JSON string and returns its "version" field; without that extra
     * it returns an empty string, which never equals "v2.2". Malformed JSON throws JSONException,
     * which onMessageReceived treats like any other failure.
     */
    private final String getDataVersion(Bundle data) throws JSONException
    {
        String s = data.getString("data");
        if (s == null)
        {
            return "";
        }
        JSONObject obj = new JSONObject(s);
        return JsonKt.optStringWithDefault(obj, "version", null);
    }


    @Override
    public void onMessageReceived(RemoteMessage msg)
    {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.onMessageReceived(msg);

        try
        {
            Map<String, String> map = msg.getData();
            Bundle data = map == null ? null : BundleUtils.mapToBundle(map);
            // A missing bundle becomes an exception so the catch handles it; the catch rebuilds
            // the bundle the same way and shows the fallback only when that yields one.
            if (data == null) throw new IllegalStateException("Push: No data");

            // The token fetch runs before handlePush and only for v2.2 payloads.
            if (Intrinsics.areEqual(getDataVersion(data), "v2.2"))
            {
                PushTokenManager.getInstance().fetchFirebaseToken(this);
            }

            Context applicationContext = getApplicationContext();
            new PushProcessor().handlePush(applicationContext, data);
        } catch (Exception e)
        {
            e.printStackTrace();
            AnalyticsManager.logError("Firebase", "Could not push: " + e.getMessage());
            // The fallback has its own try, so a second failure is only printed and never escapes
            // the messaging callback.
            try
            {
                Map<String, String> dataMap = msg.getData();
                Bundle data = dataMap == null ? null : BundleUtils.mapToBundle(dataMap);
                if (data != null)
                {
                    Context applicationContext = getApplicationContext();
                    new PushProcessor().showSettingsNotification(applicationContext, data);
                }
            } catch (Exception e1)
            {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(final String token)
    {
        Intrinsics.checkNotNullParameter(token, "token");
        Logger.logDebug("Firebase", "Refreshed token");
        PushTokenManager.sendPushToken(getApplicationContext(), token);

    }
}

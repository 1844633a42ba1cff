package com.obsalor.android.complications;

import android.support.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers that talk to a connected node through the Wearable MessageApi.
 */
public class WearCommunicator {

    public static String TAG = "WearCommunicator";

    public interface GetMatchesCallback {
        void onReceive(List<ScheduleMatchItem> item, String complicationId);
        void onError();
    }

    public interface SendActionCallback {
        void onSent();
    }

    /**
     * Registers a reply listener, then sends the "schedule" request. The reply arrives
     * asynchronously in the listener.
     */
    public static void sendMessage(final GoogleApiClient api, final String nodeId, int complicationId, final GetMatchesCallback callback) {
        Log.d(TAG, "onPeerConnected: " + nodeId);

        // Send a message to the node requesting the schedule
        String message = "schedule";

        // Ids below zero send no suffix; for example, id 3 gives "schedule;_;complicationId=3".
        String messageOut = message + (complicationId > -1  ? ";_;complicationId=" + complicationId : "");

        Log.d(TAG, "Sending '" + messageOut + "' to " + nodeId);

        // Registered before sending so the reply cannot arrive before anything is listening for
        // it.
        Wearable.MessageApi.addListener(api,new MessageApi.MessageListener() {
            @Override
            public void onMessageReceived(MessageEvent event) {
                Log.d(TAG, "onMessageReceived: " + event.getPath());
                try {
                    // The reply's JSON is read from the message path, not from a data payload.
                    JSONObject obj = new JSONObject(event.getPath());
                    String type = obj.optString("type");
                    // optString gives "" for a missing key, so the callback can receive an empty
                    // id but not null.
                    String complicationId = obj.optString("complicationId");
                    if (type != null) {
                        switch (type) {
                            // Only "agenda" replies are handled; any other type is ignored.
                            case "agenda":
                                // Without a "schedule" key this is null, and the loop throws. That
                                // exception is logged below and no callback runs.
                                JSONArray array = obj.optJSONArray("schedule");
                                List<ScheduleMatchItem> mSchedule = new ArrayList<>();
                                for (int i=0; i<array.length(); i++) {
                                    ScheduleMatchItem match = ScheduleMatchItem.createWithData(array.getJSONObject(i));
                                    mSchedule.add(match);
                                }
                                Log.d(TAG, "Matches: " + mSchedule.size());
                                if (callback != null) {
                                    callback.onReceive(mSchedule, complicationId);
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    Log.e(e);
                }
            }

        });

        Wearable.MessageApi.sendMessage(api, nodeId, messageOut, null);

    }

    public static void sendAction(final GoogleApiClient api, final String nodeId, final String action, final int id, final SendActionCallback callback) {
        Log.d(TAG, "onPeerConnected: " + nodeId);

        // Send an action message to the node
        String message = "action";

        // For example, action "open" with id 5 gives "action;_;open;_;id:5".
        String messageOut = message + ";_;" + action + ";_;id:" + id;

        Log.d(TAG, "Sending '" + messageOut + "' to " + nodeId);

        PendingResult<MessageApi.SendMessageResult> result = Wearable.MessageApi.sendMessage(api, nodeId, messageOut, null);
        // onSent runs whatever the send result is, and callback must not be null.
        result.setResultCallback(new ResultCallback<MessageApi.SendMessageResult>() {
            @Override
            public void onResult(@NonNull MessageApi.SendMessageResult sendMessageResult) {
                callback.onSent();
            }
        });


    }
}

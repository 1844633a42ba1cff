package com.obsalor.android.complications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

import app.util.TimeUtils;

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

    /** Gets the matches of a schedule reply and the complication id it carries, as a string. */
    public interface ScheduleCallback {
        void onScheduleReceived(List<ScheduleMatchItem> matches, String path);
    }

    /** Told whether an action message reached the phone. */
    public interface MessageCallback {
        void onConfirmed();

        void onFailed();
    }

    /**
     * Reads the "schedule" array of an agenda reply. The phone writes each match as a Gson JSON
     * string with TimeUtils.isoDateTimeZPattern dates; the same Gson setup reads it back.
     */
    public static List<ScheduleMatchItem> parseSchedule(JSONArray array) throws Exception {
        Gson gson = CustomGsonBuilder.Companion.createBuilder(TimeUtils.isoDateTimeZPattern).create();
        List<ScheduleMatchItem> schedule = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            schedule.add(gson.fromJson(array.getString(i), ScheduleMatchItem.class));
        }
        return schedule;
    }

    /** sendMessage with a callback that only takes the reply's matches and complication id. */
    public static void requestSchedule(GoogleApiClient api, String nodeId, int complicationId, final ScheduleCallback callback) {
        sendMessage(api, nodeId, complicationId, new GetMatchesCallback() {
            @Override
            public void onReceive(List<ScheduleMatchItem> items, String complicationId) {
                callback.onScheduleReceived(items, complicationId);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Sends "action;_;ACTION;_;id:MATCH;_;sport:SPORT" to every connected node, which the phone
     * turns into opening the match. onConfirmed runs once a node got it; onFailed when there is no
     * node or no send succeeds.
     */
    public static void sendMatchMessage(Context context, final String action, final long matchId, final int sportId, final MessageCallback callback) {
        final String messageOut = "action;_;" + action + ";_;id:" + matchId + ";_;sport:" + sportId;
        Wearable.getNodeClient(context).getConnectedNodes().addOnCompleteListener(nodesTask -> {
            List<Node> nodes = nodesTask.isSuccessful() ? nodesTask.getResult() : null;
            if (nodes == null || nodes.isEmpty()) {
                callback.onFailed();
                return;
            }
            final int[] pending = {nodes.size()};
            final boolean[] sent = {false};
            for (Node node : nodes) {
                Log.d(TAG, "Sending '" + messageOut + "' to " + node.getId());
                Wearable.getMessageClient(context).sendMessage(node.getId(), messageOut, null).addOnCompleteListener(sendTask -> {
                    if (sendTask.isSuccessful() && !sent[0]) {
                        sent[0] = true;
                        callback.onConfirmed();
                    } else if (--pending[0] == 0 && !sent[0]) {
                        callback.onFailed();
                    }
                });
            }
        });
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
        // The id the reply to this request carries ("" when none is sent).
        final String requestedId = complicationId > -1 ? String.valueOf(complicationId) : "";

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
                                // One reply per request, so this listener stops at the reply to its own.
                                if (requestedId.equals(complicationId)) {
                                    Wearable.MessageApi.removeListener(api, this);
                                }
                                // Without a "schedule" key this is null, and the loop throws. That
                                // exception is logged below and onError runs.
                                JSONArray array = obj.optJSONArray("schedule");
                                List<ScheduleMatchItem> mSchedule = parseSchedule(array);
                                Log.d(TAG, "Matches: " + mSchedule.size());
                                if (callback != null) {
                                    callback.onReceive(mSchedule, complicationId);
                                }
                                break;
                        }
                    }
                } catch (Exception e) {
                    Log.e(e);
                    if (callback != null) {
                        callback.onError();
                    }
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

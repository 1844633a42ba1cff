/*
 * Answers messages from a paired wear device, choosing the branch by the message path prefix. A
 * "schedule" path counts a wear run and reads an optional complication id from the ";_;"-separated
 * path. It then fetches the followed upcoming schedule and sends its match items back to the
 * sending node over a fresh Google API client. An "action" path reads a match id and opens
 * MatchActivity for it. The fetch callback and the connection callback share the schedule field
 * and the client, so nothing is sent until both the fetch and the connect have finished.
 */
package com.obsalor.android.receivers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;
import com.obsalor.android.activities.MatchActivity;
import com.obsalor.android.services.WearCommunicator;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.calendar.CalendarHandler;
import com.elrirel.android.handlers.calendar.CalendarSortingService.CalendarType;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Listen for actions from the wear device.
 * And reply to them.
 */
public class WearListenerService extends WearableListenerService {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Latest match-only schedule, set in the fetch callback and read once the client connects.
     */
    private List<ScheduleMatchItem> schedule;
    /**
     * Replaced on each schedule request, after the previous client is disconnected.
     */
    public GoogleApiClient mGoogleApiClient;


    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);

        Log.d(TAG, "onMessageReceived: " + messageEvent.getPath() + " from " + messageEvent.getSourceNodeId());

        Context context = getApplicationContext();
        String nodeId = messageEvent.getSourceNodeId();

        if (messageEvent.getPath().startsWith("schedule")){
            SharedPreferencesHandler.incrementWearRunCount(getApplicationContext());
            // Example: "schedule;_;complicationId=12" splits into "schedule" and
            // "complicationId=12", giving complication id "12"; without that part the id stays
            // null.
            String[] string = messageEvent.getPath().split(";_;");
            String complicationId = null;
            for (String s : string){
                Log.d(TAG, "Split: " + s);
                if (s.startsWith("complicationId=")){
                    complicationId = s.replace("complicationId=", "");
                }
            }
            getWearCalendar(getBaseContext(), nodeId, complicationId);
        } else if (messageEvent.getPath().startsWith("action")){
            // Example: "action;_;open_match=x;_;id:42" gives wearAction "x" and matchId "42".
            String[] string = messageEvent.getPath().split(";_;");
            String matchId = "";
            String wearAction = "";
            for (String s : string){
                if (s.startsWith("open_match=")){
                    wearAction = s.replace("open_match=", "");
                } else if (s.startsWith("id:")){
                    matchId = s.replace("id:", "");
                }
            }

            // Both values start as empty strings and are never null here. A path without an id
            // leaves matchId empty, parseInt then throws, and the catch below logs it.
            if (matchId != null && wearAction != null){
                try {
                    Intent intent = new Intent(getBaseContext(), MatchActivity.class);
                    // NEW_TASK is required because the activity is started from a service context
                    // rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle b = new Bundle();
                    // The id is parsed as an int and widened to long; non-numeric text or a value
                    // outside int range throws NumberFormatException, which is caught below.
                    b.putLong("match_identifier", Integer.parseInt(matchId));
                    intent.putExtras(b);
                    getBaseContext().startActivity(intent);
                } catch (Exception e){
                    Log.e(e);
                }
            }
        }
    }

    /**
     * The fetch is asynchronous and the reply is sent only from the success path; errors and
     * cancellation send nothing back to the watch.
     */
    public void getWearCalendar(final Context context, final String nodeid, final String complicationid){
        Log.d(TAG, "Getting wear calendar..");
        String url = Api.getUrlForType(context, CalendarType.FollowingUpcoming);
        CalendarHandler.getInstance().getScheduleWithUrl(context, url, CalendarType.Upcoming, new Callback<ArrayList<ScheduleItem>>() {
            @Override
            public void onSuccessful(ArrayList<ScheduleItem> calendar) {
                if (calendar != null) {
                    Log.d(TAG, "Got " + calendar.size() + " matches");
                    List<ScheduleMatchItem> matches = new ArrayList<>();
                    // Keeps only match entries; other schedule item kinds are dropped before
                    // sending.
                    for (ScheduleItem item : calendar){
                        if (item instanceof ScheduleMatchItem){
                            matches.add((ScheduleMatchItem) item);
                        }
                    }

                    // Stored in the field so the connection callback, which runs later, reads this
                    // list.
                    schedule = matches;
                    if (mGoogleApiClient != null) {
                        // A client left over from an earlier request is disconnected before it is
                        // replaced.
                        mGoogleApiClient.disconnect();
                    }
                    mGoogleApiClient = new GoogleApiClient.Builder(context)
                            .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                                @Override
                                public void onConnected(Bundle connectionHint) {
                                    if (schedule != null) {
                                        Log.d(TAG, "Sending matches..");
                                        // Sends the matches to the node that asked, along with the
                                        // current user's access token, the current date from
                                        // TimeUtils and the complication id.
                                        WearCommunicator.sendScheduleToWearable(mGoogleApiClient, nodeid, StrafeUser.getCurrentUser(context).getAnyAccessToken(), TimeUtils.getDate(), schedule, complicationid);
                                    } else {
                                        Log.d(TAG, "Schedule == null");
                                    }
                                }

                                @Override
                                public void onConnectionSuspended(int cause) {
                                    // A suspended connection is only logged; nothing retries the
                                    // send.
                                    Log.d(TAG, "Error!");
                                }
                            })
                            .addApi(Wearable.API)
                            .build();
                    // connect is asynchronous, and onConnected above runs once it succeeds; no
                    // failure listener is registered, so a failed connect sends nothing.
                    mGoogleApiClient.connect();
                }
            }

            @Override
            public void onError(StrafeError e) {

            }

            @Override
            public void onCancelled() {

            }
        });

    }


}

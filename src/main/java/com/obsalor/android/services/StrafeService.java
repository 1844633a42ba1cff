/*
 * Runs an Android service that connects a Google API client for the Wearable API and, once
 * connected, asks the calendar handler for upcoming schedule items and keeps the match entries.
 * The first start builds and connects the client. Later starts download again only if the client
 * is already connected. Binding stores a token from the intent and returns a binder that exposes
 * the service instance. The client is shared by these paths and is disconnected when the service
 * is destroyed.
 */
package com.obsalor.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.calendar.CalendarHandler;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.SimpleMatch;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StrafeService extends Service {
    private final String TAG = getClass().getSimpleName();
    private String token;
    private final IBinder mBinder = new MyBinder();
    public GoogleApiClient mGoogleApiClient;
    public HashMap<String, List<SimpleMatch>> schedule = new HashMap<>();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        // On the first start the download waits for onConnected. A start that arrives while the
        // client exists but is still connecting does nothing more.
        connectToGoogleApi();
        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // another start request is needed before it downloads again.
        return START_NOT_STICKY;
    }

    private void connectToGoogleApi() {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle connectionHint) {
                            Log.d(TAG, "Connected to apiclient");
                            download();
                        }

                        @Override
                        public void onConnectionSuspended(int cause) {
                            Log.d(TAG, "Connection suspended!");
                        }
                    })
                    .addApi(Wearable.API)
                    .build();

            mGoogleApiClient.connect();
        } else if (mGoogleApiClient.isConnected()) {
            download();
        }
    }

    @Override
    public void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "Onbind!");
        // The token is read on bind. getStringExtra returns null when the intent has no "token"
        // extra.
        token = intent.getStringExtra("token");
        return mBinder;
    }

    public class MyBinder extends Binder {
        public StrafeService getService() {
            return StrafeService.this;
        }
    }

    private void download() {
        Log.d(TAG, "Downloading schedule..");
        // The URL is built for the FollowingUpcoming type, while the request below passes Upcoming
        // as its calendar type.
        String url = Api.getUrlForType(getBaseContext(), CalendarSortingService.CalendarType.FollowingUpcoming);
        CalendarHandler.getInstance().getScheduleWithUrl(getBaseContext(), url, CalendarSortingService.CalendarType.Upcoming, new Callback<ArrayList<ScheduleItem>>() {
            @Override
            public void onSuccessful(ArrayList<ScheduleItem> result) {
                Log.d(TAG, "Scheudle done!");
                List<ScheduleMatchItem> matches = new ArrayList<>();

                // Only ScheduleMatchItem entries are kept. Every other ScheduleItem subtype in the
                // result is skipped.
                for (ScheduleItem item : result) {
                    if (item instanceof ScheduleMatchItem) {
                        matches.add((ScheduleMatchItem) item);
                    }
                }
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onError(StrafeError error) {
            }
        });
    }
}

/*
 * Checks URLs with HTTP HEAD requests, one request at a time across all numbered queues. pingUrl
 * stores a list of pings under an index and tries to start one. Each finished ping is removed from
 * its queue and its callback is told of success for a 2xx answer or failure otherwise; next then
 * starts the following ping. A success also drops every waiting ping marked clearIfAnySucceeds, in
 * all queues. The static map and the isTaskRunning flag are shared by all callers, and pingUrl
 * must run on the main thread, as AsyncTask.execute requires.
 */
package com.elrirel.android.utilities;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PingQueueHandler {

    private static final String TAG = "PingQueueHandler";

    /**
     * Queues keyed by caller index; entries are emptied but never removed.
     */
    private static HashMap<Integer, ArrayList<Ping>> tasks = new HashMap<>();
    /**
     * Set in onPreExecute, which runs inside execute, so it is already true when startFirstPing
     * returns. It is cleared in onPostExecute before the next ping starts.
     */
    private static boolean isTaskRunning = false;


    public interface Callback {
        void onSuccessful(String url);
        void onFailure(String url);
    }

    private static class Ping {

        private Ping(final String url, final Callback callback, final boolean clearIfAnySucceeds) {
            this.url = url;
            this.callback = callback;
            this.clearIfAnySucceeds = clearIfAnySucceeds;
        }

        String url;
        boolean clearIfAnySucceeds;
        PingQueueHandler.Callback callback;
    }

    /**
     * Replaces any queue already stored at index. A running ping from the replaced list still
     * finishes and calls back, but its removal then finds nothing in the new list. An empty urls
     * list stores an empty queue and can only start pings from other queues.
     */
    public static void pingUrl(final int index, final Callback callback, final boolean clearIfAnySucceeds, final List<String> urls) {
        final ArrayList<Ping> pings = new ArrayList<>();
        for( String url : urls) {
            pings.add(new Ping(url, callback, clearIfAnySucceeds));
        }
        tasks.put(index, pings);
        next(index);
    }

    /**
     * Checks index and index + 1 first, then any other queue that still has pings.
     * Returns whether a task was started.
     */
    private static boolean next(final int index) {
        if (isTaskRunning) {
            return false;
        }
        if (startFirstPing(index) || startFirstPing(index + 1)) {
            return true;
        }
        for (final Integer other : tasks.keySet()) {
            if (startFirstPing(other)) {
                return true;
            }
        }
        return false;
    }

    /** Starts the first ping queued at index; false when that queue is missing or empty. */
    private static boolean startFirstPing(final int index) {
        final ArrayList<Ping> queue = tasks.get(index);
        if (queue == null || queue.isEmpty()) {
            return false;
        }
        Log.d(PingQueueHandler.TAG, "next: " + index);
        // The ping stays at the head of its queue while it runs and is removed only when it
        // finishes; isTaskRunning keeps next from starting it twice.
        new PingAsyncTask(index, queue.get(0)).execute();
        return true;
    }

    private static class PingAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private int index;
        private Ping ping;

        private PingAsyncTask(final int index, final Ping ping) {
            this.index = index;
            this.ping = ping;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            PingQueueHandler.isTaskRunning = true;
        }

        @Override
        protected Boolean doInBackground(final Void... cid) {
            HttpURLConnection urlConnection = null;
            try {
                final URL url = new URL(ping.url);
                urlConnection = (HttpURLConnection) url.openConnection();
                // HEAD asks for headers only. Any exception, such as a malformed URL or a failed
                // connection, counts as failure.
                urlConnection.setRequestMethod("HEAD");
                urlConnection.connect();
                final int returnCode = urlConnection.getResponseCode();
                Log.d(PingQueueHandler.TAG, "Ping for url " + ping.url + " is " + returnCode);
                // Only 2xx counts: 204 succeeds, while 404 or 500 fail.
                return returnCode >= 200 && returnCode < 300;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }

        @Override
        protected void onPostExecute(Boolean found) {
            super.onPostExecute(found);
            PingQueueHandler.isTaskRunning = false;
            // Removed by identity, as Ping keeps Object.equals, so only this exact ping goes even
            // if the same URL is queued twice.
            tasks.get(index).remove(ping);
            if(found) {
                ping.callback.onSuccessful(ping.url);
                // Runs after the successful ping is removed, so it affects only pings that are
                // still waiting.
                clearExistingTasksIfNecessary();
            } else {
              ping.callback.onFailure(ping.url);
            }
            // isTaskRunning is already false here. A pingUrl made from inside the callback
            // therefore starts its own ping first, and this call then finds a task running and
            // returns.
            next(index);
        }
    }

    private static void clearExistingTasksIfNecessary() {
        for (final Integer index : tasks.keySet()) {
            if (tasks.get(index) != null) {
                for (int i = 0; i < tasks.get(index).size(); i++) {
                    final Ping ping = tasks.get(index).get(i);
                    if (ping.clearIfAnySucceeds) {
                        Log.d("PingQueueHandler", "Removing tasks because of success: " + ping.url);
                        tasks.get(index).remove(i);
                        // Steps back so the element shifted into slot i is checked too: [A
                        // flagged, B flagged, C] removes A, then B, and keeps C.
                        i--;
                    }
                }
            }
        }
    }

}

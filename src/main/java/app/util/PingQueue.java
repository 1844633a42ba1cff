/*
 * Checks lists of URLs with HEAD requests, one request at a time across all queues. Queues live in
 * a static map keyed by an int index; enqueue replaces the list at that index and tries to start a
 * ping. Each finished ping removes its task, reports to that task's listener and starts the next
 * one, so the queues drain as a chain. The pingInProgress flag is set in onPreExecute and cleared
 * in onPostExecute, which AsyncTask runs on the main thread.
 */
package app.util;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PingQueue {
   /**
    * Each list is in ping order, and index 0 is the task pinged next or currently in flight.
    */
   private static final HashMap<Integer, ArrayList<PingQueue.PingTask>> queues = new HashMap();
   private static boolean pingInProgress = false;

   static void onPingSuccess() {
      removeSucceeded();
   }

   /**
    * Drops, from every queue, each task that was created with succeeded set.
    */
   private static void removeSucceeded() {
      Iterator keys = queues.keySet().iterator();

      while(keys.hasNext()) {
         Integer key = (Integer)keys.next();
         if (queues.get(key) != null) {
            int index = 0;

            while(true) {
               if (index >= ((ArrayList)queues.get(key)).size()) {
                  break;
               }

               PingQueue.PingTask task = (PingQueue.PingTask)((ArrayList)queues.get(key)).get(index);
               if (task.succeeded) {
                  Logger.d("PingQueueHandler", "Removing tasks because of success: " + task.url);
                  ((ArrayList)queues.get(key)).remove(index);
                  // Stepping back makes the loop re-check the slot that the removal shifted the
                  // next task into; without it, two flagged tasks in a row would leave the second
                  // one behind.
                  --index;
               }

               ++index;
            }
         }
      }

   }

   // Pings the head of the given queue, or else the head of the next queue.
   private static boolean pingNext(int queueIndex) {
      // This index and the next are checked first, then any other queue that still has tasks.
      if (pingInProgress) {
         // A ping is already running, and its onPostExecute will call pingNext again.
         return false;
      }
      if (pingHead(queueIndex) || pingHead(queueIndex + 1)) {
         return true;
      }
      for (Integer other : queues.keySet()) {
         if (pingHead(other)) {
            return true;
         }
      }
      return false;
   }

   // Starts a ping for the head of the queue at queueIndex; false when that queue has no tasks.
   private static boolean pingHead(int queueIndex) {
      ArrayList<PingQueue.PingTask> tasks = queues.get(queueIndex);
      if (tasks == null || tasks.isEmpty()) {
         return false;
      }
      Logger.d("PingQueueHandler", "next: " + queueIndex);
      (new PingAsyncTask(queueIndex, tasks.get(0))).execute(new Void[0]);
      return true;
   }

   public static void enqueue(int queueIndex, PingQueue.PingListener listener, boolean succeeded, List<String> urls) {
      ArrayList tasks = new ArrayList();
      Iterator urlIterator = urls.iterator();

      while(urlIterator.hasNext()) {
         String url = (String)urlIterator.next();
         tasks.add(new PingQueue.PingTask(url, listener, succeeded));
      }

      // Replaces any list already at this index, dropping its unsent tasks; an empty url list
      // leaves an empty queue.
      queues.put(queueIndex, tasks);
      pingNext(queueIndex);
   }

   public interface PingListener {
      void onSuccess(String url);

      void onFailure(String url);
   }

   private static class PingAsyncTask extends AsyncTask<Void, Void, Boolean> {
      private final int queueIndex;
      private final PingQueue.PingTask task;

      private PingAsyncTask(int queueIndex, PingQueue.PingTask task) {
         this.queueIndex = queueIndex;
         this.task = task;
      }

      @Override
      protected Boolean doInBackground(Void... params) {
         HttpURLConnection connection = null;
         try {
            URL url = new URL(this.task.url);
            connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setRequestMethod("HEAD");
            connection.connect();
            int code = connection.getResponseCode();
            Logger.d("PingQueueHandler", "Ping for url " + this.task.url + " is " + code);
            // Only 2xx counts, so 204 passes while 404 or 500 fails; any exception, including a
            // malformed URL, is a failure too.
            return code >= 200 && code < 300 ? true : false;
         } catch (Exception e) {
            e.printStackTrace();
            return false;
         } finally {
            if (connection != null) {
               connection.disconnect();
            }
         }
      }

      @Override
      protected void onPostExecute(Boolean result) {
         super.onPostExecute(result);
         PingQueue.pingInProgress = false;
         ((ArrayList)PingQueue.queues.get(this.queueIndex)).remove(this.task);
         if (result) {
            this.task.listener.onSuccess(this.task.url);
            // Runs after the listener, so tasks flagged succeeded are cleared before the next ping
            // is chosen.
            PingQueue.onPingSuccess();
         } else {
            this.task.listener.onFailure(this.task.url);
         }

         PingQueue.pingNext(this.queueIndex);
      }

      @Override
      protected void onPreExecute() {
         super.onPreExecute();
         PingQueue.pingInProgress = true;
      }
   }

   private static class PingTask {
      String url;
      PingQueue.PingListener listener;
      boolean succeeded;

      private PingTask(String url, PingQueue.PingListener listener, boolean succeeded) {
         this.url = url;
         this.listener = listener;
         this.succeeded = succeeded;
      }
   }
}

/*
 * Gathers the app's static logging calls in one place: tagged messages, JSON dumps and error
 * objects each have an entry point, and the JSON and ping helpers call them freely. String
 * arguments, such as the concatenations built in JsonKt, are still evaluated before each call even
 * though nothing is written.
 */
package app.util;

import com.elrirel.android.api.StrafeError;

import org.json.JSONArray;
import org.json.JSONObject;

// Every logging method is a no-op.
public abstract class Logger {
   public static boolean LOGGING_ENABLED;

   public static void a(String tag, String message) {
   }

   public static void a(String tag, String message, JSONObject json) {
   }

   public static void a(String tag, JSONObject json) {
   }

   public static void c(String tag, String message) {
   }

   public static void d(String tag, String message) {
   }

   /**
    * The e overloads are picked at compile time by the argument's static type, so a
    * NoSuchMethodError variable reaches e(NoSuchMethodError) rather than e(Error).
    */
   public static void e(StrafeError error) {
   }

   public static void e(Error error) {
   }

   public static void e(Exception exception) {
   }

   public static void e(NoSuchMethodError error) {
   }

   public static void e(String tag, Exception exception) {
   }

   public static void e(String tag, String message) {
   }

   /**
    * Returns null for any type T, so a caller can write return Logger.fail(tag, where) from a
    * method of any reference type; the message goes to e and is dropped there.
    */
   public static <T> T fail(String tag, String location) {
      e(tag, "Returned null @ " + location);
      return null;
   }

   public static void g(String tag, String message) {
   }

   public static void i(String tag, String message) {
   }

   public static void j(String tag, String message) {
   }

   public static void logJsonArray(String tag, JSONArray array) {
   }

   public static void l(String tag, String message) {
   }

   public static void n(String message) {
   }

   public static void r(String tag, String message) {
   }

   public static void s(String message) {
   }

   public static void w(String tag, String message) {
   }

   public static void x(String tag, String message) {
   }

   public static void debug(String tag, String message) {
   }

   public static void error(String tag, String message) {
   }

   public static void error(Throwable error) {
   }

   public static void logCritical(String tag, String message) {
   }

   public static void logDebug(String tag, String message) {
   }

   public static void logErrorMessage(String tag, String message) {
   }

   public static void logException(Throwable exception) {
   }

   public static void logFailure(String tag, String message) {
   }

   public static void logJsonObject(String tag, JSONObject json) {
   }

   public static void logNotice(String tag, String message) {
   }

   public static void logVerbose(String tag, String message) {
   }

   public static void logWarn(String tag, String message) {
   }
}

/*
 * Talks to the app's REST server. get, post, put, patch and delete each build a request with the
 * shared headers from addHeaders, run it synchronously through HttpClientFactory's client with
 * Firebase performance monitoring, log it, and answer the body text with the status code. These
 * request methods block until the response is read. The remaining static methods start background
 * tasks, or adapt one callback style to another for ApiCallback users. HeaderInterceptor sets most
 * of the same headers on each request of an OkHttp client, with values fixed when it is built.
 */
package com.elrirel.android.api;

import account.CurrentUser;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Pair;

import app.api.tasks.CreatePushTokenTask;
import app.api.tasks.FetchPsaTask;
import app.api.tasks.RemovePushTokenTask;
import app.api.tasks.ResetPasswordTask;
import app.api.tasks.SyncTimezoneTask;
import app.api.tasks.UpdateSettingsTask;
import okio.Buffer;

import app.preferences.SharedPreferencesHandler;

import app.util.AppUtils;
import app.util.HttpClientFactory;
import app.util.Logger;
import app.util.TimeUtils;

import app.util2.LocaleUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.elrirel.android.R;
import com.elrirel.android.models.PSA;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class StrafeApi {

  /**
   * Feed address for public service announcements; the replace calls drop any "v" and " (debug)"
   * from the version text. addHeaders compares URLs against it to leave out the bearer token.
   */
  public static final String psaUrl = "http://psa.app.example/android/" +
      "2.52.4-2305101".replace("v", "").replace(" (debug)", "");

  private static final StrafeApi instance = new StrafeApi();

  /** The instance form some callers use; every request method here is static. */
  public static StrafeApi getInstance() {
    return instance;
  }

  /**
   * One page of a sport's ranking around a competitor (GET v2.2/ranking/{sportId}, through
   * app.social.RankingTask).
   */
  public static void fetchRanks(Context context, int sportId, long competitorId, long page, long perPage, StrafeCallback<com.elrirel.android.models.EntityRankWrapper> callback) {
    // The task receives perPage, page and competitorId in that order, so its parameter indexes
    // depend on this order.
    new app.social.RankingTask(context, sportId, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, perPage, page, competitorId);
  }

  public static void createPushToken(Context context, String userId, String pushToken, StrafeCallback<Integer> callback) {
    // Runs on the shared thread pool rather than AsyncTask's serial executor, so it can overlap
    // other tasks.
    new CreatePushTokenTask(context, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userId, pushToken);
  }

  /**
   * Adds every shared header to builder. Authorization is left out only for a URL exactly equal to
   * psaUrl, and Debug-Country appears only when a country override is stored. addHeader appends,
   * so a header already on the builder gets a second value.
   */
  private static void addHeaders(Context context, Request.Builder builder, String url) {
    CurrentUser currentUser = CurrentUser.getInstance(context);
    String accessToken = currentUser.getToken();
    String auth = accessToken;

    if (!url.equals(psaUrl)) {
      // The token itself is not written to the log.
      Logger.logVerbose("Strafe.Api", "Access token: Bearer [redacted]");
      builder.addHeader("Authorization", "Bearer " + auth);
    }

    String overrideCountry = SharedPreferencesHandler.getOverrideCountry(context);
    if (overrideCountry != null) {
      builder.addHeader("Debug-Country", overrideCountry);
    }
    // false selects the "java.net" suffix of the user agent.
    builder.addHeader("User-Agent", getUserAgent(context, false));
    builder.addHeader("X-User-Agent", getXUserAgent(context));
    builder.addHeader("Content-Type", "application/json");
    builder.addHeader("Accept-Language", getAcceptLanguage(context));
    builder.addHeader("Accept", "*/*");
    // Read at request time, so a device time-zone change shows up on the next request.
    builder.addHeader("X-TimeZone", TimeUtils.timeZoneOffsetString());
  }

  /**
   * The one reset request allowed at a time; resetPassword cancels it before starting the next.
   */
  private static ResetPasswordTask resetPasswordTask;

  /**
   * Checks a value against what the headers accept here. Null fails, as does any control character
   * other than tab (0x00 to 0x1F) and anything from 0x7F up. For example an app name containing
   * "é" (0xE9) fails.
   */
  private static boolean isValidHeaderValue(String name) {
    if (name == null) return false;
    for (int i = 0, length = name.length(); i < length; i++) {
      char c = name.charAt(i);
      // Header value must not contain control characters (except tab) or non-ASCII characters.
      if (c <= 0x1F && c != '\t' || c >= 0x7F) return false;
    }
    return true;
  }

  /**
   * Synchronous DELETE with the shared headers. The body is read before the response is closed.
   * The answer is (body, status), or null when there is no response body, in which case the status
   * is lost. Without a response, the status falls back to 1337 before logging.
   */
  public static Pair<String, Integer> delete(Context context, String url) throws IOException {
    final OkHttpClient client = HttpClientFactory.create(context);

    Request.Builder deleteRequestBuilder = new Request.Builder();
    deleteRequestBuilder.url(url);
    deleteRequestBuilder.delete();
    addHeaders(context, deleteRequestBuilder, url);
    Request deleteRequest = deleteRequestBuilder.build();
    Response response = FirebasePerfOkHttpClient.execute(client.newCall(deleteRequest));
    ResponseBody responseBody = null;
    String responseBodyString = null;
    if (response != null) {
      responseBody = response.body();
    }
    if (responseBody != null) {
      responseBodyString = responseBody.string();
    }
    int statusCode = response != null ? response.code() : 1337;
    if (responseBody != null) {
      responseBody.close();
    }
    if (response != null) {
      response.close();
    }
    Logger.logDebug("Request.DELETE", url + ": " + statusCode + " Response: \n" + responseBodyString);

    if (responseBodyString != null) {
      return new Pair<>(responseBodyString, statusCode);
    }
    return null;
  }

  /**
   * Same flow as delete, for GET; a null context answers null before any request is made.
   */
  public static Pair<String, Integer> get(Context context, String url) throws IOException {
    if (context == null) {
      return null;
    }

    final OkHttpClient client = HttpClientFactory.create(context);

    Request.Builder getRequestBuilder = new Request.Builder();
    getRequestBuilder.get();

    getRequestBuilder.url(url);
    addHeaders(context, getRequestBuilder, url);
    Request getRequest = getRequestBuilder.build();

    Response response = FirebasePerfOkHttpClient.execute(client.newCall(getRequest));

    ResponseBody responseBody = null;
    String responseBodyString = null;
    if (response != null) {
      responseBody = response.body();
    }
    if (responseBody != null) {
      responseBodyString = responseBody.string();
    }
    int statusCode = response != null ? response.code() : 1337;
    if (responseBody != null) {
      responseBody.close();
    }
    if (response != null) {
      response.close();
    }
    Logger.logDebug("Request.GET", url + ": " + statusCode + " Response: \n" + responseBodyString);

    if (responseBodyString != null) {
      return new Pair<>(responseBodyString, statusCode);
    }
    return null;
  }

  /**
   * Joins the locales from LocaleUtils with commas in their given order, skipping nulls and adding
   * no quality weights. For example en_US, null, fr gives "en_US,fr". No locales gives an empty
   * string.
   */
  public static String getAcceptLanguage(Context context) {
    String accept = "";
    List<Locale> locales = LocaleUtils.getLocales(context, true);
    for (Locale locale : locales) {
      if (locale == null) {
        continue;
      }
      // The comma goes before every entry but the first, so there is none at either end.
      accept += (accept.length() > 0 ? "," : "") + locale;
    }
    Logger.logDebug("Strafe.Api", "Accept-Language: " + accept);
    return accept;
  }

  public static String getToken(Context context) {
    CurrentUser currentUser = CurrentUser.getInstance(context);
    return currentUser.getToken();
  }

  public static void fetchPsas(Context context, StrafeCallback<List<PSA>> callback) {
    new FetchPsaTask(context, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * Builds "name/version (package; Build:code; Android release/sdk) suffix". The suffix is
   * "okHttp" for true, "java.net" for false and empty for null, which leaves a trailing space. A
   * result that fails isValidHeaderValue is logged and replaced by an empty string, so the header
   * is sent empty rather than OkHttp rejecting it.
   */
  public static String getUserAgent(Context context, Boolean isOkHttp) {
    String userAgent =
        String.format(Locale.US, "%1$s/%2$s (%3$s; Build:%4$d; Android %5$s/%6$d) %7$s",
            context.getString(R.string.app_name),
            "2.52.4-2305101".replace("v", ""),
            context.getPackageName(),
            2305101,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
            isOkHttp == null ? "" :
                isOkHttp ? "okHttp" : "java.net");
    Logger.logDebug("Strafe.Api", "User-agent: " + userAgent);
    if (StrafeApi.isValidHeaderValue(userAgent)) {
      return userAgent;
    }
    else {
      Logger.logErrorMessage("StrafeApi", "Could not add header: "+ userAgent + ", because it has weird characters");
    }
    return "";
  }

  public static String getXUserAgent(Context context) {
    return "Android/" + context.getString(R.string.version_real_name) + "/2305101";
  }

  /**
   * Same flow as delete, for PATCH; the log also includes the request body through bodyToString.
   */
  public static Pair<String, Integer> patch(Context context, String url, RequestBody requestBody) throws IOException {
    final OkHttpClient client = HttpClientFactory.create(context);

    Request.Builder postRequestBuilder = new Request.Builder();

    postRequestBuilder.url(url);
    postRequestBuilder.patch(requestBody);

    addHeaders(context, postRequestBuilder, url);
    Request postRequest = postRequestBuilder.build();
    Response response = FirebasePerfOkHttpClient.execute(client.newCall(postRequest));
    ResponseBody responseBody = null;
    String responseBodyString = null;
    if (response != null) {
      responseBody = response.body();
    }
    if (responseBody != null) {
      responseBodyString = responseBody.string();
    }
    int statusCode = response != null ? response.code() : 1337;
    if (responseBody != null) {
      responseBody.close();
    }
    if (response != null) {
      response.close();
    }
    Logger.logDebug("Request.PATCH", url + ": " + statusCode + " (" + bodyToString(requestBody) + ") Response: \n" + responseBodyString);

    if (responseBodyString != null) {
      return new Pair<>(responseBodyString, statusCode);
    }
    return null;
  }

  /** Removes a push token (v1.2/user/push-tokens/{id}), reporting to an ApiCallback. */
  public static void deletePushToken(Context context, int pushTokenId, final ApiCallback<Boolean> callback) {
    // Adapts the StrafeCallback result for an ApiCallback: success and error each end with
    // onComplete, then onFinish. onCancel is not overridden, so a cancelled removal reaches the
    // ApiCallback with neither.
    removePushToken(context, pushTokenId, new StrafeCallback<Boolean>() {
      @Override
      public void onSuccess(Boolean result) {
        callback.onSuccess(result);
        callback.onComplete();
        callback.onFinish();
      }

      @Override
      public void onError(StrafeError error) {
        callback.onError(error);
        callback.onComplete();
        callback.onFinish();
      }

      @Override
      public void onStart() {
        callback.onStart();
      }
    });
  }

  /**
   * Updates a push token (v1.2/user/push-tokens/{id}, the legacy UpdatePushTokenTask), reporting
   * to an ApiCallback.
   */
  public static void updatePushToken(Context context, String pushToken, String version, int pushId, final ApiCallback<Integer> callback) {
    // The start is reported here because the adapter from toApiCallback passes on no start event.
    callback.onStart();
    // pushId goes to the task as text, after pushToken and version.
    new com.elrirel.android.user.tasks.UpdatePushTokenTask(context, toApiCallback(callback)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pushToken, version, String.valueOf(pushId));
  }

  /** The highlights of a match (HighlightsHandler's by-match request), reporting to an ApiCallback. */
  public static void getHighlights(Context context, long matchId, final ApiCallback<List<com.elrirel.android.models.HighlightItem>> callback) {
    callback.onStart();
    com.elrirel.android.handlers.highlights.HighlightsHandler.getInstance().getHighlightsForMatch(context, matchId, toApiCallback(callback));
  }

  /** A Callback that hands its outcome on to an ApiCallback, each outcome followed by onComplete and onFinish. */
  private static <T> Callback<T> toApiCallback(final ApiCallback<T> callback) {
    return new Callback<T>() {
      @Override
      public void onSuccessful(T result) {
        callback.onSuccess(result);
        callback.onComplete();
        callback.onFinish();
      }

      @Override
      public void onError(StrafeError error) {
        callback.onError(error);
        callback.onComplete();
        callback.onFinish();
      }

      // Cancellation ends with onComplete and onFinish but no onSuccess or onError, so the
      // ApiCallback can still clean up without a result.
      @Override
      public void onCancelled() {
        callback.onComplete();
        callback.onFinish();
      }
    };
  }

  /** GET under the name the newer tasks use. */
  public static Pair<String, Integer> fetch(Context context, String url) throws IOException {
    return get(context, url);
  }

  /** A POST with an empty body (e.g. a report), answering (body, status). */
  public static Pair<String, Integer> executeRequest(Context context, String url) throws IOException {
    // The body is zero bytes with no media type, and the app headers are still added because
    // skipHeaders is false.
    return post(context, url, RequestBody.create(null, new byte[0]), false);
  }

  /** PUT with the app's headers, answering (body, status); null when there is no body. */
  public static Pair<String, Integer> put(Context context, String url, RequestBody requestBody) throws IOException {
    // Closing the response also closes its body in OkHttp, so the one close below covers both.
    final OkHttpClient client = HttpClientFactory.create(context);
    Request.Builder builder = new Request.Builder();
    builder.url(url);
    builder.put(requestBody);
    addHeaders(context, builder, url);
    Response response = FirebasePerfOkHttpClient.execute(client.newCall(builder.build()));
    ResponseBody responseBody = response.body();
    String responseBodyString = responseBody != null ? responseBody.string() : null;
    int statusCode = response.code();
    response.close();
    Logger.logDebug("Request.PUT", url + ": " + statusCode + " Response: \n" + responseBodyString);
    return responseBodyString != null ? new Pair<>(responseBodyString, statusCode) : null;
  }

  /**
   * With skipHeaders true the request carries none of the app headers, not even Authorization.
   * Otherwise the flow matches delete, and the log also includes the request body.
   */
  public static Pair<String, Integer> post(Context context, String url, RequestBody requestBody, boolean skipHeaders) throws IOException {
    final OkHttpClient client = HttpClientFactory.create(context);

    Request.Builder postRequestBuilder = new Request.Builder();

    postRequestBuilder.url(url);
    postRequestBuilder.post(requestBody);

    if (!skipHeaders) {
      addHeaders(context, postRequestBuilder, url);
    }
    Request postRequest = postRequestBuilder.build();
    Response response = FirebasePerfOkHttpClient.execute(client.newCall(postRequest));
    ResponseBody responseBody = null;
    String responseBodyString = null;
    if (response != null) {
      responseBody = response.body();
    }
    if (responseBody != null) {
      responseBodyString = responseBody.string();
    }
    int statusCode = response != null ? response.code() : 1337;
    if (responseBody != null) {
      responseBody.close();
    }

    if (response != null) {
      response.close();
    }
    Logger.logDebug("Request.POST", url + ": " + statusCode + " (" + bodyToString(requestBody) + ") Response: \n" + responseBodyString);

    if (responseBodyString != null) {
      return new Pair<>(responseBodyString, statusCode);
    }
    return null;
  }

  public static void removePushToken(Context context, int pushTokenId, StrafeCallback<Boolean> callback) {
    new RemovePushTokenTask(context, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, pushTokenId);
  }

  public static void resetPassword(Context context, String email, StrafeCallback<Boolean> callback) {
    // Cancelling with interruption means the earlier request's outcome never reaches
    // onPostExecute, since a cancelled AsyncTask does not run it.
    if (resetPasswordTask != null) {
      resetPasswordTask.cancel(true);
      resetPasswordTask = null;
    }
    resetPasswordTask = new ResetPasswordTask(context, callback);
    // Uses execute, which is AsyncTask's serial executor, unlike the pool used by the other tasks
    // here.
    resetPasswordTask.execute(email);
  }

  /**
   * For logging only: writes the body into an in-memory buffer and reads it back as UTF-8,
   * answering "NULL" if writing fails.
   */
  private static String bodyToString(final RequestBody request) {
    final RequestBody copy = request;
    final Buffer buffer = new Buffer();
    try {
      copy.writeTo(buffer);

      return buffer.readUtf8();
    } catch (final IOException e) {
      return "NULL";
    }
  }

  public static void updateSetting(Context context, String userId, String change, int status, StrafeCallback<Integer> callback) {
    // status goes to the task as text, after userId and change.
    new UpdateSettingsTask(context, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, userId, change, String.valueOf(status));
  }

  /**
   * Sends the device's UTC offset only when it differs from the stored one and a token exists;
   * otherwise it returns without calling the callback. An empty current offset also stops it, and
   * having no stored offset counts as a change.
   */
  public static void syncTimezone(final Context context, StrafeCallback<String> callback) {
    String currentTimezone = TimeUtils.timeZoneOffsetString();
    String timezone = SharedPreferencesHandler.getTimezone(context);
    if (AppUtils.isNullOrEmptyString(currentTimezone)) {
      return;
    }
    else if (timezone != null) {
      if (currentTimezone.equals(timezone)) {
        return;
      }
    }
    if (getToken(context) == null) {
      return;
    }
    new SyncTimezoneTask(context, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * Sets headers on every request of the OkHttp client it is added to. All values except the time
   * zone are fixed when the interceptor is built, so a new token needs a new interceptor. header
   * replaces any value already on the request, unlike addHeader in addHeaders, and Content-Type is
   * not set here.
   */
  public static class HeaderInterceptor implements Interceptor {
    private final String token;
    private final String debugCountry;
    private final String userAgent;
    private final String xUserAgent;
    private final String acceptLanguage;

    public HeaderInterceptor(String userAgent, String xUserAgent, String acceptLanguage, String token, String debugCountry) {
      this.userAgent = userAgent;
      this.xUserAgent = xUserAgent;
      this.acceptLanguage = acceptLanguage;
      this.token = token;
      this.debugCountry = debugCountry;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
      Request.Builder builder = chain.request().newBuilder();
      builder.header("User-Agent", this.userAgent);
      builder.header("X-User-Agent", this.xUserAgent);
      builder.header("Accept-Language", this.acceptLanguage);
      builder.header("Authorization", "Bearer " + this.token);
      builder.header("Accept", "*/*");
      builder.header("X-TimeZone", TimeUtils.timeZoneOffsetString());
      if (this.debugCountry != null) {
        builder.header("Debug-Country", this.debugCountry);
      }
      return chain.proceed(builder.build());
    }
  }
}

/*
 * Builds the OkHttp client used for API calls. Interceptors run in the order they are added: app
 * and device headers first, then the signed-in user's bearer token, then logging, and last a
 * rewrite that sends selected hosts to the server named by the API host setting. Responses are not
 * cached, and debug mode changes only the connect timeout and the logging level.
 */
package app.util;

import android.content.Context;

import com.elrirel.android.api.ApiConfig;

import java.util.concurrent.TimeUnit;

import app.util2.MainApplication;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientFactory extends OkHttpClient {
   /**
    * Uses the non-debug settings: a 30 second connect timeout and no logging.
    */
   public static OkHttpClient create(Context context) {
      return createClient(context, false);
   }

   /** With the api.base.url setting, every placeholder API host (*.example) and the GIF album and search hosts go to that server. */
   public static Request toApiHost(Request request) {
      String setting = MainApplication.getApiHost();
      // A null setting, or one that HttpUrl.parse cannot read, leaves every request unchanged.
      HttpUrl apiHost = setting == null ? null : HttpUrl.parse(setting);
      HttpUrl url = request.url();
      if (apiHost == null || !(url.host().endsWith(".example") || url.host().equals("api.imgur.com") || url.host().equals("api.giphy.com"))) {
         return request;
      }
      // Only scheme, host and port are replaced; path, query and fragment stay as they were.
      return request.newBuilder().url(url.newBuilder().scheme(apiHost.scheme()).host(apiHost.host()).port(apiHost.port()).build()).build();
   }

   public static OkHttpClient createClient(Context context, boolean debug) {
      ApiConfig.ConfigInterceptor apiConfig = new ApiConfig.ConfigInterceptor(ApiConfig.userAgent(context, true), ApiConfig.deviceId(context), ApiConfig.appVersion(context), ApiConfig.language(context), null);
      // Debug allows 10 minutes to connect and otherwise 30 seconds; the read timeout below is 30
      // seconds either way.
      long connectTimeout = debug ? 10L : 30L;
      TimeUnit timeUnit = debug ? TimeUnit.MINUTES : TimeUnit.SECONDS;
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
      logging.setLevel(debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.retryOnConnectionFailure(true);
      builder.followRedirects(true);
      builder.followSslRedirects(true);
      builder.cache(null);
      builder.addInterceptor(apiConfig);
      // The signed-in user's token, read per request as StrafeApi.addHeaders does; like there, the PSA feed goes without.
      builder.addInterceptor(chain -> chain.proceed(chain.request().url().toString().equals(com.elrirel.android.api.StrafeApi.psaUrl) ? chain.request()
            : chain.request().newBuilder().header("Authorization", "Bearer " + account.CurrentUser.getInstance(context).getToken()).build()));
      builder.addInterceptor(logging);
      // Added after the logger, so logging shows the host as it was before the rewrite.
      builder.addInterceptor(chain -> chain.proceed(toApiHost(chain.request())));
      builder.connectTimeout(connectTimeout, timeUnit);
      builder.readTimeout(30L, TimeUnit.SECONDS);
      return builder.build();
   }
}

/*
 * Builds Apollo GraphQL clients against the app's server. Each client uses the app's HTTP client,
 * skips the HTTP cache and traces every request through TracingInterceptor. It converts the
 * schema's custom scalar types through the adapters nested here: dates and date-times both become
 * Calendar values, while UUID and upload values pass through as strings.
 */
package com.elrirel.android.api;

import android.content.Context;

import app.util.HttpClientFactory;
import app.util.TimeUtils;
import app.util2.MainApplication;

import com.apollographql.apollo.ApolloClient;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.obsalor.android.graphql.type.CustomType;

import java.util.Calendar;

import okhttp3.OkHttpClient;

public final class GraphqlApi {

  public static final Companion companion = new Companion(null);

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The endpoint is the base URL followed directly by "graphql", so the base must end in a
     * slash. The tracing interceptor gives each request its own trace.
     */
    public final ApolloClient createRequest(Context context, String method) {
      Intrinsics.checkNotNullParameter(context, "context");
      String baseUrl = MainApplication.getBaseUrl(context);
      // For example a base "x/" gives "x/graphql", while "x" would give "xgraphql".
      final String url = baseUrl + "graphql";
      OkHttpClient client = HttpClientFactory.createClient(context, false);
      // NETWORK_ONLY sends every query to the server rather than answering it from the HTTP cache.
      ApolloClient request = ApolloClient.builder()
          .serverUrl(url)
          .okHttpClient(client)
          .addApplicationInterceptor(new TracingInterceptor(url))
          .defaultHttpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
          .addCustomTypeAdapter(CustomType.DATE, new DateAdapter())
          .addCustomTypeAdapter(CustomType.DATETIME, new DateAdapter())
          .addCustomTypeAdapter(CustomType.UUID, new UuidAdapter())
          .addCustomTypeAdapter(CustomType.UPLOAD, new UploadAdapter())
          .build();
      Intrinsics.checkNotNullExpressionValue(request, "url = StrafeApp.getApi(c\u2026                 .build()");
      return request;
    }

    /**
     * Fills in omitted arguments from a bit mask. If the bit with value 2 is set, the method was
     * left out and becomes "GET"; for example mask 2 with str null calls createRequest(context,
     * "GET"). The last argument is ignored.
     */
    public static ApolloClient createRequestDefault(
        Companion companion, Context context, String str, int mask, Object unused) {
      if ((mask & 2) != 0) str = "GET";

      ApolloClient request = companion.createRequest(context, str);
      return request;
    }

    /**
     * Shared by DATE and DATETIME, so both decode from text through TimeUtils and encode with the
     * same date pattern.
     */
    public static final class DateAdapter implements CustomTypeAdapter<Calendar> {

      @Override
      public Calendar decode(CustomTypeValue<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        try {
          Calendar calendar = TimeUtils.parseCalendar(String.valueOf(value.value));
          // Text that TimeUtils turns into a null Calendar decodes as the current moment instead
          // of failing.
          return calendar != null ? calendar : Calendar.getInstance();
        } catch (Exception e) {
          // Any exception from parsing is rethrown unchecked, which fails the response being read.
          throw new RuntimeException(e);
        }
      }

      @Override
      public CustomTypeValue<?> encode(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "value");

        // Only TimeUtils.datePattern is used, so a DATETIME value is written in that same pattern.
        String date = TimeUtils.formatCalendar(calendar, TimeUtils.datePattern);
        Intrinsics.checkNotNullExpressionValue(date, "date");
        return new CustomTypeValue.GraphQLString(date);
      }
    }

    /**
     * Passes UUIDs through as text: decode takes the raw value's string form, and encode wraps the
     * string as a GraphQL string.
     */
    public static final class UuidAdapter implements CustomTypeAdapter<String> {

      @Override
      public String decode(CustomTypeValue<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        try {
          // String.valueOf turns a null raw value into the text "null".
          return String.valueOf(value.value);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }

      @Override
      public CustomTypeValue<?> encode(String str) {
        Intrinsics.checkNotNullParameter(str, "value");

        return new CustomTypeValue.GraphQLString(str);
      }
    }

    /**
     * Same pass-through as UuidAdapter, registered for the UPLOAD type.
     */
    public static final class UploadAdapter implements CustomTypeAdapter<String> {

      @Override
      public String decode(CustomTypeValue<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        try {
          return String.valueOf(value.value);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }

      @Override
      public CustomTypeValue<?> encode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new CustomTypeValue.GraphQLString(value);
      }
    }
  }
}

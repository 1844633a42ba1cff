package com.elrirel.android.api;

import android.content.Context;

import app.util.HttpClientFactory;
import app.util.TimeUtils;
import app.util2.MainApplication;

import graphqlclient.GraphQlRequest;

import graphqltypes.TypeAdapter;
import graphqltypes.TypeValue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import collectionsutil.ObjectRef;

import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.google.firebase.perf.metrics.Trace;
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
     * slash. Each call gets its own trace holder, shared by the tracing interceptor and its
     * callbacks.
     */
    public final GraphQlRequest createRequest(Context context, String method) {
      Intrinsics.checkNotNullParameter(context, "context");
      String baseUrl = MainApplication.getBaseUrl(context);
      final String url = baseUrl + "graphql";
      OkHttpClient client = HttpClientFactory.createClient(context, false);
      ObjectRef<Trace> traceHolder = new ObjectRef<>();
      GraphQlRequest request = GraphQlRequest.builder()
          .url(url)
          .httpClient(client)
          .addInterceptor(new TracingInterceptor(traceHolder, url))
          .cachePolicy(HttpCachePolicy.c)
          .addTypeAdapter(CustomType.DATE, new DateAdapter())
          .addTypeAdapter(CustomType.DATETIME, new DateAdapter())
          .addTypeAdapter(CustomType.UUID, new UuidAdapter())
          .addTypeAdapter(CustomType.UPLOAD, new UploadAdapter())
          .build();
      Intrinsics.checkNotNullExpressionValue(request, "url = StrafeApp.getApi(c\u2026                 .build()");
      return request;
    }

    public static GraphQlRequest createRequestDefault(
        Companion companion, Context context, String str, int mask, Object unused) {
      // Bit 2 of mask marks the method as omitted, which then defaults to GET. Other bits and the
      // last argument are ignored.
      if ((mask & 2) != 0) str = "GET";

      GraphQlRequest request = companion.createRequest(context, str);
      return request;
    }

    public static final class DateAdapter implements TypeAdapter<Calendar> {

      @Override
      public Calendar decode(TypeValue<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        try {
          // A null raw value becomes the text "null". When parsing returns null the current time
          // is used, so decode never returns null. Parse errors that are thrown are rethrown
          // unchecked.
          Calendar calendar = TimeUtils.parseCalendar(String.valueOf(value.rawValue));
          return calendar != null ? calendar : Calendar.getInstance();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }

      @Override
      public TypeValue<?> encode(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "value");

        String date = TimeUtils.formatCalendar(calendar, TimeUtils.datePattern);
        Intrinsics.checkNotNullExpressionValue(date, "date");
        return new TypeValue.StringValue(date);
      }
    }

    /**
     * Passes the raw value through as text; a null raw value decodes to "null".
     */
    public static final class UuidAdapter implements TypeAdapter<String> {

      @Override
      public String decode(TypeValue<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        try {
          return String.valueOf(value.rawValue);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }

      @Override
      public TypeValue<?> encode(String str) {
        Intrinsics.checkNotNullParameter(str, "value");

        return new TypeValue.StringValue(str);
      }
    }

    /**
     * Passes the raw value through as text; a null raw value decodes to "null".
     */
    public static final class UploadAdapter implements TypeAdapter<String> {

      @Override
      public String decode(TypeValue<?> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        try {
          return String.valueOf(value.rawValue);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }

      @Override
      public TypeValue<?> encode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new TypeValue.StringValue(value);
      }
    }
  }
}

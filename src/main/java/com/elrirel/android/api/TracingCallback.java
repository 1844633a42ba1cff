/*
 * Passes each Apollo interceptor event on to the wrapped callback, and stops the request's trace
 * once the call completes or fails. The stop comes after the wrapped callback has run, so the
 * trace also covers its handling. The trace may be null, and then the class only forwards events.
 */
package com.elrirel.android.api;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.google.firebase.perf.metrics.Trace;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo.exception.ApolloException;

public final class TracingCallback implements ApolloInterceptor.CallBack {

  final Trace trace;
  final ApolloInterceptor.CallBack callback;

  TracingCallback(ApolloInterceptor.CallBack callback, Trace trace) {
    this.callback = callback;
    this.trace = trace;
  }

  @Override
  public void onCompleted() {
    this.callback.onCompleted();
    if (trace != null) {
      trace.stop();
    }
  }

  @Override
  public void onFailure(ApolloException e) {
    Intrinsics.checkNotNullParameter(e, "e");
    this.callback.onFailure(e);
    if (trace != null) {
      trace.stop();
    }
  }

  @Override
  public void onFetch(ApolloInterceptor.FetchSourceType sourceType) {
    this.callback.onFetch(sourceType);
  }

  @Override
  public void onResponse(ApolloInterceptor.InterceptorResponse response) {
    Intrinsics.checkNotNullParameter(response, "response");
    this.callback.onResponse(response);
  }
}

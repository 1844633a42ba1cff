package com.elrirel.android.api;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.google.firebase.perf.metrics.Trace;

import kotlin.jvm.internal.Intrinsics;
import collectionsutil.ObjectRef;

import graphql.GraphqlException;

/**
 * Forwards every event to the wrapped callback and stops the trace on completion or failure. The
 * delegate runs first, so its own time falls inside the trace. A null trace is skipped.
 */
public final class TracingCallback implements ApolloInterceptor.a_2 {

  final ObjectRef<Trace> traceHolder;
  final ApolloInterceptor.a_2 callback;

  TracingCallback(ApolloInterceptor.a_2 callback, ObjectRef<Trace> traceHolder) {
    this.callback = callback;
    this.traceHolder = traceHolder;
  }

  @Override
  public void a() {
    this.callback.a();
    Trace trace = traceHolder.element;
    if (trace != null) {
      trace.stop();
    }
  }

  @Override
  public void b(GraphqlException e) {
    Intrinsics.checkNotNullParameter(e, "e");
    this.callback.b(e);
    Trace trace = traceHolder.element;
    if (trace != null) {
      trace.stop();
    }
  }

  /**
   * Fetch-source and response events are only forwarded; they do not end the trace.
   */
  @Override
  public void c(ApolloInterceptor.FetchSourceType sourceType) {
    this.callback.c(sourceType);
  }

  @Override
  public void d(ApolloInterceptor.c_2 response) {
    Intrinsics.checkNotNullParameter(response, "response");
    this.callback.d(response);
  }
}

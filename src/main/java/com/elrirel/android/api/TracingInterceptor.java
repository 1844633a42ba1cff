package com.elrirel.android.api;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.google.firebase.perf.metrics.Trace;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import tracing.TraceFactory;

/**
 * Creates and starts a trace for each request and hands it to that request's TracingCallback, so
 * the callback stops that same trace.
 */
public final class TracingInterceptor implements ApolloInterceptor {

  final String url;

  TracingInterceptor(String url) {
    this.url = url;
  }

  @Override
  public void interceptAsync(ApolloInterceptor.InterceptorRequest request,
                com.apollographql.apollo.interceptor.ApolloInterceptorChain chain,
                Executor dispatcher, ApolloInterceptor.CallBack callBack) {
    Intrinsics.checkNotNullParameter(request, "request");
    Intrinsics.checkNotNullParameter(chain, "chain");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    Intrinsics.checkNotNullParameter(callBack, "callBack");
    // The factory may return null, in which case no trace is started or stopped.
    Trace trace = TraceFactory.companion.createTrace(this.url, request);
    if (trace != null) {
      trace.start();
    }
    chain.proceedAsync(request, dispatcher, new TracingCallback(callBack, trace));
  }

  /** Nothing is held between requests. */
  @Override
  public void dispose() {
  }
}

/*
 * Wraps an ad-query result function as a Kotlin two-argument function for the GraphQL helper;
 * invoke casts its untyped arguments and onResult forwards data and error unchanged.
 */
package com.obsalor.android.ui.main.viewmodels.period;

import com.elrirel.android.api.StrafeError;

import app.auth.AdQuery;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class QueryResultCallback extends Lambda implements Function2 {

   final Function2<AdQuery.Data, StrafeError, Unit> resultCallback;

   QueryResultCallback(Function2<? super AdQuery.Data, ? super StrafeError, Unit> function2) {
      super(2);
      this.resultCallback = (Function2)function2;
   }

   public final void onResult(AdQuery.Data data, StrafeError error) {
      this.resultCallback.invoke(data, error);
   }

   @Override
   public Object invoke(Object data, Object error) {
      // An argument of the wrong type fails here with ClassCastException before the wrapped
      // function runs.
      this.onResult((AdQuery.Data)data, (StrafeError)error);
      return Unit.INSTANCE;
   }
}

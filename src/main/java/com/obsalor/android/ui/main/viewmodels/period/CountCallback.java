/*
 * Converts a Retrofit response holding a wrapped integer into a count for the wrapped function,
 * and uses 0 whenever no number is available.
 */
package com.obsalor.android.ui.main.viewmodels.period;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CountCallback implements Callback<JsonWrapper<Integer>> {

   final Function2<Integer, StrafeError, Unit> resultCallback;


   @Override
   public void onResponse(Call<JsonWrapper<Integer>> call, Response<JsonWrapper<Integer>> response) {
      Function2<Integer, StrafeError, Unit> callback = this.resultCallback;
      JsonWrapper<Integer> jsonWrapper = response.body();
      // Retrofit calls onResponse with a null body for non-2xx responses, so those also report 0
      // with no error.
      int count = 0;
      if (jsonWrapper != null) {
         Integer data = jsonWrapper.getData();
         if (data != null) {
            count = data;
         }
      }

      callback.invoke(count, null);
   }

   @Override
   public void onFailure(Call<JsonWrapper<Integer>> call, Throwable t) {
      // Network and conversion failures report 0 together with UnknownError; the throwable itself
      // is dropped.
      this.resultCallback.invoke(0, StrafeError.UnknownError);
   }

   CountCallback(Function2<? super Integer, ? super StrafeError, Unit> resultCallback) {
      this.resultCallback = (Function2)resultCallback;
   }
}

/*
 * Performs the same conversion as MatchesCallback, but for the ScheduleItem lists from the agenda
 * request. The body's data becomes a mutable copy, a missing body or missing data becomes null
 * with no error, and any failure becomes null with UnknownError.
 */
package com.obsalor.android.ui.main.viewmodels.period;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ScheduleItem;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ScheduleCallback implements Callback {

   final Function2<List<ScheduleItem>, StrafeError, Unit> resultCallback;


   @Override
   public void onResponse(Call call, Response response) {
      Function2<List<ScheduleItem>, StrafeError, Unit> callback = this.resultCallback;
      JsonWrapper resp = (JsonWrapper)response.body();
      List items = null;
      if (resp != null) {
         List data = (List)resp.getData();
         if (data != null) {
            // The copy gives the receiver a mutable list that is independent of the parsed body.
            items = CollectionsKt.toMutableList(data);
         }
      }

      callback.invoke(items, null);
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      // The throwable is dropped, so every failure looks the same to the caller.
      this.resultCallback.invoke(null, StrafeError.UnknownError);
   }

   ScheduleCallback(Function2<? super List<ScheduleItem>, ? super StrafeError, Unit> resultCallback) {
      this.resultCallback = (Function2)resultCallback;
   }
}

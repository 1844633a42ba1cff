/*
 * Turns a Retrofit response wrapping a list of ScheduleMatchItem into a (list, error) pair for the
 * wrapped function; the class uses the raw Callback type, so the body and its data are cast.
 */
package com.obsalor.android.ui.main.viewmodels.period;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ScheduleMatchItem;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatchesCallback implements Callback {

   final Function2<List<ScheduleMatchItem>, StrafeError, Unit> resultCallback;


   @Override
   public void onResponse(Call call, Response response) {
      Function2<List<ScheduleMatchItem>, StrafeError, Unit> callback = this.resultCallback;
      JsonWrapper resp = (JsonWrapper)response.body();
      // Stays null when the body or its data is missing, including on non-2xx responses, and is
      // then sent with a null error.
      List items = null;
      if (resp != null) {
         List data = (List)resp.getData();
         if (data != null) {
            // The copy is mutable, so the receiver may sort or edit it without touching the parsed
            // response.
            items = CollectionsKt.toMutableList(data);
         }
      }

      callback.invoke(items, null);
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      // Every failure becomes UnknownError with a null list; the throwable is not passed on.
      this.resultCallback.invoke(null, StrafeError.UnknownError);
   }

   MatchesCallback(Function2<? super List<ScheduleMatchItem>, ? super StrafeError, Unit> resultCallback) {
      this.resultCallback = (Function2)resultCallback;
   }
}

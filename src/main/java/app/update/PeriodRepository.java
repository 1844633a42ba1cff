/*
 * Requests the current period from the API with a newly built Gson, HTTP client and Retrofit
 * instance, and reports the result later through PeriodCallback.
 */
package app.update;

import android.content.Context;

import app.util.HttpClientFactory;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Period;

import api.PeriodApi;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PeriodRepository {
  private final Context context;

  public PeriodRepository(Context context) {
    this.context = context;
  }

  public void loadPeriod(@NotNull Function2<? super Period, ? super StrafeError, Unit> resultCallback) {
    final Gson gson = CustomGsonBuilder.createBuilder().create();
    final Retrofit retrofit = new Retrofit.Builder()
      .baseUrl("https://api.newsfeed.example/")
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(HttpClientFactory.create(context))
      .build();

    final PeriodApi api = retrofit.create(PeriodApi.class);

    Call<JsonWrapper<Period>> getPeriod = api.getCurrentPeriod();
    // The request runs in the background; once Retrofit answers, the function gets either the
    // Period or null with an error.
    getPeriod.enqueue(new PeriodCallback(resultCallback));
  }
}

/*
 * Requests the latest update from the API with a newly built Gson, HTTP client and Retrofit
 * instance, and reports it later through UpdateCallback. It also exposes its Context, which the
 * update poller uses to store results.
 */
package app.update;

import android.content.Context;

import app.util.HttpClientFactory;

import com.google.gson.Gson;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.update.Update;

import api.UpdatesApi;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class UpdateRepository {
  private final Context context;

  public UpdateRepository(Context context) {
    this.context = context;
  }

  /**
   * The update poller calls this when it saves a result that arrived with no active observer.
   */
  public final Context getContext() {
    return this.context;
  }

  public final void loadUpdate(Function2<? super Update, ? super StrafeError, Unit> resultCallback) {
    final Gson gson = CustomGsonBuilder.createBuilder().create();
    final Retrofit retrofit = new Retrofit.Builder()
      .baseUrl("https://api.newsfeed.example/")
      .addConverterFactory(GsonConverterFactory.create(gson))
      .client(HttpClientFactory.create(context))
      .build();

    final UpdatesApi api = retrofit.create(UpdatesApi.class);

    Call<JsonWrapper<Update>> getUpdates = api.getUpdates();
    // enqueue returns at once; the function runs once Retrofit answers.
    getUpdates.enqueue(new UpdateCallback(resultCallback));
  }
}

/*
 * Fetches an event schedule over HTTP and reports it asynchronously. Each fetchSchedule call
 * builds a Gson instance, a Retrofit client on a fixed base URL using the app's HTTP client, and
 * an EventScheduleApi proxy. It then enqueues the request with the id and the path's string.
 * ScheduleResponseCallback receives the response and forwards a list or an error to
 * resultCallback. The only state kept between calls is the Android context used to build the HTTP
 * client.
 */
package schedule.network;

import android.content.Context;

import api.EventScheduleApi;

import com.google.gson.Gson;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.util.HttpClientFactory;

public final class ScheduleRepository {

    private final Context context;

    public ScheduleRepository(Context context) {
        this.context = context;
    }

    /*
        Fetches the schedule for the given id and path and passes it to the callback
    */
    public final void fetchSchedule(
        final String id,
        final CalendarNetworkRepository.Path path,
        final Function2<? super List<ScheduleItem>, ? super StrafeError, Unit> resultCallback
    ) {
        // Nothing is cached, so the Gson, Retrofit and API proxy are created again on every call.
        final Gson gson = CustomGsonBuilder.createBuilder().create();
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://schedule.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpClientFactory.create(context))
                .build();
        final EventScheduleApi scheduleApi = retrofit.create(EventScheduleApi.class);
        final Call<JsonWrapper<List<ScheduleMatchItem>>> call = scheduleApi.getEventSchedule(id, path.getPath());
        // The raw cast lets a callback declared for ScheduleItem lists receive the
        // ScheduleMatchItem list response; generics are erased at runtime, so the list passes
        // through unchanged; enqueue returns at once, and the result arrives later.
        call.enqueue((Callback<JsonWrapper<List<ScheduleMatchItem>>>) (Callback) new ScheduleResponseCallback(resultCallback));
    }
}

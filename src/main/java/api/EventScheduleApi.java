/*
 * Retrofit endpoint returning schedule match items for one event, where the caller supplies both
 * the string event id and the trailing path segment.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.ScheduleMatchItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface EventScheduleApi {
    @GET("v1.14/events/{id}/{path}")
    Call<JsonWrapper<List<ScheduleMatchItem>>> getEventSchedule(@Path("id") String id, @Path("path") String path);
}

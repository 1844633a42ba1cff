/*
 * Retrofit endpoints returning schedule match items for an agenda path or a calendar date string,
 * plus a count of live items.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.ScheduleMatchItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ScheduleApi {
    @GET("v1.7/agenda/{path}")
    Call<JsonWrapper<List<ScheduleMatchItem>>> getAgenda(@Path("path") String path);

    @GET("v1.7/calendar/{date}")
    Call<JsonWrapper<List<ScheduleMatchItem>>> getCalendar(@Path("date") String date);

    /**
     * The count comes back as a boxed Integer inside JsonWrapper.
     */
    @GET("v1.7/agenda/live/count")
    Call<JsonWrapper<Integer>> getLiveCount();
}

/*
 * Retrofit endpoint fetching the current Period; it takes no parameters.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.Period;

import retrofit2.Call;
import retrofit2.http.GET;

public interface PeriodApi {
    @GET("graphql/rest/periods/current")
    Call<JsonWrapper<Period>> getCurrentPeriod();
}

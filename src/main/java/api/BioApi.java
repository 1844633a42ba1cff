/*
 * Retrofit endpoint that posts a bio update body and returns the saved bio inside a BioWrapper;
 * BioUpdater builds and sends it.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.settings.BioWrapper;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BioApi {
    @POST("v1.6/user/bio")
    Call<JsonWrapper<BioWrapper>> updateBio(@Body RequestBody body);
}

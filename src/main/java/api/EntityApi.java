/*
 * Retrofit endpoint fetching EntityInfo at v1.18/{path}/{id}, where the caller supplies both the
 * resource path segment and the numeric id.
 */
package api;

import com.elrirel.android.api.JsonWrapper;
import com.elrirel.android.models.entity.EntityInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface EntityApi {
    @GET("v1.18/{path}/{id}")
    Call<JsonWrapper<EntityInfo>> getEntityInfo(@Path("id") long id, @Path("path") String path);
}

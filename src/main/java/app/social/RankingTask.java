/*
 * Fetches one page of a ranking from the v2.2 API in the background and wraps the response's
 * "data" object as an EntityRankWrapper. The ranking id is fixed when the task is built, while
 * paging and competitor come from the ids passed to the call. An "error" object becomes a
 * StrafeError, and any exception is logged with data left null.
 */
package app.social;

import android.content.Context;
import android.util.Pair;

import com.elrirel.android.api.ApiTask;
import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.TaskResult;
import com.elrirel.android.models.EntityRankWrapper;

import app.util2.MainApplication;

import org.json.JSONObject;

public class RankingTask extends ApiTask<Long, Void, EntityRankWrapper> {
    private final String tag;
    private final int rankingId;

    public RankingTask(Context context, final int rankingId, StrafeCallback<EntityRankWrapper> callback) {
        super(context, callback);
        this.tag = this.getClass().getSimpleName();
        this.rankingId = rankingId;
    }

    @Override
    protected TaskResult<EntityRankWrapper> doInBackground(Long... ids) {
        TaskResult<EntityRankWrapper> result = createResult();
        try {
            Context context = this.contextRef.get();
            String host = MainApplication.getBaseUrl(context);
            // The ids must hold at least three values, in the order per_page, page, competitor_id.
            // For example, ranking 5 with ids {20, 1, 7} gives
            // "v2.2/ranking/5?per_page=20&page=1&competitor_id=7" after the host.
            String url = host + "v2.2/ranking/" + rankingId + "?per_page=" + ids[0] + "&page=" + ids[1] + "&competitor_id=" + ids[2];

            Pair pair = StrafeApi.fetch(context, url);
            // The pair is not null-checked, so a null fetch result throws NullPointerException
            // here and lands in the catch.
            JSONObject root = new JSONObject((String) pair.first);
            JSONObject error = root.optJSONObject("error");
            if (error != null) {
                result.error = StrafeError.fromJSON(error, url);
            } else {
                JSONObject data = root.optJSONObject("data");
                // When "data" is absent, optJSONObject yields null, and that null is passed to
                // create unchanged.
                result.data = EntityRankWrapper.Companion.create(data);
            }
        } catch (Exception e) {
            app.util.Logger.logException(e);
            result.data = null;
        }
        return result;
    }
}

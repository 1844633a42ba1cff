/*
 * Singleton that starts background request tasks for team and player lookups: text search,
 * featured entities and followed entities. The instance is created on the first getInstance call
 * and reused after that. Only the search task is kept in a field, so each new search asks the
 * previous one to cancel before the next starts. Featured and followed tasks are started and then
 * not tracked. Each task hands its outcome to the caller's Callback.
 */
package com.elrirel.android.handlers.entities;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.handlers.entities.tasks.GetFeaturedEntitiesTask;
import com.elrirel.android.handlers.entities.tasks.GetFollowedEntitiesTask;
import com.elrirel.android.handlers.entities.tasks.GetSearchResultsTask;
import com.elrirel.android.models.TeamOrPlayerEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handler class for all Entity (team or player) related HTTP requests
 */
public class EntityHandler
{
    /**
     * Lazily created shared instance; null until the first getInstance call.
     */
    private static EntityHandler mInstance;

    /**
     * Most recent search task, kept so the next search can cancel it; holds at most one task at a
     * time.
     */
    private GetSearchResultsTask mGetSearchResultsTask;

    private EntityHandler()
    {

    }

    public static EntityHandler getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new EntityHandler();
        }
        return mInstance;
    }

    public void getSearchResults(Context context, String query, Callback<List<TeamOrPlayerEntity>> callback)
    {
        // Cancels the earlier search so a slow reply to an old query does not compete with the
        // newest one, as happens when a search runs on each keystroke.
        if (mGetSearchResultsTask != null)
        {
            mGetSearchResultsTask.cancel(true);
            mGetSearchResultsTask = null;
        }
        mGetSearchResultsTask = new GetSearchResultsTask(context, callback);
        mGetSearchResultsTask.execute(query);
    }

    public void getFeaturedEntities(Context context, Callback<List<TeamOrPlayerEntity>> callback)
    {
        // Local variable only: every call starts an independent task, and overlapping calls are
        // not cancelled.
        GetFeaturedEntitiesTask mGetFeaturedEntitiesTask = new GetFeaturedEntitiesTask(context, callback);
        mGetFeaturedEntitiesTask.execute();
    }

    public void getFollowedEntities(Context context, String gamesToLoad, Callback<HashMap<String, ArrayList<TeamOrPlayerEntity>>> callback)
    {
        GetFollowedEntitiesTask mGetFeaturedEntitiesTask = new GetFollowedEntitiesTask(context, callback);
        mGetFeaturedEntitiesTask.execute(gamesToLoad);
    }

}

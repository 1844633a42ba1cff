/*
 * Fetches the teams and players a user follows from the API on a background thread, then merges
 * them into FollowingManager. doInBackground takes the user id as its first argument, sends an
 * authorized GET request, and parses the JSON body. An "error" object becomes result.error;
 * otherwise the "data" object becomes a map keyed "players" and "teams", with each entity's
 * isFollowing set from FollowingManager's current state. onPostExecute adds that map to
 * FollowingManager as a batch before handing the result to the base CallbackTask.
 */
package com.elrirel.android.handlers.entities.tasks

import android.content.Context
import com.elrirel.android.StrafeApp
import com.elrirel.android.api.Callback
import com.elrirel.android.api.Result
import com.elrirel.android.api.StrafeError
import com.elrirel.android.api.CallbackTask
import com.elrirel.android.handlers.following.FollowingManager
import com.elrirel.android.models.TeamOrPlayerEntity
import com.elrirel.android.user.StrafeUser
import com.elrirel.android.utilities.Log
import com.elrirel.android.utilities.StrafeOkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The callback's map has only the keys "players" and "teams". A key is absent when the response
 * has no array for it.
 */
class GetFollowedEntitiesTask(context: Context, callback: Callback<HashMap<String, ArrayList<TeamOrPlayerEntity>>>) : CallbackTask<String, Void, HashMap<String, ArrayList<TeamOrPlayerEntity>>>(context, callback) {
    /**
     * The batch is added only when there is a non-null map and the context is still available.
     * Error or failed results skip FollowingManager but still reach super.onPostExecute.
     */
    override fun onPostExecute(result: Result<HashMap<String, ArrayList<TeamOrPlayerEntity>>>?) {
        val mContext = mContext.get()
        if (result != null && result.result != null && mContext != null) {
            Log.e("Follow", "adding batch: pl: " + result.result!!["players"])
            Log.e("Follow", "adding batch: ts: " + result.result!!["teams"])
            FollowingManager.getInstance(mContext).addBatch(result.result!!)
        }
        super.onPostExecute(result)
    }

    override fun doInBackground(vararg objects: String): Result<HashMap<String, ArrayList<TeamOrPlayerEntity>>> {
        // The inherited Result instance is filled in place and returned, so error and data end up
        // on the same object that onPostExecute receives.
        val result = result

        try {
            val mContext = mContext.get()
            // If the context is gone, no request is made and the task reports UnknownError.
            if (mContext == null) {
                result.error = StrafeError.UnknownError
                return result
            }

            // get the current user, if any
            val user = StrafeUser.getCurrentUser(mContext)

            // build the url
            val id = objects[0]
            // For example, id "42" produces the API base plus "v1.22/user/42/following", so the
            // base returned by getApi needs its trailing slash.
            val url = StrafeApp.getApi(mContext) + "v1.22/user/" + id + "/following"
            Log.g("GetFollowedEntitiesTask", "URL: $url")

            // get the client
            val client = StrafeOkHttpClient.get(mContext)

            val request: Request = Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + user?.anyAccessToken)
                    .build()
            // execute is synchronous and blocks this background thread. A network failure or a
            // body that is not JSON throws and ends in the catch below.
            val x = client.newCall(request).execute()
            val data = x.body!!.string()

            // parse the response
            val obj = JSONObject(data)

            // check if error
            val errorJson = obj.optJSONObject("error")
            // An "error" object takes precedence, and the "data" section is then not parsed at
            // all.
            if (errorJson != null) {
                result.error = StrafeError.fromJSON(errorJson)
            } else {
                val resultData = obj.optJSONObject("data")
                // The map is created before parsing, so a response with neither array still gives
                // an empty, non-null map, which onPostExecute passes to addBatch.
                result.result = HashMap()
                val fm = FollowingManager.getInstance(mContext)

                // get players
                if (resultData.optJSONArray("players") != null) {
                    val players = ArrayList<TeamOrPlayerEntity>()
                    val arr = resultData.optJSONArray("players")
                    for (i in 0..arr.length()) {
                        val player = TeamOrPlayerEntity.Companion.createWithData(arr.optJSONObject(i))
                        // Entries that createWithData cannot turn into an entity are dropped.
                        if (player != null) {
                            player.isFollowing = fm.has(player.id, false)
                            players.add(player)
                        }
                    }
                    result.result!!["players"] = players
                }

                // get teams
                if (resultData.optJSONArray("teams") != null) {
                    val teams = ArrayList<TeamOrPlayerEntity>()
                    val arr = resultData.optJSONArray("teams")
                    for (i in 0..arr.length()) {
                        val team = TeamOrPlayerEntity.Companion.createWithData(arr.optJSONObject(i))
                        if (team != null) {
                            team.isFollowing = fm.has(team.id, false)
                            teams.add(team)
                        }
                    }
                    result.result!!["teams"] = teams
                }
            }
        } catch (e: Exception) {
            // Any exception clears result.result, so onPostExecute skips addBatch. result.error is
            // left as it was.
            Log.e(e)
            result.result = null
        }
        return result
    }
}

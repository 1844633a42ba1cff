/*
 * Turns each entry of a JSON object's "log" array into a LogEvent and builds a round module whose
 * display fragment is created from those events at construction.
 */
package com.obsalor.android.models.modules.round

import com.obsalor.android.fragments.modules.round.ActivityModuleFragment
import com.obsalor.android.models.modules.RoundModule
import com.elrirel.android.enums.GameInfo
import org.json.JSONObject

/**
 * A round module containing a log of events
 */
class ActivityModule(
    index: Int,
    title: String,
    name: String,
    game: GameInfo,
    data: ArrayList<LogEvent>
) : RoundModule<ArrayList<LogEvent>>(index, name, title, game, data) {

    init {
        // The fragment is created during construction, so every instance, including those from
        // createWithData, has one.
        fragment = ActivityModuleFragment.create(index, title, data)
    }

    companion object {
        fun createWithData(
                index:Int,
                name: String,
                title: String,
                game: GameInfo,
                json: JSONObject
        ): ActivityModule? {

            val data: ArrayList<LogEvent> = ArrayList()
            // A missing or non-array "log" key leaves the list empty, and a module is still
            // returned.
            if(json.optJSONArray("log") != null) {
                val innerArray = json.optJSONArray("log")

                for (i in 0 until innerArray.length()) {
                    val event = LogEvent.createWithData(innerArray.optJSONObject(i))
                    // Entries that LogEvent rejects are skipped, so the list can be shorter than
                    // the array.
                    if (event != null) {
                        data.add(event)
                    }
                }
            }

            // The constructor takes the title before the name
            return ActivityModule(index, title, name, game, data)
        }
    }
}

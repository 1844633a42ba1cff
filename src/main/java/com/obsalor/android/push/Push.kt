/*
 * Builds a push from a JSON message and converts it into notification form. Push.create takes the
 * first "args" entry as the id, reads the group, the alert's sport and the expand object, and lets
 * PushPayloadAlert fill in any missing title or body text from its localization keys. It returns
 * null when there is no alert object, or when expand's start_time parses but
 * TimeUtils.isWithinDaysAgo with 3 days rejects it. toNotification then turns a built push into
 * PushNotification form for a given PushType.
 */
package com.obsalor.android.push

import android.content.Context
import com.elrirel.android.LocaleUtils
import com.elrirel.android.utilities.Log
import com.elrirel.android.utilities.TimeUtils
import org.json.JSONObject

class Push(
    val id: Any?,
    val sport: Int?,
    val stamp: Long?,
    var group: String?,
    val alert: PushPayloadAlert?,
    val expand: JSONObject?
){
    /**
     * The same push in the Firebase path's form, for PushType's notification builder: the sport is
     * the id its game icon is looked up by, the expand object its data.
     */
    fun toNotification(type: PushType): PushNotification = PushNotification(type.id, sport, stamp, group,
        alert?.let { PushPayload(it.body, it.bodyLoc, it.bodyArgs, it.title, it.titleLoc, it.titleArgs) }, expand)

    companion object  {
        fun create(ctx: Context, json: JSONObject, pushType: PushType): Push? {
            val jsonAlert = json.optJSONObject("alert")
            val params = json.optJSONArray("args")
            val paramSize = if (params != null) params.length() else null
            var o: Any? = null
            // Only a String or Int first element becomes the id; an empty or missing array, or any
            // other element type, leaves it null.
            if (paramSize !=null && paramSize > 0) {
                if (params.opt(0) is String) {
                    o = params.opt(0) as String
                } else if (params.opt(0) is Int) {
                    o = params.opt(0) as Int
                }
            }
            val group = json.optString("group", "other")
            // optInt gives 0 when "sport" is absent, so sport is null only when the whole alert
            // object is missing.
            val sport = if (jsonAlert != null) jsonAlert.optInt("sport") else null
            val alert = PushPayloadAlert.create(jsonAlert)
            alert?.let {
                // mini is true here, so a key's shorter variant is used for the stored title when
                // it has one.
                if (it.title == null && it.titleLoc != null) {
                    it.title = alert.getTitle(ctx, true)
                }
                if (it.body == null && it.bodyLoc != null) {
                    it.body = alert.getBody(ctx)
                }
            }
            val expand = json.optJSONObject("expand")
            val startTime = expand?.optString("start_time", null)
            var push: Push? = null
            alert?.let {
                if (startTime!=null) {
                    val time = TimeUtils.getDateAsCalendar(startTime, TimeUtils.FORMAT_FULL, LocaleUtils.getLocale(), TimeUtils.TIMEZONE_UTC)
                    val within2Days = TimeUtils.isWithinDaysAgo(time, 3, TimeUtils.TIMEZONE_UTC)
                    Log.i("Push", "Within two days: $within2Days")
                    // A start_time that does not parse gives a null time and keeps the push.
                    if (time != null && !within2Days) {
                        return null
                    }
                }
                // startTime may still be null here when expand or its start_time is missing.
                val stamp = PushType.Companion.timestampFor(pushType, startTime)
                push = Push(o, sport, stamp, group, alert, expand)
            }
            return push
        }
    }
}

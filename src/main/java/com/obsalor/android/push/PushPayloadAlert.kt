/*
 * Holds a push alert's title and body, each given as literal text, a localization key with format
 * arguments, or both, and turns them into display strings. create parses the alert JSON. For
 * certain keys it puts an emoji first in the argument list, ahead of the JSON args, so the emoji
 * fills the resource's first placeholder. getTitle and getBody prefer the key over the literal
 * text whenever a key is present. Both format through localizedString, which passes up to eight
 * arguments to Context.getString.
 */
package com.obsalor.android.push

import android.content.Context
import com.elrirel.android.utilities.EmojiProvider
import org.json.JSONObject

class PushPayloadAlert(
    var body: String?,
    val bodyLoc: PushPayloadLocalizationKey?,
    val bodyArgs: ArrayList<String>?,
    var title: String?,
    val titleLoc: PushPayloadLocalizationKey?,
    val titleArgs: ArrayList<String>?
) {
    /**
     * Example: titleLoc set with a miniRes and mini true gives miniRes formatted with titleArgs;
     * with mini false it gives res; with no titleLoc it gives the literal title, or null.
     */
    fun getTitle(ctx: Context, mini: Boolean): String? {
        if (titleLoc == null && title != null) {
            return title
        } else if (titleLoc == null) {
            return null
        } else if (mini && titleLoc.miniRes != null) {
            return localizedString(ctx, titleLoc.miniRes, titleArgs)
        }
        return localizedString(ctx, titleLoc.res, titleArgs)
    }

    /**
     * A body key always wins over literal body text; with neither, the result is null.
     */
    fun getBody(ctx: Context): String? {
        if (bodyLoc == null && body != null) {
            return body
        } else if (bodyLoc == null) {
            return null
        }
        return localizedString(ctx, bodyLoc.res, bodyArgs)
    }

    /**
     * Returns the resource unformatted, without any arguments.
     */
    fun localizedString(ctx: Context, r: Int): String? {
        return ctx.getString(r)
    }

    fun localizedString(ctx: Context, r: Int, args: ArrayList<String>?): String? {
        return try {
            when {
                // Arguments are spread by count. More than eight falls to the else branch and
                // returns the unformatted string, ignoring them all.
                args == null || args.isEmpty() -> ctx.getString(r)
                args.size == 1 -> ctx.getString(r, args.get(0))
                args.size == 2 -> ctx.getString(r, args.get(0), args.get(1))
                args.size == 3 -> ctx.getString(r, args.get(0), args.get(1), args.get(2))
                args.size == 4 -> ctx.getString(r, args.get(0), args.get(1), args.get(2), args.get(3))
                args.size == 5 -> ctx.getString(r, args.get(0), args.get(1), args.get(2), args.get(3), args.get(4))
                args.size == 6 -> ctx.getString(r, args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5))
                args.size == 7 -> ctx.getString(r, args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5), args.get(6))
                args.size == 8 -> ctx.getString(r, args.get(0), args.get(1), args.get(2), args.get(3), args.get(4), args.get(5), args.get(6), args.get(7))
                else -> ctx.getString(r)
            }
        } catch (e: Exception) {
            // Any getString failure, such as a missing resource or a formatting error, is printed
            // and yields null, so callers can end up with a null title or body.
            e.printStackTrace()
            null
        }
    }



    companion object {
        fun create(json: JSONObject?) : PushPayloadAlert? {
            if (json != null) {
                val bodyArgsJson = json.optJSONArray("body-args")
                // With a null fallback, a missing "body" stays null rather than becoming an empty
                // string.
                val body = json.optString("body", null)
                val bodyLoc = (PushPayloadLocalizationKey.Companion).findByKey(json.optString("body-loc", null))
                val bodyArgsLength = if (bodyArgsJson !=null ) bodyArgsJson.length() else 0
                val bodyArgs = ArrayList<String>()

                // Example: for MatchEndsWonPointsBody with body-args ["3"], bodyArgs becomes
                // [won-points emoji, "3"], so the emoji fills the first placeholder.
                if (bodyLoc != null) {
                    when (bodyLoc) {
                        PushPayloadLocalizationKey.MatchEndsLostPointsBody -> {
                            //Losing points
                            bodyArgs.add(EmojiProvider.getDisplayEmoji(EmojiProvider.Emoji.LostPoints, true))
                        }
                        PushPayloadLocalizationKey.MatchEndsWonPointsBody -> {
                            //Winning points
                            bodyArgs.add(EmojiProvider.getDisplayEmoji(EmojiProvider.Emoji.WonPoints, true))
                        }
                        else -> {}
                    }
                }
                if (bodyArgsLength > 0) {
                    for(i in 0 until bodyArgsLength){
                        // optString turns each element into its string form and gives an empty
                        // string for a null element.
                        bodyArgs.add(bodyArgsJson.optString(i))
                    }
                }
                val titleArgsJson = json.optJSONArray("title-args")
                val title = json.optString("title", null)
                val titleLoc = (PushPayloadLocalizationKey.Companion).findByKey(json.optString("title-loc", null))
                val titleArgsLength = if (titleArgsJson != null) titleArgsJson.length() else 0
                val titleArgs = ArrayList<String>()
                // Same prepending as for the body: these three title keys get their emoji as the
                // first argument.
                if (titleLoc != null) {
                    when (titleLoc) {
                        PushPayloadLocalizationKey.UserScoreNewSeasonTitle -> {
                            titleArgs.add(EmojiProvider.getDisplayEmoji(EmojiProvider.Emoji.Season, true))
                        }
                        PushPayloadLocalizationKey.EventStartsTitle -> {
                            titleArgs.add(EmojiProvider.getDisplayEmoji(EmojiProvider.Emoji.Event, true))
                        }
                        PushPayloadLocalizationKey.UserDailyScheduleTitle -> {
                            titleArgs.add(EmojiProvider.getDisplayEmoji(EmojiProvider.Emoji.Schedule, true))
                        }
                        else -> {}
                    }
                }
                if (titleArgsLength > 0) {
                    for (i in 0 until titleArgsLength) {
                        titleArgs.add(titleArgsJson.optString(i))
                    }
                }
                // Both argument lists are never null here, only empty, so localizedString's null
                // check matters only for direct callers.
                return PushPayloadAlert(body, bodyLoc, bodyArgs, title, titleLoc, titleArgs)
            }
            // A missing alert object gives no alert, and Push.create then returns no push.
            return null
        }
    }
}

/*
 * Turns incoming push bundles into Android notifications, choosing the layout, tap target and
 * grouping from the payload's push type. Match pushes get a custom layout whose team or player
 * images are fetched one after another with Glide. The notification is posted only from the
 * callback that fires once both loads are done. Other pushes get an empty layout and a deep link
 * chosen per type. On Nougat up to pre-Oreo, a group summary is posted next to each child and the
 * child's sound is cleared; before Nougat the sound comes from a user preference.
 */
package com.obsalor.android.handlers

import android.app.Notification
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.NotificationTarget
import com.bumptech.glide.request.target.Target
import com.obsalor.android.R
import com.obsalor.android.activities.AgendaActivity
import com.obsalor.android.activities.EventActivity
import com.obsalor.android.activities.FeedItemActivity
import com.obsalor.android.activities.HighlightsActivity
import com.obsalor.android.activities.MainActivity
import com.obsalor.android.activities.MatchActivity
import com.obsalor.android.push.Push
import com.obsalor.android.push.PushPayloadLocalizationKey
import com.obsalor.android.push.PushType
import com.elrirel.android.handlers.preferences.Preferences
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler
import com.elrirel.android.utilities.DataUtils
import com.elrirel.android.utilities.Log
import com.elrirel.android.utilities.Utils

import org.json.JSONObject

class StrafeNotificationHandler : Preferences() {

    /**
     * A null bundle, or a push type that PushType.get does not recognise, posts nothing. The
     * "data" string must hold valid JSON, or the JSONObject constructor throws.
     */
    fun sendMatchNotification(ctx: Context, extras: Bundle?) {

        extras?.let { extraBundle ->

            var json = JSONObject(extraBundle.getString("data"))
            // Unwraps the payload once when it nests its fields under an inner "data" object, so
            // later lookups read the inner fields.
            if (json.optJSONObject("data") != null)
            {
                json = json.optJSONObject("data")
            }

            Log.i("Push", "Push data: $json")
            Log.i("Push", "Type:" + json.optInt("type") + "; " + json.optLong("id"))

            PushType.Companion.get(json.optLong("type"))?.let { type ->

                val tag: String? = json.optString("tag", null)
                // optString with a null fallback leaves tag and group null when the keys are
                // absent; a missing group falls back to the default localization key.
                val group: String? = json.optString("group", null)
                var sport = json.optInt("sport")
                var id = json.optLong("id")

                val notificationManager = NotificationManagerCompat.from(ctx)

                when (type) {
                    // Match pushes take the slow path: a custom layout with two images, posted
                    // asynchronously after image loading.
                    PushType.MatchUpdated, PushType.MatchStarts, PushType.MatchStaffPickStarts, PushType.MatchLive, PushType.MatchEnds -> {

                        val push = Push.create(ctx, json, type)
                        // The match screen intent is wrapped in a MainActivity redirect, so a tap
                        // goes through the main activity first.
                        val intent = MainActivity.getIntent(ctx, "com.obsalor.android.redirect.match", MatchActivity.getIntent(ctx, id, sport, true))

                        if (push != null && intent != null) {

                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

                            // The request code is the match id cut to Int, so each match gets its
                            // own PendingIntent; FLAG_ONE_SHOT lets it fire only once.
                            val intentRedirect = PendingIntent.getActivity(ctx, id.toInt(), intent, PendingIntent.FLAG_ONE_SHOT)

                            Log.i("Push", "Push: 1337, tag: $tag, group: $group");

                            val prematchExtra = json.optJSONObject("expand");
                            val isNflExtra = prematchExtra?.optString("type");
                            // True unless expand.type is exactly "team", including when expand is
                            // absent (null is not "team"); it selects player-style image sizing in
                            // loadImages.
                            val isNfl: Boolean = isNflExtra != "team";

                            val homeLogo = push.expand?.optJSONObject("home")?.optString("image");
                            val awayLogo = push.expand?.optJSONObject("away")?.optString("image");
                            val localizationKey = (PushPayloadLocalizationKey.Companion).findByKeyOrDefault(group);
                            // Stores the resolved key back on the push, so a missing or unknown
                            // group becomes the default key's value.
                            push.group = localizationKey.key

                            val views = RemoteViews(ctx.packageName,
                                    if (Utils.isPostNougat()) R.layout.notification_match
                                    else R.layout.notification_match_pre_nougat)

                            // Everything below runs later on the main thread, after both image
                            // loads succeed or fail; a null bitmap just leaves that image view
                            // untouched.
                            loadImages(ctx, homeLogo, awayLogo, isNfl, object: StrafeNotificationHandler.Callback {

                                override fun onDone(homeLogoBitmap: Bitmap?, awayLogoBitmap: Bitmap?) {

                                    Log.i("Push", "Push done $homeLogoBitmap $awayLogoBitmap");

                                    val builder = (PushType.Companion)
                                            .buildNotification(ctx, views, id, type, push.toNotification(type), tag ?: "", intentRedirect)

                                    // A null result from buildNotification means nothing is posted
                                    // for this push.
                                    builder?.let { notification ->
                                        homeLogoBitmap?.let {
                                            views.setBitmap(R.id.notificationMatchHomeImage,"setImageBitmap",it)
                                        }
                                        awayLogoBitmap?.let {
                                            views.setBitmap(R.id.notificationMatchAwayImage,"setImageBitmap",it)
                                        }

                                        // On API levels from Nougat up to pre-Oreo, a silent
                                        // summary is posted with the fixed id 1337, and the
                                        // child's sound is removed. Before Nougat, the child plays
                                        // the raw notification sound, or nothing when sound is
                                        // disabled.
                                        if (Utils.isPostNougat() && Utils.isPreOreo()) {

                                            val summary = buildSummary(ctx, localizationKey, push.alert?.getTitle(ctx, true), "settings_notifications_game")
                                            notificationManager.notify(1337, summary)

                                            notification.sound = null

                                        } else if (Utils.isPreNougat()) {
                                            notification.sound = getSound(ctx)
                                        }

                                        // Tag plus match id: a later push for the same match
                                        // replaces this notification instead of adding one.
                                        notificationManager.notify("settings_notifications_game", id.toInt(), notification)

                                    }
                                }

                            })
                        }
                    }

                    else -> {

                        val push = Push.create(ctx, json, type)
                        // Id choice: push.id when it is a Long, else the payload id, else a stored
                        // counter when the payload id is 0. Example: push.id not a Long, payload
                        // id 0, counter at 5 gives 5 and stores 6.
                        val nonZeroId = if (push != null && push.id is Long)
                            push.id as Long
                        else if (id == 0L)
                            this.getNotificationIndex(ctx)
                        else
                            id

                        var link: String? = null
                        var linkIntent: Intent? = null

                        Log.i("Push", "Push: tag: $tag, group: $group, id: $nonZeroId");

                        // Each type maps to a redirect action and a target intent; types not
                        // listed open MainActivity with a null link.
                        when (type) {
                            PushType.NewsNew -> {
                                link = "com.obsalor.android.redirect.news";
                                linkIntent = FeedItemActivity.getIntent(ctx, push?.id, true);
                            }
                            PushType.EventStarts -> {
                                link = "com.obsalor.android.redirect.event";
                                linkIntent = EventActivity.getIntent(ctx, push?.id, sport);
                            }
                            PushType.MatchNewHighlight -> {
                                link = "com.obsalor.android.redirect.highlights";
                                linkIntent = HighlightsActivity.getIntent(ctx, id, sport);
                            }
                            PushType.UserDailySchedule -> {
                                link = "com.obsalor.android.redirect.agenda";
                                linkIntent = AgendaActivity.getIntent(ctx);
                            }
                            PushType.UserScoreNewSeason -> {
                                link = "com.obsalor.android.SHORTCUT_PROFILE";
                                linkIntent = MainActivity.getIntent(ctx, link);
                            }
                            else -> {
                                linkIntent = MainActivity.getIntent(ctx, null);
                            }
                        }

                        // Wraps the target intent in MainActivity with the redirect action; all
                        // three of push, linkIntent and this intent must be non-null to post.
                        val intent = MainActivity.getIntent(ctx, link, linkIntent);

                        if (push != null && linkIntent != null && intent != null) {

                            val key: Long = nonZeroId
                            // FLAG_UPDATE_CURRENT reuses a PendingIntent with the same request
                            // code but replaces its extras with this push's.
                            val intentRedirect = PendingIntent.getActivity(ctx, key.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
                            val localizationKey = (PushPayloadLocalizationKey.Companion).findByKeyOrDefault(push.group)
                            // Buildnotification receives the payload id, not nonZeroId; the posted
                            // id below is nonZeroId.
                            val builder = (PushType.Companion)
                                    .buildNotification(ctx, RemoteViews(ctx.packageName, R.layout.empty), id, type, push.toNotification(type), tag ?: "", intentRedirect)

                            builder?.let {

                                if (Utils.isPostNougat() && Utils.isPreOreo()) {
                                    val summary = buildSummary(ctx, localizationKey, push.alert?.getTitle(ctx, true), "settings_notifications_other")

                                    // The summary's notification id is the group's string resource
                                    // id, so each group keeps one summary that every new push
                                    // replaces.
                                    notificationManager.notify(localizationKey.res, summary)

                                    it.sound = null

                                } else if (Utils.isPreNougat()) {
                                    it.sound = getSound(ctx)
                                }

                                Log.i("Push", "Notifying: $localizationKey ${push.group} $it")
                                // The tag may be null here; together with the int id, it decides
                                // which earlier notification gets replaced.
                                notificationManager.notify(tag, key.toInt(), it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a group summary: the group and sort key both use the localization key, the channel
     * name doubles as category and channel id, and the text lines all show the group's resource
     * string. It has no sound, default lights only and auto-cancel.
     */
    private fun buildSummary(ctx: Context, groupKey: PushPayloadLocalizationKey, title: String?, channel: String): Notification {

        val builder = NotificationCompat.Builder(ctx, channel)

        builder.setSortKey(groupKey.key)
        builder.setContentTitle(title)
        builder.setContentText(ctx.getString(groupKey.res))
        builder.setSubText(ctx.getString(groupKey.res))
        builder.setTicker(ctx.getString(groupKey.res))
        builder.setAutoCancel(true)
        builder.setCategory(channel)
        builder.setChannelId(channel)
        builder.setSmallIcon(R.drawable.ic_strafe_mono)
        builder.setSound(null)
        builder.setDefaults(Notification.DEFAULT_LIGHTS)
        builder.setGroup(groupKey.key)
        builder.setGroupSummary(true)

        return builder.build()
    }

    /**
     * Returns the stored counter (0 when unset) and saves counter + 1 asynchronously via apply.
     * Example: stored 3 returns 3 and leaves 4.
     */
    fun getNotificationIndex(ctx: Context): Long {
        val index = ctx.getSharedPreferences("com.obsalor.android.shared.preferences", Context.MODE_PRIVATE)
                .getInt("com.obsalor.android.shared.preferences.notifications.counter", 0)
        this.incrementNotificationIndex(ctx, index)
        return index.toLong()
    }

    fun incrementNotificationIndex(ctx: Context, from: Int) {
        ctx.getSharedPreferences("com.obsalor.android.shared.preferences", Context.MODE_PRIVATE)
                .edit()
                .putInt("com.obsalor.android.shared.preferences.notifications.counter", from + 1)
                .apply()
    }

    /**
     * Receives the first and second image, either of which is null when its URL was missing or its
     * load failed.
     */
    interface Callback {
        fun onDone(bmp1: Bitmap?, bmp2: Bitmap?)
    }

    companion object {

        fun getSoundEnabled(context: Context): Boolean {
            return SharedPreferencesHandler.getSoundEnabled(context)
        }

        /**
         * Builds an android.resource URI to the raw notification sound, or returns null when the
         * sound preference is off.
         */
        fun getSound(context: Context): Uri? {
            return if (getSoundEnabled(context))
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + R.raw.notification)
            else
                null
        }

        /**
         * Runs on the main thread, rewrites the URL for player or team sizing, then loads the
         * bitmap straight into the given notification target.
         */
        fun loadImage(ctx: Context, url: String?, pvp: Boolean, target: NotificationTarget) {

            Handler(Looper.getMainLooper()).post {

                val logo = if (pvp) DataUtils.fixCloudinaryLinkForPlayer(url, 120, 120)
                else DataUtils.fixCloudinaryLinkForTeamLogo(url, false)

                Glide.with(ctx)
                        .asBitmap()
                        .load(logo)
                        .into(target)
            }
        }

        /**
         * Loads two images one after another on the main thread and reports both in one callback.
         * Trace: url1 loads, then next(1, b1, null); url2 present loads, then next(2, b1, b2),
         * which calls onDone. With url2 missing, next(1) calls onDone(b1, null) directly. Failures
         * pass null forward instead of stopping the chain.
         */
        fun loadImages(ctx: Context, url1: String?, url2: String?, pvp: Boolean, callback: Callback) {

            Handler(Looper.getMainLooper()).post {

                // Player images are sized to 120 by 120; team logos use the team-logo rewrite.
                val fix = {url: String? ->
                    if (pvp) DataUtils.fixCloudinaryLinkForPlayer(url, 120, 120) else DataUtils.fixCloudinaryLinkForTeamLogo(url, false)}

                // Step 1 holds the first image, step 2 both images
                fun next(index: Int, b1: Bitmap?, b2: Bitmap?) {

                    // Logs each step of the chain with the bitmaps gathered so far.
                    Log.e("Notification", "Next: $index, $b1 $b2")

                    if (index == 2) {
                        callback.onDone(b1, b2)
                    } else if (index == 1 && !Utils.isNull(url2)) {
                        loadImage(ctx, fix(url2), object: RequestListener<Bitmap?> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>, isFirstResource: Boolean): Boolean {
                                next(2, b1, null)
                                return true
                            }

                            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                next(2, b1, resource)
                                return true
                            }
                        })
                    }
                    else callback.onDone(b1, null) };

                // A missing first URL skips straight to step 1 with no first bitmap.
                if(!Utils.isNull(url1)) {
                    loadImage(ctx, fix(url1), object: RequestListener<Bitmap?> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap?>, isFirstResource: Boolean): Boolean {
                            next(1, null, null)
                            return true
                        }

                        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            next(1, resource, null) // Launch next
                            return true
                        }
                    })
                } else next(1, null, null)
            }
        }

        /**
         * Preload fetches the bitmap without a view target. The listener returns true, which in
         * Glide marks the event as handled, so the bitmap reaches the code only through the
         * listener.
         */
        fun loadImage(ctx: Context, url: String?, listener: RequestListener<Bitmap?>) {
            Glide.with(ctx).asBitmap().load(url).listener(listener).preload()
        }
    }
}

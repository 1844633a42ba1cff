/*
 * Maps a push's type string to one of a fixed set of kinds and builds the Android notification
 * shown for it. fromId matches the dotted wire id and get matches a legacy number.
 * buildNotification then takes the kind with a PushNotification, reads the payload title and body
 * and the data JSON, and picks one of four layouts by kind. Start, quest, challenge and cancel
 * pushes get a plain custom view and live, updated and ended matches a scoreboard, both on the
 * game channel; news, comment, event, highlight and other user pushes get big text, and friend
 * requests get accept and deny actions, on the other channel. timestampFor and getScheduledTime
 * turn a start_time string into epoch milliseconds.
 */
package com.obsalor.android.push;

import account.CurrentUser;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.util.AppUtils;
import app.util.Logger;
import app.util.TimeUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.obsalor.android.receivers.AcceptDenyFriendRequestReceiver;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.utilities.EmojiProvider;

import kotlin.NoWhenBranchMatchedException;

import java.util.Calendar;

import org.json.JSONObject;

/**
 * Each id is the exact, case-sensitive string fromId compares against; declaration order also
 * matters, because get numbers the constants by position, so inserting or reordering constants
 * changes what each legacy number means.
 */
public enum PushType
{
    MatchLive("match.live"),
    MatchUpdated("match.updated.score"),
    MatchEnds("match.ends"),
    MatchStarts("match.starts"),
    MatchNewHighlight("match.new-highlight"),
    MatchCancelled("match.cancelled"),
    MatchStaffPickStarts("match.staff-pick.starts"),
    EventStarts("event.starts"),
    NewsNew("news.new"),
    QuestCompleted("quest.completed"),
    QuestNew("quest.new"),
    UserFriendRequestNew("user.friends.request.new"),
    UserFriendRequestAccepted("user.friends.request.accepted"),
    UserDailySchedule("user.daily-schedule"),
    UserScoreNewSeason("user.score.new-season"),
    ChallengeWinner("challenge.winner"),
    ChallengeReward("challenge.reward"),
    CommentsCoinsReceived("match.comment.coins"),
    CommentsLikeReceived("match.comment.liked"),
    CommentsReplyReceived("match.comment.replied"),
    CommentsTagged("match.comment.tagged");

    private final String id;

    /**
     * Log tag shared by fromId and buildNotification.
     */
    private static final String TAG = "Push";

    public static final Companion Companion = new Companion(null);

    PushType(final String id)
    {
        this.id = id;
    }

    public final String getId()
    {
        return id;
    }

    public static final class Companion
    {

        /**
         * The time a push is shown under: its start_time when that parses, otherwise the time it
         * arrived.
         */
        public static Long timestampFor(PushType type, String startTime)
        {
            // Null and empty strings skip parsing and go straight to the current time.
            if (startTime != null && startTime.length() > 0)
            {
                long millis = TimeUtils.parseMillisIso(startTime, TimeUtils.utcZone);
                // Only a positive result is kept; zero or a negative value falls back to
                // System.currentTimeMillis() below.
                if (millis > 0)
                {
                    return millis;
                }
            }
            return System.currentTimeMillis();
        }

        /**
         * Every subtext in buildNotification goes through this helper, so the
         * AppUtils.alwaysTrue() gate applies to the start, live and end subtexts alike.
         */
        private final void addSubText(NotificationCompat.Builder builder, CharSequence subText)
        {
            if (AppUtils.alwaysTrue()) builder.setSubText(subText);
        }

        private Companion()
        {
        }

        /**
         * Takes an unused DefaultConstructorMarker and delegates to the private constructor; the
         * static Companion field of the enum is built through it with null.
         */
        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }


        /**
         * Scans the constants in declaration order and returns the first whose id equals type
         * exactly, e.g. "match.live" gives MatchLive and "Match.Live" gives null. A null type
         * throws from checkNotNullParameter before the scan, so only unknown ids produce null, and
         * callers must handle that null.
         */
        public final PushType fromId(String type)
        {
            Intrinsics.checkNotNullParameter(type, "type");
            for (PushType eventType : PushType.values())
            {
                if (Intrinsics.areEqual(eventType.getId(), type))
                {
                    // Logs only on a match; an unknown id returns without any log line.
                    Logger.i(PushType.TAG, "Compared " + type + " with " + eventType.getId() + " <-- " + eventType);
                    return eventType;
                }
            }
            return null;
        }

        /**
         * The legacy GCM payloads number their type: in StrafeGcmListenerService's samples 4 is
         * match.starts, 5 match.new-highlight and 6 match.staff-pick.starts, that is the types
         * counted from 1 in declaration order, MatchCancelled (which came with the Firebase path)
         * aside. Any other number yields null.
         */
        public static PushType get(long type)
        {
            // number is pre-incremented, so counting starts at 1 and a type of 0 or below never
            // matches; MatchCancelled is skipped before the increment, so MatchStaffPickStarts
            // after it still gets 6.
            long number = 0;
            for (PushType eventType : PushType.values())
            {
                if (eventType != MatchCancelled && ++number == type)
                {
                    return eventType;
                }
            }
            return null;
        }


        /**
         * Reads everything it needs from push first, then branches on type; each branch creates
         * its own NotificationCompat.Builder and returns its build(), so settings from one layout
         * never reach another. Every current constant has a case, and pIntent is the tap action in
         * all of them, while remoteViews is filled only by the two game-channel branches. Adding a
         * constant without a case here makes the method end in NoWhenBranchMatchedException for
         * it.
         */
        public final Notification buildNotification(Context ctx, RemoteViews remoteViews, long userId, PushType type, PushNotification push, String tag, PendingIntent pIntent)
        {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(push, "push");
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(pIntent, "pIntent");
            PushPayload payload = push.getPayload();
            // Without a payload, both title and body start as null and are passed to
            // EmojiProvider.stripFlags as null.
            String body = payload == null ? null : payload.resolveBody(ctx);
            PushPayload payload2 = push.getPayload();
            String title = EmojiProvider.stripFlags(payload2 == null ? null : payload2.resolveTitle(ctx));

            String message = EmojiProvider.stripFlags(body);
            Long timestamp = push.getTimestamp();

            String startTime = null;
            JSONObject data = push.getData();
            if (data != null)
            {
                // optString yields an empty string, not null, when start_time is absent, so
                // startTime stays null only when the push has no data at all.
                startTime = data.optString("start_time");
            }

            String group = push.getGroup();
            Integer notificationId = push.getNotificationId();

            JSONObject data2 = push.getData();
            // home, away and score are nested JSON objects; a missing one leaves its name null.
            // For example a score of {"home":2,"away":1} gives home 2 and away 1, while no score
            // object gives 0 and 0.
            JSONObject teamA = (JSONObject) (data2 == null ? null : data2.opt("home"));
            String teamHome = teamA == null ? null : teamA.optString("name");
            JSONObject data3 = push.getData();
            JSONObject teamB = data3 == null ? null : (JSONObject) data3.opt("away");
            String teamAway = teamB == null ? null : teamB.optString("name");
            JSONObject data4 = push.getData();
            JSONObject score = data4 == null ? null : (JSONObject) data4.opt("score");
            int home = score == null ? 0 : score.optInt("home");
            int away = score != null ? score.optInt("away") : 0;
            JSONObject data5 = push.getData();
            // True only when data.type is exactly "player"; it selects the kickoff logo over the
            // match logo in the scoreboard branch.
            boolean isPlayer = Intrinsics.areEqual(data5 == null ? null : data5.optString("type"), "player");
            JSONObject data6 = push.getData();
            // Status.getFromString gets null when there is no data; among its results only
            // Status.Upcoming changes anything here, by taking the notification time from
            // start_time.
            Status status = Status.getFromString(data6 != null ? data6.optString("status") : null);
            Logger.i(PushType.TAG, "type: " + type + ", userID: " + userId);
            switch (type)
            {
                case MatchStarts:
                case MatchStaffPickStarts:
                case QuestNew:
                case QuestCompleted:
                case ChallengeWinner:
                case ChallengeReward:
                case MatchCancelled:
                {
                    // All game kinds share the settings_notifications_game channel id, and
                    // setAutoCancel removes the notification when it is tapped.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "settings_notifications_game");
                    builder.setSmallIcon(R.drawable.ic_launcher_foreground);
                    builder.setAutoCancel(true);
                    builder.setGroup(group);
                    builder.setContentTitle(title);
                    builder.setContentText(message);
                    builder.setContentIntent(pIntent);
                    // The decorated style and, further down, the custom content view are both
                    // applied only when AppUtils.isAtLeastNougat() is true; otherwise only the
                    // standard title and text set above are used.
                    if (AppUtils.isAtLeastNougat())
                    {
                        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                    }
                    // An upcoming match shows its start_time as the notification time; otherwise
                    // the push timestamp is used when present, and with neither the builder keeps
                    // its own default time.
                    if (status == Status.Upcoming)
                    {
                        builder.setWhen(TimeUtils.parseMillisIso(startTime, TimeUtils.utcZone));
                    } else if (timestamp != null)
                    {
                        builder.setWhen(timestamp);
                    }
                    // The custom view carries the same stripped title and message as the standard
                    // fields.
                    remoteViews.setTextViewText(R.id.textTitle, title);
                    remoteViews.setTextViewText(R.id.textBody, message);
                    if (AppUtils.isAtLeastNougat())
                    {
                        builder.setCustomContentView(remoteViews);
                    }
                    return builder.build();
                }
                case MatchLive:
                case MatchUpdated:
                case MatchEnds:
                {
                    // Same channel and flags as the branch above, but the remote views show team
                    // names, logos and either a score or nothing.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "settings_notifications_game");
                    builder.setSmallIcon(R.drawable.ic_launcher_foreground);
                    builder.setAutoCancel(true);
                    if (AppUtils.isAtLeastNougat())
                    {
                        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                    }
                    builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());

                    if (status == Status.Upcoming)
                    {
                        builder.setWhen(TimeUtils.parseMillisIso(startTime, TimeUtils.utcZone));
                    } else if (timestamp != null)
                    {
                        builder.setWhen(timestamp);
                    }

                    Logger.i(TAG, "Title: " + title + ", body: " + message);
                    // GameInfo is looked up by the push's notificationId; when one is found, its
                    // icon resource is decoded into the large icon, otherwise no large icon is
                    // set.
                    GameInfo gameInfo = GameInfo.Companion.getById(notificationId);
                    if (gameInfo != null)
                    {
                        Bitmap largeIcon = BitmapFactory.decodeResource(ctx.getResources(), gameInfo.getIcon());
                        builder.setLargeIcon(largeIcon);
                    }

                    builder.setContentIntent(pIntent);
                    builder.setContentTitle(title);
                    builder.setContentText(message);
                    builder.setGroup(group);
                    // Both logo slots get the same default drawable, chosen by isPlayer and by the
                    // AppUtils.isAtLeastNougat() check.
                    if (isPlayer)
                    {
                        if (AppUtils.isAtLeastNougat())
                        {
                            remoteViews.setImageViewResource(R.id.teamOneLogo, R.drawable.kickoff_default_team_logo);
                            remoteViews.setImageViewResource(R.id.teamOneLogoSec, R.drawable.kickoff_default_team_logo);
                        } else
                        {
                            remoteViews.setImageViewResource(R.id.teamOneLogo, R.drawable.ic_team_default);
                            remoteViews.setImageViewResource(R.id.teamOneLogoSec, R.drawable.ic_team_default);
                        }
                    } else
                    {
                        if (AppUtils.isAtLeastNougat())
                        {
                            remoteViews.setImageViewResource(R.id.teamOneLogo, R.drawable.match_default_team_logo);
                            remoteViews.setImageViewResource(R.id.teamOneLogoSec, R.drawable.match_default_team_logo);
                        } else
                        {
                            remoteViews.setImageViewResource(R.id.teamOneLogo, R.drawable.ic_match_default);
                            remoteViews.setImageViewResource(R.id.teamOneLogoSec, R.drawable.ic_match_default);
                        }
                    }
                    // Team names are null when the home or away object is missing from the data.
                    remoteViews.setTextViewText(R.id.teamOneName, teamHome);
                    remoteViews.setTextViewText(R.id.teamTwoName, teamAway);

                    switch (type)
                    {
                        case MatchStarts:
                        case MatchStaffPickStarts:
                        {
                            remoteViews.setTextViewText(R.id.teamOneScore, "");
                            remoteViews.setTextViewText(R.id.teamTwoScore, "");

                            remoteViews.setViewVisibility(R.id.teamOneScore, View.GONE);
                            remoteViews.setViewVisibility(R.id.teamTwoScore, View.GONE);
                            remoteViews.setTextViewText(R.id.scoreDash, TimeUtils.formatTimeFromStringInZone(ctx, startTime, TimeUtils.utcZone));
                            if (startTime != null)
                            {
                                builder.setWhen(TimeUtils.parseMillisIso(startTime, TimeUtils.utcZone));
                            }

                            CharSequence subText = ctx.getString(R.string.push_game_starts_remainder_subtext);
                            Intrinsics.checkNotNullExpressionValue(subText, "ctx.getString(R.string.p\u2026_match_remainder_subtext)");
                            addSubText(builder, subText);
                        }
                        break;
                        case MatchLive:
                        case MatchUpdated:
                        {
                            // Scores show only when the current user's showResults() is true; e.g.
                            // home 2 and away 1 display as 2 : 1. Otherwise the score fields and
                            // separator get empty text but stay VISIBLE.
                            if (CurrentUser.getInstance(ctx).showResults())
                            {
                                remoteViews.setTextViewText(R.id.teamOneScore, String.valueOf(home));
                                remoteViews.setTextViewText(R.id.teamTwoScore, String.valueOf(away));
                                remoteViews.setTextViewText(R.id.scoreDash, ":");
                            } else
                            {
                                remoteViews.setTextViewText(R.id.teamOneScore, "");
                                remoteViews.setTextViewText(R.id.teamTwoScore, "");
                                remoteViews.setTextViewText(R.id.scoreDash, "");
                            }

                            remoteViews.setViewVisibility(R.id.teamOneScore, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.teamTwoScore, View.VISIBLE);

                            // The live subtext goes through AppUtils.fromHtmlCompat, so that
                            // string resource may carry HTML markup; the end subtext below is used
                            // as plain text.
                            CharSequence subText = AppUtils.fromHtmlCompat(ctx.getString(R.string.push_match_live_subtext));
                            Intrinsics.checkNotNullExpressionValue(subText, "fromHtml(ctx.getString(R\u2026push_match_live_subtext))");
                            addSubText(builder, subText);
                        }
                        break;

                        case MatchEnds:
                        {
                            // Same score rule as the live case, with the match-end subtext
                            // instead.
                            if (CurrentUser.getInstance(ctx).showResults())
                            {
                                remoteViews.setTextViewText(R.id.teamOneScore, String.valueOf(home));
                                remoteViews.setTextViewText(R.id.teamTwoScore, String.valueOf(away));
                                remoteViews.setTextViewText(R.id.scoreDash, ":");
                            } else
                            {
                                remoteViews.setTextViewText(R.id.teamOneScore, "");
                                remoteViews.setTextViewText(R.id.teamTwoScore, "");
                                remoteViews.setTextViewText(R.id.scoreDash, "");
                            }

                            remoteViews.setViewVisibility(R.id.teamOneScore, View.VISIBLE);
                            remoteViews.setViewVisibility(R.id.teamTwoScore, View.VISIBLE);

                            CharSequence subText = ctx.getString(R.string.push_match_end_subtext);
                            Intrinsics.checkNotNullExpressionValue(subText, "ctx.getString(R.string.push_match_end_subtext)");
                            addSubText(builder, subText);

                        }
                        break;
                    }

                    // The scoreboard view is attached through the AppUtils.alwaysTrue() gate
                    // instead of the AppUtils.isAtLeastNougat() check that the first branch uses.
                    if (AppUtils.alwaysTrue())
                    {
                        builder.setCustomContentView(remoteViews);
                    }
                    return builder.build();
                }
                case CommentsCoinsReceived:
                case CommentsLikeReceived:
                case CommentsReplyReceived:
                case CommentsTagged:
                case EventStarts:
                case UserDailySchedule:
                case MatchNewHighlight:
                case UserScoreNewSeason:

                case NewsNew:
                {
                    // Non-game kinds use the settings_notifications_other channel, with a
                    // BigTextStyle that holds the message as expandable text.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "settings_notifications_other");
                    NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();

                    if (AppUtils.alwaysTrue())
                    {
                        if (title != null)
                        {
                            bigStyle.bigText(message);
                        }
                        bigStyle.setBigContentTitle(title);
                    } else
                    {
                        bigStyle.setBigContentTitle(message);
                    }

                    builder.setSmallIcon(R.drawable.ic_launcher_foreground);
                    builder.setAutoCancel(true);
                    builder.setGroup(group);
                    builder.setContentIntent(pIntent);
                    // Both other-channel branches set the same #232323 accent colour.
                    builder.setColor(Color.parseColor("#232323"));

                    // When AppUtils.isAtLeastNougat() is false and the title is null or empty, the
                    // message moves into the title slot and the text is cleared; e.g. title ""
                    // with message "Hi" shows "Hi" as the title.
                    if (AppUtils.isAtLeastNougat() || !AppUtils.isNullOrEmptyString(title))
                    {
                        builder.setContentText(message);
                        builder.setContentTitle(title);
                    } else
                    {
                        builder.setContentText(null);
                        builder.setContentTitle(message);
                    }

                    builder.setStyle(bigStyle);

                    // Only the push timestamp sets the time here; start_time and status are not
                    // consulted.
                    if (timestamp != null)
                    {
                        builder.setWhen(timestamp);
                    }
                    return builder.build();
                }

                case UserFriendRequestAccepted:
                case UserFriendRequestNew:
                {
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "settings_notifications_other");
                    builder.setSmallIcon(R.drawable.ic_launcher_foreground);
                    builder.setAutoCancel(true);
                    builder.setGroup(group);
                    builder.setContentIntent(pIntent);
                    // Only new requests get accept and deny actions; an accepted request becomes a
                    // plain notification with just the tap intent.
                    if (type == UserFriendRequestNew)
                    {
                        String acceptLabel = ctx.getString(R.string.dialog_friend_request_accept_button);

                        // The request codes come from the requester's id, so the platform keeps
                        // the PendingIntents of each request, and its accept and deny, apart
                        // instead of matching them as one. FLAG_ONE_SHOT lets each fire only once.
                        // Accept passes 1 and deny passes 2, both with the same userId and tag.
                        PendingIntent intentAccept = PendingIntent.getService(ctx, (int) userId * 2, AcceptDenyFriendRequestReceiver.factory.createIntent(ctx, 1, userId, tag), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                        String denyLabel = ctx.getString(R.string.dialog_friend_request_reject_button);
                        PendingIntent intentDeny = PendingIntent.getService(ctx, (int) userId * 2 + 1, AcceptDenyFriendRequestReceiver.factory.createIntent(ctx, 2, userId, tag), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                        // Accept is added before deny, so it appears first among the action
                        // buttons.
                        builder.addAction(R.drawable.ic_done_black_24dp, acceptLabel, intentAccept);
                        builder.addAction(R.drawable.ic_close_black_24dp, denyLabel, intentDeny);
                    }

                    builder.setColor(Color.parseColor("#232323"));

                    // Same title fallback as the big-text branch above.
                    if (AppUtils.isAtLeastNougat() || !AppUtils.isNullOrEmptyString(title))
                    {
                        builder.setContentText(message);
                        builder.setContentTitle(title);
                    } else
                    {
                        builder.setContentText(null);
                        builder.setContentTitle(message);
                    }

                    if (timestamp != null)
                    {
                        builder.setWhen(timestamp);
                    }
                    return builder.build();
                }
            }
            // Every constant currently has a case above, so this line is reached only if a
            // constant is added without one.
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Start pushes return start_time parsed as ISO in UTC; every other kind returns the
         * current time from Calendar, so QuestNew yields now whatever startTime holds.
         */
        public final long getScheduledTime(PushType type, String startTime)
        {
            Intrinsics.checkNotNullParameter(type, "type");
            switch (type)
            {
                case MatchStarts:
                case MatchStaffPickStarts:
                    return TimeUtils.parseMillisIso(startTime, TimeUtils.utcZone);
                default:
                    return Calendar.getInstance().getTimeInMillis();
            }
        }

    }


}

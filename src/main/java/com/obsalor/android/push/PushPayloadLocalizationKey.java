/*
 * Maps the string keys that push payloads carry for group labels, titles and bodies to Android
 * string resource ids. Each constant pairs one key with one resource id. The Companion's findByKey
 * and findByKeyOrDefault scan the constants to turn a payload key into its constant, and differ
 * only in what an unknown key yields. Several keys share one resource, so the same text can be
 * reached from different keys and a resource id does not identify a single constant.
 */
package com.obsalor.android.push;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;

/**
 * Keys are distinct across all constants, so either lookup finds at most one match; the four group
 * keys are single words, while every message key is a dotted path starting with push.
 */
public enum PushPayloadLocalizationKey
{
    GroupMatches("match", R.string.push_group_matches),
    /**
     * GroupOther is also what findByKeyOrDefault returns for any key that matches no constant.
     */
    GroupOther("other", R.string.push_group_other),
    GroupHighlight("highlight", R.string.push_group_highlight),
    GroupEvents("event", R.string.push_group_events),


    /**
     * Most message keys come in pairs that differ only in their last segment, for example
     * push.match.live.title and push.match.live.body.
     */
    MatchUpdatedScoreTitle("push.match.updated.score.title", R.string.push_match_updated_score_title),
    MatchUpdatedScoreBody("push.match.updated.score.body", R.string.push_match_updated_score_body),
    MatchLiveTitle("push.match.live.title", R.string.push_match_live_title),
    MatchLiveBody("push.match.live.body", R.string.push_match_live_body),
    MatchStartsTitle("push.match.starts.title", R.string.push_match_game_starts_title),
    MatchStartsBody("push.match.starts.body", R.string.push_match_game_starts_body),
    MatchMatchStaffPickStartsTitle("push.match.staff-pick.starts.title", R.string.match_staff_pick_starts_push_title),
    MatchMatchStaffPickStartsBody("push.match.staff-pick.starts.body", R.string.match_staff_pick_starts_push_body),
    MatchEndsTitle("push.match.ends.title", R.string.push_match_end_title),
    MatchEndsBody("push.match.ends.body", R.string.push_match_end_body),
    // The match-end body for a voter who won or lost points; the sender puts the points emoji first.
    MatchEndsWonPointsBody("push.match.ends.won-points.body", R.string.push_match_end_body),
    /**
     * Like MatchEndsWonPointsBody above, this reuses push_match_end_body, so all three match-end
     * body keys resolve to the same resource text.
     */
    MatchEndsLostPointsBody("push.match.ends.lost-points.body", R.string.push_match_end_body),
    MatchCancelledTitle("push.match.cancelled.title", R.string.push_match_cancelled_title),
    MatchCancelledBody("push.match.cancelled.body", R.string.push_match_cancelled_body),
    MatchCancelledVotedTitle("push.match.cancelled.voted.title", R.string.push_match_cancelled_voted_title),
    MatchCancelledVotedBody("push.match.cancelled.voted.body", R.string.push_match_cancelled_voted_body),
    MatchNewHighlightTitle("push.match.new-highlight.title", R.string.push_match_new_highlight_title),
    MatchNewHighlightBody("push.match.new-highlight.body", R.string.push_match_new_highlight_body),

    EventStartsTitle("push.event.starts.title", R.string.push_event_starts_title),
    EventStartsBody("push.event.starts.body", R.string.push_event_starts_body),

    NewsNewTitle("push.news.new.title", R.string.push_news_new_title),

    /**
     * The daily schedule uses the generic notif_title and notif_body resources rather than
     * push-prefixed ones.
     */
    UserDailyScheduleTitle("push.user.daily-schedule.title", R.string.notif_title),
    UserDailyScheduleBody("push.user.daily-schedule.body", R.string.notif_body),

    FriendRequestAccepted("push.user.friends.request.accepted.title", R.string.push_user_friend_request_accepted_body),
    FriendRequestNew("push.user.friends.request.new.title", R.string.push_user_friend_request_new_body),
    UserScoreNewSeasonTitle("push.user.score.new-season.title", R.string.push_user_score_new_season_title),
    UserScoreNewSeasonBody("push.user.score.new-season.body", R.string.push_user_score_new_season_body),
    QuestNewTitle("push.quest.new.title", R.string.push_quest_new_title),
    QuestNewBody("push.quest.new.body", R.string.push_quest_new_body),
    QuestCompletedTitle("push.quest.completed.title", R.string.push_quest_completed_title),
    QuestCompletedBody("push.quest.completed.body", R.string.push_quest_completed_body),

    ChallengeWinnerTitle("push.challenge.winner.title", R.string.push_challenge_winner_title),
    ChallengeWinnerBody("push.challenge.winner.body", R.string.push_challenge_winner_body),
    ChallengeRewardTitle("push.challenge.reward.title", R.string.push_challenge_reward_title),
    ChallengeRewardBody("push.challenge.reward.body", R.string.push_challenge_reward_body),

    CommentsCoinsTitle("push.match.comment.gifted.title", R.string.push_comment_gifted_coins_title),
    CommentsTaggedTitle("push.match.comment.tagged.title", R.string.push_comment_tagged_you_title),
    CommentsLikeTitle("push.match.comment.liked.title", R.string.push_comment_liked_title),
    CommentsReplyTitle("push.match.comment.replied.title", R.string.push_comment_replied_title);

    public static final Companion Companion = new Companion(null);

    private final String key;

    /**
     * String resource id for this key; resolving it into text needs a Context.
     */
    private final int res;

    /**
     * Every constant here goes through the two-argument constructor, so miniRes is null for all of
     * them.
     */
    private final Integer miniRes;

    /**
     * Delegates with a null miniRes.
     */
    PushPayloadLocalizationKey(String key, int res)
    {
        this(key, res, null);
    }

    PushPayloadLocalizationKey(String key, int res, Integer miniRes)
    {
        this.key = key;
        this.res = res;
        this.miniRes = miniRes;
    }

    public final String getKey()
    {
        return key;
    }

    public final Integer getMiniRes()
    {
        return miniRes;
    }

    public final int getRes()
    {
        return res;
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        /**
         * Linear scan in declaration order using Intrinsics.areEqual, which accepts null, so a
         * null key returns null instead of throwing. For example "push.news.new.title" gives
         * NewsNewTitle, while "push.news.new.body" gives null because no constant carries that
         * key.
         */
        public final PushPayloadLocalizationKey findByKey(String key)
        {
            for (PushPayloadLocalizationKey type : PushPayloadLocalizationKey.values())
            {
                if (Intrinsics.areEqual(type.getKey(), key))
                {
                    return type;
                }
            }
            return null;
        }

        /**
         * Same scan, but never returns null: an unknown or null key falls back to GroupOther, so
         * "sport" yields GroupOther and callers get a usable resource either way.
         */
        public final PushPayloadLocalizationKey findByKeyOrDefault(String key)
        {
            for (PushPayloadLocalizationKey type : PushPayloadLocalizationKey.values())
            {
                if (Intrinsics.areEqual(type.getKey(), key))
                {
                    return type;
                }
            }
            return PushPayloadLocalizationKey.GroupOther;
        }
    }
}

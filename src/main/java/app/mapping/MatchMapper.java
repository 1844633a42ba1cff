/*
 * Turns match fragments into the app's match, vote, stream and path models. toMatch drives the
 * work: it rejects matches whose status, competitor type or sport cannot be resolved, finds the
 * home and away competitors by side, and builds scores only when both are present. It hands vote
 * data, stream and path segments to the helpers here. Vote mapping drops any choice whose side
 * alias is not recognised, and a casted vote with such an alias becomes null. The path helpers
 * read the competition path of an already built Match.
 */
package app.mapping;

import android.content.Context;

import app.fragments.AvailableChoiceFragment;
import app.fragments.CastedVoteFragment;
import app.fragments.GearFragment;
import app.fragments.MatchFragment;
import app.fragments.PlayerFragment;
import app.fragments.SegmentFragment;
import app.fragments.StreamFragment;
import app.fragments.TeamFragment;
import app.fragments.VoteInfoFragment;
import app.auth.signup.ResultSource;
import com.obsalor.android.graphql.type.MatchCompetitorSide;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Side;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.PathSegment;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.gametab.Match;
import com.elrirel.android.models.gametab.MatchStream;
import com.elrirel.android.models.gametab.VideoChannelType;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.VoteData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MatchMapper {
    @NotNull
    public static final String getFirstPath(@NotNull Match match) {
        Intrinsics.checkNotNullParameter(match, "<this>");
        // The three path helpers differ only in the selector passed. Each reads the competition
        // path through CollectionsKt.toList first.
        return ScheduleMatchItem.Companion.getPathString(CollectionsKt.toList(match.getCompetitionPath()), PathSegment.PathSelector.First);
    }

    @NotNull
    public static final String getTwoLastPath(@NotNull Match match) {
        Intrinsics.checkNotNullParameter(match, "<this>");
        return ScheduleMatchItem.Companion.getPathString(CollectionsKt.toList(match.getCompetitionPath()), PathSegment.PathSelector.TwoLast);
    }

    @NotNull
    public static final String getLastPath(@NotNull Match match) {
        Intrinsics.checkNotNullParameter(match, "<this>");
        return ScheduleMatchItem.Companion.getPathString(CollectionsKt.toList(match.getCompetitionPath()), PathSegment.PathSelector.Last);
    }

    @Nullable
    public static final VoteData.CastedVote toCastedVote(@NotNull CastedVoteFragment castedVoteFragment) {
        Intrinsics.checkNotNullParameter(castedVoteFragment, "<this>");
        // The side string is resolved through Side.Companion.fromAlias; a null result discards the
        // whole casted vote instead of keeping the points with no side.
        Side side = Side.Companion.fromAlias(castedVoteFragment.getSide());
        if (side == null) {
            return null;
        }
        return new VoteData.CastedVote(side, castedVoteFragment.getPoints());
    }

    @Nullable
    public static final VoteData.Choice toChoice(@NotNull AvailableChoiceFragment availableChoiceFragment) {
        Intrinsics.checkNotNullParameter(availableChoiceFragment, "<this>");
        Side side = Side.Companion.fromAlias(availableChoiceFragment.getSide());
        if (side == null) {
            return null;
        }
        // Odds, stake and votes are copied as given; the last constructor argument is always null
        // here.
        return new VoteData.Choice(side, availableChoiceFragment.getOdds(), availableChoiceFragment.getStake(), availableChoiceFragment.getVotes(), null);
    }

    @Nullable
    public static final ResultSource.ResultItem toCompetitorTeam(@NotNull MatchFragment.Competitor competitor2) {
        Intrinsics.checkNotNullParameter(competitor2, "<this>");
        ResultSource.ResultFactory companion = ResultSource.factory;
        MatchFragment.Competitor1 competitor = competitor2.getCompetitor();
        MatchFragment.Competitor1.Fragments fragments = competitor == null ? null : competitor.getFragments();
        PlayerFragment playerFragment = fragments == null ? null : fragments.getPlayerFragment();
        // Two candidate results are built, one from the player fragment and one from the team
        // fragment. When the competitor, its fragments or that fragment is missing, the factory
        // receives null.
        ResultSource.ResultItem fromTeamResult = companion.fromTeamResult(playerFragment);
        MatchFragment.Competitor1 teamCompetitor = competitor2.getCompetitor();
        MatchFragment.Competitor1.Fragments teamFragments = teamCompetitor == null ? null : teamCompetitor.getFragments();
        TeamFragment teamFragment = teamFragments == null ? null : teamFragments.getTeamFragment();
        ResultSource.ResultItem fromPlayerResult = companion.fromPlayerResult(teamFragment);
        // The result built from the player fragment wins when it is non-null; otherwise the one
        // built from the team fragment is returned, and it may itself be null.
        return fromTeamResult == null ? fromPlayerResult : fromTeamResult;
    }

    @Nullable
    public static final ResultSource.ResultItem toTeam(@NotNull PlayerFragment playerFragment) {
        Intrinsics.checkNotNullParameter(playerFragment, "<this>");
        // This is the same factory call as the player branch of toCompetitorTeam, applied to a
        // player fragment that is already unwrapped.
        return ResultSource.factory.fromTeamResult(playerFragment);
    }

    @Nullable
    public static final Match toMatch(@NotNull MatchFragment matchFragment, @NotNull Context context) {
        Competitor.Type type;
        GameInfo game_info;
        MatchFragment.Competitor homeCandidate;
        MatchFragment.Competitor awayCandidate;
        MatchFragment.Competitor homeScoreCandidate;
        MatchFragment.Competitor awayScoreCandidate;
        Intrinsics.checkNotNullParameter(matchFragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Status fromString = Status.getFromString(matchFragment.getStatus().getRawValue());
        // The three lookups run in order and stop at the first null, so an unknown status,
        // competitor type or sport makes the whole match null before competitors are read. For
        // example, a recognised status with an unknown type never reaches SportMapper.toGameInfo.
        if (fromString == null || (type = Competitor.Type.Companion.getFromString(matchFragment.getType().getRawValue())) == null || (game_info = SportMapper.toGameInfo(matchFragment.getSport().getFragments().getSportFragment())) == null) {
            return null;
        }
        MatchCompetitorSide matchCompetitorSide = MatchCompetitorSide.HOME;
        MatchCompetitorSide matchCompetitorSideAway = MatchCompetitorSide.AWAY;
        // Each of the four loops is a first-match linear search over the competitors list, which
        // is walked once per search. With two HOME entries the first one is used; with no HOME
        // entry the candidate stays null.
        Iterator<MatchFragment.Competitor> it = matchFragment.getCompetitors().iterator();
        while (true) {
            if (!it.hasNext()) {
                homeCandidate = null;
                break;
            }
            homeCandidate = it.next();
            if (homeCandidate.getSide_enum() == matchCompetitorSide) {
                break;
            }
        }
        MatchFragment.Competitor homeCompetitor = homeCandidate;
        // A missing home competitor gives a null home team rather than an error; the teams
        // HomeAway is still built and may hold nulls.
        ResultSource.ResultItem homeTeam = homeCompetitor == null ? null : toCompetitorTeam(homeCompetitor);
        Iterator<MatchFragment.Competitor> awayIterator = matchFragment.getCompetitors().iterator();
        while (true) {
            if (!awayIterator.hasNext()) {
                awayCandidate = null;
                break;
            }
            awayCandidate = awayIterator.next();
            if (awayCandidate.getSide_enum() == matchCompetitorSideAway) {
                break;
            }
        }
        MatchFragment.Competitor awayCompetitor = awayCandidate;
        ResultSource.ResultItem awayTeam = awayCompetitor == null ? null : toCompetitorTeam(awayCompetitor);
        Iterator<MatchFragment.Competitor> homeScoreIterator = matchFragment.getCompetitors().iterator();
        while (true) {
            if (!homeScoreIterator.hasNext()) {
                homeScoreCandidate = null;
                break;
            }
            homeScoreCandidate = homeScoreIterator.next();
            if (homeScoreCandidate.getSide_enum() == matchCompetitorSide) {
                break;
            }
        }
        MatchFragment.Competitor homeScoreCompetitor = homeScoreCandidate;
        // The same side search is repeated to read scores; getScore returns a nullable Integer.
        Integer homeScore = homeScoreCompetitor == null ? null : homeScoreCompetitor.getScore();
        Iterator<MatchFragment.Competitor> awayScoreIterator = matchFragment.getCompetitors().iterator();
        while (true) {
            if (!awayScoreIterator.hasNext()) {
                awayScoreCandidate = null;
                break;
            }
            awayScoreCandidate = awayScoreIterator.next();
            if (awayScoreCandidate.getSide_enum() == matchCompetitorSideAway) {
                break;
            }
        }
        MatchFragment.Competitor awayScoreCompetitor = awayScoreCandidate;
        Integer awayScore = awayScoreCompetitor == null ? null : awayScoreCompetitor.getScore();
        // Scores exist only as a pair: if either side is missing or has a null score, the whole
        // score object is null. For example, home 2 with away null gives null scores.
        HomeAway scores = (homeScore == null || awayScore == null) ? null : new HomeAway(homeScore, awayScore);
        String name = matchFragment.getTournament().getName();
        String uuid = matchFragment.getTournament().getBanner();
        int numComments = matchFragment.getNum_comments();
        HomeAway teams = new HomeAway(homeTeam, awayTeam);
        MatchFragment.Vote_info voteInfo = matchFragment.getVote_info();
        // Vote data is optional, so no vote info means null vote data. Present vote info always
        // goes through toVoteData, which needs the context to build gear.
        VoteData vote_data = voteInfo == null ? null : toVoteData(voteInfo, context);
        // A null path list or a null CollectionsKt.toMutableList result aborts the whole mapping.
        // Paths are required, unlike the vote data and stream.
        List<PathSegment> paths = PathSegment.Companion.createPaths(matchFragment.getCompetition_path());
        if (paths == null) {
            return null;
        }
        List pathSegments = CollectionsKt.toMutableList(paths);
        if (pathSegments == null) {
            return null;
        }
        long id = matchFragment.getId();
        String matchUuid = matchFragment.getUuid();
        Calendar startTime = matchFragment.getStart_time();
        boolean staffPick = matchFragment.getStaff_pick();
        String format = matchFragment.getFormat();
        // A null format becomes the empty string, so the Match always receives a non-null format.
        if (format == null) {
            format = "";
        }
        MatchFragment.Stream stream = matchFragment.getStream();
        StreamFragment streamFragment = null;
        // The stream is optional at two levels; if either the stream or its fragments is null, the
        // stream fragment stays null and the Match gets no stream.
        MatchFragment.Stream.Fragments fragments = stream == null ? null : stream.getFragments();
        if (fragments != null) {
            streamFragment = fragments.getStreamFragment();
        }
        // Constructor arguments are positional: id, uuid, start time, status, competitor type,
        // staff pick, sport, teams, vote data, paths, scores, format, tournament name, banner,
        // comment count and stream.
        return new Match(id, matchUuid, startTime, fromString, type, staffPick, game_info, teams, vote_data, pathSegments, scores, format, name, uuid, numComments, streamFragment == null ? null : toMatchStream(streamFragment));
    }

    @NotNull
    public static final PathSegment toPathSegment(@NotNull SegmentFragment segmentFragment) {
        Intrinsics.checkNotNullParameter(segmentFragment, "<this>");
        // The segment type is derived from the fragment's __typename string, not from a dedicated
        // field.
        PathSegment.Type typeFromString = PathSegment.Type.Companion.getTypeFromString(segmentFragment.get__typename());
        return new PathSegment("", segmentFragment.getUuid(), typeFromString, segmentFragment.getName());
    }

    @NotNull
    public static final MatchStream toMatchStream(@NotNull StreamFragment streamFragment) {
        Intrinsics.checkNotNullParameter(streamFragment, "<this>");
        // The channel type is parsed from the raw value of the channel's type enum; channel id and
        // name, viewer count, image URL and URL are copied straight from the fragment.
        return new MatchStream(streamFragment.getChannel().getId(), streamFragment.getChannel().getName(), VideoChannelType.Companion.fromString(streamFragment.getChannel().getType().getRawValue()), streamFragment.getNumViewers(), streamFragment.getImageUrl(), streamFragment.getUrl());
    }

    @NotNull
    public static final VoteData toVoteData(@NotNull MatchFragment.Vote_info voteInfo, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(voteInfo, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        VoteInfoFragment voteInfoFragment = voteInfo.getFragments().getVoteInfoFragment();
        // The vote info fragment is required. The result is whatever fromAlias returns, including
        // null, while the can-vote flag and total votes are read directly.
        Side result = Side.Companion.fromAlias(voteInfoFragment.getResult());
        boolean canVote = voteInfoFragment.getCanVote();
        int totalVotes = voteInfoFragment.getTotalVotes();
        VoteInfoFragment.UserUsedGear userUsedGear = voteInfoFragment.getUserUsedGear();
        // Gear and the user's casted vote each sit behind a nullable wrapper and a fragments
        // holder. Any missing level leaves them null, and only a present gear fragment makes use
        // of the context.
        VoteInfoFragment.UserUsedGear.Fragments fragments = userUsedGear == null ? null : userUsedGear.getFragments();
        Gear gear = null;
        GearFragment gearFragment = fragments == null ? null : fragments.getGearFragment();
        if (gearFragment != null) {
            gear = GearMapperKt.toGear(gearFragment, context);
        }
        VoteInfoFragment.CastedVote castedVote = voteInfoFragment.getCastedVote();
        VoteInfoFragment.CastedVote.Fragments castedVoteFragments = castedVote == null ? null : castedVote.getFragments();
        VoteData.CastedVote userVote = null;
        CastedVoteFragment castedVoteFragment = castedVoteFragments == null ? null : castedVoteFragments.getCastedVoteFragment();
        if (castedVoteFragment != null) {
            userVote = toCastedVote(castedVoteFragment);
        }

        List<VoteData.Choice> choices;
        Iterable<VoteInfoFragment.AvailableChoice> availableChoices = voteInfoFragment.getAvailableChoices();
        ArrayList arrayList = new ArrayList();
        // Choices are filtered: a null entry, null fragments, a null inner fragment or an
        // unrecognised side each drop that choice. For example, three available choices with one
        // unknown side yield a list of two.
        for (VoteInfoFragment.AvailableChoice availableChoice : availableChoices) {
            VoteInfoFragment.AvailableChoice.Fragments choiceFragments = availableChoice == null ? null : availableChoice.getFragments();
            AvailableChoiceFragment availableChoiceFragment = choiceFragments == null ? null : choiceFragments.getAvailableChoiceFragment();
            VoteData.Choice choice = availableChoiceFragment == null ? null : toChoice(availableChoiceFragment);
            if (choice != null) {
                arrayList.add(choice);
            }
        }
        // The filtered list is copied into a new mutable list before it is stored.
        choices = CollectionsKt.toMutableList(arrayList);
        // Several VoteData slots are null here and the last argument is a new empty list, so this
        // mapper never fills those parts.
        return new VoteData(userVote, result, canVote, null, totalVotes, choices, null, null, gear, new ArrayList());
    }
}

/*
 * Builds the vote data for the screen shown after a vote is cast. toVoteData wraps the vote-info
 * fragment as a match fragment's vote info so that MatchMapper.toVoteData can map it unchanged. It
 * then rebuilds that result with a gear list converted from the cast-vote response.
 */
package app.mapping;

import android.content.Context;

import app.auth.CastVoteMutation;
import app.fragments.GearFragment;
import app.fragments.MatchFragment;
import app.fragments.VoteInfoFragment;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.match.modules.VoteData;

import java.util.ArrayList;
import java.util.List;

/**
 * Vote data after a cast vote: the vote info as MatchMapper.toVoteData maps it, with the user's
 * gears from the cast-vote response (a null list gives none).
 */
public final class VoteMapper {
    private VoteMapper() {
    }

    public static VoteData toVoteData(VoteInfoFragment fragment, Context context, List<CastVoteMutation.UserGear> userGears) {
        // The fragment is wrapped under the typename "VoteInfo" so the match mapping applies as it
        // stands.
        VoteData data = MatchMapper.toVoteData(new MatchFragment.Vote_info("VoteInfo", new MatchFragment.Vote_info.Fragments(fragment)), context);
        List<Gear> gears = new ArrayList<>();
        if (userGears != null) {
            for (CastVoteMutation.UserGear userGear : userGears) {
                // Null entries, and entries without fragments or a gear fragment, are skipped. For
                // example, three entries with one null give two gears.
                GearFragment gearFragment = userGear == null || userGear.getFragments() == null ? null : userGear.getFragments().getGearFragment();
                if (gearFragment != null) gears.add(GearMapperKt.toGear(gearFragment, context));
            }
        }
        // Every field is copied from the mapped data except the last, which takes the gears built
        // above.
        return new VoteData(data.getCastedVote(), data.getResult(), data.getCanVote(), data.getRanking(), data.getTotalVotes(), data.getAvailableChoices(),
                data.getFriendsChoices(), data.getChallenge(), data.getUsedGear(), gears);
    }
}

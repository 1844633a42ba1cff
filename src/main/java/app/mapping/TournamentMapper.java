/*
 * Builds a Tournament model from a tournament fragment. Participants become TeamOrPlayerEntity
 * items, dates become strings in TimeUtils.FORMAT_FULL, and the sport is resolved to GameInfo
 * through SportMapper.
 */
package app.mapping;

import app.fragments.TournamentFragment;
import app.util.TimeUtils;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.models.Tournament;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TournamentMapper {
    /**
     * Every participant is mapped with the fixed type "player", and a missing name becomes the
     * empty string. A participant whose GameInfo is unknown is skipped.
     */
    @NotNull
    public static final Tournament toTournament(@NotNull TournamentFragment tournamentFragment) {
        Intrinsics.checkNotNullParameter(tournamentFragment, "<this>");
        // Holds only participants whose sport resolved, so it can be shorter than the fragment's
        // list. For example, three participants with one unknown sport id give two entries.
        ArrayList arrayList = new ArrayList();
        Iterator<TournamentFragment.Participant> it = tournamentFragment.getParticipants().iterator();
        while (it.hasNext()) {
            TournamentFragment.Participant next = it.next();
            long id = next.getId();
            String name = next.getName();
            if (name == null) {
                name = "";
            }
            // Each participant's own sport id is looked up, not the tournament's, so every
            // participant is checked on its own.
            GameInfo gameInfo = GameInfo.Companion.getById(next.getSport().getId());
            if (gameInfo == null) {
                continue;
            }
            arrayList.add(new TeamOrPlayerEntity(id, name, gameInfo, next.getPicture(), "player"));
        }
        String uuid = tournamentFragment.getUuid();
        String tournamentName = tournamentFragment.getName();
        // Dates use FORMAT_FULL here, while periods use FORMAT_FULL_TIMEZONE. Only the start date
        // is passed through Intrinsics.checkNotNullExpressionValue.
        String startDate = TimeUtils.getFormattedDate(tournamentFragment.getStart_date(), TimeUtils.FORMAT_FULL);
        Intrinsics.checkNotNullExpressionValue(startDate, "getFormattedDate(start_d…e, TimeUtils.FORMAT_FULL)");
        String endDate = TimeUtils.getFormattedDate(tournamentFragment.getEnd_date(), TimeUtils.FORMAT_FULL);
        boolean isFollowing = tournamentFragment.isFollowing();
        String logo = tournamentFragment.getLogo();
        // Several Tournament slots are passed as null. The tournament's GameInfo may also be null,
        // because toGameInfo can return null, but unlike a participant the tournament is not
        // dropped.
        return new Tournament(uuid, tournamentName, null, startDate, endDate, null, null, isFollowing, arrayList, null, logo, SportMapper.toGameInfo(tournamentFragment.getSport().getFragments().getSportFragment()));
    }
}

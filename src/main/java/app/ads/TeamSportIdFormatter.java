/*
 * Maps a SportWithFans to its sport's id as a string (id 5 becomes "5"), used as the joinToString
 * transform in ApiRepository.fetchPopularTeams. INSTANCE is one shared, stateless object.
 */
package app.ads;

import com.elrirel.android.models.onboarding.SportWithFans;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final  class TeamSportIdFormatter extends Lambda<CharSequence> implements Function1<SportWithFans, CharSequence> {
    public static final TeamSportIdFormatter INSTANCE = new TeamSportIdFormatter();

    TeamSportIdFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(SportWithFans it) {
        return String.valueOf(it.getSport().getId());
    }
}

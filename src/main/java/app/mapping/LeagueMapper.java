/*
 * Maps the two league fragment shapes, mini and full, onto the same League model with the same
 * four fields: id, index, name and image. The overloads differ only in parameter type, so Java
 * picks one from the argument's static type.
 */
package app.mapping;

import app.fragments.LeagueFragment;
import app.fragments.LeagueMiniFragment;
import com.elrirel.android.models.leaderboard.League;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LeagueMapper {
    @NotNull
    public static final League toLeague(@NotNull LeagueMiniFragment leagueMiniFragment) {
        Intrinsics.checkNotNullParameter(leagueMiniFragment, "<this>");
        return new League(leagueMiniFragment.getId(), leagueMiniFragment.getIndex(), leagueMiniFragment.getName(), leagueMiniFragment.getImage());
    }

    @NotNull
    public static final League toLeague(@NotNull LeagueFragment leagueFragment) {
        Intrinsics.checkNotNullParameter(leagueFragment, "<this>");
        return new League(leagueFragment.getId(), leagueFragment.getIndex(), leagueFragment.getName(), leagueFragment.getImage());
    }
}

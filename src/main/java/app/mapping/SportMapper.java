/*
 * Resolves sports to the GameInfo enum by id and maps sport fragments to the Sport model. Both
 * toGameInfo overloads pass on whatever GameInfo.Companion.getById returns, including null, and
 * toMatch drops a match on null. toSport never consults GameInfo, so it keeps any id along with
 * the name and long name.
 */
package app.mapping;

import app.fragments.SportFragment;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Sport;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SportMapper {
    @Nullable
    public static final GameInfo toGameInfo(@NotNull SportFragment sportFragment) {
        Intrinsics.checkNotNullParameter(sportFragment, "<this>");
        return GameInfo.Companion.getById(sportFragment.getId());
    }

    @Nullable
    public static final GameInfo toGameInfo(@NotNull Sport sport) {
        Intrinsics.checkNotNullParameter(sport, "<this>");
        return GameInfo.Companion.getById(sport.getId());
    }

    @NotNull
    public static final Sport toSport(@NotNull SportFragment sportFragment) {
        Intrinsics.checkNotNullParameter(sportFragment, "<this>");
        return new Sport(sportFragment.getId(), sportFragment.getName(), sportFragment.getLongName());
    }
}

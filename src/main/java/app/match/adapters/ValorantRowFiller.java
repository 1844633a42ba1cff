/*
 * Builds one Valorant scoreboard row for each index it receives. It converts the home and away
 * entries at that position and appends the pair to a row list it shares with its caller.
 * ValorantScoreboardAdapter.setValorantScoreboard creates it with both sides and its new row list,
 * then runs it once per row through NumberUtils.repeat.
 */
package app.match.adapters;

import com.elrirel.android.models.ModularEntity;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Valorant;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ValorantRowFiller
extends Lambda
implements Function1 {
    final List<Valorant.ScoreboardEntry> home;
    final List<Valorant.ScoreboardEntry> away;
    /**
     * Owned by the caller; every call appends one row, and nothing here removes rows.
     */
    final ArrayList<HomeAway<ModularEntity>> rows;

    ValorantRowFiller(List<Valorant.ScoreboardEntry> home, List<Valorant.ScoreboardEntry> away, ArrayList<HomeAway<ModularEntity>> rows) {
        super(1);
        this.home = home;
        this.away = away;
        this.rows = rows;
    }

    public final void addRow(int index) {
        ModularEntity.Companion companion = ModularEntity.Companion;
        // Past the end of either list, getOrNull gives null, and toValorantEntity receives that
        // null for the missing side.
        ModularEntity homeEntity = companion.toValorantEntity(CollectionsKt.getOrNull(this.home, index));
        ModularEntity awayEntity = companion.toValorantEntity(CollectionsKt.getOrNull(this.away, index));
        this.rows.add(new HomeAway<>(homeEntity, awayEntity));
    }

    @Override
    public Object invoke(Object index) {
        // The boxed index is unboxed through Number; the Unit result carries no value.
        this.addRow(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}

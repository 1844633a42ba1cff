/*
 * Shows a head-to-head score for previous encounters in a list row. The constructor inflates a
 * fixed layout through the base holder and sets up a lazy lookup of the encounters view. bind
 * reads the sport's color and the home and away win counts and hands all three to that view.
 */
package app.gametab.holders;

import android.view.ViewGroup;

import com.obsalor.android.ui.match.views.PreviousEncountersView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.gametab.PreviousEncounters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EncountersHolder extends BaseInfoHolder {
    private final Lazy encountersView$delegate;

    public EncountersHolder(@NotNull ViewGroup vg) {
        super(vg, 2131558540);
        Intrinsics.checkNotNullParameter(vg, "vg");
        // The lookup runs on first access and its result is cached, so later binds of a recycled
        // holder do not search the view tree again.
        this.encountersView$delegate = LazyKt.lazy((Function0)(new Function0<PreviousEncountersView>() {
            public final PreviousEncountersView invoke() {
                return (PreviousEncountersView)EncountersHolder.this.itemView.findViewById(2131364243);
            }
        }));
    }

    private final PreviousEncountersView getEncountersView() {
        Object value = this.encountersView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-view>(...)");
        return (PreviousEncountersView)value;
    }

    public final void bind(@NotNull GameInfo sport, @NotNull PreviousEncounters data) {
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(data, "data");
        int color = sport.getColor();
        this.getEncountersView().showScore(color, data.getHomeWins(), data.getAwayWins());
    }
}

/*
 * Handles clicks on one season result row. When invoked, it ignores the clicked view and calls the
 * stored OnDivisionClickListener with the stored update's from division and sport.
 */
package adapters2;

import android.view.View;

import com.elrirel.android.models.update.StrafeScoreUpdate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SeasonResultClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final SeasonResultAdapter.OnDivisionClickListener callback;
    final StrafeScoreUpdate content;

    SeasonResultClickListener(SeasonResultAdapter.OnDivisionClickListener callback, StrafeScoreUpdate content) {
        // Arity 1 matches the single View argument that invoke takes.
        super(1);
        this.callback = callback;
        this.content = content;
    }

    public final void onClick(View it) {
        SeasonResultAdapter.OnDivisionClickListener onDivisionClickListener = this.callback;
        StrafeScoreUpdate strafeScoreUpdate = this.content;
        onDivisionClickListener.onDivisionClick(strafeScoreUpdate.getFromDivision(), strafeScoreUpdate.getSport());
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }
}

/*
 * Secondary sort key for applyResponse: the negated score, so an ascending sort puts higher scores
 * first. Scores 10 and 30 give -10 and -30, which places 30 first.
 */
package com.obsalor.android.ui.norbenex.viewmodels;

import com.elrirel.android.models.StrafeNorbeNex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScoreKey extends Lambda<Comparable<?>> implements Function1<StrafeNorbeNex, Comparable<?>> {
    public static final ScoreKey INSTANCE = new ScoreKey();

    ScoreKey() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(StrafeNorbeNex saved) {
        return -saved.getScore();
    }
}

/*
 * Primary sort key for applyResponse: the point's sport id. Ascending sorting keeps each sport's
 * points together, so a header row can be inserted wherever the id changes.
 */
package com.obsalor.android.ui.norbenex.viewmodels;

import com.elrirel.android.models.StrafeNorbeNex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SportIdKey extends Lambda<Comparable<?>> implements Function1<StrafeNorbeNex, Comparable<?>> {
    public static final SportIdKey INSTANCE = new SportIdKey();

    SportIdKey() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(StrafeNorbeNex saved) {
        return saved.getSport().getId();
    }
}

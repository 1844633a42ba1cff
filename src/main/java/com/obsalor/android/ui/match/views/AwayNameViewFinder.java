/*
 * PreviousEncountersView wraps this zero-argument function in a Kotlin Lazy, and invoke looks up
 * the away name view by id in the owner's inflated layout.
 */
package com.obsalor.android.ui.match.views;

import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AwayNameViewFinder extends Lambda<InvertibleTextView> implements Function0<InvertibleTextView> {
    final PreviousEncountersView owner;

    AwayNameViewFinder(PreviousEncountersView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final InvertibleTextView invoke() {
        return this.owner.findViewById(R.id.awayNameView);
    }
}

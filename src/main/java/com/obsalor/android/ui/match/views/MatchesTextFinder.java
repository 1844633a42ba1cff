/*
 * Finds the text view that shows the match count in PreviousEncountersView; the owner's Lazy calls
 * invoke once, on first use, and keeps the result.
 */
package com.obsalor.android.ui.match.views;

import androidx.appcompat.widget.AppCompatTextView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MatchesTextFinder extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {
    final PreviousEncountersView owner;

    MatchesTextFinder(PreviousEncountersView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final AppCompatTextView invoke() {
        return this.owner.findViewById(R.id.matchesText);
    }
}

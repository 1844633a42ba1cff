package com.obsalor.android.ui.match.views;

import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * PreviousEncountersView wraps this in a Kotlin Lazy, and invoke finds the prompt card by id once,
 * on first access.
 */
final class PromptViewFinder extends Lambda<PromptView> implements Function0<PromptView> {
    final PreviousEncountersView owner;

    PromptViewFinder(PreviousEncountersView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final PromptView invoke() {
        return this.owner.findViewById(R.id.promptView);
    }
}

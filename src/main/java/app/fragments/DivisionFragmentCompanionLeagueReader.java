/*
 * Adapts League2.Companion.parse to the one-argument Kotlin function that
 * ResponseReader.readObject takes, so DivisionFragment's parser can read its nested league object;
 * INSTANCE is the single object it passes.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class DivisionFragmentCompanionLeagueReader extends kotlin.jvm.internal.Lambda<DivisionFragment.League2> implements kotlin.jvm.functions.Function1<ResponseReader, DivisionFragment.League2> {
    public static final DivisionFragmentCompanionLeagueReader INSTANCE = new DivisionFragmentCompanionLeagueReader();

    DivisionFragmentCompanionLeagueReader() {
        super(1);
    }

    public final DivisionFragment.League2 invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return DivisionFragment.League2.Companion.parse(reader);
    }
}

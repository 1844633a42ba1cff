/*
 * Adapts LeagueFragment.PARSER to the one-argument Kotlin function that
 * ResponseReader.readFragment takes, so DivisionFragment.League2.Fragments can parse the spread
 * league fragment; INSTANCE is the object passed, and it keeps no fields of its own.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

final class DivisionFragmentLeague2FragmentsCompanionLeagueFragmentReader extends kotlin.jvm.internal.Lambda<LeagueFragment> implements kotlin.jvm.functions.Function1<ResponseReader, LeagueFragment> {
    public static final DivisionFragmentLeague2FragmentsCompanionLeagueFragmentReader INSTANCE = new DivisionFragmentLeague2FragmentsCompanionLeagueFragmentReader();

    DivisionFragmentLeague2FragmentsCompanionLeagueFragmentReader() {
        super(1);
    }

    public final LeagueFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return LeagueFragment.PARSER.parse(reader);
    }
}

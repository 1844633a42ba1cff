/*
 * Adapts LeagueFragment.PARSER.parse into a one-argument Kotlin function, so that readFragment can
 * build a LeagueFragment from the reader of a league object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LeagueFragmentReader extends Lambda<LeagueFragment> implements Function1<ResponseReader, LeagueFragment> {
    public final static LeagueFragmentReader INSTANCE = new LeagueFragmentReader();

    LeagueFragmentReader() {
        // Arity 1 matches invoke's single ResponseReader parameter.
        super(1);
    }

    @Override
    public final LeagueFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return LeagueFragment.PARSER.parse(responseReader);
    }
}

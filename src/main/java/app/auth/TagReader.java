/*
 * Stateless singleton function that builds a CompetitorStatisticsFragment from a GraphQL
 * ResponseReader by delegating to the fragment companion's map.
 */
package app.auth;

import app.fragments.CompetitorStatisticsFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TagReader extends Lambda<CompetitorStatisticsFragment> implements Function1<ResponseReader, CompetitorStatisticsFragment> {
    public static final TagReader INSTANCE = new TagReader();

    TagReader() {
        super(1);
    }

    @Override
    public final CompetitorStatisticsFragment invoke(ResponseReader reader) {
        // A null reader causes an exception that names the parameter, before the companion mapper
        // runs.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return CompetitorStatisticsFragment.Companion.map(reader);
    }
}

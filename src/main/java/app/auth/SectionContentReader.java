/*
 * Stateless singleton function that turns a GraphQL ResponseReader into a TeamFragment by passing
 * the reader to TeamFragment.FACTORY.map, so every call reuses INSTANCE.
 */
package app.auth;

import app.fragments.TeamFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SectionContentReader extends Lambda<TeamFragment> implements Function1<ResponseReader, TeamFragment> {
    public static final SectionContentReader INSTANCE = new SectionContentReader();

    SectionContentReader() {
        super(1);
    }

    @Override
    public final TeamFragment invoke(ResponseReader reader) {
        // Rejects a null reader with an exception that names the parameter.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return TeamFragment.FACTORY.map(reader);
    }
}

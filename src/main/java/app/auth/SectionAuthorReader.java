/*
 * Stateless singleton function that maps a GraphQL ResponseReader to a PlayerFragment by
 * delegating to the fragment companion's map, the same delegation ArticleReader performs.
 */
package app.auth;

import app.fragments.PlayerFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SectionAuthorReader extends Lambda<PlayerFragment> implements Function1<ResponseReader, PlayerFragment> {
    public static final SectionAuthorReader INSTANCE = new SectionAuthorReader();

    SectionAuthorReader() {
        super(1);
    }

    @Override
    public final PlayerFragment invoke(ResponseReader reader) {
        // Throws if the reader is null, before the companion mapper runs.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return PlayerFragment.Companion.map(reader);
    }
}

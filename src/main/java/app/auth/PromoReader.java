/*
 * Stateless singleton function that builds a MatchFragment from a GraphQL ResponseReader by
 * calling the fragment companion's invoke with that reader.
 */
package app.auth;

import app.fragments.MatchFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PromoReader extends Lambda<MatchFragment> implements Function1<ResponseReader, MatchFragment> {
    public static final PromoReader INSTANCE = new PromoReader();

    PromoReader() {
        super(1);
    }

    @Override
    public final MatchFragment invoke(ResponseReader reader) {
        // Rejects a null reader with an exception that names the parameter.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return MatchFragment.Companion.invoke(reader);
    }
}

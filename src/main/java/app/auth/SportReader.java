package app.auth;

import app.auth.FollowingSportsQuery.Sport2;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Maps the current response object to a Sport2 through its companion mapper.
 */
final class SportReader extends tj.l_2<Sport2> implements sj.l_2<ResponseReader, Sport2> {
    public static final SportReader INSTANCE = new SportReader();

    SportReader() {
        super(1);
    }

    @Override
    public final Sport2 invoke(ResponseReader reader) {
        tj.k_2.f(reader, "reader");
        return Sport2.Companion.map(reader);
    }
}

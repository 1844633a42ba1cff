package app.auth;

import app.auth.FollowingSportsQuery.Sport2;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Turns one list element into a Sport2 by reading it as an object with SportReader.
 */
final class SportItemReader extends tj.l_2<Sport2> implements sj.l_2<ResponseReader.ListItemReader, Sport2> {
    public static final SportItemReader INSTANCE = new SportItemReader();

    SportItemReader() {
        super(1);
    }

    @Override
    public final Sport2 invoke(ResponseReader.ListItemReader reader) {
        tj.k_2.f(reader, "reader");
        return reader.c(SportReader.INSTANCE);
    }
}

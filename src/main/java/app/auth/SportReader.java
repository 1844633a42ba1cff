/*
 * Converts one nested response object into a Sport2 by calling Sport2.Companion.map; used by
 * SportItemReader for each element of the "sports" list, with a non-null reader required.
 */
package app.auth;

import app.auth.FollowingSportsQuery.Sport2;
import com.apollographql.apollo.api.internal.ResponseReader;

final class SportReader extends kotlin.jvm.internal.Lambda<Sport2> implements kotlin.jvm.functions.Function1<ResponseReader, Sport2> {
    public static final SportReader INSTANCE = new SportReader();

    SportReader() {
        super(1);
    }

    @Override
    public final Sport2 invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return Sport2.Companion.map(reader);
    }
}

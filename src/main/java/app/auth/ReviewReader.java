/*
 * Singleton function that parses a ResultCounter from a GraphQL ResponseReader through
 * ResultCounter.MAPPER, and is the per-element mapper used by ReviewListReader.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.ResultCounter;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewReader extends Lambda<ResultCounter> implements Function1<ResponseReader, ResultCounter> {
    public static final ReviewReader INSTANCE = new ReviewReader();

    ReviewReader() {
        super(1);
    }

    @Override
    public final ResultCounter invoke(ResponseReader reader) {
        // A null reader is rejected with an exception here.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return ResultCounter.MAPPER.read(reader);
    }
}

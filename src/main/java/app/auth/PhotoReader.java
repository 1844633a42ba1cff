/*
 * Singleton function that maps a GraphQL ResponseReader to a LastMatch via LastMatch.MAPPER, and
 * is the per-element mapper behind PhotoListReader.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.LastMatch;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PhotoReader extends Lambda<LastMatch> implements Function1<ResponseReader, LastMatch> {
    public static final PhotoReader INSTANCE = new PhotoReader();

    PhotoReader() {
        super(1);
    }

    @Override
    public final LastMatch invoke(ResponseReader reader) {
        // Null readers raise an exception before parsing.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return LastMatch.MAPPER.read(reader);
    }
}

/*
 * Reads one LastMatch element of a GraphQL list by opening it as an object and letting
 * PhotoReader.INSTANCE map its fields, so single and list parsing share one mapper.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.LastMatch;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PhotoListReader extends Lambda<LastMatch> implements Function1<ResponseReader.ListItemReader, LastMatch> {
    public static final PhotoListReader LIST_INSTANCE = new PhotoListReader();

    PhotoListReader() {
        super(1);
    }

    @Override
    public final LastMatch invoke(ResponseReader.ListItemReader reader) {
        // Throws before reading anything if the item reader is null.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return reader.readObject(PhotoReader.INSTANCE);
    }
}

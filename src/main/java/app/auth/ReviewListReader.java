/*
 * Reads one ResultCounter element of a GraphQL list: the list-item reader opens the element as an
 * object, and ReviewReader.INSTANCE maps its fields.
 */
package app.auth;

import app.auth.GameTabMatchStatisticsQuery.ResultCounter;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReviewListReader extends Lambda<ResultCounter> implements Function1<ResponseReader.ListItemReader, ResultCounter> {
    public static final ReviewListReader LIST_INSTANCE = new ReviewListReader();

    ReviewListReader() {
        super(1);
    }

    @Override
    public final ResultCounter invoke(ResponseReader.ListItemReader reader) {
        // Fails fast with an exception if the item reader is null, so no element is read.
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return reader.readObject(ReviewReader.INSTANCE);
    }
}

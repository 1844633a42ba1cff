/*
 * Wraps SearchQuery.Result.Companion.parse as a Function1 over a ResponseReader. ResultListParser
 * passes the shared INSTANCE to readObject, so each list element becomes a Result.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultParser extends Lambda<SearchQuery.Result> implements Function1<ResponseReader, SearchQuery.Result> {
    public static final ResultParser INSTANCE = new ResultParser();

    ResultParser() {
        super(1);
    }

    public final SearchQuery.Result invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return SearchQuery.Result.Companion.parse(reader);
    }
}

package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;

/**
 * Reads one element of the result list. Each element is an object, so it is handed on to
 * ResultParser.
 */
final class ResultListParser extends Lambda<SearchQuery.Result> implements Function1<ResponseReader.ListItemReader, SearchQuery.Result> {
    public static final ResultListParser INSTANCE = new ResultListParser();

    ResultListParser() {
        super(1);
    }

    public final SearchQuery.Result invoke(ResponseReader.ListItemReader listItemReader) {
        Intrinsics.f(listItemReader, "reader");
        return listItemReader.c(ResultParser.INSTANCE);
    }
}

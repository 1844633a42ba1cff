/*
 * Reads one element of the search result list as a SearchQuery.Result. The list item reader opens
 * the element as an object and hands it to ResultParser. Search.Companion.parse passes the shared
 * INSTANCE to readList.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultListParser extends Lambda<SearchQuery.Result> implements Function1<ResponseReader.ListItemReader, SearchQuery.Result> {
    public static final ResultListParser INSTANCE = new ResultListParser();

    ResultListParser() {
        super(1);
    }

    public final SearchQuery.Result invoke(ResponseReader.ListItemReader listItemReader) {
        Intrinsics.checkNotNullParameter(listItemReader, "reader");
        return listItemReader.readObject(ResultParser.INSTANCE);
    }
}

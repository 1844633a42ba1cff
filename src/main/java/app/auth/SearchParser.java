/*
 * Wraps SearchQuery.Search.Companion.parse as a Function1 over a ResponseReader.
 * Data.Companion.parse passes the shared INSTANCE to readObject to turn the "search" response
 * object into a Search.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchParser extends Lambda<SearchQuery.Search> implements Function1<ResponseReader, SearchQuery.Search> {
    public static final SearchParser INSTANCE = new SearchParser();

    SearchParser() {
        super(1);
    }

    public final SearchQuery.Search invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return SearchQuery.Search.Companion.parse(reader);
    }
}

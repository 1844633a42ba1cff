/*
 * Reads a single string from one list item; VerifyTransactionFragment.Companion.map passes it to
 * readList so that each transactions entry becomes one String.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.ResponseReader;

final class StringReader extends kotlin.jvm.internal.Lambda<String> implements kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, String> {
    public static final StringReader INSTANCE = new StringReader();

    StringReader() {
        super(1);
    }

    @Override
    public final String invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.readString();
    }
}

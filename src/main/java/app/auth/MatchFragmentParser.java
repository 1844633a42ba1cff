/*
 * Function object that reads the match fragment from the reader it is handed; Fragments parsing
 * passes its single shared instance to readFragment.
 */
package app.auth;

import app.fragments.MatchFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class MatchFragmentParser extends Lambda<MatchFragment> implements Function1<ResponseReader, MatchFragment> {
    public static final MatchFragmentParser INSTANCE = new MatchFragmentParser();

    MatchFragmentParser() {
        // Arity 1 marks it as a one-argument function.
        super(1);
    }

    @Override
    public final MatchFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return MatchFragment.Companion.invoke(reader);
    }
}

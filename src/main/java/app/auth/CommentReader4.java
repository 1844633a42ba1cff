/*
 * Reads one element of the comments list: the list reader calls invoke with that element's object
 * reader and gets back the Comment2 that Comment2.companion.map builds from it.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds a Comment2 from one list object through Comment2.companion.map, which throws if
 * __typename is missing.
 */
final class CommentReader4 extends Lambda<GetCommentsQuery.Comment2> implements Function1<ResponseReader, GetCommentsQuery.Comment2> {
    public static final CommentReader4 INSTANCE;

    @Override
    @Nullable
    public final GetCommentsQuery.Comment2 invoke(@NotNull ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GetCommentsQuery.Comment2.companion.map(reader);
    }

    CommentReader4() {
        super(1);
    }

    static {
        // The reader has no fields, so this one instance, made at class load, serves every
        // element.
        CommentReader4 reader = new CommentReader4();
        INSTANCE = reader;
    }
}

package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import kotlinfunctions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds a Comment2 from one list object through Comment2.companion.map, which throws if
 * __typename is missing.
 */
final class CommentReader extends Lambda<GetCommentsQuery.Comment2> implements Function1<ResponseReader, GetCommentsQuery.Comment2> {
    public static final CommentReader INSTANCE;

    @Override
    @Nullable
    public final GetCommentsQuery.Comment2 invoke(@NotNull ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return GetCommentsQuery.Comment2.companion.map(reader);
    }

    CommentReader() {
        super(1);
    }

    static {
        CommentReader reader = new CommentReader();
        INSTANCE = reader;
    }
}

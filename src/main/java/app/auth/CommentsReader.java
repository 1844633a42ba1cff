/*
 * Reads one element of the comments list. Data.DataCompanion.map passes this singleton to
 * readList, which calls invoke once per item, and each item is read as an object through
 * CommentReader4.INSTANCE.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

final class CommentsReader extends Lambda<GetCommentsQuery.Comment2> implements Function1<ResponseReader.ListItemReader, GetCommentsQuery.Comment2> {
    public static final CommentsReader INSTANCE;

    @Override
    public final GetCommentsQuery.Comment2 invoke(@NotNull ResponseReader.ListItemReader reader) {
        // A null reader throws here, before anything is read.
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.readObject(CommentReader4.INSTANCE);
    }

    CommentsReader() {
        super(1);
    }

    static {
        // Holds no state, so the single instance created at class load serves every readList call.
        CommentsReader reader = new CommentsReader();
        INSTANCE = reader;
    }
}

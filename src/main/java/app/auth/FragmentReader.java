/*
 * Reads the commentFragment spread of a comment. Comment2.Fragments.FragmentsCompanion.map passes
 * this singleton to readFragment, and invoke maps the reader into a CommentFragment through that
 * fragment's own companion.
 */
package app.auth;

import app.fragments.CommentFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FragmentReader extends Lambda<CommentFragment> implements Function1<ResponseReader, CommentFragment> {
    public static final FragmentReader INSTANCE;

    @Override
    @Nullable
    public final CommentFragment invoke(@NotNull ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return CommentFragment.Companion.map(reader);
    }

    FragmentReader() {
        // Arity 1 matches the single reader argument that invoke takes.
        super(1);
    }

    static {
        FragmentReader reader = new FragmentReader();
        INSTANCE = reader;
    }
}

/*
 * Writes the query's video types as a GraphQL list variable. It writes each element's raw value
 * string in order, or a null item for a null element.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.VideoType;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin function, so the input writer can call it with its list item writer.
 */
final class TypesListWriter  extends Lambda implements Function1
{
    TypesListWriter(TournamentVideosQuery query)
    {
        super(1);
        this.query = query;
    }

    public final void writeTypes(InputFieldWriter.ListItemWriter listItemWriter)
    throws java.io.IOException {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        Iterator iterator = query.getTypes().iterator();

        while (iterator.hasNext()) {
            VideoType type = (VideoType) iterator.next();
            listItemWriter.writeString(type != null ? type.getRawValue() : null);
        }
    }


    final TournamentVideosQuery query;

    @Override
    public Object invoke(Object listItemWriter) {
        // Wraps IOException in UncheckedIOException because invoke cannot declare it.
        try { this.writeTypes((InputFieldWriter.ListItemWriter) listItemWriter); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
        return Unit.INSTANCE;
    }
}

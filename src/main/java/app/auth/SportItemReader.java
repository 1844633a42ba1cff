/*
 * Per-item callback for the "sports" list: each list item is read as a nested object, which
 * SportReader converts into a Sport2.
 */
package app.auth;

import app.auth.FollowingSportsQuery.Sport2;
import com.apollographql.apollo.api.internal.ResponseReader;

final class SportItemReader extends kotlin.jvm.internal.Lambda<Sport2> implements kotlin.jvm.functions.Function1<ResponseReader.ListItemReader, Sport2> {
    public static final SportItemReader INSTANCE = new SportItemReader();

    SportItemReader() {
        super(1);
    }

    @Override
    public final Sport2 invoke(ResponseReader.ListItemReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        // readObject opens the item's object and passes its reader to SportReader.
        return reader.readObject(SportReader.INSTANCE);
    }
}

/*
 * Builds one AllBadgesQuery.Entry from the object reader that EntriesReader supplies for each list
 * element, by delegating to Entry.Companion.map, which reads __typename and then the badge
 * fragment.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

final class EntryReader extends Lambda<AllBadgesQuery.Entry> implements Function1<ResponseReader, AllBadgesQuery.Entry> {
    public static final EntryReader INSTANCE = new EntryReader();

    EntryReader() {
        super(1);
    }

    @NotNull
    @Override
    public final AllBadgesQuery.Entry invoke(@NotNull ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return AllBadgesQuery.Entry.Companion.map(reader);
    }
}

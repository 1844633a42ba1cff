/*
 * Stateless function object that turns a reader positioned on a badge object into a BadgeFragment
 * by delegating to BadgeFragment.Companion.map. AllBadgesQuery.Entry.Fragments passes the shared
 * INSTANCE to readFragment.
 */
package app.auth;

import app.fragments.BadgeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

final class BadgeFragmentReader extends Lambda<BadgeFragment> implements Function1<ResponseReader, BadgeFragment> {
    public static final BadgeFragmentReader INSTANCE = new BadgeFragmentReader();

    BadgeFragmentReader() {
        super(1);
    }

    @NotNull
    @Override
    public final BadgeFragment invoke(@NotNull ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return BadgeFragment.Companion.map(reader);
    }
}

/*
 * Adapts the PlayerFragment companion mapper to a one-argument Kotlin function over a
 * ResponseReader. Fragments.Companion.parse passes the shared INSTANCE to readFragment for the
 * Player-conditioned field.
 */
package app.auth;

import app.fragments.PlayerFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlayerFragmentParser extends Lambda<app.fragments.PlayerFragment> implements Function1<ResponseReader, app.fragments.PlayerFragment> {
    public static final PlayerFragmentParser INSTANCE = new PlayerFragmentParser();

    PlayerFragmentParser() {
        // Arity 1 matches the Function1 interface.
        super(1);
    }

    public final app.fragments.PlayerFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return PlayerFragment.Companion.map(reader);
    }
}

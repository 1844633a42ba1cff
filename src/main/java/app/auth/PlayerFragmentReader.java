/*
 * Adapts a ResponseReader into a PlayerFragment by delegating to PlayerFragment.Companion.map. It
 * is a shared one-argument function that Player.Fragments passes to readFragment when it parses
 * each player object.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.PlayerFragment;

final class PlayerFragmentReader extends kotlin.jvm.internal.Lambda<PlayerFragment> implements kotlin.jvm.functions.Function1<ResponseReader, PlayerFragment> {

    public static final PlayerFragmentReader INSTANCE = new PlayerFragmentReader();

    PlayerFragmentReader() {
        super(1);
    }

    @Override
    public final PlayerFragment invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return PlayerFragment.Companion.map(reader);
    }
}

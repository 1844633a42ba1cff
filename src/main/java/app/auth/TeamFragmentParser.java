/*
 * Adapts TeamFragment.FACTORY's mapper to a Function1 over a ResponseReader, so
 * Fragments.Companion.parse can read the Team-conditioned fragment field. The single INSTANCE has
 * no fields and is shared by all calls.
 */
package app.auth;

import app.fragments.TeamFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TeamFragmentParser extends Lambda<app.fragments.TeamFragment> implements Function1<ResponseReader, app.fragments.TeamFragment> {
    public static final TeamFragmentParser INSTANCE = new TeamFragmentParser();

    TeamFragmentParser() {
        super(1);
    }

    public final app.fragments.TeamFragment invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return TeamFragment.FACTORY.map(reader);
    }
}

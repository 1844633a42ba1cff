/*
 * Adapts GearFragment parsing into a one-argument Kotlin function so a response reader can build
 * the gear fragment; callers pass the shared INSTANCE.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.GearFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GearFragmentReader extends Lambda<GearFragment> implements Function1<ResponseReader, GearFragment> {
    public static final GearFragmentReader INSTANCE = new GearFragmentReader();

    GearFragmentReader() {
        // The arity of 1 matches the single ResponseReader argument.
        super(1);
    }

    @Override
    public final GearFragment invoke(ResponseReader reader) {
        Intrinsics.checkParameterIsNotNull(reader, "reader");
        return GearFragment.Companion.parse(reader);
    }
}

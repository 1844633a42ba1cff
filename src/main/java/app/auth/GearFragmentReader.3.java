/*
 * Wraps GearFragment.Companion.fromResponse as one shared Kotlin function object, which UserGear's
 * Fragments passes to readFragment when it parses the gear fragment out of a response.
 */
package app.auth;

import app.fragments.GearFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GearFragmentReader extends Lambda<GearFragment> implements Function1<ResponseReader, GearFragment> {
    public static final GearFragmentReader INSTANCE = new GearFragmentReader();

    GearFragmentReader() {
        super(1);
    }

    @Override
    public final GearFragment invoke(ResponseReader responseReader) {
        // Throws at once on a null reader, before the fragment parser runs.
        Intrinsics.checkParameterIsNotNull(responseReader, "reader");
        return GearFragment.Companion.fromResponse(responseReader);
    }
}

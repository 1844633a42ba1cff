/*
 * Wraps ReleaseGear.Companion.fromResponse as a stateless singleton function, which
 * Data.Companion.fromResponse passes to readObject to parse the nested release_gear object.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReleaseGearReader extends Lambda<ReleaseGearMutation.ReleaseGear> implements Function1<ResponseReader, ReleaseGearMutation.ReleaseGear> {
    public static final ReleaseGearReader INSTANCE = new ReleaseGearReader();

    ReleaseGearReader() {
        // Declares arity one for the Kotlin Lambda base, matching invoke's single reader argument.
        super(1);
    }

    @Override
    public final ReleaseGearMutation.ReleaseGear invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return ReleaseGearMutation.ReleaseGear.Companion.fromResponse(responseReader);
    }
}

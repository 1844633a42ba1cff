/*
 * Wraps UserGear.Companion.fromResponse as a stateless singleton function, which
 * ReleaseGear.Companion.fromResponse passes to readObject for the nullable user_gear object.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserGearReader3 extends Lambda<ReleaseGearMutation.UserGear> implements Function1<ResponseReader, ReleaseGearMutation.UserGear> {
    public static final UserGearReader3 INSTANCE = new UserGearReader3();

    UserGearReader3() {
        super(1);
    }

    @Override
    public final ReleaseGearMutation.UserGear invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        // Delegates directly; the companion does all the field reading and null checks.
        return ReleaseGearMutation.UserGear.Companion.fromResponse(responseReader);
    }
}

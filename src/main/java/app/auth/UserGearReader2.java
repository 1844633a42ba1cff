/*
 * Wraps UserGear's companion parse as a one-argument Kotlin function, so UseGear's parser can pass
 * it to readObject for the nullable user_gear field; callers use the shared INSTANCE.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserGearReader2 extends Lambda<UseGearMutation.UserGear> implements Function1<ResponseReader, UseGearMutation.UserGear> {
    public static final UserGearReader2 INSTANCE = new UserGearReader2();

    UserGearReader2() {
        super(1);
    }

    @Override
    public final UseGearMutation.UserGear invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return UseGearMutation.UserGear.Companion.parse(reader);
    }
}

/*
 * Wraps UseGear's companion parse as a one-argument Kotlin function, so Data's parser can hand it
 * to readObject for the use_gear field; callers use the shared INSTANCE.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UseGearReader extends Lambda<UseGearMutation.UseGear> implements Function1<ResponseReader, UseGearMutation.UseGear> {
    public static final UseGearReader INSTANCE = new UseGearReader();

    UseGearReader() {
        super(1);
    }

    @Override
    public final UseGearMutation.UseGear invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return UseGearMutation.UseGear.Companion.parse(reader);
    }
}

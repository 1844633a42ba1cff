/*
 * Adapts AdQuery.Ad.Companion.map into a one-argument function, so DataMapper can hand it to
 * ResponseReader.readObject when reading the nested ad object; one shared instance serves every
 * call.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class AdReader extends Lambda<AdQuery.Ad> implements Function1<ResponseReader, AdQuery.Ad> {
    public static final AdReader INSTANCE = new AdReader();

    AdReader() {
        super(1);
    }

    @Override
    @NotNull
    public final AdQuery.Ad invoke(@NotNull ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return AdQuery.Ad.Companion.map(reader);
    }
}

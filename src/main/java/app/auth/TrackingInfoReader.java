/*
 * Adapts TrackingInfo.Companion.map into a one-argument function so AdMapper can read the nested
 * tracking_info object through ResponseReader.readObject. The shared INSTANCE holds no state, so
 * it is reused across responses.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class TrackingInfoReader extends Lambda<AdQuery.TrackingInfo> implements Function1<ResponseReader, AdQuery.TrackingInfo> {
    public static final TrackingInfoReader INSTANCE = new TrackingInfoReader();

    TrackingInfoReader() {
        super(1);
    }

    @Override
    @NotNull
    public final AdQuery.TrackingInfo invoke(@NotNull ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return AdQuery.TrackingInfo.Companion.map(reader);
    }
}

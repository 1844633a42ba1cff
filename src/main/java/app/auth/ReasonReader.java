/*
 * Builds a PopularPlayersQuery.Reason from a ResponseReader by delegating to
 * Reason.Companion.fromResponse. PopularPlayer parsing passes INSTANCE to readObject for the
 * reason field.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.auth.PopularPlayersQuery.Reason;

final class ReasonReader extends kotlin.jvm.internal.Lambda<Reason> implements kotlin.jvm.functions.Function1<ResponseReader, Reason> {

    public static final ReasonReader INSTANCE = new ReasonReader();

    ReasonReader() {
        super(1);
    }

    @Override
    public final Reason invoke(ResponseReader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        return Reason.Companion.fromResponse(reader);
    }
}

/*
 * InputFieldMarshaller returned by the query's variables(). It writes limit and then offset as Int
 * inputs, under the same names the query document declares and valueMap uses.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

final class VariablesMarshaller9 implements InputFieldMarshaller {
    final TournamentWithVideosQuery query;

    public VariablesMarshaller9(TournamentWithVideosQuery tournamentWithVideosQuery) {
        this.query = tournamentWithVideosQuery;
    }

    @Override
    public void marshal(InputFieldWriter inputFieldWriter) throws java.io.IOException {
        Intrinsics.checkParameterIsNotNull(inputFieldWriter, "writer");
        // Values are read from the query when marshal runs, not when this object is created.
        inputFieldWriter.writeInt("limit", Integer.valueOf(this.query.getLimit()));
        inputFieldWriter.writeInt("offset", Integer.valueOf(this.query.getOffset()));
    }
}

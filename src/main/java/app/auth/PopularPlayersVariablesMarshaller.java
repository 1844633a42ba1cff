/*
 * Writes the query's variables for the request: the sports list first and then the teams list,
 * each as a list of ints produced by SportsListWriter and TeamsListWriter from the same query
 * object.
 */
package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public final class PopularPlayersVariablesMarshaller implements InputFieldMarshaller {

    final PopularPlayersQuery query;

    public PopularPlayersVariablesMarshaller(PopularPlayersQuery query) {
        this.query = query;
    }

    @Override
    public void marshal(InputFieldWriter writer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        writer.writeList("sports", new SportsListWriter(query));
        writer.writeList("teams", new TeamsListWriter(query));
    }
}

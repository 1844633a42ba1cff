package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import collectionsutil.Intrinsics;

/**
 * Writes the query's variables. The name "sports" must match $sports in the document and the key
 * used by Variables.c().
 */
public final class VariablesMarshaller implements InputFieldMarshaller {
  final PopularTeamsQuery popularTeamsQuery;

  public VariablesMarshaller(PopularTeamsQuery autoDetect) {
    this.popularTeamsQuery = autoDetect;
  }

  @Override
  public void marshal(InputFieldWriter writer) {
    Intrinsics.g(writer, "writer");
    writer.f("sports", new SportsWriter(popularTeamsQuery));
  }
}

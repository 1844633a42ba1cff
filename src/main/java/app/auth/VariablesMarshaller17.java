package app.auth;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the query's variables. The name "sports" must match $sports in the document and the key
 * used by Variables.valueMap().
 */
final class VariablesMarshaller17 implements InputFieldMarshaller {
  final PopularTeamsQuery popularTeamsQuery;

  public VariablesMarshaller17(PopularTeamsQuery autoDetect) {
    this.popularTeamsQuery = autoDetect;
  }

  @Override
  public void marshal(InputFieldWriter writer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    writer.writeList("sports", new SportsWriter(popularTeamsQuery));
  }
}

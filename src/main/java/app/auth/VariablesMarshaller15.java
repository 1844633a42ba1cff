/*
 * Serializes the query's variables through an InputFieldWriter in a fixed order: sports first and
 * always, then statuses, limit, offset, exclude_tbd and voted_in, each only when its Input is
 * defined. This matches the key set that the variables valueMap in GameTabMatchesQuery builds.
 * Values are read from the query's getters when marshal runs. The sports list is written through
 * SportIdsWriter and the statuses list through StatusesWriter.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.MatchStatus;

import java.util.List;

final class VariablesMarshaller15 implements InputFieldMarshaller {
   final GameTabMatchesQuery query;

   @Override
   public void marshal(InputFieldWriter writer) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      writer.writeList("sports", new SportIdsWriter(this.query));
      List<MatchStatus> statuses;
      StatusesWriter statusesWriter;
      if (this.query.getStatuses().defined) {
         statuses = (List)this.query.getStatuses().value;
         // A defined statuses input that holds null is still written, with a null ListWriter,
         // instead of being skipped. A defined non-null list gets a StatusesWriter over it.
         if (statuses != null) {
            statusesWriter = new StatusesWriter(statuses);
         } else {
            statusesWriter = null;
         }

         writer.writeList("statuses", statusesWriter);
      }

      if (this.query.getLimit().defined) {
         // A defined limit whose value is null reaches writeInt as null; offset and the two
         // boolean inputs below follow the same defined-but-null rule.
         writer.writeInt("limit", (Integer)this.query.getLimit().value);
      }

      if (this.query.getOffset().defined) {
         writer.writeInt("offset", (Integer)this.query.getOffset().value);
      }

      if (this.query.getExcludeTbd().defined) {
         writer.writeBoolean("exclude_tbd", (Boolean)this.query.getExcludeTbd().value);
      }

      if (this.query.getVotedIn().defined) {
         writer.writeBoolean("voted_in", (Boolean)this.query.getVotedIn().value);
      }

   }

   public VariablesMarshaller15(GameTabMatchesQuery query) {
      this.query = query;
   }
}

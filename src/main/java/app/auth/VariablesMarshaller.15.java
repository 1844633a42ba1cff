package app.auth;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.MatchStatus;

import java.util.List;

/**
 * Writes the query's variables. Sports is always written; every other input is written only when
 * its b flag is set.
 */
public final class VariablesMarshaller implements InputFieldMarshaller {
   final GameTabMatchesQuery query;

   @Override
   public void a(InputFieldWriter writer) {
      Intrinsics.g(writer, "writer");
      writer.f("sports", new SportIdsWriter(this.query));
      List<MatchStatus> statuses;
      StatusesWriter statusesWriter;
      if (this.query.getStatuses().b) {
         statuses = (List)this.query.getStatuses().a;
         // If statuses is flagged but its list is null, null is passed for the field instead of
         // the field being skipped.
         if (statuses != null) {
            InputFieldWriter.ListWriter.Companion companion = InputFieldWriter.ListWriter.a;
            statusesWriter = new StatusesWriter(statuses);
         } else {
            statusesWriter = null;
         }

         writer.e("statuses", statusesWriter);
      }

      if (this.query.getLimit().b) {
         // These casts rely on the generic types of the wrapped values: Integer for limit and
         // offset, Boolean for the flags.
         writer.c("limit", (Integer)this.query.getLimit().a);
      }

      if (this.query.getOffset().b) {
         writer.c("offset", (Integer)this.query.getOffset().a);
      }

      if (this.query.getExcludeTbd().b) {
         writer.g("exclude_tbd", (Boolean)this.query.getExcludeTbd().a);
      }

      if (this.query.getVotedIn().b) {
         writer.g("voted_in", (Boolean)this.query.getVotedIn().a);
      }

   }

   public VariablesMarshaller(GameTabMatchesQuery query) {
      this.query = query;
   }
}

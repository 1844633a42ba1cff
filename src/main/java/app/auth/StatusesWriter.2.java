/*
 * Holds a list of match statuses and, in a, walks it in order, handing each status's getRawValue()
 * to listItemWriter.c. VariablesMarshaller15 creates one only for a statuses input that is defined
 * and non-null.
 */
package app.auth;

import collectionsutil.Intrinsics;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.obsalor.android.graphql.type.MatchStatus;

import java.util.Iterator;
import java.util.List;

public final class StatusesWriter implements InputFieldWriter.ListWriter {
   final List statuses;

   @Override
   public void a(InputFieldWriter.ListItemWriter listItemWriter) {
      Intrinsics.g(listItemWriter, "listItemWriter");
      Iterator iterator = this.statuses.iterator();

      while(iterator.hasNext()) {
         // Each element is cast to MatchStatus, so a null element or an element of another type
         // fails here before anything reaches c.
         MatchStatus status = (MatchStatus)iterator.next();
         listItemWriter.c(status.getRawValue());
      }

   }

   public StatusesWriter(List statuses) {
      this.statuses = statuses;
   }
}

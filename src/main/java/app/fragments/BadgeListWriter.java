/*
 * Writes a user's badges list during marshalling. User2's marshaller passes this to writeList, and
 * invoke receives the list and a per-item writer as untyped arguments. It casts them and writes
 * each badge as an object through that badge's own marshaller.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BadgeListWriter extends Lambda implements Function2 {
   public static final BadgeListWriter INSTANCE = new BadgeListWriter();

   BadgeListWriter() {
      super(2);
   }

   public final void writeList(List<ChallengeLeaderboardEntry2.Badge2> badges, ResponseWriter.ListItemWriter listItemWriter) {
      Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
      // A null list writes no items. A null element is passed on as a null marshaller rather than
      // skipped.
      if (badges != null) {
         Iterator<ChallengeLeaderboardEntry2.Badge2> iterator = badges.iterator();

         while(iterator.hasNext()) {
            ChallengeLeaderboardEntry2.Badge2 badge = iterator.next();
            ResponseFieldMarshaller marshaller = null;
            if (badge != null) {
               marshaller = badge.marshaller();
            }

            listItemWriter.writeObject(marshaller);
         }
      }

   }

   @Override
   public Object invoke(Object badges, Object listItemWriter) {
      this.writeList((List)badges, (ResponseWriter.ListItemWriter)listItemWriter);
      // Function2 must return a value, so Unit stands in for the void result of writeList.
      return Unit.INSTANCE;
   }
}

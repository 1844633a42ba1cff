/*
 * Writes the user_boxes list for Data's marshaller, emitting each UserBox through its own
 * marshaller.
 */
package app.auth;

import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;

final class UserBoxListWriter extends Lambda implements Function2 {

   public static final UserBoxListWriter INSTANCE = new UserBoxListWriter();

   public final void write(List<GetBoxesQuery.UserBox> items, ResponseWriter.ListItemWriter listItemWriter) {
      // A null list produces no elements.
      if(items != null) {
         Iterator<GetBoxesQuery.UserBox> iterator = items.iterator();

         while(iterator.hasNext()) {
            GetBoxesQuery.UserBox itemValue = iterator.next();
            // A null element is written as a null object, so the remaining elements keep their
            // positions.
            listItemWriter.writeObject(itemValue != null?itemValue.marshaller():null);
         }
      }

   }

   @Override
   public Object invoke(Object items, Object listItemWriter) {
      this.write((List)items, (ResponseWriter.ListItemWriter)listItemWriter);
      // Returns Unit because the two-argument function interface requires a result even though
      // writing produces none.
      return Unit.INSTANCE;
   }

   UserBoxListWriter() {
      super(2);
   }
}

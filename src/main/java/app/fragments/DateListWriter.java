/*
 * Writes a list of Calendar values as GraphQL DATE custom scalars and acts as the two-argument
 * item writer that BadgeFragment's marshaller passes to writeList. invoke casts its untyped
 * arguments, delegates to writeDates and returns Unit.INSTANCE, as a Kotlin function must.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.CustomType;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class DateListWriter extends Lambda implements Function2 {
   public static final DateListWriter INSTANCE = new DateListWriter();

   DateListWriter() {
      // Declares an arity of two arguments.
      super(2);
   }

   /**
    * A null list writes no items. Items are written in iteration order, and an element that is not
    * a Calendar fails the cast with ClassCastException.
    */
   public final void writeDates(@Nullable List dates, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
      if (dates != null) {
         Iterator iterator = dates.iterator();

         while(iterator.hasNext()) {
            Calendar date = (Calendar)iterator.next();
            listItemWriter.writeCustom(CustomType.DATE, date);
         }
      }

   }

   @Override
   public Object invoke(Object dates, Object listItemWriter) {
      writeDates((List)dates, (ResponseWriter.ListItemWriter)listItemWriter);
      return Unit.INSTANCE;
   }
}

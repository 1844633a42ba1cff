/*
 * Reads one list item as a DATE custom scalar and casts it to Calendar; BadgeFragment's Mapper
 * passes this field-less shared instance to readList for unlocked_dates.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.obsalor.android.graphql.type.CustomType;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class DateReader extends Lambda<Calendar> implements Function1<ResponseReader.ListItemReader, Calendar> {
   public static final DateReader INSTANCE = new DateReader();

   DateReader() {
      // Declares an arity of one argument.
      super(1);
   }

   @NotNull
   @Override
   public final Calendar invoke(@NotNull ResponseReader.ListItemReader reader) {
      return (Calendar)reader.readCustomType(CustomType.DATE);
   }
}

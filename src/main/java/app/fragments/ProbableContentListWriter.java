/*
 * Writes the probable_content list when a ShopBoxContentFragment is marshalled. Each element is
 * written as a nested object through its own marshaller, in list order. invoke adapts the untyped
 * Function2 call by casting both arguments and returning Unit.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;

final class ProbableContentListWriter extends Lambda implements Function2 {
  public static final ProbableContentListWriter INSTANCE = new ProbableContentListWriter();

  ProbableContentListWriter() {
    super(2);
  }

  public final void writeProbableContent(List<ShopBoxContentFragment.ProbableContent> list, ResponseWriter.ListItemWriter listItemWriter) {
    Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
    // A null list writes nothing. Otherwise there is one writeObject call per element, null
    // elements included, and a null element is passed as a null marshaller.
    if (list != null)
      for (ShopBoxContentFragment.ProbableContent probableContent : list)
        listItemWriter.writeObject((probableContent != null) ? probableContent.marshaller() : null);
  }

  public Object invoke(Object list, Object listItemWriter) {
    writeProbableContent((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
    return Unit.INSTANCE;
  }
}

/*
 * Two-argument function that SportsQuery.Data's marshaller passes to writeList to serialize the
 * sports list; invoke casts its raw arguments and forwards to writeSports, which writes each sport
 * as an object through that sport's own marshaller.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function2;

final class SportListWriteFunction extends Lambda implements Function2 {
	public static final SportListWriteFunction INSTANCE = new SportListWriteFunction();

	SportListWriteFunction() {
		super(2);
	}

	public final void writeSports(List<SportsQuery.Sport> list, ResponseWriter.ListItemWriter listItemWriter) {
		Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
		// A null list writes no items instead of failing.
		if (list != null) {
			for (SportsQuery.Sport sport : list) {
				listItemWriter.writeObject(sport.marshaller());
			}
		}
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		writeSports((List) obj, (ResponseWriter.ListItemWriter) obj2);
		return Unit.INSTANCE;
	}
}

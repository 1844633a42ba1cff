/*
 * Per-item reader for the sports list: SportsQuery's Data mapper hands it to readList, and for
 * each element it reads one object through SportReadFunction, yielding a SportsQuery.Sport.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SportListReadFunction extends Lambda<SportsQuery.Sport> implements Function1<ResponseReader.ListItemReader, SportsQuery.Sport> {
	public static final SportListReadFunction INSTANCE = new SportListReadFunction();

	SportListReadFunction() {
		super(1);
	}

	@Override
	public final SportsQuery.Sport invoke(ResponseReader.ListItemReader listItemReader) {
		Intrinsics.checkNotNullParameter(listItemReader, "reader");
		return listItemReader.readObject(SportReadFunction.INSTANCE);
	}
}

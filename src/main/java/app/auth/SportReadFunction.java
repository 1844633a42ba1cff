/*
 * Singleton one-argument function that reads a single sport object into SportsQuery.Sport through
 * Sport's mapper; SportListReadFunction supplies it to readObject for each element of the sports
 * list.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SportReadFunction extends Lambda<SportsQuery.Sport> implements Function1<ResponseReader, SportsQuery.Sport> {
	public static final SportReadFunction INSTANCE = new SportReadFunction();

	SportReadFunction() {
		super(1);
	}

	@Override
	public final SportsQuery.Sport invoke(ResponseReader responseReader) {
		Intrinsics.checkNotNullParameter(responseReader, "reader");
		return SportsQuery.Sport.companion.read(responseReader);
	}
}

/*
 * Adapter that lets readObject build a MatchesCounters by delegating the nested reader to
 * MatchesCounters.Companion.map, which does all the field reads and null checks.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class MatchesCountersReader extends Lambda<CompetitorStatisticsFragment.MatchesCounters>
		implements Function1<ResponseReader, CompetitorStatisticsFragment.MatchesCounters> {
	public static final MatchesCountersReader INSTANCE = new MatchesCountersReader();

	/**
	 * super(1) records the arity of this one-argument function.
	 */
	MatchesCountersReader() {
    	super(1);
	}

	@Override
	public final CompetitorStatisticsFragment.MatchesCounters invoke(ResponseReader reader) {
		Intrinsics.checkNotNullParameter(reader, "reader"); // Parameter: reader
		return CompetitorStatisticsFragment.MatchesCounters.Companion.map(reader);
	}
}

/*
 * Object reader used by RankingListReader for each list element; it delegates to
 * Ranking2.Companion.map, which reads the fields and checks the required ones.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class RankingReader extends Lambda<CompetitorStatisticsFragment.Ranking2>
		implements Function1<ResponseReader, CompetitorStatisticsFragment.Ranking2> {
	public static final RankingReader INSTANCE = new RankingReader();

	RankingReader(){
    	super(1);
	}

	/**
	 * Called once per nested ranking object.
	 */
	@Override
	public final CompetitorStatisticsFragment.Ranking2 invoke(ResponseReader reader) {
			Intrinsics.checkNotNullParameter(reader, "reader");
			return CompetitorStatisticsFragment.Ranking2.Companion.map(reader);
		}
}

/*
 * Reads one element of the ranking list as a nested object, delegating its fields to
 * RankingReader, so each list item becomes a Ranking2.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class RankingListReader extends Lambda<CompetitorStatisticsFragment.Ranking2>
		implements Function1<ResponseReader.ListItemReader, CompetitorStatisticsFragment.Ranking2> {
	public static final RankingListReader INSTANCE = new RankingListReader();

	RankingListReader(){
    	super(1);
	}

	/**
	 * Returns whatever readObject yields; the caller's map then rejects a null element.
	 */
	@Override
	public CompetitorStatisticsFragment.Ranking2 invoke(ResponseReader.ListItemReader reader) {
			Intrinsics.checkNotNullParameter(reader, "reader"); // Parameter: reader
			return reader.readObject(RankingReader.INSTANCE);
		}
}

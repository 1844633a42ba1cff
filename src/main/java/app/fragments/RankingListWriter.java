/*
 * Writes the ranking list for a marshaller by emitting each Ranking2 as a nested object through
 * its own marshaller, in list order.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseWriter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class RankingListWriter extends Lambda implements Function2 {
	public static final RankingListWriter INSTANCE = new RankingListWriter();

	RankingListWriter(){
    	super(2);
	}

	/**
	 * A null list produces no items at all.
	 */
	public final void writeRankingList(List<CompetitorStatisticsFragment.Ranking2> list, ResponseWriter.ListItemWriter listItemWriter) {
		Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter"); // Parameter: listItemWriter
		if(list != null)
			for(CompetitorStatisticsFragment.Ranking2 rankingItem : list){
				listItemWriter.writeObject(rankingItem.marshaller());
			}
	}

	/**
	 * Untyped Function2 entry used by writeList; it casts both arguments and returns
	 * Unit.INSTANCE.
	 */
	@Override
	public Object invoke(Object item , Object item2 ) {
		writeRankingList((List<CompetitorStatisticsFragment.Ranking2>)item, (ResponseWriter.ListItemWriter)item2);
		return Unit.INSTANCE;
	}
}

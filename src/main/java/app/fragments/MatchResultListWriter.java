/*
 * Writes the form list for a marshaller: each MatchCompetitorResult goes out as its raw string
 * value, one list item per element, in list order.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseWriter;
import com.obsalor.android.graphql.type.MatchCompetitorResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class MatchResultListWriter extends Lambda implements Function2 {
	public static final MatchResultListWriter INSTANCE = new MatchResultListWriter();

	MatchResultListWriter(){
    	super(2);
	}

	/**
	 * A null list writes no items at all.
	 */
	public final void writeFormList(List<? extends MatchCompetitorResult> list, ResponseWriter.ListItemWriter listItemWriter) {
		Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter"); // Parameter: listItemWriter
		if(list != null)
			for(MatchCompetitorResult form : list){
				listItemWriter.writeString(form.getRawValue());
			}
	}

	/**
	 * Untyped Function2 entry used by writeList; it casts both arguments and returns Unit.INSTANCE
	 * because the callback has no result.
	 */
	@Override
	public Object invoke(Object item , Object item2 ) {
		writeFormList((List<? extends MatchCompetitorResult>)item, (ResponseWriter.ListItemWriter)item2);
		return Unit.INSTANCE;
	}
}

/*
 * Turns one string item of the form list back into a MatchCompetitorResult through fromRawValue;
 * CompetitorStatisticsFragment's map passes INSTANCE to readList for this.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.obsalor.android.graphql.type.MatchCompetitorResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class MatchResultReader extends Lambda<MatchCompetitorResult>
		implements Function1<ResponseReader.ListItemReader, MatchCompetitorResult> {
	public static final MatchResultReader INSTANCE = new MatchResultReader();

	MatchResultReader(){
    	super(1);
	}

	/**
	 * Called once per list element; the string read here goes to fromRawValue as it is.
	 */
	@Override
	public MatchCompetitorResult invoke(ResponseReader.ListItemReader reader) {
		Intrinsics.checkNotNullParameter(reader, "reader"); // Parameter: reader
		return MatchCompetitorResult.Companion.fromRawValue(reader.readString());
	}

}

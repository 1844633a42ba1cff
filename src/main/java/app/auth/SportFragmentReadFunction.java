/*
 * Singleton one-argument function that builds a SportFragment from a ResponseReader via
 * SportFragment.Companion.map; SportsQuery's Fragments mapper passes it to readFragment so the
 * fragment's fields are read from the same sport object.
 */
package app.auth;

import app.fragments.SportFragment;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SportFragmentReadFunction extends Lambda<SportFragment> implements Function1<ResponseReader, SportFragment> {
	public static final SportFragmentReadFunction INSTANCE = new SportFragmentReadFunction();

	SportFragmentReadFunction() {
		super(1);
	}

	@Override
	public final SportFragment invoke(ResponseReader responseReader) {
		Intrinsics.checkNotNullParameter(responseReader, "reader");
		return SportFragment.Companion.map(responseReader);
	}
}

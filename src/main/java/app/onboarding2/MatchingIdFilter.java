/*
 * Id-equality predicate bound to one entity, true for any entry whose item id equals that
 * entity's; toggleEntity passes it to removeAll to drop every matching pending entry.
 */
package app.onboarding2;

import app.auth.signup.ResultSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MatchingIdFilter extends Lambda<Boolean> implements Function1<ResultSource.Selectable, Boolean> {
	final ResultSource.Selectable entity;

	MatchingIdFilter(final ResultSource.Selectable entity) {
		super(1);
		this.entity = entity;
	}

	@Override
	public final Boolean invoke(final ResultSource.Selectable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		final boolean result;
		result = it.getItem().getId() == this.entity.getItem().getId();
		return result;
	}
}

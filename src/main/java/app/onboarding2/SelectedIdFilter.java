/*
 * Id-equality predicate bound to one entity; toggleSelectedEntity passes it to removeAll so every
 * selectedEntities entry sharing that item id is dropped.
 */
package app.onboarding2;

import app.auth.signup.ResultSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectedIdFilter extends Lambda<Boolean> implements Function1<ResultSource.Selectable, Boolean> {
	final ResultSource.Selectable entity;

	SelectedIdFilter(final ResultSource.Selectable entity) {
		super(1);
		this.entity = entity;
	}

	@Override
	public final Boolean invoke(final ResultSource.Selectable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		final boolean result = it.getItem().getId() == this.entity.getItem().getId();
		return result;
	}
}

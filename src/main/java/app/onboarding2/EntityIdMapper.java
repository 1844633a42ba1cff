/*
 * Maps a selectable entry to its item id; combinedSportsResource passes the single shared INSTANCE
 * to ListUtils.distinctBy as the key when merging the entities list.
 */
package app.onboarding2;

import app.auth.signup.ResultSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EntityIdMapper extends Lambda<Integer> implements Function1<ResultSource.Selectable, Integer> {
	public static final EntityIdMapper INSTANCE;

	EntityIdMapper() {
		super(1);
	}

	@Override
	public final Integer invoke(final ResultSource.Selectable it) {
		Intrinsics.checkNotNullParameter(it, "it");
		final int id = it.getItem().getId();
		return id;
	}

	static {
		final EntityIdMapper instance = new EntityIdMapper();
		INSTANCE = instance;
	}
}

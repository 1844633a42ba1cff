/*
 * Finds the MapPositionsConstraintView registered under map_gameData in a MapOverviewView. The id
 * name and the type differ, so only the cast ensures that the layout places that class there.
 */
package com.obsalor.android.ui.match.views;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class MapPositionsConstraintLookup extends kotlin.jvm.internal.Lambda<MapPositionsConstraintView> implements kotlin.jvm.functions.Function0<MapPositionsConstraintView> {

	final MapOverviewView view;

	@Nullable
	@Override
	public final MapPositionsConstraintView invoke() {
		return (MapPositionsConstraintView) this.view.findViewById(R.id.map_gameData);
	}

	MapPositionsConstraintLookup(MapOverviewView view) {
		super(0);
		this.view = view;
	}
}

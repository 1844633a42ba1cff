/*
 * Lazily resolves the MapPositionsView under map_mapPositions in a MapOverviewView. It returns
 * null when the layout lacks that id.
 */
package com.obsalor.android.ui.match.views;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class MapPositionsLookup extends kotlin.jvm.internal.Lambda<MapPositionsView> implements kotlin.jvm.functions.Function0<MapPositionsView> {

	final MapOverviewView view;

	@Nullable
	@Override
	public final MapPositionsView invoke() {
		return (MapPositionsView) this.view.findViewById(R.id.map_mapPositions);
	}

	MapPositionsLookup(MapOverviewView view) {
		super(0);
		this.view = view;
	}
}

/*
 * Lazy initializer that finds the map background CloudinaryView inside a MapOverviewView. It keeps
 * the owner in a final field, so each instance always searches that same view.
 */
package com.obsalor.android.ui.match.views;

import com.elrirel.android.views.CloudinaryView;

import org.jetbrains.annotations.Nullable;

import com.obsalor.android.R;

final class MapBackgroundLookup extends kotlin.jvm.internal.Lambda<CloudinaryView> implements kotlin.jvm.functions.Function0<CloudinaryView> {

	final MapOverviewView view;

	@Nullable
	@Override
	public final CloudinaryView invoke() {
		return (CloudinaryView) this.view.findViewById(R.id.map_background);
	}

	MapBackgroundLookup(MapOverviewView view) {
		super(0);
		this.view = view;
	}
}

/*
 * Lets the data-binding framework look up a binding class for a layout id. This mapper knows no
 * layouts: both lookups return null after a tag check, and collectDependencies hands the framework
 * the base-adapters mapper so other lookups can go there.
 */
package com.elrirel.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Built empty, so get returns its default of 0 for every layout id and neither tag check below
	 * can throw.
	 */
	private static final SparseIntArray tagRequirements;

	static {
		tagRequirements = new SparseIntArray(0);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		int id = DataBinderMapperImpl.tagRequirements.get(layoutId);
		if ((id > 0) && ((view.getTag())) == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		if (views != null && views.length != 0 && (tagRequirements.get(layoutId)) > 0 && (views[0].getTag()) == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}
}

/*
 * Pages through a list of BaseFragment tabs and supplies each tab's icon, with no text titles.
 * setTabs replaces the list's contents; getCount, getItem and the icon methods all index into that
 * same list.
 */
package app.match.views2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import matchscreen.BaseFragment;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabsPagerAdapter extends FragmentStatePagerAdapter implements TabLayoutHelper.TabIconProvider {
	private final Context context;
	private final FragmentManager fragmentManager;
	private final ArrayList<BaseFragment> tabs;
	
	/**
	 * Returns the live list, not a copy, so changes made through it are what the pager reads.
	 */
	public final ArrayList<BaseFragment> getTabs() {
		return this.tabs;
	}
	
	public final void setTabs(List<? extends BaseFragment> tabs) {
		Intrinsics.checkNotNullParameter(tabs, "tabs");
		this.tabs.clear();
		this.tabs.addAll(tabs);
	}
	
	@Override
	public int getIconResId(int index) {
		return this.tabs.get(index).getEmptyIconRes();
	}
	
	@Override
	public Drawable getIconDrawable(int index) {
		// Turns the fragment's getEmptyIconRes value into a Drawable through the stored Context.
		Context ctx = this.context;
		int iconResId = this.getIconResId(index);
		return AppUtils.getDrawableCompat(ctx, iconResId);
	}
	
	@Override
	public int getCount() {
		return this.tabs.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return null;
	}
	
	@Override
	public BaseFragment getItem(int position) {
		Object item = this.tabs.get(position);
		// Throws if the list holds null at this position, so tabs must not contain nulls.
		Intrinsics.checkNotNullExpressionValue(item, "tabs[position]");
		return (BaseFragment)item;
	}
	
	public TabsPagerAdapter(Context ctx, FragmentManager fm) {
		super(fm);
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		Intrinsics.checkNotNullParameter(fm, "fm");
		this.context = ctx;
		this.fragmentManager = fm;
		this.tabs = new ArrayList<>();
	}
}

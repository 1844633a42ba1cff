/*
 * Backs a ViewPager with two EntityModulesFragment pages, info then stats. Each page is built from
 * the matching section of an EntityInfo with a localized title. The count, titles and pages all
 * come from one list that addPages fills. addPages does not notify the pager, so a caller that
 * changes pages on a pager already showing them has to do that itself.
 */
package ui.adapters;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.entity.EntityModulesFragment;

import com.obsalor.android.R;
import com.obsalor.android.ui.entity.fragments.modules.EntityModuleFragment;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.entity.EntityInfo;

import java.util.ArrayList;
import java.util.List;

public class EntityPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * Holds the fragments themselves, so getItem returns the same instance on each call instead of
	 * creating a new one.
	 */
	private final List<EntityModulesFragment> fragments = new ArrayList<>();

	public EntityPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return fragments.get(position).getTitle();
	}

	@Override
	public EntityModulesFragment getItem(int position) {
		return fragments.get(position);
	}

	public void addPages(Context ctx, EntityModuleFragment.PageType type, EntityInfo info, GameInfo sport) {
		// Clearing first makes repeated calls replace the two pages instead of adding two more
		// each time.
		fragments.clear();
		fragments.add(EntityModulesFragment.newInstance(type, sport, info.info, ctx.getString(R.string.frag_title_info)));
		fragments.add(EntityModulesFragment.newInstance(type, sport, info.stats, ctx.getString(R.string.frag_title_stats)));
	}
}

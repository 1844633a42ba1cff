/*
 * Builds up to two tab pages for an entity, an info page and a stats page, each created only when
 * the entity has that section. setData rebuilds the list from scratch and reports whether any page
 * was made; the pager then reads pages and titles by position from that list.
 */
package com.obsalor.android.adapters.viewpager;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obsalor.android.R;
import com.obsalor.android.fragments.EntityInfoFragment;
import com.obsalor.android.fragments.modules.entity.EntityModuleFragment;
import com.elrirel.android.models.EntityInfo;

import java.util.ArrayList;
import java.util.List;

public class EntityInfoPagerAdapter extends FragmentStatePagerAdapter {

    private List<EntityInfoFragment> fragments = new ArrayList<>();

    public EntityInfoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public EntityInfoFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public boolean setData(Context context, EntityModuleFragment.PageType pageType, EntityInfo entity, int sport) {
        // Old pages are discarded first, so a null entity leaves the adapter with no pages.
        fragments.clear();

        boolean hasData = false;
        if (entity != null) {
            // Info comes before stats, so when both exist info is position 0. The context is used
            // only for the tab titles.
            if (entity.info != null) {
                fragments.add(EntityInfoFragment.create(pageType, sport, entity.info, context.getString(R.string.entity_tab_info)));
                hasData = true;
            }
            if (entity.stats != null) {
                fragments.add(EntityInfoFragment.create(pageType, sport, entity.stats, context.getString(R.string.entity_tab_stats)));
                hasData = true;
            }
        }

        // False means neither section existed and the pager has no pages to show.
        return hasData;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }

    /**
     * Asks each built page to reload itself; the page list stays the same.
     */
    public void refresh() {
        for (EntityInfoFragment fragment : fragments) {
            fragment.refresh();
        }
    }
}

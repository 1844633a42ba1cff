/*
 * Builds an entity page as a stack of child module fragments, one for each recognised module in
 * the supplied list. create stores sport, page type, data and title, and setData turns each
 * EntityInfoModule into the matching module fragment. onViewCreated then adds them all to the
 * container through refreshFragments, and refresh later asks every module fragment to reload. The
 * page type and sport are copied into module fragments as they are built, so both must be set
 * before setData.
 */
package com.obsalor.android.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.fragments.modules.entity.EntityAttributesModuleFragment;
import com.obsalor.android.fragments.modules.entity.EntityCompetitorModuleFragment;
import com.obsalor.android.fragments.modules.entity.EntityMapModuleFragment;
import com.obsalor.android.fragments.modules.entity.EntityMatchesModuleFragment;
import com.obsalor.android.fragments.modules.entity.EntityModuleFragment;
import com.obsalor.android.fragments.modules.entity.EntitySimpleStatsModuleFragment;
import com.obsalor.android.fragments.modules.entity.EntitySocialModuleFragment;
import com.obsalor.android.fragments.modules.entity.EntityTeamsModuleFragment;
import com.elrirel.android.models.EntityInfoAttributesModule;
import com.elrirel.android.models.EntityInfoCompetitorModule;
import com.elrirel.android.models.EntityInfoMapTableModule;
import com.elrirel.android.models.EntityInfoMatchesModule;
import com.elrirel.android.models.EntityInfoModule;
import com.elrirel.android.models.EntityInfoSocialModule;
import com.elrirel.android.models.EntityInfoTeamStatsModule;
import com.elrirel.android.models.EntityInfoTeamsModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Just a container for different module fragments
 */
public class EntityInfoFragment extends StrafeFragment {
    /**
     * Module fragments in the order of the data list, rebuilt on each setData call;
     * refreshFragments adds them and refresh reloads them.
     */
    private List<EntityModuleFragment> mFragments = new ArrayList<>();
    private EntityModuleFragment.PageType mPageType;
    private List<EntityInfoModule> mData;
    private String mTitle;
    private int mSport;
    /**
     * Added module fragments keyed by class name, so two modules of the same class leave only the
     * later one in the map.
     */
    private HashMap<String, EntityModuleFragment> mLoadedModules = new HashMap<>();

    public static EntityInfoFragment create(EntityModuleFragment.PageType pageType, int sport, List<EntityInfoModule> modules, String title) {
        EntityInfoFragment fr = new EntityInfoFragment();
        // Sport and page type are set before setData because setData passes their current values
        // to the module fragments it creates; in the other order those fragments would get 0 and
        // null.
        fr.setSport(sport);
        fr.setPageType(pageType);
        fr.setData(modules);
        fr.setTitle(title);
        return fr;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entity_info, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshFragments();
    }

    public void setData(List<EntityInfoModule> data) {
        mData = data;
        EntityModuleFragment fragment;

        // Clearing first makes setData replace the list rather than extend it; a null list leaves
        // the page with no modules.
        mFragments.clear();

        if (mData != null) {
            // A module whose type matches no branch below gets no fragment.
            for (EntityInfoModule module : mData) {
                if (module instanceof EntityInfoCompetitorModule) {
                    EntityInfoCompetitorModule mod = (EntityInfoCompetitorModule) module;
                    fragment = EntityCompetitorModuleFragment.create(mPageType, mod);
                    mFragments.add(fragment);
                }
                else if (module instanceof EntityInfoTeamsModule) {
                    EntityInfoTeamsModule mod = (EntityInfoTeamsModule) module;
                    fragment = EntityTeamsModuleFragment.create(mPageType, mod);
                    mFragments.add(fragment);
                }
                else if (module instanceof EntityInfoAttributesModule) {
                    EntityInfoAttributesModule mod = (EntityInfoAttributesModule) module;
                    fragment = EntityAttributesModuleFragment.create(mPageType, mod);
                    mFragments.add(fragment);
                }
                else if (module instanceof EntityInfoTeamStatsModule) {
                    EntityInfoTeamStatsModule mod = (EntityInfoTeamStatsModule) module;
                    // Unlike the other modules, the stats fragment receives no page type, and only
                    // the matches fragment receives the sport.
                    fragment = EntitySimpleStatsModuleFragment.create(mod);
                    mFragments.add(fragment);
                }
                else if (module instanceof EntityInfoMapTableModule) {
                    EntityInfoMapTableModule mod = (EntityInfoMapTableModule) module;
                    fragment = EntityMapModuleFragment.create(mPageType, mod);
                    mFragments.add(fragment);
                }
                else if (module instanceof EntityInfoSocialModule) {
                    EntityInfoSocialModule mod = (EntityInfoSocialModule) module;
                    fragment = EntitySocialModuleFragment.create(mPageType, mod);
                    mFragments.add(fragment);
                }
                else if (module instanceof EntityInfoMatchesModule) {
                    EntityInfoMatchesModule mod = (EntityInfoMatchesModule) module;
                    fragment = EntityMatchesModuleFragment.create(mPageType, mSport, mod);
                    mFragments.add(fragment);
                }
            }
        }
    }

    public void refresh() {
        if (mFragments != null) {
            for (EntityModuleFragment fragment : mFragments) {
                // Every module in the list is asked to reload, including one that has not yet been
                // added to the container.
                fragment.refreshData(true);
            }
        }
    }

    public void refreshFragments() {
        AnalyticsManager.logCrashlytics("Action", "Trying to add modules to match page");
        // All modules go into one child transaction, so they are added together in list order.
        FragmentTransaction trans = getChildFragmentManager().beginTransaction();
        for (EntityModuleFragment fr : mFragments) {

            AnalyticsManager.logCrashlytics("Action", "Trying to add module to match page: " + fr.getTag());

            // Skipping fragments that are already added lets a later call add only new ones, since
            // adding the same fragment twice throws.
            if (!fr.isAdded()) {
                // The tag is the class's canonical name, so modules of the same class share one
                // tag.
                trans.add(R.id.container, fr, fr.getClass().getCanonicalName());
                mLoadedModules.put(fr.getClass().getName(), fr);
                AnalyticsManager.logCrashlytics("Action", "Added module to match page: " + fr.getTag());
            } else {
                AnalyticsManager.logCrashlytics("Action", "Module already added: " + fr.getTag());
            }
        }
        // commitAllowingStateLoss does not throw when called after the host state has been saved,
        // but those additions can then be lost when the state is restored.
        trans.commitAllowingStateLoss();
        AnalyticsManager.logCrashlytics("Action", "Added modules to match page");
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Only teams and matches modules carry a key used as a title; any other module type, and null,
     * gives an empty string.
     */
    public String getTitle(EntityInfoModule module) {
        if (module instanceof EntityInfoTeamsModule) {
            return ((EntityInfoTeamsModule) module).key;
        }
        else if (module instanceof EntityInfoMatchesModule) {
            return  ((EntityInfoMatchesModule) module).key;
        }
        return "";
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setPageType(EntityModuleFragment.PageType pageType) {
        mPageType = pageType;
    }

    public void setSport(int sport) {
        mSport = sport;
    }
}

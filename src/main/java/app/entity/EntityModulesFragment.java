/*
 * Shows a scrollable page of module fragments, one for each supported module in a list, or an
 * empty view when none could be built. setModules turns each module into a child fragment, using
 * gameInfo and pageType, and keeps the fragments in moduleFragments. showModules, run from
 * onViewCreated, adds the ones not yet added to the modules container in a single child
 * transaction. gameInfo and pageType must be set before setModules runs, as newInstance does.
 */
package app.entity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import app.base2.BaseScreenFragment;
import app.entity2.AttributesFragment;
import app.entity2.CompetitorFragment;
import app.entity2.EntityMapTableFragment;
import app.entity2.EntityTeamStatsFragment;
import app.entity2.EntitySocialFragment;
import app.entity2.EntityTeamsFragment;
import app.entity2.EventsFragment;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.entity.fragments.modules.EntityMatchesFragment;
import com.obsalor.android.ui.entity.fragments.modules.EntityModuleFragment;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.entity.EntityInfoAttributesModule;
import com.elrirel.android.models.entity.EntityInfoCompetitorModule;
import com.elrirel.android.models.entity.EntityInfoEventsModule;
import com.elrirel.android.models.entity.EntityInfoMapTableModule;
import com.elrirel.android.models.entity.EntityInfoMatchesModule;
import com.elrirel.android.models.entity.EntityInfoModule;
import com.elrirel.android.models.entity.EntityInfoSocialModule;
import com.elrirel.android.models.entity.EntityInfoTeamStatsModule;
import com.elrirel.android.models.entity.EntityInfoTeamsModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Modules fragment
 */
public class EntityModulesFragment extends BaseScreenFragment {

    private List<EntityInfoModule> modules;
    private EntityModuleFragment.PageType pageType;
    private GameInfo gameInfo;

    /**
     * Filled by setModules in module-list order and read by showModules. It lives as long as this
     * fragment instance, so a recreated view reuses the same fragments.
     */
    private final List<EntityModuleFragment> moduleFragments = new ArrayList<>();
    /**
     * Keyed by each fragment's class name, so when two modules share a type, only the later
     * fragment stays under that key.
     */
    private final HashMap<String, EntityModuleFragment> addedFragments = new HashMap<>();

    /**
     * Set in onViewCreated. showModules needs it non-null, so it must not run before the view
     * exists.
     */
    private ListEmptyView emptyView;

    private String title;

    /**
     * New instance
     *
     * @param pageType    page type
     * @param gameInfo    gameInfo
     * @param modules     modules
     * @param screenTitle screenTitle
     * @return EntityModulesFragment
     */
    public static EntityModulesFragment newInstance(EntityModuleFragment.PageType pageType, GameInfo gameInfo, List<EntityInfoModule> modules, String screenTitle) {
        // gameInfo and pageType must be set before setModules, because setModules builds nothing
        // while gameInfo is null and hands pageType to the matches module.
        EntityModulesFragment instance = new EntityModulesFragment();
        instance.setGameInfo(gameInfo);
        instance.setPageType(pageType);
        instance.setModules(modules);
        instance.setTitle(screenTitle);

        return instance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout inflated in onCreateView must contain empty_view, and also modules_container
        // for the transaction in showModules.
        emptyView = view.findViewById(R.id.empty_view);

        showModules();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.entity_scroll_view, container, false);
    }

    public String getTitle() {
        return title;
    }

    public void showModules() {
        // An empty list shows the empty view and starts no transaction. This also happens after
        // setModules got a null list or ran before gameInfo was set.
        if (moduleFragments.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            AnalyticsManager.logDebug("Action", "Trying to add modules to match page");

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (EntityModuleFragment fragment : moduleFragments) {
                AnalyticsManager.logDebug("Action", "Trying to add module to match page: " + fragment.getTag());
                // Skips fragments that are already attached, for example when the view is
                // recreated while this fragment keeps the same instances, so nothing is added
                // twice.
                if (!fragment.isAdded()) {
                    // The tag is the canonical class name, so all modules of one type share a tag.
                    transaction.add(R.id.modules_container, fragment, fragment.getClass().getCanonicalName());
                    addedFragments.put(fragment.getClass().getName(), fragment);
                    AnalyticsManager.logDebug("Action", "Added module to match page: " + fragment.getTag());
                } else {
                    AnalyticsManager.logDebug("Action", "Module already added: " + fragment.getTag());
                }
            }
            // One commit covers all modules. Allowing state loss avoids an exception when state
            // has already been saved, but these adds may then not be restored.
            transaction.commitAllowingStateLoss();
            AnalyticsManager.logDebug("Action", "Added modules to match page");
        }
    }


    /**
     * Calling this does not update the screen by itself; the rebuilt list appears on the next
     * showModules call.
     */
    public void setModules(List<EntityInfoModule> modules) {
        this.modules = modules;

        // Rebuild the module fragments from the new list
        moduleFragments.clear();

        // With a null list or a null gameInfo the list stays empty, even for module types whose
        // fragments don't use gameInfo.
        if (this.modules != null && gameInfo != null) {
            for (EntityInfoModule module : this.modules) {
                EntityModuleFragment fragment;

                // Each module type gets its own fragment. Competitor and teams modules also
                // receive gameInfo, matches modules receive pageType, and the rest receive only
                // the module.
                if (module instanceof EntityInfoCompetitorModule) {
                    fragment = CompetitorFragment.newInstance((EntityInfoCompetitorModule) module, gameInfo);
                } else if (module instanceof EntityInfoTeamsModule) {
                    fragment = EntityTeamsFragment.newInstance((EntityInfoTeamsModule) module, gameInfo);
                } else if (module instanceof EntityInfoAttributesModule) {
                    fragment = AttributesFragment.newInstance((EntityInfoAttributesModule) module);
                } else if (module instanceof EntityInfoTeamStatsModule) {
                    fragment = EntityTeamStatsFragment.newInstance((EntityInfoTeamStatsModule) module);
                } else if (module instanceof EntityInfoMapTableModule) {
                    fragment = EntityMapTableFragment.newInstance((EntityInfoMapTableModule) module);
                } else if (module instanceof EntityInfoSocialModule) {
                    fragment = EntitySocialFragment.newInstance((EntityInfoSocialModule) module);
                } else if (module instanceof EntityInfoMatchesModule) {
                    EntityInfoMatchesModule matchesModule = (EntityInfoMatchesModule) module;
                    fragment = EntityMatchesFragment.newInstance(pageType, matchesModule);
                } else if (module instanceof EntityInfoEventsModule) {
                    fragment = EventsFragment.newInstance((EntityInfoEventsModule) module);
                } else {
                    // Module types not listed above are dropped without a fragment.
                    continue;
                }

                moduleFragments.add(fragment);
            }
        }
    }

    public void setPageType(EntityModuleFragment.PageType pageType) {
        this.pageType = pageType;
    }

    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }
}

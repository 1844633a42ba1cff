/*
 * Shows a team's or player's member list under a module title, together with an empty-state
 * message and a team ad. newInstance stores the module and game info. onCreate builds the adapter
 * with a click listener and loads module.members into it, and onCreateView wires up the list, the
 * empty view and the ad view. onViewCreated sets the title, refreshes the empty state, and starts
 * observing and loading the team ad through the main activity's view model. Member clicks push an
 * entity screen onto the parent tab, and position clicks set an activity result.
 */
package app.entity2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.EventParameter;
import com.obsalor.android.ui.ads.views.AdView;
import com.obsalor.android.ui.entity.fragments.modules.EntityModuleFragment;
import com.obsalor.android.views.EmptyTextView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.enums.EntityInfoModuleTitleKey;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.entity.EntityInfoCompetitorModule;
import com.elrirel.android.models.entity.EntityInfoModule;
import com.elrirel.android.models.entity.EntityInfoPlayerMembership;

import ui.adapters.PlayerMembershipAdapter;

import app.ads2.AdWrapper;

import app.auth.signup.AdItems;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;

import ui.decoration2.DividerDecoration;

import app.entity.EntityFragment;

import java.util.ArrayList;

public class CompetitorFragment extends EntityModuleFragment {
    private AdView adView;
    private EntityInfoCompetitorModule module;
    private GameInfo gameInfo;
    private RecyclerView recyclerView;
    private PlayerMembershipAdapter adapter;
    private EmptyTextView emptyView;
    /**
     * Every row of the adapter shares this listener. It reads gameInfo from the fragment at click
     * time, so it sees the value from the latest setModule call.
     */
    private final PlayerMembershipAdapter.OnPlayerClickListener listener = new PlayerMembershipAdapter.OnPlayerClickListener() {
        @Override
        public void onCompetitorClicked(Competitor competitor, AppCompatImageView imageView, TextView textView) {
            AnalyticsManager.Category category = AnalyticsManager.Category.Team;
            Context context = CompetitorFragment.this.getContext();
            TabFragment findParentTab = CompetitorFragment.this.findParentTab();
            if (findParentTab != null && context != null) {
                // The third argument is the inverse of isPlayerVsPlayer; gameInfo and the
                // competitor's image are passed through unchanged.
                BaseScreenFragment newInstance = EntityFragment.Companion.newInstance(competitor.getId(), competitor.getName(), !competitor.isPlayerVsPlayer(), CompetitorFragment.this.gameInfo, competitor.getImage());
                if (newInstance != null) {
                    findParentTab.showFragment(newInstance);
                    // Analytics is sent only after a screen was actually shown. The parameter
                    // value joins id and name; for example, id 42 and name Alpha give "42:Alpha".
                    AnalyticsManager.trackEventWithParameter(context, category, AnalyticsManager.Action.Push, AnalyticsManager.Label.Player, new EventParameter(9, competitor.getId() + ":" + competitor.getName()));
                }
            }
        }

        @Override
        public void onCompetitorPositionClicked(Competitor competitor, int i) {
            // The competitor and the position are ignored. Only result code 3 is set on the
            // activity, and nothing happens when there is no activity.
            Activity baseActivity = CompetitorFragment.this.getBaseActivity();
            if (baseActivity != null) {
                baseActivity.setResult(3);
            }
        }
    };

    private void updateEmptyState() {
        // newInstance reaches this method through setModule before onCreate has built the adapter
        // and before onCreateView has found the views. Only the isAlive() check keeps that early
        // call from touching those null fields.
        if (isAlive()) {
            // With zero items, the empty message shows and the list is hidden (GONE).
            // Otherwise the reverse applies.
            if (this.adapter.getItemCount() == 0) {
                this.emptyView.setVisibility(View.VISIBLE);
                this.recyclerView.setVisibility(View.GONE);
                this.emptyView.setText(getString(R.string.empty_member_search_message));
                return;
            }
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public static CompetitorFragment newInstance(EntityInfoCompetitorModule entityInfoCompetitorModule, GameInfo gameInfo) {
        CompetitorFragment competitorFragment = new CompetitorFragment();
        competitorFragment.setModule(entityInfoCompetitorModule, gameInfo);
        return competitorFragment;
    }

    private void onResourceLoaded(Resource<AdWrapper> resource) {
        // Missing data, a missing ad, or an ad the factory cannot turn into an item all leave the
        // ad view untouched.
        if (resource.getData() != null && resource.getData().getAd() != null) {
            AdItems.AdItem adItem = AdItems.factory.create(resource.getData().getAd().getAd(), false);
            if (adItem != null) {
                // The bound callback opens the ad item's link from the hosting activity when the
                // ad view calls it.
                this.adView.bind(adItem, 0, 0, new AdLoadedAction(this, adItem));
            }
        }
    }

    public void setModule(EntityInfoCompetitorModule entityInfoCompetitorModule, GameInfo gameInfo) {
        this.gameInfo = gameInfo;
        this.module = entityInfoCompetitorModule;
        // Only the empty state is refreshed here; the adapter keeps its old members until
        // reloadAdapter(false) runs.
        updateEmptyState();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.entity_module_fragment_title)).setText(getTitleText());
        // This runs after onCreateView has assigned emptyView and recyclerView, so the visibility
        // switch has views to act on. By now the adapter already holds the members loaded in
        // onCreate.
        updateEmptyState();
        // The observer is tied to the view lifecycle owner, so it stops with the view and each new
        // view registers its own. loadTeamAd is called after registering, so the result has an
        // observer to reach.
        getMainActivity().getQuestViewModel().getTeamAd().observe(getViewLifecycleOwner(), resource -> onResourceLoaded(resource));
        getMainActivity().getQuestViewModel().loadTeamAd();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter is created here, before onCreateView attaches it, and is filled at once from
        // the module.
        this.adapter = new PlayerMembershipAdapter(this.listener);
        reloadAdapter(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_entity_module, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.addItemDecoration(DividerDecoration.create(inflate.getContext()));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.emptyView = (EmptyTextView) inflate.findViewById(R.id.empty_text_view);
        // emptyView and adView are kept in fields because updateEmptyState and onResourceLoaded
        // use them after this method returns.
        this.adView = (AdView) inflate.findViewById(R.id.ad_view);
        return inflate;
    }

    public String getTitleText() {
        EntityInfoModule entityInfoModule = this.module;
        EntityInfoModuleTitleKey fromKeyAndTitle = entityInfoModule != null ? EntityInfoModuleTitleKey.getFromKeyAndTitle(entityInfoModule.key, entityInfoModule.title) : null;
        // Falls back to a fixed string resource without a module or for unknown keys. Current and
        // recent members get their own strings in place of the key's res.
        int i = 2131953218;
        if (fromKeyAndTitle != null) {
            if (fromKeyAndTitle == EntityInfoModuleTitleKey.CurrentMembers) {
                i = R.string.current_members;
            } else if (fromKeyAndTitle == EntityInfoModuleTitleKey.RecentMembers) {
                i = R.string.recent_members;
            } else {
                i = fromKeyAndTitle.res;
            }
        }
        return getString(i);
    }

    /**
     * No module means nothing happens. Passing true only calls adapter.notifyDataSetChanged().
     * Passing false loads members together with gameInfo, skipping a null list.
     */
    public void reloadAdapter(boolean notifyOnly) {
        if (this.module != null) {
            if (notifyOnly) {
                this.adapter.notifyDataSetChanged();
                return;
            }
            ArrayList<EntityInfoPlayerMembership> arrayList = this.module.members;
            if (arrayList != null) {
                this.adapter.setMemberships(arrayList, this.gameInfo);
            }
        }
    }
}

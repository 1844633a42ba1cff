/*
 * Lists an entity's team memberships and opens the clicked competitor's entity page. newInstance
 * stores the module and game, and onCreate builds the membership adapter and fills it from
 * module.teams. onCreateView keeps references to the list and the empty view, and onViewCreated
 * sets the title and chooses between the list and the empty message. updateEmptyState is called
 * after every data change and does nothing until both views exist.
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
import com.obsalor.android.ui.entity.fragments.modules.EntityModuleFragment;
import com.obsalor.android.views.EmptyTextView;
import com.elrirel.android.enums.EntityInfoModuleTitleKey;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.entity.EntityInfoTeamsModule;

import app.base2.TabFragment;
import app.entity.EntityFragment;
import ui.adapters.PlayerMembershipAdapter;
import ui.adapters.TeamMembershipAdapter;

/**
 * Lists an entity's team memberships and swaps the list for a no-roster message when
 * adapter.getItemCount() is 0.
 */
public class EntityTeamsFragment extends EntityModuleFragment {

  private EntityInfoTeamsModule module;
  private TeamMembershipAdapter adapter;
  private RecyclerView recyclerView;
  private EmptyTextView emptyView;
  /**
   * Passed to the adapter with each membership list and to the entity page opened on a click.
   */
  private GameInfo gameInfo;

  public static EntityTeamsFragment newInstance(EntityInfoTeamsModule module, GameInfo gameInfo) {
    EntityTeamsFragment tabFragment = new EntityTeamsFragment();
    tabFragment.setModule(module, gameInfo);
    return tabFragment;
  }

  public String getTitle() {
    EntityInfoModuleTitleKey titleKey = module != null ? EntityInfoModuleTitleKey.getFromKeyAndTitle(module.key, module.title) : null;
    return getString(titleKey != null ? titleKey.res : R.string.label_general_stats);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The listener field is initialised during construction, so it is already set when the adapter
    // is created here.
    adapter = new TeamMembershipAdapter(teamListener);
    // Fills the adapter before the views exist; its updateEmptyState call returns early, and
    // onViewCreated applies the empty state later.
    refresh(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_recycler_no_margins_module, container, false);
    recyclerView = view.findViewById(R.id.recycler);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter);
    recyclerView.setNestedScrollingEnabled(false);
    emptyView = view.findViewById(R.id.text_empty);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((TextView) view.findViewById(R.id.text_module_title)).setText(getTitle());

    // This is the first point where both views exist, so it is the earliest the empty state can
    // take effect.
    updateEmptyState();
  }

  public void refresh(boolean isShimmer) {
    if (module != null) {
      if (isShimmer) {
        adapter.notifyDataSetChanged();
      } else {
        if (module.teams != null) {
          adapter.setMemberships(module.teams, gameInfo);
        }
      }
    }
    // Runs even without a module, so the empty message reflects whatever the adapter currently
    // holds.
    updateEmptyState();
  }

  public void setModule(EntityInfoTeamsModule module, GameInfo gameInfo) {
    this.gameInfo = gameInfo;
    this.module = module;
    // Before onCreateView the views are null and this returns early. On a visible fragment it only
    // re-checks the adapter, which setModule does not refill.
    updateEmptyState();
  }

  private final PlayerMembershipAdapter.OnPlayerClickListener teamListener = new PlayerMembershipAdapter.OnPlayerClickListener() {
    @Override
    public void onCompetitorClicked(Competitor competitor, AppCompatImageView imageView, TextView textView) {
      AnalyticsManager.Category category = AnalyticsManager.Category.Player;

      TabFragment tabFragment = findParentTab();
      Context context = getContext();
      // Navigation and tracking are both skipped when the fragment has no parent tab or no
      // context.
      if (tabFragment != null && context != null) {
        String imageTransition = competitor.getImage();
        // The competitor's image is passed on as imageTransition, and the gameInfo this fragment
        // was given is forwarded unchanged.
        tabFragment.showFragment(EntityFragment.Companion.newInstance(competitor.getId(), competitor.getName(), !competitor.isPlayerVsPlayer(), gameInfo, imageTransition));
        // The event value joins id and name with a colon, so id 42 and name Alpha give "42:Alpha".
        AnalyticsManager.trackEventWithParameter(context, category, AnalyticsManager.Action.Push, AnalyticsManager.Label.Team, new EventParameter(10, competitor.getId() + ":" + competitor.getName()));
      }
    }

    @Override
    public void onCompetitorPositionClicked(Competitor competitor, int position) {
      // When getBaseActivity() returns null, the position click has no effect.
      Activity activity = getBaseActivity();
      if (activity != null) {
        activity.setResult(3);
      }
    }
  };

  private void updateEmptyState() {
    // The views are null before onCreateView, so calls from setModule and the onCreate refresh end
    // here without effect.
    if (!isAlive() || emptyView == null || recyclerView == null) return;

    // With zero items the list is hidden with GONE and the no-roster text is shown; any item count
    // above zero shows the list and hides the text.
    if (adapter.getItemCount() == 0) {
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      emptyView.setText(getString(R.string.msg_no_updated_roster));
    } else {
      emptyView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    }
  }
}

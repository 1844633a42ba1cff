/*
 * Shows one entity page module as a titled list of matches, and opens a match when it is tapped.
 * newInstance stores the module and page type in fields. onCreate builds the adapter and loads the
 * module's matches, and onCreateView attaches that adapter to the list, so the module must be set
 * before onCreate or the list starts empty. A tap logs an analytics event under the team or player
 * category, chosen by pageType, then pushes a MatchFragment for that match into the parent tab.
 */
package com.obsalor.android.ui.entity.fragments.modules;

import ui.adapters.MatchesAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.TabFragment;

import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.EventParameter;
import com.elrirel.android.enums.EntityInfoModuleTitleKey;
import com.elrirel.android.models.entity.EntityInfoMatchesModule;
import com.elrirel.android.models.entity.EntityInfoModule;

import ui.decoration2.DividerDecoration;

import java.util.ArrayList;

import matchscreen.MatchFragment;

public class EntityMatchesFragment extends EntityModuleFragment {
   private EntityInfoMatchesModule matchesModule;
   private MatchesAdapter matchesAdapter;
   /**
    * Anything other than Team, including null, sends match taps to the Player analytics category.
    */
   private PageType pageType;
   private final MatchesAdapter.OnMatchClickListener matchListener = new MatchesAdapter.OnMatchClickListener() {
      @Override
      public void onMatchClick(EntityInfoMatchesModule.Match match) {
         Context context = EntityMatchesFragment.this.getContext();
         TabFragment tab = EntityMatchesFragment.this.findParentTab();
         // If the fragment is detached or has no parent tab, the tap is ignored and no analytics
         // event is logged.
         if(tab != null && context != null) {
            // The match id is sent as a string event parameter before the match screen is shown.
            AnalyticsManager.trackEventWithParameter(context, EntityMatchesFragment.this.pageType == PageType.Team?AnalyticsManager.Category.Team:AnalyticsManager.Category.Player, AnalyticsManager.Action.Push, AnalyticsManager.Label.Match, new EventParameter(3, String.valueOf(match.id)));
            tab.showFragment(MatchFragment.FACTORY.newInstanceById(match.id));
         }

      }
   };

   /**
    * Module and type are kept in plain fields set through the setters, not in an arguments Bundle.
    */
   public static EntityMatchesFragment newInstance(PageType type, EntityInfoMatchesModule module) {
      EntityMatchesFragment fragment = new EntityMatchesFragment();
      fragment.setModule(module);
      fragment.setPageType(type);
      return fragment;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ((TextView)view.findViewById(R.id.title)).setText(this.getTitle());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The adapter is created here so it already exists when onCreateView attaches it to the
      // list.
      this.matchesAdapter = new MatchesAdapter(this.matchListener);
      this.refreshMatches(false);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.module_ui, container, false);
      RecyclerView list = (RecyclerView)view.findViewById(R.id.list_of_matches);
      list.setLayoutManager(new LinearLayoutManager(this.getContext()));
      list.addItemDecoration(DividerDecoration.create(view.getContext()));
      list.setAdapter(this.matchesAdapter);
      // With nested scrolling off, the list does not take scroll events for itself and moves with
      // its enclosing scrolling container.
      list.setNestedScrollingEnabled(false);
      return view;
   }

   /**
    * When matchesModule is not set, or the key and title match no known entry, a fixed
    * fallback string resource is used.
    */
   public String getTitle() {
      EntityInfoModule module = this.matchesModule;
      // The title key is looked up from both the module's key and its title; a null module skips
      // the lookup.
      EntityInfoModuleTitleKey titleKey = module != null ? EntityInfoModuleTitleKey.getFromKeyAndTitle(module.key, module.title) : null;
      return getString(titleKey != null ? titleKey.res : 2131953218);
   }

   /**
    * With notifyOnly true, the adapter redraws its current rows without reloading them; with
    * false, it takes the module's matches; with no module or null matches, nothing changes.
    */
   public void refreshMatches(boolean notifyOnly) {
      EntityInfoMatchesModule module = this.matchesModule;
      if(module != null) {
         if(notifyOnly) {
            this.matchesAdapter.notifyDataSetChanged();
         } else {
            ArrayList<EntityInfoMatchesModule.Match> matches = module.matches;
            if(matches != null) {
               this.matchesAdapter.updateMatches(matches);
            }

         }
      }
   }

   public void setModule(EntityInfoMatchesModule module) {
      this.matchesModule = module;
   }

   public void setPageType(PageType type) {
      this.pageType = type;
   }
}

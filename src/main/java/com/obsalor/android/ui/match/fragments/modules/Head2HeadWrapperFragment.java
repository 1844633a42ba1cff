/*
 * Holds one section's sport, theme, title, subtitle and module list, and draws them into the
 * inflated layout. Each setter stores its value and redraws at once only when the view already
 * exists. onViewCreated draws whatever was stored earlier, so calls made before the view exists
 * are kept. Modules are drawn only once a sport is set, and setup redraws just the header. After
 * setup, the modules therefore appear only through a following setData or a new view.
 */
package com.obsalor.android.ui.match.fragments.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.H2HModuleView;
import com.obsalor.android.ui.match.views.H2HModuleView2;
import com.obsalor.android.ui.match.views.FormView;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.PreviousEncountersView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.Module;
import com.elrirel.android.models.match.h2h.H2HModule;
import com.elrirel.android.models.match.h2h.H2HModuleData;
import com.elrirel.android.views.CloudinaryPreset;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseScreenFragment;
import app.base2.TabFragment;
import app.match.views2.BarListView;
import app.match.views2.HeadToHeadModuleView;
import app.match.views2.MatchPicksBansView;
import kotlin.Pair;
import kotlin.Triple;
import matchscreen.MatchFragment;

/**
 * One section of the match head-to-head page (previous encounters, head to head, overall
 * statistics): a title and subtitle over the section's modules, each drawn by the view made for
 * its data type. The tab finds it by its container id, sets it up with the match, then passes the
 * modules and shows or hides it.
 */
public class Head2HeadWrapperFragment extends Fragment {

    private GameInfo sport;
    /**
     * Stays NotSet until setup runs.
     */
    private Invertible.Theme theme = Invertible.Theme.NotSet;
    private String title;
    private String subtitle;
    /**
     * Never null, because setData turns null into an empty list; the drawing loop therefore needs
     * no check.
     */
    private List<Module> modules = new ArrayList<>();

    /**
     * Sport, competitors, theme index (an Invertible.Theme ordinal) and the section's texts.
     */
    public final void setup(GameInfo sport, Competitor home, Competitor away, int themeIndex, String title, String subtitle) {
        this.sport = sport;
        // themeIndex must be an ordinal of Invertible.Theme; any other value makes the array
        // lookup throw.
        this.theme = Invertible.Theme.values()[themeIndex];
        this.title = title;
        this.subtitle = subtitle;
        View view = getView();
        if (view != null) {
            // Only the texts are rebound here; a module panel left empty for lack of a sport stays
            // empty until setData runs or a new view is created.
            bindHeader(view);
        }
    }

    /** The section's modules, drawn at once when the view exists. */
    public final void setData(List<Module> modules) {
        this.modules = modules != null ? modules : new ArrayList<>();
        View view = getView();
        if (view != null) {
            bindModules(view);
        }
    }

    public final void showContent() {
        // With no view yet, this and hideContent do nothing, and nothing is remembered for a view
        // created later.
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public final void hideContent() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_match_headtohead_inner, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindHeader(view);
        bindModules(view);
    }

    private void bindHeader(View view) {
        ((TextView) view.findViewById(R.id.cell_discover_section_item_default_title_text)).setText(title);
        ((TextView) view.findViewById(R.id.cell_discover_section_item_default_subtitle_text)).setText(subtitle);
    }

    private void bindModules(View view) {
        LinearLayout panel = view.findViewById(R.id.panel);
        // Clearing first keeps repeated binds (onViewCreated, then every setData) from stacking
        // copies of the modules.
        panel.removeAllViews();
        if (sport == null) {
            return;
        }
        Context context = view.getContext();
        for (Module module : modules) {
            H2HModule.Title moduleTitle = module.getTitle();
            // A module without a title gets no heading text and falls back to the Team128 image
            // preset.
            String text = moduleTitle != null ? moduleTitle.text(context) : null;
            CloudinaryPreset preset = moduleTitle != null ? moduleTitle.cloudinaryPreset() : CloudinaryPreset.Team128;
            // Each data type is matched, in this order, to its own view; a type not listed adds
            // nothing to the panel.
            Object data = module.getData();
            View moduleView = null;
            if (data instanceof H2HModuleData.PreviousEncounters) {
                PreviousEncountersView encountersView = new PreviousEncountersView(context);
                encountersView.bind((H2HModuleData.PreviousEncounters) data, sport, this::openMatch);
                moduleView = encountersView;
            } else if (data instanceof H2HModuleData.Form) {
                FormView formView = new FormView(context);
                formView.bindForm(text, (H2HModuleData.Form) data, sport);
                moduleView = formView;
            } else if (data instanceof H2HModuleData.Simple) {
                app.match.views2.H2HModuleView simpleView = new app.match.views2.H2HModuleView(context);
                simpleView.bind(text, (H2HModuleData.Simple) data);
                moduleView = simpleView;
            } else if (data instanceof H2HModuleData.DoubleBarList) {
                BarListView barListView = new BarListView(context);
                // The bar list is the only module view given the section's theme.
                barListView.setTheme(theme);
                barListView.bind(text, (H2HModuleData.DoubleBarList) data, sport);
                moduleView = barListView;
            } else if (data instanceof H2HModuleData.PieChart) {
                H2HModuleData.PieChart pieChart = (H2HModuleData.PieChart) data;
                H2HModuleView2 pieView = new H2HModuleView2(context);
                // The view gets the pie image together with the preset chosen above.
                pieView.bind(text, pieChart, sport, new Pair<>(pieChart.getPie().getImage(), preset));
                moduleView = pieView;
            } else if (data instanceof H2HModuleData.DoublePieChart) {
                H2HModuleData.DoublePieChart pies = (H2HModuleData.DoublePieChart) data;
                H2HModuleView pieView = new H2HModuleView(context);
                // The home and away pie images share the one preset, passed as a triple.
                pieView.bind(text, pies, sport, new Triple<>(pies.getHome().getPie().getImage(), pies.getAway().getPie().getImage(), preset));
                moduleView = pieView;
            } else if (data instanceof H2HModuleData.BestMap) {
                HeadToHeadModuleView mapView = new HeadToHeadModuleView(context);
                mapView.setData((H2HModuleData.BestMap) data);
                moduleView = mapView;
            } else if (data instanceof H2HModuleData.PicksBans) {
                H2HModuleData.PicksBans picksBans = (H2HModuleData.PicksBans) data;
                MatchPicksBansView picksBansView = new MatchPicksBansView(context);
                picksBansView.bind(text, picksBans.getPicks(), picksBans.getBans());
                moduleView = picksBansView;
            }
            if (moduleView != null) {
                panel.addView(moduleView);
            }
        }
    }

    /** A tapped previous encounter opens its match page in the tab that shows this page. */
    private void openMatch(H2HModuleData.PreviousEncounters.Match match) {
        Fragment parent = getParentFragment();
        // The tab is reached through the parent fragment; if the parent is not a
        // BaseScreenFragment or has no tab, the tap does nothing.
        TabFragment tab = parent instanceof BaseScreenFragment ? ((BaseScreenFragment) parent).findParentTab() : null;
        if (tab != null) {
            tab.showFragment(MatchFragment.FACTORY.newInstanceById(match.getId()));
        }
    }
}

/*
 * Shows one map-table module as a titled two-column list. newInstance stores the module, onCreate
 * builds the row adapter and fills it, and onViewCreated sets the module title and the column
 * headings once the views exist. refresh reloads the rows and rebinds the headings. bindTitles
 * picks the first heading by resolving the module's key and title to a title key. Every lookup
 * reads the module field, so each method falls back to defaults or does nothing while it is null.
 */
package app.entity2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.entity.fragments.modules.EntityModuleFragment;
import com.elrirel.android.enums.EntityInfoModuleTitleKey;
import com.elrirel.android.models.entity.EntityInfoMapTableModule;

import ui.adapters.AttributeMapAdapter;
import ui.decoration2.DividerDecoration;

public class EntityMapTableFragment extends EntityModuleFragment {

  /**
   * Source of rows, column keys and title; it stays null until setModule is called.
   */
  private EntityInfoMapTableModule module;
  /**
   * Bound in onCreateView; bindTitles writes to these three views only after its isAlive() check.
   */
  private AppCompatTextView titleText;
  private AppCompatTextView column1Text;
  private AppCompatTextView column2Text;
  private AttributeMapAdapter adapter;

  /**
   * The module is only stored in a field, so it is null after the system recreates the fragment;
   * the title then falls back to general stats and the headings stay unbound.
   */
  public static EntityMapTableFragment newInstance(EntityInfoMapTableModule module) {
    EntityMapTableFragment mapTableFragment = new EntityMapTableFragment();
    mapTableFragment.setModule(module);
    return mapTableFragment;
  }

  public String getTitle() {
    EntityInfoModuleTitleKey key = getTitleKey();
    return getString(key != null ? key.res : R.string.label_general_stats);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adapter = new AttributeMapAdapter();
    // Fills the adapter before any view exists, so the list already holds the rows when
    // onCreateView attaches the adapter; the headings are bound again in onViewCreated.
    refresh(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_map_table_module, container, false);
    RecyclerView recyclerView = view.findViewById(R.id.recycler);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(DividerDecoration.create(view.getContext()));
    recyclerView.setAdapter(adapter);
    recyclerView.setNestedScrollingEnabled(false);
    titleText = view.findViewById(R.id.text_title);
    column1Text = view.findViewById(R.id.text_column1);
    column2Text = view.findViewById(R.id.text_column2);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((TextView) view.findViewById(R.id.text_module_title)).setText(getTitle());
    bindTitles(getTitleKey());
  }

  public void refresh(boolean isShimmer) {
    if (module != null) {
      // A shimmer refresh only redraws the current items. A full refresh replaces them with
      // module.rows, and a null rows list leaves the old items in place.
      if (isShimmer) {
        adapter.notifyDataSetChanged();
      } else {
        if (module.rows != null) {
          adapter.updateItems(module.rows, module.hasImages);
        }
      }
      bindTitles(getTitleKey());
    }
  }

  private void bindTitles(EntityInfoModuleTitleKey key) {
    if (module == null || !isAlive()) {
      return;
    }

    // Related table keys share one heading: both map tables show the Map label, the hero pick,
    // play and ban keys show Hero, and the class keys show Class. For example, a module resolving
    // to MostBannedHeroesTable gets Hero's string, while one resolving to any ungrouped key gets
    // that key's own string.
    if (matchesTitleKey(EntityInfoModuleTitleKey.MapKdrsTable)
        || matchesTitleKey(EntityInfoModuleTitleKey.MapWinratesTable)) {
      titleText.setText(EntityInfoModuleTitleKey.Map.res);
    } else if (matchesTitleKey(EntityInfoModuleTitleKey.MostPickedHeroes)
        || matchesTitleKey(EntityInfoModuleTitleKey.MostPlayedHeroes)
        || matchesTitleKey(EntityInfoModuleTitleKey.MostPickedHeroesTable)) {
      titleText.setText(EntityInfoModuleTitleKey.Hero.res);
    } else if (matchesTitleKey(EntityInfoModuleTitleKey.MostPlayedClasses)
        || matchesTitleKey(EntityInfoModuleTitleKey.MostPlayedClassesTable)) {
      titleText.setText(EntityInfoModuleTitleKey.Class.res);
    } else if (matchesTitleKey(EntityInfoModuleTitleKey.MostBannedHeroes)
        || matchesTitleKey(EntityInfoModuleTitleKey.MostBannedHeroesTable)) {
      titleText.setText(EntityInfoModuleTitleKey.Hero.res);
    } else if (key != null) {
      titleText.setText(key.res);
    } else {
      titleText.setText(R.string.label_general_stats);
    }

    // INVISIBLE rather than GONE keeps each heading's space, so one shown heading stays where it
    // would be if both columns were shown.
    if (module.column1Key != null) {
      column1Text.setVisibility(View.VISIBLE);
      column1Text.setText(module.column1Key.res);
    } else {
      column1Text.setVisibility(View.INVISIBLE);
    }

    if (module.column2Key != null) {
      column2Text.setVisibility(View.VISIBLE);
      column2Text.setText(module.column2Key.res);
    } else {
      column2Text.setVisibility(View.INVISIBLE);
    }
  }

  private EntityInfoModuleTitleKey getTitleKey() {
    // Both the module and its title must be set; otherwise the result is null, which callers map
    // to the general stats label.
    return ((module != null && module.title != null)) ? EntityInfoModuleTitleKey.getFromKeyAndTitle(module.key, module.title)
        : null;
  }

  private boolean matchesTitleKey(EntityInfoModuleTitleKey key) {
    // A missing title matches no key, so bindTitles falls through to its fallback branches and
    // shows the general stats label.
    if (module.title == null) {
      return false;
    }

    // The key is resolved again on every call rather than cached, so it always follows the current
    // module.
    EntityInfoModuleTitleKey titleKey =
        EntityInfoModuleTitleKey.getFromKeyAndTitle(module.key, module.title);
    return module != null && titleKey == key;
  }

  public void setModule(EntityInfoMapTableModule module) {
    // Does not refresh the adapter or the headings; call refresh afterwards if the fragment is
    // already showing.
    this.module = module;
  }
}

/*
 * Shows a social module as a vertical list of accounts, and tapping an account opens its URL.
 * newInstance stores the module, onCreate builds the adapter and fills it from module.accounts,
 * onCreateView attaches the adapter to the list, and onViewCreated sets the module title.
 */
package app.entity2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrivan.LinkUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.entity.fragments.modules.EntityModuleFragment;
import com.elrirel.android.enums.EntityInfoModuleTitleKey;
import com.elrirel.android.models.entity.EntityInfoAccount;
import com.elrirel.android.models.entity.EntityInfoSocialModule;

import ui.adapters.AccountAdapter;
import ui.decoration2.DividerDecoration;

public class EntitySocialFragment extends EntityModuleFragment {

  private EntityInfoSocialModule module;
  private AccountAdapter adapter;

  public static EntitySocialFragment newInstance(EntityInfoSocialModule module) {
    EntitySocialFragment tabFragment = new EntitySocialFragment();
    tabFragment.setModule(module);
    return tabFragment;
  }

  /**
   * Without a module, as after the system recreates the fragment, the general label is used.
   */
  public String getTitle() {
    EntityInfoModuleTitleKey titleKey = module != null ? EntityInfoModuleTitleKey.getFromKeyAndTitle(module.key, module.title) : null;
    return getString(titleKey != null ? titleKey.res : R.string.label_general_stats);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The listener field is initialised while the instance is constructed, before onCreate runs,
    // so the adapter never receives a null listener.
    adapter = new AccountAdapter(R.layout.item_profile_data_vertical, accountListener);
    // Fills the adapter before any view exists, so the list shows the accounts as soon as
    // onCreateView attaches it.
    refresh(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_recycler_no_margins_module, container, false);
    RecyclerView recyclerView = view.findViewById(R.id.recycler);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(DividerDecoration.create(view.getContext()));
    recyclerView.setAdapter(adapter);
    recyclerView.setNestedScrollingEnabled(false);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((TextView) view.findViewById(R.id.text_module_title)).setText(getTitle());
  }

  public void refresh(boolean isShimmer) {
    if (module != null) {
      // A shimmer refresh only redraws the current items. Otherwise a non-null accounts list
      // replaces them, and a null one keeps the old items. Without a module nothing happens.
      if (isShimmer) {
        adapter.notifyDataSetChanged();
      } else {
        if (module.accounts != null) {
          adapter.setAccounts(module.accounts);
        }
      }
    }
  }

  public void setModule(EntityInfoSocialModule module) {
    this.module = module;
  }

  /**
   * Created with the instance and passed to the adapter; each click is forwarded to
   * openAccountUrl.
   */
  private final AccountAdapter.OnAccountClickListener accountListener = new AccountAdapter.OnAccountClickListener() {
    @Override
    public void onAccountClicked(EntityInfoAccount account) {
      openAccountUrl(account);
    }
  };

  private void openAccountUrl(EntityInfoAccount account) {
    // Hands the account's URL and the current host activity to LinkUtils.
    LinkUtils.openUrl(getActivity(), account.getUrl());
  }

}

/*
 * Shows the shop in one RecyclerView item: gold packs in a three-column grid and shop boxes in a
 * price-sorted list, with a loading view and an error view. Three LiveData sources (gold packs,
 * shop boxes and the wallet) are observed between onBind and onUnbind, and each update is routed
 * through a static handler to a show method. The loading and error states come from the shop-box
 * stream, while gold packs update only on DONE and the wallet only feeds the box adapter. Both
 * adapters' clicks check the remote restriction flag and the current user first.
 */
package inventory.ui;

import account.CurrentUser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calrivan.RemoteConfigUtils;

import adapters2.GoldPackAdapter;
import adapters2.ShopBoxAdapter;

import app.gear.GearViewModel;
import app.ui.spacing.GridSpacingItemDecoration;
import app.util2.NumberUtils;
import app.extensions.ViewExtensionsKt;

import ui.dialogs.gears.BoxDetailsDialogFragment;
import ui.dialogs.gears.RestrictedUserDialog;

import com.obsalor.android.R;
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabBoxesFragment;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.gear.shop.GoldPack;
import com.elrirel.android.models.gear.shop.ShopBox;
import com.elrirel.android.models.gear.shop.Wallet;

import kotlin.Unit;

import java.util.List;

public final class ShopViewHolder extends CallbackViewHolder
{
    private final GoldPackAdapter goldPackAdapter;
    private final ShopBoxAdapter shopBoxAdapter;

    // observed data
    private final LiveData<Resource<List<GoldPack>>> goldPacksSource;
    private final LiveData<Resource<List<ShopBox>>> shopBoxesSource;
    private final LiveData<Resource<Wallet>> walletSource;

    // data observers
    private final Observer<Resource<List<GoldPack>>> goldPacksObserver;
    private final Observer<Resource<List<ShopBox>>> shopBoxesObserver;
    /**
     * The observers are built once and kept, so onUnbind removes exactly the instances onBind
     * added.
     */
    private final Observer<Resource<Wallet>> walletObserver;

    // view elements
    private final RecyclerView shopBoxesRecycler;
    private final RecyclerView goldPacksRecycler;
    private final StrafeProgressView shopLoadingView;
    private final AppCompatTextView errorView;

    public ShopViewHolder(final ViewGroup vg,
                          final LiveData<Resource<List<GoldPack>>> shopGoldPacks,
                          final LiveData<Resource<List<ShopBox>>> shopBoxes,
                          final LiveData<Resource<Wallet>> wallet,
                          final Callback callback)
    {
        super(ViewExtensionsKt.inflateView(vg, 2131558735), callback);

        this.goldPacksSource = shopGoldPacks;
        this.shopBoxesSource = shopBoxes;
        this.walletSource = wallet;

        // adapters

        final Context ctx = itemView.getContext();
        // A gold pack click shows the restricted-user dialog when the restriction flag is on and
        // isGameId1Enabled is false, and otherwise hands the pack to callback.onGoldPackClicked.
        // Only the restricted branch needs a FragmentManager, so only that branch returns early
        // without one.
        goldPackAdapter = new GoldPackAdapter(ctx, it -> {
            final CurrentUser currentUser = CurrentUser.getCurrentUser(itemView.getContext());
            final boolean restricted = RemoteConfigUtils.flags.isRestrictionEnabled();

            if (!currentUser.isGameId1Enabled() && restricted) {
                FragmentManager manager = callback.getFragmentManager();
                if (manager == null) {
                    return Unit.INSTANCE;
                }

                RestrictedUserDialog.Companion.newInstance()
                        .show(manager, "restricted_user");
            } else {
                callback.onGoldPackClicked((GoldPack) it);
            }
            return Unit.INSTANCE;
        });

        shopBoxAdapter = new ShopBoxAdapter(it -> {
            final CurrentUser currentUser = CurrentUser.getCurrentUser(itemView.getContext());
            final boolean restricted = RemoteConfigUtils.flags.isRestrictionEnabled();

            // Both branches show a dialog, so the FragmentManager is checked before choosing; a
            // restricted user gets RestrictedUserDialog, and anyone else gets the details dialog
            // for the tapped ShopBox.
            final FragmentManager manager = callback.getFragmentManager();
            if (manager == null) {
                return Unit.INSTANCE;
            }

            DialogFragment dialog;
            String tag;

            if(!currentUser.isGameId1Enabled() && restricted) {
                tag = "restricted_user";
                dialog = RestrictedUserDialog.Companion.newInstance();
            } else {
                dialog = BoxDetailsDialogFragment.Companion.newInstance((ShopBox) it);
                tag = "box_details";
            }

            dialog.show(manager, tag);

            return Unit.INSTANCE;
        });

        // observers

        goldPacksObserver = it -> handleGoldPacks(ShopViewHolder.this, it);
        shopBoxesObserver = it -> handleShopBoxes(ShopViewHolder.this, it);
        walletObserver = it -> handleWallet(ShopViewHolder.this, it);

        // view elements

        shopBoxesRecycler = itemView.findViewById(R.id.shopBoxesRecyclerView);
        goldPacksRecycler = itemView.findViewById(R.id.shopGoldPacksRecyclerView);
        shopLoadingView = itemView.findViewById(R.id.shopLoading);
        errorView = itemView.findViewById(R.id.errorView);

        // set adapters

        // gold packs

        goldPacksRecycler.setAdapter(goldPackAdapter);
        goldPacksRecycler.setLayoutManager(new GridLayoutManager(ctx, 3));
        goldPacksRecycler.setNestedScrollingEnabled(false);

        int itemSpacingPx = NumberUtils.toDp(8, ctx);
        // The grid decoration is given the same column count, three, as the GridLayoutManager
        // above.
        goldPacksRecycler.addItemDecoration(new GridSpacingItemDecoration(3, itemSpacingPx, false));

        // shop boxes

        shopBoxesRecycler.setAdapter(shopBoxAdapter);
        shopBoxesRecycler.setLayoutManager(new LinearLayoutManager(ctx));

        int boxItemSpacing = NumberUtils.toDp(8, ctx);
        shopBoxesRecycler.addItemDecoration(new InventoryTabBoxesFragment.ItemTopSpacingDecoration(boxItemSpacing));
        shopBoxesRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * observeForever does not follow a lifecycle, so each onBind needs a matching onUnbind to stop
     * updates reaching a detached holder.
     */
    @Override
    public void onBind()
    {
        // observe data
        goldPacksSource.observeForever(goldPacksObserver);
        shopBoxesSource.observeForever(shopBoxesObserver);
        walletSource.observeForever(walletObserver);
    }

    @Override
    public void onUnbind()
    {
        goldPacksSource.removeObserver(goldPacksObserver);
        shopBoxesSource.removeObserver(shopBoxesObserver);
        walletSource.removeObserver(walletObserver);
    }

    private void showLoading()
    {
        // The spinner replaces the lists only when the view model holds neither gold packs nor
        // shop boxes, so a reload with cached items leaves them visible.
        if (!hasNoShopItems()) {
            return;
        }

        errorView.setVisibility(View.INVISIBLE);
        shopLoadingView.setVisibility(View.VISIBLE);
        shopBoxesRecycler.setVisibility(View.GONE);
        goldPacksRecycler.setVisibility(View.GONE);
    }

    /**
     * Any gold-pack result hides the loading and error views, even a null list, which is passed to
     * the adapter unchanged.
     */
    private void showGoldPacks(List<GoldPack> goldPacks)
    {
        shopLoadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        goldPacksRecycler.setVisibility(View.VISIBLE);

        goldPackAdapter.submitList(goldPacks);
    }

    /**
     * Only the error and loading views change; the recyclers keep whatever visibility and items
     * they had.
     */
    private void showError()
    {
        errorView.setVisibility(View.VISIBLE);
        shopLoadingView.setVisibility(View.INVISIBLE);
    }

    /**
     * Sorts the incoming list in place by ascending price before submitting it, e.g. prices 500,
     * 100, 250 become 100, 250, 500; null or single-item lists are submitted as they are.
     */
    private void showShopBoxes(List<ShopBox> results)
    {
        shopLoadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);

        // sort results by price
        if (results != null && results.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(results, new ShopBoxPriceComparator<>());
        }

        shopBoxesRecycler.setVisibility(View.VISIBLE);

        shopBoxAdapter.submitList(results);
    }

    /**
     * Returns true when no view model is reachable or when both cached lists are null or empty;
     * for example, 0 gold packs and 3 shop boxes give false. Shop boxes are read only when the
     * gold-pack count is zero.
     */
    private boolean hasNoShopItems()
    {
        final MainActivity activity = getCallback().getMainActivity();
        final GearViewModel viewModel = (activity != null) ? activity.getGearViewModel() : null;

        if (viewModel == null) {
            return true;
        }

        Resource<List<GoldPack>> goldPackResource = (Resource) viewModel.getGoldPacks().getValue();
        List<GoldPack> goldPacks;
        int goldPackCount = (goldPackResource != null && (goldPacks = goldPackResource.getData()) != null)
                ? goldPacks.size()
                : 0;

        if (goldPackCount == 0) {
            Resource<List<ShopBox>> shopBoxResource = (Resource) viewModel.getShopBoxes().getValue();
            List<ShopBox> shopBoxes;
            int shopBoxCount = (shopBoxResource != null && (shopBoxes = shopBoxResource.getData()) != null)
                    ? shopBoxes.size()
                    : 0;

            if (shopBoxCount == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Shop boxes alone drive loading and error: LOADING asks for the spinner, DONE shows the
     * sorted list and ERROR shows the error view. Other statuses, such as LOADING_SINGLE, are
     * ignored.
     */
    private static final void handleShopBoxes(ShopViewHolder holder, Resource<List<ShopBox>> it)
    {
        Resource.Status status = it.getStatus();
        switch (status) {
            case LOADING:
                holder.showLoading();
                break;
            case DONE:
                holder.showShopBoxes(it.getData());
                break;
            case ERROR:
                holder.showError();
                break;
        }
    }

    /**
     * Gold packs react only to DONE; their loading and error statuses change nothing on screen.
     */
    private static final void handleGoldPacks(ShopViewHolder holder,
                                              Resource<List<GoldPack>> it)
    {
        Resource.Status status = it.getStatus();
        switch (status) {
            case DONE:
                holder.showGoldPacks(it.getData());
                break;
        }
    }

    /**
     * On DONE the wallet amount, or 0 when the wallet data is null, is passed to
     * shopBoxAdapter.setSelectedPosition; other statuses leave the adapter untouched.
     */
    private static final void handleWallet(ShopViewHolder holder, Resource<Wallet> it)
    {
        Resource.Status status = it.getStatus();
        if (status == Resource.Status.DONE) {
            Wallet walletData = it.getData();
            int goldBalance = walletData != null ? walletData.getAmount() : 0;
            holder.shopBoxAdapter.setSelectedPosition(goldBalance);
        }
    }
}

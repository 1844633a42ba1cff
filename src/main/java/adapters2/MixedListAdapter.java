/*
 * Builds a fixed four-row screen whose rows are whole sections: quests with boxes, a shop, a gear
 * list and a button. Each row's view type is the entry at its position in viewTypes.
 * onCreateViewHolder passes that section's LiveData sources from the ListLiveDataSource, along
 * with the shared callbacks, into the holder it creates. Holders are started and stopped through
 * onBind and onUnbind as their views attach to and detach from the window, not through
 * onBindViewHolder.
 */
package adapters2;

import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.gear.GearList;

import com.obsalor.android.ui.inventory.views.GearView;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.gear.quest.Quest;
import com.elrirel.android.models.gear.shop.GoldPack;
import com.elrirel.android.models.gear.shop.ShopBox;
import com.elrirel.android.models.gear.shop.Wallet;

import inventory.ui.ButtonViewHolder;
import inventory.ui.CallbackViewHolder;
import inventory.ui.GearListViewHolder;
import inventory.ui.QuestsViewHolder;
import inventory.ui.ShopViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MixedListAdapter extends RecyclerView.Adapter<CallbackViewHolder> {
	private final MixedListAdapter.ListLiveDataSource callback;
	private final GearView.GearEventListener gearCallback;
	private final CallbackViewHolder.Callback innerCallback;
	private final int resourceType;
	private final int gearType;
	private final int questType;
	private final List<Integer> viewTypes;
	/**
	 * Never assigned, so it holds 0 and row 0 gets type 0. Its value is copied into viewTypes in
	 * the constructor, so a later change would no longer match the stored entry.
	 */
	private int defaultType;

	public MixedListAdapter(MixedListAdapter.ListLiveDataSource callback, GearView.GearEventListener gearCallback, CallbackViewHolder.Callback innerCallback) {
		super();
		this.resourceType = 1;
		this.gearType = 2;
		this.questType = 3;
		Intrinsics.checkNotNullParameter(callback, "callback");
		Intrinsics.checkNotNullParameter(gearCallback, "gearCallback");
		Intrinsics.checkNotNullParameter(innerCallback, "innerCallback");
		this.callback = callback;
		this.gearCallback = gearCallback;
		this.innerCallback = innerCallback;
		// Position order sets screen order: 0 quests, 1 shop, 2 gear, 3 button.
		this.viewTypes = new ArrayList();
		this.viewTypes.add(this.defaultType);
		this.viewTypes.add(this.resourceType);
		this.viewTypes.add(this.gearType);
		this.viewTypes.add(this.questType);
	}

	public void onBindViewHolder(CallbackViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
	}

	public CallbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Types not in the list fall through to a plain CallbackViewHolder. The LiveData getters
		// are called once per created holder, so a recycled holder keeps the sources it was built
		// with.
		return (CallbackViewHolder) (viewType == this.gearType ? new GearListViewHolder(parent, this.callback.getGearResource(), this.gearCallback, this.innerCallback) : (viewType == this.resourceType ? new ShopViewHolder(parent, this.callback.getGoldPacks(), this.callback.getShopBoxes(), this.callback.getWallet(), this.innerCallback) : (viewType == this.defaultType ? new QuestsViewHolder(parent, this.callback.getQuests(), this.callback.getBoxes(), this.innerCallback) : (viewType == this.questType ? new ButtonViewHolder(parent, this.innerCallback) : new CallbackViewHolder(parent, this.innerCallback)))));
	}

	public void onViewAttachedToWindow(CallbackViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		// Pairs with onUnbind on detach, so a holder's section starts each time it scrolls into
		// view and stops each time it leaves.
		holder.onBind();
	}

	public void onViewDetachedFromWindow(CallbackViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		holder.onUnbind();
	}

	public int getItemCount() {
		return this.viewTypes.size();
	}

	public int getItemViewType(int position) {
		return (Integer) this.viewTypes.get(position);
	}

	public interface ListLiveDataSource {
		LiveData<Resource<List<GoldPack>>> getGoldPacks();

		LiveData<Resource<List<ShopBox>>> getShopBoxes();

		LiveData<Resource<Wallet>> getWallet();

		LiveData<Resource<List<Box>>> getBoxes();

		LiveData<Resource<Quest.QuestWrapper>> getQuests();

		LiveData<Resource<GearList>> getGearResource();
	}
}

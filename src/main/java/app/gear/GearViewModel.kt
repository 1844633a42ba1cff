/*
 * Keeps gear, consumables, wallet, boxes, quests, gold packs and shop boxes as LiveData resources,
 * each loaded through the repository and tagged LOADING, DONE, ERROR or LOADING_SINGLE. A refresh
 * method starts no new request while its own resource is LOADING, keeps the old data visible
 * during the load, and replaces it when the callback arrives. Actions such as opening a box or
 * changing a gear first publish a copy of the item with an in-progress state under LOADING_SINGLE,
 * then call the repository and either swap in the result or reload the related lists. Shop loading
 * also connects the billing client, verifies and consumes pending purchases, attaches store price
 * details to gold packs and records each pack's amount for later lookups.
 */
package app.gear

import account.CurrentUser
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.extensions.letIfNotNull
import app.util.Logger
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.obsalor.android.utils.viewmodels.Resource
import com.obsalor.android.utils.viewmodels.Resource.Status.DONE
import com.obsalor.android.utils.viewmodels.Resource.Status.ERROR
import com.obsalor.android.utils.viewmodels.Resource.Status.LOADING
import com.obsalor.android.utils.viewmodels.Resource.Status.LOADING_SINGLE
import com.elrirel.android.api.ApiClientHolder
import com.elrirel.android.api.StrafeError
import com.elrirel.android.models.Sport
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.box.Box
import com.elrirel.android.models.gear.box.opened.OpenedBox
import com.elrirel.android.models.gear.consumable.Consumable
import com.elrirel.android.models.gear.quest.Quest
import com.elrirel.android.models.gear.shop.GoldPack
import com.elrirel.android.models.gear.shop.ShopBox
import com.elrirel.android.models.gear.shop.ShopBoxContentDetails
import com.elrirel.android.models.gear.shop.ShopItems
import com.elrirel.android.models.gear.shop.VerifyTransactionResponse
import com.elrirel.android.models.gear.shop.Wallet
import com.elrirel.android.models.match.Match

class GearViewModel(private val user: CurrentUser, private val repository: GearShop, private val billing: ApiClientHolder) : ViewModel() {

    companion object {
        /**
         * Publishes a gear list fetched elsewhere, unless a full load is running; a null list
         * leaves the value untouched. Only LOADING is checked, so a LOADING_SINGLE state set by a
         * gear action is still overwritten.
         */
        fun updateGears(list: List<Gear>?, gears: MutableLiveData<Resource<GearList>>) {
            if (gears.value?.status == Resource.Status.LOADING)
                return

            list?.let {
                gears.value = Resource(DONE, GearList(it))
            }
        }
    }

    /**
     * Allow one box opening and one shop box opening at a time; each flag is cleared in its
     * repository callback, on success and on failure.
     */
    private var boxOpening = false
    private var shopOpening = false

    /**
     * Gear actions are refused during a full reload and during another gear action, so at most one
     * gear change is in flight at once.
     */
    private fun isGearLoading(): Boolean {
        return gears.value?.status == LOADING || gears.value?.status == LOADING_SINGLE
    }


    private val gears: MutableLiveData<Resource<GearList>> = MutableLiveData()
    private val consumables = MutableLiveData<Resource<List<Consumable>>>()
    private val wallet = MutableLiveData<Resource<Wallet>>()
    private val boxes = MutableLiveData<Resource<List<Box>>>()
    private val quests = MutableLiveData<Resource<Quest.QuestWrapper>>()
    private val goldPacks = MutableLiveData<Resource<List<GoldPack>>>()
    private val shopBoxes = MutableLiveData<Resource<List<ShopBox>>>()

    /**
     * Copies the box, sets its action state and writes it back into the quest list (matched by box
     * id) or the plain box list (matched by equality), publishing LOADING_SINGLE; if no entry
     * matches, nothing is published.
     */
    private fun markBoxAction(
        box: Box,
        fromQuests : Boolean,
        state: Box.BoxActionState
    ) {
        if (fromQuests) {

            val questWrapper = quests.value?.data
            val index = questWrapper?.quests?.indexOfFirst { it.box?.id == box.id}
                ?: -1
            if (index >= 0 && questWrapper != null) {
                val newBox = box.copy()
                newBox.actionInProgress = state
                val newQuest = questWrapper.quests[index].copy(
                    box = newBox
                )
                val newQuestWrapper = questWrapper.copy()
                (newQuestWrapper.quests as MutableList<Quest>).set(index, newQuest)
                quests.value = Resource(
                    LOADING_SINGLE,
                    newQuestWrapper.copy(
                        quests = newQuestWrapper.quests
                    )
                )
            }
        } else {
            val newList = boxes.value?.data?.toMutableList()
            val index = newList?.indexOf(box) ?: -1
            if (index >= 0) {
                val newBox = box.copy()
                newBox.actionInProgress = state
                newList!!.set(newList.indexOf(box), newBox)
                boxes.value = Resource(
                    LOADING_SINGLE,
                    newList
                )
            }
        }
    }

    /**
     * If no gear data is loaded yet, this publishes LOADING_SINGLE with null data, which still
     * blocks further gear actions through isGearLoading.
     */
    private fun setGearActionState(gear: Gear, actionState: Gear.ActionState) {
        val gearList = gears.value?.data?.withGearState(gear, actionState)
        gears.value = Resource(LOADING_SINGLE, gearList)
    }

    private fun setShopBoxActionState(box: ShopBox, state: ShopBox.BoxActionState) {
        val list = shopBoxes.value?.data?.toMutableList()
        val index = list?.indexOf(box) ?: -1
        if (index >= 0) {
            val newBox = box.copy()
            newBox.actionInProgress = state
            list!!.set(list.indexOf(box), newBox)
            shopBoxes.value = Resource(LOADING_SINGLE, list)
        }
    }

    /**
     * A null withNewGear is passed on as given; the status goes back to DONE, which ends the block
     * that isGearLoading placed on gear actions.
     */
    private fun replaceGear(gear: Gear, withNewGear: Gear?) {
        val gearList = gears.value?.data?.replaceGear(gear, withNewGear)
        gears.value = Resource(DONE, gearList) // TODO: SHOW ANY MESSAGES
    }

    /**
     * These getters hand out the mutable LiveData itself, so callers can observe it and also set
     * values on it directly.
     */
    fun getBoxes(): MutableLiveData<Resource<List<Box>>> {
        return  boxes
    }

    fun getConsumables(): MutableLiveData<Resource<List<Consumable>>> {
        return consumables
    }

    fun getGears(): MutableLiveData<Resource<GearList>> {
        return gears
    }

    fun getQuests(): MutableLiveData<Resource<Quest.QuestWrapper>> {
        return quests
    }

    fun getShopBoxes(): MutableLiveData<Resource<List<ShopBox>>> {
        return shopBoxes
    }

    fun getGoldPacks(): MutableLiveData<Resource<List<GoldPack>>> {
        return goldPacks
    }

    fun getWallet(): MutableLiveData<Resource<Wallet>> {
        return wallet
    }

    /**
     * The box shows as Opening until a reload replaces the list: on success the caller receives
     * the opened box and every resource is reloaded; on failure only the list that held the box,
     * quests or boxes, is reloaded.
     */
    fun openBox(box: Box, fromQuests : Boolean, onSuccess: (OpenedBox) -> Unit, onError: (StrafeError?) -> Unit) {
        if (boxOpening)
            return
        boxOpening = true

        markBoxAction(box, fromQuests, Box.BoxActionState.Opening)

        repository.openBox(box) { result, error ->
            boxOpening = false
            if (result != null) {
                onSuccess(result)
                refreshAll()
            } else {
                onError(error)
                if (fromQuests) refreshQuests() else refreshBoxes()
            }
        }
    }

    /**
     * Unlike openBox, no box is marked as opening, and a missing error is turned into UnknownError
     * before it reaches the caller.
     */
    fun openBoxById(id: Int, onSuccess: (OpenedBox) -> Unit, onError: (StrafeError?) -> Unit) {
        if (boxOpening)
            return
        boxOpening = true

        repository.getOpenedBox(id) { result, error ->
            boxOpening = false
            if (result != null) {
                onSuccess(result)
                refreshAll()
            } else
                onError(error ?: StrafeError.UnknownError)
        }
    }

    /**
     * Old boxes stay visible during the load; a failed request replaces them with null data under
     * ERROR.
     */
    fun refreshBoxes() {
        if (boxes.value?.status == LOADING) {
            return
        }
        boxes.value = Resource(
            LOADING,
            boxes.value?.data
        )

        repository.getBoxes { list, err ->
            if (list != null) {
                getBoxes().value = Resource(DONE, list)
            }
            else {
                getBoxes().value = Resource(ERROR, null)
            }

        }
    }

    /**
     * Unlike the other refresh methods, this clears the data to null while loading, so observers
     * see an empty list until the reply arrives.
     */
    fun refreshConsumables() {
        if (consumables.value?.status == LOADING)
            return
        consumables.value = Resource(
            LOADING,
            null
        )
        repository.getConsumables { list, err ->
            if (list != null) {
                getConsumables().value = Resource(DONE, list)
            }
            else
                getConsumables().value = Resource(ERROR, null)
        }
    }


    /**
     * The requests start one after another without waiting for each other; each one is skipped on
     * its own if its resource is already LOADING.
     */
    fun refreshAll() {
        refreshQuests()
        refreshShop()
        refreshConsumables()
        refreshWallet()
        refreshGear()
        refreshBoxes()
    }

    fun refreshGear() {
        if (gears.value?.status == LOADING)
            return
        gears.value = Resource(
            LOADING,
            gears.value?.data
        )
        repository.getGears { list, err ->
            getGears().value =
                if (list != null) Resource(DONE, GearList(list)) else Resource(
                    ERROR, null)
        }
    }

    fun refreshQuests() {
        if (quests.value?.status == LOADING)
            return
        quests.value = Resource(
            LOADING,
            quests.value?.data
        )
        repository.getQuests { questWrapper, err ->
            if (questWrapper != null) {
                getQuests().value =
                    Resource(DONE, questWrapper)
            }
            else getQuests().value = Resource(ERROR, null)
        }
    }

    /**
     * Only the gold pack status is checked, since gold packs and shop boxes are always set to
     * LOADING together here. onDone runs only after store details arrive; on a repository failure
     * both lists go to ERROR and onError runs instead.
     */
    fun refreshShop(onDone: ((ShopItems) -> (Unit))? = null, onError: ((StrafeError?) -> Unit)? = null){
        if (goldPacks.value?.status == LOADING)
            return
        goldPacks.value = Resource(
            LOADING,
            goldPacks.value?.data
        )
        shopBoxes.value = Resource(
            LOADING,
            shopBoxes.value?.data
        )
        repository.getShopItems { items, error ->
            if (items != null) {
                // The boolean that the connection callback receives is not checked here, whereas
                // restorePurchases goes on only when it is true.
                billing.startConnection {
                    val skus = items.goldPacks.map { it.sku }
                    val purchases = billing.queryPurchases()

                    // Purchases still pending are verified with empty callbacks; a successful
                    // verification updates the wallet inside verifyPurchase.
                    verifyPurchases(purchases, {}, {})

                    billing.querySkuDetails(skus) { skuDetails ->
                        val packs = items.goldPacks
                        // Each pack is matched to store details by sku; when a pack's sku equals
                        // one detail's sku, its amount goes into skuAmounts and the detail and its
                        // price string are stored on the pack. Packs with no match keep their
                        // earlier price fields.
                        for (pack in packs) {
                            skuDetails?.forEach { skuDetails ->
                                if (pack.sku == skuDetails.sku) {
                                    skuAmounts[pack.sku] = pack.amount
                                    pack.skuDetails = skuDetails
                                    pack.priceFormatted = skuDetails.price
                                }
                            }
                        }

                        getGoldPacks().value = Resource(DONE, items.goldPacks)
                        getShopBoxes().value = Resource(DONE, items.boxes)

                        onDone?.invoke(items)
                    }
                }



            }
            else {
                getGoldPacks().value = Resource(ERROR, null)
                getShopBoxes().value = Resource(ERROR, null)
                onError?.invoke(error)
            }


        }
    }

    /**
     * Keeps the current wallet visible while loading; a failed request replaces it with null data
     * under ERROR.
     */
    fun refreshWallet() {
        if (wallet.value?.status == LOADING)
            return
        wallet.value = Resource(
            LOADING,
            wallet.value?.data
        )
        repository.getWallet { w, err ->
            if (w != null)
                getWallet().value = Resource(DONE, w)
            else
                getWallet().value = Resource(ERROR, null)
        }
    }

    /**
     * Calls renameGear with the match UUID. The gear is replaced with whatever comes back, even
     * null, and the listener is chosen by whether a gear was returned.
     */
    fun activateGear(gear: Gear, matchUUID: String, successListener: () -> Unit, errorListener: (StrafeError?) -> Unit) {
        if (isGearLoading())
            return
        setGearActionState(gear, Gear.ActionState.Activating)
        repository.renameGear(gear, matchUUID) { newGear, err ->
            replaceGear(gear, newGear)
            if (newGear != null)
                successListener()
            else
                errorListener(err)
        }
    }

    /**
     * Uses the first consumable as the potion. A missing or empty list, or an amount that is null
     * or zero, makes this return silently without calling errorListener. After a successful repair
     * the consumables are reloaded so the spent potion is reflected.
     */
    fun repairGear(gear: Gear, errorListener: (StrafeError?) -> Unit) {
        if (isGearLoading())
            return
        val highestHealthPotion = consumables.value?.data?.firstOrNull()
        if (highestHealthPotion == null || (highestHealthPotion.amount ?: 0 ) <= 0)
            return
        setGearActionState(gear, Gear.ActionState.Repairing)
        repository.applyConsumable(highestHealthPotion, gear) { newGear, err ->
            replaceGear(gear, newGear)
            if (err != null) {
                errorListener(err)
            } else {
                refreshConsumables()
            }
        }
    }

    /**
     * Errors are not reported to the caller; onDone runs only when an upgraded gear comes back.
     */
    fun upgradeGear(gear: Gear, onDone: ((Gear) -> (Unit))? = null) {
        if (isGearLoading())
            return
        setGearActionState(gear, Gear.ActionState.Upgrading)
        repository.upgradeGear(gear) { newGear, err ->
            replaceGear(gear, newGear)
            newGear?.let {
                onDone?.invoke(newGear)
            }
        }
    }

    /**
     * Success needs both a response and statusCode 0; a response with any other code goes to
     * onError, possibly with a null error.
     */
    private fun verifyPurchase(purchase: Purchase, onDone: (res: VerifyTransactionResponse) -> Unit, onError : (StrafeError?) -> Unit) {
        repository.verifyPurchase(purchase) { res, error ->
            if (res != null && res.statusCode == 0) {
                getWallet().value =
                    Resource(DONE, res.wallet )
                onDone(res)
            } else {
                onError(error)
            }
        }
    }

    /**
     * Each purchase is verified on its own, so onDone or onError can fire once per purchase. A
     * purchase is consumed only after the backend accepts it, so a rejected one stays unconsumed
     * and is returned again by the next queryPurchases.
     */
    fun verifyPurchases(purchases: List<Purchase>?, onDone: (res: VerifyTransactionResponse) -> Unit, onError : (StrafeError?) -> Unit) {
        purchases?.forEach { purchase ->
            verifyPurchase(purchase, {
                it.let {
                    Logger.logErrorMessage("BILLING", "Consuming transaction... ")
                    val consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billing.consumePurchase(consumeParams)
                    onDone(it)

                }
            }, {
                onError(it)
                Logger.logErrorMessage("BILLING", "Error verifying transaction with BE");
            })
        }
    }

    /**
     * Same flow as activateGear, but calls renewGear with a numeric match id.
     */
    fun assignGearToMatchId(gear: Gear, matchId: Long, successListener: () -> (Unit), errorListener: (StrafeError?) -> Unit) {
        if (isGearLoading())
            return
        setGearActionState(gear, Gear.ActionState.Activating)
        repository.renewGear(gear, matchId) { newGear, err ->
            replaceGear(gear, newGear)
            if (newGear != null)
                successListener()
            else
                errorListener(err)
        }
    }

    /**
     * Passes match.id on to assignGearToMatchId.
     */
    fun assignGearToMatch(gear: Gear, match: Match, successListener: () -> (Unit), errorListener: (StrafeError?) -> Unit) {
        assignGearToMatchId(gear, match.id, successListener, errorListener)
    }

    /**
     * The request is sent after a 1000 ms delay. The no-argument Handler binds to the calling
     * thread's looper, so this must be called from a looper thread such as the main thread. On
     * success the wallet is reloaded before onDone runs.
     */
    fun openShopBox(box: ShopBox, onDone: (Box) -> (Unit), onError: (StrafeError?) -> (Unit)) {
        if (shopOpening)
            return
        shopOpening = true
        setShopBoxActionState(box, ShopBox.BoxActionState.Opening)
        Handler().postDelayed(Runnable {
            repository.openShopBox(box, { result, error  ->
                shopOpening = false
                if (result != null) {
                    refreshWallet()
                    onDone(result)
                } else {
                    onError(error)
                }
            })
        }, 1000)
    }

    /**
     * Pending purchases are queried and verified only when the connection callback reports true.
     */
    fun restorePurchases() {
        billing.startConnection {
            if (it) {
                val purchases = billing.queryPurchases()

                verifyPurchases(purchases, {}, {})
            }
        }
    }

    /**
     * Passes the repository result straight to the callbacks without touching any LiveData.
     */
    fun getBoxContents(box: ShopBox, onDone: (ShopBoxContentDetails) -> (Unit), onError: (StrafeError?) -> (Unit)) {
        repository.getShopBoxDetails(box, { details, err ->
            if (details != null) {
                onDone(details)
            } else {
                onError(err)
            }
        })
    }

    /**
     * Maps a sku to its gold amount; entries are added only by refreshShop when a pack's sku
     * matches store details.
     */
    private val skuAmounts: HashMap<String, Int> = HashMap()

    // NOTE: helper for querying sku details from the billing client
    fun getSkuDetails(sku: String, callback: (SkuDetails, Int) -> (Unit)) {
        // Only the first returned detail is used, and nothing is called if the list is null or
        // empty. A sku that refreshShop has not matched yet reports an amount of 0.
        billing.querySkuDetails(
        listOf(sku)) { skuDetailsList: List<SkuDetails>? ->
            skuDetailsList?.firstOrNull().letIfNotNull { details ->
                val amount = skuAmounts[details.sku]
                callback(details, amount ?: 0)
            }
        }
    }


    // NOTE: Helper for getting sport by UUID, result is delivered on the main thread
    fun fetchSport(uuid: String, resultCallback: (Sport?, StrafeError?) -> Unit) =
        repository.getSport(uuid) { sport, error ->
            val mainHandler = Handler(Looper.getMainLooper())
            // Posting to the main looper lets the callback touch LiveData values and views
            // directly, whatever thread the repository replies on.
            mainHandler.post { resultCallback(sport, error) }
        }

    /**
     * modelClass is ignored: every request builds a GearViewModel, and the unchecked cast returns
     * it as the requested type.
     */
    class Factory(private val user: CurrentUser, private val repository: GearShop, private val billing: ApiClientHolder) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GearViewModel(user, repository, billing) as T
        }

    }
}

/*
 * Shows a match's modules in a RecyclerView, one row per Module, with a holder type chosen from
 * the class of the module's data. A submitted list goes through DIFF_CALLBACK first.
 * getItemViewType then turns each module into a numeric view type. onCreateViewHolder builds the
 * matching holder, handing it the shared LiveData and the host callbacks. bindModuleHolder casts
 * the data back to the type that number implies. Some live game modules get partial updates
 * through change payloads instead of a full rebind. Every created holder is kept by weak reference
 * so stopTimers can reach it, and attach/detach drive bind/unbind on ModuleViewHolder rows.
 */
package app.match.adapters

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdWrapper
import com.obsalor.android.ui.inventory.fragments.sections.InventoryTabShopFragment
import com.obsalor.android.ui.inventory.views.GearView
import com.obsalor.android.ui.match.viewholders.games.csgo.GameCSGOLiveViewHolder
import com.obsalor.android.ui.match.viewholders.games.dota2.GameDota2LiveViewHolder
import com.obsalor.android.ui.match.viewholders.games.lol.GameLoLLiveViewHolder
import com.obsalor.android.ui.match.viewholders.games.csgo.GameValorantLiveViewHolder
import com.obsalor.android.ui.match.viewmodels.MatchViewModel
import com.obsalor.android.ui.match.views.Invertible
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.ModuleKey
import com.elrirel.android.enums.Status
import com.elrirel.android.enums.Camp
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.ModularEntity
import com.elrirel.android.models.gear.consumable.Consumable
import com.elrirel.android.models.gear.shop.Wallet
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.Match
import com.elrirel.android.models.match.Module
import com.elrirel.android.models.match.ModuleData
import com.elrirel.android.models.match.modules.BettingAdData
import com.elrirel.android.models.match.modules.BitCasinoAdData
import com.elrirel.android.models.match.modules.LineupData
import com.elrirel.android.models.match.modules.LootBetAdData
import com.elrirel.android.models.match.modules.MapOverview
import com.elrirel.android.models.match.modules.MapPickBanData
import com.elrirel.android.models.match.modules.MatchSummaryData
import com.elrirel.android.models.match.modules.MatchSummaryStatsData
import com.elrirel.android.models.match.modules.OddsBannerData
import com.elrirel.android.models.match.modules.SubstituteData
import com.elrirel.android.models.match.modules.TournamentData
import com.elrirel.android.models.match.modules.UnikrnAdData
import com.elrirel.android.models.match.modules.edges.MatchEndData
import com.elrirel.android.models.match.modules.edges.MatchLiveData
import com.elrirel.android.models.match.modules.edges.MatchStartData
import com.elrirel.android.models.match.modules.game.COD
import com.elrirel.android.models.match.modules.game.CSGO
import com.elrirel.android.models.match.modules.game.Dota2
import com.elrirel.android.models.match.modules.game.Hearthstone
import com.elrirel.android.models.match.modules.game.LoL
import com.elrirel.android.models.match.modules.game.Overwatch
import com.elrirel.android.models.match.modules.game.R6S
import com.elrirel.android.models.match.modules.game.RivalryAdData
import com.elrirel.android.models.match.modules.game.RocketLeague
import com.elrirel.android.models.match.modules.game.SC2
import com.elrirel.android.models.match.modules.game.Valorant
import match.finished.FinishedGameViewHolder
import app.match.Dota2FinishedViewHolder
import app.util.AppUtils.isNightMode
import app.match.holder.MatchModuleViewHolder as GameFinishedViewHolder
import app.match.holder.MatchModuleViewHolder2 as GameLiveViewHolder
import app.gear.GearList
import app.ui.match.MatchViewHolder
import callbacks.ItemClickCallback
import app.loading.LoadingViewHolder
import app.match.ui2.MatchModuleViewHolder as LoLFinishedViewHolder
import app.match.holder2.AdLiveViewHolder
import app.match.holder2.BettingViewHolder
import app.match.holder2.BitCasinoAdViewHolder
import app.match.holder2.EmptyViewHolder
import app.match.holder2.LineupModuleViewHolder
import app.match.holder2.LiveViewHolder
import app.match.holder2.MapPickBanViewHolder
import app.match.holder2.MatchEndViewHolder
import app.match.holder2.MatchModuleViewHolder
import app.match.holder2.MatchOddsViewHolder
import app.match.holder2.MatchSummaryViewHolder
import app.match.holder2.ModuleViewHolder
import app.match.holder2.MatchOddsViewHolder2 as OddsBannerViewHolder
import app.match.holder2.RivalryAdViewHolder
import app.match.holder2.SubstituteViewHolder
import app.match.holder2.TournamentViewHolder
import app.match.holder2.VoteCardViewHolder
import app.match.holder2.VoteModuleViewHolder
import match.MapOverviewViewHolder
import app.match.ui.MatchUiHelper
import app.ui.common.RefreshableViewHolder
import app.match.adapter.FinishedMatchViewHolder
import java.lang.ref.WeakReference

/**
 * Vote info, gears, wallet, ads and consumables arrive as LiveData and are passed to holders only
 * when those holders are created. Updates to them therefore reach the rows through the LiveData
 * itself, not through submitList or a rebind.
 */
class MatchModuleAdapter(
    private var match: Match?,
    private val competitors: HomeAway<Competitor>,
    private val sport: GameInfo,
    private val status: Status,
    private val voteInfo: MutableLiveData<MatchViewModel.VoteResource>,
    private val gears: MutableLiveData<Resource<GearList>>,
    private val wallet: MutableLiveData<Resource<Wallet>>,
    private val adLiveData: LiveData<Resource<AdWrapper>>,
    private val consumables: MutableLiveData<Resource<List<Consumable>>>,
    private val callbacksCallback: MatchAdapterCallbacks
) : ListAdapter<Module, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Weak references let stopTimers reach every holder this adapter created, including those
     * sitting in the recycled pool, without keeping any of them from being garbage collected.
     */
    private val holders = arrayListOf<WeakReference<RecyclerView.ViewHolder>>()

    companion object {
        // The diff decides three things: whether a row is kept (same key and id), whether it is
        // rebound (contents differ), and whether a rebind can be partial (a payload is produced).
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Module>() {
            override fun areContentsTheSame(oldItem: Module, newItem: Module): Boolean {
                // Pairs of betting-ad data and pairs of summary data always count as unchanged. A
                // new instance of either type therefore never triggers a rebind through the diff.
                // Every other data type is compared with ==.
                return if (oldItem.data is BettingAdData && newItem.data is BettingAdData) {
                    true
                } else if (oldItem.data is MatchSummaryData && newItem.data is MatchSummaryData) {
                    true
                } else {
                    oldItem.data == newItem.data
                }
            }

            override fun areItemsTheSame(oldItem: Module, newItem: Module): Boolean {
                // Both the data key and the module id must match. Two modules with the same key
                // but different ids, or the reverse, are treated as a removal plus an insertion
                // rather than a change.
                return oldItem.data.key == newItem.data.key && newItem.id == oldItem.id
            }

            override fun getChangePayload(oldItem: Module, newItem: Module): Any? {
                // Only same-type pairs of the three live game data types shown here get a payload
                // computed by MatchUiHelper. onBindViewHolder then reads that payload as a map of
                // named parts.
                return if (oldItem.data is CSGO.Live && newItem.data is CSGO.Live) {
                    MatchUiHelper.csgoLivePayload(oldItem.data as CSGO.Live, newItem.data as CSGO.Live)
                } else if (oldItem.data is Dota2.Live && newItem.data is Dota2.Live) {
                    return MatchUiHelper.dota2LivePayload(oldItem.data as Dota2.Live, newItem.data as Dota2.Live)
                } else if (oldItem.data is LoL.Live && newItem.data is LoL.Live) {
                    return MatchUiHelper.lolLivePayload(oldItem.data as LoL.Live, newItem.data as LoL.Live)
                } else {
                    // The default ItemCallback payload is null. A null payload makes RecyclerView
                    // pass an empty payload list, which leads to a full bindModuleHolder call.
                    super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }

    /**
     * The host screen supplies these listeners. onCreateViewHolder hands them to holders at
     * creation time: moduleDataCallbacks goes to every finished-game holder, and gearListener goes
     * to the odds banner, the ad live row and several ad holders.
     */
    interface MatchAdapterCallbacks {
        val shopTabCallbacks: InventoryTabShopFragment.InventoryShopListener
        val gearViewCallbacks: GearView.GearEventListener
        val gearCallbacks: GearView.GearMatchListener
        val adDataCallbacks: VoteModuleViewHolder.RankingCallback
        val summaryCallbacks: VoteCardViewHolder.OnUserClickListener
        val bettingCallbacks: VoteModuleViewHolder.ChallengeCallback
        val inventoryCallbacks: VoteModuleViewHolder.WalletCallback
        val adCallbacks: VoteModuleViewHolder.VoteCallback
        val gearListener: MatchViewHolder.MatchCallback
        val entityProvider: ItemClickCallback<ModularEntity>
        val voteCallbacks: GameLiveViewHolder.CampsCallback
        val netWorthProvider: ItemClickCallback<Dota2.Tabs.NetWorthEntry>
        val competitorProvider: ItemClickCallback<Competitor>
        val moduleDataCallbacks: MatchPageModuleWrapperView.Listener<ModuleData>
        val competitorCallbacks: MatchPageModuleWrapperView.Listener<Competitor>
        val tournamentCallbacks: MatchPageModuleWrapperView.Listener<TournamentData>
    }

    /** View type from the module's data, or from its key when the data type is not mapped; -1 if neither matches. */
    fun getModuleViewType(module: Module?): Int {
        // The data class is checked first, so the key is consulted only for data types with no
        // entry here. A null module has null data and a null key, so it yields -1, and
        // onCreateViewHolder turns -1 into a LoadingViewHolder. Several classes share a number.
        // For example, every upcoming game type maps to 604, while 4001 and 4002 collect the live
        // and finished types of games without a dedicated holder. Any new number must also be
        // added to onCreateViewHolder, or the row will show the loading holder.
        return when (module?.data) {
            is MatchStartData -> 0
            is MatchLiveData -> 1
            is MatchSummaryData -> 3
            is MatchSummaryStatsData -> 4
            is MatchEndData -> 2
            is TournamentData -> 601
            is LineupData -> 602
            is MapPickBanData -> 605
            is SubstituteData -> 603
            is MapOverview -> 5001
            is CSGO.Live -> 1000
            is CSGO.Finished -> 1001
            is Dota2.Live -> 2000
            is Dota2.Finished -> 2001
            is LoL.Live -> 3000
            is LoL.Finished -> 3001
            is RocketLeague.Details,
            is RocketLeague.Live,
            is Overwatch.Live,
            is R6S.Live,
            is COD.Live -> 4001

            is Hearthstone.Live,
            is RocketLeague.Finished,
            is SC2.Live,
            is Overwatch.Finished,
            is Hearthstone.Finished,
            is SC2.Finished,
            is R6S.Finished,
            is COD.Finished -> 4002

            is Valorant.Live -> 6000
            is Valorant.Finished -> 6001
            is CSGO.Upcoming,
            is Dota2.Upcoming,
            is LoL.Upcoming,
            is Hearthstone.Upcoming,
            is SC2.Upcoming,
            is RocketLeague.Upcoming,
            is Overwatch.Upcoming,
            is R6S.Upcoming,
            is COD.Upcoming,
            is Valorant.Upcoming -> 604

            else -> {
                // These three keys have no dedicated data class check, so their modules reach this
                // branch through the else case above.
                when (module?.key) {
                    ModuleKey.Vote -> 501
                    ModuleKey.BettingAd -> 502
                    ModuleKey.OddsBanner -> 550
                    else -> -1
                }
            }
        }
    }

    /**
     * Rows are bound by holder class, not by view type. Each cast below relies on
     * getModuleViewType and onCreateViewHolder having paired that holder with the matching data
     * class. For example, MatchEndData gets type 2, which creates a MatchEndViewHolder, and that
     * holder casts the data back to MatchEndData. A null module leaves the holder as it was.
     */
    fun bindModuleHolder(holder: RecyclerView.ViewHolder, module: Module?) {
        if (module == null) return
        // The theme is read from the holder's own context on every bind, so a day/night change is
        // picked up by the next full bind.
        val theme = if (isNightMode(holder.itemView.context)) {
            Invertible.Theme.Dark
        } else {
            Invertible.Theme.Light
        }
        // Both values are null when match is null, and also when the match has no header. The ad
        // and odds holders below receive them as they are.
        val type = match?.type
        val result = match?.header?.result

        // `when` takes the first branch that matches, so a holder class that extends one listed
        // earlier would take that earlier branch. MatchModuleViewHolder here is the one in
        // holder2, while the aliased names refer to same-named classes in other packages. Holders
        // with no branch, such as the vote card, vote module, ad live and loading holders, are
        // left unbound here. They get their state from constructor arguments instead.
        when (holder) {
            is MatchModuleViewHolder -> {
                // Game modules carry ids of the form "game/<number>"
                val id = module.id?.replace("game/", "")?.toIntOrNull() ?: 0
                // For example, an id of "game/3" gives 3 and shows the id. A null id, "game/0" or
                // an id that is not a number gives 0 and hides it.
                val showId = id > 0
                holder.bind(module.data, showId, status)
            }

            is MatchEndViewHolder -> {
                holder.bind(module.data as MatchEndData, competitors)
            }

            is LiveViewHolder -> {
                holder.bind(module.data as MatchLiveData, status)
            }

            is TournamentViewHolder -> {
                holder.bind(module.data as TournamentData)
            }

            is LineupModuleViewHolder -> {
                holder.bind(module.data as LineupData)
            }

            is MapPickBanViewHolder -> {
                holder.bind(module.data as MapPickBanData, competitors)
            }

            is SubstituteViewHolder -> {
                holder.bind(module.data as SubstituteData)
            }

            is MatchSummaryViewHolder -> {
                holder.bind(module.data as MatchSummaryStatsData)
            }

            is BitCasinoAdViewHolder -> {
                holder.bind(module.data as BitCasinoAdData, status, type, competitors, result)
            }

            is BettingViewHolder -> {
                holder.bind(module.data as LootBetAdData, status, type, competitors, result)
            }

            is MatchOddsViewHolder -> {
                holder.bind(module.data as UnikrnAdData, status, type, competitors, result)
            }

            is RivalryAdViewHolder -> {
                holder.bind(module.data as RivalryAdData, status, type, competitors, result)
            }

            is OddsBannerViewHolder -> {
                holder.bind(module.data as OddsBannerData, status, type, competitors, result)
            }

            is GameValorantLiveViewHolder -> {
                holder.bind(module.data as Valorant.Live, theme, callbacksCallback.entityProvider)
            }

            is FinishedMatchViewHolder -> {
                holder.bind(module.data as Valorant.Finished, competitors)
            }

            is GameCSGOLiveViewHolder -> {
                holder.bind(module.data as CSGO.Live, theme, callbacksCallback.entityProvider)
            }

            is FinishedGameViewHolder -> {
                holder.bind(module.data as CSGO.Finished, competitors)
            }

            is GameDota2LiveViewHolder -> {
                val live = module.data as Dota2.Live
                // Camps are passed separately before the full bind. The payload path below also
                // updates camps on their own through setCamp.
                holder.setCamp(live.camps)
                holder.bind(live, competitors, theme, callbacksCallback.entityProvider)
            }

            is Dota2FinishedViewHolder -> {
                holder.bind(module.data as Dota2.Finished, competitors)
            }

            is GameLoLLiveViewHolder -> {
                holder.bind(module.data as LoL.Live, competitors, theme)
            }

            is LoLFinishedViewHolder -> {
                holder.bindFinishedGame(module.data as LoL.Finished, competitors)
            }

            is MapOverviewViewHolder -> holder.bind(module.data as MapOverview)
            is GameLiveViewHolder -> holder.bind(module.data)
            is GameFinishedViewHolder -> holder.bind(
                module.data,
                competitors
            )
        }
    }

    /** Notifies every still-referenced refreshable holder created by this adapter. */
    fun stopTimers() {
        // A holder that was garbage collected yields null from get(), matches no branch and is
        // skipped. Holders that do not implement RefreshableViewHolder are also skipped.
        holders.forEach { viewHolder ->
            when (val holder = viewHolder.get()) {
                is RefreshableViewHolder -> holder.onDetached()
            }
        }
    }

    /**
     * The number returned here is the viewType that RecyclerView later passes to
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = getModuleViewType(getItem(position))

    /**
     * This is the full bind, reached directly and also through the payload overload whenever no
     * partial update applies.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindModuleHolder(holder, getItem(position))

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // A partial update touches only the parts of a live game view named in the payload map.
        // The rest of the row keeps what the last full bind drew.
        if (payloads.isNotEmpty()) {
            // Only the first payload is read. If it is not a Map, or the holder has no branch
            // below, the superclass falls back to the full bind.
            val payload = (payloads.first() as? Map<*, *>)
                ?: return super.onBindViewHolder(holder, position, payloads)
            when (holder) {
                is GameValorantLiveViewHolder -> {
                    val score = payload["score"] as? Valorant.Scoreboard
                    val overview = payload["overview"] as? Valorant.Overview
                    // Generic arguments are erased at runtime, so this cast checks only for
                    // HomeAway. A wrong element type would fail later, inside the holder. Each
                    // missing or mistyped entry is null and skipped, so a payload may carry any
                    // subset of parts.
                    val camps = payload["camps"] as? HomeAway<Camp>

                    if (score != null) holder.updateScoreboard(score)
                    if (overview != null) holder.updateOverview(overview)
                    if (camps != null) holder.updateCamps(camps)
                }

                is GameCSGOLiveViewHolder -> {
                    val score = payload["score"] as? CSGO.Scoreboard
                    val overview = payload["overview"] as? CSGO.Overview
                    val camps = payload["camps"] as? HomeAway<Camp>

                    if (score != null) {
                        holder.bindScoreboard(score)
                    }

                    if (overview != null) {
                        holder.bindOverview(overview)
                    }

                    if (camps != null) {
                        holder.setCamps(camps)
                    }
                }

                is GameDota2LiveViewHolder -> {
                    // Dota live payloads can carry up to seven parts under these keys. Each
                    // present part is applied through its own update method, in the order written.
                    val camps = payload["camps"] as? HomeAway<Camp>
                    val overview = payload["overview"] as? Dota2.Tabs.MapOverview
                    val scoreboard = payload["score"] as? HomeAway<List<Dota2.Tabs.ScoreboardEntry>>
                    val netWorthList = payload["net_worth"] as? List<Dota2.Tabs.NetWorthEntry>
                    val netWorthGraph = payload["graph"] as? Dota2.Tabs.NetWorthGraph
                    val items = payload["items"] as? HomeAway<List<Dota2.Tabs.ItemEntry.Item>>
                    val picks = payload["picks"] as? List<Dota2.Tabs.PickBanEntry>

                    if (camps != null) {
                        holder.setCamp(camps)
                    }

                    if (overview != null) {
                        holder.updateMapOverview(overview)
                    }

                    if (netWorthList != null) {
                        holder.updateNetWorthList(netWorthList)
                    }

                    if (netWorthGraph != null) {
                        holder.updateNetWorthGraph(netWorthGraph)
                    }

                    if (scoreboard != null) {
                        holder.updateScoreboard(scoreboard)
                    }

                    if (items != null) {
                        holder.updateItems(items)
                    }

                    if (picks != null) {
                        holder.updatePickBans(picks)
                    }
                }

                is GameLoLLiveViewHolder -> {
                    // Scoreboard and picks are passed on as untyped lists. The holder's bind
                    // methods are left to interpret their elements.
                    val scoreboard = payload["score"] as? MutableList<*>
                    val picks = payload["picks"] as? MutableList<*>
                    val overview = payload["overview"] as? LoL.Live.Overview

                    if (scoreboard != null) {
                        holder.bindScoreboard(scoreboard)
                    }

                    if (picks != null) {
                        holder.bindPickBans(picks)
                    }

                    if (overview != null) {
                        holder.bindOverview(overview)
                    }
                }

                else -> super.onBindViewHolder(holder, position, payloads)
            }
        } else {
            // An empty payload list goes to the superclass, which calls the two-argument
            // onBindViewHolder and therefore bindModuleHolder.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Every number that getModuleViewType can return must have a case here. Anything unmatched,
     * including -1, gets a LoadingViewHolder. Holders receive shared LiveData and callbacks only
     * at this point, and rebinds do not replace them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            0 -> MatchModuleViewHolder.FACTORY.create(
                parent
            )

            1 -> LiveViewHolder.FACTORY.create(parent)
            2 -> MatchEndViewHolder.FACTORY.create(parent)
            // Type 3 comes from MatchSummaryData. Its holder is built around vote info and gears
            // rather than bound with the module's data, and bindModuleHolder has no branch for it.
            3 -> VoteCardViewHolder.Companion.create(
                parent,
                competitors,
                sport,
                voteInfo,
                gears,
                callbacksCallback.bettingCallbacks,
                callbacksCallback.summaryCallbacks
            )

            // Type 4 comes from MatchSummaryStatsData. Its holder is the one bindModuleHolder
            // binds with that data.
            4 -> MatchSummaryViewHolder.FACTORY.create(parent, competitors)
            550 -> OddsBannerViewHolder.Companion.create(parent, callbacksCallback.gearListener)
            5001 -> MapOverviewViewHolder.companion.create(parent)
            1000 -> GameCSGOLiveViewHolder.create(parent)
            1001 -> FinishedGameViewHolder.FACTORY.create(
                parent,
                callbacksCallback.moduleDataCallbacks
            )

            2000 -> GameDota2LiveViewHolder.factory.create(parent, callbacksCallback.netWorthProvider)
            2001 -> Dota2FinishedViewHolder.create(parent, callbacksCallback.moduleDataCallbacks)
            3000 -> GameLoLLiveViewHolder.create(parent, callbacksCallback.entityProvider)
            3001 -> LoLFinishedViewHolder.Companion.create(
                parent, callbacksCallback.moduleDataCallbacks
            )

            4001 -> GameLiveViewHolder.create(
                parent,
                callbacksCallback.voteCallbacks,
                callbacksCallback.competitorProvider,
                callbacksCallback.entityProvider
            )

            4002 -> GameFinishedViewHolder.factory.create(
                parent, callbacksCallback.moduleDataCallbacks
            )

            6000 -> GameValorantLiveViewHolder.create(parent)
            6001 -> FinishedMatchViewHolder.FACTORY.create(
                parent, callbacksCallback.moduleDataCallbacks
            )

            // Type 501 comes only from the Vote key. This holder takes the match, every piece of
            // shared LiveData and seven callbacks, and bindModuleHolder has no branch for it.
            501 -> VoteModuleViewHolder.create(
                parent,
                match,
                sport,
                status,
                competitors,
                voteInfo,
                gears,
                wallet,
                consumables,
                callbacksCallback.shopTabCallbacks,
                callbacksCallback.gearViewCallbacks,
                callbacksCallback.gearCallbacks,
                callbacksCallback.adDataCallbacks,
                callbacksCallback.bettingCallbacks,
                callbacksCallback.inventoryCallbacks,
                callbacksCallback.adCallbacks
            )

            // Type 502 comes from the BettingAd key. This holder observes adLiveData itself
            // instead of being bound with module data.
            502 -> AdLiveViewHolder.create(parent, adLiveData, callbacksCallback.gearListener)
            503 -> EmptyViewHolder.factory.create(parent, callbacksCallback.gearListener)
            504 -> BettingViewHolder.FACTORY.create(parent, callbacksCallback.gearListener)
            505 -> RivalryAdViewHolder.Companion.create(parent, callbacksCallback.gearListener)
            506 -> MatchOddsViewHolder.FACTORY.create(parent, callbacksCallback.gearListener)
            507 -> BitCasinoAdViewHolder.create(parent, callbacksCallback.gearListener)
            601 -> TournamentViewHolder.factory.create(parent, callbacksCallback.tournamentCallbacks)
            602 -> LineupModuleViewHolder.FACTORY.create(parent, callbacksCallback.competitorCallbacks)
            603 -> SubstituteViewHolder.factory.create(parent)
            // Upcoming game modules (604) use the same holder class as match start data (0). That
            // holder's bind receives the raw data, the id flag and the status.
            604 -> MatchModuleViewHolder.FACTORY.create(parent)
            605 -> MapPickBanViewHolder.FACTORY.create(parent, competitors)
            else -> LoadingViewHolder(parent.context)
        }
        // The holder is recorded before it is returned, so stopTimers can reach every holder this
        // method has made.
        holders.add(WeakReference(viewHolder))
        return viewHolder
    }

    /**
     * ModuleViewHolder rows start their own work when they appear on screen, separate from the
     * data bind in bindModuleHolder.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ModuleViewHolder -> holder.bind()
        }
    }

    /**
     * This pairs with the attach call above, so a ModuleViewHolder does its work only while its
     * view is attached.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ModuleViewHolder -> holder.unbind()
        }
    }
}

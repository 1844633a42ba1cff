/*
 * Turns the current MatchesContainer into one sectioned list of items and keeps that list in step
 * with paging, votes and gear. Setting a container resets paging and loads its matches through the
 * repository. The matches are then split into to-do, live, awaiting and finished sections and
 * published as a Resource on resourceData. loadNextPage appends pages of 10 matches and keeps them
 * in cachedMatches, so a later rebuild adds them back after the loaded matches. Vote and gear
 * updates replace one match in the current list and rebuild every section.
 */
package gametab

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.challenge.ui.InsightAdapter.EmptyItem
import app.challenge.ui.InsightAdapter.H1
import app.challenge.ui.InsightAdapter.H1Item
import app.challenge.ui.InsightAdapter.H2
import app.challenge.ui.InsightAdapter.H2Item
import app.challenge.ui.InsightAdapter.Item
import app.challenge.ui.InsightAdapter.MatchItem
import app.challenge.ui.InsightItem
import app.extensions.hasNullCompetitor
import app.extensions.hasUnknownOdds
import app.mapping.MatchMapper
import app.profile.sports.LiveDataExtensionsKt
import app.util.AppUtils
import app.util.TimeUtils
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.api.StrafeError
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Side
import com.elrirel.android.models.Sport
import com.elrirel.android.models.gametab.Match
import com.elrirel.android.models.gametab.MatchesContainer
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.match.modules.VoteData

class MatchOverviewViewModel(private val repo: GameTabRepository): ViewModel() {
    val selectedId = MutableLiveData<Long>(-1)
    /**
     * Acts as the guard that keeps loadNextPage from starting a second request while one is in
     * flight.
     */
    val loadStatus = MutableLiveData<Resource.Status>(Resource.Status.DONE)
    /**
     * The current container. loadNextPage compares it by identity to drop results that arrive
     * after the container has changed.
     */
    private val containerData = MutableLiveData<MatchesContainer>()
    private val resourceData = MediatorLiveData<Resource<List<Item>>>()
    private val voteResource = MutableLiveData<Resource<VoteData>>()

    val itemsData: MediatorLiveData<Resource<List<Item>>>
        get() = resourceData
    /**
     * Gives a new mutable list, so callers can edit it without touching the published value. It is
     * empty when no data has been published yet.
     */
    val itemsCopy: List<Item>
        get() = resourceData.value?.data?.toMutableList() ?: ArrayList()

    /**
     * The page index for the next fetch. Null means no further pages should be requested.
     */
    private var nextPage: Int? = 0
    /**
     * Holds the matches loaded by paging. rebuildItems appends them to what loadMatches returns,
     * so paged matches survive a refresh.
     */
    private val cachedMatches = ArrayList<Match>()

    init {
        // Each new container first publishes an empty DONE list, then clears paging state before
        // loading, so no items from the old container remain.
        resourceData.addSource(containerData) {
            resourceData.value = Resource(Resource.Status.DONE, ArrayList(), null)
            resetPaging()
            rebuildItems()
        }
    }

    private fun hasNextPage(): Boolean = nextPage != null

    private fun findMatchItem(matchId: Long): MatchItem? {
        val items = resourceData.value?.data ?: return null
        // Item ids are compared against the match id converted to Int.
        return items.firstOrNull { it is MatchItem && it.itemId == matchId.toInt() } as? MatchItem
    }

    /**
     * Builds a new list, in display order, from the matches inside the current items. Edits to it
     * do not change the published list.
     */
    private fun currentMatches(): MutableList<Match> {
        val items = resourceData.value?.data ?: return ArrayList()
        return items.filterIsInstance<MatchItem>().map { it.match }.toMutableList()
    }

    /**
     * Works on copies of the match and its vote info before setting the gear, so the object in the
     * published items is not changed in place.
     */
    fun applyGear(matchId: Long, gear: Gear) {
        val match = findMatchItem(matchId)?.match ?: return
        val copied = match.copy()
        copied.voteInfo = match.voteInfo?.copy()
        applyGearToMatch(copied, gear)
    }

    /**
     * Puts the updated match in place of the one with the same id. If no match has that id, the
     * list is still rebuilt without the change.
     */
    private fun applyGearToMatch(match: Match, gear: Gear) {
        val container = containerData.value ?: return
        val list = currentMatches()
        match.voteInfo?.usedGear = gear
        val index = list.indexOfFirst { it.id == match.id }
        if(index > -1) list[index] = match
        resourceData.value = Resource(Resource.Status.DONE, buildItems(container, list), null)
    }

    /**
     * Only the match is copied here, because applyVoteInfo replaces its whole voteInfo rather than
     * editing it.
     */
    private fun applyVoteToMatchById(matchId: Long, data: VoteData) {
        val match = findMatchItem(matchId)?.match?.copy() ?: return
        applyVoteInfo(match, data)
    }

    private fun applyVoteInfo(match: Match, data: VoteData) {
        val container = containerData.value ?: return
        val list = currentMatches()
        match.voteInfo = data
        val index = list.indexOfFirst { it.id == match.id }
        if(index > -1) list[index] = match
        resourceData.value = Resource(Resource.Status.DONE, buildItems(container, list), null)
    }

    /**
     * A match counts as votable when no vote has been cast and canVote is true. The result is
     * false when the id is not among those matches.
     */
    private fun hasVotableMatch(list: List<MatchItem>, id: Long): Boolean {
        val votable = list.filter { it.match.voteInfo?.castedVote == null && it.match.voteInfo?.canVote == true }
        return votable.any { it.match.id == id }
    }

    private fun rebuildItems() {
        val container = containerData.value ?: return
        // The callback adds the paged matches after the freshly loaded ones. buildItems then sorts
        // the combined list by start time.
        loadMatches(container) {
                matches ->
            matches.addAll(cachedMatches)
            resourceData.value = Resource(Resource.Status.DONE, buildItems(container, matches), null)
        }
    }

    /**
     * Sorts the given list in place, earliest first, and returns null only when the list is null.
     * Sections appear in the order to-do (header id 1), live (2), awaiting (3) and finished (4).
     */
    private fun buildItems(container: MatchesContainer, list: MutableList<Match>?, skipTodo: Boolean = false, compact: Boolean = false): List<Item>? {
        val context = repo.context
        val sportIfAvailable = container.sportIfAvailable
        if(list == null) return null
        if(list.size > 1) list.sortWith(StartTimeAscComparator())

        val items = ArrayList<Item>()
        // The to-do section lists upcoming matches with no cast vote. It is emitted even when
        // empty, so an EmptyItem shows in its place.
        val todo = list.filter {
            it.voteInfo?.castedVote == null
                    && it.status.isUpcoming()
        }
        if(!skipTodo) {
            val todoCount = AppUtils.formatNumber(todo.size)
            items.addAll(buildSection(context, sportIfAvailable, H1Item(1, H1(context.getString(R.string.todo), context.getString(R.string.todo_subtitle, todoCount))), todo, true, false))
        }
        val live = list.filter { it.status.isLive() }
        if(live.isNotEmpty()) {
            items.addAll(buildSection(context, sportIfAvailable, H1Item(2, H1(context.getString(R.string.live), "")), live, false, false))
        }
        // Awaiting holds matches that have a cast vote but are neither live nor over.
        val awaiting = list.filter { it.voteInfo?.castedVote != null && it.status.isOverOrLive() ==false }
        if(awaiting.isNotEmpty()) {
            items.addAll(buildSection(context, sportIfAvailable, H1Item(3, H1(context.getString(R.string.waiting), "")), awaiting, false, false))
        }
        val finished = list.filter { it.status.isOver() }
        // Finished matches are shown newest first, and the whole section is left out when compact
        // is true.
        val finishedSorted = finished.sortedWith(StartTimeDescComparator())
        if(finishedSorted.isNotEmpty() && !compact) {
            items.addAll(buildSection(context, sportIfAvailable, H1Item(4, H1(context.getString(R.string.finished), "")), finishedSorted, false, false))
        }
        return items
    }

    /**
     * An empty list yields no header, only an EmptyItem when showEmpty is set. When compact is
     * true, both the section header and the sub headers are left out.
     */
    private fun buildSection(context: Context, sport: Sport?, header: H1Item, list: List<Match>, showEmpty: Boolean, compact: Boolean): List<Item> {
        val items = ArrayList<Item>()
        if(list.isEmpty()) {
            if(showEmpty) items.add(EmptyItem(sport))
            return items
        }

        if(!compact) items.add(header)
        var lastDate: String = ""
        var lastGroup: String = ""
        for(match in list) {
            val group = MatchMapper.getFirstPath(match) + " - " + MatchMapper.getTwoLastPath(match)
            val date: String = TimeUtils.formatDateWithRelativeDay(context, match.startTime)
            val sameDate: Boolean = date == lastDate
            val sameGroup: Boolean = group == lastGroup
            // a sub header starts whenever the date or the group changes; the date is shown only when it changed
            if(!compact && !(sameDate && sameGroup)) {
                // A sub header takes the negated match id, for example -42 for match 42. For
                // matches A (Today, X), B (Today, X) and C (Today, Y), A gets H2(Today, X), B gets
                // none and C gets H2(null, Y).
                items.add(H2Item(-(match.id.toInt()),
                    H2(if(sameDate) null else date, group)
                ))
            }
            lastGroup = group
            lastDate = date
            items.add(MatchItem(match))
        }
        return items
    }

    /**
     * Returns null when the index is out of range or points at a header or empty item.
     */
    fun getMatchAt(index: Int): Match? = (resourceData.value?.data?.getOrNull(index) as? MatchItem)?.match

    /**
     * A match is eligible only when both competitors and the odds are known, no gear was used, no
     * vote was cast, and it is neither live nor over.
     */
    private fun isEligibleForVote(match: Match?): Boolean {
        if(match == null) return false
        if (hasNullCompetitor(match)) return false
        if(hasUnknownOdds(match)) return false
        val isGearUsed: Boolean = match.voteInfo?.usedGear != null
        val isCasted: Boolean = match.voteInfo?.castedVote != null
        val isLiveOrOver: Boolean = match.status.isOverOrLive()
        return !isGearUsed && !isCasted && !isLiveOrOver
    }

    /**
     * Rejects a match with a null competitor, but otherwise ignores vote state, unlike
     * isEligibleForVote.
     */
    fun getSelectableMatch(index: Int): Match? {
        val item = (resourceData.value?.data?.getOrNull(index) as? MatchItem)?.match
        if(item != null && hasNullCompetitor(item)) return null
        return item
    }

    /**
     * Finds the position, in the full item list, of the next vote-eligible match after the one at
     * index. For eligible items at 2, 5 and 7: index 5 gives 7, index 3 (not eligible) gives 2,
     * and index 7 falls back to the last eligible item, which equals the index, so it returns
     * null.
     */
    fun findNextIndex(index: Int): Int? {
        val list = resourceData.value?.data
        val current: Item? = list?.getOrNull(index)
        val eligible = list?.filter { it is MatchItem && isEligibleForVote(it.payload as? Match) }
        val position: Int = if(eligible == null) 0 else eligible.indexOfFirst { current != null && it.itemId == current.itemId }
        val next: Item? = eligible?.let { it.getOrNull(position + 1) ?: it.lastOrNull() }
        val nextIndex = list?.indexOfFirst { next != null && it.itemId == next.itemId }
        return if(nextIndex == null || nextIndex == index) null else nextIndex
    }

    /**
     * Counts match items that have no cast vote and can still take one. hasVotableMatch filters
     * the whole list again for each item.
     */
    fun countVotable(): Int {
        val list = resourceData.value?.data?.filterIsInstance<MatchItem>() ?: return 0
        return list.count {
                hasVotableMatch(list, it.match.id)
        }
    }

    private fun resetPaging() {
        nextPage = 0
        cachedMatches.clear()
    }

    /**
     * Season containers load team matches, and all others load live matches.
     */
    private fun loadMatches(container: MatchesContainer, callback: (MutableList<Match>) -> Unit) {
        when {
            container.isSeason -> repo.getLiveTeamMatches(container.containerID, callback)
            else -> {
                repo.getLiveMatches(container.containerID, callback)
            }
        }
    }

    /**
     * Requests pages of 10. loadNextPage treats a result of 10 or more as a sign that another page
     * may exist.
     */
    private fun fetchMatches(container: MatchesContainer, page: Int, callback: (List<Match>?, StrafeError?) -> Unit) {
        when {
            container.isSeason -> repo.getTeamMatches(container.containerID, 10, page, true, callback)
            else -> {
                repo.getRecentMatches(container.containerID, 10, page, true, callback)
            }
        }
    }

    /**
     * Passes straight to the repository and does not touch any state held here.
     */
    fun fetchTabMatches(uuid: String, sport: GameInfo, page: Int, limit: Int, resultCallback: (List<InsightItem>?, StrafeError?) -> Unit) {
        repo.getMatchInsights(uuid, sport, page, limit, resultCallback)
    }

    fun loadNextPage() {
        val container: MatchesContainer = containerData.value ?: return
        // Does nothing while a page is loading, once nextPage is null, or when no container is
        // set.
        if(loadStatus.value == Resource.Status.LOADING || !hasNextPage()) {
            return
        }
        val page = nextPage ?: 0
        loadStatus.value = Resource.Status.LOADING
        fetchMatches(container, page) { list, _ ->
            if(containerData.value !== container) {
                loadStatus.value = Resource.Status.DONE
                return@fetchMatches
            }
            var next: Int? = null
            if(list != null) {
                val size = list.size
                val matches = currentMatches()
                cachedMatches.addAll(list)
                matches.addAll(list)
                resourceData.value = Resource(Resource.Status.DONE, buildItems(container, matches), null)
                // A short page, like a null list, leaves next as null, which stops further paging.
                // The error argument is not inspected.
                if(size >= 10) {
                    next = nextPage?.let { it + 1 }
                }
            }
            this.nextPage = next
            loadStatus.value = Resource.Status.DONE
        }
    }

    fun observeVotes(owner: LifecycleOwner, observer: Observer<Resource<VoteData>>) {
        LiveDataExtensionsKt.observeReset(voteResource, owner, observer)
    }

    fun observeItems(owner: LifecycleOwner, observer: Observer<Resource<List<Item>>>) {
        LiveDataExtensionsKt.observeReset(resourceData, owner, observer)
    }

    /**
     * Publishes LOADING while keeping the current data, so the list stays visible until
     * rebuildItems publishes the reloaded items.
     */
    fun refresh() {
        val value = resourceData.value
        resourceData.value = Resource(Resource.Status.LOADING, value?.data, null)
        rebuildItems()
    }

    fun setContainer(cont: MatchesContainer) {
        containerData.value = cont
    }

    /**
     * Ignores calls while a vote is loading. On success, it publishes the returned data and writes
     * it into the matching item. Any error or missing data publishes ERROR with no data.
     */
    fun submitVote(matchId: Long,
                   sport: GameInfo,
                   data: VoteData,
                   side: Side,
                   cat: AnalyticsManager.Category
        ) {
        // check loading
        if(voteResource.value?.isLoading() == true) return
        voteResource.value = Resource(Resource.Status.LOADING, voteResource.value?.data, null)
        repo.submitVote(matchId.toInt(), cat, sport, data, side) { voteData, error ->
            when {
                voteData != null
                        && error == null
                    -> {
                    voteResource.value = Resource(Resource.Status.DONE, voteData, null)
                    applyVoteToMatchById(matchId, voteData)
                }

                else -> {
                    voteResource.value = Resource(Resource.Status.ERROR, null, null)
                }
            }

        }
    }

    /**
     * postValue lets this run off the main thread. The empty LOADING value is delivered later, on
     * the main thread.
     */
    fun clearItems() {
        resetPaging()
        resourceData.postValue(Resource(Resource.Status.LOADING, ArrayList(), null))
    }

    /**
     * Clears paged matches before refreshing, so only freshly loaded matches are shown.
     */
    fun reset() {
        resetPaging()
        refresh()
    }

    class Factory(
        private val repo: GameTabRepository
    ): ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a MatchOverviewViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MatchOverviewViewModel(repo) as T
    }
}

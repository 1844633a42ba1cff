/*
 * Builds the item list for one calendar day by merging four LiveData inputs (matches, an ad, a
 * period shared with the caller, and per-match comment counts) into one MediatorLiveData.
 * loadSchedule fetches the matches, and its callback then starts the ad request; a DONE match
 * result also starts the comment-count request. Every input change reruns buildSchedule. That
 * copies the matches, applies the counts, inserts period start and end dividers, and then places
 * at most one ad. applyVote changes one match's vote locally, and the nested factory passes the
 * constructor arguments through.
 */
package calendar

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.signup.AdItems
import app.profile.sports.LiveDataExtensionsKt
import app.util.Logger
import app.util.TimeUtils
import com.obsalor.android.graphql.type.AdSurface
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.enums.Status
import com.elrirel.android.models.Competitor
import com.elrirel.android.models.Period
import com.elrirel.android.models.ScheduleAdItem
import com.elrirel.android.models.ScheduleAdMobItem
import com.elrirel.android.models.ScheduleItem
import com.elrirel.android.models.ScheduleMatchItem
import com.elrirel.android.models.ScheduleMatchVote
import com.elrirel.android.models.SchedulePeriodDividerItem
import com.elrirel.android.models.UserVoteResultObject
import com.elrirel.android.models.calendar.MatchScheduleItemCommentCounters

/**
 * periodLiveData is supplied by the caller rather than created here, so whoever holds it can post
 * period changes that rebuild this schedule.
 */
class CalendarViewModel(
    private val date: String,
    private val networkRepo: CalendarNetworkRepository,
    private val periodLiveData: MutableLiveData<Resource<Period?>>,
) : ViewModel() {
    private val matchesLiveData: MutableLiveData<Resource<List<ScheduleMatchItem>?>> =
        MutableLiveData()
    private val commentCountsLiveData: MutableLiveData<Resource<List<MatchScheduleItemCommentCounters>?>> =
        MutableLiveData()
    private val adLiveData: MutableLiveData<Resource<ScheduleItem?>> = MutableLiveData()
    /**
     * Merged output that observers see; it is recomputed in full from the four inputs on every
     * change to any of them.
     */
    private val scheduleLiveData: MediatorLiveData<Resource<List<ScheduleItem>?>> =
        MediatorLiveData()

    init {
        // Sample matches; built but not used
        val sampleMatches = mutableListOf(
            ScheduleMatchItem(
                1L, "UUID", Status.Finished, GameInfo.CSGO, Competitor.Type.Team,
                null, null, "", false, null, null, null, null, true, null, null, 0
            )
        )
        for (i in 2 until 11) {
            sampleMatches.add(
                ScheduleMatchItem(
                    i.toLong(), "UUID", Status.Upcoming, GameInfo.CSGO, Competitor.Type.Team,
                    null, null, "", false, null, null, null, null, true, null, null, 0
                )
            )
        }
        // Every source rebuilds the whole list. Only a match result with status DONE loads comment
        // counts, so the DONE_SINGLE update posted by applyVote does not reload them.
        scheduleLiveData.addSource(matchesLiveData) {
            scheduleLiveData.postValue(buildSchedule())
            if (it.status == Resource.Status.DONE) {
                loadCommentCounts()
            }
        }
        scheduleLiveData.addSource(adLiveData) {
            scheduleLiveData.postValue(buildSchedule())
        }
        scheduleLiveData.addSource(periodLiveData) {
            scheduleLiveData.postValue(buildSchedule())
        }
        scheduleLiveData.addSource(commentCountsLiveData) {
            scheduleLiveData.postValue(buildSchedule())
        }
    }

    private fun buildSchedule(): Resource<List<ScheduleItem>?> {
        // The overall status follows the matches alone; before any match result exists it reports
        // LOADING.
        val status: Resource.Status = matchesLiveData.value?.status ?: Resource.Status.LOADING
        // Each match goes through copy() before counts are written onto it by applyCommentCounts.
        val matches = matchesLiveData.value?.data?.map { it.copy() }.orEmpty()
        val ad: ScheduleItem? = adLiveData.value?.data
        val period = periodLiveData.value?.data
        applyCommentCounts(commentCountsLiveData.value?.data, matches)
        val result = insertAdItem(ad, insertPeriodDividers(period, matches))
        return Resource(status, result, null)
    }

    private fun applyCommentCounts(
        commentCounts: List<MatchScheduleItemCommentCounters>?,
        matches: List<ScheduleMatchItem>,
    ) {
        // Each counter updates the first match with the same uuid. Counters with no matching uuid
        // are ignored, and a later counter for the same uuid overwrites an earlier one.
        commentCounts?.forEach { c ->
            matches.find { it.uuid == c.uuid }?.apply {
                commentsCount = c.commentCount
            }
        }
    }

    private fun insertPeriodDividers(period: Period?, matches: List<ScheduleMatchItem>): MutableList<ScheduleItem> {
        val mutableMatches = matches.toMutableList<ScheduleItem>()
        // Without a period, the matches are returned unchanged with no dividers.
        period ?: return mutableMatches
        val formattedStartDate = TimeUtils.formatDateOnlyInZone(period.startDate, TimeUtils.utcZone)
        val formattedEndDate = TimeUtils.formatDateOnlyInZone(period.endDate, TimeUtils.utcZone)
        val startDateMatched = date == formattedStartDate
        val endDateMatched = date == formattedEndDate
        // Dividers are only considered when this day's date string equals the period's start or
        // end date, formatted in UTC.
        if (startDateMatched || endDateMatched) {
            val nowMillis = TimeUtils.currentTimeMillis()
            val periodStartMillis = period.startDate.toTimestamp()
            val periodEndMillis = period.endDate.toTimestamp()
            val periodStartPassed = nowMillis > periodStartMillis
            val periodEndPassed = nowMillis > periodEndMillis
            // Matches are scanned in list order. With matches at 10:00 and 12:00 and a period
            // start of 11:00, firstMatchIndex is 1, so the start divider lands between them.
            val firstMatchIndex =
                matches.indexOfFirst { it.startDate.toTimestamp() > periodStartMillis }
            val lastMatchIndex =
                matches.indexOfLast { it.startDate.toTimestamp() <= periodEndMillis }
            // The start divider is added only if some match starts strictly after the period
            // start.
            if (startDateMatched && firstMatchIndex >= 0) {
                mutableMatches.add(
                    firstMatchIndex,
                    SchedulePeriodDividerItem(period.startDate, periodStartPassed)
                )
            }
            // When no match starts at or before the period end, lastMatchIndex is -1 and the end
            // divider goes at position 0.
            if (endDateMatched && lastMatchIndex >= -1) {
                mutableMatches.add(
                    lastMatchIndex + 1,
                    SchedulePeriodDividerItem(period.endDate, periodEndPassed)
                )
            }
        }
        return mutableMatches
    }

    /**
     * A null string gives -1, so a match with no start date never counts as starting after a
     * period start of zero or later.
     */
    private fun String?.toTimestamp(): Long {
        return this?.let {
            TimeUtils.parseMillis(it, TimeUtils.isoDateTimePattern, TimeUtils.utcZone)
        } ?: -1L
    }

    /**
     * Reposts the current ad with DONE so the ad source fires and the schedule rebuilds, even when
     * no ad was produced.
     */
    private fun markScheduleDone() {
        adLiveData.postValue(Resource(Resource.Status.DONE, adLiveData.value?.data, null))
    }

    private fun insertAdItem(
        ad: ScheduleItem?,
        matches: MutableList<ScheduleItem>,
    ): List<ScheduleItem> {
        ad?.let { adItem ->
            // The ad goes after the first live match, else after the first upcoming one
            var liveMatchIndex = matches.indexOfFirst { (it as? ScheduleMatchItem)?.status?.isLive() == true }
            if (liveMatchIndex == -1) {
                liveMatchIndex = matches.indexOfFirst { (it as? ScheduleMatchItem)?.status?.isUpcoming() == true }
            }
            // With no live or upcoming match the index is -1, so the ad goes at position 1, after
            // the first item.
            val index = when {
                liveMatchIndex + 1 == -1 -> 1
                liveMatchIndex + 1 == 0 -> 1
                else -> liveMatchIndex + 1
            }
            // The ad is inserted only if the index is within the list bounds, the list is
            // non-empty and it holds no ad yet. For a one-item list, index 1 appends the ad.
            if (matches.size + 1 > index && matches.isNotEmpty() && !matches.containsAd()) {
                matches.add(index, adItem)
            }
        }
        return matches
    }

    private fun List<ScheduleItem>.containsAd(): Boolean = any {
        it is ScheduleAdItem || it is ScheduleAdMobItem
    }

    private fun loadAd() {
        val adStatus = adLiveData.value?.status
        // A request already marked LOADING blocks a second concurrent ad request.
        if (adStatus == Resource.Status.LOADING) return
        adLiveData.postValue(Resource(Resource.Status.LOADING, adLiveData.value?.data, null))
        networkRepo.queryCalendarAds(AdSurface.CALENDAR) { response, _ ->
            response?.let {
                // A null response, or a factory result of null, falls through to markScheduleDone.
                // The labelled return skips that call after a successful post.
                AdItems.factory.create(it.ad, false)?.also { ad ->
                    adLiveData.postValue(Resource(Resource.Status.DONE, ScheduleAdItem(ad), null))
                    return@queryCalendarAds
                }
            }
            markScheduleDone()
        }
    }

    private fun loadCommentCounts() {
        // With no match data, an empty uuid list is sent.
        val uuids = matchesLiveData.value?.data?.map { it.uuid } ?: ArrayList<String>()
        networkRepo.loadMatchCommentCounters(uuids) { results, _ ->
            val status = if (results != null) Resource.Status.DONE else Resource.Status.ERROR
            // On failure the previous counts are kept and only the status becomes ERROR.
            commentCountsLiveData.postValue(Resource(status, results ?: commentCountsLiveData.value?.data, null))
        }
    }

    /**
     * Updates one match's vote locally, without a network reload; an unknown itemId or an absent
     * match list leaves everything unchanged.
     */
    fun applyVote(itemId: Long, vote: UserVoteResultObject.Choice) {
        val mutableMatches =
            matchesLiveData.value?.data?.toMutableList() ?: return
        val matchItem = mutableMatches
            .find { it.id == itemId }
            ?: return
        val updatedItem = matchItem.copy()
        updatedItem.vote = ScheduleMatchVote(0, vote)
        val index = mutableMatches.indexOfFirst { it.id == itemId }
        if (index > -1) {
            mutableMatches[index] = updatedItem
        }
        // DONE_SINGLE rebuilds the schedule but does not trigger loadCommentCounts in the matches
        // source.
        matchesLiveData.postValue(Resource(Resource.Status.DONE_SINGLE, mutableMatches, null))
    }

    fun observeSchedule(owner: LifecycleOwner, observer: Observer<Resource<List<ScheduleItem>?>>) {
        LiveDataExtensionsKt.observeReset(scheduleLiveData, owner, observer)
    }

    fun loadSchedule() {
        val matchStatus = matchesLiveData.value?.status
        if (matchStatus == Resource.Status.LOADING) return
        // This uses setValue rather than postValue, so LOADING is visible at once to the guard
        // above. It must therefore be called on the main thread.
        matchesLiveData.value = Resource(Resource.Status.LOADING, matchesLiveData.value?.data, null)
        Logger.logErrorMessage("test", "getCalendarForDate called")
        networkRepo.loadMatchesForDate(date) { matches, _ ->
            val status = if (matches != null) Resource.Status.DONE else Resource.Status.ERROR
            matchesLiveData.postValue(Resource(status, matches, null))
            // The ad request starts after every match response, whether it succeeded or failed.
            loadAd()
        }
    }

    class CalendarViewModelFactory(
        private val date: String,
        private val repo: CalendarNetworkRepository,
        private val periodLiveData: MutableLiveData<Resource<Period?>>,
    ) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds a CalendarViewModel whatever modelClass is requested; the cast to T is
            // unchecked.
            return CalendarViewModel(date, repo, periodLiveData) as T
        }
    }
}

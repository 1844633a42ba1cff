/*
 * Runs the discover screen: a floating search bar with a recent-query history, four filter chips
 * of which one stays selected, and helpers that open profiles, teams, players and game ranks
 * through the main callback. Search listeners feed submitSearch, which trims the text, stores
 * non-empty queries in shared preferences and passes them to the DiscoverViewModel;
 * loadSuggestions reads the same preferences back. Chip changes are mapped to a ChipData.Pick and
 * sent to viewModel.selectChip. The view model is built in onCreate and must exist before
 * onViewCreated runs setupChipFilters, which reads its chipData. The child
 * DiscoverCombinedFragment, found by id, is told to close its expanded card whenever a search is
 * submitted, cleared or reset.
 */
package com.obsalor.android.ui.discover.fragments

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import com.arlib.floatingsearchview.FloatingSearchView
import com.arlib.floatingsearchview.suggestions.SearchSuggestionsAdapter
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion
import com.facebook.CallbackManager
import com.google.android.material.chip.Chip
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.discover.viewmodels.DiscoverViewModel
import com.obsalor.android.ui.discover.viewmodels.DiscoverViewModelFactory
import com.obsalor.android.ui.entity.fragments.EntityFragment
import com.obsalor.android.ui.entity.fragments.EntityRanksFragment
import com.obsalor.android.ui.global.fonts.Font
import com.obsalor.android.ui.main.base.MainCallbackHolder
import com.obsalor.android.ui.profile.fragments.ProfileFragment
import com.obsalor.android.utils.EntityPicker
import com.obsalor.android.utils.FacebookFriendsPicker
import com.obsalor.android.utils.SessionUtils
import com.elrirel.android.BundleUtils
import com.elrirel.android.DimensionUtils
import com.elrirel.android.ListUtils
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.handlers.SharedPreferencesHandler
import com.elrirel.android.models.FriendItem
import com.elrirel.android.models.User
import com.elrirel.android.models.UserWrapper
import com.elrirel.android.utilities.ColorUtils
import com.elrirel.android.utilities.Logger
import kotlinx.android.synthetic.main.fragment_discover.*
import java.util.ArrayList

class DiscoverWrapperFragment : MainCallbackHolder() {

    /**
     * Assigned only when context is non-null in onCreate; any later read of an unassigned value
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DiscoverViewModel

    /**
     * Wraps one saved query for the search view; as a data class, two suggestions with equal text
     * are equal, which is what lets distinct() in loadSuggestions drop repeated history entries.
     */
    data class Suggestion(private val query: String) : SearchSuggestion {
        /**
         * Rebuilds a Suggestion from the single string that writeToParcel writes, so both sides
         * must keep reading and writing exactly that one field.
         */
        companion object CREATOR : Parcelable.Creator<Suggestion> {
            override fun createFromParcel(parcel: Parcel): Suggestion {
                return Suggestion(parcel.readString())
            }

            override fun newArray(size: Int): Array<Suggestion?> {
                return arrayOfNulls(size)
            }
        }

        override fun getBody() = query
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(query)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            viewModel = ViewModelProviders.of(
                this,
                DiscoverViewModel.Factory(DiscoverViewModelFactory(it))
            )[DiscoverViewModel::class.java]
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_discover, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSearchView()
        setupChipFilters()
        updateAppBarLayout()
    }

    private fun saveSearchHistory(query: String) {
        activeContext?.let {
            SharedPreferencesHandler.saveSearchQuery(it, query)
        }
    }

    /**
     * Reads the saved history, removes duplicates, passes the list to ListUtils.limit with 5, and
     * only then keeps entries that start with the typed text, so the prefix filter works on the
     * already limited list rather than on the whole history. An empty query skips the filter.
     * Returns null without touching the view when activeContext is null.
     */
    private fun loadSuggestions(query: String) = activeContext?.let { con ->

        var suggestions: List<Suggestion> = SharedPreferencesHandler.getSearchHistory(con).map { Suggestion(it) }.distinct().toMutableList()
        suggestions = ListUtils.limit(suggestions, 5)

        if (query.isNotEmpty()) {
            suggestions = suggestions.filter { sug -> sug.getBody().startsWith(query) }
        }

        searchView.a(suggestions)
        // Makes the block's value Unit, so the function is typed Unit? whatever searchView.a
        // returns.
        Unit
    }

    /**
     * Once created, the child combined fragment is asked to trigger its observers; if it is not
     * found, nothing happens.
     */
    override fun onFragmentCreated(savedInstanceState: Bundle?) {
        findCombinedFragment()?.triggerObservers()
    }

    private fun updateAppBarLayout() {
        // True only when the search view exists and its query has at least one character.
        val queryLen = searchView?.query?.let { it.length > 0 } ?: false
        val expLP = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val colLP = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        // A non-empty query gives the app bar wrap_content height; otherwise its height is 0, so
        // it takes no space. New LayoutParams are built on every call.
        appBarLayout.layoutParams = if (queryLen) {
            expLP
        } else {
            colLP
        }
        // Both views are invalidated after the height change so the new layout is drawn.
        coordinatorLayout.invalidate()
        appBarLayout.invalidate()
    }

    @Suppress("deprecation")
    private fun setupChipFilters() {
        val hasFacebook = SessionUtils.isFacebookConnected()
        // One shared listener for all four chips. It detaches itself from every chip before
        // changing any isChecked, so those changes do not call back into this handler, and
        // reattaches at the end.
        val chipHandle = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(chip: CompoundButton, isChecked: Boolean) {
                allChip.setOnCheckedChangeListener(null)
                teamsChip.setOnCheckedChangeListener(null)
                playersChip.setOnCheckedChangeListener(null)
                usersChip.setOnCheckedChangeListener(null)
                // The tapped chip is forced back to checked even when the user tried to uncheck
                // it, so tapping the selected chip again leaves the selection unchanged.
                chip.isChecked = true
                if (chip == allChip) {
                    teamsChip.isChecked = false
                    playersChip.isChecked = false
                    usersChip.isChecked = false
                }
                if (chip == teamsChip) {
                    allChip.isChecked = false
                    playersChip.isChecked = false
                    usersChip.isChecked = false
                }
                if (chip == playersChip) {
                    allChip.isChecked = false
                    teamsChip.isChecked = false
                    usersChip.isChecked = false
                }
                if (chip == usersChip) {
                    allChip.isChecked = false
                    playersChip.isChecked = false
                    teamsChip.isChecked = false
                }
                // All is sent only with Facebook connected. Otherwise the first checked chip among
                // teams, players and users wins, with All as the fallback when Facebook is
                // connected and Teams when it is not. For example, with no Facebook and none of
                // the three checked, the result is Teams.
                if (allChip.isChecked && hasFacebook) {
                    viewModel.selectChip(DiscoverViewModel.ChipData.Pick.All)
                } else {
                    val teamPick = teamsChip.isChecked
                    val playPick = playersChip.isChecked
                    val usersPick = usersChip.isChecked
                    val pick = when {
                        teamPick -> {
                            DiscoverViewModel.ChipData.Pick.Teams
                        }
                        playPick -> {
                            DiscoverViewModel.ChipData.Pick.Players
                        }
                        usersPick -> {
                            DiscoverViewModel.ChipData.Pick.Users
                        }
                        hasFacebook -> {
                            DiscoverViewModel.ChipData.Pick.All
                        }
                        else -> {
                            DiscoverViewModel.ChipData.Pick.Teams
                        }
                    }
                    viewModel.selectChip(pick)
                }
                // this is the same listener object, so all four chips share it again.
                allChip.setOnCheckedChangeListener(this)
                teamsChip.setOnCheckedChangeListener(this)
                playersChip.setOnCheckedChangeListener(this)
                usersChip.setOnCheckedChangeListener(this)
            }
        }
        // The chips are set from the view model's saved pick before the listener is attached, so
        // this first pass does not call selectChip.
        viewModel.chipData.let { filter ->
            allChip.isChecked = filter.pick == DiscoverViewModel.ChipData.Pick.All
            teamsChip.isChecked = filter.pick == DiscoverViewModel.ChipData.Pick.Teams
            playersChip.isChecked = filter.pick == DiscoverViewModel.ChipData.Pick.Players
            usersChip.isChecked = filter.pick == DiscoverViewModel.ChipData.Pick.Users
            allChip.setOnCheckedChangeListener(chipHandle)
            teamsChip.setOnCheckedChangeListener(chipHandle)
            playersChip.setOnCheckedChangeListener(chipHandle)
            usersChip.setOnCheckedChangeListener(chipHandle)
            setupChip(allChip)
            setupChip(teamsChip)
            setupChip(playersChip)
            setupChip(usersChip)
            // The All chip is hidden when Facebook is not connected, matching the handler, which
            // never sends All in that case.
            allChip.visibility = if (hasFacebook) View.VISIBLE else View.GONE
        }
    }

    @Suppress("unused")
    private fun setupChip(chip: Chip) = context?.let {
    }

    /**
     * Sends the team id and new follow state to the main callback as a bundle with keys id and
     * toggle_on.
     */
    fun onFollowed(teamId: Long, toggleOn: Boolean) {
        Logger.e("DiscoverWrapperFragment", "onFollowed: $teamId")
        val bundle = mapOf("id" to teamId, "toggle_on" to toggleOn)
        getMainCallback()?.onFollowChanged(BundleUtils.toBundle(bundle))
    }

    /**
     * Every visibility change, shown or hidden, resets the search view.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        resetSearchView()
    }

    /**
     * Same test as in updateAppBarLayout; false when the view is gone.
     */
    fun hasQuery() = searchView?.query?.let { it.length > 0 } ?: false

    fun getQuery() : String? = searchView?.query

    /**
     * Does nothing once the view is gone. Otherwise it calls the search view's own methods, then
     * recomputes the app bar height and closes the child fragment's expanded card.
     */
    fun resetSearchView() {
        searchView?.let {
            it.e()
            it.c()
            it.b()
            updateAppBarLayout()
            findCombinedFragment()?.closeExpandedCard()
        }
    }

    override fun getAnalyticsCategory() = AnalyticsManager.Category.Discover

    /**
     * Throws if called before onCreate has assigned viewModel.
     */
    fun getDiscoverViewModel(): DiscoverViewModel = viewModel

    /**
     * triggerActivityResult runs before the picker opens; picked friends go to the view model with
     * a null entity list.
     */
    fun pickFriends() {
        triggerActivityResult()
        FacebookFriendsPicker.pickFriends(this, callbackManager, object : FacebookFriendsPicker.OnFriendsPickedListener {
            override fun onFriendsPicked(facebookFriends: ArrayList<FriendItem>) {
                viewModel.addPickedItems(facebookFriends, null)
            }
        })
    }

    /**
     * Does nothing without strafeActivity; picked entities go to the view model with a null friend
     * list, and the selectedVs flag is not used.
     */
    fun pickEntities() {
        strafeActivity?.let { act ->
            triggerActivityResult()
            EntityPicker.pick(act, object : EntityPicker.OnEntitiesPickedListener {
                override fun onEntitiesPicked(entities: ArrayList<EntityPicker.PickedEntity>, selectedVs: Boolean) {
                    viewModel.addPickedItems(null, entities)
                }
            })
        }
    }

    fun openProfile(userId: Long) {
        triggerActivityResult()
        getMainCallback()?.openFragment(ProfileFragment.createFragment(userId = userId))
    }

    fun openTeam(teamId: Long) {
        triggerActivityResult()
        getMainCallback()?.openFragment(EntityFragment.newInstance(teamId, null, true, null, null))
    }

    /**
     * Unlike the other open methods it does not call triggerActivityResult, and an id that
     * GameInfo.fromId cannot map opens nothing. The first argument passed is 0L.
     */
    fun openGameRanks(gameId: Int) {
        GameInfo.fromId(gameId)?.let { game ->
            getMainCallback()?.openFragment(EntityRanksFragment.newInstance(0L, game))
        }
    }

    fun openPlayer(playerId: Long) {
        triggerActivityResult()
        getMainCallback()?.openFragment(EntityFragment.newInstance(playerId, null, false, null, null))
    }

    /**
     * Raises the bar's elevation by 3dp and brings it to the front so it draws above its siblings,
     * then wires focus, search, query-change and clear listeners. Returns null when activeContext
     * is null.
     */
    private fun setupSearchView() = activeContext?.let { context ->

        searchView.let {
            val pixels = DimensionUtils.dpToPx(3, context)
            ViewCompat.setElevation(it, DimensionUtils.asFloat(pixels))
            it.bringToFront()
            it.setOnFocusChangeListener(object : FloatingSearchView.OnFocusChangeListener {
                override fun onFocus() {
                    // On focus, suggestions for the current text are shown and the app bar height
                    // is recomputed.
                    loadSuggestions(searchView.query)
                    updateAppBarLayout()
                }

                override fun onFocusCleared() {
                }
            })
            it.setOnSearchListener(object : FloatingSearchView.OnSearchListener {
                override fun onSearchAction(currentQuery: String) {
                    submitSearch(currentQuery)
                    updateAppBarLayout()
                    findCombinedFragment()?.closeExpandedCard()
                }

                // The chosen suggestion is written into the bar and then submitted as a normal
                // search.
                override fun onSuggestionClicked(searchSuggestion: SearchSuggestion) {
                    searchView.setSearchText(searchSuggestion.getBody())
                    submitSearch(searchSuggestion.getBody())
                    updateAppBarLayout()
                    findCombinedFragment()?.closeExpandedCard()
                }
            })
            it.setOnQueryChangeListener(object : FloatingSearchView.OnQueryChangeListener {
                override fun onSearchTextChanged(oldQuery: String?, newQuery: String) {
                    loadSuggestions(newQuery)
                }
            })
            it.setOnClearSearchActionListener(object : FloatingSearchView.OnClearSearchActionListener {
                override fun onClearSearchClicked() {
                    // An empty string makes submitSearch skip both saving and searching, so
                    // clearing only runs its trailing call and the layout updates.
                    submitSearch("")
                    updateAppBarLayout()
                    findCombinedFragment()?.closeExpandedCard()
                }
            })
            // The cast throws if search_bar_text is missing or is not an EditText.
            val etv = it.findViewById<View>(R.id.search_bar_text) as EditText
            etv.setTypeface(Font.getTypeface(context, Font.Style.Medium))
            // mutate() gives this drawable its own state, so the color filter does not tint other
            // drawables loaded from the same resource. The single tinted icon is reused for every
            // suggestion row.
            val recentIcon = ColorUtils.getDrawable(context, R.drawable.ic_history_black_24dp)
                ?.mutate()?.also { draw ->
                draw.setColorFilter(ColorUtils.getColor(context, R.color.font_title), PorterDuff.Mode.SRC_ATOP)
            }
            it.setShowMoveUpSuggestion(true)
            it.setOnBindSuggestionCallback(object : SearchSuggestionsAdapter.OnBindSuggestionCallback {
                @Suppress("deprecation")
                override fun onBindSuggestion(suggestionView: View, leftIcon: ImageView, textView: TextView, item: SearchSuggestion, itemPosition: Int) {
                    leftIcon.setImageDrawable(recentIcon)
                    // show the typed query in bold, in its place within the suggestion
                    val query = searchView.getQuery()
                    val text = item.getBody()
                    // replace bolds every occurrence of the query, not only the prefix. For
                    // example, query "ab" and body "abcab" give "<b>ab</b>c<b>ab</b>".
                    val formattedText = text.replace(query, "<b>" + query + "</b>")
                    // fromHtml turns the inserted b tags into bold spans.
                    textView.text = ColorUtils.fromHtml(formattedText)
                    textView.typeface = Font.getTypeface(context, Font.Style.Book)
                    // long press removes the entry from the search history
                    suggestionView.setOnLongClickListener(object : View.OnLongClickListener {
                        override fun onLongClick(view: View): Boolean {
                            // After removal the list is reloaded with the current text, so the
                            // removed entry disappears at once.
                            SharedPreferencesHandler.removeSearchQuery(view.context, item.getBody())
                            loadSuggestions(searchView.getQuery())
                            return true
                        }
                    })
                }
            })
        }
    }

    /**
     * Text that is blank after trimming, such as "  ", is neither saved nor searched, but
     * searchView.e() still runs.
     */
    private fun submitSearch(queryText: String) {
        val query = queryText.trim()
        if (query.isNotEmpty()) {
            saveSearchHistory(query)
            viewModel.search(query)
        }
        searchView.e()
    }

    /**
     * Returns true only when the view model reports that a card was closed; otherwise the clear
     * button is made transparent and false is returned.
     */
    fun handleBackPress(): Boolean {
        val cardClosed = viewModel.closeCard()
        if (cardClosed) {
            searchView?.a()
        } else {
            searchView?.b()
            searchView?.setClearBtnColor(Color.TRANSPARENT)
        }
        return cardClosed
    }

    /**
     * Null when no fragment has that id or it is not a DiscoverCombinedFragment.
     */
    private fun findCombinedFragment() =
        childFragmentManager.findFragmentById(R.id.discoverCombinedFragment) as? DiscoverCombinedFragment

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = DiscoverWrapperFragment()
        /**
         * One CallbackManager held in the companion and shared by every instance of this fragment,
         * created when the companion is first initialized.
         */
        val callbackManager: CallbackManager = CallbackManager.Factory.create()
        /**
         * Without a header the users are copied as they are, or an empty list is returned for
         * null. With a header each user is appended through ListUtils.appendItem, followed by a
         * Facebook header if Facebook is missing and then a contacts header if contacts are
         * missing. For example, with hasFacebook false and hasContacts true, the result is the
         * users followed by one Facebook header.
         */
        fun buildUserList(users: List<User>?, showHeader: Boolean, hasFacebook: Boolean, hasContacts: Boolean): List<UserWrapper> =
            if (!showHeader) users?.toList() ?: listOf()
            else {
                val resultsList = mutableListOf<UserWrapper>()
                users?.forEach { ListUtils.appendItem(resultsList, it) }
                if (!hasFacebook) {
                    resultsList.add(User.UserFacebookHeader())
                }
                if (!hasContacts) {
                    resultsList.add(User.UserContactsHeader())
                }
                resultsList
            }
    }
}

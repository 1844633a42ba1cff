/*
 * Shows a quest list and a box list, both fed by the gear view model that the main activity
 * provides. onActivityCreated builds the adapters first and then observes quest and box resources,
 * so the show methods never run before the lateinit adapters exist. Resource updates go through
 * the two onXResourceChanged handlers into showLoading, showQuests and showBoxes. These switch
 * between each list, the spinner and the error text. Tapping a box, or a quest that carries a box,
 * goes through openBox, which either shows the restriction dialog or asks the view model to open
 * the box and then shows the result.
 */
package com.obsalor.android.ui.inventory.fragments.sections

import account.CurrentUser
import calrivan.RemoteConfigUtils
import adapters2.BoxListAdapter
import adapters2.QuestListAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseScreenFragment
import app.extensions.letIfNotNull
import app.extensions.setOnClick
import app.inventory.InventoryFragment
import app.profile.sports.observeReset
import app.util.TimeUtils
import app.util2.NumberUtils
import com.obsalor.android.R
import com.obsalor.android.ui.views.StrafeProgressView
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.models.gear.box.Box
import com.elrirel.android.models.gear.quest.Quest
import ui.boxopening.BoxOpeningDialog
import ui.dialogs.gears.RestrictedUserDialog

class InventoryTabBoxesFragment : BaseScreenFragment(), RestrictedUserDialog.RestrictedDialogListener {

    private val questRecyclerView: RecyclerView by lookup { requireView().findViewById(R.id.inventory_quest_rv) }
    private val boxesRecyclerView: RecyclerView by lookup { requireView().findViewById(R.id.inventory_box_rv) }
    private val questsLoading: StrafeProgressView by lookup { requireView().findViewById(R.id.inventory_quests_loading) }
    private val errorView: AppCompatTextView by lookup { requireView().findViewById(R.id.inventory_error_textview) }
    private lateinit var mBoxesAdapter: BoxListAdapter
    private lateinit var mQuestAdapter: QuestListAdapter

    /**
     * Does nothing if the fragment manager or context is gone. openCurrentQuest is passed to the
     * view model unchanged: it is true for quest taps and false for box-list taps.
     */
    private fun openBox(box: Box, openCurrentQuest: Boolean) {
        val fragmentManager = fragmentManager ?: return
        val ctx = safeContext ?: return
        val isGame1Enabled = CurrentUser.getCurrentUser(ctx).isGameId1Enabled
        val isCsgoLimitEnabled = RemoteConfigUtils.flags.isCsgoLimitEnabled()
        val isAnonymousLimitEnabled = RemoteConfigUtils.flags.isAnonymousLimitEnabled()
        // restricted users get a dialog instead of opening the box
        if (!isGame1Enabled && isCsgoLimitEnabled) {
            RestrictedUserDialog.newInstance().show(fragmentManager, "restricted_user")
            return
        }
        mainActivity?.getGearViewModel()?.openBox(box, openCurrentQuest, { openedBox ->
            val dialog = BoxOpeningDialog.create(openedBox)
            // The tag joins the box id with the current time, so opening the same box twice gives
            // each dialog its own tag.
            dialog.show(fragmentManager, "loot_box_dialog_" + openedBox.id + TimeUtils.currentTimeMillis())
        }, { error ->
            mainActivity?.showError(error)
        })
    }

    /**
     * A null or empty list hides the recycler instead of submitting an empty list, so the adapter
     * keeps its last items while hidden.
     */
    private fun showBoxes(boxes: List<Box>?) {
        if (boxes.isNullOrEmpty()) {
            boxesRecyclerView.visibility = View.GONE
        } else {
            boxesRecyclerView.visibility = View.VISIBLE
            mBoxesAdapter.submitList(boxes)
        }
    }

    /**
     * Both quest and box LOADING call this, but it only checks quests. If quests are already
     * cached, a reload leaves the current list on screen instead of swapping in the spinner.
     */
    private fun showLoading() {
        if (hasNoQuests()) {
            questRecyclerView.visibility = View.INVISIBLE
            questsLoading.visibility = View.VISIBLE
            errorView.visibility = View.INVISIBLE
        }
    }

    /**
     * A null wrapper means there is nothing to show, so the error text appears in place of the
     * list and spinner.
     */
    private fun showQuests(wrapper: Quest.QuestWrapper?) {
        if (wrapper != null) {
            questsLoading.visibility = View.INVISIBLE
            errorView.visibility = View.INVISIBLE
            // sort quests by type
            if (wrapper.quests.size > 1) {
                (wrapper.quests as MutableList<Quest>).sortWith(QuestTypeComparator())
            }
            mQuestAdapter.submitQuests(wrapper.quests, wrapper.questRules)
            questRecyclerView.visibility = View.VISIBLE
        } else {
            questRecyclerView.visibility = View.INVISIBLE
            questsLoading.visibility = View.INVISIBLE
            errorView.visibility = View.VISIBLE
        }
    }

    /**
     * Called back by RestrictedUserDialog. It only acts when this fragment is hosted inside
     * InventoryFragment.
     */
    override fun onRestrictionLifted() {
        val f = parentFragment
        if (f is InventoryFragment) {
            f.updateRestrictedInventory()
        }
    }

    /**
     * A missing view model, resource, data or quest list each counts as zero quests.
     */
    private fun hasNoQuests(): Boolean {
        val quests = mainActivity?.getGearViewModel()?.getQuests()?.value?.data
        val questsSize = if (quests?.quests == null) 0 else quests.quests.size
        return questsSize == 0
    }

    /**
     * safeContext!! requires the fragment to be attached here. The adapters must be assigned
     * before the observers below are registered, because the observers call methods that use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = safeContext!!
        mBoxesAdapter = BoxListAdapter(context) { _, box -> openBox(box, false) }
        mQuestAdapter = QuestListAdapter(
            object : QuestListAdapter.QuestClickListener {
                override fun onQuestClick(position: Int, quest: Quest) {
                    quest.box.letIfNotNull { box -> openBox(box, true) }
                }
            }
        )
        questRecyclerView.adapter = mQuestAdapter
        questRecyclerView.layoutManager = LinearLayoutManager(context)
        // The spacing is toDp(8): a gap above the first row and below every row.
        questRecyclerView.addItemDecoration(ItemTopSpacingDecoration(NumberUtils.toDp(8, context)))
        questRecyclerView.setNestedScrollingEnabled(false)
        boxesRecyclerView.adapter = mBoxesAdapter
        boxesRecyclerView.layoutManager = LinearLayoutManager(context)
        boxesRecyclerView.addItemDecoration(ItemTopSpacingDecoration(NumberUtils.toDp(8, context)))
        boxesRecyclerView.setNestedScrollingEnabled(false)
        val gearViewModel = mainActivity?.getGearViewModel()
        if (gearViewModel != null) {
            // Observes with this fragment as owner, so updates arrive only while its lifecycle
            // allows.
            gearViewModel.getQuests().observeReset(this) { resource: Resource<Quest.QuestWrapper> ->
                onQuestsResourceChanged(resource)
            }
        }
        val gearViewModel2 = mainActivity?.getGearViewModel()
        if (gearViewModel2 != null) {
            gearViewModel2.getBoxes().observeReset(this) { resource: Resource<List<Box>> ->
                onBoxesResourceChanged(resource)
            }
        }
        // Tapping the error text retries both quests and boxes, since it stands for either
        // failing.
        errorView.setOnClick { view: View ->
            mainActivity?.getGearViewModel()?.refreshQuests()
            mainActivity?.getGearViewModel()?.refreshBoxes()
        }
    }

    /**
     * ERROR still passes its data to showQuests. Null data shows the error text, while cached data
     * keeps the list. Statuses not listed are ignored.
     */
    private fun onQuestsResourceChanged(resource: Resource<Quest.QuestWrapper>) {
        when (resource.status) {
            Resource.Status.LOADING -> showLoading()
            Resource.Status.LOADING_SINGLE, Resource.Status.DONE, Resource.Status.ERROR -> showQuests(
                resource.data
            )
            else -> {}
        }
    }

    /**
     * Box ERROR falls into the ignored branch, so the box list keeps whatever state it last had.
     */
    private fun onBoxesResourceChanged(resource: Resource<List<Box>>) {
        when (resource.status) {
            Resource.Status.LOADING -> showLoading()
            Resource.Status.LOADING_SINGLE, Resource.Status.DONE -> showBoxes(resource.data)
            else -> {}
        }
    }

    /**
     * The view is inflated without attaching. The lookup properties call requireView, so they only
     * work after this returns.
     */
    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return infl.inflate(R.layout.fragment_inventory_tab_boxes, container, false)!!
    }

    /**
     * Only adapter position 0 gets a top offset, but every row gets a bottom offset. With spacing
     * 8, the first row has 8 above it and adjacent rows are 8 apart.
     */
    class ItemTopSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = spacing.toInt()
            }
            outRect.left = 0
            outRect.right = 0
            outRect.bottom = spacing
        }
    }

    /**
     * Adds only a bottom offset to each row, with no extra gap above the first.
     */
    class ItemBottomSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = 0
            outRect.left = 0
            outRect.right = 0
            outRect.bottom = spacing
        }
    }
}

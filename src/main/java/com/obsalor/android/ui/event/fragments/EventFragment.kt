/*
 * Shows one event: a collapsing header with title, subtitle, prize title and backdrop, a tabbed
 * ViewPager of child pages, and a toolbar item that toggles following the event. The arguments
 * carry a DataBindModel, which onViewCreated reads before anything else is wired; without it the
 * fragment stays unbound and several methods return early on the null model. A follow toggle
 * changes the local follow state at once and asks the remote side to match, and
 * notificationListener undoes the local change if the remote call reports an error. The fragment
 * registers itself with NotificationsManager so that changes it reports redraw the notification
 * item. A one-time tooltip points at that item after the menu is built.
 */
package com.obsalor.android.ui.event.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.material.appbar.AppBarLayout
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import app.adapters.CalendarPagerAdapter as EventPagerAdapter
import com.obsalor.android.ui.global.fonts.Font
import com.obsalor.android.ui.main.base.BaseFragment
import com.obsalor.android.utils.SnackBarType
import com.elrirel.android.AppInterpolators
import app.util2.ListUtils
import app.util2.toDp as dp
import app.extensions.setPagingEnabled as adapterSetup
import app.extensions.loadCloudinaryImage as cloudinaryLoader
import app.extensions.updateOffscreenPageLimit as trackOutsideVisibilityChange
import app.following.FollowingManager as NotificationsManager
import jaltevex.FollowEventTask as NotificationScheduler
import app.preferences.SharedPreferencesHandler as TooltipManager
import com.elrirel.android.models.Event
import extensions.toBundle
import com.elrirel.android.utilities.ColorUtils
import app.util.PairList as KeyValuePair
import com.elrirel.android.utilities.Logger
import com.elrirel.android.views.CloudinaryPreset

/**
 * Receives follow-state changes through onChanged, which forwards the uid to
 * onNotificationStateChanged; that uid is never compared with the model's id, so any reported
 * change redraws the item.
 */
class EventFragment : BaseFragment(), NotificationsManager.FollowingListener<String> {


    /**
     * Set only by newInstance and kept in this field, not in the arguments; refreshEvent calls it
     * with the model's adapterPosition when both are non-null.
     */
    private var refreshListener: OnEventRefreshListener? = null

    /**
     * Returns false here, and isFollowSupported hands back the same value as a nullable Boolean,
     * so it is never null in this class.
     */
    open val isFollowEnabled: Boolean
        get() = false

    fun isFollowSupported(): Boolean? {
        return isFollowEnabled
    }


    /**
     * Parsed from the arguments in onViewCreated; stays null until then, or for good when the
     * arguments lack a "data" entry, so callers check it before reading id, pageIndex or
     * adapterPosition.
     */
    private var model: DataBindModel? = null

    override fun onChanged(uid: String) {
        onNotificationStateChanged(uid)
    }

    /**
     * Interface for adapter notification
     */
    interface OnEventRefreshListener {
        /**
         * Called from refreshEvent with the adapterPosition given to newInstance, which is -1 when
         * none was passed.
         */
        fun onEventRefresh(pos: Int)
    }

    override fun onCreateView(infl: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = infl.inflate(R.layout.fragment_event, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing "data" model end setup here, leaving the pager without an
        // adapter and no offset or inset listener attached.
        val items = arguments ?: return
        val model = items.getParcelable<DataBindModel?>("data") ?: return
        this.model = model
        // The adapter gets the page index and event id from the model and uses
        // childFragmentManager, so the child pages belong to this fragment.
        val adapter = EventPagerAdapter(childFragmentManager, view.context, model.pageIndex, model.id)
        viewPager.adapterSetup(true)
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 1
        viewPager.trackOutsideVisibilityChange()
        // The tabs are taken from the pager's adapter, which is set just above.
        tabLayout.setupWithViewPager(viewPager)
        // Fades the header as the app bar collapses; the listener stays attached for the life of
        // the app bar.
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // While isActive is false the header views keep their last alpha and padding.
                if (!isActive)
                    return

                // verticalOffset is 0 fully expanded and grows negative while collapsing, and p =
                // (255 − |offset|) / 255, kept above 0. Example: offset −100 gives 155/255 ≈ 0.61,
                // so subtitle and prize title get alpha 0.61 and the title padding is about 0.39
                // of the 8.dp value; at −255 or beyond p is 0.01/255, text is nearly invisible and
                // padding nearly full.
                val offsetAbs = -verticalOffset
                val setOffset = 255 - offsetAbs
                var alpha = if (setOffset > 255) 255f else setOffset.toFloat()
                if (alpha <= 0) alpha = 0.01f
                var p = alpha / 255
                if (p > 1) p = 1f
                subTitleView.alpha = p
                prizeTitleView.alpha = p
                val px = 8.dp(view.context)
                val pd = (px * (1 - p)).toInt()
                titleView.setPadding(pd, pd, pd, pd)
                // Only the backdrop gets the 0.3 floor, applied after texts and padding used the
                // unclamped p; at offset −200 p ≈ 0.22, so texts fade to 0.22 while the backdrop
                // stays at 0.3.
                if (p < 0.3f) p = 0.3f
                backdropView.alpha = p
            }

        })

        // apply the top window inset as app bar padding
        val container = mainActivity?.findViewById<View>(com.elrirel.android.R.id.wrapper)
        // The listener sits on the activity's wrapper view, not on this fragment's view, so
        // onDestroyView removes it. The fragment's view is still null-checked before use.
        container?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, object : OnApplyWindowInsetsListener {
                override fun onApplyWindowInsets(v: View?, insets: WindowInsetsCompat): WindowInsetsCompat {
                    // Both checks matter because appBarLayout goes through requireView, which
                    // throws once the fragment's view is gone.
                    if (v != null && this@EventFragment.view != null) {
                        appBarLayout.apply {
                            // Only the top padding changes, to the system window top inset; left,
                            // right and bottom keep their current values, and the insets are
                            // returned as received.
                            setPadding(paddingLeft, insets.systemWindowInsetTop, paddingRight, paddingBottom)
                        }
                    }
                    return insets
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()

        // Each resume re-reads the follow state for the item's icon and title and re-registers
        // this fragment with the manager.
        refreshNotificationIcon(false)
    }

    /**
     * Texts are set even when null; the backdrop is loaded and faded to alpha 1 over 225 ms only
     * when ColorUtils.isEmpty reports a non-empty backdrop string and isActive is true, otherwise
     * the image view is left as it is.
     */
    fun bindHeader(title: String?, subTitle: String?, prizeTitle: String?, backdrop: String?) {
        titleView.text = title
        subTitleView.text = subTitle
        prizeTitleView.text = prizeTitle
        if (!ColorUtils.isEmpty(backdrop) && isActive) {
            backdropView.cloudinaryLoader(backdrop, CloudinaryPreset.Banner512)
            backdropView.animate().alpha(1f).setDuration(225L).setInterpolator(AppInterpolators.standard).start()
        }
    }

    override fun getAnalyticsCategory(): AnalyticsManager.Category {
        return AnalyticsManager.Category.ParentTournament
    }

    /**
     * Returns null until onViewCreated has parsed the model; afterwards the single extra is the
     * event id under key "id".
     */
    override fun getAnalyticsExtras(): KeyValuePair<String, String>? {
        if (model == null || model?.id == null)
            return null
        return KeyValuePair.of("id", model!!.id)
    }

    /**
     * Bind menu for bars
     * @param event Event model
     */
    fun updateMenu(event: Event?) {
        // Without activeContext nothing changes, not even the clear below, so the old menu stays.
        // A null event gets the empty menu; otherwise the event menu is inflated, its notification
        // item tinted and shown, and the click handler and tooltip set up.
        val context = activeContext ?: return
        toolbar.menu.clear() // clear menu on model change

        if (event != null) {
            toolbar.menu.clear() //clear to inflate new menu
            toolbar.inflateMenu(R.menu.event)
            val notifItem = toolbar.menu.findItem(R.id.eventNotificationsItem)
            notifItem.icon.setColorFilter(ColorUtils.getColor(context, R.color.bright_100), PorterDuff.Mode.SRC_ATOP)

            notifItem.isVisible = true

            refreshNotificationIcon(false)
            toolbar.setOnMenuItemClickListener(object  :Toolbar.OnMenuItemClickListener{
                override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
                    if (menuItem?.itemId == R.id.eventNotificationsItem) {
                        val manager = NotificationsManager.getInstance(context)
                        // Flips the current local state: a followed event is unfollowed locally
                        // and remotely, otherwise followed; the remote calls report to
                        // notificationListener. The snackbar text and type describe the new state.
                        val isEnabled = manager.isEventFollowed(event.id, true)
                        Logger.d("EventFragment", "notifications enabled: $isEnabled")
                        val message: String?
                        val type: SnackBarType
                        if (isEnabled) {
                            manager.unfollowEvent(event.id, true, false)
                            manager.unfollowEventRemote(context, event.id, notificationListener)
                            message = getString(R.string.notifications_event_disabled)
                            type = SnackBarType.AlarmDisabled
                        } else {
                            manager.followEvent(event.id, true, false)
                            manager.followEventRemote(context, event.id, notificationListener)
                            message = getString(R.string.notifications_event_enabled)
                            type = SnackBarType.AlarmEnabled
                        }

                        refreshNotificationIcon(false)
                        // refreshEvent(false) asks the parent tab to refresh with full_refresh
                        // false and tells refreshListener about the row at adapterPosition.
                        refreshEvent(false)
                        val activity = mainActivity
                        activity?.showMessage(message, type)
                    }
                    // Returns true for every menu item, so clicks on other items are consumed
                    // without action.
                    return true
                }


            })
            // Runs after inflation because the tooltip looks up the notification item in the
            // current menu.
            showNotificationTooltip()
        } else {
            toolbar.menu.clear() //clear to inflate new menu
            toolbar.inflateMenu(R.menu.empty)
        }
    }

    /**
     * Sets icon and title from the local follow state of model.id; returns early without context
     * or model, and does nothing when the current menu lacks the notification item, as before
     * updateMenu or with the empty menu. With removeOnly false this fragment is removed and then
     * added again as manager listener; onNotificationStateChanged passes true, so a change
     * reported by the manager only redraws the item.
     */
    private fun refreshNotificationIcon(removeOnly: Boolean) {
        val context = activeContext ?: return
        if (model == null)
            return
        val item = toolbar.menu.findItem(R.id.eventNotificationsItem)
        item?.let {
            val manager = NotificationsManager.getInstance(context)
            val isEnabled = manager.isEventFollowed(model!!.id, true)
            it.setIcon(if (isEnabled) R.drawable.ic_toolbar_notification_on_24dp else R.drawable.ic_toolbar_notification_off_24dp)
            it.setTitle(if (isEnabled) R.string.notifications_enabled else R.string.notifications_disabled)
            MenuItemCompat.setIconTintList(it, ColorStateList.valueOf(ColorUtils.getColor(context, R.color.bright_100)))

            if (!removeOnly) {
                //de-register notification listener
                manager.removeEventListener(this)

                // register notification listener
                manager.addEventListener(this)
            }
        }
    }

    /**
     * noDelay is passed on as full_refresh, with tab fixed at -1 and action at "EventFollow". The
     * parent tab and refreshListener are told independently, each only when present, and neither
     * without a model.
     */
    fun refreshEvent(noDelay: Boolean) {
        val navigator = findParentTab()
        if (navigator != null && model != null) {
            val bundle = Bundle()
            bundle.putInt("tab", -1)
            bundle.putString("action", "EventFollow")
            bundle.putInt("adapter_position", model!!.adapterPosition)
            bundle.putInt("page_index", model!!.pageIndex)
            bundle.putBoolean("full_refresh", noDelay)
            navigator.refresh(bundle)
        }

        if (model != null && refreshListener != null)
            refreshListener!!.onEventRefresh(model!!.adapterPosition)
    }

    /**
     * A refresh from the parent only logs the action and redraws the notification item; nothing
     * else in the bundle is read.
     */
    override fun refresh(bundle: Bundle?) {
        val action = bundle?.get("action")
        val handler = findParentTab()
        Logger.d("EventFragment", "Updated: $action for ${handler?.content}")
        refreshNotificationIcon(false)
    }

    /**
     * The id is not used; any change redraws the item while isActive is true.
     */
    open fun onNotificationStateChanged(id: String) {
        if (!isActive)
            return
        refreshNotificationIcon(true)
    }


    private val notificationListener: NotificationScheduler.FollowEventCallback = object : NotificationScheduler.FollowEventCallback {
        override fun onSuccess(matchId: String?) {
            refreshNotificationIcon(false)
        }

        // Reverses the local change made on click: action "add" means following failed, so the
        // event is unfollowed locally; any other action is taken as a failed unfollow and the
        // event is followed again. These local calls pass false as second argument, unlike the
        // true passed on click.
        override fun onError(action: String?) {
            if (activeContext != null && model != null) {
                val context = activeContext ?: return
                val manager = NotificationsManager.getInstance(context)
                if ("add" == action)
                    manager.unfollowEvent(model!!.id, false, false)
                else
                    manager.followEvent(model!!.id, false, false)
                refreshNotificationIcon(false)
            }

        }

        // No action when the remote side reports the event as not followed.
        override fun onNotFollowing() {
        }
    }

    /**
     * Shows a one-step tooltip on the notification item unless tooltip 3 is already marked shown.
     * The icon is the item's own drawable after mutate(), which returns the same instance, so
     * tinting for the target also changes the toolbar icon; restoreIcon resets filter and alpha
     * and sets it back. With no icon the target is null and an empty sequence is still handed to
     * the activity.
     */
    private fun showNotificationTooltip() {

        val activity = mainActivity ?: return
        val id = model?.id ?: return
        val toolbar = toolbar ?: return
        // shouldShow holds whether tooltip 3 was already shown; true ends the method, so it is
        // false in the check further down.
        val shouldShow = TooltipManager.isTooltipMatchShown(activity, 3)
        if (shouldShow)
            return

        val title = activity.getString(R.string.tooltip_match_notifications)
        val description =  activity.getString(R.string.tooltip_event_notifications_text)
        var icon: Drawable?
        val item = toolbar.menu?.findItem(R.id.eventNotificationsItem)
        icon = item?.icon?.mutate()
        // Falls back to the "on" drawable when the item or its icon is missing.
        if (item == null || item.icon == null || icon == null) {
            icon = ColorUtils.getDrawable(activity, R.drawable.ic_toolbar_notification_on_24dp)?.mutate()
        }
        val textColor = ColorUtils.getColor(activity, R.color.bright_100)

        val target = if (!shouldShow && icon != null) TapTarget.forToolbarMenuItem(toolbar, R.id.eventNotificationsItem, title, description)
                .id(3)
                .outerCircleColorInt(textColor)
                .outerCircleAlpha(.96f)
                .targetCircleColorInt(Color.BLACK)
                .titleTextSize(20)
                .titleTextColorInt(Color.BLACK)
                .descriptionTextSize(15)
                .descriptionTextColorInt(Color.BLACK)
                .textColorInt(Color.BLACK)
                .textTypeface(Font.loadTypeface(activity, Font.Style.Medium))
                .dimColorInt(textColor)
                .drawShadow(true)
                .cancelable(true)
                .tintTarget(true)
                .transparentTarget(false)
                .icon(icon.mutate())
                .targetRadius(56)

        else null

        val list = ListUtils.plusIfNotNull(emptyList<TapTarget>(), target)

        // considerOuterCircleCanceled treats a tap on the outer circle as a cancel, and
        // continueOnCancel keeps the sequence going after it.
        TapTargetSequence(activity).targets(list).listener(object : TapTargetSequence.Listener {
            fun restoreIcon() {
                val context = activeContext ?: return
                icon?.setColorFilter(ColorUtils.getColor(context, R.color.bright_100), PorterDuff.Mode.SRC_IN)
                icon?.alpha = 255
                toolbar.menu?.findItem(R.id.eventNotificationsItem)?.icon = icon
            }

            // A cancel restores the icon but does not mark tooltip 3 as shown, so it can appear
            // again on a later updateMenu.
            override fun onSequenceCanceled(lastTarget: TapTarget) {
                restoreIcon()

            }

            override fun onSequenceFinish() {
            }

            // A completed step marks tooltip 3 as shown and restores the icon; when isOutside is
            // true it also performs a click on the toolbar view found under the notification
            // item's id, if one is found.
            override fun onSequenceStep(target: TapTarget?, isOutside: Boolean) {
                val context = activeContext ?: return
                TooltipManager.setTooltipMatchShown(context, 3)
                restoreIcon()
                if (isOutside) toolbar.findViewById<View>(R.id.eventNotificationsItem)?.callOnClick()
            }
        }).considerOuterCircleCanceled(true).continueOnCancel(true)
                .run {
                    activity.showTapTargetSequence(1000L, this)
                }
    }


    /**
     * A visibility change without forceUpdate cancels any tooltip sequence the activity is
     * showing.
     */
    override fun onVisibilityChanged2(forceUpdate: Boolean) {
        super.onVisibilityChanged2(forceUpdate)
        Logger.d("EventFragment", "visible")
        if (!forceUpdate) {
            val activity = mainActivity
            activity?.cancelSequence()
        }
    }

    /**
     * Unregisters from the manager before super, matching the registration made in
     * refreshNotificationIcon.
     */
    override fun onDestroy() {
        val context = activeContext
        if (context != null) {
            NotificationsManager.getInstance(context).removeEventListener(this)
        }
        super.onDestroy()

    }

    /**
     * Clears the insets listener before super, since the wrapper belongs to the activity and
     * outlives this fragment's view.
     */
    override fun onDestroyView() {
        mainActivity?.findViewById<View>(com.elrirel.android.R.id.wrapper)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        super.onDestroyView()

    }

    /**
     * Travels in the arguments; onViewCreated reads it back under key "data".
     */
    data class DataBindModel(val id: String, val pageIndex: Int, val adapterPosition: Int) : Parcelable {

        /**
         * Write order must match createFromParcel: id, pageIndex, adapterPosition.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(pageIndex)
            parcel.writeInt(adapterPosition)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DataBindModel> = object : Parcelable.Creator<DataBindModel> {
                override fun createFromParcel(parcel: Parcel): DataBindModel {
                    // readString()!! throws on a null id; writeToParcel writes the non-null id
                    // property, so a parcel from it always has one.
                    return DataBindModel(parcel.readString()!!, parcel.readInt(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<DataBindModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {

        /**
         * Create new instance of event fragment
         * @param id unique id of event
         * @param pageIndex current page index
         */
        fun newInstance(id: String, pageIndex: Int = -1, adapterPosition: Int = -1, refresh: OnEventRefreshListener? = null): EventFragment {
            // Both indexes default to -1. The arguments hold only the model; the refresh listener
            // goes straight into the field.
            val feedFragment = EventFragment()
            feedFragment.arguments = DataBindModel(id, pageIndex, adapterPosition).toBundle()
            feedFragment.refreshListener = refresh
            return feedFragment
        }
    }
}

// Views of the layout, looked up by id on each access (formerly kotlinx.android.synthetic).
private val EventFragment.appBarLayout: com.google.android.material.appbar.AppBarLayout get() = requireView().findViewById(R.id.appBarLayout)
/**
 * requireView throws IllegalStateException when no view exists, so these properties work only
 * between onCreateView and onDestroyView.
 */
private val EventFragment.backdropView: androidx.appcompat.widget.AppCompatImageView get() = requireView().findViewById(R.id.backdropView)
private val EventFragment.prizeTitleView: android.widget.TextView get() = requireView().findViewById(R.id.prizeTitleView)
private val EventFragment.subTitleView: android.widget.TextView get() = requireView().findViewById(R.id.subTitleView)
private val EventFragment.tabLayout: com.google.android.material.tabs.TabLayout get() = requireView().findViewById(R.id.tabLayout)
private val EventFragment.titleView: android.widget.TextView get() = requireView().findViewById(R.id.titleView)
private val EventFragment.viewPager: androidx.viewpager.widget.ViewPager get() = requireView().findViewById(R.id.viewPager)
private val EventFragment.toolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById(R.id.toolbar)

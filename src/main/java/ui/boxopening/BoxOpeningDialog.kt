/*
 * Runs a full-screen box-opening sequence. A Lottie box animation is driven through fixed frame
 * ranges for the intro, opening, reveal, idle loop and outro, while a second counter animation and
 * the title track how many items have been shown. After the box composition loads, one click
 * handler on the root view steps through states using revealIndex and several busy flags: the
 * first tap opens the box and reveals the first item if there is one, each later tap reveals the
 * next item, the tap after the last item plays the outro and recap, and one more tap dismisses the
 * dialog and notifies the listener. Each reveal fills the info panel for the item's type, marks
 * first-time items in shared preferences, and animates counts and progress with ValueAnimators
 * kept in a list so the next reveal can cancel them. Analytics events are sent on start, for each
 * revealed item and on completion.
 */
package ui.boxopening

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.anim.LottieExtensionsKt
import app.dialogs.BaseDialogFragment
import app.extensions.boxParams
import app.extensions.consumableParams
import app.extensions.gearParams
import app.extensions.setOnClick
import app.extensions.walletParams
import app.gear.GearViewModel
import app.preferences.SharedPreferencesHandler
import app.util.AppUtils
import app.util.PairList
import app.util2.NumberUtils
import app.util2.addEndListener
import app.util2.animateValue
import com.airbnb.lottie.LottieDrawable
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.inventory.views.GearProgressView
import com.obsalor.android.ui.inventory.views.GoldCoinsView
import com.obsalor.android.ui.inventory.views.HealthPacksView
import com.obsalor.android.ui.inventory.views.RecapView
import com.obsalor.android.ui.main.activities.MainActivity
import com.obsalor.android.ui.views.LottieView
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.box.BoxItem
import com.elrirel.android.models.gear.box.CoinBoxItem
import com.elrirel.android.models.gear.box.ConsumableBoxItem
import com.elrirel.android.models.gear.box.GearBoxItem
import com.elrirel.android.models.gear.box.opened.OpenedBox
import com.elrirel.android.models.gear.box.opened.OpenedBoxContent
import com.elrirel.android.models.lottie.ImageResource
import com.elrirel.android.models.gear.getProgressAndMax
import com.elrirel.android.models.gear.isUpgradable

/**
 * Full-screen dialog that opens a box and reveals its contents one tap at a time.
 */
class BoxOpeningDialog : BaseDialogFragment() {

    /**
     * Each view is looked up with requireView on first use and then cached, so none may be touched
     * before onCreateView has returned the inflated layout.
     */
    private val rootLayout by lazy { requireView().findViewById<ConstraintLayout>(R.id.clLootboxRoot) }
    private val guidelineTop by lazy { requireView().findViewById<Guideline>(R.id.guidelineLootBoxTop) }
    private val guidelineStart by lazy { requireView().findViewById<Guideline>(R.id.guidelineLootBoxStart) }
    private val guidelineEnd by lazy { requireView().findViewById<Guideline>(R.id.guidelineLootBoxEnd) }
    private val boxLottieView by lazy { requireView().findViewById<LottieView>(R.id.lottieViewBox) }
    private val counterLottieView by lazy { requireView().findViewById<LottieView>(R.id.lottieViewCounter) }
    private val titleView by lazy { requireView().findViewById<AppCompatTextView>(R.id.tvLootBoxName) }
    private val infoView by lazy { requireView().findViewById<ConstraintLayout>(R.id.clLootInfo) }
    private val guidelineCenter by lazy { requireView().findViewById<Guideline>(R.id.guidelineLootCenter) }
    private val itemLottieView by lazy { requireView().findViewById<LottieView>(R.id.lottieViewItem) }
    private val guidelineLeft by lazy { requireView().findViewById<Guideline>(R.id.guidelineLootLeft) }
    private val guidelineRight by lazy { requireView().findViewById<Guideline>(R.id.guidelineLootRight) }
    private val countView by lazy { requireView().findViewById<AppCompatTextView>(R.id.tvLootInfoCount) }
    private val itemInfoView by lazy { requireView().findViewById<ConstraintLayout>(R.id.clLootInfoItem) }
    private val guidelineBottom by lazy { requireView().findViewById<Guideline>(R.id.guidelineLootInfoBottom) }
    private val itemInfoTextView by lazy { requireView().findViewById<AppCompatTextView>(R.id.tvLootInfoItemName) }
    private val itemInfoProgressDetailsView by lazy { requireView().findViewById<ConstraintLayout>(R.id.clLootInfoItemDetails) }
    private val itemInfoProgressView by lazy { requireView().findViewById<GearProgressView>(R.id.pvLootInfoXP) }
    private val itemInfoHealthpacksView by lazy { requireView().findViewById<HealthPacksView>(R.id.clLootInfoHealthpacks) }
    private val itemInfoCoinsView by lazy { requireView().findViewById<GoldCoinsView>(R.id.clLootInfoCoins) }
    private val recapView by lazy { requireView().findViewById<RecapView>(R.id.rvRecap) }
    private val itemInfoFirstTimeView by lazy { requireView().findViewById<AppCompatTextView>(R.id.tvLootInfoItemFirstTime) }

    /**
     * Set only through create; because it is lateinit, it must be assigned before onViewCreated
     * starts reading it.
     */
    private lateinit var box: OpenedBox
    /**
     * Notified right after dismiss, on the tap that follows the outro.
     */
    private var listener: OnBoxOpenedListener? = null

    /**
     * Holds the title-hide animation started by animateRevealOut, so a later reveal can tell
     * whether it is still running and cancel it.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * True while intro frames 0 to 37 play; the tap handler ignores taps until the end callback
     * clears it.
     */
    private var introRunning = false
    /**
     * Set once the outro has started; after that, a tap past the end of the content dismisses
     * instead of replaying the outro.
     */
    private var lastRevealed = false
    /**
     * True while the outro frames play, which blocks taps so the dismissing tap cannot land
     * mid-outro.
     */
    private var openPending = false
    /**
     * Set by playBoxOpenAnimation and cleared in its completion callback, so taps are ignored
     * while the opening frames run.
     */
    private var dismissing = false

    /**
     * Shared scale and alpha of the title, written by animateCounterScale and animateRevealOut and
     * applied by applyTitleScale.
     */
    private var progressValue = 0f

    /**
     * Becomes true after the opening frames finish; while revealIndex is still -1, it separates
     * the opening tap from the follow-up performClick that reveals the first item.
     */
    private var clickConsumed = false
    /**
     * Animators started for the reveal and the info panel; showItemReveal cancels all of them
     * before reusing the views.
     */
    private val animators = mutableListOf<ValueAnimator>()

    /**
     * Item of the latest reveal. Animator end listeners compare against it to drop work from an
     * earlier reveal, and updateItemProgress picks its branch from its type.
     */
    private var selectedItem: BoxItem? = null
    private var pendingItem: BoxItem? = null
    /**
     * -1 until the first reveal, then an index into box.content. It keeps counting past the end,
     * so with 3 items, index 3 is the outro tap and index 4 the dismiss tap.
     */
    private var revealIndex = -1

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_fragment_lootbox, container, false)

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog window exists by then; MATCH_PARENT in both
        // directions plus a transparent background makes the layout fill the screen without the
        // default window background.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three calls read box, which create must already have set; the recap shows its still
        // form right away and is animated again after the last reveal.
        loadBoxAnimation()
        showRecapItems()
        trackBoxOpenStarted()
    }

    // region Lottie Animation Chain

    /**
     * Loads the box and counter animations and wires the tap handling once the box composition is loaded.
     */
    private fun loadBoxAnimation() {
        // Without an opening animation resource there is nothing to play, so the dialog is
        // dismissed before any view is set up or any click handler is attached.
        val boxResId = box.resource.boxOpening?.resource ?: run {
            dismiss(); return
        }

        titleView.text = box.name

        // Set the correct image asset folder for this box type
        val folder = lottieFolderFor(box)
        // Image assets used by the box composition are resolved against this folder, so it must be
        // set before setAnimation loads the composition below.
        boxLottieView.imageAssetsFolder = folder
        boxLottieView.enableMergePathsForKitKatAndAbove(true)

        // The item view always uses the base lottie/ folder, whatever the box type.
        itemLottieView.imageAssetsFolder = "lottie/"
        itemLottieView.enableMergePathsForKitKatAndAbove(true)

        // Registered before setAnimation is called below, so the callback is in place when the
        // composition finishes loading and the sequence starts.
        boxLottieView.addLottieOnCompositionLoadedListener { composition ->
            isReady()

            // Intro, counter fade-out and title scale-in start together; taps stay blocked by
            // introRunning until the intro ends.
            playIntroAnimation()
            playCounterFadeOut()
            animateCounterScale()

            // One handler drives the whole sequence. With 2 items: tap 1 opens the box and reveals
            // item 0, tap 2 reveals item 1, tap 3 plays the outro, and tap 4 dismisses.
            view?.setOnClick {
                // Taps that arrive during the intro, the outro or the opening frames are dropped,
                // not queued.
                if (introRunning || openPending || dismissing || pendingItem != null) return@setOnClick
                if (revealIndex == -1 && !clickConsumed) {
                    // First tap opens the box
                    playBoxOpenAnimation {
                        // Cleared before performClick fires; otherwise the guard above would
                        // swallow the re-fired click.
                        dismissing = false
                        clickConsumed = true
                        // The box is now "open" — fire the click again to reveal next item
                        view?.performClick()
                    }
                } else {
                    // Incremented before the lookup, so the first reveal reads index 0 after the
                    // opening tap left it at -1.
                    revealIndex++

                    val canRevealAnother = revealIndex >= box.content.size && !lastRevealed
                    // getOrNull turns every index past the end into null, which selects the outro
                    // branch or the dismiss branch.
                    val item        = box.content.getOrNull(revealIndex)
                    // Hidden on every tap; showItemReveal shows it again only for an item seen for
                    // the first time.
                    itemInfoFirstTimeView.visibility = View.GONE
                    if (item != null) {
                        showItemReveal(item)
                        // The reveal frames play once and then hand over to the infinite idle loop
                        // until the next tap.
                        playRevealAnimation {
                            // After reveal plays through → return to idle loop
                            playIdleLoop()
                        }
                        // Moves the counter to the 30-frame segment for the new revealIndex.
                        updateRevealProgress(increment = true)
                        animateRevealOut()
                    } else if (canRevealAnother) {
                        // Blocks taps until the outro's end callback clears it.
                        openPending = true
                        playRevealOutro()
                        animateRecapItems()
                        animateInfoFadeIn()
                        playCounterAnimation()
                        // Set last, so the next tap finds no item and canRevealAnother false, and
                        // therefore dismisses.
                        lastRevealed = true
                    } else {
                        // Reached on the tap after the outro; this is the only place the listener
                        // is notified.
                        trackBoxOpenCompleted()
                        dismiss(); listener?.onOpened()
                    }
                }
            }
        }

        boxLottieView.setAnimation(boxResId)

        // The counter animation comes from one fixed raw resource for every box type.
        counterLottieView.setAnimation(R.raw.counter)
    }

    /**
     * Plays the box outro once all items were revealed.
     */
    private fun playRevealOutro() {
        // Frames 539 to 577 follow the idle range of 314 to 537. repeatCount must go back to 0
        // because playIdleLoop set it to infinite, and an infinitely repeating animation never
        // reaches its end callback.
        boxLottieView.setMinAndMaxFrame(539, 577)
        boxLottieView.repeatCount = 0
        boxLottieView.playAnimation()
        boxLottieView.resumeAnimation()
        LottieExtensionsKt.setOnAnimationEndOnce(boxLottieView) { openPending = false }
    }

    /**
     * Loops the idle frames until the next tap.
     */
    private fun playIdleLoop() {
        // Restarts frames 314 to 537 on each cycle until the next reveal or the outro sets another
        // range.
        boxLottieView.setMinAndMaxFrame(314, 537)
        boxLottieView.repeatCount = LottieDrawable.INFINITE
        boxLottieView.repeatMode = LottieDrawable.RESTART
        boxLottieView.playAnimation()
    }

    /**
     * Plays the opening frames, then runs [action].
     */
    private fun playBoxOpenAnimation(action : () -> Unit) {
        // Blocks taps for the short 177 to 183 opening range; the action passed in by the tap
        // handler clears the flag again.
        dismissing = true
        boxLottieView.setMinAndMaxFrame(177,183)
        boxLottieView.repeatCount = 0
        boxLottieView.playAnimation()
        boxLottieView.resumeAnimation()
        // action runs from the end callback, so it fires only after these frames finish.
        LottieExtensionsKt.setOnAnimationEndOnce(boxLottieView) {  action() }
    }

    /**
     * Plays the box intro.
     */
    private fun playIntroAnimation() {
        // Set before playback starts, so a tap during the very first frames is already ignored.
        introRunning = true
        boxLottieView.setMinAndMaxFrame(0, 37)
        boxLottieView.repeatCount = 0
        boxLottieView.playAnimation()
        boxLottieView.resumeAnimation()
        LottieExtensionsKt.setOnAnimationEndOnce(boxLottieView) { introRunning = false }
    }

    /**
     * Plays the reveal frames, then runs [actionIfClick].
     */
    private fun playRevealAnimation(actionIfClick : (() -> Unit) ?) {
        // Frames 300 to 313 end just before the idle range that starts at 314, which the caller's
        // action usually starts next.
        boxLottieView.setMinAndMaxFrame(300, 313)
        // Reset from the infinite idle loop so that the end callback can fire.
        boxLottieView.repeatCount = 0
        boxLottieView.playAnimation()
        LottieExtensionsKt.setOnAnimationEndOnce(boxLottieView) { actionIfClick?.invoke() }
    }

    /**
     * Plays the final counter frames.
     */
    private fun playCounterAnimation () {
        // With 3 items, the last reveal segment ends at frame 744 (see updateRevealProgress), so
        // these frames come after every reveal segment.
        counterLottieView.setMinAndMaxFrame(780, 785)
        counterLottieView.playAnimation()
    }

    private fun playCounterFadeOut() {
        counterLottieView.setMinAndMaxFrame(60, 90)
        // When the fade-out range 60 to 90 ends, the counter jumps to the segment just before the
        // first reveal's segment, computed with increment false.
        LottieExtensionsKt.setOnAnimationEndOnce(counterLottieView) { updateRevealProgress(increment = false) }
        counterLottieView.playAnimation()
    }

    private fun animateInfoFadeIn() {
        // The value runs from 1 to 0, so the info panel shrinks and fades away while the recap
        // items animate.
        animateValue(1f, 0f, duration = 500) { value, _ ->
            infoView.alpha = value
            infoView.scaleX = value
            infoView.scaleY = value
        }.run {
            // Registered with the reveal animators so a cancel pass in showItemReveal also stops
            // it.
            animators.add(this)
            start()
        }
    }

    // endregion

    private fun showRecapItems() {
        // Fills the recap with every item as still images at dialog start; animateRecapItems
        // redraws the same slots later with vector stills and staggered offsets.
        box.content.forEachIndexed { index, item ->
            recapView.showItem(index, box.content.size, item, 4, 0L, ImageResource.ImageResourceType.Still)
        }
    }

    private fun updateRevealProgress(increment: Boolean) {
        val total = box.content.size;

        // Each reveal owns a 60-frame step, and later reveals sit at higher frames. With 3 items
        // and revealIndex 0, the offset is 6 + 2 * 60 = 126, giving frames 594 to 624; revealIndex
        // 1 gives 654 to 684, and revealIndex 2 gives 714 to 744.
        val frameOffset = 9 - total + (total - (revealIndex + 1)) * 60 ;

        var startFrame = 720 - frameOffset;

        // When called with revealIndex still -1, as after the counter fade-out, 3 items give an
        // offset of 6 + 3 * 60 = 186. That makes 534 + 30, so frames 564 to 594 play, ending
        // exactly where the first reveal's segment starts.
        if (!increment) startFrame += 30

        val endFrame = startFrame + 30
        counterLottieView.setMinAndMaxFrame(startFrame, endFrame)
        counterLottieView.playAnimation()
    }

    private fun trackBoxOpenCompleted() {
        // Without an attached context, the event is skipped without any error.
        val context = context ?: return

        AnalyticsManager.getInstance().trackEvent(
                context,
                AnalyticsManager.Category.BoxOpening,
                AnalyticsManager.Action.Push,
                AnalyticsManager.Label.BoxOpeningCompleted,
                boxParams(box)
        )
    }

    private fun trackItemOpened(
            coinItem: CoinBoxItem?,
            consumableItem: ConsumableBoxItem?,
            gearItem: GearBoxItem?
    ) {
        val context = context ?: return
        // Gear is checked first, then consumable, then coin; an item of none of these types sends
        // no event.
        val params: PairList<String, String> = when {
            gearItem != null -> gearParams(gearItem.gear, isHighestRarity = false)
            consumableItem != null -> consumableParams(consumableItem.consumable)
            coinItem != null -> walletParams(coinItem.wallet)
            else -> return
        }

        AnalyticsManager.getInstance().trackEvent(
                context,
                AnalyticsManager.Category.BoxOpening,
                AnalyticsManager.Action.Open,
                AnalyticsManager.Label.Achieved,
                params
        )
    }

    private fun trackBoxOpenStarted() {
        val context = context ?: return
        val tracker = AnalyticsManager.getInstance()

        // The start event goes out first. After it, only the first coin item in the content, if
        // any, is reported as earned currency with its wallet amount; further coin items are not
        // added.
        tracker.trackEvent(
                context,
                AnalyticsManager.Category.BoxOpening,
                AnalyticsManager.Action.Push,
                AnalyticsManager.Label.BoxOpeningStarted,
                boxParams(box)
        )

        (box.content.firstOrNull { it.item is CoinBoxItem }?.item as? CoinBoxItem)?.let { coinItem ->
            tracker.trackEarnCurrency(
                    context,
                    AnalyticsManager.Category.BoxOpening,
                    coinItem.wallet.amount
            )
        }
    }

    // region Reveal Logic

    /**
     * Reveals an item
     */
    @SuppressLint("SetTextI18n")
    private fun showItemReveal(item: OpenedBoxContent) {
        // Without a context nothing happens here: no tracking, no selection change and no view
        // updates. The tap handler still advances revealIndex and plays the reveal frames.
        val context = context ?: return
        val coinItem = item.item as? CoinBoxItem
        val consumableItem = item.item as? ConsumableBoxItem
        val gearItem = item.item as? GearBoxItem

        // Tracked before the resource lookup, so an item whose resource cannot be found still
        // counts as opened.
        trackItemOpened(coinItem, consumableItem, gearItem)
        // Null when the item is none of the three types; updateItemProgress then updates nothing.
        selectedItem = gearItem ?: consumableItem ?: coinItem
        // Stops the previous reveal's animations before the same views are reused for this item. With
        // selectedItem already replaced, their end listeners start nothing while the list is walked.
        animators.forEach { it.cancel() }

        // Consumable is tried before gear here, unlike selectedItem's order. If none resolves, the
        // method returns after cancelling the old animators, and the previous item's views stay as
        // they were.
        val resource = consumableItem?.consumable?.resource
                ?: gearItem?.gear?.mold?.resource
                ?: coinItem?.wallet?.resource
                ?: return

        val resourceName = consumableItem?.consumable?.name
                ?: gearItem?.gear?.mold?.name
                ?: coinItem?.wallet?.name

        // Non-null only the first time this gear mold, this consumable id or any coin item is
        // revealed. The predicate reads the stored flag and writes it at once on a first sighting,
        // so the next reveal of the same kind is not first-time. All coin items share the single
        // key 1.
        val pendingItem: BoxItem? = when (val targetItem = selectedItem) {
            is GearBoxItem -> targetItem.takeIf {
                (!SharedPreferencesHandler.isLootboxGear(context, targetItem.gear.mold.id)).also { first ->
                    if (first) SharedPreferencesHandler.setLootboxGear(context, targetItem.gear.mold.id, true)
                }
            }
            is ConsumableBoxItem -> targetItem.takeIf {
                (!SharedPreferencesHandler.isLootboxConsumable(context, targetItem.consumable.id)).also { first ->
                    if (first) SharedPreferencesHandler.setLootboxConsumable(context, targetItem.consumable.id, true)
                }
            }
            is CoinBoxItem -> targetItem.takeIf {
                (!SharedPreferencesHandler.isLootboxCoin(context, 1)).also { first ->
                    if (first) SharedPreferencesHandler.setLootboxCoin(context, 1, true)
                }
            }
            else -> null
        }

        // A first-time gear shows its unlock image, otherwise its upgradable or still image; every
        // other type shows the still image of the resource found above. A first-time upgradable
        // gear switches to its upgradable image when the progress animation ends.
        itemLottieView.setImageAsset(
            when (val targetItem = selectedItem) {
                is GearBoxItem -> {
                    val upgradable = targetItem.gear.isUpgradable()
                    when {
                        pendingItem != null -> targetItem.resource.unlock
                        upgradable -> targetItem.resource.upgradable
                        else -> targetItem.resource.still
                    }
                }
                else -> resource.still
            }
        )

        itemInfoView.visibility = View.VISIBLE
        itemInfoTextView.text = resourceName

        // Current amounts come from the host's gear view model when the host is MainActivity; any
        // missing layer gives 0.
        val gearViewModel: GearViewModel? = (activity as? MainActivity)?.getGearViewModel()
        var walletAmount = 0
        var healthpacksCount = 0
        // Each type makes exactly one of the three detail views visible. INVISIBLE rather than
        // GONE keeps the other views' layout space.
        if (gearItem != null) {
            itemInfoCoinsView.visibility = View.INVISIBLE
            itemInfoHealthpacksView.visibility = View.INVISIBLE
            itemInfoProgressView.visibility = View.VISIBLE
            itemInfoProgressView.bind(gearItem.gear, -1, Gear.ActionState.Idle, { true }, true,null, false)
        } else if (coinItem != null) {
            itemInfoProgressView.visibility = View.INVISIBLE
            itemInfoHealthpacksView.visibility = View.INVISIBLE
            // This total is treated by updateItemProgress as already including this item's coins.
            walletAmount = gearViewModel?.getWallet()?.value?.data?.amount ?: 0
            itemInfoCoinsView.visibility = View.VISIBLE
            itemInfoCoinsView.setAmount(walletAmount)
            itemInfoCoinsView.setIcon(coinItem.resource)
        } else if (consumableItem != null) {
            itemInfoProgressView.visibility = View.INVISIBLE
            itemInfoCoinsView.visibility = View.INVISIBLE
            healthpacksCount = gearViewModel?.getConsumables()?.value?.data?.firstOrNull { it.id == consumableItem.consumable.id }?.amount ?: 0
            itemInfoHealthpacksView.visibility = View.VISIBLE
            itemInfoHealthpacksView.setAmount(healthpacksCount)
            itemInfoHealthpacksView.setIcon(consumableItem.resource)
        } else {
            itemInfoProgressView.visibility = View.INVISIBLE
            itemInfoCoinsView.visibility = View.INVISIBLE
            itemInfoHealthpacksView.visibility = View.INVISIBLE
        }

        // Reset so the count starts hidden at x0; the info animator's end listener grows it back.
        countView.text = "x0"
        countView.scaleX = 0f
        countView.scaleY = 0f

        // For a first-time item, the description of its gear mold, wallet or consumable is shown
        // under the name.
        if (pendingItem != null) {
            itemInfoFirstTimeView.run {
                text = when (val targetItem = pendingItem) {
                    is GearBoxItem -> {
                        visibility = View.VISIBLE
                        targetItem.gear.mold.description
                    }
                    is CoinBoxItem -> {
                        visibility = View.VISIBLE
                        targetItem.wallet.description
                    }
                    is ConsumableBoxItem -> {
                        visibility = View.VISIBLE
                        targetItem.consumable.description
                    }
                    else -> {
                        visibility = View.GONE
                        ""
                    }
                }
            }
        } else itemInfoFirstTimeView.visibility = View.GONE

        // The details start at zero scale and the numbers at their values before the gain, for
        // example coins at wallet minus amount.
        setProgressScale(0f)
        updateItemProgress(item, walletAmount, healthpacksCount, 0f)

        // The value runs from 1 to 0 while fraction runs from 0 to 1, so the panel slides up from
        // 500 px below its place while fading and growing in over 500 ms.
        val infoAnimator = animateValue(1f, 0f, duration = 500) { value, fraction ->
            infoView.translationY = value * 500
            infoView.alpha = fraction
            val scale = NumberUtils.clamp(fraction, 0f, 1f)
            infoView.scaleX = scale
            infoView.scaleY = scale
        }.addEndListener {
            // A later reveal has taken over, so nothing more is started for this item.
            if (selectedItem != gearItem && selectedItem != consumableItem && selectedItem != coinItem) {
                return@addEndListener
            }

            countView.text = "x0"
            countView.scaleX = 0f
            countView.scaleY = 0f
            val overshootAnimator = animateValue(duration = 500, interpolator = OvershootInterpolator()) { _, _ -> }
            animators.add(overshootAnimator)
            overshootAnimator.start()

            // Amounts above 1 count up from 0 after a 125 ms delay; an amount of 1 or less is
            // shown directly.
            if (item.amount > 1) {
                val countAnimator = animateValue(0f, NumberUtils.toFloat(item.amount), delay = 125, duration = 500) { value, _ ->
                    countView.text = "x" + NumberUtils.toInt(value)
                }
                animators.add(countAnimator)
                countAnimator.start()
            } else countView.text = "x${item.amount}"

            // Only the second lambda argument, the fraction, is used, so the count and details
            // always scale from 0 to 1 in 250 ms, whatever the amount.
            val scaleAnimator = animateValue(0f, NumberUtils.toFloat(item.amount), delay = 125, duration = 250) { _, scale ->
                setProgressScale(scale)
                setCountScale(scale)
            }
            animators.add(scaleAnimator)
            scaleAnimator.start()

            // Uses the same 125 ms delay and 500 ms duration as the count, moving
            // updateItemProgress from the value before the gain to the current value.
            val itemProgressAnimator = animateValue(delay = 125, duration = 500) { _, progress ->
                updateItemProgress(item,
                        walletAmount, healthpacksCount,
                        progress)
            }.addEndListener {
                // Skipped if a later reveal replaced the selection in the meantime.
                val targetItem = gearItem ?: consumableItem ?: coinItem
                if (selectedItem != targetItem) return@addEndListener

                (targetItem as? GearBoxItem)?.let { itemVal ->
                    if (itemVal.gear.isUpgradable()) {
                        itemLottieView.setImageAsset(itemVal.resource.upgradable)
                    }
                }
            }
            animators.add(itemProgressAnimator)
            itemProgressAnimator.start()
        }
        // Added and started last; every other animator starts from its end listener.
        animators.add(infoAnimator)
        infoAnimator.start()

    }



    /**
     * Updates the information progress presented next to the revealed and upgradeable item
     */
    private fun updateItemProgress(
            item: OpenedBoxContent, walletAmount: Int, healthpacksCount: Int, progress: Float) {
        when (val targetItem = selectedItem) {
            is GearBoxItem -> {
                val (_, xp, max) = targetItem.gear.getProgressAndMax()

                // xp is taken to already include item.amount, and the start is clamped at 0. With
                // xp 120, amount 50 and max 200, progress 0.5 shows 95 / 200.
                val from =
                        NumberUtils.clamp(NumberUtils.toFloat(xp - item.amount), 0f, null)
                val to = xp.toFloat()

                val currentXP = from + (to - from) * progress
                val tv: String = "${AppUtils.formatNumber(NumberUtils.toInt(currentXP))} / ${AppUtils.formatNumber(max)}"

                itemInfoProgressView.setProgress(
                    NumberUtils.toInt(currentXP), max,
                    tv
                )
            }
            is CoinBoxItem -> {
                // With 300 coins in the wallet and an item of 100, the amount runs from 200 to
                // 300; at progress 0.25 it shows 225.
                val amount = walletAmount
                val from = NumberUtils.max(walletAmount - item.amount, 0)
                val to = amount
                val newValue = from + NumberUtils.toInt(progress * (to - from))

                itemInfoCoinsView.setAmount(newValue)
            }
            is ConsumableBoxItem -> {
                val amount = healthpacksCount
                // Like walletAmount, healthpacksCount already includes the amount gained. For
                // example, 4 healthpacks with amount 1 run from 3 to 4.
                val delta = item.amount
                val newValue = amount - delta + NumberUtils.toInt(delta * progress)

                // Clamped when shown, since a count smaller than the item's amount would otherwise
                // start below 0.
                itemInfoHealthpacksView.setAmount(NumberUtils.max(newValue, 0))
            }
        }
    }

    private fun setCountScale(progress: Float) {
        countView.scaleX = progress
        countView.scaleY = progress
    }

    /**
     * Scale 0 hides the block visually but keeps its layout space.
     */
    private fun setProgressScale(progress: Float) {
        itemInfoProgressDetailsView.scaleX = progress
        itemInfoProgressDetailsView.scaleY = progress
    }

    private fun animateRecapItems() {
        // Offsets grow by 100 per item, so three items get 0, 100 and 200.
        var offset = 0L
        box.content.forEachIndexed { index, item ->
            recapView.showItem(index, box.content.size, item, 0, offset, ImageResource.ImageResourceType.StillVector)
            offset += 100
        }
    }

    private fun animateRevealOut() {
        // Read before cancel, since after cancel isRunning would read false.
        val isRunning = progressAnimator?.isRunning == true
        progressAnimator?.cancel()
        // A reveal that lands mid-animation, or one made after the title is already at 0, snaps
        // the title to hidden. Only a visible, idle title animates, always from 1 down to 0.
        if (isRunning || progressValue == 0f) {
            progressValue = 0f
            applyTitleScale()
            return
        }

        progressAnimator = animateValue(1f, 0f) { value, _ ->
            progressValue = value
            applyTitleScale()
        }
        progressAnimator?.start()
    }

    private fun applyTitleScale() {
        titleView.scaleX = progressValue
        titleView.scaleY = progressValue
        titleView.alpha = progressValue
    }

    private fun animateCounterScale() {
        // Uses animateValue's default range and is stored in neither progressAnimator nor
        // animators, so the cancel calls elsewhere do not stop it.
        animateValue { value, _ ->
            progressValue = value
            applyTitleScale()
        }.start()
    }

    // endregion

    /**
     * Returns the lottie asset folder path for the given box type.
     */
    private fun lottieFolderFor(box: OpenedBox): String = when (box.id) {
        // Box ids 2 to 6 have their own image folders; any other id uses the shared lottie/
        // folder, which the item view also uses.
        2 -> "lottie/box_wooden/"
        3 -> "lottie/box_supply/"
        4 -> "lottie/box_bronze/"
        5 -> "lottie/box_silver/"
        6 -> "lottie/box_gold/"
        else -> "lottie/"
    }

    /**
     * create fills box and listener directly on the new instance; box must be set this way before
     * onViewCreated reads it.
     */
    companion object {

        /**
         * Creates a new dialog for the specified box.
         */
        fun create(box: OpenedBox, listener: OnBoxOpenedListener? = null) =
                    BoxOpeningDialog().also { dialog ->
                        dialog.box = box
                        dialog.listener = listener
                    }
    }

    /**
     * Callback invoked when the user finishes viewing all box contents.
     */
    fun interface OnBoxOpenedListener { fun onOpened() }
}

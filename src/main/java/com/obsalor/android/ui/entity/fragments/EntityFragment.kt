/*
 * Shows a team or player screen whose collapsing header (image, name, game icon, follower count)
 * moves and resizes as the app bar scrolls, above a tabbed pager of entity pages. The Parcelable
 * DataBindModel supplies id, name, sport, team flag, image URL and page type. onViewCreated fills
 * the header from that model, computes start and end header geometry, and asks EntityViewModel to
 * load. infoObserver then rebinds the header and fills the pager. The app bar offset listener
 * feeds updateLayout, which interpolates between the geometry computed by computeLayout and caches
 * what it last applied.
 */
package com.obsalor.android.ui.entity.fragments

import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager.Category
import com.obsalor.android.ui.discover.fragments.DiscoverWrapperFragment
import ui.adapters.EntityPagerAdapter
import app.entity3.EntityViewModel
import app.entity3.EntityRepository
import com.obsalor.android.ui.entity.fragments.modules.EntityModuleFragment.PageType
import com.obsalor.android.ui.entity.views.EntityBarItemInfoView
import com.obsalor.android.ui.global.fragments.BaseBindFragment
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout
import app.base2.BaseScreenFragment
import com.obsalor.android.ui.match.fragments.MatchFragment
import com.obsalor.android.ui.views.FollowButton
import calrivan.LinkUtils
import com.obsalor.android.utils.ErrorDialogHelper
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.formatCount
import extensions.asBundle as toBundle
import app.util2.toDp
import numbers.asFloat as toFloatDimension
import numbers.asInt as toIntDimension
import app.extensions.loadCloudinaryImage as load
import app.extensions.setPagingEnabled as setup
import app.extensions.setTransitionNameCompat
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.entity.EntityInfo
import com.elrirel.android.utilities.Logger
import com.elrirel.android.utilities.dpToPx
import util.colorCompat as getColorCompat
import com.elrirel.android.utilities.getDimen
import kotlin.collections.isNullOrEmpty as isEmptyList
import com.elrirel.android.utilities.isEmptyText
import com.elrirel.android.utilities.roundTo
import com.elrirel.android.utilities.screenWidth
import app.util.AppUtils.setVisibilityIfChanged as setViewVisibility
import com.elrirel.android.utilities.tint
import app.util.AppUtils
import callbacks.Callback
import com.elrirel.android.views.CloudinaryPreset

/**
 * Needs a DataBindModel; without one, onViewCreated just navigates back.
 */
class EntityFragment : BaseBindFragment<EntityFragment.DataBindModel>(){

    /**
     * The Parcelable form lets the model travel in fragment arguments. Field order and
     * nullable-enum encoding must match between the Parcel constructor and writeToParcel.
     */
    data class DataBindModel(val id: Long,
                              val name: String?,
                              val sport: GameInfo?,
                              val team: Boolean,
                              var imageUrl: String?,
                              val pageType: PageType?): Parcelable {

        /**
         * Reads in exactly the order writeToParcel writes. Each nullable enum is a flag int
         * followed by its name only when the flag is non-zero. For example, a null sport writes
         * only 0, so no string is read for it. valueOf needs the exact name that was written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) GameInfo.valueOf(parcel.readString()!!) else null },
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt().let { if (it != 0) PageType.valueOf(parcel.readString()!!) else null }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            // Writes a 1 flag plus the enum name, or a lone 0, so the reader knows whether a
            // string follows.
            if (sport != null) {
                parcel.writeInt(1)
                parcel.writeString(sport.name)
            } else {
                parcel.writeInt(0)
            }
            // The Boolean is stored as 1 or 0 because it is read back with readInt() != 0.
            parcel.writeInt(if (team) 1 else 0)
            parcel.writeString(imageUrl)
            if (pageType != null) {
                parcel.writeInt(1)
                parcel.writeString(pageType.name)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Zero means the model holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the static CREATOR field to rebuild a DataBindModel from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<DataBindModel> {
            override fun createFromParcel(parcel: Parcel): DataBindModel {
                return DataBindModel(parcel)
            }

            override fun newArray(size: Int): Array<DataBindModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pager adapter for the entity tabs
     */
    private lateinit var adapter: EntityPagerAdapter

    /**
     * Loads the entity info
     */
    private lateinit var viewModel: EntityViewModel

    /**
     * These getters are evaluated on each access, so they always reflect the fragment's current
     * arguments, activity, liveness and parent tab.
     */
    private val model get() = dataModel
    private val strafeActivity get() = activity
    private val isViewActive get() = isAlive
    private val mainNavigator get() = findParentTab()

    /**
     * Collapse offset animation height
     */
    private var collapseRange: Float = 0.0f

    /**
     * Offset last handled by updateLayout. Null forces the next call to run even if the offset
     * matches.
     */
    private var lastOffset: Int? = null
    /**
     * Last alpha pushed to topContentView. updateLayout compares against it to skip unchanged
     * writes.
     */
    private var topContentAlpha = 0.0f
    /**
     * Fields ending in Start or End are targets set once by computeLayout, mostly pixels from
     * dpToPx, with name text size in sp. Fields without those suffixes, such as imageX or
     * nameSize, hold the value last applied to a view, so updateLayout only touches a view when
     * its value changes. onDestroyView resets the applied values but not the targets.
     */
    private var imageEndX: Int = 0
    private var followersY: Int = 0
    private var followersX: Int = 0
    private var followersAlpha = 0.0f
    private var nameEndX: Int = 0
    private var nameEndY: Int = 0
    private var nameStartX: Int = 0
    private var nameStartY: Int = 0
    private var nameSizeEnd: Int = 0
    private var nameSizeStart: Int = 0
    private var nameHeightEnd: Int = 0
    private var nameHeightStart: Int = 0
    private var nameWidthEnd: Int = 0
    private var nameWidthStart: Int = 0
    private var nameInitialHeight: Int = 0
    private var nameX: Int = 0
    private var nameY: Int = 0
    private var nameSize: Int = 0
    private var nameHeight: Int = 0
    private var nameWidth: Int = 0
    private var imageStartX: Int = 0
    private var imageEndY: Int = 0
    private var imageStartY: Int = 0
    private var imageEndSize:Int= 0
    private var imageStartSize:Int = 0
    private var imageY: Int = 0
    private var imageX: Int = 0
    private var imageSize: Int = 0
    private var gameEndX: Int = 0
    private var gameStartX: Int = 0
    private var gameEndY: Int = 0
    private var gameStartY: Int = 0
    private var gameEndSize: Int = 0
    private var gameStartSize: Int = 0
    private var gameY: Int = 0
    private var gameX: Int = 0
    private var gameSize: Int = 0
    private var followersEndX: Int = 0
    private var followersStartX: Int = 0
    private var followersEndY: Int = 0
    private var followersStartY: Int = 0

    /**
     * Called whenever the entity info changes. Updates the header, the pager and the loading state
     */
    private val infoObserver = Observer {it: Resource<EntityInfo> ->
        val info = it.data

        // Only DONE with non-null data binds. DONE with null data is not LOADING either, so it
        // falls through to the error dialog.
        if (it.status == Resource.Status.DONE && info != null) {

            // The header is bound before the context check, so it updates even if no context is
            // available for the pager.
            bindHeader(info)

            val context = activeContext ?: return@Observer

            // Falls back to PageType.Team when there is no model or no page type. Pages are added
            // before notifyDataSetChanged so the pager and tabs pick them up.
            adapter.addPages(context, model?.pageType ?: PageType.Team, info, info.header.sport)
            adapter.notifyDataSetChanged()

            // view?. is needed because the observer is tied to the fragment's lifecycle, not the
            // view's, and can fire while no view exists.
            setViewVisibility(view?.findViewById(R.id.tabLayoutDividerTop), View.VISIBLE)
            setViewVisibility(view?.findViewById(R.id.progressView), View.GONE)

            setViewVisibility(view?.findViewById(R.id.followView), View.VISIBLE)
            setViewVisibility(view?.findViewById(R.id.viewPager), View.VISIBLE)
            setViewVisibility(view?.findViewById(R.id.tabLayout), View.VISIBLE)
        } else if (it.status == Resource.Status.LOADING) {

            // While loading, tabs, dividers, stats bar and follow button are hidden and the
            // progress view is shown. The pager is INVISIBLE rather than GONE, so it keeps its
            // space.
            setViewVisibility(view?.findViewById(R.id.tabLayout), View.GONE)
            setViewVisibility(view?.findViewById(R.id.tabLayoutDivider), View.GONE)
            setViewVisibility(view?.findViewById(R.id.tabLayoutDividerTop), View.GONE)
            setViewVisibility(view?.findViewById(R.id.entityTopBarInfoView), View.GONE)
            setViewVisibility(view?.findViewById(R.id.progressView), View.VISIBLE)

            setViewVisibility(view?.findViewById(R.id.followView), View.GONE)
            setViewVisibility(view?.findViewById(R.id.viewPager), View.INVISIBLE)

        } else {
            // Both dialog callbacks go back, so an error on this screen always leaves it.
            ErrorDialogHelper().show(strafeActivity,
                it.error,
                { strafeActivity?.onBackPressed() },
                { strafeActivity?.onBackPressed() })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter uses childFragmentManager so the page fragments are children of this
        // fragment.
        adapter = EntityPagerAdapter(childFragmentManager)

        // context!! relies on onCreate running while attached. The factory passes an
        // EntityRepository built from that context.
        viewModel = ViewModelProviders.of(this, EntityViewModel.EntityViewModelFactory(EntityRepository(context!!))).get(EntityViewModel::class.java)
        // The observer is registered with the fragment as owner, once per fragment instance rather
        // than per view.
        viewModel.observe(this, infoObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_entity, container, false)
        // Naming the image view "image" lets it take part in a shared-element transition.
        val imageView = v.findViewById<View>(R.id.imageView)
        imageView.setTransitionNameCompat("image")
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewContext = view.context
        val m = model
        // With no model, nothing is bound and the screen goes back.
        if (m != null) {
            requireView().findViewById<Toolbar>(R.id.toolbar).title = ""
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setNavigationOnClickListener { activity?.onBackPressed() }
            requireView().findViewById<Toolbar>(R.id.toolbar)
                .setTitleTextColor(view.context.getColorCompat(R.color.toolbarItemColor))

            requireView().findViewById<FollowButton>(R.id.followView).setKeepLocally(false)
            // Receives the entity id and the inverse of the team flag.
            requireView().findViewById<FollowButton>(R.id.followView).bindUser(m.id, !m.team)
            requireView().findViewById<FollowButton>(R.id.followView).setCallback(followCallback)

            requireView().findViewById<ViewPager>(R.id.viewPager).setup(true)
            requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter

            requireView().findViewById<CustomFontTabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
            // AppBarLayout reports an offset from 0 when expanded down to minus totalScrollRange
            // when collapsed. Negating it gives 0 up to the range.
            requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offsetRaw ->
                if (!isViewActive) return@OnOffsetChangedListener
                val offset = -offsetRaw
                // collapseRange is unknown until the first callback, so it is read here once; zero
                // marks it unset. The scrim trigger becomes the range minus 60dp. For example, a
                // range of 600px at density 3 gives 600 − 180 = 420px.
                if (collapseRange == 0.0f) {
                    collapseRange = appBarLayout.totalScrollRange.toFloatDimension()
                    requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).setScrimVisibleHeightTrigger((collapseRange - viewContext.dpToPx(60f)).toIntDimension())
                }
                updateLayout(offset)
            })

            // Binding from the model first shows the name, image and icon before any data arrives.
            // computeLayout must run before updateLayout so the targets exist.
            bindHeader(null)
            computeLayout()
            updateLayout(10)

            // Loading is last, so the observer's results land on an already prepared header.
            loadEntity()
        } else activity?.onBackPressed()
    }

    override fun getAnalyticsCategory(): Category? =
        if (model != null) {
            // Category.Team for teams, Category.Player otherwise; null without a model.
            if (model?.team == true) Category.Team else Category.Player
        } else null

    /**
     * Passed to the stats bar items. It opens the ranks screen for this entity's id and sport. The
     * clicked rankId only appears in the log when something is missing.
     */
    private val rankListener: Callback<Long>? = Callback { rankId ->
        val navigator = mainNavigator
        val sport = model?.sport
        val id = model?.id
        if (navigator != null && sport != null && id != null) {
            navigator.showFragment(EntityRanksFragment.newInstance(id, sport))
        } else Logger.e("RankView", "Something was null: " + navigator + " " + id + " " + sport + " " + rankId)
    }

    /**
     * Ask the ViewModel to load the entity's data
     */
    private fun loadEntity() {
        model?.let {
            if (context != null) {
                // With no image URL the image stays invisible until a loaded header makes it
                // visible again.
                if (it.imageUrl.isEmptyText) {
                    setViewVisibility(requireView().findViewById<AppCompatImageView>(R.id.imageView), View.INVISIBLE)
                }
                // Results arrive through infoObserver, registered in onCreate.
                viewModel.load(it.id, it.team)
            }
        }
    }

    /**
     * When the follow button was clicked. Informs the parent fragment and sends a follow callback to the
     * navigator's callbackHolder.
     */
    private val followCallback = object : FollowButton.FollowChangedListener {
        // The parent is told in the way its type expects: MatchFragment and EntityFragment via
        // reportFollow, DiscoverWrapperFragment via onFollowed. Other parents get no call. The
        // navigator content is refreshed with the id regardless of the parent's type.
        override fun onFollowChanged(following: Boolean) {
            val parentFragment = parentFragment
            val navigator = mainNavigator
            model?.let { model ->
                if (parentFragment is MatchFragment) {
                    parentFragment.reportFollow(model.id, following)
                } else if (parentFragment is EntityFragment) {
                    parentFragment.reportFollow(model.id, following)
                } else if (parentFragment is DiscoverWrapperFragment) {
                    parentFragment.onFollowed(model.id, following)
                }
                navigator?.content?.refresh(mapOf("id" to model.id).toBundle())
            }
        }
    }

    /**
     * Called on a parent EntityFragment by a nested one. It refreshes the navigator with the id
     * and the new follow state under "toggle_on".
     */
    private fun reportFollow(id: Long, following: Boolean) {
        Logger.e("EntityFragment", "onFollowed: $id")
        val map = mapOf("id" to id, "toggle_on" to following)
        mainNavigator?.refresh(map.toBundle())
    }

    /**
     * Bind game icon based on a GameInfo enumeration
     * @see GameInfo
     */
    private fun bindGameIcon(game: GameInfo) {
        // Returns early when the fragment is not alive, because requireView would throw without a
        // view.
        if (!isViewActive) return

        val icon = game.icon
        val color = game.color

        // The enum supplies both the drawable and the tint applied through a color filter.
        requireView().findViewById<AppCompatImageView>(R.id.gameView).setImageResource(icon)
        requireView().findViewById<AppCompatImageView>(R.id.gameView).setColorFilter(color)
    }

    /**
     * Bind the header from the loaded entity info, or from the data model while no info is available.
     *
     * @param info the EntityInfo object containing details about the entity, or null.
     * @see EntityInfo
     */
    private fun bindHeader(info: EntityInfo?) {
        if (!isViewActive) return

        val current = model
        // The Team sticker preset is used when there is no model or the model is a team; Player
        // only when the model says it is not a team.
        val preset = if (current?.team != false) CloudinaryPreset.Team256Sticker else CloudinaryPreset.Player256Sticker
        // Loads the image and sets a click handler. The handler opens a preview only with a
        // non-empty URL, a model and an activity, passing whether the tinted drawable is dark.
        val imageLoader = { url: String? ->
            requireView().findViewById<AppCompatImageView>(R.id.imageView).load(url, preset)
            requireView().findViewById<AppCompatImageView>(R.id.imageView).setOnClickListener {
                val activity = activity
                if (!url.isEmptyText && current != null && activity != null) {
                    val tinted = requireView().findViewById<AppCompatImageView>(R.id.imageView).drawable.tint(!current.team, current.team, 0)
                    LinkUtils.openImagePreview(activity, url, AppUtils.isDarkImage(tinted), requireView().findViewById(R.id.imageView))
                }
            }
        }

        if (info != null) {

            // The model's sport wins over the loaded header's. If neither exists the screen goes
            // back, but the rest of the header is still bound.
            val sport = model?.sport ?: info.header.sport
            if (sport != null) bindGameIcon(sport)
            else {
                activity?.onBackPressed()
            }
            if (info.header != null) {
                setViewVisibility(requireView().findViewById<AppCompatImageView>(R.id.imageView), View.VISIBLE)

                requireView().findViewById<AppCompatTextView>(R.id.nameEditView).text = info.header.name
                requireView().findViewById<AppCompatTextView>(R.id.followersView).text = this.getString(R.string.num_followers, info.header.followers.formatCount())
                imageLoader(info.header.image)


                // Items are cleared before the stats bar is repopulated, so stale entries from an
                // earlier load never remain.
                requireView().findViewById<EntityBarItemInfoView>(R.id.entityTopBarInfoView).clearItems()

                // An empty or null stats list hides both the bar and its divider.
                if (!info.header.statsBar.isEmptyList()) {
                    setViewVisibility(requireView().findViewById<View>(R.id.tabLayoutDivider), View.VISIBLE)

                    setViewVisibility(requireView().findViewById<EntityBarItemInfoView>(R.id.entityTopBarInfoView), View.VISIBLE)
                    requireView().findViewById<EntityBarItemInfoView>(R.id.entityTopBarInfoView).setItems(
                        info.header.statsBar,
                        rankListener)
                } else {
                    setViewVisibility(requireView().findViewById<View>(R.id.tabLayoutDivider), View.GONE)
                    setViewVisibility(requireView().findViewById<EntityBarItemInfoView>(R.id.entityTopBarInfoView), View.GONE)
                }
            }
            // computeLayout only does work if no earlier pass ran with a context, because it is
            // guarded by nameStartX being 0.
            computeLayout()
        } else {
            // Placeholder path: shows the model's name, icon and image URL before info arrives.
            requireView().findViewById<AppCompatTextView>(R.id.nameEditView).text = current?.name
            current?.sport?.also { bindGameIcon(it) }
            imageLoader(current?.imageUrl)
        }
    }

    /**
     * Update the layout which will trigger animations based on an offset and [collapseRange]
     * @see androidx.interpolator.view.animation.FastOutSlowInInterpolator
     * @see android.animation.IntEvaluator
     * @see android.animation.FloatEvaluator
     */
    private fun updateLayout(offset: Int) {
        // Repeated offsets are skipped. computeLayout runs first so the targets exist even if it
        // could not run earlier.
        if (lastOffset == null || lastOffset != offset) {
            computeLayout()
            lastOffset = offset
            // For example, offset 150 with collapseRange 300 gives 0.5. That fraction is eased by
            // FastOutSlowInInterpolator and clamped to 0..1 for positions and sizes. zeroFade is
            // the same fraction clamped but not eased, and drives the alpha fades.
            val offsetFraction = (offset * 1f) / (collapseRange * 1f)
            var scaledFraction = FastOutSlowInInterpolator().getInterpolation(offsetFraction)
            if (scaledFraction < 0.0f)
                scaledFraction = 0.0f
            else if (scaledFraction > 1.0f)
                scaledFraction = 1.0f

            val zeroFade = if (offsetFraction < 0.0f) 0.0f else if (offsetFraction > 1.0f) 1.0f else offsetFraction

            if (useStickerLayout()) {
                // IntEvaluator returns start + fraction × (end − start), truncated to an int. For
                // example, start 200, end 84 and fraction 0.5 give 142.
                val targetImageSize = IntEvaluator().evaluate(scaledFraction, imageStartSize, imageEndSize)

                val targetImageY = IntEvaluator().evaluate(scaledFraction, imageStartY, imageEndY)
                val targetImageX = IntEvaluator().evaluate(scaledFraction, imageStartX, imageEndX)
                if (targetImageY != imageY) {
                    imageY = targetImageY
                    requireView().findViewById<AppCompatImageView>(R.id.imageView).translationY = imageY.toFloatDimension()
                }

                if (targetImageX != imageX) {
                    imageX = targetImageX
                    requireView().findViewById<AppCompatImageView>(R.id.imageView).translationX = imageX.toFloatDimension()
                }

                // Size changes go through layoutParams, so the image is laid out again. Width and
                // height stay equal.
                if (targetImageSize != imageSize) {
                    imageSize = targetImageSize
                    val imageView = requireView().findViewById<AppCompatImageView>(R.id.imageView)
                    (imageView.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                        height = imageSize
                        width = imageSize
                        imageView.layoutParams = this
                    }
                }
            }

            run {
                val gameTargetX = IntEvaluator().evaluate(scaledFraction, gameStartX, gameEndX)
                val gameTargetY = IntEvaluator().evaluate(scaledFraction, gameStartY, gameEndY)
                val gameTargetSize = IntEvaluator().evaluate(scaledFraction, gameStartSize, gameEndSize)

                if (gameTargetX != gameX) {
                    gameX = gameTargetX
                    requireView().findViewById<AppCompatImageView>(R.id.gameView).translationX = gameX.toFloatDimension()
                }
                if (gameTargetY != gameY) {
                    gameY = gameTargetY
                    requireView().findViewById<AppCompatImageView>(R.id.gameView).translationY = gameY.toFloatDimension()
                }
                // The game icon resizes the same way as the image, keeping width equal to height.
                if (gameTargetSize != gameSize) {
                    gameSize = gameTargetSize
                    val gameView = requireView().findViewById<AppCompatImageView>(R.id.gameView)
                    (gameView.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                        height = gameSize
                        width = gameSize
                        gameView.layoutParams = this
                    }
                }
            }

            run {
                val targetY = IntEvaluator().evaluate(scaledFraction, nameStartY, nameEndY)
                val targetX = IntEvaluator().evaluate(scaledFraction, nameStartX, nameEndX)
                val targetSize = IntEvaluator().evaluate(scaledFraction, nameSizeStart, nameSizeEnd)
                val nh = IntEvaluator().evaluate(scaledFraction, nameHeightStart, nameHeightEnd)
                val nw = IntEvaluator().evaluate(scaledFraction, nameWidthStart, nameWidthEnd)

                if(targetX != nameX) {
                    nameX = targetX
                    requireView().findViewById<AppCompatTextView>(R.id.nameEditView).translationX = nameX.toFloatDimension()
                }
                if(targetY != nameY) {
                    nameY = targetY
                    requireView().findViewById<AppCompatTextView>(R.id.nameEditView).translationY = nameY.toFloatDimension()
                }
                // Text size is in sp. Since nameSizeStart and nameSizeEnd are both 20, it is set
                // once and then stays unchanged.
                if(targetSize != nameSize) {
                    nameSize = targetSize
                    requireView().findViewById<AppCompatTextView>(R.id.nameEditView).setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize.toFloatDimension())
                }

                // Height and width are applied together to trigger a single layout change.
                if (nh != nameHeight || nw != nameWidth) {
                    nameHeight = nh
                    nameWidth = nw
                    val nameView = requireView().findViewById<AppCompatTextView>(R.id.nameEditView)
                    (nameView.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                        height = nameHeight
                        width = nameWidth
                        nameView.layoutParams = this
                    }
                }
            }

            val followersTargetY = IntEvaluator().evaluate(scaledFraction, followersStartY, followersEndY)
            val followersTargetX = IntEvaluator().evaluate(scaledFraction, followersStartX, followersEndX)
            if (followersX != followersTargetX) {
                followersX = followersTargetX
                requireView().findViewById<AppCompatTextView>(R.id.followersView).translationX = followersX.toFloatDimension()
            }
            if (followersY != followersTargetY) {
                followersY = followersTargetY
                requireView().findViewById<AppCompatTextView>(R.id.followersView).translationY = followersY.toFloatDimension()
            }
            // Evaluating from 1 to −1 makes the followers alpha hit 0 at a zeroFade of 0.5, twice
            // as fast as the top content.
            val topAlpha = FloatEvaluator().evaluate(zeroFade, 1.0f, -1.0f).roundTo(1)
            if (followersAlpha != topAlpha) {
                followersAlpha = topAlpha
                requireView().findViewById<AppCompatTextView>(R.id.followersView).alpha = followersAlpha
            }

            // The top content fades linearly from 1 at expanded to 0 at fully collapsed, clamped
            // at 0.
            val finalTopAlpha = FloatEvaluator().evaluate(zeroFade, 1.0f, 0.0f).roundTo(1).let {
                if(it < 0) 0.0f else it
            }

            if (topContentAlpha != finalTopAlpha) {
                topContentAlpha = finalTopAlpha
                requireView().findViewById<LinearLayout>(R.id.topContentView).alpha = topContentAlpha
            }
        }
    }

    private fun useStickerLayout(): Boolean {
        return true
    }

    /**
     * Compute the start and end positions and sizes of the header views, once.
     */
    private fun computeLayout() {
        val context = context
        // nameStartX being 0 marks targets not yet computed. Once set, it is never reset, so the
        // targets persist across recreated views.
        if (nameStartX == 0 && context != null) {
            val screenWidth = context.screenWidth()
            if (useStickerLayout()) {
                // The dimension value is truncated to a whole number and then passed through
                // dpToPx like the literal values below.
                val imageSize = context.getDimen(R.dimen.team_image_size).toInt().toFloat()
                // Traced values: gameStartX = imageSize + 76, gameStartY = 72, gameEndX = 90 and
                // gameEndY = 19. For an imageSize of 80 that gives 156.
                val gameStartX = imageSize + 64 + 12
                val gameStartY = 0f / 2 + 72
                val gameSize = 24f
                val gameEndX = 84 + 12f / 2
                val gameEndY = 28 - 18f / 2
                // nameStartX = gameStartX + 28, for example 184 for an imageSize of 80. nameEndX =
                // 2 + 90 + 18 = 110.
                val nameStartX = gameStartX + 24 + 4
                val nameStartY = 72f
                val nameEndX = 4f / 2 + gameEndX + 18
                // Available name width is the screen width less the start offset and a margin. The
                // collapsed width subtracts 56 instead of 8.
                val nameWidthStart = (screenWidth - nameStartX.toDp(context)
                        .toFloatDimension() - 8f.toDp(context).toFloatDimension())
                val nameWidthEnd = screenWidth - nameEndX.toDp(context)
                    .toFloatDimension() - 56.toDp(context).toFloatDimension()

                imageStartX = context.dpToPx(64f)
                imageStartY = context.dpToPx(56f)
                imageEndX = context.dpToPx(56f)
                imageEndY = context.dpToPx(14f)
                imageStartSize = context.dpToPx(imageSize)
                imageEndSize = context.dpToPx(28f)

                this.gameStartX = context.dpToPx(gameStartX)
                this.gameStartY = context.dpToPx(gameStartY)
                this.gameEndX = context.dpToPx(gameEndX)
                this.gameEndY = context.dpToPx(gameEndY)
                gameStartSize = context.dpToPx(gameSize)
                gameEndSize = context.dpToPx(18f)

                this.nameStartX = context.dpToPx(nameStartX)
                this.nameStartY = context.dpToPx(nameStartY)
                this.nameEndX = context.dpToPx(nameEndX)
                nameEndY = context.dpToPx(0f)
                nameHeightStart = context.dpToPx(24f)
                nameHeightEnd = context.dpToPx(56f)
                this.nameWidthStart = nameWidthStart.toInt()
                this.nameWidthEnd = nameWidthEnd.toInt()
                nameSizeStart = 20
                nameSizeEnd = 20
                nameInitialHeight = context.dpToPx(56f)

                // Followers start just right of the game start and 28 below it, at a Y of 100.
                // They end at nameEndX, 110, and Y 24.
                followersStartX = context.dpToPx(gameStartX + 2.4f)
                followersStartY = context.dpToPx(gameStartY + 24 + 4)

                followersEndX = context.dpToPx(nameEndX)
                followersEndY = context.dpToPx(24f)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.nameEditView).alpha = 0.0f
                requireView().findViewById<AppCompatImageView>(R.id.imageView).alpha = 0.0f
                requireView().findViewById<AppCompatTextView>(R.id.followersView).alpha = 0.0f
                requireView().findViewById<AppCompatImageView>(R.id.gameView).alpha = 0.0f
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view starts from defaults, so the scrim trigger and cached values are applied again.
        collapseRange = 0.0f
        // A null lastOffset lets the first offset on the new view apply even if it equals the
        // previous one. Cleared applied values make every non-zero target get pushed to the new
        // views.
        lastOffset = null
        topContentAlpha = 0.0f
        followersAlpha = 0.0f
        followersX = 0
        followersY = 0
        nameX = 0
        nameY = 0
        nameSize = 0
        nameHeight = 0
        nameWidth = 0
        imageX = 0
        imageY = 0
        imageSize = 0
        gameX = 0
        gameY = 0
        gameSize = 0
    }

    companion object {
        /**
         * Returns null when getFromText yields no PageType for "team" or "player". game is
         * non-null, so the model's sport is always set from here.
         */
        fun newInstance(id: Long, name: String? = null, team: Boolean, game: GameInfo, imageUrl: String? = null): BaseScreenFragment? {
            PageType.getFromText(if(team) "team" else "player")?.let {
                return EntityFragment().withArgs(DataBindModel(id, name, game, team, imageUrl, it))
            }
            return null
        }
    }

}

/*
 * Shows a team or player screen whose collapsing header animates as the app bar scrolls. Launch
 * arguments (EntityArgs) give a placeholder name, sport and image at once. EntityViewModel is then
 * asked to load the full EntityInfo, and onResourceChanged binds the loaded header, fills the
 * pager and switches loading and content views. Each app bar offset goes through
 * applyScrollOffset, which interpolates the image, sport icon, name and followers views between
 * start and end pixel values that updateLayoutSizes computes once per fragment instance. The last
 * applied value of each property is cached so unchanged values skip view writes, and onDestroyView
 * clears that cache for the next view.
 */
package app.entity

import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import calrivan.CalriVan
import calrivan.LinkUtils
import app.base.list.DataBindFragment
import app.base2.BaseScreenFragment
import app.entity3.EntityRepository
import app.entity3.EntityViewModel
import app.extensions.loadCloudinaryImage
import app.extensions.setPagingEnabled
import app.extensions.setTransitionNameCompat
import app.util.AppUtils
import app.util.Logger
import app.util2.BundleUtils
import app.util2.NumberUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.ui.discover.fragments.DiscoverWrapperFragment
import com.obsalor.android.ui.entity.fragments.modules.EntityModuleFragment.PageType
import com.obsalor.android.ui.entity.views.EntityBarItemInfoView
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout
import com.obsalor.android.ui.views.FollowButton
import com.obsalor.android.ui.views.ThemedProgressView
import com.obsalor.android.utils.viewmodels.Resource
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.models.entity.EntityInfo
import com.elrirel.android.views.CloudinaryPreset
import interpolators.ScrollInterpolator
import matchscreen.MatchFragment
import ui.adapters.EntityPagerAdapter

class EntityFragment : DataBindFragment<EntityFragment.EntityArgs>() {

	/**
	 * Each lookup block calls requireView(), which throws when the fragment has no view, so these
	 * properties must only be read while a view exists.
	 */
	private val coordinatorView by lookup { requireView().findViewById<CoordinatorLayout>(R.id.coordinatorView) }
	private val appBarLayout by lookup { requireView().findViewById<AppBarLayout>(R.id.appBarLayout) }
	private val collapsingToolbar by lookup { requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar) }
	private val imageView by lookup { requireView().findViewById<AppCompatImageView>(R.id.imageView) }
	private val gameView by lookup { requireView().findViewById<AppCompatImageView>(R.id.entityGameImage) }

	private val nameEditView by lookup { requireView().findViewById<AppCompatTextView>(R.id.entityDisplayName) }
	private val followersView by lookup { requireView().findViewById<AppCompatTextView>(R.id.entityFollowersCount) }


	private val toolbar by lookup { requireView().findViewById<Toolbar>(R.id.toolbar) }
	private val progressView by lookup { requireView().findViewById<ThemedProgressView>(R.id.progressView) }
	private val followView by lookup { requireView().findViewById<FollowButton>(R.id.followButton) }


	private val tabLayout by lookup { requireView().findViewById<CustomFontTabLayout>(R.id.tabLayout) }
	private val viewPager by lookup { requireView().findViewById<ViewPager>(R.id.viewPager) }
	private val tabLayoutDividerTop by lookup { requireView().findViewById<View>(R.id.tabLayoutTopDivider) }
	private val tabLayoutDivider by lookup { requireView().findViewById<View>(R.id.tabLayoutDivider) }
	private val entityTopBarInfoView by lookup { requireView().findViewById<EntityBarItemInfoView>(R.id.entity_quick_info_view) }
	private val topContentView by lookup { requireView().findViewById<LinearLayout>(R.id.entity_quick_info) }

	/**
	 * Zero means the app bar has not reported its range yet; onAppBarOffsetChanged fills it on the
	 * first callback. Until then applyScrollOffset divides by 0f, e.g. 10 / 0f gives Infinity, so
	 * its linear fraction clamps to 1.
	 */
	private var scrollRange = 0f
	/**
	 * Null so that the first applyScrollOffset call always runs, whatever offset it gets.
	 */
	private var lastOffset: Int? = null

	private lateinit var viewModel: EntityViewModel
	private lateinit var adapter: EntityPagerAdapter 

	/**
	 * Last alpha values written to the top content and followers views, compared before each
	 * write.
	 */
	private var topContentAlpha = 0f
	private var followersAlpha = 0f

	/**
	 * Start values are the expanded-header positions and sizes, end values the collapsed ones,
	 * both in pixels. The unprefixed fields hold what was last written to the view.
	 */
	private var imageEndX = 0
	private var imageStartX = 0
	private var imageEndY = 0
	private var imageStartY = 0
	private var imageEndSize = 0
	private var imageStartSize = 0
	private var imageY = 0
	private var imageX = 0
	private var imageSize = 0

	private var gameEndX = 0
	private var gameStartX = 0
	private var gameEndY = 0
	private var gameStartY = 0
	private var gameEndSize = 0
	private var gameStartSize = 0
	private var gameY = 0
	private var gameX = 0
	private var gameSize = 0

	private var followersEndX = 0
	private var followersStartX = 0
	private var followersEndY = 0
	private var followersStartY = 0
	private var followersY = 0
	private var followersX = 0

	private var nameEndX = 0
	private var nameEndY = 0

	private var nameStartX = 0
	private var nameStartY = 0
	private var nameEndSize = 0
	private var nameStartSize = 0
	private var nameEndHeight = 0
	private var nameStartHeight = 0
	private var nameEndWidth = 0
	private var nameStartWidth = 0
	private var pendingSize = 0
	private var nameY = 0
	private var nameX = 0
	private var nameSize = 0
	private var nameHeight = 0
	private var nameWidth = 0

	/**
	 * Kept in a field so the same observer instance is registered; it forwards to the companion
	 * helper with this fragment.
	 */
	private val resourceObserver = Observer<Resource<EntityInfo>> { onResourceChanged(this, it) }

	/**
	 * Returns early once the fragment is no longer alive, since the icon view may be gone; the
	 * icon is tinted with the sport's colour.
	 */
	private fun bindSport(sport: GameInfo) {
		if (!isAlive) return
		gameView.setImageResource(sport.icon)
		gameView.setColorFilter(sport.color)
	}

	/**
	 * Reached from a child EntityFragment through notifyFollowChanged; the parent tab is refreshed
	 * with the followed id and its new state under "id" and "toggle_on".
	 */
	private fun onFollowed(id: Long, following: Boolean) {
		Logger.logErrorMessage("EntityFragment", "onFollowed: $id")
		val args = mapOf("id" to id, "toggle_on" to following)
		findParentTab()?.refresh(BundleUtils.mapToBundle(args))
	}

	/**
	 * The pager adapter uses childFragmentManager so its pages belong to this fragment. context!!
	 * throws if the fragment is not attached at this point.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		adapter = EntityPagerAdapter(childFragmentManager)
		viewModel = ViewModelProvider(this, EntityViewModel.EntityViewModelFactory(EntityRepository(context!!))).get(EntityViewModel::class.java)
		viewModel.observe(this, resourceObserver)

	}

   /**
    * With no arguments no category is reported; otherwise isTeam picks Team, else Player.
    */
   override fun getAnalyticsCategory() = argumentData?.let { if (it.isTeam) AnalyticsManager.Category.Team else AnalyticsManager.Category.Player }


	/**
	 * The image view gets the transition name "image" so it can take part in a shared-element
	 * transition.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.fragment_entity_containers, container, false).apply {
			findViewById<View>(R.id.imageView).setTransitionNameCompat("image")
		}
	}

	/**
	 * A null entity means a placeholder from the launch arguments; a loaded entity replaces it.
	 * The preset is Team unless the arguments say player, so null arguments also give Team (null
	 * != false is true).
	 */
	private fun bindEntity(entity: EntityInfo?) {
		if (!isAlive) return

		val args = argumentData
		val preset = if (args?.isTeam != false) CloudinaryPreset.Team256Sticker else CloudinaryPreset.Player256Sticker

		// bindSport returns Unit, so the back press only fires when neither the arguments nor the
		// header gives a sport.
		if (entity != null) {
			(args?.sport ?: entity.header.sport)?.let(::bindSport) ?: activity?.onBackPressed()

			entity.header?.let { h ->
				AppUtils.setVisibilityIfChanged(imageView, VISIBLE)
				nameEditView.text = h.name
				followersView.text = getString(R.string.entity_followers, NumberUtils.formatFitLocale(h.followers))
				bindImage(preset, args, h.image)

				// Cleared first so binding again does not stack stats items onto the old ones; an
				// empty or missing stats bar hides both it and its divider.
				entityTopBarInfoView.clearItems()
				if (!AppUtils.isListEmpty(h.statsBar)) {
					AppUtils.setVisibilityIfChanged(tabLayoutDivider, VISIBLE)
					AppUtils.setVisibilityIfChanged(entityTopBarInfoView, VISIBLE)
					entityTopBarInfoView.setItems(h.statsBar) { onStatsBarItemClicked(it, args?.sport ?: h.sport) }
				} else {
					AppUtils.setVisibilityIfChanged(tabLayoutDivider, GONE)
					AppUtils.setVisibilityIfChanged(entityTopBarInfoView, GONE)
				}
			}

			// Ensures start and end sizes exist now that the header views hold real content.
			updateLayoutSizes()
		} else {
			// Placeholder path: only what the caller passed in is shown until loading finishes.
			nameEditView.text = args?.name
			args?.sport?.let(::bindSport)
			bindImage(preset, args, args?.imageUrl)
		}
	}

	/**
	 * The click listener captures this call's image and arguments, so a later bind replaces it
	 * with the loaded image.
	 */
	private fun bindImage(preset: CloudinaryPreset, args: EntityArgs?, image: String?) {
		imageView.loadCloudinaryImage(image, preset)
		imageView.setOnClickListener { onImageClicked(image, args, it) }
	}

	/**
	 * The preview needs both a non-empty image URL and arguments; the rounded bitmap built from
	 * the current drawable is only used to pick a dark or light preview.
	 */
	private fun onImageClicked(image: String?, args: EntityArgs? , it: View) {
		val activity = activity ?: return
		if (AppUtils.isNullOrEmptyString(image) || args == null) return

		val bitmap = AppUtils.createRoundedBitmap(imageView.drawable, !args.isTeam, args.isTeam, 0)
		LinkUtils.openImagePreview(activity, image, AppUtils.isDarkImage(bitmap), imageView)
	}

	private val followCallback = FollowButton.FollowChangedListener { f -> notifyFollowChanged(this, f) }

	/**
	 * Without arguments the screen backs out before touching any view. The rest runs in order:
	 * bind the placeholder, compute sizes, apply an initial offset, then start loading.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val context = view.context
		val args = argumentData ?: run {
			activity?.onBackPressed()
			return
		}

		// The title is blanked because the name is shown by its own animated view.
		toolbar.title = ""
		toolbar.setNavigationOnClickListener { onBackClicked(this, it) }
		toolbar.setTitleTextColor(AppUtils.getColorCompat(view.context, R.color.colorCardContent))

		followView.setKeepLocally(false)
		followView.bindUser(args.id, !args.isTeam)
		followView.setCallback(followCallback)

		viewPager.setPagingEnabled(true)
		viewPager.adapter = adapter
		tabLayout.setupWithViewPager(viewPager)
		// The listener passes this fragment and the view's context to the helper, which needs the
		// context for the dp conversion of the scrim trigger.
		appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, it ->
			onAppBarOffsetChanged(this, context, layout, it)
		})

		bindEntity(null)
		updateLayoutSizes()
		// lastOffset is null here, so this first call always writes every header value.
		applyScrollOffset(10)
		loadEntity()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The next view starts from defaults, so the scrim trigger and cached values are applied again.
		scrollRange = 0f
		lastOffset = null
		topContentAlpha = 0f
		followersAlpha = 0f
		// Start and end values are not reset: nameStartX stays non-zero, so updateLayoutSizes
		// keeps them for the next view.
		imageY = 0
		imageX = 0
		imageSize = 0
		gameY = 0
		gameX = 0
		gameSize = 0
		followersY = 0
		followersX = 0
		nameY = 0
		nameX = 0
		nameSize = 0
		nameHeight = 0
		nameWidth = 0
	}

	/**
	 * AppBarLayout reports 0 when expanded and negative values while collapsing, so the offset is
	 * negated. The scrim trigger is set once, e.g. a 400px range minus 60dp at density 2 (120px)
	 * gives 280.
	 */
	private fun onAppBarOffsetChanged(it: EntityFragment, context: Context, layout: AppBarLayout, verticalOffset: Int) {
		if (!it.isAlive) return
		val offset = -verticalOffset
		if (scrollRange == 0f) {
			scrollRange = layout.totalScrollRange.toFloat()
			collapsingToolbar.scrimVisibleHeightTrigger = (scrollRange - AppUtils.getCachedDpPixels(context, 60f)).toInt()
		}
		applyScrollOffset(offset)
	}

	/**
	 * index is used only in the log message. The ranking screen needs the sport (from args, else
	 * the loaded header's, as the header shows) and the id.
	 */
	private fun onStatsBarItemClicked(index: Long, sport: GameInfo?) {
		val parent = findParentTab()
		val args = argumentData
		val id = args?.id
		// All three values are required; otherwise nothing opens and the values are logged.
		if (parent != null && sport != null && id != null) {
			parent.showFragment(RankingFragment.newInstance(id, sport))
		} else {
			Logger.logErrorMessage("RankView", "Something was null: $parent $id $sport $index")
		}
	}

	/**
	 * Without a launch image URL the image view is hidden so an empty image is not shown;
	 * bindEntity makes it visible once a header arrives.
	 */
	private fun loadEntity() {
		val args = argumentData ?: return
		if (context == null) return

		if (AppUtils.isNullOrEmptyString(args.imageUrl)) {
			AppUtils.setVisibilityIfChanged(imageView, INVISIBLE)
		}

		viewModel.load(args.id, args.isTeam)
	}


	/**
	 * Gates the animated header; the shown body returns true, so callers take the animated branch.
	 */
	private fun shouldAnimateHeader(): Boolean {
		return true
	}

	/**
	 * Repeated offsets return at once. updateLayoutSizes runs first so the start and end values
	 * exist before interpolating. Positions and sizes use the eased fraction textOffset; the
	 * alphas use the linear tOffset. Both are clamped to 0..1.
	 */
	private fun applyScrollOffset(offset: Int) {
		if (lastOffset == offset) return
		updateLayoutSizes()
		lastOffset = offset

		val percent = offset * 1f / (scrollRange * 1f) // 0 is top, 1 is fully shrink. also min is 0 and max should be 1.
		var textOffset = ScrollInterpolator().getInterpolation(percent)

		if (textOffset < 0f) textOffset = 0f
		else if (textOffset > 1f) textOffset = 1f

		var tOffset = percent
		if (tOffset < 0f) tOffset = 0f
		else if (tOffset > 1f) tOffset = 1f

		if (shouldAnimateHeader()) {
			// IntEvaluator gives start + fraction × (end − start), truncated to Int; e.g. start
			// 100, end 28, fraction 0.5 gives 64. These locals shadow the cached fields they are
			// compared with.
			val imageSize = IntEvaluator().evaluate(textOffset, imageStartSize, imageEndSize)
			val imageY = IntEvaluator().evaluate(textOffset, imageStartY, imageEndY)
			val imageX = IntEvaluator().evaluate(textOffset, imageStartX, imageEndX)

			if (imageY != this.imageY) {
				this.imageY = imageY
				imageView.translationY = imageY.toFloat()
			}
			if (imageX != this.imageX) {
				this.imageX = imageX
				imageView.translationX = imageX.toFloat()
			}
			if (imageSize != this.imageSize) {
				this.imageSize = imageSize
				// The cast requires the image to be a direct child of the CollapsingToolbarLayout;
				// setting layoutParams again triggers a relayout.
				val imageLayoutParams = imageView.layoutParams as CollapsingToolbarLayout.LayoutParams
				imageLayoutParams.width = imageSize 
				imageLayoutParams.height = imageSize
				imageView.layoutParams = imageLayoutParams
			}
		}

		val gameX = IntEvaluator().evaluate(textOffset, gameStartX, gameEndX)
		val gameY = IntEvaluator().evaluate(textOffset, gameStartY, gameEndY)
		val gameSize = IntEvaluator().evaluate(textOffset, gameStartSize, gameEndSize)

		if (gameX != this.gameX) {
			this.gameX = gameX
			gameView.translationX = gameX.toFloat()
		}
		if (gameY != this.gameY) {
			this.gameY = gameY
			gameView.translationY = gameY.toFloat()

		}
		if (gameSize != this.gameSize) {
			this.gameSize = gameSize

			val gameLayoutParams = gameView.layoutParams as CollapsingToolbarLayout.LayoutParams

			gameLayoutParams.width = gameSize
			gameLayoutParams.height = gameSize
			gameView.layoutParams = gameLayoutParams
		}

		val nameY = IntEvaluator().evaluate(textOffset, nameStartY, nameEndY)
		val nameX = IntEvaluator().evaluate(textOffset, nameStartX, nameEndX)
		val nameSize = IntEvaluator().evaluate(textOffset, nameStartSize, nameEndSize)
		val nameHeight = IntEvaluator().evaluate(textOffset, nameStartHeight, nameEndHeight)
		val nameWidth = IntEvaluator().evaluate(textOffset, nameStartWidth, nameEndWidth)

		if (nameX != this.nameX) {
			this.nameX = nameX
			nameEditView.translationX = nameX.toFloat()
		}

		if (nameY != this.nameY) {
			this.nameY = nameY
			nameEditView.translationY = nameY.toFloat()
		}

		// nameStartSize and nameEndSize are both 20, so after the first write the text size stays
		// at 20sp.
		if (nameSize != this.nameSize) {
			this.nameSize = nameSize
			nameEditView.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameSize.toFloat())
		}

		// Width and height are written together so one layoutParams update covers both.
		if (nameHeight != this.nameHeight || nameWidth != this.nameWidth) {
			this.nameHeight = nameHeight
			this.nameWidth = nameWidth

			val nameParams = nameEditView.layoutParams as CollapsingToolbarLayout.LayoutParams
			nameParams.height = nameHeight
			nameParams.width = nameWidth
			nameEditView.layoutParams = nameParams
		}

		val followersY = IntEvaluator().evaluate(textOffset, followersStartY, followersEndY)
		val followersX = IntEvaluator().evaluate(textOffset, followersStartX, followersEndX)

		if (followersX != this.followersX) {
			this.followersX = followersX
			followersView.translationX = followersX.toFloat()
		}

		if (followersY != this.followersY) {
			this.followersY = followersY
			followersView.translationY = followersY.toFloat()
		}

		// The followers alpha goes from 1 toward −1, rounded to one decimal. It reaches 0 at
		// tOffset 0.5, twice as fast as the top content; e.g. tOffset 0.25 gives 0.5.
		val fEvaluator = FloatEvaluator()
		val followerAlpha = AppUtils.roundFloat(fEvaluator.evaluate(tOffset, 1f, -1f), 1)
		if (followersAlpha != followerAlpha) {
			followersAlpha = followerAlpha
			followersView.alpha = followerAlpha
		}

		// The top content alpha goes linearly from 1 to 0 over the full range; e.g. tOffset 0.3
		// gives 0.7.
		var nAlpha = AppUtils.roundFloat(fEvaluator.evaluate(tOffset, 1f, 0f), 1)
		if (nAlpha < 0f) {
			nAlpha = 0f
		}
		if (topContentAlpha != nAlpha) {
			topContentAlpha = nAlpha
			topContentView.alpha = nAlpha
		}
	}

	/**
	 * A nameStartX of 0 marks the values as not yet computed, and a context is required. Values
	 * below are in dp before going through getCachedDpPixels.
	 */
	private fun updateLayoutSizes() {
		val context = context

		// Sizes are computed once, the first time a context is available.
		if (nameStartX == 0 && context != null) {

			val screenWidth = AppUtils.getScreenWidth(context).toFloat()

			if (shouldAnimateHeader()) {

				val expandedImageSize = AppUtils.getDimensionDp(context, R.dimen.entity_expanded_size).toInt().toFloat()

				val expandedGameSize = 24f
				val collapsedImageSize = 28f
				val collapsedGameSize = 18f

				val padding = 12f
				val collapsedY = 72f
				val gameTopOffset = 0f

				// With an expanded image size of 80, the icon starts at 80 + 64 + 12 = 156 and the
				// name at 156 + 24 + 4 = 184. Collapsed, the icon sits at 84 + 6 = 90, y 28 − 9 =
				// 19, and the name at 2 + 90 + 18 = 110.
				val expandedGameX = expandedImageSize + 64f + padding
				val expandedGameY = gameTopOffset / 2 + collapsedY

				val collapsedGameX = 84f + padding / 2
				val collapsedGameY = collapsedImageSize - collapsedGameSize / 2

				val expandedNameX = expandedGameX + expandedGameSize + 4f
				val collapsedNameX = 4f / 2 + collapsedGameX + collapsedGameSize

				// The name width is the screen width less the name's left edge and a right margin
				// of 8 (expanded) or 56 (collapsed).
				val expandedNameWidth = screenWidth - NumberUtils.toDp(expandedNameX, context).toFloat() - NumberUtils.toDp(8f, context).toFloat()
				val collapsedNameWidth = screenWidth - NumberUtils.toDp(collapsedNameX, context).toFloat() - NumberUtils.toDp(56, context).toFloat()

				imageStartX = AppUtils.getCachedDpPixels(context, 64f)
				imageStartY = AppUtils.getCachedDpPixels(context, 56f)

				imageEndX = AppUtils.getCachedDpPixels(context, 56f)
				imageEndY = AppUtils.getCachedDpPixels(context, 14f)
				imageStartSize = AppUtils.getCachedDpPixels(context, expandedImageSize)
				imageEndSize = AppUtils.getCachedDpPixels(context, collapsedImageSize)

				gameStartX = AppUtils.getCachedDpPixels(context, expandedGameX)
				gameStartY = AppUtils.getCachedDpPixels(context, expandedGameY)

				gameEndX = AppUtils.getCachedDpPixels(context, collapsedGameX)
				gameEndY = AppUtils.getCachedDpPixels(context, collapsedGameY)
				gameStartSize = AppUtils.getCachedDpPixels(context, expandedGameSize)
				gameEndSize = AppUtils.getCachedDpPixels(context, collapsedGameSize)

				nameStartX = AppUtils.getCachedDpPixels(context, expandedNameX)
				nameStartY = AppUtils.getCachedDpPixels(context, collapsedY)

				nameEndX = AppUtils.getCachedDpPixels(context, collapsedNameX)
				nameEndY = AppUtils.getCachedDpPixels(context, 0f)

				nameStartHeight = AppUtils.getCachedDpPixels(context, 24f)
				nameEndHeight = AppUtils.getCachedDpPixels(context, 56f)

				nameStartWidth = expandedNameWidth.toInt()
				nameEndWidth = collapsedNameWidth.toInt()

				// Equal start and end sizes keep the name's text size fixed while its box changes.
				nameStartSize = 20
				nameEndSize = 20
				pendingSize = AppUtils.getCachedDpPixels(context, 56f)

				followersStartX = AppUtils.getCachedDpPixels(context, expandedGameX + 2.4f)
				followersStartY = AppUtils.getCachedDpPixels(context, expandedGameY + 24f + 4f)

				followersEndX = AppUtils.getCachedDpPixels(context, collapsedNameX)
				followersEndY = AppUtils.getCachedDpPixels(context, 24f)
			} else {
				nameEditView.alpha = 0f
				imageView.alpha = 0f
				followersView.alpha = 0f
				gameView.alpha = 0f
			}
		}
	}

   /**
    * Launch arguments carried as a Parcelable. writeToParcel and createFromParcel must keep the
    * same field order: id, name, sport flag and name, isTeam as an int, imageUrl, pageType flag
    * and name.
    */
   data class EntityArgs constructor(
		val id: Long,
		val name: String?,
		val sport: GameInfo?,
		val isTeam: Boolean,
		var imageUrl: String?,
		val pageType: PageType?
	) : Parcelable {

		override fun describeContents(): Int {
			return 0
		}

		override fun toString(): String {
			return "DataBindModel(id=$id, name=$name, sport=$sport, team=$isTeam, imageUrl=$imageUrl, pageType=$pageType)"
		}
		
		/**
		 * Nullable enums are written as a 0 or 1 flag followed by the constant's name, so renaming
		 * a constant breaks restoring saved arguments.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeLong(id)
			parcel.writeString(name)
			if (sport == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeString(sport.name)
			}
			parcel.writeInt(if (isTeam) 1 else 0)
			parcel.writeString(imageUrl)
			if (pageType == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeString(pageType.name)
			}
		}

		/**
		 * Named CREATOR so the companion is exposed as the static CREATOR field that Parcelable
		 * lookup expects. valueOf throws for a name that no longer exists.
		 */
		companion object CREATOR : Parcelable.Creator<EntityArgs> {
			override fun createFromParcel(parcel: Parcel): EntityArgs {
				return EntityArgs(
						id = parcel.readLong(),
						name = parcel.readString(),
						sport = if (parcel.readInt() == 0) null else GameInfo.valueOf(parcel.readString()!!),
						isTeam = parcel.readInt() != 0,
						imageUrl = parcel.readString(),
						pageType = if (parcel.readInt() == 0) null else PageType.valueOf(parcel.readString()!!)
				)
			}

			/**
			 * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
			 */
			override fun newArray(size: Int): Array<EntityArgs?>{
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * The helpers take the fragment explicitly so the lambdas held in its fields only forward to
	 * them.
	 */
	companion object {

		/**
		 * DONE with data binds the header and pages, using Team when no page type was passed.
		 * LOADING hides the tabs, stats bar and follow button and shows the progress view. Any
		 * other case shows an error dialog, including DONE with null data.
		 */
		private fun onResourceChanged(it: EntityFragment, resource: Resource<EntityInfo>) {
			val entity = resource.data
			val error = resource.error
			if (resource.status == Resource.Status.DONE && entity != null) {
				it.bindEntity(entity)
				val context = it.safeContext ?: return
				val type = it.argumentData?.pageType ?: PageType.Team
				it.adapter.addPages(context, type, entity, entity.header.sport)
				it.adapter.notifyDataSetChanged()
				AppUtils.setVisibilityIfChanged(it.tabLayoutDividerTop, VISIBLE)
				AppUtils.setVisibilityIfChanged(it.progressView, GONE)
				AppUtils.setVisibilityIfChanged(it.followView, VISIBLE)
				AppUtils.setVisibilityIfChanged(it.viewPager, VISIBLE)
				AppUtils.setVisibilityIfChanged(it.tabLayout, VISIBLE)
			} else if (resource.status == Resource.Status.LOADING) {
				AppUtils.setVisibilityIfChanged(it.tabLayout, GONE)
				AppUtils.setVisibilityIfChanged(it.tabLayoutDivider, GONE)
				AppUtils.setVisibilityIfChanged(it.tabLayoutDividerTop, GONE)
				AppUtils.setVisibilityIfChanged(it.entityTopBarInfoView, GONE)
				AppUtils.setVisibilityIfChanged(it.progressView, VISIBLE)
				AppUtils.setVisibilityIfChanged(it.followView, GONE)
				AppUtils.setVisibilityIfChanged(it.viewPager, INVISIBLE)
			} else {
				// Both dialog actions close the screen.
				CalriVan().showErrorDialog(it.baseActivity, error, { it.baseActivity?.onBackPressed() }, { it.baseActivity?.onBackPressed() })
			}
		}

		private fun onBackClicked(it: EntityFragment, view: View) {
			it.activity?.onBackPressed()
		}

		/**
		 * Returns null when PageType.getFromText finds no type for "team" or "player"; otherwise
		 * the arguments are attached to a new fragment.
		 */
		fun create(id: Long, name: String? = null, team: Boolean, sport: GameInfo?, imageUrl: String? = null): BaseScreenFragment? {
			return PageType.getFromText(if (team) "team" else "player")?.let {
        			DataBindFragment.ARGS_HELPER.attach(EntityFragment(), EntityArgs(id, name, sport, team, imageUrl, it))
			}
		}

		/** create under the name most callers use. */
		fun newInstance(id: Long, name: String? = null, team: Boolean, sport: GameInfo?, imageUrl: String? = null) = create(id, name, team, sport, imageUrl)

		/**
		 * Without arguments nothing is notified. Only a MatchFragment, EntityFragment or
		 * DiscoverWrapperFragment parent gets onFollowed; any other parent is skipped. The tab's
		 * content is refreshed with the id in either case.
		 */
		private fun notifyFollowChanged(it: EntityFragment, following: Boolean) {
			val fragment = it.parentFragment
			val tab = it.findParentTab()
			val args = it.argumentData ?: return
			when (fragment) {
				is MatchFragment -> {
					fragment.onFollowed(args.id, following)
				}
				is EntityFragment -> {
					fragment.onFollowed(args.id, following)
				}
				is DiscoverWrapperFragment -> {
					fragment.onFollowed(args.id, following)
				}
			}

			tab?.content?.refresh(BundleUtils.mapToBundle(mapOf("id" to args.id)))
		}
	}
}

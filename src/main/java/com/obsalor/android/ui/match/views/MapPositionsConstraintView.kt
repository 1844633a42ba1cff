/*
 * Places hero portraits on a map area and animates them to new positions on each update.
 * setHeroPins walks home pins, then away pins, and calls placeHero for each pin with a position.
 * placeHero reuses one RoundedImageView per Hero from heroViews, creating it and a guideline pair
 * the first time that hero appears. Each call sets the border and color filter from alive state
 * and faction, then constrains the view to all four parent edges and sets its biases from the
 * pin's position. It applies the set inside a five-second ChangeBounds transition. Heroes missing
 * from a later update keep their last view and place, since nothing here removes views.
 */
package com.obsalor.android.ui.match.views

import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import app.util.AppUtils
import app.util.Logger
import app.util2.NumberUtils
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.obsalor.android.R
import com.elrirel.android.enums.Camp
import com.elrirel.android.models.Hero
import com.elrirel.android.models.match.HomeAway
import com.elrirel.android.models.match.modules.game.Dota2
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager

class MapPositionsConstraintView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr) {

    private val startGuidelineIndex = 0
    private val endGuidelineIndex = 1

    /**
     * Keyed by Hero, so a hero keeps one image view across updates and moves instead of being
     * added again.
     */
    private val heroViews = HashMap<Hero, RoundedImageView>()
    private val guidelinePairs = HashMap<RoundedImageView, Array<Guideline>>()

    private val grayFilter: ColorFilter
    private val colorFilter: ColorFilter

    private val noBorderColor = Color.BLACK
    private val direBorderColor = AppUtils.getColorCompat(ctx, R.color.dota2_faction_dire)
    private val radiantBorderColor = AppUtils.getColorCompat(ctx, R.color.dota2_faction_radiant)

    /**
     * Saturation 0 gives a grayscale matrix for dead heroes; saturation 1 leaves colors as they
     * are, which undoes the gray when a reused view's hero is alive again.
     */
    init {
        val allGreyFilter = ColorMatrix()
        allGreyFilter.setSaturation(0f)

        val allColorFilter = ColorMatrix()
        allColorFilter.setSaturation(1f)

        grayFilter = ColorMatrixColorFilter(allGreyFilter)
        colorFilter = ColorMatrixColorFilter(allColorFilter)
    }

    /**
     * Each call adds two more Guideline children; placeHero calls it once per hero view and caches
     * the result in guidelinePairs.
     */
    private fun createGuidelines(index: Int): Array<Guideline> {
        val startToEnd = Guideline(context)
        val endToStart = Guideline(context)

        startToEnd.id = index + 1337
        endToStart.id = index + 7331

        addView(startToEnd, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(endToStart,  LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        return arrayOf(startToEnd, endToStart)
    }

    private fun createHeroView(index: Int, iconSize: Int): RoundedImageView {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.partial_dota2_map_hero_icon, null, false) as RoundedImageView

        view.id = index

        // The side length is twice iconSize, matching constrainWidth and constrainHeight in
        // placeHero.
        addView(view, iconSize * 2, iconSize * 2)

        return view
    }

    private fun placeHero(
        alive: Boolean,
        dire: Boolean,
        hero: Hero?,
        position: Dota2.Tabs.MapOverview.Position,
        iconSize: Int
    ) {
        // A pin without a hero is skipped. A new hero view takes the next unused id, so ids kept
        // from earlier updates never repeat.
        hero ?: return

        var heroView = heroViews[hero]

        if (heroView == null) {
            heroView = createHeroView(heroViews.size, iconSize)
            heroViews[hero] = heroView
        }

        var lookupGuidelines = guidelinePairs[heroView]

        if (lookupGuidelines == null) {
            lookupGuidelines = createGuidelines(heroView.id)
            guidelinePairs[heroView] = lookupGuidelines
        }

        Glide.with(this)
            .load(hero.imgUrl)
            .into(heroView)

        // Living heroes get their faction's border color; dead ones get a black border and the
        // gray filter.
        heroView.borderColor = if (alive) {
            if (dire) direBorderColor else radiantBorderColor
        } else {
            noBorderColor
        }

        heroView.colorFilter = if (alive) colorFilter else grayFilter

        val startSet = ConstraintSet()
        startSet.clone(this)

        val set = ConstraintSet()
        set.clone(this)

        val startGuideline = lookupGuidelines[startGuidelineIndex]
        val endGuideline = lookupGuidelines[endGuidelineIndex]

        // With both opposite edges tied to this layout, the biases below place the view as a
        // fraction of the free space, e.g. realX 0.25 in a 400px-wide layout with an 80px icon
        // puts its left edge at 0.25 * 320 = 80px.
        set.connect(heroView.id, ConstraintSet.TOP, id, ConstraintSet.TOP, 0)
        set.connect(heroView.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM, 0)
        set.connect(heroView.id, ConstraintSet.LEFT, id, ConstraintSet.LEFT, 0)
        set.connect(heroView.id, ConstraintSet.RIGHT, id, ConstraintSet.RIGHT, 0)

        set.constrainWidth(heroView.id, iconSize*2)
        set.constrainHeight(heroView.id, iconSize*2)

        set.setHorizontalBias(heroView.id, NumberUtils.toFloat(position.realX))
        set.setVerticalBias(heroView.id, NumberUtils.toFloat(position.realY))

        val transition: Transition = ChangeBounds()
        transition.setInterpolator(DecelerateInterpolator())
        transition.setDuration(5000L)

        // Must come before applyTo so the constraint change is captured and the view slides from
        // its old bounds over 5000ms, slowing near the end.
        TransitionManager.beginDelayedTransition(this, transition)

        set.applyTo(this)

        Logger.logDebug(
            "MapPositionsConstraintView",
                "Setting hero: " + NumberUtils.toFloat(position.realX) + " x " + NumberUtils.toFloat(position.realY) +
                    " for id " + heroView.id +
                    " with guidelines " + endGuideline.id + " and " + startGuideline.id
        )
    }

    fun setHeroPins(
        factions: HomeAway<out Camp>?,
        pins: HomeAway<out ArrayList<Dota2.Tabs.MapOverview.HeroPin>>?,
        iconSize: Float
    ) {
        // Null pins place nothing, and a missing faction counts as not Dire, so the radiant border
        // color is used; pins without a position are skipped.
        pins?.home?.forEach { pin ->
            pin.position?.let {
                // iconSize is converted to Int here, before placeHero doubles it.
                placeHero(pin.alive, factions?.home == Camp.Dire, pin.hero, it, NumberUtils.toInt(iconSize))
            }
        }

        pins?.away?.forEach { pin ->
            pin.position?.let {
                placeHero(
                    pin.alive,
                    factions?.away == Camp.Dire,
                    pin.hero,
                    it,
                    NumberUtils.toInt(iconSize)
                )
            }
        }
    }
}

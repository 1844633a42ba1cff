/*
 * Builds a collapsing app bar in code from a coloured spacer, an angled background, a back button,
 * an icon, a title and a subtitle, placed with ConstraintLayout constraints. Setters only store
 * values, and refreshViews copies them into the children, so it must run after them. setScrollView
 * pads a NestedScrollView so content starts below the expanded bar and feeds each scroll position
 * to applyScrollOffset, which moves the parts between expanded and collapsed states.
 */
package com.obsalor.android.ui.global.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat

import com.obsalor.android.R

import app.extensions.setOnClick
import numbers.asFloat
import numbers.asInt
import app.util2.toDp
import app.util.AppUtils

class AngledAppBarLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Pixel sizes; the expanded bar is expandedHeight plus toolbarHeight plus subtitleHeight, the
     * same sum later used as the scroll view's extra top padding.
     */
    private var toolbarHeight = 56.toDp(context)
    private var subtitleHeight = 32.toDp(context)
    private var expandedHeight = 72.toDp(context)

    /**
     * Read only by refreshViews, so changes made through the setters show only after refreshViews
     * is called.
     */
    private var subTitle: String? = null
    private var spacerColor = -16777216
    private var iconRes = com.obsalor.android.R.drawable.cc_world_gray
    private var itemColor = -1
    private var sport = -1
    private var title: String = "Placeholder Title"

    private val backgroundLayout = AngledBackgroundLayout(context)
    private val spacerView = View(context)
    private val titleView = AppCompatTextView(context)
    private val subtitleView = AppCompatTextView(context)
    private val backButton = AppCompatImageButton(context)
    private val iconView = AppCompatImageView(context)


    init {
        backButton.background = AppUtils.getSelectableBackground(context, true, true)
        backButton.contentDescription = context.getString(com.obsalor.android.R.string.label_back)
        TextViewCompat.setTextAppearance(titleView, R.style.TextAppearance_AppCompat_Title)
        TextViewCompat.setTextAppearance(subtitleView, R.style.TextAppearance_AppCompat_Medium)
        // The one-line title shrinks from 32 sp down to 16 sp in 2 sp steps to fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleView, 16, 32, 2, TypedValue.COMPLEX_UNIT_SP)
        titleView.gravity = Gravity.BOTTOM
        titleView.maxLines = 1
        subtitleView.maxLines = 1

        // Ids are set before layoutChildren because its constraints refer to them, including
        // iconView's id, which backButton uses before iconView is added.
        backgroundLayout.id = com.obsalor.android.R.id.background_layout
        spacerView.id = com.obsalor.android.R.id.spacer_view
        iconView.id = com.obsalor.android.R.id.icon_view
        backButton.id = com.obsalor.android.R.id.back_button
        titleView.id = com.obsalor.android.R.id.title_view
        subtitleView.id = com.obsalor.android.R.id.subtitle_view

        layoutChildren()
        refreshViews()
    }

    private fun applyScrollOffset(scrollY: Int) {
        // Progress runs from 0 (expanded) to 1 (collapsed) as scrollY over expandedHeight,
        // clamped; scrolling half of expandedHeight gives 0.5, so the spacer keeps half the
        // subtitle height, the background halves, its right margin becomes -80dp, the title scales
        // to 0.875 and the subtitle alpha is 0.5.
        val fraction = scrollY.asFloat()/expandedHeight.asFloat()
        val maxScroll = 1f
        val offSetFraction = when {
            fraction < 0f -> 0f
            fraction >= maxScroll -> maxScroll
            else -> fraction
        }

        //Shrink spacer
        val spacerHeight = (subtitleHeight * (1f - offSetFraction)).asInt()
        // Only the subtitle part of the spacer collapses; the toolbar part keeps its full height.
        spacerView.layoutParams.height = spacerHeight + toolbarHeight

        //Resize Rectangle
        val backgroundHeight = (expandedHeight.toFloat() * (1f - offSetFraction)).asInt()
        (backgroundLayout.layoutParams as LayoutParams).apply {
            height = backgroundHeight
            // A negative right margin pushes the background past the right edge, by up to 160dp
            // when fully collapsed.
            rightMargin = -((160.toDp(context) * offSetFraction).asInt())
        }

        //Title View
        val titleScale = 1f - (0.25f * offSetFraction)
        (titleView.layoutParams as LayoutParams).apply {
            val newTopMargin =  8.toDp(context) * offSetFraction
            topMargin = newTopMargin.asInt()
        }
        // A zero pivotX keeps the scaled title anchored at its left edge beside the icon.
        titleView.pivotX = 0f
        titleView.scaleX = titleScale
        titleView.scaleY = titleScale

        //Icon view
        val newIconPadding = (12.toDp(context) * offSetFraction).asInt()
        iconView.setPadding(0, newIconPadding, 0, newIconPadding)
        (iconView.layoutParams as LayoutParams).apply {
            bottomMargin = (16.toDp(context) * (1f - offSetFraction)).asInt()
        }

        //SubTitleView
        subtitleView.alpha = 1f - offSetFraction

        //self
        val selfHeight = toolbarHeight + spacerHeight + backgroundHeight
        // Matches the spacer plus background heights just set; layoutParams must already exist, so
        // the bar has to be in a parent before the first scroll.
        layoutParams.height = selfHeight

        spacerView.requestLayout()
        backgroundLayout.requestLayout()
        iconView.requestLayout()
        titleView.requestLayout()
        requestLayout()

        // 3dp elevation appears only when fully collapsed; the clamp makes progress exactly 1f for
        // any scroll at or past expandedHeight.
        val newY = when(offSetFraction) {
            1f -> 3.toDp(context).asFloat()
            else -> 0f
        }
        ViewCompat.setElevation(this, newY)
    }

    private fun layoutChildren() {
        // Starting sizes match progress 0: the spacer is toolbar plus subtitle height and the
        // background, stacked below it, is expandedHeight.
        addView(spacerView, LayoutParams(0, toolbarHeight + subtitleHeight).apply {
            topToTop = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
        })

        addView(backgroundLayout, LayoutParams(0, expandedHeight).apply {
            rightToRight = LayoutParams.PARENT_ID
            leftToLeft = LayoutParams.PARENT_ID
            topToBottom = spacerView.id
        })

        addView(backButton, LayoutParams(56.toDp(context), 56.toDp(context)).apply {
            bottomToBottom = iconView.id
            topToTop = iconView.id
            leftToLeft = LayoutParams.PARENT_ID
        })

        // The icon sits 16dp above the bar's bottom, the value applyScrollOffset restores at
        // progress 0; the back button and title align to it.
        addView(iconView, LayoutParams(56.toDp(context), 56.toDp(context)).apply {
            bottomToBottom = LayoutParams.PARENT_ID
            leftToRight = backButton.id
            topToTop = LayoutParams.PARENT_ID
            bottomMargin = 16.toDp(context)
        })

        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToTop = iconView.id
            leftToRight = iconView.id
            rightToRight = LayoutParams.PARENT_ID
            rightMargin = 32.toDp(context)
            horizontalBias = 0f
        })

        addView(subtitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToBottom = titleView.id
            leftToLeft = titleView.id
        })
    }

    fun refreshViews() {
        // itemColor tints the icon, both texts and the back button alike, and sport goes to the
        // angled background's setup.
        spacerView.setBackgroundColor(spacerColor)
        iconView.setImageResource(iconRes)
        iconView.setColorFilter(itemColor)
        titleView.text = title
        titleView.setTextColor(itemColor)
        subtitleView.text = subTitle
        subtitleView.setTextColor(itemColor)
        backButton.setColorFilter(itemColor)
        backgroundLayout.setup(
            AngledBackgroundLayout.StartingPoint.BottomLeft, sport, -1337.0, false
        )
    }
    //region Setters

    fun setBackButtonCallback(callback: () -> Unit) {
        backButton.setImageResource(com.obsalor.android.R.drawable.ic_clear)
        backButton.setOnClick { callback() }
    }

    fun setColor(@ColorInt color: Int) { spacerColor = color }

    fun setIcon(@DrawableRes icon: Int) { iconRes = icon }

    fun setItemColor(@ColorInt color: Int) { itemColor = color }

    fun setScrollView(scrollView: NestedScrollView) {
        // Top padding reserves the full expanded bar height so content starts below it, and
        // clipToPadding false lets content scroll up under the bar.
        scrollView.clipToPadding = false
        scrollView.setPadding(
            scrollView.paddingLeft,
            scrollView.paddingTop + expandedHeight + toolbarHeight + subtitleHeight,
            scrollView.paddingRight,
            scrollView.paddingBottom
        )

        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            applyScrollOffset(scrollY)
            // scrollY is 0 here, so the delayed pass re-applies the fully expanded state.
            if (scrollY == 0) {
                // apply the offset once more shortly after reaching the top
                Handler().postDelayed({ applyScrollOffset(scrollY) }, 10)
            }
        })
    }

    /**
     * Takes effect only when refreshViews passes it to the background layout's setup.
     */
    fun setSport(sport: Int) { this.sport = sport }

    fun setSubTitle(subTitle: String?) { this.subTitle = subTitle }

    fun setTitle(title: String) { this.title = title }

    //endregion
}

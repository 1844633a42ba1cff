/*
 * A vertical card wrapper for a match page module: it inflates a fixed header (title, subtitle,
 * chevron, diamonds, lines and dividers) plus a content container, then configures them from XML
 * attributes in init. Every child added later, whether from XML or code, goes through
 * addContentView, which uses the child's id to decide whether it belongs to the header layout or
 * to the content container. Taps go to an overlay view, which is shown only while the chevron is
 * on, and setOverlayClickListener reports the bound item only while the chevron flag is set.
 * setTheme colours the card background and re-themes the header's descendants.
 */
package com.obsalor.android.ui.match.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.CountDownTimer
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.obsalor.android.R
import com.obsalor.android.ui.global.views.ListEmptyView
import app.util.AppUtils
import app.match.views2.DiamondGraphView

class MatchPageModuleWrapperView @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, set, defStyleAttr) {

    /**
     * Every view lookup is lazy, so it runs on first use, which is after the inflate in init has
     * attached the layout.
     */
    private val moduleCardView by lazy { findViewById<FrameLayout>(R.id.moduleCardView) }
    private val headerContainer by lazy { findViewById<LinearLayout>(R.id.headerContainer) }
    private val headerInnerContainer by lazy { findViewById<LinearLayout>(R.id.headerInnerContainer) }
    private val headerView by lazy { findViewById<InvertibleTextView>(R.id.headerView) }
    private val subHeaderView by lazy { findViewById<InvertibleTextView>(R.id.subHeaderView) }
    private val headerViewChevron by lazy { findViewById<InvertibleImageView>(R.id.headerViewChevron) }
    private val overlayView by lazy { findViewById<View>(R.id.overlay_view) }
    private val headerDivider by lazy { findViewById<InvertibleView>(R.id.headerDivider) }
    private val headerDiamondLower by lazy { findViewById<AppCompatImageView>(R.id.headerDiamondLower) }
    private val headerDiamondUpper by lazy { findViewById<AppCompatImageView>(R.id.headerDiamondUpper) }
    private val headerMarginLeft by lazy { findViewById<View>(R.id.headerMarginLeft) }
    private val headerTopLine by lazy { findViewById<View>(R.id.headerTopLine) }
    private val headerBottomLine by lazy { findViewById<View>(R.id.headerBottomLine) }
    private val headerTopDivider by lazy { findViewById<InvertibleView>(R.id.headerTopDivider) }
    private val headerBottomDivider by lazy { findViewById<InvertibleView>(R.id.headerBottomDivider) }
    /**
     * Assigning this directly only stores the flag; the title is resized only by
     * setSmallTitleView.
     */
    var smallTitle = false
    /**
     * Defaults to Light, but applyTheme is not run in init, so the card keeps its drawable's own
     * colour until setTheme is called.
     */
    private var theme = Invertible.Theme.Light
    private var chevron = false
    private var contentView: LinearLayout? = null
    private var timer: CountDownTimer? = null

    /**
     * Unlike setChevron, this setter only stores the flag and leaves the chevron, margin and
     * overlay visibility untouched, though overlay clicks check the new value.
     */
    var mChevron: Boolean
        get() = chevron
        set(value) {
            chevron = value
        }

    /**
     * Replacing this changes where later content children are added by addContentView.
     */
    var mContentView: LinearLayout?
        get() = contentView
        set(value) {
            contentView = value
        }

    init {
        orientation = VERTICAL
        // Inflating with attachToRoot goes through the overridden addView, so the header and
        // content views are routed by addContentView.
        LayoutInflater.from(ctx).inflate(R.layout.match_page_module_wrapper_view, this, true)
        setGravity(Gravity.CENTER_HORIZONTAL)
        setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
        contentView = findViewById(R.id.moduleContentView)
        // Attributes are only read when inflated from XML; the order matters because setChevron
        // resets the card foreground and setInset replaces the card background.
        if (set != null) {
            val a = context.theme.obtainStyledAttributes(set, R.styleable.MatchPageModuleWrapperView, 0, 0)
            try {
                setTitle(a.getString(R.styleable.MatchPageModuleWrapperView_mp_header_title))
                setSubTitle(a.getString(R.styleable.MatchPageModuleWrapperView_mp_header_sub_title))
                setDividerVisibility(a.getBoolean(R.styleable.MatchPageModuleWrapperView_mp_show_divider_line, true))
                setSmallTitleView(a.getBoolean(R.styleable.MatchPageModuleWrapperView_mp_small_title, false))
                setShowDiamond(a.getBoolean(R.styleable.MatchPageModuleWrapperView_mp_show_diamond, false))
                // Passing false means a hidden top or bottom line becomes INVISIBLE and still
                // takes up layout space.
                setTopLineVisibility(a.getBoolean(R.styleable.MatchPageModuleWrapperView_mp_show_top_line, false), false)
                setBottomLineVisibility(a.getBoolean(R.styleable.MatchPageModuleWrapperView_mp_show_bottom_line, false), false)
                setChevron(a.getBoolean(R.styleable.MatchPageModuleWrapperView_mp_chevron, false))
                setInset(a.getBoolean(R.styleable.MatchPageModuleWrapperView_mp_inset, false))
                setTopDividerVisibility(a.getBoolean(R.styleable.MatchPageModuleWrapperView_mp_top_line, true))
                setBottomDividerVisibility(a.getBoolean(R.styleable.MatchPageModuleWrapperView_mp_bottom_line, true))
                setNoTitle(a.getBoolean(R.styleable.MatchPageModuleWrapperView_mp_no_title, false))
            } finally {
                a.recycle()
            }
        }
        // This calls the overridden setOnClickListener, so the handler is installed on the overlay
        // view rather than on the wrapper itself.
        setOnClickListener { view ->
            onViewClicked(view)
        }
    }

    // Placeholder handler for the overlay view; does nothing.
    private fun onViewClicked(view: View) {
    }

    /**
     * Recurses depth-first through every descendant of the given view, theming each node before
     * its own children.
     */
    private fun applyThemeToChildren(view: View?, lightTheme: Invertible.Theme) {
        if (view is ViewGroup && view.childCount > 0) {
            val childCount = view.childCount
            for (i in 0..childCount) {
                val child = view.getChildAt(i)
                applyThemeToView(child, lightTheme)
                applyThemeToChildren(child, lightTheme)
            }
        }
    }

    // Children whose id is not part of the header layout go into the content container.
    private fun isContentChildId(id: Int?): Boolean {
        // A null id, or an id outside this header list (including View.NO_ID), counts as content.
        // For example, a child with id headerView goes to the wrapper itself, while an unnamed
        // TextView goes into moduleContentView.
        return id == null || id !in listOf(
            R.id.headerContainer,
            R.id.headerTopDivider,
            R.id.headerView,
            R.id.headerViewChevron,
            R.id.headerTopLine,
            R.id.headerMarginLeft,
            R.id.headerDivider,
            R.id.headerInnerContainer,
            R.id.headerBottomLine,
            R.id.subHeaderView,
            R.id.headerBottomDivider,
            R.id.moduleContentView,
            R.id.headerDiamondLower,
        )
    }

    private fun updateSubHeaderVisibility() {
        // The subtitle is visible only when its text is non-null and AppUtils does not treat its
        // string form as null or empty.
        subHeaderView.visibility = if ((subHeaderView.text != null) && !AppUtils.isNullOrEmptyString(subHeaderView.text.toString())) VISIBLE else GONE
    }

    private fun applyTheme() {
        // Dark and Light map to the app background colours; any other theme value falls back to
        // black.
        val backgroundColor = when (theme) {
            Invertible.Theme.Dark -> ContextCompat.getColor(context, R.color.app_background_dark)
            Invertible.Theme.Light -> ContextCompat.getColor(context, R.color.app_background_light)
            else -> Color.BLACK
        }
        setBackgroundColorInternal(backgroundColor)
        // Only the header subtree is re-themed; views in the content container keep their own
        // theme.
        applyThemeToChildren(headerContainer, theme)
    }

    private fun applyThemeToView(view: View?, lightTheme: Invertible.Theme) {
        // The first matching type wins, so a view is themed at most once per call; unknown view
        // types are left as they are.
        when {
            view == null -> Unit
            view is InvertibleTextView -> view.setTheme(lightTheme)
            view is DiamondGraphView -> view.setTheme(lightTheme)
            view is MatchInnerTabLayout -> view.setTheme(lightTheme)
            view is InvertibleView -> view.setTheme(lightTheme)
            view is InvertibleImageView -> view.setTheme(lightTheme)
            view is ListEmptyView -> view.applyTheme(lightTheme)
        }
    }

    private fun <T> dispatchOverlayClick(
        view: MatchPageModuleWrapperView,
        listener: Listener<T>?,
        item: T,
        v: View
    ) {
        // The chevron flag is checked when the click happens, not when the listener is bound, so
        // turning the chevron off later suppresses callbacks.
        if (view.chevron && listener != null) {
            listener.onResult(item)
        }
    }

    private fun setBackgroundColorInternal(color: Int) {
        val background = moduleCardView.background
        // The colour is applied in place to the current background drawable; backgrounds of any
        // other drawable type keep their colour.
        when (background) {
            is ShapeDrawable -> {
                background.paint.color = color
            }
            is GradientDrawable -> {
                background.setColor(color)
            }
            is ColorDrawable -> {
                background.color = color
            }
        }
    }

    private fun setInset(inset: Boolean) {
        val layoutParams = moduleCardView.layoutParams as LinearLayout.LayoutParams
        if (inset) {
            // Each side margin is twice AppUtils' pixel value for 8dp, so the card is inset
            // symmetrically; the non-inset case resets both margins to zero.
            val sideMargin = AppUtils.getCachedDpPixels(context, 8f) * 2
            layoutParams.leftMargin = sideMargin
            layoutParams.rightMargin = sideMargin
            moduleCardView.background = AppUtils.getDrawableCompat(context, R.drawable.match_page_module_card_background_inset)
        } else {
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            moduleCardView.background = AppUtils.getDrawableCompat(context, R.drawable.match_page_module_card_background)
        }
        // Reassigning the params is what makes the margin change take effect in layout.
        moduleCardView.layoutParams = layoutParams
    }

    private fun setSmallTitleView(smallTitle: Boolean) {
        this.smallTitle = smallTitle
        val layoutParams = headerView.layoutParams as LinearLayout.LayoutParams
        // The size comes from one of two dimension resources and is applied as SP; the params are
        // read and written back unchanged.
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (this.smallTitle) AppUtils.getDimensionDp(context, R.dimen.mp_default_text_size) else AppUtils.getDimensionDp(context, R.dimen.module_primary_title_size))
        headerView.layoutParams = layoutParams
    }

    /**
     * Both overrides funnel into addContentView; the two-argument form uses index 0, so any header
     * child added that way goes first.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        addContentView(child, index, params)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        addContentView(child, 0, params)
    }

    interface Listener<T> {
        fun onResult(item: T)
    }

    fun addContentView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Looks the container up again if it is still null, so children arriving during inflation
        // can be placed once moduleContentView exists.
        if (contentView == null) {
            contentView = findViewById(R.id.moduleContentView)
        }
        if (isContentChildId(child?.id)) {
            // The index is not passed to the content container, so content children are always
            // appended in arrival order.
            contentView?.addView(child, params)
        } else {
            super.addView(child, index, params)
        }
    }

    fun clearOverlayClickListener() {
        overlayView.setOnClickListener(null)
    }

    fun <T> setOverlayClickListener(item: T, listener: Listener<T>?) {
        // Replaces any earlier overlay handler, including one installed through
        // setOnClickListener.
        overlayView.setOnClickListener { v ->
            dispatchOverlayClick(this, listener, item, v)
        }
    }

    fun setBottomLineVisibility(visible: Boolean, disableLayoutPlacement: Boolean) {
        // Shown when visible; otherwise disableLayoutPlacement picks GONE (no space kept) over
        // INVISIBLE (space kept).
        headerBottomLine.visibility = if (visible) VISIBLE else if (disableLayoutPlacement) GONE else INVISIBLE
    }

    fun setTopLineVisibility(visible: Boolean, disableLayoutPlacement: Boolean) {
        headerTopLine.visibility = if (visible) VISIBLE else if (disableLayoutPlacement) GONE else INVISIBLE
    }

    override fun onDetachedFromWindow() {
        // Only drops the reference to the timer.
        timer = null
        super.onDetachedFromWindow()
    }

    fun setBottomDividerVisibility(visible: Boolean) {
        headerBottomDivider.visibility = if (visible) VISIBLE else GONE
    }

    fun setChevron(chevron: Boolean) {
        this.chevron = chevron
        // The card foreground is cleared on every call, whether the chevron is being turned on or
        // off.
        moduleCardView.foreground = null
        // The chevron, its left margin view and the overlay share one visibility, so while the
        // chevron is off the GONE overlay receives no taps.
        val visibility = if (this.chevron) VISIBLE else GONE
        headerViewChevron.visibility = visibility
        headerMarginLeft.visibility = visibility
        overlayView.visibility = visibility
    }

    fun setDividerVisibility(visible: Boolean) {
        headerDivider.visibility = if (visible) VISIBLE else GONE
    }

    fun setNoTitle(visible: Boolean) {
        // Passing true hides the whole title block, which contains the title and subtitle views.
        headerInnerContainer.visibility = if (visible) GONE else VISIBLE
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Click handling is redirected to the overlay, so a plain click listener on this view only
        // fires while the chevron is shown.
        overlayView.setOnClickListener(listener)
    }

    fun setShowDiamond(showDiamond: Boolean) {
        headerDiamondLower.visibility = if (showDiamond) VISIBLE else GONE
        headerDiamondUpper.visibility = if (showDiamond) VISIBLE else GONE
    }

    fun setSubTitle(subTitle: Spanned?) {
        subHeaderView.text = subTitle
        updateSubHeaderVisibility()
    }

    fun setSubTitle(subTitle: String?) {
        subHeaderView.text = subTitle
        updateSubHeaderVisibility()
    }

    fun setSubTitleVisibility(visibility: Int) {
        // This overrides the text-based visibility until the next setSubTitle call recomputes it.
        subHeaderView.visibility = visibility
    }

    fun setTheme(theme: Invertible.Theme) {
        // Storing the theme before applying it lets applyTheme read the new value from the field.
        this.theme = theme
        applyTheme()
    }

    fun setTitle(title: Spanned?) {
        // The title has no visibility logic, so an empty or null title still leaves the header
        // view in place.
        headerView.text = title
    }

    fun setTitle(title: String?) {
        headerView.text = title
    }

    fun setTopDividerVisibility(visible: Boolean) {
        headerTopDivider.visibility = if (visible) VISIBLE else GONE
    }
}

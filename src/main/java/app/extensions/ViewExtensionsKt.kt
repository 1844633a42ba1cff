/*
 * Extension functions that wrap Android view listeners in lambdas, run one-shot callbacks on the
 * next pre-draw or layout pass, start endless-scroll paging on a RecyclerView, and place views
 * either by transform or by FrameLayout margins. Most listener helpers register one anonymous
 * listener and pass on only the arguments their lambda takes. The RecyclerView paging helpers are
 * built on addScrollListener and return the listener so the caller can remove it later. fitToRect
 * moves a view with scale and translation only, while setFrameMargins and setPercentMargins reset
 * those transforms and set real layout params, so each way of placing a view undoes the other.
 * setGearImage picks a vector by gear state and hands it to setAssetImage.
 */
@file:JvmName("ViewExtensionsKt")

package app.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Interpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.util.Logger
import app.util.getCachedDpPixels
import app.util.getScreenHeight
import app.util.getScreenWidth
import app.util2.Interpolators
import com.google.android.material.tabs.TabLayout
import com.elrirel.android.R
import com.elrirel.android.models.gear.Gear
import com.elrirel.android.models.gear.GearState
import com.elrirel.android.models.gear.getState
import com.elrirel.android.models.lottie.ImageResource
import kotlin.math.abs
import kotlin.math.roundToInt

fun View.setOnClick(func:(View)->Unit){
    setOnClickListener {
        func(it)
    }
}

/**
 * Selection calls func with true and unselection with false, so one lambda can toggle tab styling;
 * reselecting an already selected tab does not call it.
 */
inline fun TabLayout.setOnTabSelected(crossinline func:(TabLayout.Tab,Boolean)->Unit){
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab) {
            func(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            func(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }

    })
}

/**
 * Forces the Done action on the keyboard. An editor action with no key event is an IME action:
 * Done calls func and is consumed, Next is consumed without calling func so focus stays here, and
 * other actions are not handled. A key event that carries IME_ACTION_UNSPECIFIED is consumed
 * without calling func, and any other key event is passed on.
 */
fun EditText.setOnImeDone(func:()->Unit){
    imeOptions = EditorInfo.IME_ACTION_DONE
    setOnEditorActionListener { v, key_action, keyEvent ->
        if (keyEvent == null) {
            when (key_action) {
                EditorInfo.IME_ACTION_DONE -> {
                    func()
                    true
                }

                EditorInfo.IME_ACTION_NEXT -> {
                    true
                }

                else -> false
            }
        } else if (key_action == EditorInfo.IME_ACTION_UNSPECIFIED) {
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {

            }
            true
        } else {
            false
        }
    }
}

/**
 * Runs func once, just before the next draw. The listener removes itself first so it fires only
 * once, and returning false cancels the drawing of that one frame, so func can change layout or
 * visibility before anything is shown.
 */
inline fun View.doOnPreDraw(crossinline func:()->Unit) {
    viewTreeObserver?.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener{

        override fun onPreDraw(): Boolean {

            viewTreeObserver?.removeOnPreDrawListener(this)

            func.invoke()

            return false
        }
    })
}

fun View.setOnFocusChange(func:(b:Boolean)->Unit) {
    setOnFocusChangeListener{v, b->
        func(b)
    }
}

fun SwipeRefreshLayout.setOnRefresh(func:()->Unit) {
    setOnRefreshListener {
        func()
    }
}

/**
 * Returns the listener it registered, which lets callers call removeOnScrollListener later; the
 * paging helpers below return this same object.
 */
fun RecyclerView.addScrollListener(func:(Int, Int)->Unit): RecyclerView.OnScrollListener {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)

            func(dx, dy)
        }
    }
    addOnScrollListener(listener)
    return listener
}

fun NestedScrollView.setOnScrollChange(func:(Int, Int)->Unit){
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, sX, sY, _, _ ->
        func(sX, sY)
    })
}

/**
 * func gets the view's whole current text on each change, read from the view rather than from s,
 * and runs during onTextChanged, before afterTextChanged.
 */
inline fun EditText.addTextWatcher(crossinline func:(String)->Unit){
    addTextChangedListener(object : TextWatcher{
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            text?.toString()?.let { func(it) }
        }

    })
}



/**
 * Unlike doOnGlobalLayout, this keeps listening through layout passes that leave the view with
 * zero width or height, and runs func only on the first pass where both are non-zero, removing
 * itself after that.
 */
inline fun View.doOnLayoutSized(crossinline func:()->Unit){
    viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            if(width != 0 && height != 0){
                func()

                viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        }

    })
}

/**
 * Runs func on the very next global layout whatever the view's size, removing the listener first
 * so it fires once.
 */
inline fun View.doOnGlobalLayout(crossinline func:()->Unit) {
    viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver?.removeOnGlobalLayoutListener(this)

            func()
        }

    })
}

/**
 * Scales and translates the view so its box covers the rectangle from left, top to right, bottom,
 * without touching layout. An all-zero rectangle leaves the view as it is. The layout params must
 * be FrameLayout.LayoutParams with explicit sizes, since the child size comes from their width and
 * height.
 */
inline fun View.fitToRect(left:Int,top:Int,right:Int,bottom:Int){
    if(left != 0 || top != 0 || right != 0 || bottom != 0) {
        val layoutParams = this.layoutParams as FrameLayout.LayoutParams
        val width = layoutParams.width//w_child
        val height = layoutParams.height//h_child

        val l_child = this.left.toFloat()
        val w_child = width.toFloat()
        val t_child = this.top.toFloat()
        val h_child = height.toFloat()

        val w_parent = (right - left).toFloat()
        val h_parent = (bottom - top).toFloat()

        // Scale happens around the view's pivot, which by default is its centre, so matching the
        // centres by translation below is enough to line up the edges.
        val scaleX_needed = w_parent / w_child
        val scaleY_needed = h_parent / h_child

        // Example: rect 100,200,300,400 and a 50x100 child at 0,0 gives scale 4 by 2, target
        // centre 200,300, current centre 25,50, so translation is 175,250.
        val l_needed = (left.toFloat() + w_parent / 2f)
        val l_cur = (l_child + w_child / 2f)
        val translateX = l_needed - l_cur

        val t_needed = (top.toFloat() + h_parent / 2f)
        val t_cur = (t_child + h_child / 2f)
        val translateY = t_needed - t_cur

        // A zero child size gives an infinite ratio; that axis then keeps its current scale.
        if (scaleX_needed != Float.POSITIVE_INFINITY)
            this.scaleX = scaleX_needed
        if (scaleY_needed != Float.POSITIVE_INFINITY)
            this.scaleY = scaleY_needed

        this.translationX = translateX
        this.translationY = translateY
    }
}

/**
 * Returns an animator that has not been started; the caller calls start(). func receives the
 * animated value and the fraction for each frame. repeatMode only matters when repeatCount is
 * above zero.
 */
fun View.createValueAnimator(start: Float = 0f, stop: Float = 1f, delay:Long = 0L, duration:Long = 225L, repeatCount:Int = 0, repeatMode:Int = ValueAnimator.REVERSE, interpolator: Interpolator = Interpolators.ANIMATION_INTERPOLATOR_IN, func:(Float,Float)->Unit):ValueAnimator{
    val animator = ValueAnimator.ofFloat(start, stop).apply {
        this.duration = duration
        this.startDelay = delay
        this.setInterpolator(interpolator)
        this.repeatCount = repeatCount
        this.repeatMode = repeatMode
        addUpdateListener {
            // The cast holds because the animator is built with ofFloat.
            val animatedValue = it.animatedValue as Float
            val fraction = it.animatedFraction

            func(animatedValue, fraction)
        }
    }

    return animator
}

/**
 * Calls loadMore when nothing is loading, more items exist, and either the list can't scroll
 * further down or the last visible item is within threshold of the end. Example: threshold 5,
 * items 10 to 19 visible, 25 items in total: 10 + 10 + 5 >= 25, so it loads. It does nothing
 * unless the layout manager is a LinearLayoutManager.
 */
inline fun RecyclerView.addLoadMoreIfHasMore(threshold: Int, crossinline isLoading:()->Boolean, crossinline hasMoreItems:()->Boolean, crossinline loadMore:()->Unit): RecyclerView.OnScrollListener {
    return addScrollListener { _, _ ->
        val layoutManager = layoutManager as? LinearLayoutManager ?: return@addScrollListener

        val visibleItemCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1
        val totalItemCount = this.layoutManager?.itemCount ?: 0
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        val canScroll = canScrollVertically(1)
        if(!isLoading() && hasMoreItems() && (!canScroll || firstVisibleItem + visibleItemCount + threshold >= totalItemCount)){
            loadMore()
        }
    }
}

/**
 * Counts visible items with childCount and has no check for a load already running, so loadMore is
 * called on every scroll callback while the condition holds. When the list can't scroll down, it
 * loads even if the item count is below threshold.
 */
inline fun RecyclerView.addLoadMoreOnEndListener(threshold: Int, crossinline loadMore:()->Unit): RecyclerView.OnScrollListener {
    return addScrollListener { _, _ ->

        val visibleItemCount = layoutManager?.childCount ?: 0
        val totalItemCount = layoutManager?.itemCount ?: 0
        val firstPosition = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

        val canScroll = canScrollVertically(1)
        if(
                !canScroll || (
                visibleItemCount + firstPosition >= totalItemCount &&
                        firstPosition >= 0 &&
                        totalItemCount >= threshold
                )
        ){
            loadMore()
        }
    }
}


/**
 * Same test as addLoadMoreIfHasMore, except that it stops on isLastPage() instead of continuing
 * while hasMoreItems() is true.
 */
inline fun RecyclerView.addPaginationListener(threshold: Int, crossinline isLoading: () -> Boolean, crossinline isLastPage:()->Boolean, crossinline loadMore:()->Unit):RecyclerView.OnScrollListener{
     return addScrollListener { _, _ ->
            val layoutManager = layoutManager as? LinearLayoutManager ?: return@addScrollListener

            val visibleItemCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1
            val totalItemCount = this.layoutManager?.itemCount ?: 0
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            val canScroll = canScrollVertically(1)
            if(!isLoading() && !isLastPage() && (!canScroll || firstVisibleItem + visibleItemCount + threshold >= totalItemCount)){
                loadMore()
            }
        }
}

/**
 * Same rule as addPaginationListener: vertical end check, with isLoading and isLastPage guards.
 */
inline fun RecyclerView.addLoadMoreUntilLastPage(threshold: Int, crossinline isLoading: () -> Boolean, crossinline isLastPage:()->Boolean, crossinline loadMore:()->Unit):RecyclerView.OnScrollListener{
     return addScrollListener { _, _ ->
            val layoutManager = layoutManager as? LinearLayoutManager ?: return@addScrollListener

            val visibleItemCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1
            val totalItemCount = this.layoutManager?.itemCount ?: 0
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            val canScroll = canScrollVertically(1)
            if(!isLoading() && !isLastPage() && (!canScroll || firstVisibleItem + visibleItemCount + threshold >= totalItemCount)){
                loadMore()
            }
        }
}

/**
 * Same test as addLoadMoreIfHasMore, but for a horizontal list: it uses canScrollHorizontally
 * toward the end instead of the vertical check.
 */
inline fun RecyclerView.addHorizontalLoadMoreListener(threshold: Int, crossinline isLoading: () -> Boolean, crossinline hasMoreItems:()->Boolean, crossinline loadMore:()->Unit):RecyclerView.OnScrollListener{
    return addScrollListener { _, _ ->
            val layoutManager = layoutManager as? LinearLayoutManager ?: return@addScrollListener

            val visibleItemCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1
            val totalItemCount = this.layoutManager?.itemCount ?: 0
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

            val canHorizontallyScroll = this.canScrollHorizontally(1)
            if(!isLoading() && hasMoreItems() && (!canHorizontallyScroll || firstVisibleItem + visibleItemCount + threshold >= totalItemCount)){
                loadMore()
            }
        }
}


/**
 * page starts at 2, assuming page 1 is already loaded, and lives in this call's closure, so each
 * registered listener counts its own pages. The layout manager is read once here, so it must be a
 * LinearLayoutManager set before this call or the call throws, and a manager set later is not
 * seen.
 */
inline fun RecyclerView.addPagedScrollListener(pageSize:Int, threshold: Int, crossinline isLoading: () -> Boolean, crossinline func:(Int)->Unit, crossinline shouldPaginate:()->Boolean):RecyclerView.OnScrollListener{
    var page = 2

        val layoutManager = layoutManager as? LinearLayoutManager ?: throw IllegalStateException("No layout manager set or not of type LinearLayoutManager!")

        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if(shouldPaginate()){
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                    // Example: pageSize 20, threshold 5, 20 items, first visible 12 and 8
                    // children: 12 + 8 >= 15, so func(2) runs and page becomes 3. Lists shorter
                    // than pageSize never page.
                    if(!isLoading() && (firstVisibleItem + visibleItemCount >= totalItemCount - threshold) && firstVisibleItem >= 0 && totalItemCount >= pageSize){
                        func(page++)
                    }
                }
            }
        }

        addOnScrollListener(listener)

        return listener
    }

/**
 * Fades the view to transparent over 500 ms, then sets it to GONE and puts alpha back to 1, so a
 * later change to VISIBLE shows it fully opaque without extra work. onEnd runs after that reset.
 */
inline fun View.fadeOutAndHide(noinline onEnd: (()->Unit)? = null){
    animate()
            .alpha(0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    this@fadeOutAndHide.visibility = View.GONE
                    this@fadeOutAndHide.alpha = 1f

                    onEnd?.invoke()
                }

            })
            .setDuration(500L)
            .start()
}

/**
 * Passes on only the page index and fraction on each scroll frame; selection and state changes are
 * not used.
 */
inline fun ViewPager.addPageScrollListener(crossinline func:(position:Int, positionOffset:Float)->Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            func(position, positionOffset)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageSelected(state: Int) {

        }

    })
}

/**
 * Returns null when there is no adapter or the adapter is of another type.
 */
inline fun <reified T: RecyclerView.Adapter<*>> RecyclerView.adapterAs():T?{
    return adapter as? T
}

fun RecyclerView.scrollToPositionSmart(position:Int){
    val layoutManager = this.layoutManager as? LinearLayoutManager ?: return

    // Targets 50 or more positions away from findLastVisibleItemPosition() jump straight there
    // instead of animating through every item.
    val scrolledFirstPos = abs(position - layoutManager.findLastVisibleItemPosition())
    // Example: last visible position 10 and target 70 gives a distance of 60, so the list jumps; a
    // target of 40 gives 30, so it scrolls smoothly.
    if(scrolledFirstPos < 50){
        layoutManager.smoothScrollToPosition(this, null, position)
    }else{
        layoutManager.scrollToPosition(position)
    }
}

/**
 * Raises the offscreen limit to position + 1 each time a page further on is selected, and never
 * lowers it. Example: selecting page 3 with a limit of 1 sets it to 4, so every page visited is
 * kept in memory.
 */
inline fun ViewPager.updateOffscreenPageLimit(){
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) {
            if(offscreenPageLimit < position + 1)
                offscreenPageLimit = position + 1

            Logger.logErrorMessage("example-perf", "offscreenPageLimit: $offscreenPageLimit")
        }

    })
}

/**
 * Inflates with this view as the parent, so its layout params apply, but does not attach; the
 * caller adds the view.
 */
inline fun ViewGroup.inflateView(@LayoutRes res:Int): View {
    return LayoutInflater.from(context).inflate(res, this, false)
}

inline fun ViewGroup.inflateViewWithRoot(@LayoutRes res:Int, root:ViewGroup):View{
    //'this' only supplies the context; the layout params come from root
    return LayoutInflater.from(context).inflate(res, root, false)
}

/**
 * getGlobalVisibleRect fills actualPosition, and intersect then tests it against the full screen
 * rectangle, giving true for any overlap, even one pixel.
 */
fun View.isVisibleOnScreen():Boolean{
    if(!isShown) //the view or one of its ancestors isn't visible
        return false

    val actualPosition = Rect()
    getGlobalVisibleRect(actualPosition)
    val screen = Rect(0, 0, getScreenWidth(context), getScreenHeight(context))
    return actualPosition.intersect(screen)
}

@SuppressLint("WrongConstant")
inline fun RecyclerView.setLinearLayout(isHorizontal:Boolean,reverse:Boolean = false){
    layoutManager = LinearLayoutManager(context, if(isHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,reverse)
}


/**
 * Enabled means an 8dp gap between pages filled with the divider colour; disabled means no gap and
 * no drawable.
 */
inline fun ViewPager.setDividerEnabled(enabled: Boolean){
    var dividerColor:ColorDrawable? = null
    val pageMargin = if (enabled) {
        dividerColor = ColorDrawable(ContextCompat.getColor(context, R.color.divider_on_content))
        context.getCachedDpPixels(8f).toInt()
    } else {
        0
    }
    this.pageMargin = pageMargin
    setPageMarginDrawable(dividerColor)
}

/**
 * Only a non-animated asset is shown as a static resource; a null asset or an animated one clears
 * the image.
 */
inline fun AppCompatImageView.setAssetImage(imageAsset: ImageResource.ImageAsset?){
    if(imageAsset?.isAnimation == false){
        setImageResource(imageAsset.resource)
    }else{
        setImageDrawable(null)
    }
}

/**
 * Picks the vector for the gear's state: ready, selected and in play share the still image, locked
 * and unavailable share the locked one. The fallback resource is used only when no image was found
 * and a fallback was given; otherwise setAssetImage clears the view when the image is null.
 */
inline fun AppCompatImageView.setGearImage(gear:Gear?, @DrawableRes nullDrawableResInt:Int? = null){
    val state = if(gear == null) null else gear.getState()

    val image:ImageResource.ImageAsset? = when(state){
        GearState.Readytouse, GearState.Selected, GearState.Inplay -> gear?.mold?.resource?.stillVector
        GearState.Locked, GearState.Unavailable ->  gear?.mold?.resource?.lockedStillVectorNoPadding
        GearState.Broken -> gear?.mold?.resource?.brokenVector
        GearState.Upgradable -> gear?.mold?.resource?.upgradableVector
        else -> null
    }

    if(image == null && nullDrawableResInt != null){
        setImageResource(nullDrawableResInt)
    }else{
        setAssetImage(image)
    }
}

/**
 * Builds an adapter with a single view type: every holder comes from create(), and the item count
 * is read from itemCount on each call, so after changing the backing data the caller only needs to
 * notify the returned adapter. It is set on this RecyclerView before it is returned.
 */
inline fun <reified T: RecyclerView.ViewHolder> RecyclerView.createAdapter(crossinline itemCount:() -> Int, crossinline create: () -> T, crossinline bind:(holder: T, position: Int) -> Unit): RecyclerView.Adapter<T> {

    val mAdapter = object : RecyclerView.Adapter<T>() {
        private val items: MutableList<Any> = mutableListOf()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): T = create()

        override fun getItemCount(): Int = itemCount.invoke()

        override fun onBindViewHolder(holder: T, position: Int) = bind(holder, position)

    }

    adapter = mAdapter

    return mAdapter
}

/**
 * One value drives both scale and alpha; for example 0.5 halves the view's size and opacity
 * together, a common pop-in effect.
 */
fun View.setScaleAndAlpha(alpha: Float) {
    scaleX = alpha
    scaleY = alpha
    this.alpha = alpha
}

fun View.setAlphaAndScale(alpha: Float, scale: Float) {
    scaleX = scale
    scaleY = scale
    this.alpha = alpha
}

/**
 * Clears focus first so the cursor does not stay active, then asks the input method manager to
 * hide the keyboard for this view's window.
 */
fun AppCompatEditText.hideKeyboard(){
    clearFocus()

    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken,0)
}

fun View.setTransitionNameCompat(name: String) {
    ViewCompat.setTransitionName(this, name)
}

/**
 * Fractions are of the parent's current size, so the parent must be laid out and be a View.
 * Example: left 0.1 of a 500px-wide parent gives a 50px margin.
 */
fun View.setPercentMargins(left: Float, top: Float, right: Float, bottom: Float) {
    setFrameMargins((left * (parent as View).width).roundToInt(), (top * (parent as View).height).roundToInt(), (right * (parent as View).width).roundToInt(), (bottom * (parent as View).height).roundToInt())
}

/**
 * Resets translation and scale, including any set by fitToRect, then sizes the view to the
 * rectangle with fixed FrameLayout params. Example: a 500px-wide parent with left 50 and right 450
 * gives width 400 and right margin 50.
 */
fun View.setFrameMargins(left: Int, top: Int, right: Int, bottom: Int) {
    translationX = 0f
    translationY = 0f
    scaleX = 1f
    scaleY = 1f
    val params = FrameLayout.LayoutParams(right - left, bottom - top)
    params.leftMargin = left
    params.topMargin = top
    params.rightMargin = (parent as View).width - right
    params.bottomMargin = (parent as View).height - bottom
    layoutParams = params
}

/*
 * Lays out a horizontal, reverse-ordered list whose items are sized from the list's own width, and
 * scrolls a requested position to a fixed offset derived from the screen width.
 */
package com.obsalor.android.ui.draneren.matches.viewholders

import android.content.Context
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.matchlist.WrapWidthLayoutParams
import app.util2.toDp

class CenterLayoutManager(private val appContext: Context) : LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, true) {

    /**
     * The offset is a fifth of the default display's width plus 4 dp, e.g. 216 px plus 4 dp on a
     * 1080 px wide display, whatever the list's own width.
     */
    private val centerOffset: Int = run {
        val manager = appContext.getSystemService(
            Context.DISPLAY_SERVICE
        ) as DisplayManager
        val point = Point()
        manager.getDisplay(Display.DEFAULT_DISPLAY).getSize(point)
        (point.x * 0.2).toInt() + 4.toDp(appContext)
    }

    override fun scrollToPosition(i: Int) {
        super.scrollToPosition(i)
        // Replaces the plain scroll just requested with one to the same position at centerOffset.
        scrollToPositionWithOffset(i, centerOffset)
    }


    /**
     * Every params object except WrapWidthLayoutParams is rewritten in place. True is always
     * returned, so the list never swaps the params for new ones.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        if (lp is WrapWidthLayoutParams) {
            return true
        }
        val dp8 = 8.toDp(appContext)
        lp.topMargin = 8.toDp(appContext)
        lp.leftMargin = dp8
        // Example: width of 1000 gives a width of 600 and a height of 660.
        lp.width = (width * 0.6).toInt()
        lp.height = (lp.width * 1.1).toInt()
        return true
    }
}

/*
 * Click callback that detaches the held gear through the frame's listener; a null gear or listener
 * does nothing.
 */
package com.obsalor.android.ui.gametab.views

import android.view.View

import com.elrirel.android.models.gear.Gear

internal class GearTapHandler(val gear: Gear?, val frame: VotingFrame) : (View) -> Unit {

    override fun invoke(v: View) {
        if(gear == null) return
        frame.listener?.detachGear(gear)
    }
}

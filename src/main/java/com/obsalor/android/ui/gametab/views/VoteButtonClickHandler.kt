/*
 * Vote-button callback: when the vote is or was liked and a gear exists, the listener detaches it;
 * otherwise the frame selects from the clicked view, which must be an AppCompatButton.
 */
package com.obsalor.android.ui.gametab.views

import android.view.View

import androidx.appcompat.widget.AppCompatButton

import com.elrirel.android.models.gear.Gear

internal class VoteButtonClickHandler(val liked: Boolean, val previouslyLiked: Boolean, val gear: Gear?, val frame: VotingFrame) : (View) -> Unit {

    override fun invoke(v: View) {
        if ((previouslyLiked || liked) && gear != null) {
            frame.listener?.detachGear(gear)
        } else {
            frame.selectGearFromButton(v as AppCompatButton)
        }
    }
}

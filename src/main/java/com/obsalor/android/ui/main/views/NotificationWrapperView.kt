/*
 * Shows queued notifications one at a time, each in a view built by NotificationView.FACTORY and
 * added to this frame. addNotifications only queues, and showNext must be called to display the
 * head of the queue, and only when nothing is showing. A shown notification slides up into place
 * and leaves either at once or by sliding off to the right. Removal calls showNext again, so the
 * queue drains in order until it is empty and the frame is hidden.
 */
package com.obsalor.android.ui.main.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.elrirel.android.models.notification.Notification
import com.elrirel.android.models.update.QuestUpdate
import app.util.AppUtils
import app.extensions.letIfNotNull
import app.util2.Interpolators
import app.util2.addEndListener
import utils.dpToPx
import utils.pxToFloat

class NotificationWrapperView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var currentNotification: Notification? = null

    private var currentView: NotificationView? = null

    /**
     * First in, first out: showNext always takes the first entry.
     */
    private val pendingNotifications = ArrayList<Notification>()

    private var enterAnimator: ValueAnimator? = null

    private var dismissAnimator: ValueAnimator? = null

    private var callback: Callback? = null

    interface Callback {
        fun onQuestBoxClick(boxId: Int): Boolean
        fun onNotificationClicked(notification: Notification)
        fun onNotificationDismissed(notification: Notification) {}
    }

    /**
     * Slides the current view right by the full screen width over 195ms, then removes it when the
     * animation ends.
     */
    private fun startDismissAnimation() {
        val screenWidth = AppUtils.getScreenWidth(context)

        dismissAnimator?.cancel()
        dismissAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = Interpolators.FAST_OUT_LINEAR_IN
            duration = 195
            addUpdateListener {
                val value = it.animatedValue as Float
                setTranslation(screenWidth * value, 0f)
            }
            addEndListener {
                removeCurrentNotification()
            }
        }
        dismissAnimator?.start()
    }

    private fun startEnterAnimation() {
        // The view starts below its resting place by the frame's height plus 8dp; at density 2
        // with height 120px it moves from 136px to 0.
        val startY =
            8.dpToPx(context).pxToFloat() + height.pxToFloat()

        enterAnimator?.cancel()
        enterAnimator = ValueAnimator.ofFloat(startY, 0f).apply {
            interpolator = Interpolators.LINEAR_OUT_SLOW_IN
            duration = 450
            addUpdateListener {
                setTranslation(0f, it.animatedValue as Float)
            }
        }
        enterAnimator?.start()
    }

    private fun removeCurrentNotification() {
        // Listeners are removed before cancel, because cancel also fires the end listener and
        // would call this method a second time.
        dismissAnimator?.removeAllListeners()
        dismissAnimator?.cancel()
        dismissAnimator = null
        currentView?.letIfNotNull {
            it.cancelTimer()
            it.translationX = 0f
            it.translationY = 0f
        }

        removeView(currentView)
        currentView = null
        currentNotification = null
        // Chains to the next queued notification, or hides the frame when none is left.
        showNext()
    }

    private fun isIdle(): Boolean = currentNotification == null

    private fun setTranslation(x: Float, y: Float) {
        currentView.letIfNotNull {
            it.translationX = x
            it.translationY = y
        }
    }

    private fun setView(notification: Notification) {
        val notificationCallback = object : NotificationView.NotificationCallback {
            override fun onTap(notification: Notification) {
                // A tap removes the view without animation before the outer callback runs, so the
                // next notification may already be showing when it is called.
                finishCurrent(false)
                callback?.onNotificationClicked(notification)
            }

            override fun onExpired(notification: Notification) {
                finishCurrent(true)
            }

            // Only a QuestUpdate action is passed on as a quest box click; any other action, or no
            // callback, returns false.
            override fun onAction(action: Any?): Boolean    = callback?.run {
                when (action) {
                    is QuestUpdate -> onQuestBoxClick(action.boxId!!)
                    else -> false
                }
            } ?: false

            override fun onLongPress(notification: Notification) {
                finishCurrent(true)
                callback?.onNotificationDismissed(notification)
            }
        }

        currentView = NotificationView.FACTORY.create(
            notification, notificationCallback, context
        )

        addView(currentView)
    }

    fun addNotifications(notifications: List<Notification>) {
        notifications.forEach { pendingNotifications.add(it) }
    }

    /**
     * Does nothing when nothing is showing; animate chooses the slide-out over immediate removal.
     */
    fun finishCurrent(animate: Boolean) {
        currentNotification?.let {
            if (animate) {
                startDismissAnimation()
            } else {
                removeCurrentNotification()
            }
        }
    }

    fun showNext() {
        // While a notification is showing, the call leaves the queue as it is; the next entry is
        // shown when the current one is removed.
        if (pendingNotifications.isNotEmpty() && isIdle()) {
            visibility = View.VISIBLE

            currentNotification = pendingNotifications.first()

            pendingNotifications.remove(currentNotification!!)

            setView(currentNotification!!)

            startEnterAnimation()
        } else if (pendingNotifications.isEmpty()) {
            visibility = View.GONE
        }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    companion object
}

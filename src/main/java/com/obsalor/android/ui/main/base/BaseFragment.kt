package com.obsalor.android.ui.main.base

import android.content.Context
import app.base2.BaseScreenFragment
import com.obsalor.android.ui.main.activities.StrafeActivity

/**
 * Base of the ui screens that are not bound to a model: a BaseScreenFragment with the shortcuts
 * its subclasses use for the host activity and a usable context.
 */
open class BaseFragment : BaseScreenFragment() {

    /** The context while the fragment is added and its activity is not finishing, else null. */
    val activeContext: Context?
        get() = if (isAdded && activity?.isFinishing == false) context else null

    /** The host activity when it is a StrafeActivity. */
    val strafeActivity: StrafeActivity?
        get() = activity as? StrafeActivity

    /** True while the fragment is attached to a context. */
    val isAttached: Boolean
        get() = isAdded && context != null

    /** True while the fragment is added and its activity is not finishing. */
    val isActive: Boolean
        get() = activeContext != null
}

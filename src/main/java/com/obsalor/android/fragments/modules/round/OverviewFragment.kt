/*
 * Lays out a round's modules as child fragments stacked inside container_inner, or shows the empty
 * view when there are none. refresh compares mLoadedModules, the modules whose fragments it has
 * added, with the inherited mModules that setModules fills. If every incoming key has a loaded
 * module with the same name and both fragments are still active, nothing changes. Otherwise every
 * added fragment is removed in one transaction and every module is added again in another. refresh
 * runs once the view exists and is public, so a caller can run it again after new modules arrive.
 */
package com.obsalor.android.fragments.modules.round

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.obsalor.android.R
import com.obsalor.android.analytics.AnalyticsManager
import com.obsalor.android.models.modules.RoundModule
import com.obsalor.android.views.ScheduleEmptyView
import com.elrirel.android.enums.GameInfo
import com.elrirel.android.utilities.Log

import java.util.TreeMap

class OverviewFragment : MatchModuleWrapperFragment() {

    /**
     * Stays null until the first refresh that finds modules. After that it holds the modules added
     * to the container, keyed by module.index, and each rebuild empties and refills it.
     */
    private var mLoadedModules: TreeMap<Int, RoundModule<*>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * attachToRoot is false because the fragment manager attaches the view. The layout must
     * contain the views with ids empty and container_inner that the methods below look up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_module_round_overview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rendering waits for the view because every path in refresh looks up views or uses
        // childFragmentManager.
        refresh()
    }

    /**
     * True shows the empty view and takes the list out of the layout with GONE. False makes the
     * empty view INVISIBLE, so it still takes up its space, and shows the list. Once the fragment
     * is no longer active, this does nothing.
     */
    fun setEmptyStateVisibility(visibility: Boolean) {
        if (isStillActive()) {
            if (visibility) {
                requireView().findViewById<ScheduleEmptyView>(R.id.empty).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.container_inner).visibility = View.GONE
            } else {
                requireView().findViewById<ScheduleEmptyView>(R.id.empty).visibility = View.INVISIBLE
                requireView().findViewById<LinearLayout>(R.id.container_inner).visibility = View.VISIBLE
            }
        }
    }

    fun refresh() {
        if (isStillActive()) {
            if (mModules.isEmpty()) {
                setEmptyStateVisibility(true)
            } else {
                setEmptyStateVisibility(false)

                // The first pass that finds modules only adds them, because nothing has been added
                // yet that would need removing.
                if (mLoadedModules == null) {
                    // First
                    mLoadedModules = TreeMap()
                    addModules(mModules)
                } else {
                    var hasAnyNewModules = false
                    val modules = mModules
                    val loadedModules = mLoadedModules
                    if (loadedModules != null) {
                        // Only keys of mModules are checked, so a loaded entry whose key is gone
                        // from mModules does not cause a rebuild on its own. Example: loaded {0:
                        // "Stats"} and modules {0: "Stats", 1: "Map"} have no loaded module at 1,
                        // so hasAnyNewModules becomes true.
                        for (index in modules.keys) {
                            val m = loadedModules[index]
                            val m2 = modules[index]

                            if (m != null && m2 != null) {
                                val f1 = m.fragment
                                val f2 = m2.fragment
                                if (m.name != m2.name) {
                                    hasAnyNewModules = true
                                } else if (f1 != null && f1.isStillActive() && f2 != null && f2.isStillActive()) {

                                } else {
                                    hasAnyNewModules = true
                                }
                            } else {
                                hasAnyNewModules = true
                            }
                        }
                    }

                    if (hasAnyNewModules) {
                        val existingModules = mLoadedModules
                        if (existingModules != null) {
                            // Removal is all-or-nothing: every added fragment goes, even for slots
                            // that did not change. Only fragments that are still isAdded are
                            // removed.
                            val trans = childFragmentManager.beginTransaction()
                            for (key in existingModules.keys) {
                                val module = existingModules[key]
                                if (module?.fragment != null) {
                                    val frag = module.fragment
                                    if (frag != null && frag.isAdded) {
                                        Log.e("Overview", "setData: Removed fragment: " + frag.javaClass)
                                        trans.remove(frag as Fragment)
                                    }
                                }
                            }
                            // commitAllowingStateLoss avoids the exception that commit throws
                            // after the state has been saved, at the cost that this change may be
                            // lost on restore. This removal is committed before addModules starts
                            // its own transaction, so the queued removals run first.
                            trans.commitAllowingStateLoss()
                            existingModules.clear()
                            mLoadedModules = existingModules
                            addModules(mModules)
                        }
                    }
                }
            }
        }
    }

    private fun addModules(modules: TreeMap<Int, RoundModule<*>>?) {
        if (isStillActive() && modules != null) {
            // One transaction covers the whole batch. Fragments are added in ascending key order,
            // so they appear in the container in that order, each tagged with its key as text; for
            // example, key 3 gets the tag "3".
            val trans = childFragmentManager.beginTransaction()
            for (key in modules.keys) {
                val module = modules[key]
                val s = key.toString()
                addModule(module, s, trans)
            }
            trans.commitAllowingStateLoss()
        }
    }

    private fun addModule(module: RoundModule<*>?, name: String, trans: FragmentTransaction) {
        // A module without a fragment is neither added nor recorded in mLoadedModules.
        if (module != null && module.fragment != null) {
            // Crashlytics breadcrumbs on both sides of the add let a crash in between be traced to
            // the module name.
            AnalyticsManager.logCrashlytics("Action", "Trying to add module to round page: $name")
            trans.add(R.id.container_inner, module.fragment as Fragment, name)
            // mLoadedModules is non-null here because refresh sets it before either call to
            // addModules.
            mLoadedModules!!.put(module.index, module)
            AnalyticsManager.logCrashlytics("Action", "Added module to round page: $name")
            Log.e("Round", "Added module to round page: $name")
        } else {
            Log.e("Round", "Added module to round page: $name")
        }
    }

    companion object {
        fun newInstance(mods: TreeMap<Int, RoundModule<*>>, game: GameInfo, title: String): OverviewFragment {
            val fragment = OverviewFragment()
            fragment.title = title
            fragment.game = game
            // mModules is empty on a new instance, so setModules just copies mods. title and game
            // go straight into the inherited properties.
            fragment.setModules(mods)
            return fragment
        }
    }
}

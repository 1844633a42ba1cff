/*
 * Shows the teams and players the current user follows, in two pager tabs filled from one request.
 * onCreate reuses or creates the two fragments, connects the pager, the tab strip and the back
 * button, and then starts the load. The callback methods take the returned map and pass its
 * "teams" list to the first tab and its "players" list to the second. A result code of 3 from a
 * launched activity starts the load again.
 */
package com.obsalor.android.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import android.view.View

import com.obsalor.android.R
import com.obsalor.android.fragments.FollowingEntitiesFragment
import com.elrirel.android.api.Callback
import com.elrirel.android.api.StrafeError
import com.elrirel.android.handlers.entities.EntityHandler
import com.elrirel.android.models.TeamOrPlayerEntity

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Index order is fixed by onCreate: index 0 is the Team fragment and index 1 the Player fragment,
 * and onSuccessful and refresh depend on that order.
 */
class FollowingEntitiesActivity : StrafeActivity(), Callback<HashMap<String, ArrayList<TeamOrPlayerEntity>>> {
    val tabs = arrayListOf<FollowingEntitiesFragment>()

    override fun getSnackbarView(): View? {
        return findViewById(R.id.coordinatorLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_following_entity)

        // After a recreation the pager shows the pages the fragment manager restored, so those
        // become the tabs and new ones are made only when none was restored.
        val restored = supportFragmentManager.fragments.filterIsInstance<FollowingEntitiesFragment>()
        tabs.add(restored.find { it.type == FollowingEntitiesFragment.Type.Team }
                ?: FollowingEntitiesFragment.newInstance(FollowingEntitiesFragment.Type.Team, getString(R.string.teams)))
        tabs.add(restored.find { it.type == FollowingEntitiesFragment.Type.Player }
                ?: FollowingEntitiesFragment.newInstance(FollowingEntitiesFragment.Type.Player, getString(R.string.players)))

        viewpager.adapter = Adapter(supportFragmentManager, tabs)
        tabLayout.setupWithViewPager(viewpager)

        toolbar_back.setOnClickListener { finish() }

        getFollowingEntities()
    }

    /**
     * Shows the progress view before the request and passes this activity as the callback, so
     * onSuccessful or onError hides it again. The request asks for the entities followed by "me".
     */
    fun getFollowingEntities() {
        progress.visibility = View.VISIBLE
        EntityHandler.getInstance()
                .getFollowedEntities(applicationContext, "me", this)
    }

    /**
     * A null result does nothing at all, so the progress view stays visible. A map without "teams"
     * or "players" passes null to that tab. Views are touched only while isStillActive() holds.
     */
    override fun onSuccessful(result: HashMap<String, ArrayList<TeamOrPlayerEntity>>?) {
        result?.let {
            if (isStillActive()) {
                tabs[0].setEntities(result["teams"])
                tabs[1].setEntities(result["players"])
                progress.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The error is not shown to the user; only the progress view is hidden.
     */
    override fun onError(error: StrafeError?) {
        if (isStillActive()) {
            progress.visibility = View.INVISIBLE
        }
    }

    override fun onCancelled() {
    }

    // result code 3 asks for the followed entities to be loaded again
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == 3) {
            getFollowingEntities()
        }
    }

    /**
     * Asks both tabs to refresh themselves without a new request from this activity, and only
     * while isStillActive() holds.
     */
    fun refresh() {
        if (isStillActive()) {
            tabs[0].refresh()
            tabs[1].refresh()
        }
    }

    /**
     * Serves the shared tabs list. The count is its size, two as filled in onCreate, and each page
     * title is the fragment's own title.
     */
    class Adapter (manager: FragmentManager, val tabs: ArrayList<FollowingEntitiesFragment>) : FragmentStatePagerAdapter(manager) {
        override fun getCount() = tabs.size
        override fun getPageTitle(position: Int): CharSequence = tabs[position].title
        override fun getItem(position: Int) = tabs[position]
    }
}

// View lookups by id (formerly kotlinx.android.synthetic).
private val Activity.viewpager: ViewPager get() = findViewById(R.id.viewpager)
private val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
private val Activity.toolbar_back: View get() = findViewById(R.id.toolbar_back)
private val Activity.progress: View get() = findViewById(R.id.progress)

/*
 * Lists a round's log events in a RecyclerView. create sets the index, title and event list.
 * onCreate builds the ActivityAdapter, onViewCreated attaches it with a reversed linear layout,
 * and refresh hands the event list to the adapter.
 */
package com.obsalor.android.fragments.modules.round

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obsalor.android.R
import com.obsalor.android.adapters.modules.ActivityAdapter
import com.obsalor.android.fragments.modules.match.MatchModuleFragment
import com.obsalor.android.models.modules.round.LogEvent

class ActivityModuleFragment : MatchModuleFragment<ArrayList<LogEvent>>() {

    /**
     * Created in onCreate; refresh reaches it through a safe call, so an earlier refresh does
     * nothing.
     */
    private var mAdapter: ActivityAdapter? = null

    companion object {
        fun create(index: Int, title: String, acts: ArrayList<LogEvent>): ActivityModuleFragment {
            val fragment = ActivityModuleFragment()
            fragment.setIndex(index)
            fragment.setData(acts)
            fragment.title = title
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = ActivityAdapter(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_module_activity, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val llm = LinearLayoutManager(context)
        // With reverseLayout on, the first item sits at the bottom and later items stack upward.
        llm.reverseLayout = true
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).layoutManager = llm
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).adapter = mAdapter
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).isNestedScrollingEnabled = false

        refresh(true)
    }

    /**
     * The base refresh runs first. The adapter gets the list only when data is non-null and
     * isStillActive is true.
     */
    override fun refresh(animateIfPossible: Boolean) {
        super.refresh(animateIfPossible)
        val data = data
        if (data != null && isStillActive) {
            mAdapter?.setItems(data)
        }
    }
}

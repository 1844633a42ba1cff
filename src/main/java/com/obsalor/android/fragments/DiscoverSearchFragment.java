/*
 * Shows team and player search results. A caller sets the query with setFilter and then calls
 * doSearch, which clears the list, asks EntityHandler for matches and fills the EntityAdapter when
 * they arrive. The adapter only exists after onViewCreated, so doSearch does nothing before then.
 * The two SimpleCallback actions bracket each request that is sent. A scroll listener slides
 * MainActivity's bottom bar by the clamped scroll distance, and row clicks open the tapped entity
 * through LinkUtil.
 */
package com.obsalor.android.fragments;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.MainActivity;
import com.obsalor.android.activities.StrafeActivity;
import com.obsalor.android.adapters.entities.EntityAdapter;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.MyItemDecoration;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.entities.EntityHandler;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.models.EntityItem;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class DiscoverSearchFragment extends TabFragment {
    /**
     * Static, so the last result list is shared by every instance of this fragment; each
     * successful search replaces it rather than adding to it.
     */
    private static List<TeamOrPlayerEntity> mSearchResults = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private LinearLayout mEmptyView;
    private EntityAdapter mAdapter;
    private TextView mEmptyText;
    /**
     * Starts empty, which makes doSearch do nothing until setFilter supplies text.
     */
    private String filter = "";
    private LinearLayoutManager mLayoutManager;
    /**
     * A search needs a filter longer than this, so with 1 a single character such as "a" only
     * clears the list while "ab" sends a request; the same test decides whether the empty message
     * can show.
     */
    public int FILTER_MINIMUM_LENGTH = 1;
    /**
     * Bottom bar height, read on the first scroll; while the bar reports 0 it is read again on
     * every scroll.
     */
    private int mTotalScroll;
    private int mScrollY;

    public static DiscoverSearchFragment newInstance(boolean onboarding)
    {
        DiscoverSearchFragment fragment = new DiscoverSearchFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments bundle so the flag survives the fragment being recreated.
        bundle.putBoolean("onboarding", onboarding);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_search, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.lv_search_results);
        mEmptyView = (LinearLayout) view.findViewById(android.R.id.empty);
        mEmptyText = (TextView) view.findViewById(R.id.empty_info);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new EntityAdapter(getActivity(), false, mEntityClickedCallback);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setEnabled(false);
        mRecyclerView.addItemDecoration(new MyItemDecoration());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // The bottom bar belongs to MainActivity, so in any other host scrolling does not
                // touch it.
                if (getActivity() instanceof MainActivity) {
                    if (mTotalScroll == 0) {
                        mTotalScroll = getMainActivity().getBottomBar().getTotalHeight();
                    }

                    // Clamp the accumulated scroll to the bottom bar's height
                    mScrollY += dy;
                    // Example: with a 150 px bar and mScrollY at 140, scrolling down by 30 gives
                    // 170, clamped to 150; scrolling back up by 200 then gives -50, clamped to 0.
                    if (mScrollY > mTotalScroll) {
                        mScrollY = mTotalScroll;
                    }
                    else if (mScrollY < 0) {
                        mScrollY = 0;
                    }

                    getMainActivity().getBottomBar().move(mScrollY, mTotalScroll);
                }
            }
        });

        onHiddenChanged(false);
    }

    public void doSearch(final StrafeActivity.SimpleCallback callback) {
        // mAdapter is null until onViewCreated, and an empty filter leaves the current list
        // untouched.
        if (mAdapter != null && filter.length() > 0) {
            if (mAdapter != null) {
                mAdapter.clear();
                if (mAdapter.getItemCount() == 0) {
                    mAdapter.setItems(new ArrayList<TeamOrPlayerEntity>());
                }
            }
            if (getFilter() != null && getFilter().length() > FILTER_MINIMUM_LENGTH) {

                // Signals the start of a request; onActionTwo follows on success or error, and a
                // cancellation triggers neither.
                callback.onActionOne();

                EntityHandler.getInstance().getSearchResults(getContext(), getFilter(), new Callback<List<TeamOrPlayerEntity>>() {
                    @Override
                    public void onSuccessful(List<TeamOrPlayerEntity> results) {
                        // A response that arrives after the fragment stops being active is
                        // dropped, so no views or callbacks are touched.
                        if (!isStillActive()) {
                            return;
                        }

                        mSearchResults = results;
                        if (mAdapter != null) {
                            FollowingManager.getInstance(getContext());
                            mAdapter.setItems(mSearchResults);
                            // Runs after setItems so the empty message reflects the new results.
                            setEmptyViewVisible();
                            callback.onActionTwo();
                        }
                    }

                    @Override
                    public void onError(StrafeError error) {
                        if (!isStillActive()) {
                            return;
                        }

                        callback.onActionTwo();
                    }

                    @Override
                    public void onCancelled() {

                    }
                });
            }
        }
    }

    public void setFilter(String s)
    {
        this.filter = s;
    }

    public String getFilter()
    {
        return this.filter;
    }

    private void setEmptyViewVisible() {
        if (mAdapter != null) {
            // Zero rows with a searchable filter means a finished search found nothing; INVISIBLE
            // in the else branch hides the message but keeps its layout space.
            if (mAdapter.getItemCount() == 0 && getFilter().length() > FILTER_MINIMUM_LENGTH) {
                Utils.setVisibility(mEmptyView, View.VISIBLE);
                if (mEmptyText != null) {
                    fixText(mEmptyText);
                }
            } else {
                Utils.setVisibility(mEmptyView, View.INVISIBLE);
            }
        }
    }

    public void fixText(TextView tv)
    {
        try {
            // Wraps the query in quotes, bold and black, and passes that markup as the format
            // argument of the string resource before Utils.fromHtml renders it.
            String formated = "<b><font color=\"black\">\"" + getFilter() + "\"</b></font>";
            String replaced = getString(R.string.discover_search_results_empty_message, formated);
            tv.setText(Utils.fromHtml(replaced));
        }
        catch (Exception e)
        {
            // A failure, such as getString throwing because the fragment is detached, is only
            // logged and leaves the text as it was.
            Log.e(e);
        }
    }

    public void notifyAdapter() {
        // Redraws the existing rows without changing the item list, and only once the adapter
        // exists and while the fragment is active.
        if (mAdapter != null && isStillActive()) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Call backs
     */
    private EntityAdapter.Callback mEntityClickedCallback = new EntityAdapter.Callback() {

        @Override
        public void onTeamClicked(EntityItem team, View logo, View name) {
            LinkUtil.openEntity(getActivity(), team, false, logo, name);
        }

        @Override
        public void onPlayerClicked(EntityItem player, View picture, View name) {
            LinkUtil.openEntity(getActivity(), player, true, picture, name);
        }

        @Override
        public void onSignInClicked() {

        }

        @Override
        public void onCreateAccountClicked() {

        }
    };
}

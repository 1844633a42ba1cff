/*
 * Shows one season's leaderboard page inside ProfileSeasonLeaderboardsActivity: a header with the
 * season's date range, a read-more button that opens the season's external page, a ranked list of
 * users and a separate row for the current user. The season must be set through newInstance or
 * setSeason before onCreateView, which reads it directly. onViewCreated starts a load for the game
 * selected in the host activity; getRankings runs GetSeasonRankingTask and tells the host when
 * loading for this season starts and ends. Results switch between the progress view, list, empty
 * view and the current-user row, while errors and cancellation share one path that shows the empty
 * state. Tapping a user in the list or in the current-user row opens a UserDialog.
 */
package com.obsalor.android.fragments.user;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.activities.ProfileSeasonLeaderboardsActivity;
import com.obsalor.android.adapters.UserRankingAdapter;
import com.obsalor.android.fragments.StrafeFragment;
import com.obsalor.android.fragments.dialogs.UserDialog;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.DividerItemDecoration;
import com.obsalor.android.ui.views.SmoothScrollerLinearLayoutManager;
import com.obsalor.android.views.UserRankView;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.Season;
import com.elrirel.android.models.UserRank;
import com.elrirel.android.models.UserRankWrapper;
import com.elrirel.android.user.tasks.GetSeasonRankingTask;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.CustomFontTextView;
import strafe.fonts.DinButton;

public class StrafeScoreSeasonLeaderboardFragment  extends StrafeFragment {
    private RecyclerView mRecyclerView;
    private View mEmptyView, mProgressView, mContentHolder;
    private View mUserRankViewHolder;
    private UserRankView mUserRankView;
    private UserRankingAdapter mUserRankingAdapter;
    /**
     * Kept as a field so each successful load can smooth-scroll the list back to the top.
     */
    private SmoothScrollerLinearLayoutManager mLayoutManager;
    private CustomFontTextView mTopLeftTextView;
    private DinButton mReadMoreButton;

    private Season mSeason;

    public static StrafeScoreSeasonLeaderboardFragment newInstance(Season season) {
        StrafeScoreSeasonLeaderboardFragment fragment = new StrafeScoreSeasonLeaderboardFragment();
        fragment.setSeason(season);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_strafescore_season_page, container, false);

        mUserRankView = (UserRankView) view.findViewById(R.id.user_rank);
        mUserRankViewHolder = view.findViewById(R.id.user_rank_holder);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mEmptyView = view.findViewById(R.id.empty_view);
        mProgressView = view.findViewById(R.id.loading_view);
        mTopLeftTextView = (CustomFontTextView) view.findViewById(R.id.top_left);
        mReadMoreButton = (DinButton) view.findViewById(R.id.top_right);
        mContentHolder = view.findViewById(R.id.recyclerview_holder);

        // Needs mSeason set; the dates are formatted in the local time zone.
        mTopLeftTextView.setText(TimeUtils.getFormattedDateForSeasonEnds(mSeason.getStartDate(), mSeason.getEndDate(), TimeUtils.TIMEZONE_LOCAL));

        mLayoutManager = new SmoothScrollerLinearLayoutManager(getContext());
        mUserRankingAdapter = new UserRankingAdapter(mSeason, mUserRankViewCallback);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), true));
        mRecyclerView.setAdapter(mUserRankingAdapter);

        // The current-user row stays hidden until a result carrying that user arrives.
        Utils.setVisibility(mUserRankViewHolder, View.GONE);

        mReadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens an in-app web view titled with the season name at the season's external
                // URL.
                LinkUtil.openWebView(getActivity(), -1, mSeason.getName(), mSeason.getExternalUrl(), null);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getRankings();
    }

    private void getRankings() {
        getRankings(getSelectedGame());
    }

    /**
     * Returns 0 when the fragment has no host activity, which getRankings treats as no game
     * filter.
     */
    private int getSelectedGame() {
        ProfileSeasonLeaderboardsActivity activity = getSeasonActivity();
        return activity != null ? activity.getSelectedGame() : 0;
    }

    public void getRankings(long gameId) {
        if (isStillActive()) {
            // Marks this season as loading in the host activity before the request starts.
            getSeasonActivity().setIsLoading(mSeason, true);
            // A gameId of 0 or less is sent to the task as null; only positive ids are passed on.
            new GetSeasonRankingTask(getContext(), new Callback<UserRankWrapper>() {
                @Override
                public void onSuccessful(UserRankWrapper result) {
                    // The result is dropped if the fragment is no longer active when it arrives.
                    if (isStillActive()) {
                        getSeasonActivity().setIsLoading(mSeason, false);
                        Utils.setVisibility(mProgressView, View.INVISIBLE);

                        // For a leaderboard of 20 entries: content holder visible, list shown,
                        // empty view hidden, adapter filled and the list scrolled back to row 0.
                        if (result != null && result.leaderboard != null && result.leaderboard.size() > 0) {
                            Utils.setVisibility(mContentHolder, View.VISIBLE);
                            setEmptyView(result.leaderboard.size());

                            // The second argument is true when the result belongs to a specific
                            // game, that is result.game > 0.
                            mUserRankingAdapter.setItems(result.leaderboard, result.game > 0);
                            mLayoutManager.smoothScrollToPosition(mRecyclerView, null, 0);
                            if (result.me != null) {
                                mUserRankView.setData(result.me);
                                mUserRankView.setCallback(mUserRankViewCallback);
                                Utils.setVisibility(mUserRankViewHolder, View.VISIBLE);
                            } else {
                                Utils.setVisibility(mUserRankViewHolder, View.GONE);
                            }
                        } else {
                            // A null result or a null or empty leaderboard shows the empty view
                            // and makes the content holder invisible.
                            setEmptyView(0);
                            Utils.setVisibility(mContentHolder, View.INVISIBLE);
                        }


                    }
                }

                @Override
                public void onError(StrafeError error) {
                    // The host activity is null-checked here before the loading flag is cleared.
                    if (getSeasonActivity() != null) {
                        getSeasonActivity().setIsLoading(mSeason, false);
                    }
                    Utils.setVisibility(mContentHolder, View.INVISIBLE);
                    Utils.setVisibility(mProgressView, View.INVISIBLE);
                    Utils.setVisibility(mUserRankViewHolder, View.GONE);
                    setEmptyView(0);
                }

                @Override
                public void onCancelled() {
                    // Cancellation is handled exactly as an error with a null error.
                    onError(null);
                }
            }).execute(mSeason.getId(), gameId > 0 ? gameId : null);
        }
    }

    /**
     * Maps a count to visibility: -1 hides both the list and the empty view, 0 shows only the
     * empty view, and any other value shows only the list.
     */
    private void setEmptyView(int count) {
        if (count == -1) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.GONE);
        }
        else if (count == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        }
        else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }

    private UserRankView.Callback mUserRankViewCallback  = new UserRankView.Callback() {
        @Override
        public void onUserClicked(UserRank user) {
            if (user != null && user.user != null) {
                UserDialog dialog = UserDialog.createDialog(user);
                // The dialog's fragment tag is the user's name.
                dialog.show(getChildFragmentManager(), user.user.name);
            }
        }
    };

    /**
     * Season information...
     */
    public Season getSeason() {
        return mSeason;
    }

    public void setSeason(Season season) {
        mSeason = season;
    }

    /**
     * Casts the host activity, so it returns null when the fragment is detached and fails with a
     * ClassCastException under any other host type.
     */
    public ProfileSeasonLeaderboardsActivity getSeasonActivity() {
        return (ProfileSeasonLeaderboardsActivity)getActivity();
    }
}

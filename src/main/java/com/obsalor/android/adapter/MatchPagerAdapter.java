/*
 * Builds the pages of a single-row watch pager, one column per scheduled match, from the list
 * passed to setItems. getColumnCount and instantiateItem both read that list, so the pager always
 * has at least one column, and an empty list gives a blank placeholder page. Each match page shows
 * the names, tournament and start time, then either the upcoming date or the score. It dims the
 * loser of a finished match and starts image loading for both sides. The running flag, true from
 * construction, gates both page building and image loading.
 */
package com.obsalor.android.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.support.wearable.view.GridPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.android.R;
import com.obsalor.android.view.MatchOverlayView;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.PathSegment;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

public class MatchPagerAdapter extends GridPagerAdapter {

    private List<ScheduleMatchItem> mItems;
    private Context mContext;
    /**
     * Passed to every page's overlay together with that page's match.
     */
    private final Callback mCallback;
    /**
     * When false, instantiateItem builds only blank placeholder pages and no images are requested.
     */
    private boolean mIsRunning;

    public interface Callback {
        void onMatchSelected(ScheduleMatchItem item);
    }

    public MatchPagerAdapter(Context c, Callback callback) {
        mItems = new ArrayList<>();
        mContext = c;
        mCallback = callback;
        setIsRunning(true);

    }

    @Override
    public int getRowCount() {
        return 1;
    }

    @Override
    public int getColumnCount(int i) {
        // An empty list still reports one column so the pager has a page to show; instantiateItem
        // turns that column into a blank view.
        return mItems.size() == 0 ? 1 : mItems.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int row, final int column) {

        View view;

        // The column doubles as the list index; the row is ignored because getRowCount is always
        // 1.
        if (mItems.size() > 0 && mIsRunning) {
            final ScheduleMatchItem match = mItems.get(column);
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.page_match, container, false);

            AppCompatTextView homeName = (AppCompatTextView) view.findViewById(R.id.match_home_name);
            AppCompatTextView awayName = (AppCompatTextView) view.findViewById(R.id.match_away_name);
            AppCompatTextView homeScore = (AppCompatTextView) view.findViewById(R.id.match_home_score);
            AppCompatTextView awayScore = (AppCompatTextView) view.findViewById(R.id.match_away_score);
            CloudinaryView homeImageSquare = (CloudinaryView) view.findViewById(R.id.match_home_img);
            CloudinaryView awayImageSquare = (CloudinaryView) view.findViewById(R.id.match_away_img);
            AppCompatTextView tournament = (AppCompatTextView) view.findViewById(R.id.match_tournament);
            AppCompatTextView format = (AppCompatTextView) view.findViewById(R.id.match_format);
            AppCompatTextView time = (AppCompatTextView) view.findViewById(R.id.match_time);
            AppCompatTextView middle = (AppCompatTextView) view.findViewById(R.id.match_middle);
            MatchOverlayView overlay = (MatchOverlayView) view.findViewById(R.id.match_overlay);
            overlay.bind(match, mCallback);

            if (match != null) {

                tournament.setText(match.getPathString(PathSegment.PathSelector.First));
                time.setText(TimeUtils.getFormattedTime(mContext, match.getStartDate(), TimeUtils.TIMEZONE_UTC));

                homeName.setText(match.getName(true));
                awayName.setText(match.getName(false));

                // Upcoming match: the date replaces the format line, and the middle view shows
                // only if that date text is non-empty. The scores are set to 0 but made fully
                // transparent, so they keep their place in the layout without being seen.
                if (!match.getStatus().isLive() && !match.getStatus().isOver()) {
                    String day = TimeUtils.getFormattedDateForStage(mContext, match.getStartDate(), TimeUtils.FORMAT_FULL, true, TimeUtils.TIMEZONE_UTC);
                    format.setText(day);
                    Utils.setVisibility(middle, day.length() > 0, true);
                    homeScore.setText("0");
                    awayScore.setText("0");
                    homeScore.setAlpha(0f);
                    awayScore.setAlpha(0f);
                } else {
                    // Live or finished match: the format line is cleared and scores are shown,
                    // falling back to 0 and 0 when there is no score object.
                    format.setText("");
                    if (match.getStatus().isLive()) {
                        // A live match shows the live label in place of the start time set above.
                        time.setText(mContext.getString(R.string.match_live));
                        Utils.setVisibility(middle, false, true);
                    } else {
                        Utils.setVisibility(middle, true, true);
                    }
                    if (match.getScore() != null) {

                        homeScore.setText(String.valueOf(match.getScore().getHome()));
                        awayScore.setText(String.valueOf(match.getScore().getAway()));
                    } else {
                        homeScore.setText("0");
                        awayScore.setText("0");
                    }

                    // Names, scores and images start fully opaque; the dimming below lowers only
                    // the losing side.
                    homeName.setAlpha(1f);
                    homeScore.setAlpha(1f);
                    homeImageSquare.setAlpha(1f);

                    awayName.setAlpha(1f);
                    awayScore.setAlpha(1f);
                    awayImageSquare.setAlpha(1f);

                    // Dim the losing side of a finished match
                    if (match.getStatus().isOver() && match.getScore() != null) {
                        // Example: 3-1 dims the away name, score and image to half opacity, and
                        // 1-3 dims the home side. Any tie, including 0-0, leaves both sides at
                        // full opacity.
                        int home = match.getScore().getHome();
                        int away = match.getScore().getAway();
                        if (home > away) {
                            awayName.setAlpha(0.5f);
                            awayScore.setAlpha(0.5f);
                            awayImageSquare.setAlpha(0.5f);
                        } else if (home > 0 && away > 0 && home == away) {

                        } else  if (home < away) {
                            homeName.setAlpha(0.5f);
                            homeScore.setAlpha(0.5f);
                            homeImageSquare.setAlpha(0.5f);

                        }

                    }
                }

                // Both images are made visible for every match state before loading starts.
                homeImageSquare.setVisibility(View.VISIBLE);
                awayImageSquare.setVisibility(View.VISIBLE);

                // A failure while loading images is logged, and the page is still added with its
                // text filled in.
                try {
                    if (mIsRunning) {
                        // Player matches load player pictures and all other types load team
                        // pictures, both in the white style.
                        if (match.getType() == Competitor.Type.Player) {
                            ImageHandler.getPlayerImage(homeImageSquare, match.getHome(), CloudinaryView.Type.PlayerWhite);
                            ImageHandler.getPlayerImage(awayImageSquare, match.getAway(), CloudinaryView.Type.PlayerWhite);

                        } else {
                            ImageHandler.getTeamImage(homeImageSquare, match.getHome(), CloudinaryView.Type.TeamWhite);
                            ImageHandler.getTeamImage(awayImageSquare, match.getAway(), CloudinaryView.Type.TeamWhite);
                        }
                    }
                } catch (Exception e) {
                    Log.e(e);
                }

            }
            // Only a built match page is added here; the same object is returned, and
            // isViewFromObject matches it by identity.
            container.addView(view);
        } else
            view = new View(mContext);


        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int row, int column, Object object) {
        // Removes the page returned by instantiateItem; a null container or object is skipped.
        if (container != null && object != null)
            container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Number of real matches, which is 0 while getColumnCount reports its single placeholder
     * column.
     */
    public int getItemCount() {
        return mItems.size();
    }

    public void setItems(List<ScheduleMatchItem> items) {
        // Stores the list reference itself rather than a copy.
        mItems = items;
    }

    public ScheduleMatchItem getItemAt(int pos) {
        // Returns null for a position at or past the end of the list instead of throwing.
        return mItems.size() > pos ? mItems.get(pos) : null;
    }

    /**
     * Affects only pages built after the call; pages already built keep their content.
     */
    public void setIsRunning(boolean isRunning) {
        mIsRunning = isRunning;
    }
}

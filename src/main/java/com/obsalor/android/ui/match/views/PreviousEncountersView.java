/*
 * Shows a head-to-head summary: a match count, two win totals with a comparing bar, and either a
 * list of past matches or a first-encounter prompt when there are none. Each child view is found
 * through a lazy finder that calls findViewById once and caches the result, so lookups must happen
 * after the constructor inflates the layout. bind fills everything from module data, while
 * showScore fills only the count, the two numbers and the bar from plain scores.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.Callback;
import com.obsalor.android.R;
import com.obsalor.android.ui.views.graphs.HorizontalComparingBarView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.h2h.H2HModuleData;
import app.h2h.view.H2HMatchViewHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.util.AppUtils;

import java.util.ArrayList;

public final class PreviousEncountersView extends LinearLayout {
    /**
     * Each Lazy holds one finder; the getters below cast getValue to a concrete view type, so a
     * layout id bound to a different view class fails with ClassCastException on first access.
     */
    private final Lazy homeLowerTextView = LazyKt.lazy(new HomeLowerTextViewFinder(this));
    private final Lazy homeNameView = LazyKt.lazy(new HomeNameViewFinder(this));
    private final Lazy matchesText = LazyKt.lazy(new MatchesTextFinder(this));
    private final Lazy barView = LazyKt.lazy(new BarViewFinder(this));
    private final Lazy awayLowerTextView = LazyKt.lazy(new AwayLowerTextViewFinder(this));
    private final Lazy awayNameView = LazyKt.lazy(new AwayNameViewFinder(this));
    private final Lazy recyclerViewHolder = LazyKt.lazy(new RecyclerViewHolderFinder(this));
    private final Lazy recyclerView = LazyKt.lazy(new RecyclerViewFinder(this));
    private final Lazy promptViewHolder = LazyKt.lazy(new PromptViewHolderFinder(this));
    private final Lazy promptView = LazyKt.lazy(new PromptViewFinder(this));

    public PreviousEncountersView(final Context context) {
        // Both shorter constructors delegate to the three-argument one with a default style
        // attribute of 0.
        this(context, null, 0);
    }

    public PreviousEncountersView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviousEncountersView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before any getter, because the first getValue call runs findViewById
        // and caches whatever it returns, including null.
        inflate(getContext(), R.layout.previous_encounters_view, this);

        // H2H
        getHomeLowerTextView().setText(getContext().getString(R.string.H2H));
        getAwayLowerTextView().setText(getContext().getString(R.string.H2H));

        // Recycler
        getRecyclerView().setLayoutManager((new LinearLayoutManager(getContext())));
        // Nested scrolling is turned off for the list, and LinearLayoutManager(context) defaults
        // to a vertical list.
        getRecyclerView().setNestedScrollingEnabled(false);
    }

    private InvertibleTextView getAwayLowerTextView() {
        Object val = this.awayLowerTextView.getValue();
        return (InvertibleTextView) val;
    }

    private InvertibleTextView getAwayNameView() {
        Object val = this.awayNameView.getValue();
        return (InvertibleTextView) val;
    }

    private HorizontalComparingBarView getBarView() {
        Object val = this.barView.getValue();
        return (HorizontalComparingBarView) val;
    }

    private InvertibleTextView getHomeLowerTextView() {
        Object val = this.homeLowerTextView.getValue();
        return (InvertibleTextView) val;
    }

    private InvertibleTextView getHomeNameView() {
        Object val = this.homeNameView.getValue();
        return (InvertibleTextView) val;
    }

    private AppCompatTextView getMatchesText() {
        Object val = this.matchesText.getValue();
        return (AppCompatTextView) val;
    }

    private PromptView getPromptView() {
        Object val = this.promptView.getValue();
        return (PromptView) val;
    }

    private LinearLayout getPromptViewHolder() {
        Object val = this.promptViewHolder.getValue();
        return (LinearLayout) val;
    }

    private RecyclerView getRecyclerView() {
        Object val = this.recyclerView.getValue();
        return (RecyclerView) val;
    }

    private LinearLayout getRecyclerViewHolder() {
        Object val = this.recyclerViewHolder.getValue();
        return (LinearLayout) val;
    }

    public final void showScore(int sportColor, int p1Score, int p2Score) {
        // The count text shows the sum of both scores, and the name views show each side's score
        // rather than a name; for example, scores 3 and 2 give a count of 5, with 3 and 2 on the
        // two sides.
        getMatchesText().setText(AppUtils.formatNumber((p1Score + p2Score)));

        // Names
        getHomeNameView().setText(AppUtils.formatNumber(p1Score));
        getAwayNameView().setText(AppUtils.formatNumber(p2Score));

        // Bar view
        getBarView().setVotes(new HomeAway<>(p1Score, p2Score), sportColor);
    }

    /**
     * Fills the view from head-to-head data. The count text comes from data.getCount() instead of
     * summing the wins as showScore does, and each call builds a new adapter that replaces the
     * previous one.
     */
    public final void bind(H2HModuleData.PreviousEncounters data, GameInfo sport,
            Callback<H2HModuleData.PreviousEncounters.Match> callback) {
        HomeAway wins = data.getWins();

        // Text
        getMatchesText().setText(String.valueOf(data.getCount()));

        // Bar view
        int homeScore = ((Number) wins.getHome()).intValue();
        int awayScore = ((Number) wins.getAway()).intValue();
        int sportColor = sport.getColor();
        getBarView().setVotes(wins, sportColor);
        getHomeNameView().setText(String.valueOf(homeScore));
        getAwayNameView().setText(String.valueOf(awayScore));

        // Recycler view
        RecyclerView rv = getRecyclerView();
        // The adapter gets the matches list along with the sport and callback, and it passes all
        // of them on to every row.
        MatchesAdapter matchesAdapter = new MatchesAdapter(data.getMatches(), sport, callback);
        rv.setAdapter(matchesAdapter);
        // An empty matches list hides the list container, and the prompt below is shown in exactly
        // that case, so one of the two is visible.
        getRecyclerViewHolder().setVisibility(data.getMatches().isEmpty() ? View.GONE : View.VISIBLE);

        // Prompt
        if (data.getMatches().isEmpty()) {
            getPromptViewHolder().setVisibility(View.VISIBLE);
            // FirstEncounter ignores the format arguments, so null is passed for both. showType
            // sets the icon with tinting on, and the setTheme(Dark) call that follows applies the
            // dark colors and tints the icon.
            getPromptView().showType(PromptView.Type.FirstEncounter, null, null);
            getPromptView().setTheme(Invertible.Theme.Dark);
        } else {
            getPromptViewHolder().setVisibility(View.GONE);
        }
    }

    /**
     * Adapter for the past-matches list. It is an inner class, so each instance also references
     * the enclosing view, and it reads the list it was given on every count and bind.
     */
    public final class MatchesAdapter extends RecyclerView.Adapter<H2HMatchViewHolder> {
        private final ArrayList<H2HModuleData.PreviousEncounters.Match> matches;
        private final GameInfo sport;
        private final Callback<H2HModuleData.PreviousEncounters.Match> callback;

        public MatchesAdapter(ArrayList<H2HModuleData.PreviousEncounters.Match> matches, GameInfo sport,
                Callback<H2HModuleData.PreviousEncounters.Match> callback) {
            super();
            this.matches = matches;
            this.sport = sport;
            this.callback = callback;
        }

        @Override
        public void onBindViewHolder(@NonNull H2HMatchViewHolder holder, int i) {
            // Position i indexes the list directly, and the holder receives that match together
            // with the adapter's sport and callback.
            H2HModuleData.PreviousEncounters.Match match = this.matches.get(i);
            holder.bind(match, this.sport, this.callback);
        }

        @NonNull
        @Override
        public H2HMatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored, so every row uses the same holder type from the factory.
            return H2HMatchViewHolder.Factory.create(parent);
        }

        @Override
        public int getItemCount() {
            // An empty list yields 0 rows; bind hides the list container in that case.
            return this.matches.size();
        }
    }
}

/*
 * Draws one match of a tournament bracket and animates its own height between three states. The
 * match has two competitor rows with names, scores and images, a title bar, and connector lines to
 * neighbouring matches. The constructor inflates the layout, derives the three heights from a base
 * height and a ratio, then applies the starting state without animation; bind fills in text,
 * score, winner colours and connectors from a BracketMatch. setState goes through
 * setStatePrivately, which turns the request into a height, row height and title height and hands
 * them to setTargetHeights; that method either starts the shared ValueAnimator or writes layout
 * params at once. The start, current and target height fields are shared by setTargetHeights and
 * the animator's update listener, and both winner and highlight colouring end in setSideHighlight.
 */
package com.obsalor.android.ui.event.views;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AnimatorUtils;
import app.util.CloudinaryUtil;
import app.util.Logger;
import app.util.AppUtils;

import com.obsalor.android.R;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Bracket;
import com.elrirel.android.models.BracketMatch;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.Score;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

public class BracketMatchView extends LinearLayout
{
    private static final String tag = "BracketMatchView";
    private boolean highlighted;
    private AppCompatTextView homeNameView;
    public AppCompatTextView titleView;
    public View titleBar;
    private AppCompatTextView homeScoreView;
    private View homeRow;
    private CloudinaryView homeImage;
    private AppCompatTextView awayNameView;
    private AppCompatTextView awayScoreView;
    private View awayRow;
    public View clickableArea;
    private CloudinaryView awayImage;
    private boolean inRecyclerView = false;
    private View emptyConnector;
    private View upperConnector;
    private View lowerConnector;
    private View centerConnector;
    private View fromOtherConnector;
    private BracketMatch bracketMatch;
    private String title;
    private String homeName;
    private String awayName;
    private Competitor homeCompetitor;
    private Competitor awayCompetitor;
    private boolean dirty = false;
    private int roundNumber;
    private State state;
    /**
     * Filled by setHeight: collapsed is the given height, minimized is half of it, and expanded is
     * the height times expandRatio.
     */
    private int collapsedHeight;
    private int expandedHeight;
    private int minimizedHeight;
    /**
     * Title bar height and full row height, both read from dimension resources in init; the
     * minimized state uses half of rowHeight and no title at all.
     */
    private int topPadding;
    private int rowHeight;
    // Keep state of previous animation
    private int targetHeight;
    private int startHeight;
    private int currentHeight;
    private int targetRowHeight;
    private int startRowHeight;
    private int currentRowHeight;
    private int targetTitleHeight;
    private int startTitleHeight;
    private int currentTitleHeight;
    private int loserColor;
    private int winnerColor;
    /**
     * Alphas passed to setSideHighlight: 1.0 for a winning or undecided side, 0.25 for a losing or
     * tied side.
     */
    private float fullAlpha;
    private float dimAlpha;
    private int highlightColor;
    /**
     * Last winner applied by setWinner; null means nothing is stored, which lets the next
     * setWinner call apply its colours unconditionally.
     */
    private Winner winner;
    /**
     * Multiplier from collapsed to expanded height; it must be stored before setHeight runs,
     * because setHeight reads it.
     */
    private float expandRatio;
    private boolean showSeeds;
    /**
     * Set from the parity of roundsAheadTillFinish in the constructor; updateConnectors uses it to
     * choose between the upper and the lower vertical line.
     */
    private boolean isFirstRound;
    private boolean isLastInRound;
    /**
     * True when the constructor received a round number of zero or below; such views start
     * Collapsed instead of Expanded.
     */
    private boolean collapsedByDefault;
    /**
     * Set false, to disable height animation.
     */
    private boolean animationEnabled = true;
    private boolean fromOtherBracket = false;
    private boolean minimizable = true;
    private Bracket.Type bracketType;
    /**
     * Created lazily on the first animated state change and reused for every later one.
     */
    ValueAnimator heightAnimator;
    /**
     * Runs on each animation frame: each of the three heights is interpolated linearly between its
     * start and target by the animated fraction, and written to layout params only when the
     * truncated int value changes, so frames that change nothing cause no layout work.
     */
    private final ValueAnimator.AnimatorUpdateListener heightUpdateListener = animator -> {
        float fraction = animator.getAnimatedFraction();

        // Example: start 200, target 300 and fraction 0.45 give 245.0, truncated to 245.
        int evaluate = new FloatEvaluator().evaluate(fraction, startHeight, targetHeight).intValue();
        if (evaluate != currentHeight)
        {
            currentHeight = evaluate;
            setViewsHeight(currentHeight,this);
        }

        int evaluate2 = new FloatEvaluator().evaluate(fraction, startRowHeight, targetRowHeight).intValue();
        if (evaluate2 != currentRowHeight)
        {
            currentRowHeight = evaluate2;
            setViewsHeight(currentRowHeight,homeRow,awayRow);
        }

        int evaluate3 = new FloatEvaluator().evaluate(fraction, startTitleHeight, targetTitleHeight).intValue();
        if (evaluate3 != currentTitleHeight)
        {
            currentTitleHeight = evaluate3;
            setViewsHeight(currentTitleHeight,titleView);
            // If setViewsHeight could not update titleBar, for example because it has no layout
            // params yet, it gets fresh RelativeLayout params holding the new height.
            if (!setViewsHeight(currentTitleHeight,titleBar))
            {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, currentTitleHeight);
                titleBar.setLayoutParams(params);
            }
        }

        // At the end of a run the start values are set to the targets, so they match the heights
        // now shown.
        if (animator.getAnimatedFraction() == 1)
        {
            startHeight = targetHeight;
            startRowHeight = targetRowHeight;
            startTitleHeight = targetTitleHeight;
        }
    };
    private MatchClickListener matchClickListener;

    /**
     * Order matters here: init loads rowHeight and topPadding, which setHeight and
     * setStatePrivately use. expandRatio must be stored before setHeight computes expandedHeight,
     * and applyInitialState must come last so the heights it applies already exist.
     */
    public BracketMatchView(Context context,
                            Bracket.Type bracketType,
                            int roundNumber,
                            boolean setToSeed,
                            int roundsAheadTillFinish,
                            boolean lastInRound,
                            int height,
                            float expandRatio,
                            boolean useShortNames)
    {
        super(context);
        this.bracketType = bracketType;
        init(context, com.obsalor.android.views.BracketMatchView.isOdd(roundsAheadTillFinish), useShortNames);
        this.collapsedByDefault = roundNumber <= 0;
        // Stored one higher than the given round number; the collapsed-by-default check above uses
        // the value as given.
        this.roundNumber = roundNumber + 1;
        this.showSeeds = setToSeed;
        this.expandRatio = expandRatio;
        this.isLastInRound = lastInRound;
        setHeight(height);
        applyInitialState();
    }

    /**
     * Applies initial state of height, but turns off animation to avoid height animation that shouldn't exist.
     */
    private void applyInitialState()
    {
        // With animation off, setTargetHeights writes the final heights directly; the view has no
        // layout params yet at construction, so its fallback branches create them.
        animationEnabled = false;
        State initialState = collapsedByDefault ? State.Collapsed : State.Expanded;
        setState(initialState);
        animationEnabled = true;
    }

    /**
     * Shows the match's title, score, competitors and connector lines. Null only clears the bound match.
     */
    public void bind(BracketMatch match, boolean drawLineFromHome, boolean drawLineToAway)
    {
        // The match is stored before the null check, so bind(null, ...) clears the match handed to
        // click listeners but leaves the shown text, score and lines as they were.
        bracketMatch = match;
        if (match != null)
        {
            setTitle(match.getName());
            updateScore(match.getScore(), match.getStatus());
            setCompetitors(match.getHome(), match.getAway(), match.isPlayerVsPlayer());

            // Set lines
            updateConnectors(drawLineFromHome, drawLineToAway);

            if (match instanceof BracketMatch.EmptyMatch)
            {
            }
        }
    }

    public void setScoreText(@Nullable String home, @Nullable String away)
    {
        // Does nothing if either score view is missing from the inflated layout.
        if (homeScoreView == null || awayScoreView == null)
        {
            return;
        }

        homeScoreView.setText(String.valueOf(home));
        awayScoreView.setText(String.valueOf(away));
    }

    /**
     * Example: Finished with 3 to 1 shows 3 and 1 with Winner.Home; Live with 2 to 2 shows the
     * numbers but keeps Winner.TBD; any other status, or a null score, shows dashes and TBD.
     */
    public void updateScore(Score score, Status status)
    {
        // Scores are only shown for finished or live matches
        String home = "-";
        String away = "-";
        Winner winner = Winner.TBD;
        if ((status == Status.Finished || status == Status.Live) && score != null)
        {
            home = String.valueOf(score.getHome());
            away = String.valueOf(score.getAway());

            if (status == Status.Finished)
            {
                // Equal scores give Tied, which dims both sides.
                winner = score.getHome() > score.getAway() ? Winner.Home : score.getAway() > score.getHome() ? Winner.Away : Winner.Tied;
            }
        }
        setScoreText(home, away);
        setWinner(winner);
    }

    public void setCompetitors(@Nullable Competitor homeCompetitor, @Nullable Competitor awayCompetitor, boolean isPlayerVsPlayer)
    {
        // A placeholder image is set only for a present competitor without an image: the solo
        // image for player-versus-player, the team image otherwise. CloudinaryUtil is then called
        // for both sides, including null competitors.
        if (isPlayerVsPlayer)
        {
            if (homeCompetitor != null && AppUtils.isNullOrEmptyString(homeCompetitor.getImage()))
            {
                homeImage.setImageResource(R.drawable.no_image_solo);
            }
            if (awayCompetitor != null && AppUtils.isNullOrEmptyString(awayCompetitor.getImage()))
            {
                awayImage.setImageResource(R.drawable.no_image_solo);
            }
        }
        else
        {
            if (homeCompetitor != null && AppUtils.isNullOrEmptyString(homeCompetitor.getImage()))
            {
                homeImage.setImageResource(R.drawable.no_image_team);
            }
            if (awayCompetitor != null && AppUtils.isNullOrEmptyString(awayCompetitor.getImage()))
            {
                awayImage.setImageResource(R.drawable.no_image_team);
            }
        }

        CloudinaryUtil.loadCompetitorImage(homeImage, homeCompetitor, isPlayerVsPlayer);
        CloudinaryUtil.loadCompetitorImage(awayImage, awayCompetitor, isPlayerVsPlayer);

        // A null competitor shows TBD but leaves the stored competitor field holding whatever it
        // held before.
        if (homeCompetitor != null)
        {
            this.homeCompetitor = homeCompetitor;
            setHomeText(homeCompetitor.getName());
        }
        else
        {
            setHomeText("TBD");
        }

        if (awayCompetitor != null)
        {
            this.awayCompetitor = awayCompetitor;
            setAwayText(awayCompetitor.getName());
        }
        else
        {
            setAwayText("TBD");
        }
    }

    /**
     * Target item height in pixels.
     */
    @Px
    public int getTargetItemHeight()
    {
        // Returns the height of the most recently requested state, not the height currently shown
        // partway through an animation.
        return this.targetHeight;
    }

    public void setAwayText(String name)
    {
        // Skips the update when this same String instance is already shown or the name view is
        // absent; setHomeText and setTitle follow the same rule.
        if (this.awayName == name || awayNameView == null)
            return;

        this.awayName = name;
        awayNameView.setText(String.valueOf(name));
    }

    public void setCallback(MatchClickListener callback)
    {
        this.matchClickListener = callback;
    }

    public void setFromOtherBracket(boolean isFromOther)
    {
        this.fromOtherBracket = isFromOther;
    }

    /**
     * Only stores the heights; they take effect on the next state change, and setStatePrivately
     * ignores a request for the state already set. Example: height 200 with expandRatio 1.5 gives
     * collapsed 200, minimized 100 and expanded 300.
     */
    public void setHeight(@Px int height)
    {
        this.collapsedHeight = height;
        this.minimizedHeight = height / 2;
        // The cast truncates, so a height of 201 with ratio 1.5 gives 301.
        this.expandedHeight = (int) (height * expandRatio);
        this.startHeight = height;
        this.startRowHeight = rowHeight;
    }

    /**
     * With the flag, both sides get highlightColor at full alpha; without it, they get the winner's
     * highlight again.
     */
    public void setHighlighted(boolean highlighted)
    {
        this.highlighted = highlighted;
        if (highlighted)
        {
            setSideHighlight(true, highlightColor, fullAlpha);
            setSideHighlight(false, highlightColor, fullAlpha);
        }
        else
        {
            // With no winner stored, setWinner applies the highlight.
            Winner winner = this.winner;
            // Clearing the field first makes setWinner's null check pass, so the stored winner is
            // applied again; if none was stored, setWinner(null) falls through to the undecided
            // colouring.
            this.winner = null;
            setWinner(winner);
        }
    }

    public void setHomeText(@Nullable String name)
    {
        if (this.homeName == name || homeNameView == null)
            return;

        this.homeName = name;
        homeNameView.setText(String.valueOf(name));
    }

    /**
     * If not minimizable, a requested CollapsedMinimized state is shown as Collapsed.
     */
    public void setMinimizable(boolean minimizable)
    {
        this.minimizable = minimizable;
    }

    /**
     * Resolves the requested state before acting on it. Generic brackets always end up Collapsed.
     * For other types, Expanded becomes Collapsed for views from another bracket, and
     * CollapsedMinimized becomes Collapsed when the view is not minimizable.
     */
    private void setStatePrivately(State state)
    {
        Logger.logDebug(tag, "Bracket type: " + this.bracketType + ", old state: " + this.state);
        if (this.bracketType != Bracket.Type.Generic)
        {
            if (state == State.Expanded && fromOtherBracket)
            {
                state = State.Collapsed;
            }

            if (state == State.CollapsedMinimized && minimizable == false)
            {
                state = State.Collapsed;
            }
        }
        else
        {
            state = State.Collapsed;
        }

        // Requesting the current state again is a no-op, so no animation restarts; the field
        // starts as null, so the first call from the constructor always proceeds.
        if (this.state == state)
            return;

        this.state = state;

        int height = 0;
        int rowHeight = 0;
        int titleHeight = 0;

        switch (state)
        {
            case Expanded:
                height = expandedHeight;
                rowHeight = this.rowHeight;
                titleHeight = topPadding;
                break;
            case Collapsed:
                height = collapsedHeight;
                rowHeight = this.rowHeight;
                titleHeight = topPadding;
                break;
            case CollapsedMinimized:
                height = minimizedHeight;
                // Example: a rowHeight of 48 gives rows of 24 pixels, with the title collapsed to
                // 0.
                rowHeight = this.rowHeight / 2;
                titleHeight = 0;
                break;
        }

        setTargetHeights(height, rowHeight, titleHeight);
    }

    /**
     * Records the targets, then either animates from the heights currently shown or, with
     * animation off, makes start, current and target equal and writes the layout params right
     * away.
     */
    private void setTargetHeights(int targetHeight, int targetRowHeight, int targetTitleHeight)
    {
        this.targetHeight = targetHeight;
        this.targetRowHeight = targetRowHeight;
        this.targetTitleHeight = targetTitleHeight;

        if (bracketMatch != null)
        {
            Logger.logDebug(tag, "Set target height: " + bracketMatch.getId() + ": " + targetHeight);
        }

        if (animationEnabled)
        {
            // Cancelling keeps the heights reached so far, which become the new start values
            // below, so a state change made mid-animation continues from where the view is instead
            // of jumping.
            if (heightAnimator != null && heightAnimator.isRunning())
            {
                Logger.logDebug(tag, "Animation cancelled");
                heightAnimator.cancel();
                heightAnimator.addUpdateListener(heightUpdateListener);
            }
            startHeight = currentHeight;
            startRowHeight = currentRowHeight;
            startTitleHeight = currentTitleHeight;
            // An existing animator that reports no listeners gets the update listener added again
            // before it starts.
            if (heightAnimator == null)
            {
                heightAnimator = AnimatorUtils.createLongAnimator(0f, 1f, heightUpdateListener);
            }
            else if (heightAnimator.getListeners() == null || heightAnimator.getListeners().size() == 0)
            {
                heightAnimator.addUpdateListener(heightUpdateListener);
            }
            heightAnimator.start();
        }
        else
        {
            startHeight = targetHeight;
            startTitleHeight = targetTitleHeight;
            startRowHeight = targetRowHeight;

            currentHeight = targetHeight;
            currentTitleHeight = targetTitleHeight;
            currentRowHeight = targetRowHeight;

            // When setViewsHeight cannot update a view, typically because it has no layout params
            // yet, fresh params matching the expected parent type are built here.
            if (!setViewsHeight(startHeight, this))
            {
                ViewGroup.LayoutParams lp = null;
                if (inRecyclerView)
                {
                    lp = (RecyclerView.LayoutParams) this.getLayoutParams();
                    if (lp == null)
                    {
                        lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, startHeight);
                    }
                    lp.height = startHeight;
                }
                else
                {
                    lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, startHeight);
                }
                this.setLayoutParams(lp);
            }
            // When this fallback runs, both rows share one params instance.
            if (!setViewsHeight(startRowHeight, new View[] {homeRow, awayRow}))
            {
                RelativeLayout.LayoutParams sideRowLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, startRowHeight);
                homeRow.setLayoutParams(sideRowLayout);
                awayRow.setLayoutParams(sideRowLayout);
            }
            if (!setViewsHeight(startTitleHeight, titleView))
            {
                RelativeLayout.LayoutParams titleRowLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, startTitleHeight);
                titleView.setLayoutParams(titleRowLayout);
            }

            if (!setViewsHeight(startTitleHeight, titleBar))
            {
                RelativeLayout.LayoutParams titleRowLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, startTitleHeight);
                titleBar.setLayoutParams(titleRowLayout);
                Logger.logDebug(tag, "Set custom layoutparams: " + startTitleHeight);
            }
        }
    }

    public void setState(State state)
    {
        setStatePrivately(state);
    }

    /**
     * Minimized uses half the base height, half-height rows and no title; Collapsed uses the base
     * height; Expanded uses the base height times expandRatio.
     */
    public enum State
    {
        CollapsedMinimized, Collapsed, Expanded
    }

    public void setTitle(String title)
    {
        if (this.title == title || titleView == null)
            return;

        this.title = title;
        titleView.setText(String.valueOf(title));
    }

    public void setType(Bracket.Type type)
    {
        this.bracketType = type;
    }

    /**
     * Inflates the short or the full layout into this view, looks up the children used elsewhere,
     * and loads colours and dimensions. A click listener is attached to clickableArea only for the
     * full layout.
     */
    private void init(Context context, boolean isFirstRound, boolean useShortNames)
    {
        inflate(context, useShortNames ? R.layout.layout_home_presenter : R.layout.layout_home, this);

        setGravity(Gravity.CENTER_VERTICAL);

        clickableArea = findViewById(R.id.clickable_area);
        homeRow = findViewById(R.id.side_top);
        awayRow = findViewById(R.id.side_bottom);
        homeImage = findViewById(R.id.image_item_top);
        awayImage = findViewById(R.id.image_item_bottom);
        homeScoreView = findViewById(R.id.score_home);
        awayScoreView = findViewById(R.id.score_away);
        homeNameView = findViewById(R.id.name_home);
        awayNameView = findViewById(R.id.name_away);
        titleView = findViewById(R.id.text_title);
        titleBar = findViewById(R.id.bar_title);
        upperConnector = findViewById(R.id.line_vertical_upper);
        lowerConnector = findViewById(R.id.line_vertical_lower);
        centerConnector = findViewById(R.id.line_center);
        emptyConnector = findViewById(R.id.view_empty_connector);
        fromOtherConnector = findViewById(R.id.line_from_other_bracket);

        loserColor = ContextCompat.getColor(context, R.color.colorMatchLoserText);
        winnerColor = ContextCompat.getColor(context, R.color.colorMatchWinnerText);
        highlightColor = ContextCompat.getColor(context, R.color.matchHighlight);
        fullAlpha = 1.0f;
        dimAlpha = 0.25f;

        this.isFirstRound = isFirstRound;
        topPadding = AppUtils.getDimensionPixelOffset2(context,R.dimen.bracket_top_title_height);
        rowHeight = AppUtils.getDimensionPixelOffset2(context, R.dimen.bracket_row_height);

        if (!useShortNames)
        {
            clickableArea.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Passes the bound match, which is null before bind is called or after
                    // bind(null).
                    if (matchClickListener != null)
                        matchClickListener.onMatchClick(bracketMatch);
                }
            });
        }
    }

    /**
     * drawLineFromHome controls the horizontal centre line and the line from another bracket,
     * while drawLineToAway controls the vertical lines. fromOtherConnector is set in both blocks,
     * so when only drawLineToAway is true, the second block can show it after the first hid it.
     */
    public void updateConnectors(boolean drawLineFromHome, boolean drawLineToAway)
    {
        Logger.logDebug(tag, "setlines: " + fromOtherBracket);

        // Visibility of the single horizontal lines
        if (drawLineFromHome)
        {
            if (fromOtherBracket)
            {
                AppUtils.setVisibilityIfChanged(fromOtherConnector, View.VISIBLE);
            }
            else
            {
                AppUtils.setVisibilityIfChanged(fromOtherConnector, View.GONE);
            }

            if (bracketType == Bracket.Type.Generic)
            {
                AppUtils.setVisibilityIfChanged(centerConnector, View.INVISIBLE);
            }
            else
            {
                AppUtils.setVisibilityIfChanged(centerConnector, View.VISIBLE);
            }
        }
        else
        {
            AppUtils.setVisibilityIfChanged(centerConnector, View.INVISIBLE);
            AppUtils.setVisibilityIfChanged(fromOtherConnector, View.GONE);
        }

        // Visibility of the vertical lines
        if (drawLineToAway)
        {
            if (fromOtherBracket)
            {
                AppUtils.setVisibilityIfChanged(fromOtherConnector, View.VISIBLE);
            }
            else
            {
                AppUtils.setVisibilityIfChanged(fromOtherConnector, View.GONE);
            }

            if (bracketType != Bracket.Type.Generic)
            {
                if (minimizable)
                {
                    // For minimizable views outside Generic brackets, the parity flag picks the
                    // line: isFirstRound true shows the upper line, false shows the lower one.
                    if (!isFirstRound)
                    {
                        AppUtils.setVisibilityIfChanged(upperConnector, View.INVISIBLE);
                        AppUtils.setVisibilityIfChanged(lowerConnector, View.VISIBLE);
                    }
                    else
                    {
                        AppUtils.setVisibilityIfChanged(upperConnector, View.VISIBLE);
                        AppUtils.setVisibilityIfChanged(lowerConnector, View.INVISIBLE);
                    }
                }
                else
                {
                    AppUtils.setVisibilityIfChanged(lowerConnector, View.INVISIBLE);
                    AppUtils.setVisibilityIfChanged(upperConnector, View.INVISIBLE);
                }
            }
            else
            {
                // Generic brackets hide every connector here, including the centre line the first
                // block may already have handled.
                AppUtils.setVisibilityIfChanged(centerConnector, View.INVISIBLE);
                AppUtils.setVisibilityIfChanged(lowerConnector, View.INVISIBLE);
                AppUtils.setVisibilityIfChanged(upperConnector, View.INVISIBLE);
                AppUtils.setVisibilityIfChanged(emptyConnector, View.INVISIBLE);
            }
        }
        else
        {
            AppUtils.setVisibilityIfChanged(lowerConnector, View.INVISIBLE);
            AppUtils.setVisibilityIfChanged(upperConnector, View.INVISIBLE);
            AppUtils.setVisibilityIfChanged(emptyConnector, View.INVISIBLE);
        }
    }

    /**
     * Applies height to the layout param of the views specified
     *
     * @param height Height in pixels
     * @param views  Views to set height to
     * @return Whether all views got updated
     */
    private boolean setViewsHeight(int height, View... views)
    {
        List<String> updatedViews = new ArrayList<String>();
        // Null views and views without layout params are skipped and count as not updated, so the
        // result is false and callers build params themselves. An empty argument list returns
        // true.
        for (View v: views)
        {
            boolean setLayout = false;

            if (v == null || v.getLayoutParams() == null)
            {
                Logger.logDebug(tag, "View null: " + (v == null));
                continue;
            }
            // LinearLayout and RelativeLayout params are replaced by new ones holding only
            // MATCH_PARENT width and the given height, while RecyclerView params are edited in
            // place; the final branch covers any other params type.
            if (v.getLayoutParams() instanceof LinearLayout.LayoutParams)
            {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                v.setLayoutParams(lp);
                setLayout = true;
            }
            else if (v.getLayoutParams() instanceof RelativeLayout.LayoutParams)
            {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                v.setLayoutParams(lp);
                setLayout = true;
            }
            else if (v.getLayoutParams() instanceof RecyclerView.LayoutParams)
            {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = height;
                v.setLayoutParams(lp);
                setLayout = true;
            }
            else if (v.getLayoutParams() instanceof ViewGroup.LayoutParams)
            {
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                v.setLayoutParams(lp);
                setLayout = true;
            }

            if (setLayout)
            {
                // Only the number of entries matters, since it is compared with the number of
                // views passed in.
                updatedViews.add("");
            }
        }

        return updatedViews.size() == views.length;
    }

    /**
     * Applies colours when no winner is stored or when a different non-null winner arrives;
     * passing null while a winner is stored, or passing the same winner again, changes nothing.
     */
    public void setWinner(Winner winner)
    {
        if (this.winner == null
                || (winner != null) && this.winner != winner)
        {
            this.winner = winner;
            // Home or Away: the winning side gets winnerColor at full alpha and the other side
            // gets loserColor dimmed to 0.25. Tied dims both sides, and TBD or null shows both
            // sides at full alpha with winnerColor.
            if (winner == Winner.Home)
            {
                setSideHighlight(true, winnerColor, fullAlpha);
                setSideHighlight(false, loserColor, dimAlpha);
            }
            else if (winner == Winner.Away)
            {
                setSideHighlight(true, loserColor, dimAlpha);
                setSideHighlight(false, winnerColor, fullAlpha);
            }
            else if (winner == Winner.Tied)
            {
                setSideHighlight(true, loserColor, dimAlpha);
                setSideHighlight(false, loserColor, dimAlpha);
            }
            else
            {
                setSideHighlight(true, winnerColor, fullAlpha);
                setSideHighlight(false, winnerColor, fullAlpha);
            }
        }
    }

    /**
     * @param isHome         Whether this is to highlight the home or away side.
     * @param color          Background color of the side's row.
     * @param backgroundFade Alpha to apply to the side's name, score and image.
     */
    public void setSideHighlight(boolean isHome, int color, float backgroundFade)
    {
        // Returns silently if any of the six text or image views is missing; the row views are not
        // part of this check.
        if (homeNameView == null || homeScoreView == null || homeImage == null || awayNameView == null || awayScoreView == null || awayImage == null)
        {
            return;
        }

        CloudinaryView image;
        if (isHome)
        {
            homeRow.setBackgroundColor(color);

            homeNameView.setAlpha(backgroundFade);
            homeScoreView.setAlpha(backgroundFade);
            image = homeImage;
        }
        else
        {
            awayRow.setBackgroundColor(color);

            awayNameView.setAlpha(backgroundFade);
            awayScoreView.setAlpha(backgroundFade);
            image = awayImage;
        }
        image.setAlpha(backgroundFade);
    }

    public void markDirty()
    {
        this.dirty = true;
    }

    /**
     * TBD is what updateScore passes for live matches and for matches without a result.
     */
    public enum Winner
    {
        Home, Away, Tied, TBD
    }

    /**
     * Set through setCallback and invoked from the click listener on clickableArea.
     */
    public interface MatchClickListener
    {
        void onMatchClick(BracketMatch match);
    }
}

/*
 * Binds a list of ModularMiniRound entries to RecyclerView rows and picks one of several cell
 * layouts for each round from its game, its status and whether it is flagged player-versus-player.
 * getItemViewType chooses an integer type. onCreateViewHolder inflates the matching layout into a
 * RoundViewHolder subclass. onBindViewHolder then branches on that subclass to fill in score
 * pairs, win-rate pies, hero portraits, player rows or a live event strip. setData swaps the
 * backing list through DiffUtil, and every holder reads that list by adapter position, including
 * in its click handler. Shared helpers turn a Status into label colours, backgrounds, margins and
 * divider visibility, so every cell kind styles its status label the same way.
 */
package com.obsalor.android.adapters.modules;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.ModularMiniRoundDiffUtil;
import com.obsalor.android.models.modules.match.ModularMiniRound;
import com.obsalor.android.views.CloudinaryLocalView;
import com.obsalor.android.views.RoundedCloudinaryView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;
import com.obsalor.android.views.graphs.PieSlice;
import com.obsalor.android.views.graphs.WinRateGraph;
import com.elrirel.android.Constants;
import com.elrirel.android.Data;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Hero;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.utilities.DataUtils;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;

import strafe.fonts.Font;

/**
 * The holders are inner classes, not static ones, so their click listener can reach mItems and
 * mOnRoundClickListener on this adapter. The list should therefore change only through setData,
 * which keeps positions and content in step for both binding and clicks.
 */
public class RoundAdapter
        extends RecyclerView.Adapter<RoundAdapter.RoundViewHolder> {

    /**
     * Log tag for the debug lines written while choosing view types and binding cells.
     */
    private static final String TAG = "RoundAdapter";

    /**
     * View-type ids that getItemViewType returns and onCreateViewHolder switches on. Their values
     * only need to differ from each other. SCORES is 0, the same value the base
     * RecyclerView.Adapter.getItemViewType returns, so any round that matches no rule below gets
     * the score cell.
     */
    private final int VIEW_TYPE_SCORES = 0;
    private final int VIEW_TYPE_WINRATE = 1;
    private final int VIEW_TYPE_LIVE = 2;
    private final int VIEW_TYPE_OVERLAPPING_IMAGES = 10;
    private final int VIEW_TYPE_HEARTHSTONE = 20;
    /**
     * Player rounds that have not started use this type; its cell fills only the title, the arrow
     * and the status label.
     */
    private final int VIEW_TYPE_PLAYER_VS_PLAYER_UPCOMING = 43;
    private final int VIEW_TYPE_PLAYER_VS_PLAYER = 30;
    /**
     * Used while binding for strings, colours, drawables, fonts, dimension conversion and theme
     * attributes. It is the context passed to the constructor, while inflation uses the parent's
     * context.
     */
    private Context mContext;
    /**
     * Backing list, read by position in getItemViewType, onBindViewHolder and the holders' click
     * handler. setData replaces the reference instead of editing the list in place.
     * getItemViewType checks each entry for null before using it.
     */
    @NonNull
    private ArrayList<ModularMiniRound> mItems = new ArrayList<>();
    /**
     * Accent colour used for every row divider and for the filled slice of both win-rate pies.
     */
    private int mColor;
    /**
     * Resolved once from R.color.bright_500 and passed with each pie slice to
     * WinRateGraph.addSlice.
     */
    private int mGreyColor;
    /**
     * Callback fired with the tapped round. It is set at construction and can be replaced later
     * through setOnRoundClickListener.
     */
    private OnRoundClickListener mOnRoundClickListener;
    /**
     * Font asset name handed to Font.get each time a status label is styled.
     */
    private String mTypeTypeface = "din_medium.otf";


    /**
     * Stores the accent colour and the listener and resolves the grey once from resources. The
     * list starts empty, so getItemCount is 0 and nothing shows until setData supplies rounds.
     */
    public RoundAdapter(Context context, int color, OnRoundClickListener onRoundClickListener) {
        mContext = context;
        mItems = new ArrayList<>();
        mColor = color;
        mGreyColor = ContextCompat.getColor(mContext, R.color.bright_500);
        mOnRoundClickListener = onRoundClickListener;
    }

    /**
     * Maps a round to a cell layout from its game and status. The result starts as the base
     * adapter's value, 0, which equals VIEW_TYPE_SCORES. A null entry, a game not tested here, or
     * a status outside Upcoming, Live and Finished (NotPlayed, for instance) therefore falls back
     * to the score cell. Example: an upcoming GameInfo.CSGO round whose map has a name gives
     * VIEW_TYPE_WINRATE, and the same round with no map name gives VIEW_TYPE_SCORES.
     */
    @Override
    public int getItemViewType(int position) {
        int result = super.getItemViewType(position);

        if (mItems.get(position) != null) {
            ModularMiniRound round = mItems.get(position);
            round.getMatchType();
            round.isPlayerVsPlayer();
            // A map counts as labelled only when both the map and its name are non-null. Only
            // upcoming CSGO rounds use this flag, to choose the win-rate cell over the score cell.
            boolean isMapLabeled = round.getMap() != null && round.getMap().getName() != null;

            // Logs each round's status every time its type is computed, which happens often while
            // scrolling.
            Log.d(TAG, "Round: " + round.getStatus());

            if (round.getGame() == GameInfo.CSGO) {
                switch (round.getStatus()) {
                    case Upcoming:
                        result = isMapLabeled ? VIEW_TYPE_WINRATE : VIEW_TYPE_SCORES;
                        break;
                    case Live:
                        // Live and finished CSGO rounds always take the score cell, which can show
                        // the live event strip.
                        result = VIEW_TYPE_SCORES;
                        break;
                    case Finished:
                        result = VIEW_TYPE_SCORES;
                        break;
                }
            } else if (round.getGame() == GameInfo.LeagueOfLegends) {
                switch (round.getStatus()) {
                    case Upcoming:
                        // LeagueOfLegends rounds use the overlapping-images cell in every listed
                        // status.
                        result = VIEW_TYPE_OVERLAPPING_IMAGES;
                        break;
                    case Live:
                        result = VIEW_TYPE_OVERLAPPING_IMAGES;
                        break;
                    case Finished:
                        result = VIEW_TYPE_OVERLAPPING_IMAGES;
                        break;
                }
            } else if (round.getGame() == GameInfo.Dota2) {
                switch (round.getStatus()) {
                    case Upcoming:
                        // Dota2 follows the same rule as LeagueOfLegends: the overlapping-images
                        // cell for every listed status.
                        result = VIEW_TYPE_OVERLAPPING_IMAGES;
                        break;
                    case Live:
                        result = VIEW_TYPE_OVERLAPPING_IMAGES;
                        break;
                    case Finished:
                        result = VIEW_TYPE_OVERLAPPING_IMAGES;
                        break;
                }
            } else if (round.getGame() == GameInfo.StarCraft2) {
                switch (round.getStatus()) {
                    case Upcoming:
                        // For StarCraft2, a round whose isPlayerVsPlayer is true takes the score
                        // cell. A round where it is false takes a player layout: the upcoming
                        // variant before play, and the full player cell once live or finished.
                        result = round.isPlayerVsPlayer() ? VIEW_TYPE_SCORES : VIEW_TYPE_PLAYER_VS_PLAYER_UPCOMING;
                        break;
                    case Live:
                        result = round.isPlayerVsPlayer() ? VIEW_TYPE_SCORES : VIEW_TYPE_PLAYER_VS_PLAYER;
                        break;
                    case Finished:
                        result = round.isPlayerVsPlayer() ? VIEW_TYPE_SCORES : VIEW_TYPE_PLAYER_VS_PLAYER;
                        break;
                }
            } else if (round.getGame() == GameInfo.Hearthstone) {
                switch (round.getStatus()) {
                    case Upcoming:
                        // Hearthstone differs from StarCraft2 only for flagged rounds that are
                        // live or finished. Those take the Hearthstone cell with hero portraits
                        // and a coin marker.
                        result = round.isPlayerVsPlayer() ? VIEW_TYPE_SCORES : VIEW_TYPE_PLAYER_VS_PLAYER_UPCOMING;
                        break;
                    case Live:
                        result = round.isPlayerVsPlayer() ? VIEW_TYPE_HEARTHSTONE : VIEW_TYPE_PLAYER_VS_PLAYER;
                        break;
                    case Finished:
                        result = round.isPlayerVsPlayer() ? VIEW_TYPE_HEARTHSTONE : VIEW_TYPE_PLAYER_VS_PLAYER;
                        break;
                }
            } else if (round.getGame() == GameInfo.Overwatch) {
                switch (round.getStatus()) {
                    case Upcoming:
                        // Overwatch rounds use the score cell in every listed status.
                        result = VIEW_TYPE_SCORES;
                        break;
                    case Live:
                        result = VIEW_TYPE_SCORES;
                        break;
                    case Finished:
                        result = VIEW_TYPE_SCORES;
                        break;
                }
            } else if (round.getGame() == GameInfo.RocketLeague) {
                switch (round.getStatus()) {
                    case Upcoming:
                        // RocketLeague rounds use the score cell, and unlike most games their
                        // scores show as numbers there.
                        result = VIEW_TYPE_SCORES;
                        break;
                    case Live:
                        result = VIEW_TYPE_SCORES;
                        break;
                    case Finished:
                        result = VIEW_TYPE_SCORES;
                        break;
                }
            }
        }

        return result;
    }

    @Override
    public int getItemCount() {
        // Counts every entry in the current list, null entries included.
        return mItems.size();
    }

    /**
     * Replaces the displayed rounds. The passed list becomes the adapter's list by reference, so
     * any later edit made to it reaches the rows without a change notification.
     */
    public void setData(ArrayList<ModularMiniRound> matches) {
        calculateDiff(mItems, matches);
    }

    /**
     * Order matters here. The diff is computed while mItems still holds the old list. mItems is
     * switched to the new list before dispatchUpdatesTo, because the notifications it sends can
     * trigger binds that read mItems at the new positions. ModularMiniRoundDiffUtil decides which
     * old and new rows count as the same round and as unchanged.
     */
    private void calculateDiff(ArrayList<ModularMiniRound> oldList, @Nullable ArrayList<ModularMiniRound> newList) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new ModularMiniRoundDiffUtil(oldList, newList));
        mItems = newList;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public RoundViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {
        // Stays null only for type -1. Every other type, known or not, reaches a constructor
        // below.
        RoundViewHolder holder = null;

        // Inflating with the parent's context keeps the parent's theme on the cell views. Passing
        // false keeps the view detached so RecyclerView can add it itself.
        LayoutInflater inf = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case -1:
                break;
            case VIEW_TYPE_SCORES:
                holder = new RoundScoreView(
                        inf.inflate(R.layout.cell_module_round_score, parent, false));
                break;
            // VIEW_TYPE_LIVE reuses the score layout and holder, so its rows bind exactly like
            // score rows.
            case VIEW_TYPE_LIVE:
                holder = new RoundScoreView(
                        inf.inflate(R.layout.cell_module_round_score, parent, false));
                break;
            case VIEW_TYPE_WINRATE:
                holder = new RoundWinRateView(
                        inf.inflate(R.layout.cell_module_round_win_rate, parent, false));
                break;
            case VIEW_TYPE_OVERLAPPING_IMAGES:
                holder = new RoundHeroesView(
                        inf.inflate(R.layout.cell_module_round_heroes, parent, false));
                break;
            case VIEW_TYPE_HEARTHSTONE:
                holder = new RoundHearthstoneView(
                        inf.inflate(R.layout.cell_module_round_hearthstone, parent, false));
                break;
            case VIEW_TYPE_PLAYER_VS_PLAYER:
                holder = new PlayerVsPlayerView(
                        inf.inflate(R.layout.cell_module_round_player, parent, false));
                break;
            case VIEW_TYPE_PLAYER_VS_PLAYER_UPCOMING:
                holder = new PlayerVsPlayerUpcomingView(
                        inf.inflate(R.layout.cell_module_round_player_upcoming, parent, false));
                break;
            // Any unknown view type falls back to the win-rate cell.
            default:
                holder = new RoundWinRateView(
                        inf.inflate(R.layout.cell_module_round_win_rate, parent, false));
                break;
        }

        return holder;
    }

    /**
     * Fills a holder for the round at position by testing the holder's subclass, which
     * onCreateViewHolder chose from the view type. Holders are reused across rows, and anything
     * set for one round stays on the views until a later bind overwrites it. That is why the
     * result views are hidden first and the branches reset alphas, texts, backgrounds and
     * visibilities. The item is taken as non-null here.
     */
    @Override
    public void onBindViewHolder(final RoundViewHolder holder, final int position) {
        Log.d(TAG, "Round; " + holder.getClass().getCanonicalName());
        final ModularMiniRound item = mItems.get(position);

        // Hidden for every cell kind up front. The heroes, Hearthstone and player branches show
        // them again, and score and win-rate cells keep them hidden. These calls are not guarded,
        // so every inflated layout needs module_round_home_result and module_round_away_result.
        holder.homeResult.setVisibility(View.GONE);
        holder.awayResult.setVisibility(View.GONE);

        // Top margin for a live round's status label, applied through setStatusMargin. It is the
        // pixel size Utils.dip gives for 8; other statuses get 0.
        final int m = Utils.dip(mContext, 8);

        // Win-rate cell, used for upcoming CSGO rounds with a named map and for unknown view
        // types. It shows two pies and percentage labels that count up.
        if (holder instanceof RoundWinRateView) {
            final RoundWinRateView h = (RoundWinRateView) holder;

            // showArrows decides whether the row looks tappable. The arrow, the indicator and the
            // ripple background follow that one answer. The click listener is attached to every
            // row anyway, so this changes only the look.
            Utils.setVisibility(h.arrow, showArrows(item) ? View.VISIBLE : View.GONE);
            Utils.setVisibility(h.clickIndicator, showArrows(item)  ? View.VISIBLE : View.GONE);
            h.itemView.setBackground(getClickFeedbackDrawable(showArrows(item)));

            holder.itemView.setTag(position);

            //name
            boolean isCSGO =
                item.getGame() == GameInfo.CSGO;

            if (item.getMap() != null) {
                // The title comes from the map name, when a map exists, and the round index. The
                // win-rate cell passes false for the last argument, while the score cell passes
                // isCSGO && live.
                h.name.setText(Utils.fixMapName(mContext, item.getMap().getName(), item.getIndex(), isCSGO, false));
            } else {
                h.name.setText(Utils.fixMapName(mContext, null, item.getIndex(), isCSGO, false));
            }

            // Selecting the TextView lets a marquee ellipsize scroll a long title, when the layout
            // sets one.
            h.name.setSelected(true);

            //divider
            h.divider.setBackgroundColor(mColor);

            //type
            h.type.setText(mContext.getString(R.string.module_rounds_win_rate));
            // The label always reads the win-rate string. Only its colour follows the status, and
            // unlike the other cells it gets no status background.
            h.type.setTextColor(getStatusColor(item.getStatus()));
            h.type.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            h.type.setTypeface(Font.get(mContext, mTypeTypeface));

            //pie
            int homePercentage = item.getWinrate() != null && item.getWinrate().getHome() != -1 ?
                item.getWinrate().getHome() : -1;
            int awayPercentage = item.getWinrate() != null && item.getWinrate().getAway() != -1 ?
                item.getWinrate().getAway() : -1;

            // Slices from the previous bind are removed before new ones are added, so the chart
            // only shows this round's values.
            h.chartHome.removeSlices();
            h.chartAway.removeSlices();

            // An animator left running from an earlier bind still writes into the same TextViews.
            // Cancelling it stops an old round's count from overwriting this round's text.
            if (h.homeAnimator != null) h.homeAnimator.cancel();
            if (h.awayAnimator != null) h.awayAnimator.cancel();

            // Each pie gets one accent slice sized by its side's percentage, or 0 when there is no
            // data. The grey passed to addSlice goes with the slice into the graph.
            PieSlice slice_home_first = new PieSlice();
            slice_home_first.setColor(mColor);
            slice_home_first.setOldValue(slice_home_first.getValue());
            slice_home_first.setValue(homePercentage != -1 ? homePercentage : 0);
            h.chartHome.addSlice(slice_home_first, mGreyColor);

            PieSlice slice_away_first = new PieSlice();
            slice_away_first.setColor(mColor);
            slice_away_first.setOldValue(slice_away_first.getValue());
            slice_away_first.setValue(awayPercentage != -1 ? awayPercentage : 0);
            h.chartAway.addSlice(slice_away_first, mGreyColor);

            // Text starts at 0% so the animator below can count up from there. Missing data shows
            // N/A and skips the animation.
            if (homePercentage == -1) {
                h.percentageHome.setText("N/A");
            } else {
                h.percentageHome.setText("0%");
            }

            if (awayPercentage == -1) {
                h.percentageAway.setText("N/A");
            } else {
                h.percentageAway.setText("0%");
            }

            if (homePercentage != -1) {
                // Counts the home label from 0 to the percentage over 300 ms with the shared
                // interpolator. For 62 the text passes through whole values, such as 0%, 31% and
                // 62%, and ends on the target. The animator is kept on the holder so the next bind
                // can cancel it.
                ValueAnimator va = ValueAnimator.ofInt(0, homePercentage);
                va.setDuration(300);
                va.setInterpolator(Constants.ANIMATION_INTERPOLATOR);
                va.addUpdateListener(
                        new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int animatedValue = (Integer) animation.getAnimatedValue();
                                h.percentageHome.setText(String.valueOf(animatedValue) + "%");
                            }
                        });

                h.homeAnimator = va;
                va.start();
            } else {
                h.percentageHome.setText("N/A");
            }

            if (awayPercentage != -1) {
                // Same count-up for the away label. It uses its own animator so each side is
                // cancelled on its own.
                ValueAnimator va2 = ValueAnimator.ofInt(0, awayPercentage);
                va2.setDuration(300);
                va2.setInterpolator(Constants.ANIMATION_INTERPOLATOR);
                va2.addUpdateListener(
                        new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int animatedValue = (Integer) animation.getAnimatedValue();
                                h.percentageAway.setText(String.valueOf(animatedValue) + "%");
                            }
                        });
                h.awayAnimator = va2;
                va2.start();
            } else {
                h.percentageAway.setText("N/A");
            }
        } else if (holder instanceof RoundScoreView) {
            final RoundScoreView h = (RoundScoreView) holder;

            Utils.setVisibility(h.arrow, showArrows(item)  ? View.VISIBLE : View.GONE);
            Utils.setVisibility(h.clickIndicator, showArrows(item)  ? View.VISIBLE : View.GONE);
            h.itemView.setBackground(getClickFeedbackDrawable(showArrows(item)));

            //name
            boolean isCSGO = item.getGame() == GameInfo.CSGO;

            // Here Utils.isNull also screens the map name, where the win-rate branch only checks
            // the map itself. A live CSGO title gets true for the final flag.
            if (item.getMap() != null && !Utils.isNull(item.getMap().getName())) {
                h.name.setText(Utils.fixMapName(mContext,
                                        item.getMap().getName(),
                                        item.getIndex(),
                                        isCSGO,
                                        isCSGO && item.isLive()));
            } else {
                h.name.setText(Utils.fixMapName(mContext, null, item.getIndex(), isCSGO, isCSGO && item.isLive()));
            }

            h.name.setSelected(true);

            //divider
            h.divider.setBackgroundColor(mColor);
            holder.itemView.setTag(position);

            // -1 on either side means no usable score. Both stay -1 when the round has no score
            // object.
            int lhs = -1;
            int rhs = -1;

            // The margin and the divider are set from status first. The live CSGO path below may
            // then override the divider.
            setStatusMargin(h.type, m, item.getStatus());
            h.divider.setVisibility(getDividerVisibility(item.getStatus()));

            // Live CSGO rounds hide the status label. If no event has arrived yet, the bottom row
            // shows in place of the event strip.
            if (isCSGO && item.isLive()) {
                h.type.setVisibility(View.GONE);

                if (item.getLatestEvent() == null) {
                    h.activityHolder.setVisibility(View.GONE);
                    h.bottom.setVisibility(View.VISIBLE);
                } else {
                    // With an event, the strip replaces the bottom row and the divider is forced
                    // visible, overriding the GONE that getDividerVisibility returns for live
                    // rounds.
                    h.activityHolder.setVisibility(View.VISIBLE);
                    h.bottom.setVisibility(View.GONE);
                    h.divider.setVisibility(View.VISIBLE);

                    //sides
                    String outcomeSide = null;

                    // Side badges are redrawn only when both side strings exist. The value "ct"
                    // selects the CT badge with white text; any other value selects the T badge
                    // with black text.
                    if (item.getLatestEvent().getSides() != null &&
                            item.getLatestEvent().getSides().getHome() != null &&
                            item.getLatestEvent().getSides().getAway() != null) {
                        String homeSide = item.getLatestEvent().getSides().getHome();
                        String awaySide = item.getLatestEvent().getSides().getAway();

                        if ("ct".equals(homeSide)) {
                            h.activityLeftInnerHolder.setBackground(
                                    ContextCompat.getDrawable(mContext, R.drawable.activity_center_ct));
                            h.activityLeftText.setTextColor(0xFFFFFFFF);
                            h.activityLeftText.setText(mContext.getString(R.string.activity_ct));
                        } else {
                            h.activityLeftInnerHolder.setBackground(
                                    ContextCompat.getDrawable(mContext, R.drawable.activity_center_t));
                            h.activityLeftText.setTextColor(0xFF000000);
                            h.activityLeftText.setText(mContext.getString(R.string.activity_t));
                        }

                        if ("ct".equals(awaySide)) {
                            h.activityRightInnerHolder.setBackground(
                                    ContextCompat.getDrawable(mContext, R.drawable.activity_center_ct));
                            h.activityRightText.setTextColor(0xFFFFFFFF);
                            h.activityRightText.setText(mContext.getString(R.string.activity_ct));
                        } else {
                            h.activityRightInnerHolder.setBackground(
                                    ContextCompat.getDrawable(mContext, R.drawable.activity_center_t));
                            h.activityRightText.setTextColor(0xFF000000);
                            h.activityRightText.setText(mContext.getString(R.string.activity_t));
                        }

                        // side of the team that won the latest event
                        if (item.getLatestEvent().getData() != null && item.getLatestEvent().getData().getOutcome() != null) {
                            if ("home".equals(item.getLatestEvent().getData().getWinner())) {
                                outcomeSide = item.getLatestEvent().getSides().getHome();
                            } else {
                                outcomeSide = item.getLatestEvent().getSides().getAway();
                            }
                        }
                    }

                    if (item.getLatestEvent().getScore() != null) {
                        item.getLatestEvent().getScore().getPrintable();
                    }

                    //events
                    holder.activityCenterScore.setVisibility(View.VISIBLE);
                    switch (item.getLatestEvent().getType()) {
                        case GameStart:
                            // A game start shows only the pistol emoji, with no caption.
                            holder.activityCenterEmoji.setImageResource(R.drawable.emoji_pistol);
                            holder.activityCenterScore.setVisibility(View.GONE);
                            break;
                        case RoundEnd:
                            // A round end changes the centre only when an outcome is present.
                            // Without one, the emoji, caption and badge keep whatever this view
                            // last held.
                            if (item.getLatestEvent().getData() != null &&
                                    item.getLatestEvent().getData().getOutcome() != null) {
                                // Each round-end outcome sets its own emoji and caption. Both
                                // kinds of elimination share the skull emoji and differ only in
                                // caption.
                                switch (item.getLatestEvent().getData().getOutcome()) {
                                    case BombDetonated:
                                        holder.activityCenterEmoji.setImageResource(R.drawable.emoji_bomb);
                                        holder.activityCenterScore.setText(mContext.getString(R.string.activity_bomb_exploded));
                                        break;
                                    case BombDefused:
                                        holder.activityCenterEmoji.setImageResource(R.drawable.emoji_scissor);
                                        holder.activityCenterScore.setText(mContext.getString(R.string.activity_bomb_defused));
                                        break;
                                    case TimedOut:
                                        holder.activityCenterEmoji.setImageResource(R.drawable.emoji_timer);
                                        holder.activityCenterScore.setText(mContext.getString(R.string.activity_time_elapsed));
                                        break;
                                    case EliminatedT:
                                        holder.activityCenterEmoji.setImageResource(R.drawable.emoji_skull);
                                        holder.activityCenterScore.setText(mContext.getString(R.string.activity_t_eliminated));
                                        break;
                                    case EliminatedCT:
                                        holder.activityCenterEmoji.setImageResource(R.drawable.emoji_skull);
                                        holder.activityCenterScore.setText(mContext.getString(R.string.activity_ct_eliminated));
                                        break;
                                    default:
                                        break;
                                }

                                // Centre badge colouring: a "t" winner gives black text on the T
                                // background, any other non-null side gives white text on the CT
                                // background, and an unknown side gives black text on the neutral
                                // background. mutate() gives this view its own drawable state, so
                                // changes to it are not shared with other users of the same
                                // resource.
                                if (outcomeSide != null) {
                                    if ("t".equals(outcomeSide)) {
                                        holder.activityCenterScore.setTextColor(0xFF000000);
                                        holder.activityCenterInnerHolder.setBackground(
                                                ContextCompat.getDrawable(mContext, R.drawable.activity_center_t).mutate());
                                    } else {
                                        holder.activityCenterScore.setTextColor(0xFFFFFFFF);
                                        holder.activityCenterInnerHolder.setBackground(
                                                ContextCompat.getDrawable(mContext, R.drawable.activity_center_ct).mutate());
                                    }
                                } else {
                                    holder.activityCenterScore.setTextColor(0xFF000000);
                                    holder.activityCenterInnerHolder.setBackground(
                                            ContextCompat.getDrawable(mContext, R.drawable.activity_center).mutate());
                                }
                            }
                            break;
                        // Knife rounds set their caption without checking an outcome and colour
                        // the badge from outcomeSide alone, using the same three-way rule as a
                        // round end.
                        case KnifeRound:
                            holder.activityCenterEmoji.setImageResource(R.drawable.emoji_knife);
                            holder.activityCenterScore.setText(mContext.getString(R.string.activity_won_knife));

                            if (outcomeSide != null) {
                                if ("t".equals(outcomeSide)) {
                                    holder.activityCenterScore.setTextColor(0xFF000000);
                                    holder.activityCenterInnerHolder.setBackground(
                                            ContextCompat.getDrawable(mContext, R.drawable.activity_center_t).mutate());
                                } else {
                                    holder.activityCenterScore.setTextColor(0xFFFFFFFF);
                                    holder.activityCenterInnerHolder.setBackground(
                                            ContextCompat.getDrawable(mContext, R.drawable.activity_center_ct).mutate());
                                }
                            } else {
                                holder.activityCenterScore.setTextColor(0xFF000000);
                                holder.activityCenterInnerHolder.setBackground(
                                        ContextCompat.getDrawable(mContext, R.drawable.activity_center).mutate());
                            }
                            break;
                        // Game end shows the map-finished caption with fireworks and the same
                        // winner-side colouring.
                        case GameEnd:
                            holder.activityCenterScore.setText(mContext.getString(R.string.activity_map_finished));
                            holder.activityCenterEmoji.setImageResource(R.drawable.emoji_fireworks);

                            if (outcomeSide != null) {
                                if ("t".equals(outcomeSide)) {
                                    holder.activityCenterScore.setTextColor(0xFF000000);
                                    holder.activityCenterInnerHolder.setBackground(
                                            ContextCompat.getDrawable(mContext, R.drawable.activity_center_t).mutate());
                                } else {
                                    holder.activityCenterScore.setTextColor(0xFFFFFFFF);
                                    holder.activityCenterInnerHolder.setBackground(
                                            ContextCompat.getDrawable(mContext, R.drawable.activity_center_ct).mutate());
                                }
                            } else {
                                holder.activityCenterScore.setTextColor(0xFF000000);
                                holder.activityCenterInnerHolder.setBackground(
                                        ContextCompat.getDrawable(mContext, R.drawable.activity_center).mutate());
                            }
                            break;
                        // Half start shares the fireworks emoji and the colouring rule but uses
                        // the map-start caption.
                        case HalfStart:
                            holder.activityCenterScore.setText(mContext.getString(R.string.activity_map_start));
                            holder.activityCenterEmoji.setImageResource(R.drawable.emoji_fireworks);

                            if (outcomeSide != null) {
                                if ("t".equals(outcomeSide)) {
                                    holder.activityCenterScore.setTextColor(0xFF000000);
                                    holder.activityCenterInnerHolder.setBackground(
                                            ContextCompat.getDrawable(mContext, R.drawable.activity_center_t).mutate());
                                } else {
                                    holder.activityCenterScore.setTextColor(0xFFFFFFFF);
                                    holder.activityCenterInnerHolder.setBackground(
                                            ContextCompat.getDrawable(mContext, R.drawable.activity_center_ct).mutate());
                                }
                            } else {
                                holder.activityCenterScore.setTextColor(0xFF000000);
                                holder.activityCenterInnerHolder.setBackground(
                                        ContextCompat.getDrawable(mContext, R.drawable.activity_center).mutate());
                            }
                            break;
                        // An unlisted event type hides the caption and resets to the neutral
                        // badge. The emoji keeps its last image.
                        default:
                            holder.activityCenterScore.setVisibility(View.GONE);
                            holder.activityCenterInnerHolder.setBackground(
                                    ContextCompat.getDrawable(mContext, R.drawable.activity_center).mutate());
                            break;
                    }
                }
            } else {
                h.type.setBackground(getStatusBackground(item.getStatus()));
                h.type.setText(item.getStatus().getText(mContext));
                h.type.setTextColor(getStatusColor(item.getStatus()));
                h.type.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                h.type.setTypeface(Font.get(mContext, mTypeTypeface));

                //hide event holder
                h.activityHolder.setVisibility(View.GONE);
                h.type.setVisibility(View.VISIBLE);
                h.bottom.setVisibility(View.VISIBLE);
            }

            // A present score object overwrites the -1 defaults. A side that is itself -1 still
            // counts as no score in the test below.
            if (item.getScore() != null) {
                lhs = item.getScore().getHome();
                rhs = item.getScore().getAway();
            }

            // With both sides known, CSGO and RocketLeague show the raw numbers, and other games
            // reduce them to short win, loss and draw strings. For example, a finished Overwatch
            // round at 2 to 1 gives home the win string and away the loss string, and a CSGO round
            // at 16 to 12 shows "16" and "12".
            if (lhs != -1 && rhs != -1) {
                if (item.getGame() == GameInfo.CSGO || item.getGame() == GameInfo.RocketLeague) {
                    h.scoreHome.setText(String.valueOf(lhs));
                    h.scoreAway.setText(String.valueOf(rhs));
                } else {
                    if (lhs > rhs) {
                        h.scoreHome.setText(mContext.getString(R.string.win_short));
                        h.scoreAway.setText(mContext.getString(R.string.loss_short));
                    } else if (lhs < rhs) {
                        h.scoreHome.setText(mContext.getString(R.string.loss_short));
                        h.scoreAway.setText(mContext.getString(R.string.win_short));
                    } else {
                        h.scoreHome.setText(mContext.getString(R.string.draw_short));
                        h.scoreAway.setText(mContext.getString(R.string.draw_short));
                    }
                }

                // For live or finished rounds the higher side gets the win alpha and the other
                // side the loss alpha, and a tie fades both. For any other status both sides keep
                // the win alpha but their texts are cleared, so an upcoming round never shows a
                // score.
                if (item.isFinished() || item.isLive()) {
                    if (lhs > rhs) {
                        h.scoreHome.setAlpha(Data.getWinLossAlpha(true));
                        h.scoreAway.setAlpha(Data.getWinLossAlpha(false));
                    } else if (lhs < rhs) {
                        h.scoreHome.setAlpha(Data.getWinLossAlpha(false));
                        h.scoreAway.setAlpha(Data.getWinLossAlpha(true));
                    } else {
                        h.scoreHome.setAlpha(Data.getWinLossAlpha(false));
                        h.scoreAway.setAlpha(Data.getWinLossAlpha(false));
                    }
                } else {
                    h.scoreHome.setAlpha(Data.getWinLossAlpha(true));
                    h.scoreAway.setAlpha(Data.getWinLossAlpha(true));

                    h.scoreHome.setText("");
                    h.scoreAway.setText("");
                }
            } else if (item.isLive()) {
                h.scoreHome.setText("-");
                h.scoreAway.setText("-");
                h.scoreHome.setAlpha(Data.getWinLossAlpha(true));
                h.scoreAway.setAlpha(Data.getWinLossAlpha(true));
            } else {
                h.scoreHome.setText("");
                h.scoreAway.setText("");
            }

            //type
            h.type.setText(item.getStatus().getText(mContext));
            h.type.setTextColor(getStatusColor(item.getStatus()));

        } else if (holder instanceof RoundHeroesView) {
            Log.d(TAG, "RoundHeroesView!");

            final RoundHeroesView h = (RoundHeroesView) holder;

            // The title is built from the round index alone; this cell never uses the map.
            h.name.setText(Utils.fixRoundName(mContext, item.getIndex(), null, false));

            Utils.setVisibility(h.arrow, showArrows(item) ? View.VISIBLE : View.GONE);
            Utils.setVisibility(h.clickIndicator, showArrows(item)  ? View.VISIBLE : View.GONE);
            h.itemView.setBackground(getClickFeedbackDrawable(showArrows(item)));

            h.name.setSelected(true);

            //divider
            h.divider.setBackgroundColor(mColor);
            holder.itemView.setTag(position);

            // Shown again after the reset at the top of the bind, since this cell displays
            // per-side results.
            h.homeResult.setVisibility(View.VISIBLE);
            h.awayResult.setVisibility(View.VISIBLE);

            setStatusMargin(h.type, m, item.getStatus());
            h.divider.setVisibility(getDividerVisibility(item.getStatus()));
            h.type.setBackground(getStatusBackground(item.getStatus()));
            h.type.setTextColor(getStatusColor(item.getStatus()));
            h.type.setText(item.getStatus().getText(mContext));
            h.type.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            h.type.setTypeface(Font.get(mContext, mTypeTypeface));

            // Portrait tint: a white colour filter with alpha 0 leaves an image unchanged, while
            // the loss alpha from Data.getWinLossAlphaInt(false) washes it toward white. Only a
            // finished round with a score tints anything. Example: home 1, away 0 leaves home
            // portraits clear and tints the away ones.
            if (item.getStatus() == Status.Finished) {
                if (item.getScore() != null) {
                    if (item.getScore().getHome() > item.getScore().getAway()) {
                        h.homeResult.setText(mContext.getString(R.string.win_short));
                        h.awayResult.setText(mContext.getString(R.string.loss_short));

                        h.homeResult.setAlpha(Data.getWinLossAlpha(true));
                        h.awayResult.setAlpha(Data.getWinLossAlpha(false));

                        for (AppCompatImageView img : h.home) {
                            img.setColorFilter(Color.argb(0, 255, 255, 255));
                        }

                        for (AppCompatImageView img : h.away) {
                            img.setColorFilter(Color.argb(Data.getWinLossAlphaInt(false), 255, 255, 255));
                        }
                    } else if (item.getScore().getHome() < item.getScore().getAway()) {
                        h.homeResult.setText(mContext.getString(R.string.loss_short));
                        h.awayResult.setText(mContext.getString(R.string.win_short));

                        h.homeResult.setAlpha(Data.getWinLossAlpha(false));
                        h.awayResult.setAlpha(Data.getWinLossAlpha(true));

                        for (AppCompatImageView img : h.home) {
                            img.setColorFilter(Color.argb(Data.getWinLossAlphaInt(false), 255, 255, 255));
                        }

                        for (AppCompatImageView img : h.away) {
                            img.setColorFilter(Color.argb(0, 255, 255, 255));
                        }
                    } else {
                        h.homeResult.setText("");
                        h.awayResult.setText("");

                        h.homeResult.setAlpha(Data.getWinLossAlpha(false));
                        h.awayResult.setAlpha(Data.getWinLossAlpha(false));

                        for (AppCompatImageView img : h.home) {
                            img.setColorFilter(Color.argb(Data.getWinLossAlphaInt(false), 255, 255, 255));
                        }

                        for (AppCompatImageView img : h.away) {
                            img.setColorFilter(Color.argb(Data.getWinLossAlphaInt(false), 255, 255, 255));
                        }
                    }
                } else {
                    // A finished round with no score clears the results and tints, so a recycled
                    // cell shows plain portraits.
                    h.homeResult.setText("");
                    h.awayResult.setText("");

                    h.homeResult.setAlpha(Data.getWinLossAlpha(true));
                    h.awayResult.setAlpha(Data.getWinLossAlpha(true));

                    for (AppCompatImageView img : h.home) {
                        img.setColorFilter(Color.argb(0, 255, 255, 255));
                    }

                    for (AppCompatImageView img : h.away) {
                        img.setColorFilter(Color.argb(0, 255, 255, 255));
                    }
                }
            } else {
                // Every status other than Finished gets the same reset: empty results at the win
                // alpha and untinted portraits.
                h.homeResult.setText("");
                h.awayResult.setText("");

                h.homeResult.setAlpha(Data.getWinLossAlpha(true));
                h.awayResult.setAlpha(Data.getWinLossAlpha(true));

                for (AppCompatImageView img : h.home) {
                    img.setColorFilter(Color.argb(0, 255, 255, 255));
                }

                for (AppCompatImageView img : h.away) {
                    img.setColorFilter(Color.argb(0, 255, 255, 255));
                }
            }

            // home
            if (item.getPicks() != null) {
                Log.d(TAG, "Picks!");
                if (item.getPicks().getHome() != null) {
                    for (int i = 0; i < item.getPicks().getHome().size(); i++) {
                        if (i < h.home.length) {
                            Hero hero = item.getPicks().getHome().get(i);
                            h.home[i].loadSimply(hero.getImgUrl(), CloudinaryView.Type.Hero);
                        }
                    }
                }

                if (item.getPicks().getAway() != null) {
                    // away
                    for (int i = 0; i < item.getPicks().getAway().size(); i++) {
                        if (i < h.away.length) {
                            Hero hero = item.getPicks().getAway().get(i);
                            h.away[i].loadSimply(hero.getImgUrl(), CloudinaryView.Type.Hero);
                        }
                    }
                }
            }
        } else if (holder instanceof RoundHearthstoneView) {
            final RoundHearthstoneView h = (RoundHearthstoneView) holder;

            h.name.setText(Utils.fixRoundName(mContext, item.getIndex(), null, item.isLive()));

            Utils.setVisibility(h.arrow, showArrows(item)  ? View.VISIBLE : View.GONE);
            Utils.setVisibility(h.clickIndicator,  showArrows(item)  ? View.VISIBLE : View.GONE);
            h.itemView.setBackground(getClickFeedbackDrawable(showArrows(item)));

            h.name.setSelected(true);

            //divider
            h.divider.setBackgroundColor(mColor);
            holder.itemView.setTag(position);

            h.homeResult.setVisibility(View.VISIBLE);
            h.awayResult.setVisibility(View.VISIBLE);

            //pick
            if (item.getPicks() != null) {
                if (item.getPicks().getHomeHero() != null) {
                    h.homeHero.loadSimply(
                            DataUtils.fixCloudinaryLinkForHero(item.getPicks().getHomeHero().getImgUrl()),
                            CloudinaryView.Type.Hero);
                }

                if (item.getPicks().getAwayHero() != null) {
                    h.awayHero.loadSimply(
                            DataUtils.fixCloudinaryLinkForHero(item.getPicks().getAwayHero().getImgUrl()),
                            CloudinaryView.Type.Hero);
                }
            }

            // A coin of "home" or "away" shows that side's coin and makes the other side's coin
            // INVISIBLE, so it keeps its space. Any other non-null value hides both coins, and a
            // null coin changes neither.
            if (item.getCoin() != null) {
                Log.d(TAG, "Coin: " + item.getCoin());

                if (item.getCoin().equals("home")) {
                    Utils.setVisibility(h.homeCoin, View.VISIBLE);
                    Utils.setVisibility(h.awayCoin, View.INVISIBLE);
                } else if (item.getCoin().equals("away")) {
                    Utils.setVisibility(h.awayCoin, View.VISIBLE);
                    Utils.setVisibility(h.homeCoin, View.INVISIBLE);
                } else {
                    Utils.setVisibility(h.awayCoin, View.INVISIBLE);
                    Utils.setVisibility(h.homeCoin, View.INVISIBLE);
                }
            }

            // Status styling follows the same order as the other cells: margin, divider, colour,
            // background, text, input flags and font.
            setStatusMargin(h.type, m, item.getStatus());
            h.divider.setVisibility(getDividerVisibility(item.getStatus()));
            h.type.setTextColor(getStatusColor(item.getStatus()));
            h.type.setBackground(getStatusBackground(item.getStatus()));
            h.type.setText(item.getStatus().getText(mContext));
            h.type.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            h.type.setTypeface(Font.get(mContext, mTypeTypeface));

            // Heroes are made visible first, so that only the Upcoming branch hides them again.
            Utils.setVisibility(h.homeHero, View.VISIBLE);
            Utils.setVisibility(h.awayHero, View.VISIBLE);
            // An upcoming round hides both holders and heroes and clears every text, and leaves
            // the faded loss alpha on results and holders.
            if (item.getStatus() == Status.Upcoming) {
                Utils.setVisibility(h.homeHolder, View.GONE);
                Utils.setVisibility(h.awayHolder, View.GONE);

                Utils.setVisibility(h.homeHero, View.GONE);
                Utils.setVisibility(h.awayHero, View.GONE);

                h.homeResult.setText("");
                h.awayResult.setText("");

                h.homeScore.setText("");
                h.awayScore.setText("");

                h.homeResult.setVisibility(View.INVISIBLE);
                h.awayResult.setVisibility(View.INVISIBLE);

                Utils.setAlpha(h.homeResult, Data.getWinLossAlpha(false));
                Utils.setAlpha(h.awayResult, Data.getWinLossAlpha(false));

                Utils.setAlpha(h.homeHolder, Data.getWinLossAlpha(false));
                Utils.setAlpha(h.awayHolder, Data.getWinLossAlpha(false));
            } else if (item.getStatus() == Status.Live) {
                h.homeScore.setText("");
                h.awayScore.setText("");

                h.homeResult.setVisibility(View.INVISIBLE);
                h.awayResult.setVisibility(View.INVISIBLE);

                Utils.setVisibility(h.homeHolder, View.VISIBLE);
                Utils.setVisibility(h.awayHolder, View.VISIBLE);

                Utils.setAlpha(h.homeScore, Data.getWinLossAlpha(true));
                Utils.setAlpha(h.awayScore, Data.getWinLossAlpha(true));

                Utils.setAlpha(h.homeHolder, Data.getWinLossAlpha(true));
                Utils.setAlpha(h.awayHolder, Data.getWinLossAlpha(true));
            }

            // Finished with a score: short win and loss strings, with the higher side's score and
            // holder at the win alpha and the lower side's at the loss alpha. Equal scores show
            // dashes and keep both at the win alpha. Example: home 0, away 1 gives home a faded
            // loss string and away the win string.
            if (item.getScore() != null && item.getStatus() == Status.Finished) {
                Utils.setVisibility(h.homeHolder, View.VISIBLE);
                Utils.setVisibility(h.awayHolder, View.VISIBLE);

                if (item.getScore().getHome() > item.getScore().getAway()) {
                    h.homeScore.setText(mContext.getString(R.string.win_short));
                    h.awayScore.setText(mContext.getString(R.string.loss_short));

                    h.homeResult.setVisibility(View.INVISIBLE);
                    h.awayResult.setVisibility(View.INVISIBLE);

                    Utils.setAlpha(h.homeScore, Data.getWinLossAlpha(true));
                    Utils.setAlpha(h.awayScore, Data.getWinLossAlpha(false));

                    Utils.setAlpha(h.homeHolder, Data.getWinLossAlpha(true));
                    Utils.setAlpha(h.awayHolder, Data.getWinLossAlpha(false));
                } else if (item.getScore().getHome() < item.getScore().getAway()) {
                    h.homeScore.setText(mContext.getString(R.string.loss_short));
                    h.awayScore.setText(mContext.getString(R.string.win_short));

                    h.homeResult.setVisibility(View.INVISIBLE);
                    h.awayResult.setVisibility(View.INVISIBLE);

                    Utils.setAlpha(h.homeScore, Data.getWinLossAlpha(false));
                    Utils.setAlpha(h.awayScore, Data.getWinLossAlpha(true));

                    Utils.setAlpha(h.homeHolder, Data.getWinLossAlpha(false));
                    Utils.setAlpha(h.awayHolder, Data.getWinLossAlpha(true));
                } else {
                    h.homeScore.setText("-");
                    h.awayScore.setText("-");

                    h.homeResult.setVisibility(View.INVISIBLE);
                    h.awayResult.setVisibility(View.INVISIBLE);

                    Utils.setAlpha(h.homeScore, Data.getWinLossAlpha(true));
                    Utils.setAlpha(h.awayScore, Data.getWinLossAlpha(true));

                    Utils.setAlpha(h.homeHolder, Data.getWinLossAlpha(true));
                    Utils.setAlpha(h.awayHolder, Data.getWinLossAlpha(true));
                }
            }
        } else if (holder instanceof PlayerVsPlayerView) {
            final PlayerVsPlayerView h = (PlayerVsPlayerView) holder;

            Utils.setVisibility(h.arrow,  showArrows(item)  ? View.VISIBLE : View.GONE);
            Utils.setVisibility(h.clickIndicator,  showArrows(item)  ? View.VISIBLE : View.GONE);
            h.itemView.setBackground(getClickFeedbackDrawable(showArrows(item)));

            // The title uses the map only for CSGO or StarCraft2 rounds that have one. Other games
            // show an index-only title.
            if (item.getGame() == GameInfo.CSGO && item.getMap() != null) {
                h.name.setText(Utils.fixMapName(mContext, item.getMap().getName(), item.getIndex(), false, item.isLive()));
            } else if (item.getGame() == GameInfo.StarCraft2 && item.getMap() != null) {
                h.name.setText(Utils.fixMapName(mContext, item.getMap().getName(), item.getIndex(), true, false));
            } else {
                h.name.setText(Utils.fixMapName(mContext, null, item.getIndex(), false, false));
            }

            h.name.setSelected(true);

            //divider
            h.divider.setBackgroundColor(mColor);
            holder.itemView.setTag(position);

            h.homeResult.setVisibility(View.VISIBLE);
            h.awayResult.setVisibility(View.VISIBLE);

            // Status styling for the player cell. Here setStatusMargin runs after the colour and
            // background are set, which the order of these independent calls allows.
            h.divider.setVisibility(getDividerVisibility(item.getStatus()));
            h.type.setBackground(getStatusBackground(item.getStatus()));
            h.type.setTextColor(getStatusColor(item.getStatus()));
            setStatusMargin(h.type, m, item.getStatus());
            h.type.setText(item.getStatus().getText(mContext));
            h.type.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            h.type.setTypeface(Font.get(mContext, mTypeTypeface));

            // Finished with a score: the winner's holder and result at the win alpha and the
            // loser's at the loss alpha. A tie shows dashes with both sides at the win alpha.
            if (item.getStatus() == Status.Finished && item.getScore() != null) {
                if (item.getScore().getHome() > item.getScore().getAway()) {
                    h.homeResult.setText(mContext.getString(R.string.win_short));
                    h.awayResult.setText(mContext.getString(R.string.loss_short));

                    Utils.setAlpha(h.homeHolder, Data.getWinLossAlpha(true));
                    Utils.setAlpha(h.awayHolder, Data.getWinLossAlpha(false));

                    Utils.setAlpha(h.homeResult, Data.getWinLossAlpha(true));
                    Utils.setAlpha(h.awayResult, Data.getWinLossAlpha(false));
                } else if (item.getScore().getHome() < item.getScore().getAway()) {
                    h.homeResult.setText(mContext.getString(R.string.loss_short));
                    h.awayResult.setText(mContext.getString(R.string.win_short));

                    Utils.setAlpha(h.homeHolder, Data.getWinLossAlpha(false));
                    Utils.setAlpha(h.awayHolder, Data.getWinLossAlpha(true));

                    Utils.setAlpha(h.homeResult, Data.getWinLossAlpha(false));
                    Utils.setAlpha(h.awayResult, Data.getWinLossAlpha(true));
                } else {
                    h.homeResult.setText("-");
                    h.awayResult.setText("-");

                    Utils.setAlpha(h.homeHolder, Data.getWinLossAlpha(true));
                    Utils.setAlpha(h.awayHolder, Data.getWinLossAlpha(true));

                    Utils.setAlpha(h.homeResult, Data.getWinLossAlpha(true));
                    Utils.setAlpha(h.awayResult, Data.getWinLossAlpha(true));
                }
            } else if (item.getStatus() == Status.Live) {
                h.homeResult.setText("");
                h.awayResult.setText("");

                Utils.setAlpha(h.homeHolder, Data.getWinLossAlpha(true));
                Utils.setAlpha(h.awayHolder, Data.getWinLossAlpha(true));

                Utils.setAlpha(h.homeResult, Data.getWinLossAlpha(false));
                Utils.setAlpha(h.awayResult, Data.getWinLossAlpha(false));
            }

            // Race icons show by default. They are hidden only for Hearthstone rounds not flagged
            // isPlayerVsPlayer, and the Hearthstone block below can still change them.
            if (item.getGame() == GameInfo.Hearthstone && !item.isPlayerVsPlayer()) {
                Utils.setVisibility(h.homeRace, View.GONE);
                Utils.setVisibility(h.awayRace, View.GONE);
            } else {
                Utils.setVisibility(h.homeRace, View.VISIBLE);
                Utils.setVisibility(h.awayRace, View.VISIBLE);
            }

            //players
            ImageHandler.getPlayerImage(h.homeImage, item.getHome(), CloudinaryView.Type.Player);
            h.homeName.setText(DataUtils.getPlayerName(item.getHome(), true));
            h.homeRace.setImageResource(getRaceIcon(item.getHome()));

            ImageHandler.getPlayerImage(h.awayImage, item.getAway(), CloudinaryView.Type.Player);
            h.awayName.setText(DataUtils.getPlayerName(item.getAway(), true));
            h.awayRace.setImageResource(getRaceIcon(item.getAway()));

            // Hearthstone puts the picked hero in the race slot. The hero image replaces the race
            // icon when its URL is non-null and not the literal text "null"; otherwise the slot is
            // hidden. With no picks object, the race icon set above remains.
            if (item.getGame() == GameInfo.Hearthstone) {
                if (item.getPicks() != null) {
                    if (item.getPicks().getHomeHero() != null
                            && item.getPicks().getHomeHero().getImgUrl() != null
                            && !item.getPicks().getHomeHero().getImgUrl().equals("null")) {
                        Utils.setVisibility(h.homeRace, View.VISIBLE);
                        h.homeRace.loadSimply(item.getPicks().getHomeHero().getImgUrl(), CloudinaryView.Type.Hero);
                    } else {
                        Utils.setVisibility(h.homeRace, View.GONE);
                    }

                    if (item.getPicks().getAwayHero() != null
                            && item.getPicks().getAwayHero().getImgUrl() != null
                            && !item.getPicks().getAwayHero().getImgUrl().equals("null")) {
                        Utils.setVisibility(h.awayRace, View.VISIBLE);
                        h.awayRace.loadSimply(item.getPicks().getAwayHero().getImgUrl(), CloudinaryView.Type.Hero);
                    } else {
                        Utils.setVisibility(h.awayRace, View.GONE);
                    }
                }

                // Coin rules match the Hearthstone cell: the named side shows, the other side is
                // INVISIBLE, other values hide both, and null leaves both as they were.
                if (item.getCoin() != null) {
                    if (item.getCoin().equals("home")) {
                        Utils.setVisibility(h.homeCoin, View.VISIBLE);
                        Utils.setVisibility(h.awayCoin, View.INVISIBLE);
                    } else if (item.getCoin().equals("away")) {
                        Utils.setVisibility(h.awayCoin, View.VISIBLE);
                        Utils.setVisibility(h.homeCoin, View.INVISIBLE);
                    } else {
                        Utils.setVisibility(h.homeCoin, View.INVISIBLE);
                        Utils.setVisibility(h.awayCoin, View.INVISIBLE);
                    }
                }
            }
        } else if (holder instanceof PlayerVsPlayerUpcomingView) {
            Log.d(TAG, "PlayerVsPlayerUpcomingView!");

            final PlayerVsPlayerUpcomingView h = (PlayerVsPlayerUpcomingView) holder;

            Utils.setVisibility(h.arrow, showArrows(item)  ? View.VISIBLE : View.GONE);
            Utils.setVisibility(h.clickIndicator, showArrows(item)  ? View.VISIBLE : View.GONE);
            h.itemView.setBackground(getClickFeedbackDrawable(showArrows(item)));

            h.name.setText(Utils.fixRoundName(mContext, item.getIndex(), null, item.isLive()));
            h.name.setSelected(true);

            //divider
            h.divider.setBackgroundColor(mColor);
            holder.itemView.setTag(position);

            setStatusMargin(h.type, m, item.getStatus());
            h.divider.setVisibility(getDividerVisibility(item.getStatus()));
            h.type.setBackground(getStatusBackground(item.getStatus()));
            h.type.setTextColor(getStatusColor(item.getStatus()));
            h.type.setText(item.getStatus().getText(mContext));
            h.type.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            h.type.setTypeface(Font.get(mContext, mTypeTypeface));
        }
    }

    /**
     * Sets the top margin on the label's parent, not on the label. Live rounds get m and every
     * other status gets 0, which resets recycled rows. The parent must sit in a LinearLayout,
     * because its layout params are cast to LinearLayout.LayoutParams. Setting the params again
     * requests a new layout, so the margin takes effect.
     */
    private void setStatusMargin(final View view, final int m, final Status status) {
        final ViewGroup parent = (ViewGroup) view.getParent();
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parent.getLayoutParams();

        if (status == Status.Live) {
            params.topMargin = m;
        } else {
            params.topMargin = 0;
        }

        parent.setLayoutParams(params);
    }

    /**
     * Resolves the theme's selectableItemBackground from mContext for tappable rows and returns
     * null otherwise, which clears any ripple. Each call gets a new drawable, so rows do not share
     * one ripple's state. The TypedArray is recycled right after reading, as the platform
     * requires.
     */
    private Drawable getClickFeedbackDrawable(boolean isClickable) {
        Drawable feedback = null;

        if (isClickable) {
            int[] attrs = new int[] { android.R.attr.selectableItemBackground };
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs);
            feedback = typedArray.getDrawable(0);
            typedArray.recycle();
        }

        return feedback;
    }

    private float getAlphaDependingOnClickable(boolean isClickable) {
        return isClickable ? 1f : .6f;
    }

    private String fixNames(String string) {
        return string == null || string.equals("null") ? "TBD" : string;
    }

    /**
     * Live labels get bright_100, and every other status, including unlisted ones, gets
     * bright_700.
     */
    private int getStatusColor(Status s) {
        int color = 0;

        switch (s) {
            case Live:
                color = ContextCompat.getColor(mContext, R.color.bright_100);
                break;
            case Finished:
                color = ContextCompat.getColor(mContext, R.color.bright_700);
                break;
            case Upcoming:
                color = ContextCompat.getColor(mContext, R.color.bright_700);
                break;
            case NotPlayed:
                color = ContextCompat.getColor(mContext, R.color.bright_700);
                break;
            default:
                color = ContextCompat.getColor(mContext, R.color.bright_700);
                break;
        }

        return color;
    }

    /**
     * Only live rounds get a label background. Every other status gets null, which also clears a
     * live background left on a recycled holder.
     */
    private Drawable getStatusBackground(Status s) {
        Drawable background = null;

        switch (s) {
            case Live:
                background = ContextCompat.getDrawable(mContext, R.drawable.round_live_bg);
                break;
            default:
                background = null;
                break;
        }

        return background;
    }

    /**
     * The divider is hidden for live rounds and shown otherwise. The live CSGO event strip forces
     * it back on.
     */
    private int getDividerVisibility(Status s) {
        int visibility = View.VISIBLE;

        switch (s) {
            case Live:
                visibility = View.GONE;
                break;
            default:
                visibility = View.VISIBLE;
                break;
        }

        return visibility;
    }

    private int getStatusPadding(Status s) {
        int padding = 0;

        if (s == Status.Live) {
            padding = Utils.dip(mContext, 8);
        }

        return padding;
    }

    /**
     * Matches the race name regardless of case, so "Zerg", "TERRAN" or "protoss" pick their icons.
     * Any other text, a null race or a null player gives race_unknown. toLowerCase uses the
     * default locale.
     */
    public int getRaceIcon(MatchPlayer player) {
        int icon = R.drawable.race_unknown;

        if (player != null && player.getRace() != null) {
            String race = player.getRace().toLowerCase();
            switch (race) {
                case "zerg":
                    icon = R.drawable.race_zerg;
                    break;
                case "terran":
                    icon = R.drawable.race_terran;
                    break;
                case "protoss":
                    icon = R.drawable.race_protoss;
                    break;
            }
        }

        return icon;
    }

    /**
     * Decides whether a row looks tappable. It is true for live Dota2 or CSGO rounds and for
     * finished CSGO, LeagueOfLegends or Dota2 rounds. It is false for everything else, including a
     * null round, game or status. Example: a live LeagueOfLegends round gives false, and a
     * finished Dota2 round gives true.
     */
    private boolean showArrows(ModularMiniRound round) {
        boolean result = true;

        if (round != null) {
            GameInfo info = round.getGame();
            Status status = round.getStatus();

            if (info != null && status != null) {
                boolean isCSGO = info == GameInfo.CSGO;
                boolean isLoL = info == GameInfo.LeagueOfLegends;
                boolean isDota = info == GameInfo.Dota2;

                if (isDota && round.isLive()) {
                    result = true;
                } else if (isCSGO && round.isLive()) {
                    result = true;
                } else if ((isCSGO || isLoL || isDota) && round.isFinished()) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Replaces the callback that row taps will report to.
     */
    public void setOnRoundClickListener(OnRoundClickListener roundClickListener) {
        mOnRoundClickListener = roundClickListener;
    }

    /**
     * Receives the round of the tapped row, looked up from mItems at the tap's adapter position.
     */
    public interface OnRoundClickListener {
        void onRoundClicked(ModularMiniRound round);
    }

    /**
     * Base holder that looks up the views shared by all cell layouts. An id missing from a given
     * layout leaves that field null, so each bind branch touches only the views its own layout
     * contains, apart from the result views that are hidden for every cell.
     */
    public class RoundViewHolder extends RecyclerView.ViewHolder {
        public TextView type;
        public View divider;
        public View bottom;
        public View arrow;
        public View clickIndicator;
        public TextView name;
        public TextView homeResult; //win, lose, draw
        public TextView awayResult; //win, lose, draw
        public TextView homeScore;
        public TextView awayScore;
        public View activityHolder;
        public View activityLeftHolder;
        public View activityLeftInnerHolder;
        public TextView activityLeftText;
        public View activityCenterHolder;
        public View activityCenterInnerHolder;
        public TextView activityCenterScore;
        public AppCompatImageView activityCenterEmoji;
        public View activityRightHolder;
        public View activityRightInnerHolder;
        public TextView activityRightText;

        /**
         * Private, but the adapter can still call it because the holder is nested inside it.
         */
        private RoundViewHolder(View itemView) {
            super(itemView);

            type = (TextView) itemView.findViewById(R.id.module_round_type);
            divider = itemView.findViewById(R.id.module_round_divider);
            bottom = itemView.findViewById(R.id.module_round_bottom);
            clickIndicator = itemView.findViewById(R.id.cell_module_round_clickindicator);
            name = (TextView) itemView.findViewById(R.id.module_round_name);
            homeResult = (TextView) itemView.findViewById(R.id.module_round_home_result);
            awayResult = (TextView) itemView.findViewById(R.id.module_round_away_result);
            homeScore = (TextView) itemView.findViewById(R.id.module_round_score_home);
            awayScore = (TextView) itemView.findViewById(R.id.module_round_score_away);
            activityHolder = itemView.findViewById(R.id.module_round_activity_holder);
            activityLeftHolder = itemView.findViewById(R.id.cell_module_round_activity_left_holder);
            activityLeftInnerHolder = itemView.findViewById(R.id.cell_module_round_activity_left_inner);
            activityLeftText = (TextView) itemView.findViewById(R.id.cell_module_round_activity_left_text);
            activityCenterHolder = itemView.findViewById(R.id.cell_module_round_activity_middle_holder);
            activityCenterInnerHolder =
                itemView.findViewById(R.id.cell_module_round_activity_middle_inner);
            activityCenterScore = (TextView) itemView.findViewById(R.id.cell_activity_score);
            activityCenterEmoji = (AppCompatImageView) itemView.findViewById(R.id.cell_activity_emoji);
            activityRightHolder =
                itemView.findViewById(R.id.cell_module_round_activity_right_holder);
            activityRightInnerHolder =
                itemView.findViewById(R.id.cell_module_round_activity_right_inner);
            activityRightText = (TextView) itemView.findViewById(R.id.cell_module_round_activity_right_text);

            // Reads the round at tap time, not at bind time, so a row reports its current round
            // after items move.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION appears while the row is being removed or its position is
                    // pending. The tap is ignored then, so mItems.get is never called with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    ModularMiniRound round = mItems.get(getAdapterPosition());
                    mOnRoundClickListener.onRoundClicked(round);
                }
            });
        }
    }

    /**
     * Score cell holder. Its score fields read the same ids as homeScore and awayScore in the base
     * class, so both pairs refer to the same views.
     */
    private class RoundScoreView extends RoundViewHolder {
        private TextView scoreHome;
        private TextView scoreAway;

        private RoundScoreView(View itemView) {
            super(itemView);

            scoreHome = (TextView) itemView.findViewById(R.id.module_round_score_home);
            scoreAway = (TextView) itemView.findViewById(R.id.module_round_score_away);
        }
    }

    /**
     * Heroes cell holder with exactly five portrait slots per team. Picks beyond the fifth are
     * skipped when binding.
     */
    private class RoundHeroesView extends RoundViewHolder {
        private RoundedCloudinaryViewOriginal[] home = new RoundedCloudinaryViewOriginal[5];
        private RoundedCloudinaryViewOriginal[] away = new RoundedCloudinaryViewOriginal[5];

        private RoundHeroesView(View itemView) {
            super(itemView);

            home[0] = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_round_hero_home_one);
            home[1] = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_round_hero_home_two);
            home[2] = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_round_hero_home_three);
            home[3] = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_round_hero_home_four);
            home[4] = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_round_hero_home_five);

            away[0] = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_round_hero_away_one);
            away[1] = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_round_hero_away_two);
            away[2] = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_round_hero_away_three);
            away[3] = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_round_hero_away_four);
            away[4] = (RoundedCloudinaryViewOriginal) itemView.findViewById(R.id.module_round_hero_away_five);
        }
    }

    /**
     * Hearthstone cell holder: one hero portrait, one coin and one holder per side. The holders
     * take the win and loss alpha.
     */
    private class RoundHearthstoneView extends RoundViewHolder {
        private RoundedCloudinaryView homeHero;
        private RoundedCloudinaryView awayHero;
        private AppCompatImageView homeCoin;
        private AppCompatImageView awayCoin;
        private RelativeLayout homeHolder;
        private RelativeLayout awayHolder;

        private RoundHearthstoneView(View itemView) {
            super(itemView);

            homeHero = (RoundedCloudinaryView) itemView.findViewById(R.id.module_round_hero_home);
            awayHero = (RoundedCloudinaryView) itemView.findViewById(R.id.module_round_hero_away);
            homeCoin = (AppCompatImageView) itemView.findViewById(R.id.module_round_hero_home_coin);
            awayCoin = (AppCompatImageView) itemView.findViewById(R.id.module_round_hero_away_coin);
            homeHolder = (RelativeLayout) itemView.findViewById(R.id.module_round_hero_home_holder);
            awayHolder = (RelativeLayout) itemView.findViewById(R.id.module_round_hero_away_holder);
        }
    }

    /**
     * Player cell holder. The race views also show hero images for Hearthstone, and the holders
     * take the win and loss alpha.
     */
    private class PlayerVsPlayerView extends RoundViewHolder {
        private RoundedCloudinaryView homeImage;
        private RoundedCloudinaryView awayImage;

        private CloudinaryLocalView homeRace;
        private CloudinaryLocalView awayRace;

        private CloudinaryLocalView homeCoin;
        private CloudinaryLocalView awayCoin;

        private TextView homeName;
        private TextView awayName;

        private LinearLayout homeHolder;
        private LinearLayout awayHolder;

        private PlayerVsPlayerView(View itemView) {
            super(itemView);

            homeImage = (RoundedCloudinaryView) itemView.findViewById(R.id.module_round_player_home_image);
            awayImage = (RoundedCloudinaryView) itemView.findViewById(R.id.module_round_player_away_image);

            homeRace = (CloudinaryLocalView) itemView.findViewById(R.id.module_round_player_home_race);
            awayRace = (CloudinaryLocalView) itemView.findViewById(R.id.module_round_player_away_race);

            homeCoin = (CloudinaryLocalView) itemView.findViewById(R.id.module_round_player_home_coin);
            awayCoin = (CloudinaryLocalView) itemView.findViewById(R.id.module_round_player_away_coin);

            homeName = (TextView) itemView.findViewById(R.id.module_round_player_home_name);
            awayName = (TextView) itemView.findViewById(R.id.module_round_player_away_name);

            homeHolder = (LinearLayout) itemView.findViewById(R.id.module_round_player_home_holder);
            awayHolder = (LinearLayout) itemView.findViewById(R.id.module_round_player_away_holder);
        }
    }

    /**
     * Upcoming player holder that adds no views of its own.
     */
    private class PlayerVsPlayerUpcomingView extends RoundViewHolder {
        private PlayerVsPlayerUpcomingView(View itemView) {
            super(itemView);
        }
    }

    /**
     * Win-rate cell holder. It keeps the two running animators so the next bind can cancel them
     * before reusing the labels.
     */
    private class RoundWinRateView extends RoundViewHolder {
        private WinRateGraph chartHome;
        private WinRateGraph chartAway;
        private TextView percentageHome;
        private TextView percentageAway;
        /**
         * Null until the first bind that has data for that side. Afterwards each one holds the
         * latest animator started for the label, running or finished.
         */
        private ValueAnimator homeAnimator;
        private ValueAnimator awayAnimator;

        private RoundWinRateView(View itemView) {
            super(itemView);

            chartHome = (WinRateGraph) itemView.findViewById(R.id.module_round_home_pie);
            chartAway = (WinRateGraph) itemView.findViewById(R.id.module_round_away_pie);
            percentageHome = (TextView) itemView.findViewById(R.id.module_round_home_pie_percentage);
            percentageAway = (TextView) itemView.findViewById(R.id.module_round_away_pie_percentage);
        }
    }
}

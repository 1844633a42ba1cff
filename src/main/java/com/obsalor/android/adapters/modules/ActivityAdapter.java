/*
 * Feeds a RecyclerView with a list of match log events and picks one of four cell layouts for each
 * event. Round-end and knife-round results won by home or away get a side cell, half starts get a
 * two-sided cell, and every other event gets a centred cell. setItems either appends the tail of a
 * longer list or runs a DiffUtil pass, and mItems is the state that getItemViewType,
 * onBindViewHolder and getItemCount all read. getItemViewType chooses the layout; onBindViewHolder
 * then recognises the holder by its class and colours and fills it from the event's sides, score
 * and outcome.
 */
package com.obsalor.android.adapters.modules;

import android.content.Context;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.obsalor.android.adapters.diffutils.LogEventDiffUtil;
import com.obsalor.android.adapters.viewholders.ParentViewHolder;
import com.obsalor.android.models.modules.round.LogEvent;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

import strafe.fonts.DinTextView;

public class ActivityAdapter extends RecyclerView.Adapter<ParentViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. They only need
     * to differ from each other, and each maps to one layout and one holder class.
     */
    private final int LEFT = 1337;
    private final int RIGHT = 1338;
    private final int NONE = 1339;
    private final int BOTH = 1340;

    private final Context mContext;
    /**
     * Current events in display order. setItems grows this list in place when appending, and
     * calculateDiff replaces it with the incoming list.
     */
    private List<LogEvent> mItems = new ArrayList<>();

    /**
     * Dark text colour, resolved once from resources and used for text drawn over the T-side and
     * centre backgrounds.
     */
    private int mBlack = 0;

    public ActivityAdapter(Context context) {
        mContext = context;
        mBlack = ContextCompat.getColor(context, R.color.dark_400);
    }

    /**
     * A null list is ignored. A longer list is treated as the held entries plus new ones at the
     * end: with 10 held and 14 passed, start is 10 and end is 14, so items 10..13 are appended and
     * a 4-item insert at position 10 is announced. A list of equal or shorter length goes through
     * calculateDiff instead, so removals and changes are animated.
     */
    public void setItems(List<LogEvent> items) {
        if (items == null)
            return;

        if (items.size() > mItems.size()) {
            int start = mItems.size();
            int end = items.size();
            mItems.addAll(items.subList(start, end));
            notifyItemRangeInserted(start, end - start);

            Log.e("Log", "Added items: " + mItems.size());
        } else {
            calculateDiff(mItems, items);
        }
    }

    /**
     * The diff is computed against the old list before mItems is swapped. mItems must already hold
     * the new list when dispatchUpdatesTo runs, so that the RecyclerView reads the new count and
     * items while it applies the updates. After this call mItems is the caller's list object
     * itself, so a later append in setItems adds to that list.
     */
    private void calculateDiff(List<LogEvent> oldItems, List<LogEvent> newItems) {
        LogEventDiffUtil      callback = new LogEventDiffUtil(oldItems, newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback);
        mItems = newItems;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(int position) {
        // NO_POSITION cannot index mItems, so it falls back to the default type.
        if (position == RecyclerView.NO_POSITION) {
            return super.getItemViewType(position);
        } else {
            LogEvent item = mItems.get(position);

            // HalfStart uses the two-sided cell. RoundEnd and KnifeRound go to the left or right
            // cell when the winner is "home" or "away". Any other type, a missing winner or any
            // other winner string falls through to NONE.
            switch (item.getType()) {
                case HalfStart:
                    return BOTH;
                case RoundEnd:
                case KnifeRound:
                    if (item.getData() != null && item.getData().getWinner() != null) {
                        switch (item.getData().getWinner()) {
                            case "home":
                                return LEFT;
                            case "away":
                                return RIGHT;
                        }
                    }
                    break;
            }
            return NONE;
        }
    }

    @Override
    public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type gets its own layout and holder subclass, and onBindViewHolder tells them apart
        // with instanceof. A type outside the four constants leaves vh null.
        ParentViewHolder vh = null;
        LayoutInflater inf = LayoutInflater.from(mContext);
        switch (viewType) {
            case LEFT:
                vh = new ActivityLeftViewHolder(inf.inflate(R.layout.cell_module_activity_left, parent, false));
                break;
            case RIGHT:
                vh = new ActivityRightViewHolder(inf.inflate(R.layout.cell_module_activity_right, parent, false));
                break;
            case NONE:
                vh = new ActivityNoneViewHolder(inf.inflate(R.layout.cell_module_activity_center, parent, false));
                break;
            case BOTH:
                vh = new ActivityBothViewHolder(inf.inflate(R.layout.cell_module_activity_both, parent, false));
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(ParentViewHolder h, int position) {
        // The left, right and centre holders share the ActivityViewHolder fields and are filled by
        // the common block further down. The two-sided holder is handled entirely in its own
        // branch and leaves vh null. hasLeftColor selects dark text instead of white; it is set
        // for a T-side background and for the centre background.
        LogEvent act = mItems.get(position);

        if (act != null && h != null) {
            ActivityViewHolder vh = null;
            boolean hasLeftColor = false;

            if (h instanceof ActivityLeftViewHolder) {
                vh = (ActivityLeftViewHolder) h;
                // The background follows the home team's side. "t" gets the T drawable and dark
                // text; any other value, including a null home, gets the CT drawable and white
                // text.
                if (act.getSides() != null) {
                    if (act.getSides().getHome() != null && act.getSides().getHome().equals("t")) {
                        // mutate() gives this cell its own drawable state, so changing it does not
                        // alter the same drawable used by other cells.
                        vh.inner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_t_left).mutate());
                        hasLeftColor = true;
                    } else {
                        vh.inner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_ct_left).mutate());
                    }
                }
            } else if (h instanceof ActivityRightViewHolder) {
                vh = (ActivityRightViewHolder) h;
                if (act.getSides() != null) {
                    // Same rule as the left cell, read from the away side.
                    if (act.getSides().getAway() != null && act.getSides().getAway().equals("t")) {
                        vh.inner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_t_right).mutate());
                        hasLeftColor = true;
                    } else {
                        vh.inner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_ct_right).mutate());
                    }
                }
            } else if (h instanceof ActivityBothViewHolder) {
                ActivityBothViewHolder tmp = (ActivityBothViewHolder) h;

                // The emoji slots are not used in the two-sided cell.
                tmp.leftEmojiView.setVisibility(View.GONE);
                tmp.rightEmojiView.setVisibility(View.GONE);

                final String textLeft;
                final String textRight;

                // Each half is coloured on its own. "t" gives the T-start label, the T background
                // and dark text; anything else, including missing sides, gives the CT label, the
                // CT background and white text.
                if (act.getSides() != null && act.getSides().getHome() != null && act.getSides().getHome().equals("t")) {
                    textLeft = mContext.getString(R.string.activity_start_t);
                    tmp.leftInner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_t_left).mutate());
                    tmp.leftTextView.setTextColor(mBlack);
                    tmp.leftScoreView.setTextColor(mBlack);
                } else {
                    textLeft = mContext.getString(R.string.activity_start_ct);
                    tmp.leftInner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_ct_left).mutate());
                    tmp.leftTextView.setTextColor(Color.WHITE);
                    tmp.leftScoreView.setTextColor(Color.WHITE);
                }

                if (act.getSides() != null && act.getSides().getAway() != null && act.getSides().getAway().equals("t")) {
                    textRight = mContext.getString(R.string.activity_start_t);
                    tmp.rightInner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_t_right).mutate());
                    tmp.rightTextView.setTextColor(mBlack);
                    tmp.rightScoreView.setTextColor(mBlack);
                } else {
                    textRight = mContext.getString(R.string.activity_start_ct);
                    tmp.rightInner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_ct_right).mutate());
                    tmp.rightTextView.setTextColor(Color.WHITE);
                    tmp.rightScoreView.setTextColor(Color.WHITE);
                }

                // Scores appear only for a HalfStart event whose score is not zero on both sides;
                // getPrintable(true) fills the left half and getPrintable(false) the right.
                // getItemViewType sends only HalfStart to this holder, so the type check passes
                // for every event bound here.
                if (act.getScore() == null || act.getScore().isBothZero() || act.getType() != LogEvent.Type.HalfStart) {
                    tmp.leftScoreView.setVisibility(View.GONE);
                    tmp.rightScoreView.setVisibility(View.GONE);
                } else {
                    tmp.leftScoreView.setText(act.getScore().getPrintable(true));
                    tmp.rightScoreView.setText(act.getScore().getPrintable(false));
                    tmp.leftScoreView.setVisibility(View.VISIBLE);
                    tmp.rightScoreView.setVisibility(View.VISIBLE);
                }

                tmp.leftTextView.setText(textLeft);
                tmp.rightTextView.setText(textRight);

                ViewCompat.setElevation(tmp.leftInner, 3);
                ViewCompat.setElevation(tmp.rightInner, 3);
            } else if (h instanceof ActivityNoneViewHolder) {
                vh = (ActivityNoneViewHolder) h;
                // Centre cells always get the centre background and dark text.
                vh.inner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_center).mutate());
                hasLeftColor = true;
            }

            // Shared binding for the left, right and centre cells: it sets the elevation, then the
            // text colour from hasLeftColor, then the text, emoji and score for each event type.
            if (vh != null) {
                ViewCompat.setElevation(vh.inner, 3);

                if (hasLeftColor) {
                    vh.scoreView.setTextColor(mBlack);
                    vh.textView.setTextColor(mBlack);
                } else {
                    vh.scoreView.setTextColor(Color.WHITE);
                    vh.textView.setTextColor(Color.WHITE);
                }

                // A missing score shows as "-".
                String score = "-";
                if (act.getScore() != null)
                    score = act.getScore().getPrintable();

                // Both views are made visible first because a recycled holder may have had them
                // hidden by an earlier binding. The cases below hide them again where needed.
                vh.emojiView.setVisibility(View.VISIBLE);
                vh.scoreView.setVisibility(View.VISIBLE);

                switch (act.getType()) {
                    case GameStart: {
                        vh.textView.setText(mContext.getString(R.string.activity_map_start));
                        vh.emojiView.setImageResource(R.drawable.emoji_pistol);
                        vh.scoreView.setVisibility(View.GONE);
                    } break;
                    case RoundEnd: {
                        // Only the five outcomes listed set the caption, the emoji and the score.
                        if (act.getData() != null && act.getData().getOutcome() != null) {
                            switch (act.getData().getOutcome()) {
                                case BombDetonated: {
                                    vh.textView.setText(mContext.getString(R.string.activity_bomb_exploded));
                                    vh.emojiView.setImageResource(R.drawable.emoji_bomb);
                                    vh.scoreView.setText(score);
                                } break;
                                case BombDefused: {
                                    vh.textView.setText(mContext.getString(R.string.activity_bomb_defused));
                                    vh.emojiView.setImageResource(R.drawable.emoji_scissor);
                                    vh.scoreView.setText(score);
                                } break;
                                case TimedOut: {
                                    vh.textView.setText(mContext.getString(R.string.activity_time_elapsed));
                                    vh.emojiView.setImageResource(R.drawable.emoji_timer);
                                    vh.scoreView.setText(score);
                                } break;
                                case EliminatedT: {
                                    vh.textView.setText(mContext.getString(R.string.activity_t_eliminated));
                                    vh.emojiView.setImageResource(R.drawable.emoji_skull);
                                    vh.scoreView.setText(score);
                                } break;
                                case EliminatedCT: {
                                    vh.textView.setText(mContext.getString(R.string.activity_ct_eliminated));
                                    vh.emojiView.setImageResource(R.drawable.emoji_skull);
                                    vh.scoreView.setText(score);
                                } break;
                            }
                        }
                    } break;
                    // Knife rounds hide the score and replace the side background chosen above
                    // with the centre drawable and dark text.
                    case KnifeRound: {
                        vh.textView.setText(mContext.getString(R.string.activity_won_knife));
                        vh.emojiView.setImageResource(R.drawable.emoji_knife);
                        vh.scoreView.setVisibility(View.GONE);
                        vh.textView.setTextColor(mBlack);
                        vh.inner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_center).mutate());
                    } break;
                    case GameEnd: {
                        vh.scoreView.setText(score);
                        vh.textView.setText(mContext.getString(R.string.activity_map_finished));
                        vh.emojiView.setImageResource(R.drawable.emoji_fireworks);
                    } break;
                    // Any other type blanks the cell to "--" on the centre background, with no
                    // emoji or score.
                    default: {
                        vh.textView.setText("--");
                        vh.emojiView.setVisibility(View.GONE);
                        vh.scoreView.setVisibility(View.GONE);
                        vh.inner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.activity_center).mutate());
                    } break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Holds the four views common to the left, right and centre layouts, so each of those layouts
     * must define these ids.
     */
    private class ActivityViewHolder extends ParentViewHolder {

        public LinearLayout inner;
        private DinTextView textView;
        private DinTextView scoreView;
        private AppCompatImageView emojiView;

        private ActivityViewHolder(View itemView) {
            super(itemView);
            inner     = (LinearLayout)        itemView.findViewById(R.id.cell_activity_inner);
            textView  = (DinTextView)         itemView.findViewById(R.id.cell_activity_text);
            scoreView = (DinTextView)         itemView.findViewById(R.id.cell_activity_score);
            emojiView = (AppCompatImageView)  itemView.findViewById(R.id.cell_activity_emoji);
        }
    }

    /**
     * The subclasses add nothing; their class alone tells onBindViewHolder which layout was
     * inflated.
     */
    private class ActivityNoneViewHolder extends ActivityViewHolder {
        private ActivityNoneViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ActivityLeftViewHolder extends ActivityViewHolder {

        private ActivityLeftViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ActivityRightViewHolder extends ActivityViewHolder {

        private ActivityRightViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Two-sided cell with a full set of views for each half, looked up by left- and right-prefixed
     * ids.
     */
    private class ActivityBothViewHolder extends ParentViewHolder {

        private LinearLayout leftInner;
        private DinTextView leftTextView;
        private DinTextView leftScoreView;
        private AppCompatImageView leftEmojiView;

        private LinearLayout rightInner;
        private DinTextView rightTextView;
        private DinTextView rightScoreView;
        private AppCompatImageView rightEmojiView;

        private ActivityBothViewHolder(View itemView) {
            super(itemView);
            leftInner     = (LinearLayout)        itemView.findViewById(R.id.cell_activity_left_inner);
            leftTextView  = (DinTextView)         itemView.findViewById(R.id.cell_activity_left_text);
            leftScoreView = (DinTextView)         itemView.findViewById(R.id.cell_activity_left_score);
            leftEmojiView = (AppCompatImageView)  itemView.findViewById(R.id.cell_activity_left_emoji);

            rightInner     = (LinearLayout)        itemView.findViewById(R.id.cell_activity_right_inner);
            rightTextView  = (DinTextView)         itemView.findViewById(R.id.cell_activity_right_text);
            rightScoreView = (DinTextView)         itemView.findViewById(R.id.cell_activity_right_score);
            rightEmojiView = (AppCompatImageView)  itemView.findViewById(R.id.cell_activity_right_emoji);
        }
    }
}

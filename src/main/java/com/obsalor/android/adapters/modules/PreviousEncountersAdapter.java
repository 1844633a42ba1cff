/*
 * Shows previous matches as rows of date, tournament name and score. The higher score is coloured
 * in the match's game colour, the other in a dim colour, and a divider is underlined in the game
 * colour. setData replaces the list with range notifications and ignores null. Tapping a row
 * passes its current adapter position and match to the Callback supplied at construction.
 */
package com.obsalor.android.adapters.modules;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsalor.android.R;
import com.elrirel.android.models.MicroMatch;
import com.elrirel.android.models.MicroTournament;
import com.elrirel.android.models.Score;
import com.elrirel.android.utilities.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviousEncountersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final String TAG = "PreviousMatchupsAdapter";

  private final Callback mCallback;

  /**
   * Never null: it starts as an empty list and setData skips null input.
   */
  @NonNull private List<MicroMatch> mItems = new ArrayList<>();

  public PreviousEncountersAdapter(Callback callback) {
    mCallback = callback;
    mItems = new ArrayList<>();
  }

  @Override public int getItemCount() {
    return mItems.size();
  }

  /**
   * A null list is ignored and the current items stay. Otherwise the rows both lists have are
   * reported as changed, and the rows past the shorter one as inserted or removed.
   */
  public void setData(@Nullable List<MicroMatch> items) {
    if (items != null) {
      int oldSize = mItems.size();
      mItems = items;
      notifyItemRangeChanged(0, Math.min(oldSize, items.size()));
      if (items.size() > oldSize) {
        notifyItemRangeInserted(oldSize, items.size() - oldSize);
      } else if (items.size() < oldSize) {
        notifyItemRangeRemoved(items.size(), oldSize - items.size());
      }
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PreviousEncountersAdapter.PreviousMatchupView(
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.cell_module_previous_matchup, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Context ctx = holder.itemView.getContext();
    PreviousEncountersAdapter.PreviousMatchupView h =
        (PreviousEncountersAdapter.PreviousMatchupView) holder;
    final MicroMatch item = getItem(position);
    final MicroTournament tournament = item.getTournament();

    // Shown in place of the tournament name when the match has none.
    final String tourneyNotFound = "N/A";

    // The start date is simplified with the UTC zone, so the shown day does not depend on the
    // device's time zone.
    h.date.setText(TimeUtils
        .getSimplifiedDate(ctx, item.getStartDate(), TimeUtils.TIMEZONE_UTC));
    if (tournament != null) {
      h.tournament.setText(tournament.getName());
    } else {
      h.tournament.setText(tourneyNotFound);
    }

    int loserColor = ContextCompat.getColor(ctx, R.color.bright_700);
    // The game colour serves for both the winning score and the divider, so getGame() must return
    // non-null for every bound match, even one without a score.
    int winnerColor = item.getGame().getColor();

    Score score = item.getScore();

    // Without a score, the score views are left as they were, so a recycled row keeps the text and
    // colours of its previous match.
    if (score != null) {
      int homeScore = score.getHome();
      int awayScore = score.getAway();
      h.scoreHome.setText(String.valueOf(homeScore));
      h.scoreAway.setText(String.valueOf(awayScore));

      // tricky, deal with ties
      if (homeScore > awayScore) {
        h.scoreHome.setTextColor(winnerColor);
        h.scoreAway.setTextColor(loserColor);
      } else if (homeScore < awayScore){
        h.scoreHome.setTextColor(loserColor);
        h.scoreAway.setTextColor(winnerColor);
      } else {
        h.scoreHome.setTextColor(loserColor);
        h.scoreAway.setTextColor(loserColor);

      }
    } //else do nothing

    //set game color underline
    h.divider.setBackground(new ColorDrawable(winnerColor));

  }

  private MicroMatch getItem(int position) {
    return mItems.get(position);
  }

  /**
   * Called on a row tap with the adapter position at tap time and a non-null match.
   */
  public interface Callback {
    void onItemClicked(int position, @NonNull MicroMatch match);
  }

  /**
   * A non-static inner class, so the click handler reads the adapter's current mItems and
   * mCallback.
   */
  class PreviousMatchupView extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView date, tournament, scoreHome, scoreAway;
    public View divider;

    public PreviousMatchupView(View itemView) {
      super(itemView);

      this.date = (TextView) itemView.findViewById(R.id.module_previous_matchup_date);
      this.tournament =
          (TextView) itemView.findViewById(R.id.module_previous_matchup_tournament);
      this.scoreHome =
          (TextView) itemView.findViewById(R.id.module_previous_matchup_score_home);
      this.scoreAway =
          (TextView) itemView.findViewById(R.id.module_previous_matchup_score_away);
      this.divider =
          (View) itemView.findViewById(R.id.module_previous_matchup_divider);

      itemView.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      // getAdapterPosition gives -1 (NO_POSITION) while the row is being removed or laid out. The
      // check keeps -1 from being used as a list index.
      if (getAdapterPosition() > -1) {
        MicroMatch match = mItems.get(getAdapterPosition());
        if (match != null) {
          mCallback.onItemClicked(getAdapterPosition(), match);
        }
      }
    }
  }
}

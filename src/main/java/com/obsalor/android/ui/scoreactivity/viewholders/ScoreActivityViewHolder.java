package com.obsalor.android.ui.scoreactivity.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.MatchResult;
import com.elrirel.android.enums.Side;
import com.elrirel.android.models.ScoreActivity;

import app.mapping.SportMapper;
import app.util.TimeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row of the score-activity lists (profile activity module, score history): one dated vote, with
 * the match's teams, the side picked, the result, the points and the date.
 * A tap on the row hands its activity to the click callback given with each bind.
 */
public final class ScoreActivityViewHolder extends RecyclerView.ViewHolder {
    private ScoreActivity item;

    public ScoreActivityViewHolder(View view) {
        super(view);
    }

    public final void bind(ScoreActivity item, Function1<? super ScoreActivity, Unit> onClick) {
        this.item = item;
        ScoreActivity.Vote vote = item.getVote();
        String home = null, away = null, picked = itemView.getContext().getString(R.string.draw_short);
        if (vote.getMatch().getCompetitors() != null) {
            for (ScoreActivity.Match.MatchCompetitor competitor : vote.getMatch().getCompetitors()) {
                String name = competitor.getCompetitor() == null ? null : competitor.getCompetitor().getName();
                if (competitor.getSide() == Side.Home) home = name;
                if (competitor.getSide() == Side.Away) away = name;
                if (competitor.getSide() == vote.getSide()) picked = name;
            }
        }
        GameInfo game = SportMapper.toGameInfo(vote.getMatch().getSport());
        if (game != null) ((ImageView) itemView.findViewById(R.id.gameIconView)).setImageResource(game.getIcon());
        ((TextView) itemView.findViewById(R.id.homeNameView)).setText(home);
        ((TextView) itemView.findViewById(R.id.awayNameView)).setText(away);
        ((TextView) itemView.findViewById(R.id.pickView)).setText(picked);
        // a vote is won when the result is a win or the side that won is the side picked; one whose match has not ended has no result yet
        boolean won = vote.getResult() == MatchResult.Won || vote.getResult() != null && vote.getResult().name().equals(vote.getSide().name());
        ((TextView) itemView.findViewById(R.id.resultView)).setText(vote.getResult() == null ? "" : itemView.getContext().getString(won ? R.string.win_short
                : vote.getResult() == MatchResult.Tie ? R.string.draw_short : R.string.loss_short));
        ((TextView) itemView.findViewById(R.id.pointsView)).setText(String.valueOf(vote.getPoints()));
        ((TextView) itemView.findViewById(R.id.dateView)).setText(TimeUtils.formatDateShort(item.getDate()));
        itemView.setOnClickListener(onClick == null ? null : v -> onClick.invoke(this.item));
    }
}

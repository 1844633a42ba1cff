package com.obsalor.android.ui.match.fragments.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseScreenFragment;

import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.Match;
import com.elrirel.android.models.match.ModuleData;

/**
 * Base of the match page module cards (bracket, group...): it inflates the module's layout, keeps
 * the sport and status from its arguments, the two competitors, the module's index and its data,
 * and binds the data into the view once both exist (again on every new data).
 */
public abstract class MatchPageModuleFragment extends BaseScreenFragment {
    private static final String ARG_SPORT = "sport";
    private static final String ARG_STATUS = "status";

    private Competitor competitor;
    private Competitor opponent;
    private int index;
    private ModuleData moduleData;
    private Match match;

    /** Layout inflated as the module's view. */
    public abstract int getLayoutResId();

    public abstract String getSubtitle(Context ctx);

    public abstract int getSpanCount(Context ctx);

    public abstract Invertible.Theme getTheme();

    public abstract String getModuleName(Context ctx);

    /** Fills the module's view from getModuleData(). */
    public abstract void bindView(Context ctx, View view);

    public abstract int getContainerId();

    public abstract MatchPageModuleWrapperView createWrapperView(View view);

    /** Stores the sport and the match status in the arguments and returns this fragment. */
    public final MatchPageModuleFragment withArguments(GameInfo sport, Status status) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putSerializable(ARG_SPORT, sport);
        args.putSerializable(ARG_STATUS, status);
        setArguments(args);
        return this;
    }

    public final GameInfo getGameInfo() {
        Bundle args = getArguments();
        return args != null ? (GameInfo) args.getSerializable(ARG_SPORT) : null;
    }

    public final Status getStatus() {
        Bundle args = getArguments();
        return args != null ? (Status) args.getSerializable(ARG_STATUS) : null;
    }

    public final Competitor getCompetitor() {
        return competitor;
    }

    public final void setCompetitor(Competitor competitor) {
        this.competitor = competitor;
    }

    /** The match the module belongs to, null when none was set. */
    public final Match getMatch() {
        return match;
    }

    public final void setMatch(Match match) {
        this.match = match;
    }

    public final Competitor getOpponent() {
        return opponent;
    }

    public final void setOpponent(Competitor opponent) {
        this.opponent = opponent;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final ModuleData getModuleData() {
        return moduleData;
    }

    /** Sets the module's data and binds it at once when the view already exists. */
    public final void setStandingsData(ModuleData data) {
        this.moduleData = data;
        View view = getView();
        Context context = getContext();
        if (view != null && context != null) {
            bindView(context, view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (moduleData != null) {
            bindView(view.getContext(), view);
        }
    }
}

/*
 * Binds one match-page module row in a RecyclerView. The Factory inflates layout_module, and the
 * holder keeps the MatchPageModuleWrapperView found inside it. bind dispatches on the runtime type
 * of the ModuleData: a MatchStartData goes to bindMatchStart, while each of the eight
 * game-specific Upcoming types is unpacked into its map and index and passed to bindUpcoming. Both
 * binders set the title, subtitle and Light theme. They use the adapter position so that only rows
 * after the first show the diamond and top line, and containersVisible decides the bottom line.
 */
package app.match.holder2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.ModularNameUrlEntity;
import com.elrirel.android.models.match.ModuleData;
import com.elrirel.android.models.match.modules.edges.MatchStartData;
import com.elrirel.android.models.match.modules.game.CSGO;
import com.elrirel.android.models.match.modules.game.Dota2;
import com.elrirel.android.models.match.modules.game.Hearthstone;
import com.elrirel.android.models.match.modules.game.LoL;
import com.elrirel.android.models.match.modules.game.Overwatch;
import com.elrirel.android.models.match.modules.game.R6S;
import com.elrirel.android.models.match.modules.game.RocketLeague;
import com.elrirel.android.models.match.modules.game.SC2;

import app.extensions.ViewExtensionsKt;
import app.util.TimeUtils;

public final class MatchModuleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Shared single instance; the private constructor below keeps other code from creating more
     * factories.
     */
    public static final Factory FACTORY = new Factory();

    private final MatchPageModuleWrapperView wrapperView;

    public static final class Factory {

        private Factory() {
        }

        public final MatchModuleViewHolder create(ViewGroup vg) {
            View v = ViewExtensionsKt.inflateView(vg, R.layout.layout_module);
            return new MatchModuleViewHolder(v);
        }
    }

    public MatchModuleViewHolder(View view) {
        super(view);
        // The cast expects layout_module to contain a view with id wrapperView of type
        // MatchPageModuleWrapperView; any other type fails here with a ClassCastException.
        View v = itemView.findViewById(R.id.wrapperView);
        wrapperView = (MatchPageModuleWrapperView) v;
    }

    private void bindUpcoming(ModularNameUrlEntity map, int index, boolean containersVisible) {
        String title;
        String subtitle;
        Invertible.Theme theme = Invertible.Theme.Light;

        Context ctx = itemView.getContext();

        // index is zero-based but shown one-based, so index 0 is displayed as "1" and index 2 as
        // "3".
        String numberStree = String.valueOf(index + 1);
        title = ctx.getString(R.string.module_match_upcoming_map_n, numberStree);

        // Falls back to the generic "starts soon" text when either the map or its name is missing.
        if (map != null && map.getName() != null) {
            subtitle = ctx.getString(R.string.google_match_starts_soon, map.getName());
        } else {
            subtitle = ctx.getString(R.string.google_match_starts_soon_empty);
        }

        wrapperView.setTitle(title);
        wrapperView.setSubTitle(subtitle);
        wrapperView.setTheme(theme);
        // getAdapterPosition is 0 for the first row and RecyclerView.NO_POSITION (-1) when
        // unbound, so the diamond and top line are hidden in both cases.
        wrapperView.setShowDiamond(getAdapterPosition() > 0);
        boolean topDividerVisibility = getAdapterPosition() > 0;
        wrapperView.setTopLineVisibility(topDividerVisibility, true);
        wrapperView.setBottomLineVisibility(containersVisible, true);
    }

    private void bindMatchStart(MatchStartData data, Status status, boolean containersVisible) {
        Invertible.Theme theme = Invertible.Theme.Light;

        long currentTs = TimeUtils.currentTimeMillis();
        // A missing start time is treated as now, so the "starts in" countdown branch cannot match
        // and the status alone picks between the other two.
        Long matchStartTs = data.getTime();
        if (matchStartTs == null) {
            matchStartTs = currentTs;
        }
        // A start 90 minutes ahead takes this branch and shows a relative time. A past start shows
        // "started" with the absolute time only if the status is over or live; otherwise it shows
        // "starts in" with the generic soon text.
        if (currentTs < matchStartTs) {
            wrapperView.setTitle(itemView.getContext().getString(R.string.module_match_starts_in));
            wrapperView.setSubTitle(TimeUtils.formatRelativeTime(itemView.getContext(), currentTs, matchStartTs));
        } else if (status.isOverOrLive()) {
            wrapperView.setTitle(itemView.getContext().getString(R.string.module_match_started));
            wrapperView.setSubTitle(TimeUtils.formatTimeInDefaultZone(itemView.getContext(), matchStartTs));
        } else {
            wrapperView.setTitle(itemView.getContext().getString(R.string.module_match_starts_in));
            wrapperView.setSubTitle(itemView.getContext().getString(R.string.google_match_starts_soon_empty));
        }
        wrapperView.setTheme(theme);
        wrapperView.setShowDiamond(getAdapterPosition() > 0);
        // Unlike bindUpcoming, this path also toggles the top divider, not just the top line.
        wrapperView.setTopDividerVisibility(getAdapterPosition() > 0);
        wrapperView.setTopLineVisibility(getAdapterPosition() > 0, true);
        wrapperView.setBottomLineVisibility(containersVisible, true);
    }

    /**
     * status is used only for MatchStartData. For a type not listed below, the method returns
     * without touching the view, so a recycled holder keeps whatever texts it showed before.
     */
    public final <T extends ModuleData> void bind(T data, boolean containersVisible, Status status) {
        // Defaults for the upcoming path; every matching branch overwrites both before
        // bindUpcoming runs.
        ModularNameUrlEntity map = null;
        int index = 0;

        if (data instanceof MatchStartData) {
            bindMatchStart((MatchStartData) data, status, containersVisible);
            return;
        } else if (data instanceof CSGO.Upcoming) {
            CSGO.Upcoming upcoming = (CSGO.Upcoming) data;
            map = upcoming.getMap();
            index = upcoming.getIndex();
        } else if (data instanceof Dota2.Upcoming) {
            Dota2.Upcoming upcoming = (Dota2.Upcoming) data;
            map = upcoming.getMap();
            index = upcoming.getIndex();
        } else if (data instanceof LoL.Upcoming) {
            LoL.Upcoming upcoming = (LoL.Upcoming) data;
            map = upcoming.getMap();
            index = upcoming.getIndex();
        } else if (data instanceof SC2.Upcoming) {
            SC2.Upcoming upcoming = (SC2.Upcoming) data;
            map = upcoming.getMap();
            index = upcoming.getIndex();
        } else if (data instanceof Hearthstone.Upcoming) {
            Hearthstone.Upcoming upcoming = (Hearthstone.Upcoming) data;
            map = upcoming.getMap();
            index = upcoming.getIndex();
        } else if (data instanceof RocketLeague.Upcoming) {
            RocketLeague.Upcoming upcoming = (RocketLeague.Upcoming) data;
            map = upcoming.getMap();
            index = upcoming.getIndex();
        } else if (data instanceof Overwatch.Upcoming) {
            Overwatch.Upcoming upcoming = (Overwatch.Upcoming) data;
            map = upcoming.getMap();
            index = upcoming.getIndex();
        } else if (data instanceof R6S.Upcoming) {
            R6S.Upcoming upcoming = (R6S.Upcoming) data;
            map = upcoming.getMap();
            index = upcoming.getIndex();
        } else {
            return;
        }
        bindUpcoming(map, index, containersVisible);
    }
}

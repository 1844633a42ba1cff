/*
 * Shows the match summary card. The constructor inflates layout_match_summary, sets a fixed title,
 * hides the subtitle and applies the Light theme once, keeping the home/away competitors for the
 * holder's lifetime. bind fills the LinearLayout container with one TopPlayerRowView per stat key
 * and then a PistolRowView. Rows are looked up by tag, either the key's enum name or "pistol", and
 * are created only when missing, so rebinding updates existing rows instead of adding duplicates.
 * bind returns early without changes when the context, either competitor or the summary is null.
 */
package app.match.holder2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.ui.match.views.Invertible;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.elrirel.android.enums.Winner;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.MatchSummaryStatsData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.extensions.ViewExtensionsKt;
import app.util2.NumberUtils;

import kotlin.NoWhenBranchMatchedException;

public final class MatchSummaryViewHolder extends RecyclerView.ViewHolder {

    public static final Factory FACTORY = new Factory();

    public static final class Factory {

        private Factory() {
        }

        public final MatchSummaryViewHolder create(ViewGroup vg, HomeAway<Competitor> competitors) {
            return new MatchSummaryViewHolder(vg, competitors);
        }
    }

    private final LinearLayout container;
    private final MatchPageModuleWrapperView wrapperView;

    /**
     * Fixed when the holder is created; used to resolve the pistol winner's display name and the
     * fallback title.
     */
    private final HomeAway<Competitor> competitors;

    public MatchSummaryViewHolder(ViewGroup vg, HomeAway<Competitor> competitors) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.layout_match_summary));

        this.competitors = competitors;

        View v = itemView.findViewById(R.id.wrapperView);
        this.wrapperView = (MatchPageModuleWrapperView) v;

        v = itemView.findViewById(R.id.container);
        this.container = (LinearLayout) v;

        wrapperView.setTitle(itemView.getContext().getString(R.string.module_match_summary_title));
        wrapperView.setSubTitleVisibility(View.GONE);
        wrapperView.setTheme(Invertible.Theme.Light);
    }

    public final void bind(final MatchSummaryStatsData summary) {
        Context ctx = itemView.getContext();
        if (ctx == null) return;

        Competitor home = competitors.getHome();
        if (home == null) return;

        Competitor away = competitors.getAway();
        if (away == null) return;

        if (summary == null) return;

        // Only entries that carry a key can be shown
        Collection<MatchSummaryStatsData.TopPlayerEntry> withKey = new ArrayList<>();
        // getTops() must return a non-null collection; null entries and entries without a key are
        // dropped, since the key is needed for the row tag.
        for (MatchSummaryStatsData.TopPlayerEntry e : summary.getTops()) {
            if (e != null && e.getKey() != null) {
                withKey.add(e);
            }
        }
        List<MatchSummaryStatsData.TopPlayerEntry> top = CollectionsKt.filterNotNull(withKey);
        for (MatchSummaryStatsData.TopPlayerEntry e : top) {
            String subtitle = e.format(ctx);
            // The tag is the key's enum name, so each key has at most one row in the container
            // across repeated binds.
            TopPlayerRowView row = (TopPlayerRowView) container.findViewWithTag(e.getKey().name());
            if (row == null) {
                // Each of the seven listed keys creates a row followed by a divider, both appended
                // to the end of the container. Any other key throws NoWhenBranchMatchedException
                // and aborts the rest of bind, including the pistol row.
                switch (e.getKey()) {
                    case Kills:
                    case Assists:
                    case Saves:
                    case Gpm:
                    case HighestKillsPartecipation:
                    case CreepScore:
                    case Shots:
                        row = new TopPlayerRowView(ctx);
                        row.setTag(e.getKey().name());
                        container.addView(row);

                        DividerView dividerView = new DividerView(ctx);
                        dividerView.setPadding(false);
                        container.addView(dividerView);
                        break;
                    default: throw new NoWhenBranchMatchedException();
                }
            }
            // The formatted stat goes in the upper text and the player's name in the lower one;
            // getPlayer() must be non-null here.
            row.bind(subtitle, e.getPlayer().getName());
        }

        MatchSummaryStatsData.PistolEntry pistol = summary.getPistol();

        String total = null;
        MatchSummaryStatsData.PistolEntry pistolEntry = summary.getPistol();
        if (pistolEntry != null) {
            // total and wins are read only when a pistol entry exists, so they stay null without
            // one.
            total = NumberUtils.toStringValue(pistolEntry.getTotal());
        }
        String wins = null;
        pistolEntry = summary.getPistol();
        if (pistolEntry != null) {
            wins = NumberUtils.toStringValue(pistolEntry.getWins());
        }

        String divider = ctx.getString(R.string.module_match_summary_out_of);

        String name = null;
        if (pistol != null) {
            Winner winner = pistol.getWinner();
            if (winner != null) {
                // Winner chooses between home and away; name stays null when there is no winner or
                // the chosen competitor is null.
                Competitor comp = winner.get(home, away);
                if (comp != null) name = comp.getName();
            }
        }

        // With missing pistol data, the method returns here and any pistol row created by an
        // earlier bind keeps its old texts.
        if (pistol == null || wins == null || total == null) return;

        // When no winner name was resolved, the title credits the home competitor.
        String title = ctx.getString(R.string.module_match_summary_pistol_wins, name == null ? home.getName() : name);
        PistolRowView pistolRow = (PistolRowView) container.findViewWithTag("pistol");
        // The pistol row is appended after the top-player rows that exist on the first bind. Keys
        // that appear in later binds are added below it.
        if (pistolRow == null) {
            pistolRow = new PistolRowView(ctx);
            pistolRow.setTag("pistol");
            container.addView(pistolRow);
        }
        // Arguments map wins to the left text, the "out of" string to the top centre, total to the
        // right and the title to the bottom. For example, wins 3 and total 4 display as 3, "out
        // of", 4.
        pistolRow.bind(wins, divider, total, title);
    }

    /**
     * A non-static inner class, so each row keeps a reference to its enclosing holder.
     */
    public final class TopPlayerRowView extends LinearLayout {

        private final AppCompatTextView topTitle;
        private final AppCompatTextView bottomTitle;

        public TopPlayerRowView(Context ctx) {
            super(ctx, null, 0);
            inflate(ctx, R.layout.list_row_top, this);
            View v = findViewById(R.id.topTitleView);
            this.topTitle = (AppCompatTextView) v;
            v = findViewById(R.id.bottomTitleView);
            this.bottomTitle = (AppCompatTextView) v;
        }

        public final void bind(String title, String value) {
            this.topTitle.setText(title);
            this.bottomTitle.setText(value);
        }
    }

    public final class PistolRowView extends LinearLayout {

        private final AppCompatTextView topTitle;
        private final AppCompatTextView leftTitle;
        private final AppCompatTextView rightTitle;
        private final AppCompatTextView bottomTitle;

        public PistolRowView(Context ctx) {
            super(ctx, null, 0);
            inflate(ctx, R.layout.list_row_pistol, this);
            View v = findViewById(R.id.topTitleView);
            this.topTitle = (AppCompatTextView) v;
            v = findViewById(R.id.topLeftTitleView);
            this.leftTitle = (AppCompatTextView) v;
            v = findViewById(R.id.topRightTitleView);
            this.rightTitle = (AppCompatTextView) v;
            v = findViewById(R.id.bottomTitleView);
            this.bottomTitle = (AppCompatTextView) v;
        }

        /**
         * Parameter names do not match the views: titleCenter fills the top title, and value fills
         * the bottom one.
         */
        public final void bind(String titleLeft, String titleCenter, String titleRight, String value) {
            this.leftTitle.setText(titleLeft);
            this.rightTitle.setText(titleRight);
            this.topTitle.setText(titleCenter);
            this.bottomTitle.setText(value);
        }
    }
}

/*
 * Binds rows of a leaderboard list in a RecyclerView: a date header and a league entry, both built
 * on a base holder whose formatDates turns a period's start and end into display text. Each holder
 * looks up its child views once in its constructor and fills them in bind. Each also has a static
 * factory whose create inflates the row layout and wraps it. The entry row shows the league name,
 * points, an optional period month, the rank, a trend icon and a sport-colored strip, and it
 * reports taps through a callback only when one is given and the row is clickable.
 */
package app.leaderboard.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.DividerView;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.leaderboard.LeaderboardEntry;
import com.elrirel.android.models.leaderboard.LeaderboardWithPreviousLeague;
import com.elrirel.android.models.leaderboard.League;

import app.util2.LocaleUtils;

import app.extensions.ImageExtensionsKt;
import app.extensions.ViewExtensionsKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.mapping.SportMapper;

import app.util.AppUtils;
import app.util.TimeUtils;

public class BaseLeaderboardHolder extends RecyclerView.ViewHolder {
    public BaseLeaderboardHolder(View view) {
        super(view);
    }

    // Either a full date range, or the start month name followed by its year when that is not the current year.
    public final String formatDates(String startDate, String endDate, boolean asRange) {
        String result;
        // With asRange set, the work goes to TimeUtils.formatDateRange with the row's context;
        // endDate is read only on this path.
        if (asRange) {
            String formatDateRange = TimeUtils.formatDateRange(this.itemView.getContext(), startDate, endDate);
            return formatDateRange;
        }
        // A start date that parseCalendar cannot read (null) gives an empty string rather than an
        // error.
        Calendar parseCalendar = TimeUtils.parseCalendar(startDate);
        if (parseCalendar == null) {
            return "";
        }
        // Field 1 is Calendar.YEAR, so the parsed year is compared against the current year of the
        // device's default calendar.
        int currentYear = Calendar.getInstance().get(1);
        int year = parseCalendar.get(1);
        // Field 2 with style 2 is Calendar.MONTH in LONG form, which is the full month name in the
        // app's current locale.
        String displayName = parseCalendar.getDisplayName(2, 2, LocaleUtils.getCurrentLocale());
        // Example: a start in the current year gives just the month name; a start in any other
        // year, earlier or later, gives the month name, a space and that year.
        if (year != currentYear) {
            result = displayName + ' ' + year;
        } else {
            result = displayName;
        }
        return result;
    }

    /**
     * Header row that shows a period's full date range.
     */
    public static final class HeaderHolder extends BaseLeaderboardHolder {
        /**
         * Shared factory instance; the constructor that takes a marker only forwards to the
         * private one, so null is passed.
         */
        public static final HeaderHolderFactory factory = new HeaderHolderFactory(null);
        private final AppCompatTextView headerView;
        private final DividerView topHeaderView;

        public HeaderHolder(View view) {
            super(view);
            // The casts require the inflated layout to contain these ids with these view types; a
            // wrong type fails here with a ClassCastException.
            View findViewById = this.itemView.findViewById(R.id.headerView);
            this.headerView = (AppCompatTextView) findViewById;
            View findViewById2 = this.itemView.findViewById(R.id.topHeaderView);
            this.topHeaderView = (DividerView) findViewById2;
        }

        /**
         * Always formats as a range. getAdapterPosition returns NO_POSITION (-1) when the holder
         * is not tied to adapter data, which is not 0, so the divider then shows.
         */
        public final void bind(String startDate, String endDate) {
            this.headerView.setText(formatDates(startDate, endDate, true));
            // No divider above the header in the first position.
            this.topHeaderView.setVisibility(getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
        }

        public static final class HeaderHolderFactory {
            private HeaderHolderFactory() {
            }

            public HeaderHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final BaseLeaderboardHolder create(ViewGroup viewGroup) {
                // Inflates the header layout with the parent and wraps it. The declared return
                // type is the base class, so callers must cast to HeaderHolder to reach bind.
                return new HeaderHolder(ViewExtensionsKt.inflateViewWithRoot(viewGroup, R.layout.strafe_vote_leaderboard_header_view, viewGroup));
            }
        }
    }

    public static final class LeaderboardEntryHolder extends BaseLeaderboardHolder {
        public static final LeaderboardEntryHolderFactory factory = new LeaderboardEntryHolderFactory(null);
        private final AppCompatImageView chevronView;
        private final View gameIndicatorView;
        private final AppCompatImageView iconView;
        private final AppCompatTextView rankView;
        /**
         * When false, bind writes an empty string into subSummaryView instead of the period's
         * month.
         */
        private final boolean showPeriod;
        private final AppCompatTextView subSummaryView;
        private final AppCompatTextView subTitleView;
        private final AppCompatTextView titleView;
        private final AppCompatImageView trendView;

        public LeaderboardEntryHolder(View view, boolean showPeriod) {
            super(view);
            this.showPeriod = showPeriod;
            View findViewById = this.itemView.findViewById(R.id.gameIndicatorView);
            this.gameIndicatorView = findViewById;
            View findViewById2 = this.itemView.findViewById(R.id.iconView);
            this.iconView = (AppCompatImageView) findViewById2;
            View findViewById3 = this.itemView.findViewById(R.id.titleView);
            this.titleView = (AppCompatTextView) findViewById3;
            View findViewById4 = this.itemView.findViewById(R.id.subTitleView);
            this.subTitleView = (AppCompatTextView) findViewById4;
            View findViewById5 = this.itemView.findViewById(R.id.subSummaryView);
            this.subSummaryView = (AppCompatTextView) findViewById5;
            View findViewById6 = this.itemView.findViewById(R.id.rankView);
            this.rankView = (AppCompatTextView) findViewById6;
            View findViewById7 = this.itemView.findViewById(R.id.trendView);
            this.trendView = (AppCompatImageView) findViewById7;
            View findViewById8 = this.itemView.findViewById(R.id.chevronView);
            this.chevronView = (AppCompatImageView) findViewById8;
        }

        // Trend icon from comparing the next league's index with the current one.
        private final int rankIcon(LeaderboardWithPreviousLeague leaderboardWithPreviousLeague) {
            // Intrinsics.areEqual handles null, so movement counts as disabled only when
            // getMovementEnabled is exactly FALSE; a null value counts as enabled.
            boolean movementDisabled = Intrinsics.areEqual(leaderboardWithPreviousLeague.getDivision().getMovementEnabled(), Boolean.FALSE);
            League next = leaderboardWithPreviousLeague.getNext();
            // A missing next league becomes 0 here and Integer.MAX_VALUE below, so with
            // non-negative league indices it is neither promoted nor relegated and ends as
            // stagnant. Example: current index 2 with next index 3 gives trend_gained, next index
            // 1 gives trend_lost, and next index 2 gives trend_stagnant.
            boolean promoted = (next != null ? next.getIndex() : 0) > leaderboardWithPreviousLeague.getLeague().getIndex();
            League nextLeague = leaderboardWithPreviousLeague.getNext();
            boolean relegated = (nextLeague != null ? nextLeague.getIndex() : Integer.MAX_VALUE) < leaderboardWithPreviousLeague.getLeague().getIndex();
            // The disabled check comes before the comparisons, so a division with movement turned
            // off shows trend_disabled even when the indices differ.
            if (movementDisabled) {
                return R.drawable.trend_disabled;
            }
            if (promoted) {
                return R.drawable.trend_gained;
            }
            return relegated ? R.drawable.trend_lost : R.drawable.trend_stagnant;
        }

        /**
         * Sets every view on each call, since the holder may be recycled from another entry;
         * onEntryClick may be null.
         */
        public final void bind(LeaderboardWithPreviousLeague leaderboardWithPreviousLeague, boolean clickable, Function1<? super LeaderboardEntry, Unit> onEntryClick) {
            Context context = this.itemView.getContext();
            Integer rank = leaderboardWithPreviousLeague.getRank();
            // A null rank stays null here and is shown as a lone dash below.
            String formatNumber = rank != null ? AppUtils.formatNumber(rank) : null;
            GameInfo gameInfo = SportMapper.toGameInfo(leaderboardWithPreviousLeague.getSport());
            // A sport that SportMapper maps to no GameInfo falls back to one fixed color for both
            // ends of the gradient.
            int color = gameInfo != null ? gameInfo.getColor() : -3355444;
            GameInfo gameInfo2 = SportMapper.toGameInfo(leaderboardWithPreviousLeague.getSport());
            int secondaryColor = gameInfo2 != null ? gameInfo2.getSecondaryColor() : -3355444;
            this.titleView.setText(leaderboardWithPreviousLeague.getLeague().getName());
            // The formatted score is inserted into a string resource for the points label.
            String string = context.getString(R.string.meta_vote_points_num, AppUtils.formatNumber(leaderboardWithPreviousLeague.getScore()));
            // Without asRange, formatDates gives only the start month, plus its year when that
            // differs from the current year.
            String formatDates = this.showPeriod ? formatDates(leaderboardWithPreviousLeague.getPeriod().getStartDate(), leaderboardWithPreviousLeague.getPeriod().getEndDate(), false) : "";
            this.subTitleView.setText(string);
            this.subSummaryView.setText(formatDates);
            ImageExtensionsKt.loadBadge(this.iconView, leaderboardWithPreviousLeague.getLeague().getImage());
            // Example: a rank that formats as 12 shows as #12; no rank shows as a dash.
            this.rankView.setText(formatNumber != null ? "#" + formatNumber : "-");
            this.trendView.setImageResource(rankIcon(leaderboardWithPreviousLeague));
            this.gameIndicatorView.setBackground(AppUtils.createGradientDrawable(color, secondaryColor));
            // A tap needs both a callback and the clickable flag. Otherwise the chevron is hidden
            // and any listener left by an earlier bind of this recycled holder is removed.
            if (onEntryClick == null || !clickable) {
                this.chevronView.setVisibility(View.GONE);
                this.itemView.setOnClickListener(null);
                return;
            }
            this.chevronView.setVisibility(View.VISIBLE);
            View view = this.itemView;
            // The lambda captures this bind's entry, so a tap reports the entry that was bound
            // last.
            ViewExtensionsKt.setOnClick(view, v -> {
                onEntryClick.invoke(leaderboardWithPreviousLeague);
                return Unit.INSTANCE;
            });
        }

        public static final class LeaderboardEntryHolderFactory {
            private LeaderboardEntryHolderFactory() {
            }

            public LeaderboardEntryHolderFactory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            /**
             * Inflates the entry layout with the parent; showPeriod is passed to the holder and
             * cannot change afterwards.
             */
            public final BaseLeaderboardHolder create(ViewGroup viewGroup, boolean showPeriod) {
                return new LeaderboardEntryHolder(ViewExtensionsKt.inflateViewWithRoot(viewGroup, R.layout.strafe_vote_leaderboard_view, viewGroup), showPeriod);
            }
        }
    }
}

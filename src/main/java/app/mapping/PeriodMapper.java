/*
 * Converts period fragments into period models, turning dates into strings with
 * TimeUtils.FORMAT_FULL_TIMEZONE. toPeriod builds the basic period. toPeriodExtended combines an
 * extended fragment with its basic counterpart, adding counters and an optional spotlight, and
 * reuses toPeriod for the id and dates. The spotlight has four entries, each a user mapped through
 * UserMapper plus a score.
 */
package app.mapping;

import app.fragments.PeriodCountersFragment;
import app.fragments.PeriodExtendedFragment;
import app.fragments.PeriodFragment;
import app.fragments.PeriodSpotlightFragment;
import app.fragments.PeriodSpotlightUserFragment;
import app.util.TimeUtils;
import com.elrirel.android.models.Period;
import com.elrirel.android.models.PeriodCounters;
import com.elrirel.android.models.PeriodExtended;
import com.elrirel.android.models.leaderboard.PeriodSpotlight;
import com.elrirel.android.models.leaderboard.PeriodSpotlightEntry;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodMapper {
    /**
     * Shared by both date fields of toPeriod; the not-null check throws if TimeUtils returns null,
     * so a period never holds a null date string.
     */
    private static final String formatFullDate(Calendar calendar) {
        String formattedDate = TimeUtils.getFormattedDate(calendar, TimeUtils.FORMAT_FULL_TIMEZONE);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "getFormattedDate(date, T\u2026ils.FORMAT_FULL_TIMEZONE)");
        return formattedDate;
    }

    @NotNull
    public static final Period toPeriod(@NotNull PeriodFragment periodFragment, @Nullable PeriodCounters periodCounters) {
        Intrinsics.checkNotNullParameter(periodFragment, "<this>");
        // Counters are passed through unchanged and may be null, as they are for the basic
        // leaderboard entry.
        return new Period(periodFragment.getId(), formatFullDate(periodFragment.getStart_date()), formatFullDate(periodFragment.getEnd_date()), periodCounters);
    }

    @NotNull
    public static final PeriodExtended toPeriodExtended(@NotNull PeriodExtendedFragment periodExtendedFragment, @NotNull PeriodFragment basic) {
        Intrinsics.checkNotNullParameter(periodExtendedFragment, "<this>");
        Intrinsics.checkNotNullParameter(basic, "basic");
        // Counters are required: the counters wrapper and its fragments are dereferenced without
        // checks, while the spotlight below is optional at every level.
        PeriodExtendedFragment.Counters.Fragments fragments = periodExtendedFragment.getCounters().getFragments();
        PeriodCounters periodCounters = toPeriodCounters(fragments.getPeriodCountersFragment());
        PeriodExtendedFragment.Spotlight spotlight = periodExtendedFragment.getSpotlight();
        PeriodExtendedFragment.Spotlight.Fragments spotlightFragments = spotlight == null ? null : spotlight.getFragments();
        PeriodSpotlightFragment periodSpotlightFragment = spotlightFragments == null ? null : spotlightFragments.getPeriodSpotlightFragment();
        // The basic fragment supplies the id and dates, and the counters from the extended
        // fragment are injected into that Period through toPeriod.
        return new PeriodExtended(periodSpotlightFragment != null ? toPeriodSpotlight(periodSpotlightFragment) : null, toPeriod(basic, periodCounters));
    }

    @NotNull
    public static final PeriodCounters toPeriodCounters(@NotNull PeriodCountersFragment periodCountersFragment) {
        Intrinsics.checkNotNullParameter(periodCountersFragment, "<this>");
        return new PeriodCounters(periodCountersFragment.getFinishedMatches(), periodCountersFragment.getTotalMatches());
    }

    @NotNull
    public static final PeriodSpotlight toPeriodSpotlight(@NotNull PeriodSpotlightFragment periodSpotlightFragment) {
        Intrinsics.checkNotNullParameter(periodSpotlightFragment, "<this>");
        // All four spotlight slots are read without null checks, so best among friends, global, in
        // division and in league must each be present.
        return new PeriodSpotlight(toPeriodSpotlightEntry(periodSpotlightFragment.getBestAmongstFriends().getFragments().getPeriodSpotlightUserFragment()), toPeriodSpotlightEntry(periodSpotlightFragment.getBestGlobal().getFragments().getPeriodSpotlightUserFragment()), toPeriodSpotlightEntry(periodSpotlightFragment.getBestInDivision().getFragments().getPeriodSpotlightUserFragment()), toPeriodSpotlightEntry(periodSpotlightFragment.getBestInLeague().getFragments().getPeriodSpotlightUserFragment()));
    }

    @NotNull
    public static final PeriodSpotlightEntry toPeriodSpotlightEntry(@NotNull PeriodSpotlightUserFragment periodSpotlightUserFragment) {
        Intrinsics.checkNotNullParameter(periodSpotlightUserFragment, "<this>");
        // Spotlight users come from the mini user shape, so fields that shape lacks, such as email
        // and bio, end up null.
        return new PeriodSpotlightEntry(UserMapper.toUser(periodSpotlightUserFragment.getUser().getFragments().getUserMiniFragment()), periodSpotlightUserFragment.getScore());
    }
}

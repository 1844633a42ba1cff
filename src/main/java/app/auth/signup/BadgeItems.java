/*
 * Adapts badge data from two sources, the Badge model and BadgeFragment query results, to one
 * BadgeItem interface for display. Names, descriptions and requirements are looked up as string
 * resources by key through StringResources.lookup when a key is set, and otherwise fall back to
 * the raw text. fromSection turns AllBadgesQuery data into a BadgeSection: it converts each
 * entry's fragment, drops those that are missing, and pairs the list with progress values read
 * from the counter fragment. Each item keeps the Context it was created with for these lookups,
 * while the unlock text and colour use the Context passed to each call.
 */
package app.auth.signup;

import android.content.Context;

import app.auth.AllBadgesQuery;
import app.fragments.BadgeFragment;
import app.fragments.CounterFragment;
import app.util.AppUtils;
import app.util.StringResources;
import app.util.TimeUtils;

import com.elrirel.android.R;
import com.elrirel.android.models.Badge;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class BadgeItems {

    public static final BadgeItemFactory factory = new BadgeItemFactory();

    /**
     * When built by fromSection, both the item list and the progress are non-null.
     */
    public interface BadgeSection {

        List<BadgeItem> getItems();

        BadgeProgress.ProgressValues getProgress();
    }

    public interface BadgeItem {

        int getId();

        String getName();

        String getDescription();

        String getImageUrl();

        boolean isSelected();

        Badge.Status getStatus();

        List<Calendar> getUnlockDates();

        String getUnlockedText(Context context);

        String getRequirements();

        int getTextColorRes(Context context);
    }

    public static final class BadgeProgress {

        public static final ProgressFactory factory = new ProgressFactory();

        public interface ProgressValues {
            Integer getCurrent();

            Integer getStart();

            Integer getTarget();
        }

        public static final class ProgressFactory {
            private ProgressFactory() {
            }

            public final static class ProgressValuesImpl implements ProgressValues {
                /**
                 * Reads the fragment on every call rather than copying values: start maps to the
                 * unopened counter, current to the achievable counter, and target to the unlocked
                 * counter.
                 */
                final CounterFragment counterFragment;

                ProgressValuesImpl(CounterFragment counterFragment) {
                    this.counterFragment = counterFragment;
                }

                @Override
                public Integer getStart() {
                    return counterFragment.getUnopened();
                }

                @Override
                public Integer getCurrent() {
                    return counterFragment.getAchievable();
                }

                @Override
                public Integer getTarget() {
                    return counterFragment.getUnlocked();
                }
            }

            public final ProgressValues fromDto(CounterFragment dto) {
                // A null counter fragment gives null progress, which in turn makes fromSection
                // return no section.
                return dto == null ? null : new ProgressValuesImpl(dto);
            }
        }
    }

    public static final class BadgeItemFactory {
        private BadgeItemFactory() {
        }

        public static final class BadgeItemImpl implements BadgeItem {

    /**
     * Used only for the resource-name lookups; getUnlockedText and getTextColorRes use the Context
     * they are given.
     */
    final Context context;
    final Badge badge;

            BadgeItemImpl(Badge badge, Context context) {
                this.badge = badge;
                this.context = context;
            }

                        @Override
            public int getId() {
                return badge.getId();
            }

            @Override
            public String getName() {
                // The key is used only when it is non-null and not blank. Example: a key of "  "
                // falls back to the badge's raw name.
                return badge.getNameKey() != null && !StringsKt.isBlank(badge.getNameKey()) ? StringResources.lookup.getStringByName(context, badge.getNameKey()) : badge.getName();
            }

            @Override
            public String getDescription() {
                // Falls back twice: key first, then raw description, then "-". Example: a null key
                // and a null description give "-".
                return badge.getDescKey() != null && !StringsKt.isBlank(badge.getDescKey()) ? StringResources.lookup.getStringByName(context, badge.getDescKey()) : (badge.getDesc() != null ? badge.getDesc() : "-");
            }

            @Override
            public String getImageUrl() {
                return badge.getImage();
            }

            @Override
            public boolean isSelected() {
                return badge.getSelected();
            }

            @Override
            public Badge.Status getStatus() {
                // A missing scoped status counts as Locked, so getTextColorRes always has a status
                // to read its colour from.
                if (badge.getScopedStatus() == null) {
                    return Badge.Status.Locked;
                }
                return badge.getScopedStatus();
            }

            @Override
            public List<Calendar> getUnlockDates() {

                // Each stored string is parsed with TimeUtils.parseCalendar, and strings that fail
                // to parse are skipped. Example: three strings with one unparseable one give two
                // dates. A null list gives an empty list.
                var list = badge.getUnlockedDates();
                if(list != null) {
                    List<Calendar> parsed = new ArrayList<>();
                    for (String date : list) {
                        Calendar calendar = TimeUtils.parseCalendar(date);
                        if (calendar != null) {
                            parsed.add(calendar);
                        }
                    }
                    var apply = CollectionsKt.toList(parsed);
                    if(apply != null) {
                        return apply;
                    }
                }

                return new ArrayList<>();

            }

            @Override
            public String getUnlockedText(Context ctx) {
                String ret;
                var dates = getUnlockDates();
                // Only the first parsed date is shown, in stored order. If none of the strings
                // parse, the not-earned text appears even though raw dates exist.
                var date = CollectionsKt.firstOrNull(dates);
                if(date != null) {
                  var shortDate = TimeUtils.formatCalendarWithPattern(ctx, date, TimeUtils.defaultZone, TimeUtils.datePattern, TimeUtils.fullDatePattern);
                  ret = ctx.getString(R.string.badge_unlocked_at, shortDate);

                } else {
                  ret = ctx.getString(R.string.badge_not_earned_yet);
                }
                return ret;
            }

                        @Override
            public String getRequirements() {
                // Uses the same key, raw text, "-" fallback chain as getDescription.
                return badge.getRequirementsKey() != null && !StringsKt.isBlank(badge.getRequirementsKey()) ? StringResources.lookup.getStringByName(context, badge.getRequirementsKey()) : (badge.getRequirements() != null ? badge.getRequirements() : "-");
            }

            @Override
            public int getTextColorRes(Context ctx) {
                // Resolves the status's colour resource against the given Context.
                return AppUtils.getColorCompat(ctx,getStatus().getTextColor());
            }
        }

        public static final class BadgeDtoItem implements BadgeItem {
            final BadgeFragment fragment;
            final Context context;

            BadgeDtoItem(BadgeFragment fragment, Context context) {
                this.fragment = fragment;
                this.context = context;
            }

            @Override
            public int getId() {
                return fragment.getId();
            }

            @Override
            public String getName() {
                // Unlike BadgeItemImpl, this path does not null-check the key, so it expects the
                // fragment's keys to be non-null. A blank key falls back to the raw name.
                return !(StringsKt.isBlank(fragment.getNameKey()))
                        ? StringResources.lookup.getStringByName(context, fragment.getNameKey())
                        : fragment.getName();
            }

            @Override
            public String getDescription() {
                // There is no "-" fallback here, so the fragment's raw description is returned as
                // it is.
                return !(StringsKt.isBlank(fragment.getDescriptionKey()))
                        ? StringResources.lookup.getStringByName(context, fragment.getDescriptionKey())
                        : fragment.getDescription();

            }

            @Override
            public String getImageUrl() {
                return fragment.getImage();
            }

            @Override
            public boolean isSelected() {
                return fragment.getSelected();
            }

            @Override
            public Badge.Status getStatus() {
                // Conversion from the raw status, and any default for it, is left to
                // Status.Companion.get, rather than defaulting to Locked as BadgeItemImpl does.
                return Badge.Status.Companion.get(fragment.getScopedStatus());
            }

            @Override
            public List<Calendar> getUnlockDates() {
                // Elements are copied without parsing, and only null elements are dropped, unlike
                // BadgeItemImpl, which parses date strings.
                Iterable unlockedDates = fragment.getUnlockedDates();

                List dates = new ArrayList(  );
                for (Object element : unlockedDates) {
                var possibleDate = element;
                if(possibleDate != null) {
                  dates.add(possibleDate);
                }
                }
                List result = CollectionsKt.toList((List)dates);
                return result != null ? result : new ArrayList<>();
            }

            @Override
            public String getUnlockedText(Context ctx) {
                String ret;
                var dates = getUnlockDates();
                // Shares its logic with BadgeItemImpl.getUnlockedText: the first date, or the
                // not-earned text when there are no dates.
                var date = CollectionsKt.firstOrNull(dates);
                if(date != null) {
                  var shortDate = TimeUtils.formatCalendarWithPattern(ctx, date, TimeUtils.defaultZone, TimeUtils.datePattern, TimeUtils.fullDatePattern);
                  ret = ctx.getString(R.string.badge_unlocked_at, shortDate);

                } else {
                  ret = ctx.getString(R.string.badge_not_earned_yet);
                }
                return ret;
            }

            @Override
            public String getRequirements() {
                // Like getDescription, this uses the raw requirements with no "-" fallback.
                return !StringsKt.isBlank(fragment.getRequirementsKey())
                        ? StringResources.lookup.getStringByName(context, fragment.getRequirementsKey())
                        : fragment.getRequirements();

            }

            @Override
            public int getTextColorRes(Context ctx) {
                return AppUtils.getColorCompat(ctx, getStatus().getTextColor());
            }
        }

        public static final class BadgeSectionImpl implements BadgeSection {
            final BadgeProgress.ProgressValues progress;
            final List<BadgeItem> items;

            /**
             * Keeps the given list and progress without copying them.
             */
            BadgeSectionImpl(BadgeProgress.ProgressValues progress, List<BadgeItem> items) {
                this.progress = progress;
                this.items = items;
            }

            @Override
            public BadgeProgress.ProgressValues getProgress() {
                return progress;
            }

            @Override
            public List<BadgeItem> getItems() {
                return items;
            }
        }

        public final BadgeItem fromBadge(Context context, Badge item) {
            // Has no null check, so this always returns an item, unlike fromBadgeDto.
            return new BadgeItemImpl(item, context);
        }

        public final BadgeItem fromBadgeDto(Context context, BadgeFragment fragment) {
            // Returning null for a null fragment lets fromSection filter out entries that have no
            // badge.
            return (fragment == null) ? null : new BadgeDtoItem(fragment, context);
        }

        public final BadgeSection fromSection(Context context, AllBadgesQuery.Data data) {
            BadgeSection section = null;
            if (data == null) {
                return null;
            }
            List<BadgeItem> items = null;
            Iterable entries = data.getEntries();
            if (entries != null) {
                Collection collected = new ArrayList();

                for (AllBadgesQuery.Entry entry : (Iterable<AllBadgesQuery.Entry>) entries) {

                    BadgeFragment badgeFragment;
                    BadgeItem badgeItem;
                    // A null entry or a missing fragments holder yields a null fragment, and the
                    // entry is then skipped. Example: entries [A, null, B] give items [A, B].
                    if (entry != null && entry.getFragments() != null) {
                        badgeFragment = entry.getFragments().getBadgeFragment();
                    } else {
                        badgeFragment = null;
                    }
                    badgeItem = fromBadgeDto(context, badgeFragment);

                    if (badgeItem != null) {
                        collected.add(badgeItem);
                    }
                }
                items = CollectionsKt.toList((List) collected);
            }

            // Progress is null when the counters or their fragments are missing.
            BadgeProgress.ProgressValues progress = BadgeProgress.factory.fromDto((data.getCounters() == null || data.getCounters().getFragments() == null) ? null : data.getCounters().getFragments().getCounterFragment());
            // Both parts are required. Example: entries present but counters null gives null; null
            // entries leave items null and also give null.
            if (progress != null && items != null) {
                section = new BadgeSectionImpl(progress, items);
            }
            return section;
        }
    }
}

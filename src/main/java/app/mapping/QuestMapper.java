/*
 * Maps quest fragments to quest models, resolving localised text and converting calendar fields to
 * Joda DateTime values in UTC. Each date takes a round trip: TimeUtils formats the Calendar with
 * FORMAT_FULL_TIMEZONE and Instant.parse reads the string back, so that format must stay parseable
 * by Joda. Boxes and box molds are handed to BoxMapperKt together with the context.
 */
package app.mapping;

import android.content.Context;

import app.fragments.BoxFragment;
import app.fragments.QuestFragment;
import app.fragments.QuestRulesFragment;
import app.fragments.RequirementsTrackingFragment;
import app.util.StringResources;
import app.util.TimeUtils;
import com.elrirel.android.models.gear.box.Box;
import com.elrirel.android.models.gear.quest.Quest;

import java.util.Calendar;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class QuestMapper {
    /**
     * Used for the optional accomplishment date: a null Calendar yields null before any formatting
     * or parsing.
     */
    private static final DateTime toNullableDateTime(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        return Instant.parse(TimeUtils.getFormattedDate(calendar, TimeUtils.FORMAT_FULL_TIMEZONE)).toDateTime(DateTimeZone.UTC);
    }

    /**
     * Variant for required dates such as the rules' update time; the not-null check throws if the
     * conversion yields null.
     */
    private static final DateTime toDateTime(Calendar calendar) {
        Instant instant = Instant.parse(TimeUtils.getFormattedDate(calendar, TimeUtils.FORMAT_FULL_TIMEZONE));
        DateTime dateTime = instant.toDateTime(DateTimeZone.UTC);
        Intrinsics.checkNotNullExpressionValue(dateTime, "instant.toDateTime(z)");
        return dateTime;
    }

    @NotNull
    public static final Quest toQuest(@NotNull QuestFragment questFragment, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(questFragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // When StringsKt.isBlank is false for a key, the text comes from StringResources for that
        // key; otherwise the fragment's own text is used. Description and name are decided
        // separately.
        String description = !StringsKt.isBlank(questFragment.getDescriptionKey()) ? StringResources.lookup.getStringByName(context, questFragment.getDescriptionKey()) : questFragment.getDescription();
        String name = !StringsKt.isBlank(questFragment.getNameKey()) ? StringResources.lookup.getStringByName(context, questFragment.getNameKey()) : questFragment.getName();
        int id = questFragment.getId();
        int index = questFragment.getIndex();
        // The box is optional at three levels and becomes null if any level is missing, whereas
        // the box mold below is required and dereferenced directly.
        QuestFragment.Box2 box = questFragment.getBox();
        QuestFragment.Box2.BoxFragments fragments = box == null ? null : box.getFragments();
        BoxFragment boxFragment = fragments == null ? null : fragments.getBoxFragment();
        Box questBox = boxFragment == null ? null : BoxMapperKt.toBox(boxFragment, context);
        Box.Mold mold = BoxMapperKt.toMold(questFragment.getBoxMold().getFragments().getBoxMoldFragment(), context);
        QuestFragment.RequirementsTracking requirementsTracking = questFragment.getRequirementsTracking();
        // Requirements tracking is nullable in the fragment, but this check throws
        // NullPointerException when it is absent, so every mapped quest carries tracking.
        Intrinsics.checkNotNull(requirementsTracking);
        // The constructor takes the name before the description, the reverse of the order in which
        // they were computed.
        return new Quest(id, index, name, description, questBox, mold, toRequirementsTracking(requirementsTracking), toNullableDateTime(questFragment.getAccomplishmentDate()));
    }

    @NotNull
    public static final Quest.QuestRules toQuestRules(@NotNull QuestRulesFragment questRulesFragment) {
        Intrinsics.checkNotNullParameter(questRulesFragment, "<this>");
        // Slots and quests per day are copied as they are; the update time goes through the
        // non-null converter.
        return new Quest.QuestRules(questRulesFragment.getSlots(), toDateTime(questRulesFragment.getUpdate_time()), questRulesFragment.getQuests_per_day());
    }

    @NotNull
    public static final Quest.RequirementsTracking toRequirementsTracking(@NotNull QuestFragment.RequirementsTracking requirementsTracking) {
        Intrinsics.checkNotNullParameter(requirementsTracking, "<this>");
        // Only the inner fragment is used; previous value, current value and maximum are passed in
        // that order.
        RequirementsTrackingFragment requirementsTrackingFragment = requirementsTracking.getFragments().getRequirementsTracking();
        return new Quest.RequirementsTracking(requirementsTrackingFragment.getPreviousValue(), requirementsTrackingFragment.getValue(), requirementsTrackingFragment.getMaxValue());
    }
}

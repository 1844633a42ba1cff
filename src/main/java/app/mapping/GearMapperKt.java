/*
 * Maps gear data from query fragments into the gear models and formats short text summaries of a
 * gear's modifying rules. There are two parallel paths. toGear takes a GearFragment and builds its
 * mold with toGearMoldFromMoldFragment, while toGearFromItem takes a GearItemFragment and uses
 * toGearMold; both then add leveling and breaking tracking. Shared helpers convert rules,
 * triggers, targets and actions, the last three by exact enum name through valueOf. Display text
 * starts at describeGear, which passes the gear's level to describeRulesForLevel, which in turn
 * picks rules for describeRule and formatRuleValue.
 */
package app.mapping;

import android.content.Context;

import app.fragments.BreakingRuleFragment;
import app.fragments.GearFragment;
import app.fragments.GearItemFragment;
import app.fragments.GearItemMoldFragment;
import app.fragments.GearModifyingRulesFragment;
import app.fragments.GearMoldFragment;
import app.fragments.LevelingRuleFragment;
import app.fragments.LottieResourceFragment;
import app.util.StringResources;
import app.util.TimeUtils;

import com.google.gson.Gson;
import com.obsalor.android.graphql.type.GearModifyAction;
import com.obsalor.android.graphql.type.GearTrigger;
import com.obsalor.android.graphql.type.GearUsableItem;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.models.gear.BreakingRule;
import com.elrirel.android.models.gear.BreakingTracking;
import com.elrirel.android.models.gear.BreakingTrigger;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.GearExtensionsKt;
import com.elrirel.android.models.gear.GearMold;
import com.elrirel.android.models.gear.LevelingRule;
import com.elrirel.android.models.gear.LevelingTracking;
import com.elrirel.android.models.gear.ModifyingRule;
import com.elrirel.android.models.gear.RuleAction;
import com.elrirel.android.models.gear.RuleTarget;
import com.elrirel.android.models.gear.RuleTrigger;
import com.elrirel.android.models.lottie.ImageResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GearMapperKt {
    /**
     * Uses only the first WIN rule and the first LOSS rule at that level. Returns "" when neither
     * exists, otherwise " - " plus the text. Because describeRule is called with true, a level
     * with only a LOSS rule shows " - 1x".
     */
    public static final String describeRulesForLevel(Gear gear, int level) {
        ModifyingRule winRule;
        Object next;
        Intrinsics.checkNotNullParameter(gear, "<this>");
        List<ModifyingRule> modifyingRules = gear.getMold().getModifyingRules();
        ModifyingRule lossRule = null;
        // A null rule list counts as having no rules. toGearMold passes null in the
        // modifying-rules position of the GearMold it builds.
        if (modifyingRules != null) {
            Iterator<ModifyingRule> it = modifyingRules.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                ModifyingRule modifyingRule2 = (ModifyingRule) next;
                // The level must match exactly. The loop stops at the first match, and next is
                // left null when nothing matches.
                if (modifyingRule2.getLevel() == level && modifyingRule2.getTrigger() == RuleTrigger.WIN) {
                    break;
                }
            }
            winRule = (ModifyingRule) next;
        } else {
            winRule = null;
        }
        // The list is scanned a second time for the LOSS search. The two searches are independent,
        // so a WIN rule listed after a LOSS rule is still found.
        List<ModifyingRule> modifyingRules2 = gear.getMold().getModifyingRules();
        if (modifyingRules2 != null) {
            Iterator<ModifyingRule> it2 = modifyingRules2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                ModifyingRule modifyingRule3 = (ModifyingRule) next2;
                if (modifyingRule3.getLevel() == level && modifyingRule3.getTrigger() == RuleTrigger.LOSS) {
                    lossRule = modifyingRule3;
                    break;
                }
            }
        }
        if (winRule == null && lossRule == null) {
            return "";
        }
        return " - " + describeRule(winRule, lossRule, true);
    }

    public static final String describeGear(Gear gear) {
        Intrinsics.checkNotNullParameter(gear, "<this>");
        // At level 3 with a matching rule, the text is "lvl 3  - " followed by the rule text, with
        // two spaces because the char ' ' comes before the " - " prefix. With no rule at that
        // level, the result is "lvl 3 " with a trailing space.
        return "lvl " + GearExtensionsKt.getLevel(gear) + ' ' + describeRulesForLevel(gear, GearExtensionsKt.getLevel(gear));
    }

    // Formats the win rule (first argument) when win is true, otherwise the loss rule; "1x" when
    // that rule is missing.
    private static final String describeRule(ModifyingRule winRule, ModifyingRule lossRule, boolean win) {
        // The outer tests pick out, in order, the case of only a win rule with win true, then only
        // a loss rule with win false, then both rules present. Every other case, including both
        // rules being null, yields "1x".
        return (lossRule != null || winRule == null || !win) ? (lossRule == null || winRule != null || win) ? (winRule == null || lossRule == null) ? "1x" : formatRuleValue(win, !win ? lossRule : winRule) : formatRuleValue(win, lossRule) : formatRuleValue(win, winRule);
    }

    /**
     * Adjusts the rule's stored value before formatting, and the win flag selects both the sign
     * handling and the pattern.
     */
    private static final String formatRuleValue(boolean win, ModifyingRule modifyingRule) {
        Object[] objArr;
        double value = modifyingRule.getValue();
        // A SUM on the stake is shifted by 100 before any sign change. Value 5 gives 105 on a win
        // and -105 on a loss.
        if (modifyingRule.getAction() == RuleAction.SUM && modifyingRule.getTarget() == RuleTarget.STAKE) {
            value += 100;
        }
        // Only the loss side is rescaled. A SUM is simply negated, while any other action is
        // multiplied by -100, so 0.2 becomes -20.0 on a loss and stays 0.2 on a win.
        if (modifyingRule.getAction() == RuleAction.SUM) {
            if (!win) {
                value *= -1;
            }
            objArr = new Object[]{Double.valueOf(value)};
        } else {
            if (!win) {
                value *= -100;
            }
            objArr = new Object[]{Double.valueOf(value)};
        }
        // The pattern comes from the rule's action for the chosen side, and it receives the
        // adjusted value as its single Double argument.
        String format = String.format(modifyingRule.getAction().getFormat(win), Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    public static final RuleAction toRuleAction(GearModifyAction gearModifyAction) {
        Intrinsics.checkNotNullParameter(gearModifyAction, "<this>");
        // valueOf needs the raw value to spell a RuleAction constant name exactly; otherwise it
        // throws IllegalArgumentException. toRuleTarget and toRuleTrigger work the same way.
        return RuleAction.valueOf(gearModifyAction.getRawValue());
    }

    public static final BreakingRule toBreakingRule(BreakingRuleFragment breakingRuleFragment) {
        List list;
        Intrinsics.checkNotNullParameter(breakingRuleFragment, "<this>");
        List<BreakingRuleFragment.Trigger> triggers = breakingRuleFragment.getTriggers();
        // A null trigger list stays null rather than becoming empty. A non-null list must hold no
        // null triggers, because checkNotNull throws on one.
        if (triggers != null) {
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(triggers, 10));
            Iterator it = triggers.iterator();
            while (it.hasNext()) {
                BreakingRuleFragment.Trigger trigger = (BreakingRuleFragment.Trigger) it.next();
                Intrinsics.checkNotNull(trigger);
                collection.add(toBreakingTrigger(trigger));
            }
            list = CollectionsKt.toMutableList(collection);
        } else {
            list = null;
        }
        return new BreakingRule(list, breakingRuleFragment.getMaxLives(), breakingRuleFragment.getCooldown());
    }

    public static final BreakingTracking toBreakingTracking(GearFragment.BreakingTracking2 breakingTracking2) {
        Intrinsics.checkNotNullParameter(breakingTracking2, "<this>");
        Integer lives = breakingTracking2.getLives();
        // lives is required, while a missing brokenUntil becomes "" through formatDate.
        // toBreakingTrackingFromItem does the same with the item fragment's underscore-named
        // getters.
        Intrinsics.checkNotNull(lives);
        return new BreakingTracking(lives.intValue(), formatDate(breakingTracking2.getBrokenUntil()));
    }

    public static final BreakingTracking toBreakingTrackingFromItem(GearItemFragment.Breaking_tracking breakingTracking2) {
        Intrinsics.checkNotNullParameter(breakingTracking2, "<this>");
        Integer lives = breakingTracking2.getLives();
        Intrinsics.checkNotNull(lives);
        return new BreakingTracking(lives.intValue(), formatDate(breakingTracking2.getBroken_until()));
    }

    public static final Gear toGear(GearFragment gearFragment, Context context) {
        Intrinsics.checkNotNullParameter(gearFragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Mold, leveling tracking and breaking tracking are all required and are checked in that
        // order, so the first missing one throws. Only placedInMatch is optional, and it defaults
        // to "".
        GearFragment.Mold mold = gearFragment.getMold();
        Intrinsics.checkNotNull(mold);
        GearMold gearMold = toGearMoldFromMoldFragment(mold.getFragments().getGearMoldFragment(), context);
        String placedInMatch = gearFragment.getPlacedInMatch();
        if (placedInMatch == null) {
            placedInMatch = "";
        }
        GearFragment.LevelingTracking2 levelingTracking = gearFragment.getLevelingTracking();
        Intrinsics.checkNotNull(levelingTracking);
        LevelingTracking levelingTracking2 = toLevelingTracking(levelingTracking);
        GearFragment.BreakingTracking2 breakingTracking = gearFragment.getBreakingTracking();
        Intrinsics.checkNotNull(breakingTracking);
        Gear gear = new Gear(gearMold, placedInMatch, levelingTracking2, toBreakingTracking(breakingTracking));
        return gear;
    }

    public static final Gear toGearFromItem(GearItemFragment gearItemFragment, Context context) {
        Intrinsics.checkNotNullParameter(gearItemFragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Same shape as toGear, except that the mold comes from toGearMold and is therefore built
        // with null modifying rules.
        GearItemFragment.Mold mold = gearItemFragment.getMold();
        Intrinsics.checkNotNull(mold);
        GearMold gearMold = toGearMold(mold.getFragments().getGearItemMoldFragment(), context);
        String placedInMatch = gearItemFragment.getPlaced_in_match();
        if (placedInMatch == null) {
            placedInMatch = "";
        }
        GearItemFragment.Leveling_tracking levelingTracking = gearItemFragment.getLeveling_tracking();
        Intrinsics.checkNotNull(levelingTracking);
        LevelingTracking levelingTracking2 = toLevelingTrackingFromItem(levelingTracking);
        GearItemFragment.Breaking_tracking breakingTracking = gearItemFragment.getBreaking_tracking();
        Intrinsics.checkNotNull(breakingTracking);
        return new Gear(gearMold, placedInMatch, levelingTracking2, toBreakingTrackingFromItem(breakingTracking));
    }

    /**
     * Context is used only by StringResources to resolve text keys.
     */
    public static final GearMold toGearMold(GearItemMoldFragment gearItemMoldFragment, Context context) {
        String description;
        String name;
        String flavourText;
        Intrinsics.checkNotNullParameter(gearItemMoldFragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // When StringsKt.isBlank holds for a key, the plain field is used and null becomes "".
        // Otherwise, the text comes from StringResources by that key. Name and flavour text follow
        // the same rule.
        if (StringsKt.isBlank(gearItemMoldFragment.getDescriptionKey())) {
            description = gearItemMoldFragment.getDescription();
            if (description == null) {
                description = "";
            }
        } else {
            description = StringResources.lookup.getStringByName(context, gearItemMoldFragment.getDescriptionKey());
        }
        if (StringsKt.isBlank(gearItemMoldFragment.getNameKey())) {
            name = gearItemMoldFragment.getName();
            if (name == null) {
                name = "";
            }
        } else {
            name = StringResources.lookup.getStringByName(context, gearItemMoldFragment.getNameKey());
        }
        if (StringsKt.isBlank(gearItemMoldFragment.getFlavourTextKey())) {
            flavourText = gearItemMoldFragment.getFlavourText();
            if (flavourText == null) {
                flavourText = "";
            }
        } else {
            flavourText = StringResources.lookup.getStringByName(context, gearItemMoldFragment.getFlavourTextKey());
        }
        // After the texts, the id, availability flag, leveling rules, breaking rules and Lottie
        // resource are all required. Any null among them throws, including a null element inside
        // the leveling rule list.
        Integer id = gearItemMoldFragment.getId();
        Intrinsics.checkNotNull(id);
        int intValue = id.intValue();
        Boolean available = gearItemMoldFragment.getAvailable();
        Intrinsics.checkNotNull(available);
        boolean booleanValue = available.booleanValue();
        List<GearItemMoldFragment.LevelingRule2> levelingRules = gearItemMoldFragment.getLevelingRules();
        Intrinsics.checkNotNull(levelingRules);
        // collectionSizeOrDefault presizes the list to the rule count, and toMutableList then
        // copies the mapped rules into the list handed to GearMold.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(levelingRules, 10));
        Iterator it = levelingRules.iterator();
        while (it.hasNext()) {
            GearItemMoldFragment.LevelingRule2 levelingRule = (GearItemMoldFragment.LevelingRule2) it.next();
            Intrinsics.checkNotNull(levelingRule);
            collection.add(toLevelingRule(levelingRule.getFragments().getLevelingRuleFragment()));
        }
        List<LevelingRule> levelingRuleList = CollectionsKt.toMutableList(collection);
        GearItemMoldFragment.BreakingRule2 breakingRules = gearItemMoldFragment.getBreakingRules();
        Intrinsics.checkNotNull(breakingRules);
        BreakingRule breakingRule = toBreakingRule(breakingRules.getFragments().getBreakingRuleFragment());
        GearItemMoldFragment.LottieResource lottieResource = gearItemMoldFragment.getLottieResource();
        Intrinsics.checkNotNull(lottieResource);
        // The seventh argument, the modifying rules, is null here because this method reads no
        // modifying rules from its fragment.
        GearMold gearMold = new GearMold(intValue, name, description, flavourText, booleanValue, levelingRuleList, null, breakingRule, toImageResource(lottieResource.getFragments().getLottieResourceFragment()));
        return gearMold;
    }

    public static final GearMold toGearMoldFromMoldFragment(GearMoldFragment gearMoldFragment, Context context) {
        String description;
        String name;
        String flavourText;
        Intrinsics.checkNotNullParameter(gearMoldFragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Texts are resolved exactly as in toGearMold. The two methods differ only in that this
        // one also maps modifying rules.
        if (StringsKt.isBlank(gearMoldFragment.getDescriptionKey())) {
            description = gearMoldFragment.getDescription();
            if (description == null) {
                description = "";
            }
        } else {
            description = StringResources.lookup.getStringByName(context, gearMoldFragment.getDescriptionKey());
        }
        if (StringsKt.isBlank(gearMoldFragment.getNameKey())) {
            name = gearMoldFragment.getName();
            if (name == null) {
                name = "";
            }
        } else {
            name = StringResources.lookup.getStringByName(context, gearMoldFragment.getNameKey());
        }
        if (StringsKt.isBlank(gearMoldFragment.getFlavourTextKey())) {
            flavourText = gearMoldFragment.getFlavourText();
            if (flavourText == null) {
                flavourText = "";
            }
        } else {
            flavourText = StringResources.lookup.getStringByName(context, gearMoldFragment.getFlavourTextKey());
        }
        Integer id = gearMoldFragment.getId();
        Intrinsics.checkNotNull(id);
        int intValue = id.intValue();
        Boolean available = gearMoldFragment.getAvailable();
        Intrinsics.checkNotNull(available);
        boolean booleanValue = available.booleanValue();
        List<GearMoldFragment.LevelingRule2> levelingRules = gearMoldFragment.getLevelingRules();
        Intrinsics.checkNotNull(levelingRules);
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(levelingRules, 10));
        Iterator it = levelingRules.iterator();
        while (it.hasNext()) {
            GearMoldFragment.LevelingRule2 levelingRule = (GearMoldFragment.LevelingRule2) it.next();
            Intrinsics.checkNotNull(levelingRule);
            collection.add(toLevelingRule(levelingRule.getFragments().getLevelingRuleFragment()));
        }
        List levelingRuleList = CollectionsKt.toMutableList(collection);
        // Modifying rules are required here. Each element must be non-null and is converted by
        // toModifyingRule, and describeRulesForLevel later searches the result by level and
        // trigger.
        List<GearMoldFragment.ModifyingRule2> modifyingRules = gearMoldFragment.getModifyingRules();
        Intrinsics.checkNotNull(modifyingRules);
        Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(modifyingRules, 10));
        Iterator it2 = modifyingRules.iterator();
        while (it2.hasNext()) {
            GearMoldFragment.ModifyingRule2 modifyingRule = (GearMoldFragment.ModifyingRule2) it2.next();
            Intrinsics.checkNotNull(modifyingRule);
            collection2.add(toModifyingRule(modifyingRule.getFragments().getModifyingRuleFragment()));
        }
        List<ModifyingRule> modifyingRuleList = CollectionsKt.toMutableList(collection2);
        GearMoldFragment.BreakingRule2 breakingRules = gearMoldFragment.getBreakingRules();
        Intrinsics.checkNotNull(breakingRules);
        BreakingRule breakingRule = toBreakingRule(breakingRules.getFragments().getBreakingRuleFragment());
        GearMoldFragment.LottieResource lottieResource = gearMoldFragment.getLottieResource();
        Intrinsics.checkNotNull(lottieResource);
        GearMold gearMold = new GearMold(intValue, name, description, flavourText, booleanValue, levelingRuleList, modifyingRuleList, breakingRule, toImageResource(lottieResource.getFragments().getLottieResourceFragment()));
        return gearMold;
    }

    public static final ImageResource toImageResource(LottieResourceFragment lottieResourceFragment) {
        Intrinsics.checkNotNullParameter(lottieResourceFragment, "<this>");
        // A new Gson instance is built from CustomGsonBuilder on every call. The fragment's name
        // string is parsed as JSON into an ImageResourceName rather than used as plain text.
        Gson gson = CustomGsonBuilder.createBuilder().create();
        ImageResource.ImageResourceName resourceName = gson.fromJson(lottieResourceFragment.getName(), ImageResource.ImageResourceName.class);
        // A null parse result, which Gson returns for a null name, fails this check.
        Intrinsics.checkNotNullExpressionValue(resourceName, "resourceName");
        return new ImageResource(resourceName, lottieResourceFragment.getFallback());
    }

    public static final LevelingTracking toLevelingTracking(GearFragment.LevelingTracking2 levelingTracking2) {
        Intrinsics.checkNotNullParameter(levelingTracking2, "<this>");
        // Current level and amount are both required, and LevelingTracking receives them in that
        // order. toLevelingTrackingFromItem repeats this with the item fragment's getters.
        Integer currentLevel = levelingTracking2.getCurrentLevel();
        Intrinsics.checkNotNull(currentLevel);
        int intValue = currentLevel.intValue();
        Integer amount = levelingTracking2.getAmount();
        Intrinsics.checkNotNull(amount);
        return new LevelingTracking(intValue, amount.intValue());
    }

    public static final LevelingTracking toLevelingTrackingFromItem(GearItemFragment.Leveling_tracking levelingTracking2) {
        Intrinsics.checkNotNullParameter(levelingTracking2, "<this>");
        Integer currentLevel = levelingTracking2.getCurrent_level();
        Intrinsics.checkNotNull(currentLevel);
        int intValue = currentLevel.intValue();
        Integer amount = levelingTracking2.getAmount();
        Intrinsics.checkNotNull(amount);
        return new LevelingTracking(intValue, amount.intValue());
    }

    public static final LevelingRule toLevelingRule(LevelingRuleFragment levelingRuleFragment) {
        Intrinsics.checkNotNullParameter(levelingRuleFragment, "<this>");
        // Level and amount are both required and are passed in that order.
        Integer level = levelingRuleFragment.getLevel();
        Intrinsics.checkNotNull(level);
        int intValue = level.intValue();
        Integer amount = levelingRuleFragment.getAmount();
        Intrinsics.checkNotNull(amount);
        int intValue2 = amount.intValue();
        return new LevelingRule(intValue, intValue2);
    }

    public static final ModifyingRule toModifyingRule(GearModifyingRulesFragment gearModifyingRulesFragment) {
        Intrinsics.checkNotNullParameter(gearModifyingRulesFragment, "<this>");
        // All five fields are required and are checked in constructor order: target, trigger,
        // level, action, value. Target, trigger and action go through the name-based valueOf
        // converters.
        GearUsableItem target = gearModifyingRulesFragment.getTarget();
        Intrinsics.checkNotNull(target);
        RuleTarget ruleTarget = toRuleTarget(target);
        GearTrigger trigger = gearModifyingRulesFragment.getTrigger();
        Intrinsics.checkNotNull(trigger);
        RuleTrigger ruleTrigger = toRuleTrigger(trigger);
        Integer level = gearModifyingRulesFragment.getLevel();
        Intrinsics.checkNotNull(level);
        int intValue = level.intValue();
        GearModifyAction action = gearModifyingRulesFragment.getAction();
        Intrinsics.checkNotNull(action);
        RuleAction ruleAction = toRuleAction(action);
        Double value = gearModifyingRulesFragment.getValue();
        Intrinsics.checkNotNull(value);
        double doubleValue = value.doubleValue();
        return new ModifyingRule(ruleTarget, ruleTrigger, intValue, ruleAction, doubleValue);
    }

    public static final RuleTarget toRuleTarget(GearUsableItem gearUsableItem) {
        Intrinsics.checkNotNullParameter(gearUsableItem, "<this>");
        return RuleTarget.valueOf(gearUsableItem.getRawValue());
    }

    public static final BreakingTrigger toBreakingTrigger(BreakingRuleFragment.Trigger trigger) {
        Intrinsics.checkNotNullParameter(trigger, "<this>");
        // The key is converted with toRuleTrigger, so breaking triggers use the same RuleTrigger
        // names as modifying rules. reduceLives is required.
        GearTrigger gearTrigger = trigger.getFragments().getGearBreakingTriggerFragment().getKey();
        Intrinsics.checkNotNull(gearTrigger);
        RuleTrigger ruleTrigger = toRuleTrigger(gearTrigger);
        Integer value = trigger.getFragments().getGearBreakingTriggerFragment().getReduceLives();
        Intrinsics.checkNotNull(value);
        int intValue = value.intValue();
        return new BreakingTrigger(ruleTrigger, intValue);
    }

    public static final RuleTrigger toRuleTrigger(GearTrigger gearTrigger) {
        Intrinsics.checkNotNullParameter(gearTrigger, "<this>");
        return RuleTrigger.valueOf(gearTrigger.getRawValue());
    }

    private static final String formatDate(Calendar calendar) {
        // A null date becomes "" instead of throwing, so an unset broken-until time reads as empty
        // text.
        if (calendar == null) {
            return "";
        }
        // Non-null dates are formatted with TimeUtils.isoDateTimePattern.
        String formatCalendar = TimeUtils.formatCalendar(calendar, TimeUtils.isoDateTimePattern);
        Intrinsics.checkNotNullExpressionValue(formatCalendar, "getFormattedDate(date, T\u2026ils.FORMAT_FULL_TIMEZONE)");
        return formatCalendar;
    }
}

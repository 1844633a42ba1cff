/*
 * Extension functions over Gear work out its level, state, break countdown and leveling progress
 * from levelingTracking, breakingTracking and the rule lists on its mold. getState checks the
 * predicates in a fixed priority order, so a gear that matches several of them reports only the
 * first. calculateGearEffect turns a bar value and odds into a rounded point result. It applies at
 * most one modifying rule at the matching level, passing it through stakeForRule, oddsForRule and
 * pointsForRule in that order. getStringForRule and colorizeGearEffect wrap numbers in HTML font
 * and bold tags from gearEffectHtml and convert them to Spanned text.
 */
package com.elrirel.android.models.gear

import android.content.Context
import android.text.Spanned
import app.util.AppUtils as StringUtils
import app.util.TimeUtils
import app.util2.NumberUtils
import com.elrirel.android.R
import org.joda.time.DateTime
import java.util.Calendar
import kotlin.math.roundToInt


fun Gear.getLevel(): Int = levelingTracking?.currentLevel ?: 0

/**
 * Returns "??:??" unless the gear is broken and the current UTC time is still before brokenUntil.
 */
fun Gear.timeLeft(): String {
    val timeValue = breakingTracking?.brokenUntil
    val currentCal = Calendar.getInstance(TimeUtils.utcZone)
    // A null or literal "null" value falls back to a DateTime for the current moment.
    val breakUntil: DateTime =
        if (timeValue != null && timeValue != "null") DateTime(timeValue)
        else DateTime()
    val currentDate = currentCal.timeInMillis
    val breakDate = breakUntil.millis

    return if (isBroken() && currentDate < breakDate) {
        TimeUtils.formatPeriodClock(currentDate, breakDate)
    } else {
        "??:??"
    }
}

/**
 * Returns (lower bound, current amount, upper bound) for the progress bar. With rules at levels
 * 1,2,3 and amounts 0,100,300, level 2 with amount 150 gives (100,150,300) at i=1. Level 0 falls
 * through to i=1 and gives (0,amount,100). Without rules the loop never runs, giving (0,0,0).
 */
fun Gear.getProgressAndMax(): Triple<Int, Int, Int> {

    var min = 0
    val amount = levelingTracking?.amount ?: 0
    val level = levelingTracking?.currentLevel ?: 0
    var currentRule: LevelingRule?
    val n = mold.levelingRules?.size ?: 0

    for (i in level - 1 until n) {
        // prevRule reads the rule after index i, and nextRule reads the one before it.
        val prevRule = mold.levelingRules?.getOrNull(i + 1)
        val nextRule = mold.levelingRules?.getOrNull(i - 1)
        currentRule = mold.levelingRules?.getOrNull(i)

        // This matches only when the rule at index i has exactly the tracked level and a later
        // rule exists to serve as the upper bound.
        if (prevRule != null && currentRule != null && level == currentRule.level) {
            min = currentRule.amount
            return Triple(min, amount, prevRule.amount)
        } else {
            // Otherwise the rule before i becomes the lower bound. At the top level 3 in the
            // example above, this yields (100,amount,300).
            if (currentRule != null && nextRule != null) {
                min = nextRule.amount
                return Triple(min, amount, currentRule.amount)
            }
        }
    }

    return Triple(min, min, min)
}

/**
 * Order matters: locked wins over unavailable, in play over broken, and broken over upgradable.
 */
fun Gear.getState() = when {
    isLocked() -> GearState.Locked
    !isAvailable() -> GearState.Unavailable
    isInPlay() -> GearState.Inplay
    isBroken() -> GearState.Broken
    isUpgradable() -> GearState.Upgradable
    else -> GearState.Readytouse
}

fun Gear.isAvailable(): Boolean = mold.available

/**
 * A gear counts as locked only when its mold is available and both amount and level are exactly 0.
 * A missing levelingTracking compares null to 0, so it is not locked.
 */
fun Gear.isLocked(): Boolean {
    val locked: Boolean?
    locked = if (mold.available) {
        val amount = levelingTracking?.amount
        val level = levelingTracking?.currentLevel
        amount == 0 && level == 0
    } else {
        null
    }
    return locked ?: false
}

fun Gear.isInPlay(): Boolean {
    val inPlay = placedInMatch
    // An empty or whitespace-only match value counts as not placed.
    return inPlay != null && !inPlay.isBlank()
}

/**
 * Only an exact lives count of 0 means broken. A missing breakingTracking gives false.
 */
fun Gear.isBroken(): Boolean = breakingTracking?.lives == 0

fun Gear.isUpgradable(): Boolean {

    if (maxLevelReached()) return false

    val amount = levelingTracking?.amount ?: 0
    val level = levelingTracking?.currentLevel ?: 0

    val rules = mold.levelingRules ?: emptyList()

    // True as soon as any higher-level rule's amount threshold is met. For example, level 1 with
    // amount 120 against a level-2 rule needing 100 returns true.
    for (rule in rules) {
        if (rule.level > level && amount >= rule.amount) {
            return true
        }
    }

    return false
}

fun Gear.isUsable(): Boolean {
    return !isLocked() && !isBroken() && !isInPlay()
}

fun Gear.maxLevelReached(): Boolean {
    val level = levelingTracking?.currentLevel
    return isMaxLevel(level)
}

/**
 * The maximum is the level of the last rule in list order, so the list must end with the top
 * level. With no rules, a null level also matches the null maxRule level.
 */
fun Gear.isMaxLevel(level: Int?): Boolean {
    val maxRule = mold.levelingRules?.lastOrNull()
    return maxRule?.level == level
}

/**
 * Needs only a positive balance; no repair cost is compared here.
 */
fun Gear.isRepairable(userMoney: Int) = isBroken() && userMoney > 0

/**
 * SUM adds value to number and MULTIPLY scales number by value, then NumberUtils.toInt converts
 * the double result.
 */
fun RuleAction.modify(value: Double, number: Int): Int {
    return when (this) {
        RuleAction.SUM -> NumberUtils.toInt(number + value)
        RuleAction.MULTIPLY -> NumberUtils.toInt(number * value)
    }
}

/**
 * Also true when other is null, so a missing previous gear always counts as changed.
 */
fun Gear.hasDifferentState(gear: Gear?): Boolean {
    return gear == null ||
            gear.mold.id != mold.id ||
            gear.getState() != getState() ||
            gear.getLevel() != getLevel() ||
            gear.placedInMatch != placedInMatch
}

/**
 * For each target and trigger pair, the points figure gets the increase/broken flags and the odds
 * figure gets them swapped. When one figure is green, the other is red. When win is false, both
 * flags are false and both figures use the title color.
 */
fun ModifyingRule.getStringForRule(ctx: Context, win: Boolean, pointsWin: Int, pointsLoss: Int, oddsWin: Int, oddsLoss: Int): Spanned {

    val oddsLossHTML = StringUtils.formatNumber(oddsLoss)
    val oddsWinHTML = StringUtils.formatNumber(oddsWin)
    val pointsWinHTML = StringUtils.formatNumber(pointsWin)
    val pointsLossHTML = StringUtils.formatNumber(pointsLoss)


    val modificatorString = when {
        target == RuleTarget.ODDS && trigger == RuleTrigger.WIN -> {
            val increase = pointsWin > oddsWin && win
            val broken = pointsWin < oddsWin && win
            val pointsToString = gearEffectHtml(ctx, increase, broken, pointsWinHTML)
            val oddsToString = gearEffectHtml(ctx, broken, increase, oddsWinHTML)
            ctx.getString(R.string.gear_modifier_odds_win, pointsToString, oddsToString)
        }
        target == RuleTarget.ODDS && trigger == RuleTrigger.LOSS -> {
            // Unlike the other branches, ODDS on LOSS treats a lower points value than odds as the
            // increase.
            val increase =  pointsLoss < oddsLoss && win
            val broken = pointsLoss > oddsLoss && win
            val pointsToString = gearEffectHtml(ctx, increase, broken, pointsLossHTML)
            val oddsToString = gearEffectHtml(ctx, broken, increase, oddsLossHTML)
            ctx.getString(R.string.gear_modifier_odds_loss, pointsToString, oddsToString)
        }
        target == RuleTarget.POINTS && trigger == RuleTrigger.WIN -> {
            val increase = pointsWin > oddsWin && win
            val broken = pointsWin < oddsWin && win
            val pointsToString = gearEffectHtml(ctx, increase, broken, pointsWinHTML)
            val oddsToString = gearEffectHtml(ctx, broken, increase, oddsWinHTML)
            ctx.getString(R.string.gear_modifier_points_win, pointsToString, oddsToString)
        }
        target == RuleTarget.POINTS && trigger == RuleTrigger.LOSS -> {
            val increase = pointsLoss > oddsLoss && win
            val broken = pointsLoss < oddsLoss && win
            val pointsToString = gearEffectHtml(ctx, increase, broken, pointsLossHTML)
            val oddsToString = gearEffectHtml(ctx, broken, increase, oddsLossHTML)
            ctx.getString(R.string.gear_modifier_points_loss, pointsToString, oddsToString)
        }
        target == RuleTarget.STAKE && trigger == RuleTrigger.WIN -> {
            val increase = pointsWin > oddsWin && win
            val broken = pointsWin < oddsWin && win
            val pointsToString = gearEffectHtml(ctx, increase, broken, pointsWinHTML)
            val oddsToString = gearEffectHtml(ctx, broken, increase, oddsWinHTML)
            ctx.getString(R.string.gear_modifier_stake_win, pointsToString, oddsToString)
        }
        target == RuleTarget.STAKE && trigger == RuleTrigger.LOSS -> {
            val increase = pointsLoss > oddsLoss && win
            val broken = pointsLoss < oddsLoss && win
            val pointsToString = gearEffectHtml(ctx, increase, broken, pointsLossHTML)
            val oddsToString = gearEffectHtml(ctx, broken, increase, oddsLossHTML)
            ctx.getString(R.string.gear_modifier_stake_loss, pointsToString, oddsToString)
        }
        else -> ""
    }

    return StringUtils.fromHtmlCompat(modificatorString)
}

fun calculateGearEffect(barValue: Int, odds: Double, win: Boolean,
                        stakeGear: Gear?, gearLevel: Int? = null): Int {

    // Without gear, a win pays round(barValue × odds) and a loss costs barValue. For example, 100
    // at 1.5 gives 150, or -100.
    if (stakeGear == null) {
        return if (win) {
            (barValue * odds).roundToInt()
        } else {
            -barValue
        }
    }

    var pointsResult = 0.0

    // An explicit gearLevel selects the rules instead of the gear's current level.
    val stakeGearRulesAtSameLevel = (stakeGear.mold.modifyingRules ?: emptyList())
        .filter { if (gearLevel == null) it.level == stakeGear.getLevel() else it.level == gearLevel }


    val modRulesWinAtLevel = stakeGearRulesAtSameLevel.filter { it.trigger == RuleTrigger.WIN }
    val modRulesLossAtLevel = stakeGearRulesAtSameLevel.filter { it.trigger == RuleTrigger.LOSS }

    val hasModifiersWinAtThisLevel = modRulesWinAtLevel.isNotEmpty()
    val hasModifiersLossAtThisLevel = modRulesLossAtLevel.isNotEmpty()

    when {
        // These first two branches catch every case where the outcome's trigger has no rules. So
        // the next branch runs only on a win and the one after only on a loss.
        win && !hasModifiersWinAtThisLevel -> {
            pointsResult = odds * barValue
        }

        !win && !hasModifiersLossAtThisLevel -> {
            pointsResult = -barValue.toDouble()
        }

        hasModifiersWinAtThisLevel && !hasModifiersLossAtThisLevel -> {
            //GEWINN GEAR AUF WIN REGEL
            val rule = if (win) {
                // Only the first matching rule is applied; any further rules for the same trigger
                // are ignored.
                modRulesWinAtLevel.first()
            } else {
                null
            }

            // Stake, then odds, then points: with STAKE MULTIPLY 2, bar 100 and odds 1.5, the
            // stake becomes 200 and the result 300.
            val initialStake = stakeForRule(barValue, rule)
            pointsResult = initialStake * oddsForRule(odds, rule)

            if (win) {
                pointsResult = pointsForRule(pointsResult, rule)
            }
        }

        !hasModifiersWinAtThisLevel && hasModifiersLossAtThisLevel -> {
            //VERLUST GEAR AUF LOOSE REGEL
            val rule = if (win) {
                null
            } else {
                modRulesLossAtLevel.first()
            }

            val initialStake = stakeForRule(barValue, rule)
            pointsResult = initialStake * oddsForRule(odds, rule)


            if (!win) {
                pointsResult = pointsForRule(pointsResult, rule)
            }
        }

        // With rules for both triggers, the outcome decides which first rule is applied.
        hasModifiersWinAtThisLevel && hasModifiersLossAtThisLevel -> {
            //VERLUST UND GEWINNENDE GEAR (GEWINN UND LOOSE REGEL)
            val rule = if (win) {
                modRulesWinAtLevel.first()
            } else {
                modRulesLossAtLevel.first()
            }

            val initialStake = stakeForRule(barValue, rule)
            pointsResult = initialStake * oddsForRule(odds, rule)

            pointsResult = pointsForRule(pointsResult, rule)
        }

        win -> {
            pointsResult = barValue * odds
        }

        !win -> {
            pointsResult = barValue.toDouble()
        }
    }

    // roundToInt rounds halves up, so 150.5 becomes 151.
    return pointsResult.roundToInt()
}

/**
 * Leaves odds unchanged unless the rule targets ODDS; the same pattern holds in the stake and
 * points helpers below.
 */
private fun oddsForRule(odds: Double, rule: ModifyingRule?): Double {
    if (rule == null || rule.target != RuleTarget.ODDS) return odds

    return when (rule.action) {
        RuleAction.SUM -> odds.plus(rule.value)
        RuleAction.MULTIPLY -> odds.times(rule.value)
    }
}

/**
 * The adjusted stake is rounded back to Int before the odds are applied. For example, 100 SUM 0.5
 * gives 101.
 */
private fun stakeForRule(barValue: Int, rule: ModifyingRule?): Int {
    if (rule == null || rule.target != RuleTarget.STAKE) return barValue

    return when (rule.action) {
        RuleAction.SUM -> (barValue + rule.value).roundToInt()
        RuleAction.MULTIPLY -> (barValue * rule.value).roundToInt()
    }
}

private fun pointsForRule(totalPoints: Double, rule: ModifyingRule?): Double {
    if (rule == null || rule.target != RuleTarget.POINTS) return totalPoints

    return when (rule.action) {
        RuleAction.SUM -> totalPoints.plus(rule.value)
        RuleAction.MULTIPLY -> totalPoints.times(rule.value)
    }
}

/**
 * Same markup as gearEffectHtml, already converted to Spanned for direct display.
 */
fun colorizeGearEffect(ctx: Context, increase: Boolean, broken: Boolean, string: String): Spanned {
    return StringUtils.fromHtmlCompat(gearEffectHtml(ctx, increase, broken, string))
}

/**
 * Builds all three font tags on each call, though only one is used.
 */
private fun gearEffectHtml(ctx: Context, increase: Boolean, broken: Boolean, string: String): String {

    val greenHex = "<font color=\"" + StringUtils.toHexColor(StringUtils.getColorCompat(ctx, R.color.green)) + "\">"
    val redHex = "<font color=\"" + StringUtils.toHexColor(StringUtils.getColorCompat(ctx, R.color.red)) + "\">"
    val titleHex = "<font color=\"" + StringUtils.toHexColor(StringUtils.getColorCompat(ctx, R.color.font_title)) + "\">"

    // When both flags are set, increase takes precedence, so the text is green.
    val setSuitableColor = when {
        increase -> greenHex
        broken -> redHex
        else -> titleHex
    }

    // Bold is added whenever either flag is set; the title color stays plain.
    val setSuitableStyle = when {
        increase -> "<b>"
        broken -> "<b>"
        else -> ""
    }

    val endStyle = when {
        increase -> "</b>"
        broken -> "</b>"
        else -> ""
    }


    // Produces a font tag, an optional bold tag, the text, the optional closing bold tag and then
    // the closing font tag, so the tags always nest correctly.
    return setSuitableColor + setSuitableStyle + string + endStyle + "</font>"
}

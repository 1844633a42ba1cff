/*
 * Converts consumable fragments into the app's Consumable model, resolving localized texts and
 * mapping each modifying rule through toConsumableModifyingRule. Rule targets and actions are
 * translated from GraphQL enums to model enums by name.
 */
package app.mapping;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.graphql.type.ConsumableUsableItem;
import com.obsalor.android.graphql.type.ConsumableUsageAction;
import com.elrirel.android.models.gear.ConsumableModifyingRule;
import com.elrirel.android.models.gear.ConsumableModifyingRuleAction;
import com.elrirel.android.models.gear.ConsumableModifyingRuleTarget;
import com.elrirel.android.models.gear.consumable.Consumable;
import com.elrirel.android.models.lottie.ImageResource;

import app.fragments.ConsumableFragment;
import app.fragments.ConsumableModifyingRuleFragment;
import app.fragments.ConsumableMoldFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.util.StringResources;

public final class ConsumableMapperKt {
  /**
   * Target and action must be non-null, and their raw values must match constant names in the
   * model enums, or valueOf throws IllegalArgumentException. The usage count is required too.
   */
  @NotNull
  public static final ConsumableModifyingRule toConsumableModifyingRule(@NotNull ConsumableModifyingRuleFragment ruleFragment) {
    ConsumableUsableItem target = ruleFragment.getTarget();
    Intrinsics.checkNotNull(target);
    ConsumableModifyingRuleTarget consumableModifyingRuleTarget = ConsumableModifyingRuleTarget.valueOf(target.getRawValue());
    ConsumableUsageAction action = ruleFragment.getAction();
    Intrinsics.checkNotNull(action);
    ConsumableModifyingRuleAction consumableModifyingRuleAction = ConsumableModifyingRuleAction.valueOf(action.getRawValue());
    Integer usagesAmount = ruleFragment.getUsagesAmount();
    Intrinsics.checkNotNull(usagesAmount);
    return new ConsumableModifyingRule(consumableModifyingRuleTarget, consumableModifyingRuleAction, usagesAmount.intValue());
  }

  @NotNull
  public static final Consumable toConsumable(@NotNull ConsumableFragment consumableFragment, @NotNull Context context) {
    ConsumableFragment.Mold consumableMold = consumableFragment.getMold();
    Intrinsics.checkNotNull(consumableMold);
    ConsumableMoldFragment moldFragment = consumableMold.getFragments().getConsumableMoldFragment();

    // Each text prefers a non-blank resource key looked up by name, then the literal text, then an
    // empty string; flavour text follows the same rule as name and description.
    String descString = !kotlin.text.StringsKt.isBlank(moldFragment.getDescriptionKey()) ? StringResources.lookup.getStringByName(context, moldFragment.getDescriptionKey()) : (moldFragment.getDescription() != null ? moldFragment.getDescription() : "");
    String nameString = !kotlin.text.StringsKt.isBlank(moldFragment.getNameKey()) ? StringResources.lookup.getStringByName(context, moldFragment.getNameKey()) : (moldFragment.getName() != null ? moldFragment.getName() : "");
    String flavourString = !kotlin.text.StringsKt.isBlank(moldFragment.getFlavourTextKey()) ? StringResources.lookup.getStringByName(context, moldFragment.getFlavourTextKey()) : (moldFragment.getFlavourText() != null ? moldFragment.getFlavourText() : "");

    Integer idValue = moldFragment.getId();
    Intrinsics.checkNotNull(idValue);
    int id = idValue;
    Boolean availableValue = moldFragment.getAvailable();
    Intrinsics.checkNotNull(availableValue);
    boolean available = availableValue;
    // Unlike id and availability, the held amount is not null-checked and is passed on as a
    // possibly null Integer.
    Integer holding = consumableFragment.getAmount();

    // Rules keep their input order. The list and each rule must be non-null, and an empty list
    // yields a consumable with no rules.
    List<ConsumableMoldFragment.ModifyingRule> modifyingRules = moldFragment.getModifyingRules();
    Intrinsics.checkNotNull(modifyingRules);
    Collection mappedRules = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(modifyingRules, 10));
    for (ConsumableMoldFragment.ModifyingRule rule : modifyingRules) {
      Intrinsics.checkNotNull(rule);
      mappedRules.add(toConsumableModifyingRule(rule.getFragments().getConsumableModifyingRuleFragment()));
    }
    List modifyingRules_ = kotlin.collections.CollectionsKt.toMutableList(mappedRules);

    ConsumableMoldFragment.LottieResource lottieResource = moldFragment.getLottieResource();
    Intrinsics.checkNotNull(lottieResource);
    ImageResource lottie = GearMapperKt.toImageResource(lottieResource.getFragments().getLottieResourceFragment());


    Consumable consumable = new Consumable(id, nameString, descString, flavourString, available, holding, modifyingRules_, lottie);
    return consumable;
  }
}

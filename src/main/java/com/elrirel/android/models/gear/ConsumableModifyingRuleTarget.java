/*
 * Lists what a consumable's modifying rule can be applied to.
 */
package com.elrirel.android.models.gear;

public enum ConsumableModifyingRuleTarget {
    GEAR
}

/*
 * Lists the actions a consumable's modifying rule can perform.
 */
package com.elrirel.android.models.gear;

public enum ConsumableModifyingRuleAction {
    FIX
}

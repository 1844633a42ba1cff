/*
 * Lists the outcomes that can trigger a rule.
 */
package com.elrirel.android.models.gear;

public enum RuleTrigger {
    WIN, LOSS
}

/*
 * Lists the values a rule can modify.
 */
package com.elrirel.android.models.gear;

public enum RuleTarget {
    STAKE, POINTS, ODDS
}

/*
 * Declares three scoreboard ordering constants with no fields, wire names or behaviour.
 */
package com.elrirel.android.enums;

public enum ScoreboardOrder {
    KDA,
    KD,
    KAD
}

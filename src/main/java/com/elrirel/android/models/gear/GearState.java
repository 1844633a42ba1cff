/*
 * Lists the states a piece of gear can be in.
 */
package com.elrirel.android.models.gear;

public enum GearState {
    Readytouse, Selected, Locked, Broken, Upgradable, Inplay, Unavailable
}

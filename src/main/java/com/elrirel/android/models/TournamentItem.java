/*
 * Empty model type with no fields and a no-argument constructor.
 */
package com.elrirel.android.models;

public class TournamentItem {

    public TournamentItem() {
    }
}

/*
 * Empty base class with no members; SimpleMatch, SimpleSubTournament and SimpleTournament extend
 * it.
 */
package com.elrirel.android.models;

public class SimpleItem {
}

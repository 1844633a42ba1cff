/*
 * Wraps a MatchInfo enum constant found by name, with a summary the caller fills in later.
 */
package com.elrirel.android.models;

public class MatchInfo {
    public com.elrirel.android.enums.MatchInfo infoEnum;
    public String summary;

    public MatchInfo(String key) {
        // valueOf throws for a name that matches no constant, so construction fails instead of
        // leaving infoEnum null.
        infoEnum = com.elrirel.android.enums.MatchInfo.valueOf(key);
    }
}

/*
 * Lists the match details that can be shown, giving each a localised title and a fixed display
 * position.
 */
package com.elrirel.android.enums;

import android.content.Context;

import com.elrirel.android.R;

public enum MatchInfo {
    MatchType("match_type"),
    MatchFormat("match_format"),
    Stage("stage"),
    Event("tournament_name");

    MatchInfo(String key) {}

    public String getTitle(Context context) {
        String info;

        // Each constant maps to its own string resource. The "N/A" text applies only to a constant
        // without a case.
        switch (this) {
            case Event:
                info = context.getString(R.string.module_info_tournament_name);
                break;
            case Stage:
                info = context.getString(R.string.module_info_tournament_stage);
                break;
            case MatchType:
                info = context.getString(R.string.module_info_match_type);
                break;
            case MatchFormat:
                info = context.getString(R.string.module_info_match_format);
                break;
            default:
                info = "N/A";
                break;
        }

        return info;
    }

    /**
     * Display order differs from declaration order. Here Event is 0 and MatchType 2, while
     * ordinal() gives MatchType 0 and Event 3, so use getIndex rather than ordinal() for
     * positioning.
     */
    public int getIndex() {
        int index;

        switch (this) {
            case Event:
                index = 0;
                break;
            case Stage:
                index = 1;
                break;
            case MatchType:
                index = 2;
                break;
            case MatchFormat:
                index = 3;
                break;
            default:
                index = 4;
                break;
        }

        return index;
    }
}

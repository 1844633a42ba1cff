/*
 * Pairs a numeric kind with a string value so analytics senders can look up the parameter's key.
 * The kind decides only the key, and the value is sent unchanged.
 */
package com.obsalor.android.analytics;

public class EventParameter {
    public int kind;
    public String value;

    public EventParameter(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    // Maps the numeric parameter kind to its analytics key
    public String getKeyName() {
        // Kinds 1 to 17 each have a fixed key; for example, 9 gives player. Any other number,
        // including 0 or a negative, gives unknown, so such parameters share one key and overwrite
        // each other in a map.
        switch(this.kind) {
            case 1:
                return "sort";
            case 2:
                return "state";
            case 3:
                return "match";
            case 4:
                return "tournament";
            case 5:
                return "sub_tournament";
            case 6:
                return "calendar_day";
            case 7:
                return "tournaments_page";
            case 8:
                return "game";
            case 9:
                return "player";
            case 10:
                return "team";
            case 11:
                return "feed_item";
            case 12:
                return "search_term";
            case 13:
                return "referred_url";
            case 14:
                return "round";
            case 15:
                return "index";
            case 16:
                return "live_indicator";
            case 17:
                return "ad";
            default:
                return "unknown";
        }
    }
}

/*
 * Defines ranking badges from Top1 to Top1000. Each holds a lookup key, display and info string
 * resources, a rank range, background and tint colours as hex strings, and an icon. getFromText
 * maps a key back to its badge, and the getters turn the stored values into colours and localised
 * text.
 */
package com.elrirel.android.enums;

import android.content.Context;
import android.graphics.Color;

import com.elrirel.android.R;

public enum Badge {

    Top1("top1_generic", R.string.badge_top1, R.string.badge_info_top1, 1, "#a51dfb", "#ffffff", R.drawable.badge_star),
    Top10("top10_generic", R.string.badge_top10, R.string.badge_info_top10, 10, "#62b1fa", "#ffffff", R.drawable.badge_star),
    Top50("top50_generic", R.string.badge_top50, R.string.badge_info, 50, "#DAA520", "#ffffff", R.drawable.badge_star),
    Top100("top100_generic", R.string.badge_top100, R.string.badge_info, 100, "#9b9b9b", "#ffffff", R.drawable.badge_star),
    Top500("top500_generic", R.string.badge_top500, R.string.badge_info, 500, "#754f00", "#ffffff", R.drawable.badge_star),
    Top1000("top1000_generic", R.string.badge_top1000, R.string.badge_info, 1000, "#000000", "#ffffff", R.drawable.badge_star);

    public String key, bg, tint;
    public int text, info, icon, range;

    Badge(String key, int text, int info, int range, String bg, String tint, int icon) {
        this.key = key;
        this.text = text;
        this.info = info;
        this.range = range;
        this.bg = bg;
        this.tint = tint;
        this.icon = icon;
    }

    /**
     * Does a linear search over values() with an exact key match. It returns null for a null key
     * or a key no badge has.
     */
    public static Badge getFromText(String key) {
        if (key != null) {
            for (int i = 0; i < Badge.values().length; i++) {
                Badge badge = Badge.values()[i];
                if (badge.key.equals(key)) {
                    return badge;
                }
            }
        }

        return null;
    }

    public int getIcon() {
        return this.icon;
    }

    /**
     * Color.parseColor turns the hex string into an ARGB int, so "#000000" for Top1000 gives
     * opaque black. It throws IllegalArgumentException for a string it cannot parse.
     */
    public int getColor() {
        return Color.parseColor(bg);
    }

    public int getTint() {
        return Color.parseColor(tint);
    }

    public String getText(Context context) {
        return context.getString(text);
    }

    public String getInfo(Context context) {
        String info;

        // Top1 and Top10 have their own info strings and take no arguments. Every other badge
        // shares badge_info and passes its range as the format argument, so Top50 formats it with
        // 50.
        switch (this) {
            case Top1:
                info = context.getString(this.info);
                break;
            case Top10:
                info = context.getString(this.info);
                break;
            default:
                info = context.getString(this.info, this.range);
                break;
        }

        return info;
    }

}

/*
 * Picks emoji text that the device font can draw. getDisplayEmoji tries each Emoji's primary form,
 * then its alternative, through hasGlyph. hasGlyph asks Paint directly on API 23 and later and
 * otherwise compares rendered widths. stripFlags removes flag letters only on releases before
 * Marshmallow.
 */
package com.elrirel.android.utilities;

import android.graphics.Paint;
import android.os.Build;

import app.util.AppUtils;

public class EmojiProvider {
    /**
     * Index 0 reports the primary form and index 1 the alternative.
     */
    public static boolean[] supportFlags(Emoji emoji) {
        return new boolean[]{hasGlyph(emoji.emoji), hasGlyph(emoji.alternative)};
    }

    public static String getDisplayEmoji(Emoji emoji, boolean appendSpace) {
        boolean[] hasGlyph = supportFlags(emoji);
        String str = "";
        // If the primary is unsupported but the alternative is supported, the alternative is used.
        // If neither is supported the result is the empty string, and no space is added even when
        // appendSpace is true.
        String emojiStr = hasGlyph[0] ? emoji.emoji : hasGlyph[1] ? emoji.alternative : str;
        StringBuilder sb = new StringBuilder();
        sb.append(emojiStr);
        if (!AppUtils.isNullOrEmptyString(emojiStr) && appendSpace) {
            str = " ";
        }
        sb.append(str);
        return sb.toString();
    }

    // Removes the regional indicator letters that make up flag emoji.
    public static String stripFlags(String string) {
        // Leaves the string untouched unless AppUtils.isBeforeMarshmallow() is true.
        if (!AppUtils.isBeforeMarshmallow() || AppUtils.isNullOrEmptyString(string)) {
            return string;
        }
        String emoji = string;
        String[] regionalIndicators = new String[]{"🇦", "🇧", "🇨", "🇩", "🇪", "🇫", "🇬", "🇭", "🇮", "🇯", "🇰", "🇱", "🇲", "🇳", "🇴", "🇵", "🇶", "🇷", "🇸", "🇹", "🇺", "🇻", "🇼", "🇽", "🇾", "🇿"};
        // The loop bound of 26 matches the length of the array above; trim then removes spaces
        // left where flags stood.
        for (int i = 0; i < 26; i++) {
            emoji = emoji.replaceAll(regionalIndicators[i], "");
        }
        return emoji.trim();
    }

    public static boolean hasGlyph(String glyph) {
        // A NoSuchMethodError from Paint.hasGlyph is swallowed, so control falls through to the
        // width test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return new Paint().hasGlyph(glyph);
            } catch (NoSuchMethodError e) {
            }
        }
        return hasGlyphByWidth(glyph);
    }

    // Treats the glyph as supported when it renders narrower than a known emoji plus a margin.
    public static boolean hasGlyphByWidth(String glyph) {
        Paint paint = new Paint();
        // For example, if the reference emoji measures 40 px, any glyph under 50 px counts as
        // drawable.
        return paint.measureText(glyph) < paint.measureText("🐧") * 1.25;
    }

    public enum Emoji {
        Event("🏆", "🌐"),
        Schedule("🗓", "📆"),
        Season("🏅", "👑"),
        WonPoints("📈", "📈"),
        LostPoints("📉 ", "📉");
        
        public String emoji;
        public String alternative;

        /**
         * emoji is the preferred form and alternative is the one shown when the font lacks it.
         */
        private Emoji(String emoji, String alternative) {
            this.emoji = emoji;
            this.alternative = alternative;
        }
    }
}

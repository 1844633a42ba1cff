/*
 * Loads and caches the typeface for each named font style. Each Style pairs a file name with a
 * font resource id. loadTypeface looks the style up in a shared LruCache of 16 entries; that is
 * more than the five styles, so loaded entries are not evicted.
 */
package com.obsalor.android.ui.global.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.LruCache;

import androidx.core.content.res.ResourcesCompat;

public class Font {
    public enum Style {
        Ultra("gotham_ultra.otf", 2131296270), Book("gotham_book.otf", 2131296260),
        Black("gotham_black.otf", 2131296256), Medium("gotham_medium.otf", 2131296266),
        Bold("gotham_bold.otf", 2131296258);

        int res;
        String name;

        Style(String name, int res) {
            this.name = name;
            this.res = res;
        }
    }

    private static final LruCache<Style, Typeface> typefaceCache = new LruCache<Style, Typeface>(16);

    public static Typeface loadTypeface(Context context, Style style) {
        Typeface myTypeface = typefaceCache.get(style);
        if (myTypeface == null) {
            // On any failure, including LruCache rejecting a null typeface with
            // NullPointerException, Typeface.DEFAULT is returned but not cached, so the next call
            // tries to load again.
            try {
                myTypeface = ResourcesCompat.getFont(context, style.res);
                typefaceCache.put(style, myTypeface);
            } catch (Exception e) {
                e.printStackTrace();
                myTypeface = Typeface.DEFAULT;
            }
        }
        return myTypeface;
    }
}

package strafe.fonts;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the bundled font files (assets/fonts/NAME) once each and keeps them.
 */
public final class Font {

    /**
     * A font file and whether it is drawn bold.
     */
    public static final class FontStyle {
        public final String filename;
        public final boolean bold;

        public FontStyle(String filename, boolean bold) {
            this.filename = filename;
            this.bold = bold;
        }
    }

    private static final Map<String, Typeface> cache = new HashMap<>();

    private Font() {
    }

    /**
     * The typeface in assets/fonts/filename; a file that cannot be read gives Typeface.DEFAULT,
     * which is not kept, so a later call tries again.
     */
    public static synchronized Typeface get(Context context, String filename) {
        Typeface typeface = cache.get(filename);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + filename);
                cache.put(filename, typeface);
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
        }
        return typeface;
    }
}

/*
 * Static helpers shared across the app for formatting numbers and sizes, validating account input,
 * mixing colors, converting dp and sp units, turning drawables into bitmaps, and reading display,
 * theme and device state. Several methods keep results in static caches that live for the process
 * and are filled on first use: screen sizes per orientation, Paint and TextPaint objects per
 * color, and pixel sizes per dp or sp value. Because of this, the first Context or arguments
 * passed decide what later callers get back. The parse helpers catch failures and return a
 * sentinel (-1, 0 or null) instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.elrirel.android.R;
import com.elrirel.android.models.ScheduleItem;

import app.preferences.SharedPreferencesHandler;
import app.util2.LocaleUtils;
import androidx.appcompat.content.res.AppCompatResources;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class AppUtils {
    /**
     * Cache from dp value to whole pixels, filled by getCachedDpPixels; a stored 0 counts as
     * missing and is computed again.
     */
    private static final HashMap<Float, Integer> dpPixelCache = new HashMap<>();
    /**
     * The same cache for sp values, filled by getCachedSpPixels.
     */
    private static final HashMap<Float, Integer> spPixelCache = new HashMap<>();
    /**
     * White anti-aliased Paint built on the first createRoundedBitmap call and reused by every
     * later one.
     */
    private static Paint circlePaint;
    /**
     * Filled lazily by getScreenSize, one Point per orientation; the same Point objects are handed
     * to callers, so changing one changes what later callers see.
     */
    private static final Point landscapeScreenSize = new Point();
    private static final Point portraitScreenSize = new Point();
    /**
     * One Paint per color, created without anti-aliasing by getCachedPaint.
     */
    private static final HashMap<Integer, Paint> paintCache = new HashMap<>();
    /**
     * One TextPaint per color only; text size and typeface are fixed by whichever call first
     * creates that color's entry.
     */
    private static final HashMap<Integer, TextPaint> textPaintCache = new HashMap<>();
    private static final List<Integer> presetValues = Arrays.asList(1, 2, 5, 10, 20, 30, 40, 50, 60, 70, 80, 90);

    /**
     * The color as "#RRGGBB" (alpha dropped), as HTML font tags take it.
     */
    public static String colorToHex(int color) {
        // For example, 0x80FF8000 gives "#FF8000".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * Shortens counts of 1000 or more to a unit letter, taking the exponent as floor(log base 1000
     * of number). For example, 1500 gives exp 1 and "k", producing "1.5k" with fractions or "2k"
     * (Math.round of 1.5) without. Values under 1000, negatives included, come back as plain
     * digits.
     */
    public static String abbreviateNumber(int number, boolean allowFractions) {
        if (number < 1000) {
            return number + "";
        } else {
            int unit = 1000;
            int exp = (int) (Math.log(number) / Math.log(unit));
            String pre = "kMGTPE".charAt(exp - 1) + "";
            return (allowFractions ? String.format(Locale.US, "%.1f%c", (double) number / Math.pow(unit, exp), pre.charAt(0)) :
                    String.format(Locale.US, "%d%c", Math.round((double) number / Math.pow(unit, exp)), pre.charAt(0)));
        }
    }

    public static int getNavigationBarHeight(Context context) {
        return AppUtils.getNavigationBarHeightIfNeeded(context, false);
    }

    /**
     * Looks up the platform's navigation_bar_height dimension by name; getIdentifier gives 0 when
     * it is absent, which yields 0. Since hasNavigationBar returns false, a non-zero height comes
     * back only when forceIncludeNavigationHeight is true.
     */
    public static int getNavigationBarHeightIfNeeded(Context context, boolean forceIncludeNavigationHeight) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0 && (forceIncludeNavigationHeight || hasNavigationBar(context))) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static boolean hasNavigationBar(Context context) {
        return false;
    }

    public static int getScreenHeight(Context context) {
        Point size = getScreenSize(context);
        return size == null ? 0 : size.y;
    }

    /**
     * Returns the cached Point for the current orientation and asks the default Display only while
     * that cache still has a zero width or height. If no WindowManager is available, the Point
     * stays 0×0 and is tried again on the next call. Any orientation other than portrait uses the
     * landscape cache.
     */
    public static Point getScreenSize(Context context) {
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (portraitScreenSize == null || portraitScreenSize.x == 0 || portraitScreenSize.y == 0) {
                Display display = getDefaultDisplay(context);
                if (display != null) {
                    display.getSize(portraitScreenSize);
                }
            }
            return portraitScreenSize;
        } else {
            if (landscapeScreenSize == null || landscapeScreenSize.x == 0 || landscapeScreenSize.y == 0) {
                Display display = getDefaultDisplay(context);
                if (display != null) {
                    display.getSize(landscapeScreenSize);
                }
            }
            return landscapeScreenSize;
        }
    }

    private static Display getDefaultDisplay(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return (wm != null ? wm.getDefaultDisplay() : null);
    }

    public static int getScreenWidth(Context context) {
        Point size = getScreenSize(context);
        return size == null ? 0 : size.x;
    }

    /**
     * Pushes the stored theme choice into AppCompat. Explicit light or dark (1, 2) is applied on
     * every call, while the follow-system and battery modes (-1, 3) are applied only when
     * forceUpdate is true.
     */
    public static void applyDefaultNightMode(Context context, boolean forceUpdate) {
        final int mode = getThemeMode(context);
        // 1 = night mode off, 2 = night mode on
        if (mode == 1 || mode == 2 || forceUpdate)
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(mode);
    }

    /**
     * Maps the saved theme preference to an AppCompatDelegate night-mode constant; any value other
     * than "light" or "dark" lands in the default branch.
     */
    public static int getThemeMode(Context context) {
        int defaultMode;
        switch (SharedPreferencesHandler.getTheme(context.getApplicationContext())) {
            case "light":
                // night mode off
                defaultMode = 1;
                break;
            case "dark":
                // night mode on
                defaultMode = 2;
                break;
            default:
                // Unspecified: follow battery saver (3) on older systems, else follow the system (-1)
                if (!androidx.core.os.BuildCompat.isAtLeastQ() && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    defaultMode = 3;
                } else {
                    defaultMode = -1;
                }
        }
        return defaultMode;
    }

    /**
     * Uses the same log-based exponent as abbreviateNumber, with base 1024 and "Ki"-style prefixes
     * unless si is set. For example, 1536 gives "1.5 KiB" in binary and "1.5 kB" in SI. The number
     * is formatted with the default locale, so the decimal separator can differ.
     */
    public static String formatFileSize(long size, boolean si) {
        int unit = si ? 1000 : 1024;
        if (size < unit) {
            return size + " B";
        } else {
            int exp = (int) (Math.log(size) / Math.log(unit));
            String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
            return String.format("%.1f %sB", size / Math.pow(unit, exp), pre);
        }
    }

    /**
     * A null context counts as offline; otherwise the active network must exist and report itself
     * connected.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        } else {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return (connManager != null && connManager.getActiveNetworkInfo() != null && connManager.getActiveNetworkInfo().isConnected());
        }
    }

    /**
     * Averages the RGB of every non-zero pixel and calls the image dark when the weighted
     * luminance rounds below 75 on the 0–255 scale.
     */
    public static boolean isDarkImage(Bitmap bitmap) {
        float r;
        float g;
        float b;
        if (bitmap == null) {
            return false;
        }
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int size = w * h;
            int pixelColor;
            long R = 0;
            long G = 0;
            long B = 0;

            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    pixelColor = bitmap.getPixel(i, j);
                    // Pixels whose ARGB value is exactly 0 (fully transparent black) are dropped
                    // from both the sums and the count.
                    if (pixelColor == 0) {
                        size--;
                    } else {
                        R += Color.red(pixelColor);
                        G += Color.green(pixelColor);
                        B += Color.blue(pixelColor);
                    }
                }
            }

            // Long division truncates each average before it becomes a float. If every pixel was
            // 0, size is 0 and the resulting ArithmeticException is caught below, returning false.
            r = R / size;
            g = G / size;
            b = B / size;

            // weighted luminance of the average color

            float luminance = (0.2126f * r + 0.7152f * g + 0.0722f * b);

            // Example: an average of (60, 60, 60) gives luminance 60, which is below 75, so the
            // image counts as dark.
            return Math.round(luminance) < 75;
        } catch (Exception e) {
            Logger.logException(e);
            return false;
        }
    }

    /**
     * The AppCompat default mode wins when it is 1 (light) or 2 (dark). Any other mode falls
     * through to the night flag of the current configuration.
     */
    public static boolean isNightMode(Context context) {
        // First let's check override
        switch (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()) {
            case 1:
                return false;
            case 2:
                return true;
        }

        // Now check default
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * A null list means any whitespace character, which is how toTitleCase uses it.
     */
    private static boolean isCharInList(char c, char[] charGroupList) {
        if (charGroupList == null) {
            return Character.isWhitespace(c);
        }

        for (char chr : charGroupList) {
            if (c == chr) {
                return true;
            }
        }

        return false;
    }

    public static boolean isEmptySequence(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isNullOrEmptyString(String stringValue) {
        // The literal text "null" counts as empty too, alongside null and "".
        return stringValue == null || stringValue.equals("null") || stringValue.length() == 0;
    }

    public static <T> boolean isListEmpty(List<T> list) {
        return (list == null || list.size() == 0);
    }

    /**
     * Anything Double.parseDouble accepts counts, so "1e3", "NaN" and "Infinity" are numeric; null
     * is not.
     */
    public static boolean isNumeric(String obj) {
        if (obj != null) {
            try {
                Double.parseDouble(obj);
                return true;
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    public static boolean isEven(int number) {
        return number % 2 == 0;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isApiAtLeast(int value) {
        return Build.VERSION.SDK_INT >= value;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static boolean isBeforeMarshmallow() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public static boolean isValidEmail(CharSequence input) {
        return !TextUtils.isEmpty(input) && android.util.Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }

    /**
     * True only for three or more characters.
     */
    public static boolean hasMinLength(CharSequence input) {
        return !TextUtils.isEmpty(input) && input.length() > 2;
    }

    /**
     * alpha is a 0–1 fraction scaled to 0–255 and truncated, so 0.5 gives 127; the color's own
     * alpha is replaced.
     */
    public static int withAlpha(int originalColor, float alpha) {
        int alphaInt = (int) (alpha * 255);
        int r = Color.red(originalColor);
        int g = Color.green(originalColor);
        int b = Color.blue(originalColor);
        return Color.argb(alphaInt, r, g, b);
    }

    /**
     * Returns a localized error message, or null when the name is valid: ASCII letters and digits
     * only, 3 to 50 characters. A null name reports "too short", but an empty string fails the
     * pattern and reports "invalid".
     */
    public static String validateDisplayName(Context context, String displayName) {
        if (displayName == null) {
            return context.getString(R.string.error_account_display_name_too_short);
        } else if (displayName.matches("[A-Za-z0-9]+")) {
            if (displayName.length() < 3) {
                return context.getString(R.string.error_account_display_name_too_short);
            } else if (displayName.length() > 50) {
                return context.getString(R.string.error_account_display_name_too_long);
            }
        } else {
            return context.getString(R.string.error_account_display_name_invalid);
        }
        return null;
    }

    /**
     * Same contract as validateDisplayName: lowercase letters, digits and underscores, 3 to 12
     * characters. A null tag, or one with any other character, gives the invalid message.
     */
    public static String validateStrafeTag(Context context, String strafeTag) {
        if (strafeTag != null && strafeTag.matches("[a-z0-9_]+")) {
            if (strafeTag.length() < 3) {
                return context.getString(R.string.error_account_strafe_tag_too_short);
            } else if (strafeTag.length() > 12) {
                return context.getString(R.string.error_account_strafe_tag_too_long);
            }
        } else {
            return context.getString(R.string.error_account_strafe_tag_invalid);
        }
        return null;
    }

    /**
     * Linear mix per channel, where ratio 0 gives colorFrom and 1 gives colorTo. Alpha is always
     * 255 and channels are truncated, so red 0 to 255 at ratio 0.25 gives 63.
     */
    public static int blendColors(int colorFrom, int colorTo, float ratio) {
        final float inverseRatio = 1f - ratio;

        float r = Color.red(colorTo) * ratio + Color.red(colorFrom) * inverseRatio;
        float g = Color.green(colorTo) * ratio + Color.green(colorFrom) * inverseRatio;
        float b = Color.blue(colorTo) * ratio + Color.blue(colorFrom) * inverseRatio;
        return Color.argb(255, (int) r, (int) g, (int) b);
    }

    public static int clamp(int value, int lowerBound, int upperBound) {
        if (value < lowerBound) {
            return lowerBound;
        } else return Math.min(value, upperBound);
    }

    /**
     * Title-cases the first character after each run of whitespace and leaves every other
     * character as it is, so "hELLO world" becomes "HELLO World".
     */
    public static String toTitleCase(String s) {
        if (isEmptySequence(s)) {
            return s;
        }

        char[] array = s.toCharArray();

        boolean toUpper = true;

        for (int i = 0; i < array.length; i++) {
            char ch = array[i];

            if (isCharInList(ch, null)) {
                toUpper = true;
            } else if (toUpper) {
                array[i] = Character.toTitleCase(ch);
                toUpper = false;
            }
        }

        return new String(array);
    }

    public static Paint getPaint(int color) {
        return getCachedPaint(color, false);
    }

    /**
     * Like colorToHex, but null falls back to the fixed "#303030".
     */
    public static String toHexColor(Integer val) {
        return val == null ? "#303030" : String.format("#%06X", (0xFFFFFF & val));

    }

    /**
     * Paints are cached and shared per color, so a change made by one caller is seen by every
     * other. Asking for anti-aliasing when the cached Paint lacks it returns a new anti-aliased
     * copy on each call and leaves the cached one untouched.
     */
    public static Paint getCachedPaint(int color, boolean isAntiAlias) {
        if (paintCache.get(color) == null) {
            Paint p = new Paint();
            p.setColor(color);
            paintCache.put(color, p);
        }

        if (!paintCache.get(color).isAntiAlias() && isAntiAlias) {
            Paint antiAlias = new Paint(paintCache.get(color));
            antiAlias.setAntiAlias(true);
            return antiAlias;
        } else {
            return paintCache.get(color);
        }
    }

    /**
     * densityDpi / 160 is the dp-to-pixel scale, so 10 dp at 480 dpi gives 30 px. Unlike
     * getCachedDpPixels, the result is neither truncated nor cached, and each call writes a debug
     * log.
     */
    public static float dpToPixels(float measurementInDp, Context context) {
        float pixels = (measurementInDp * (context.getResources().getDisplayMetrics().densityDpi
                / 160f));

        Logger.logDebug("Utils", "PIXELS: " + pixels);

        return pixels;
    }

    /**
     * Goes through Float.toString so rounding works on the printed decimal rather than the binary
     * value; for example, 1.25f to 1 place gives 1.3 (half up). NaN or infinite input makes
     * BigDecimal throw, and the value comes back unchanged.
     */
    public static float roundFloat(float value, int precision) {
        try {
            BigDecimal bd = new BigDecimal(Float.toString(value));
            bd = bd.setScale(precision, BigDecimal.ROUND_HALF_UP);
            return bd.floatValue();
        } catch (Exception e) {
            Logger.logException(e);
            return value;
        }
    }

    public static int sizeOf(ArrayList<ScheduleItem> list) {
        return (list != null ? list.size() : 0);
    }

    /**
     * Null or unparsable text is logged and gives -1, so a parsed "-1" and a failure look the same
     * to the caller.
     */
    public static int parseIntSafe(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            Logger.logException(e);
            return -1;
        }
    }

    /**
     * Any parse failure gives null, so callers must check the result.
     */
    public static JSONObject toJsonObject(String result) {
        try {
            return new JSONObject(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same contract as parseIntSafe, for long values.
     */
    public static long parseLongSafe(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            Logger.logException(e);
            return -1;
        }
    }

    /**
     * Multiplies each RGB channel by scaleFactor, rounds it and clamps it to 0–255, keeping alpha.
     * For example, 200 × 1.5 = 300 becomes 255, and a factor below 1 darkens the color.
     */
    public static int scaleColor(int color, float scaleFactor) {
        int alpha = Color.alpha(color);

        int redValue = Math.round(Color.red(color) * scaleFactor);
        int greenValue = Math.round(Color.green(color) * scaleFactor);
        int blueValue = Math.round(Color.blue(color) * scaleFactor);

        redValue = clamp(redValue, 0, 255);
        greenValue = clamp(greenValue, 0, 255);
        blueValue = clamp(blueValue, 0, 255);

        return Color.argb(alpha, redValue, greenValue, blueValue);
    }

    /**
     * The TypedValue result is truncated toward zero, so 1.5 px becomes 1.
     */
    public static int applyDimension(Context context, float number, int unit) {
        return (int) TypedValue.applyDimension(unit, number, context.getResources().getDisplayMetrics());
    }

    public static void checkMarshmallowApi() {
        isApiAtLeast(23);
    }

    /**
     * getDimension gives pixels, and dividing by density turns them back into dp; for example, 48
     * px at density 3 gives 16.
     */
    public static float getDimensionDp(Context context, int resId) {
        float dp = context.getResources().getDimension(resId);
        float density = context.getResources().getDisplayMetrics().density;
        return dp / density;
    }

    /**
     * Touches the view only when the value differs and returns whether it did; a null view returns
     * false.
     */
    public static boolean setVisibilityIfChanged(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The value is computed with the first Context's display metrics and then reused for any later
     * Context; a cached 0 counts as missing.
     */
    public static int getCachedDpPixels(Context context, float dpNumber) {
        if (dpPixelCache.get(dpNumber) == null || dpPixelCache.get(dpNumber) == 0) {
            int pixels = applyDimension(context, dpNumber, TypedValue.COMPLEX_UNIT_DIP);
            dpPixelCache.put(dpNumber, pixels);
        }

        return dpPixelCache.get(dpNumber);
    }

    /**
     * Hidden means GONE or INVISIBLE, depending on goneWhenHidden.
     */
    public static boolean setViewVisibility(View v, boolean isVisible, boolean goneWhenHidden) {
        return setVisibilityIfChanged(v, isVisible ? View.VISIBLE : (goneWhenHidden ? View.GONE : View.INVISIBLE));
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Other drawables are drawn at their intrinsic
     * size, which gives null when they report no positive size.
     */
    public static Bitmap toBitmap(Drawable d) {
        if (d == null) {
            return null;
        } else if (d instanceof BitmapDrawable) {
            return ((BitmapDrawable) d).getBitmap();
        } else {
            return drawableToBitmap(d, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
    }

    /**
     * sp counterpart of getCachedDpPixels, with the same first-computed reuse and handling of
     * zero.
     */
    public static int getCachedSpPixels(Context context, float spNumber) {
        if (spPixelCache.get(spNumber) == null || spPixelCache.get(spNumber) == 0) {
            int pixels = applyDimension(context, spNumber, TypedValue.COMPLEX_UNIT_SP);
            spPixelCache.put(spNumber, pixels);
        }

        return spPixelCache.get(spNumber);
    }

    /**
     * Non-positive sizes return null before anything is allocated. The drawable's bounds are
     * overwritten to fill the bitmap and stay that way after the call; running out of memory
     * returns null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }

        Bitmap bitmap = null;

        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (OutOfMemoryError ex) {
            Logger.logErrorMessage("Utils", "Encountered OutOfMemoryError while generating bitmap!");
            return null;
        }

        return bitmap;
    }

    /**
     * Size and typeface are applied only when the entry for a color is first created. Later calls
     * with that color get the first TextPaint, whatever size or typeface they pass.
     */
    public static TextPaint getTextPaint(int color, int textSizePx, Typeface typeface) {
        if (textPaintCache.get(color) == null) {
            TextPaint textPaint = new TextPaint();

            if (typeface != null) {
                textPaint.setTypeface(typeface);
            }

            textPaint.setTextSize(textSizePx);
            textPaint.setColor(color);
            textPaint.setAntiAlias(true);
            textPaintCache.put(color, textPaint);
        }

        return textPaintCache.get(color);
    }

    /**
     * A BitmapDrawable is returned as is, with no shape or padding. Other drawables are drawn at
     * intrinsic size, inset by padding on every side. Unless isPhotoCircular is set, they are
     * drawn over a white rounded rectangle whose corner radius is half the height.
     */
    public static Bitmap createRoundedBitmap(Drawable d, boolean overflowHidden, boolean isPhotoCircular, int padding) {
        if (circlePaint == null) {
            circlePaint = new Paint();
            circlePaint.setColor(Color.WHITE);
            circlePaint.setAntiAlias(true);
        }

        if (d == null) {
            return null;
        }

        if (d instanceof BitmapDrawable) {
            BitmapDrawable b = (BitmapDrawable) d;
            return b.getBitmap();
        }

        int width = d.getIntrinsicWidth();
        int height = d.getIntrinsicHeight();

        if (width <= 0 || height <= 0) {
            return null;
        }

        Bitmap bitmap = null;

        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            // Integer division happens before widening to float, so an odd height of 51 gives a
            // radius of 25.
            float r = canvas.getHeight() / 2;

            if (!isPhotoCircular) {
                canvas.drawRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), r, r, circlePaint);
            }

            d.setBounds(padding, padding, (overflowHidden ? canvas.getWidth() : canvas.getWidth()) - padding, canvas.getHeight() - padding);
            // The drawable is painted over the white shape, not clipped to it.
            d.draw(canvas);
        } catch (OutOfMemoryError ex) {
            Logger.logErrorMessage("Utils", "Encountered OutOfMemoryError while generating bitmap!");
            return null;
        }

        return bitmap;
    }

    /**
     * Logs each attempt and returns 0 for null or unparsable text, so "0" and a failure cannot be
     * told apart.
     */
    public static long parseLongOrZero(String value) {
        try {
            Logger.logDebug("Utils", "Trying to parse string to long: " + value);
            return Long.parseLong(value);
        } catch (Exception x) {
            Logger.logException(x);
        }

        return 0;
    }

    /**
     * A null name becomes the localized default built from the round number; any other name,
     * including an empty one, comes back unchanged.
     */
    public static String getGameNameOrDefault(Context context, int roundNum, String gameName,
                                              boolean convertNameToShort) {
        if (gameName == null) {
            return context.getString(R.string.module_rounds_game_name, String.valueOf(roundNum));
        }

        return gameName;
    }

    /**
     * Skips vibration only in silent mode, so vibrate mode still buzzes. On API 26+, where
     * VibrationEffect exists, it pulses 50 ms at amplitude 100 of 255; older systems use the
     * duration-only call. Any exception, such as a missing system service, is printed and ignored.
     */
    public static void vibrate(Context context) {
        try {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            switch (am.getRingerMode()) {
                case AudioManager.RINGER_MODE_SILENT:
                    return;
            }

            if (Build.VERSION.SDK_INT >= 26) {
                v.vibrate(VibrationEffect.createOneShot(50, 100));
            } else {
                //noinspection deprecation
                v.vibrate(50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String formatNumber(int number) {
        // Groups digits per the current locale from LocaleUtils; for example, 12345 gives "12,345"
        // in US English.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(LocaleUtils.getCurrentLocale());
        return numberFormat.format(number);
    }

    public static String formatSignedNumber(int number){
        // Only positives get a "+"; zero stays "0" and negatives keep the formatter's minus sign.
        if (number > 0)
            return "+" + AppUtils.formatNumber(number);
        return AppUtils.formatNumber(number);
    }

    public static Spanned fromHtmlCompat(String htmlContent) {
        // On API 24+ LEGACY mode is passed so block elements are separated the way the pre-24
        // single-argument call does it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            return Html.fromHtml(htmlContent);
        }
    }

    /**
     * Unlike drawableToBitmap, there are no checks here. The resource must resolve and have a
     * positive intrinsic size, since Bitmap.createBitmap throws for a width or height of 0 or
     * less.
     */
    public static Bitmap drawableResToBitmap(Context context, int drawableId) {
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Drawable getSelectableBackground(Context context, boolean includeStateListEffects, boolean asBorderless) {
        if (!includeStateListEffects) {
            return null;
        }

        // Reads the selectable-item background attribute from this Context's theme, with
        // asBorderless choosing the borderless variant.
        TypedArray styledAttributes = context.obtainStyledAttributes(new int[]{
                asBorderless ? android.R.attr.selectableItemBackgroundBorderless : android.R.attr.selectableItemBackground
        });
        Drawable drawable = styledAttributes.getDrawable(0);
        // TypedArrays are pooled, so the array is recycled right after the drawable has been read
        // from it.
        styledAttributes.recycle();

        return drawable;
    }

    public static int getColorCompat(Context context, int colorId) {
        return androidx.core.content.ContextCompat.getColor(context, colorId);
    }

    public static int getDimensionPixelOffset2(Context context, int dimenResId) {
        return context.getResources().getDimensionPixelOffset(dimenResId);
    }

    public static Drawable getDrawableCompat(Context context, int drawableId) {
        // -1 means no drawable. AppCompatResources also inflates vector drawables on older APIs.
        return drawableId == -1 ? null : AppCompatResources.getDrawable(context, drawableId);
    }

    public static GradientDrawable createGradientDrawable(int startColor, int endColor) {
        // startColor at the top, fading to endColor at the bottom.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
    }

    /** A short text for debug logs: the list's size, or "null". */
    public static String describe(List<?> items) {
        return items == null ? "null" : items.size() + " items";
    }

    public static String formatCompactNumber(int beforeSize) {
        // Whole-unit form of abbreviateNumber, so 1500 gives "2k".
        return AppUtils.abbreviateNumber(beforeSize, false);
    }
}

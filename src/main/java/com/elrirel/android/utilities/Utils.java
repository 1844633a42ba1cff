package com.elrirel.android.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrirel.android.LocaleUtils;
import com.elrirel.android.R;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class Utils {

  private static final String TAG = "Utils";

  private static Paint bgPaint;

  /**
   * Keys are boxed ints held only weakly, so an entry may be dropped after any garbage collection.
   * setColor treats a missing entry as a cache miss and fetches the color again.
   */
  private static WeakHashMap<Integer, Integer> weakColors = new WeakHashMap<>();

  /**
   * These caches are keyed by the requested value and never cleared. A result computed under one
   * density or font scale keeps being returned after it changes. A cached result of 0 counts as
   * absent, so it is recomputed on every call.
   */
  private static HashMap<Float, Integer> mSavedDPs = new HashMap<>();
  private static HashMap<Float, Integer> mSavedSPs = new HashMap<>();

  // Cached screen sizes per orientation
  private static Point mPortraitSize = new Point();
  private static Point mLandscapeSize = new Point();

  /**
   * The cutoffs must stay in ascending order. getPercentageOf returns the first cutoff that is
   * strictly above the percentile.
   */
  private static List<Integer> percentageCutOffs = Arrays.asList(1,2,5,10,20,30,40,50,60,70,80,90);

  /**
   * Verifies whether this is a valid e-mail address
   *
   * @param target for e-mail
   */
  public static boolean isValidEmail(CharSequence target) {
    // The emptiness test runs first, so null and "" return false without reaching the matcher.
    return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
  }

  public static float convertDpToPixel(float dp, Context context) {
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // Uses densityDpi relative to the 160 dpi baseline. For example, 10dp on a 480 dpi screen
    // gives 10 * 3 = 30px. This logs on every call.
    float px = dp * (metrics.densityDpi / 160f);
    Log.d(TAG, "PIXELS: " + px);
    return px;
  }

  /**
   * Returns whether the android version is KitKat Watch or above
   */
  public static boolean isPostKitkatW() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
  }

  /**
   * Returns whether the android version is Kitkat or above
   */
  public static boolean isPostKitkat() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }

  /**
   * Returns whether the android version is below Lollipop
   */
  public static boolean isPreLollipop() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
  }

  /**
   * Returns whether the android version is Lollipop or above
   */
  public static boolean isPostLollipop() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  /**
   * Returns whether the android version is below Nougat
   */
  public static boolean isPreNougat() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
  }

  /**
   * Returns whether the android version is Nougat or above
   */
  public static boolean isPostNougat() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
  }

  /**
   * Returns whether the android version is below Oreo
   */
  public static boolean isPreOreo() {
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
  }

  /**
   * Returns whether the android version is Oreo or above
   */
  public static boolean isPostOreo() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
  }

  /**
   * Matches a given Android SDK version
   */
  public static boolean isPostVersion(int version) {
    return Build.VERSION.SDK_INT >= version;
  }

  /**
   * Matches a given pre-Android SDK version
   */
  public static boolean isPreVersion(int version) {
    return Build.VERSION.SDK_INT < version;
  }

  @SuppressWarnings("deprecation")
  public static Spanned fromHtml(String html) {
    Spanned result;
    // FROM_HTML_MODE_LEGACY exists only from API 24, where the one-argument form is deprecated.
    // Legacy mode keeps the parsing of the older call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    } else {
      result = Html.fromHtml(html);
    }
    return result;
  }

  /**
   * Check if string is null, empty or "null"
   *
   * @param string String
   * @return True if string is null, empty or "null"
   */
  public static boolean isNull(String string) {
    // Only the exact lowercase text "null" counts as null; "NULL" does not.
    return (string == null || string.equals("null") || string.length() == 0);
  }

  /**
   * Check if list is null or empty
   *
   * @param list List
   * @return True if list is null or empty
   */
  public static <T> boolean isNull(List<T> list) {
    return (list == null || list.size() == 0);
  }

  public static int getBottomBarHeight(Context context) {
    // Truncated to int, so 78dp on a 480 dpi screen gives 234px.
    return (int)convertDpToPixel(78, context);
  }

  /**
   * Simple function to capitalize words in a string
   *
   * @param s String
   * @return Capitalized string
   */
  public static String capitalizeWords(String s) {
    // Null and empty input are returned unchanged. Only the first letter of each word changes; the
    // rest keep their case, so "hELLO world" becomes "HELLO World". Title case is used rather than
    // upper case.
    if (!isEmpty(s)) {
      char[] array = s.toCharArray();
      boolean capitalizeNext = true;
      for (int i = 0; i < array.length; i++) {
        char ch = array[i];
        if (isDelimiter(ch, null)) {
          capitalizeNext = true;
        } else if (capitalizeNext) {
          array[i] = Character.toTitleCase(ch);
          capitalizeNext = false;
        }
      }
      s = new String(array);
    }
    return s;
  }

  /**
   * Checks if a character is a delimiter (whitespace if no delimiters are given)
   */
  private static boolean isDelimiter(char ch, char[] delimiters) {
    // A null array means any whitespace delimits. An empty array means nothing does.
    if (delimiters == null) {
      return Character.isWhitespace(ch);
    }
    for (char delimiter : delimiters) {
      if (ch == delimiter) {
        return true;
      }
    }
    return false;
  }

  /**
   * Same as TextUtils.isEmpty
   *
   * @param cs CharSequence
   * @return True if string is empty or null
   */
  public static boolean isEmpty(CharSequence cs) {
    return (cs == null || cs.length() == 0);
  }

  /**
   * Checks if the given username is valid
   *
   * @param context  Context
   * @param username String
   * @return Null if valid, otherwise error message
   */
  public static String isValidUsername(Context context, String username) {
    String message = null;
    if (username != null) {
      // The pattern is checked before the length, so "" or a short name with symbols reports
      // "invalid" rather than "too short". Only ASCII letters and digits pass. Valid lengths are 3
      // to 12 inclusive.
      if (!username.matches("[A-Za-z0-9]+")) {
        message = context.getString(R.string.error_account_username_invalid);
      } else {
        if (username.length() < 3) {
          message = context.getString(R.string.error_account_username_too_short);
        } else if (username.length() > 12) {
          message = context.getString(R.string.error_account_username_too_long);
        }
      }
    } else {
      // A null username gets the "too short" message.
      message = context.getString(R.string.error_account_username_too_short);
    }
    return message;
  }

  /**
   * Check if device is connected to the internet
   *
   * @param context Context
   * @return True if connnected
   */
  public static boolean isConnected(Context context) {
    boolean result = false;
    if (context != null) {
      ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // With no active network the result stays false.
      if (connMgr != null && connMgr.getActiveNetworkInfo() != null) {
        result = connMgr.getActiveNetworkInfo().isConnected();
      }
    }
    return result;
  }

  /**
   * Blends two colors together
   *
   * @param color1 From color
   * @param color2 To color
   * @param ratio  Ratio of color progress (0-1.0f)
   *               Progress from color1 -> color2
   * @return Blended color
   */
  public static int blendColors(int color1, int color2, float ratio) {
    // The ratio is not clamped. For black to white at 0.5, each channel is 255 * 0.5 = 127.5,
    // truncated to 127.
    final float inverseRatio = 1f - ratio;
    float r = Color.red(color2) * ratio + Color.red(color1) * inverseRatio;
    float g = Color.green(color2) * ratio + Color.green(color1) * inverseRatio;
    float b = Color.blue(color2) * ratio + Color.blue(color1) * inverseRatio;
    // Alpha is always 255, so the alpha of both inputs is discarded.
    return Color.argb(255, (int) r, (int) g, (int) b);
  }

  /**
   * Formats a number fitting the locale
   *
   * @param amount Amount
   * @return String
   */
  public static String formatNumberFitLocale(int amount) {
    Locale locale = LocaleUtils.getLocale();
    String value = NumberFormat.getNumberInstance(locale).format(amount);
    return value;
  }

  /**
   * The factor scales each RGB channel and keeps alpha. For example, a red of 200 with factor 0.8
   * gives 160. Channels are truncated, not rounded.
   */
  public static int darker(int color, float factor) {
    int a = Color.alpha(color);
    int r = Color.red(color);
    int g = Color.green(color);
    int b = Color.blue(color);

    return Color.argb(a,
            Math.max((int) (r * factor), 0),
            Math.max((int) (g * factor), 0),
            Math.max((int) (b * factor), 0));
  }

  public static int getDimensionFromResource(Context context, @DimenRes int id) {
    // getDimensionPixelOffset truncates the scaled value instead of rounding it.
    return context.getResources().getDimensionPixelOffset(id);
  }

  /**
   * Default empty JSON request body
   *
   * @return RequestBody
   */
  public static RequestBody getEmptyRequestBody() {
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
  }

  public static boolean hasNavBar(Context context) {
    return false;
  }

  public static int getNavigationBarHeight(Context context) {
    return getNavigationBarHeight(context, false);
  }

  public static int getNavigationBarHeight(Context context, boolean force) {
    int result = 0;
    // The id is looked up by name in the "android" package and is 0 when the resource does not
    // exist.
    int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
    if (resourceId > 0 && (force || hasNavBar(context))) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * Quick way of getting dim
   *
   * @param context  Context
   * @param dip      Dimension
   * @return Converted dimension
   */
  public static int dip(Context context, float dip) {
    int result;
    // A zero result is never served from the cache. dim truncates, so 0.3dp at density 1 gives 0
    // and is recomputed on every call.
    if (mSavedDPs.get(dip) == null || mSavedDPs.get(dip) == 0) {
      result = dim(context, dip, TypedValue.COMPLEX_UNIT_DIP);
      mSavedDPs.put(dip, result);
    } else {
      result = mSavedDPs.get(dip);
    }
    return result;
  }

  /**
   * Quick way of getting dim in sip
   *
   * @param context  Context
   * @param sip      Dimension
   * @return Converted dimension
   */
  public static int sip(Context context, float sip) {
    int result;
    if (mSavedSPs.get(sip) == null || mSavedSPs.get(sip) == 0) {
      result = dim(context, sip, TypedValue.COMPLEX_UNIT_SP);
      mSavedSPs.put(sip, result);
    } else {
      result = mSavedSPs.get(sip);
    }
    return result;
  }

  /**
   * Gets dimension
   *
   * @param context  Context
   * @param dimension Dimension
   * @param textUnit Dimension unit
   * @return Converted dimension
   */
  public static int dim(Context context, float dimension, int textUnit) {
    Resources r = context.getResources();
    // DIP is multiplied by density; SP is multiplied by scaledDensity, so it follows the user's
    // font size.
    float px = TypedValue.applyDimension(
            textUnit,
            dimension,
            r.getDisplayMetrics()
    );
    // Truncates rather than rounds, so 1.5px becomes 1.
    return (int) px;
  }

  /**
   * Retrieves the screen width
   *
   * @param context Context
   * @return Screen width
   */
  public static int getScreenWidth(Context context) {
    Point point = getScreenSize(context);
    return (point == null) ? 0 : point.x;
  }

  /**
   * Retrieves the screen height
   *
   * @param context Context
   * @return Screen height
   */
  public static int getScreenHeight(Context context) {
    Point point = getScreenSize(context);
    return (point == null) ? 0 : point.y;
  }

  @Nullable
  private static Display getDisplay(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    return (wm != null) ? wm.getDefaultDisplay() : null;
  }

  /**
   * Gets the screen size depending on orientation
   *
   * @param context
   * @return Point
   */
  public static Point getScreenSize(Context context) {
    Point point;
    // Each orientation slot is filled once, on the first call that sees it as 0x0, and is reused
    // afterwards. Any orientation that is not portrait uses the landscape slot. If no display is
    // available, the slot stays 0x0 and 0x0 is returned. The returned Point is the shared static
    // instance, so callers must not modify it.
    if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      if (mPortraitSize == null || mPortraitSize.x == 0 || mPortraitSize.y == 0) {
        Display disp = getDisplay(context);
        if (disp != null) {
          disp.getSize(mPortraitSize);
        }
      }
      point = mPortraitSize;
    } else {
      if (mLandscapeSize == null || mLandscapeSize.x == 0 || mLandscapeSize.y == 0) {
        Display disp = getDisplay(context);
        if (disp != null) {
          disp.getSize(mLandscapeSize);
        }
      }
      point = mLandscapeSize;
    }
    return point;
  }

  /**
   * Calculates height with aspect ratio
   *
   * @param context  Context
   * @return aspect ratio
   */
  public static int getAspectRatioHeight(Context context) {
    float width = getScreenWidth(context);
    float aspect = getScreenHeight(context) / width;
    float finalHeight = width / aspect;
    return (int) finalHeight;
  }

  /**
   * Convert a bitmap element into a drawable
   *
   * @param context Context
   * @param bitmap  Bitmap
   * @return Drawable
   */
  public static Drawable bitmapToDrawable(Context context, Bitmap bitmap) {
    return new BitmapDrawable(context.getResources(), bitmap);
  }

  /**
   * Returns the click feedback drawable
   *
   * @param context    Context
   * @param enable     Return a drawable at all
   * @param borderless Use the borderless ripple (API21+)
   * @return Drawable, null if not enabled
   */
  public static Drawable getClickFeedbackDrawable(Context context, boolean enable, boolean borderless) {
    Drawable clickForegroundDrawable = null;
    if (enable) {
      // Below API 21, borderless is ignored and the bordered attribute is always used.
      int resId = android.R.attr.selectableItemBackground;
      if (isPostVersion(21)) {
        if (borderless) {
          resId = android.R.attr.selectableItemBackgroundBorderless;
        } else {
          resId = android.R.attr.selectableItemBackground;
        }
      }
      int[] selectableItemBackground = new int[]{resId};
      // The attribute is resolved against the context's theme. The TypedArray is recycled only
      // after the drawable has been read from it.
      TypedArray a = context.obtainStyledAttributes(selectableItemBackground);
      clickForegroundDrawable = a.getDrawable(0);
      a.recycle();
    }
    return clickForegroundDrawable;
  }

  public static boolean isNumeric(String str) {
    boolean result = false;
    try {
      // Accepts anything Double.parseDouble does, including "1e3", " 5 " and "NaN".
      double d = Double.parseDouble(str);
      result = true;
    } catch (NumberFormatException nfe) {
    }
    return result;
  }

  /**
   * Gets the primary bar color
   *
   * @param context
   */
  public static int getBarColor(Context context) {
    int barColor = ContextCompat.getColor(context, R.color.bright_400);
    return barColor;
  }

  /**
   * Makes the status bar transparent
   *
   * @param context
   */
  public static void setStatusbarTransparent(Activity context) {
    // On API 19 and 20 the translucent-status flag provides transparency. From 23 the flag is
    // cleared again and a transparent status bar color is set instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      setWindowFlag(context, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      setWindowFlag(context, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
      context.getWindow().setStatusBarColor(Color.TRANSPARENT);
      // Dark status bar icons are requested through the "container" view, or "wrapper" if there is
      // no container. If neither view exists, nothing is changed.
      View view = context.findViewById(R.id.container);
      if (view == null) {
        view = context.findViewById(R.id.wrapper);
      }
      if (view != null) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Log.d(TAG, "View not null");
      }
    }
  }

  public static void setWindowFlag(Activity activity, final int bits, boolean on) {
    Window win = activity.getWindow();
    // The attributes are changed on the object that was read and then written back. The new flags
    // apply only through setAttributes.
    WindowManager.LayoutParams winParams = win.getAttributes();
    if (on) {
      winParams.flags |= bits;
    } else {
      winParams.flags &= ~bits;
    }
    win.setAttributes(winParams);
  }

  /**
   * Returns the device status bar height
   *
   * @param context
   */
  public static int getStatusBarHeight(Context context) {
    int result = 0;
    // Returns 0 when the platform has no such dimension.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  /**
   * Simple function to check if a given bitmap is dark or light
   *
   * @param bitmap Bitmap
   * @return True if it's dark
   */
  public static boolean isDark(Bitmap bitmap) {
    boolean isDark;
    try {
      // Pixels equal to 0 (fully transparent black) are left out of the average. Any exception is
      // logged and reported as not dark.
      int Cr, Cg, Cb, x, y = 0;
      long R = 0;
      long G = 0;
      long B = 0;
      int c = 0;
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      // Count of non-transparent pixels
      c = width * height;
      for (x = 0; x < width; x++) {
        for (y = 0; y < height; y++) {
          int pixel = bitmap.getPixel(x, y);
          if (pixel == 0) {
            c--;
          } else {
            R += Color.red(pixel);
            G += Color.green(pixel);
            B += Color.blue(pixel);
          }
        }
      }
      Cr = (int) (R / c);
      Cg = (int) (G / c);
      Cb = (int) (B / c);
      // Determine the brightness of the color
      int[] rgb = {Cr, Cg, Cb};
      int referenceValue = 75;
      // Rec. 709 luma weights applied to the average color. For example, an average of (50, 50,
      // 50) gives 50, which is below 75, so the bitmap counts as dark.
      int brightness = Math.round(0.2126f * rgb[0] + 0.7152f * rgb[1] + 0.0722f * rgb[2]);
      if (brightness < referenceValue) {
        isDark = true;
      } else {
        isDark = false;
      }
    } catch (Exception ex) {
      Log.e(ex);
      isDark = false;
    }
    return isDark;
  }

  /**
   * Checks if the SDK is greater of equal to a given SDK version
   *
   * @param sdk
   */
  public static boolean isSdkOverOrEqualTo(int sdk) {
    return Build.VERSION.SDK_INT >= sdk;
  }

  /**
   * Returns a random color (grey)
   *
   * @param alpha Alpha channel
   * @return RGB-color
   */
  public static int getRandomColor(int alpha) {
    // nextInt(140) + 50 gives a grey level from 50 to 189 inclusive.
    int rnd = new Random().nextInt(190 - 50) + 50;
    return Color.argb(alpha, rnd, rnd, rnd);
  }

  /**
   * Converts a drawable resource into a bitmap
   *
   * @param drawable    Drawable
   * @param oval        Should be the bitmap be oval
   * @param transparent Is transparent?
   * @param padding     Apply padding
   */
  public static Bitmap drawableToBitmap(Drawable drawable, boolean oval, boolean transparent, int padding) {
    // A single white anti-aliased paint is created on first use and shared by all calls.
    if (bgPaint == null) {
      bgPaint = new Paint();
      bgPaint.setColor(Color.WHITE);
      bgPaint.setAntiAlias(true);
    }
    Bitmap bitmap;
    if (drawable == null) {
      bitmap = null;
    } else if (drawable instanceof BitmapDrawable) {
      // The drawable's own bitmap is returned, so oval, transparent and padding have no effect
      // here.
      bitmap = ((BitmapDrawable) drawable).getBitmap();
    } else {
      // Intrinsic sizes are -1 for drawables without a size, which yields null.
      int width = drawable.getIntrinsicWidth();
      int height = drawable.getIntrinsicHeight();
      if (width > 0 && height > 0) {
        try {
          bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(bitmap);
          // Radius is half the height
          float r = (canvas.getHeight() / 2);
          if (!transparent) {
            canvas.drawRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), r, r, bgPaint);
          }
          if (oval) {
            drawable.setBounds(padding, padding, canvas.getWidth() - padding, canvas.getHeight() - padding);
          } else {
            drawable.setBounds(padding, padding, canvas.getWidth() - padding, canvas.getHeight() - padding);
          }
          drawable.draw(canvas);
        } catch (OutOfMemoryError ex) {
          Log.e(TAG, "Encountered OutOfMemoryError while generating bitmap!");
          bitmap = null;
        }
      } else {
        bitmap = null;
      }
    }
    return bitmap;
  }

  /**
   * Attempts to parse a long
   *
   * @param string String to parse
   * @return Long, 0 if failed
   */
  public static long tryParseInt(String string) {
    // Parses a long despite the name. Failure returns 0, which cannot be told apart from parsing
    // "0".
    long value;
    try {
      Log.d(TAG, "Trying to parse string to long: " + string);
      value = Long.parseLong(string);
    } catch (Exception ex) {
      Log.e(ex);
      value = 0;
    }
    return value;
  }

  /**
   * Converts a dimension resource to DP
   *
   * @param context Context
   * @param res     Resource size
   * @return DP
   */
  public static float dimen(Context context, int res) {
    // Converts pixels back to dp. For example, 48px at density 3 gives 16.
    return context.getResources().getDimension(res) / context.getResources().getDisplayMetrics().density;
  }

  /**
   * Rounds float to an amount of decimals
   *
   * @param d            Value to parse
   * @param decimalPlace Floating point amount
   * @return Rounded float
   */
  public static float roundToDecimals(float d, int decimalPlace) {
    // Going through Float.toString rounds the decimal text that was printed. For example, 2.675f
    // becomes "2.675" and rounds half up to 2.68. The float that comes back may still not be
    // exactly representable.
    BigDecimal bd = new BigDecimal(Float.toString(d));
    bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
    return bd.floatValue();
  }

  /**
   * Clears weak reference
   *
   * @param ref WeakReference
   */
  public static void clearWeakReference(WeakReference ref) {
    if (ref != null) {
      ref.clear();
    }
  }

  public static void setThreadPolicy() {
    if (Utils.isPostVersion(23)) {
    }
  }

  /**
   * Converts a native JSONObject containing String+Integers
   * into a HashMap of Strings and Integers
   *
   * @param object JSONObject
   * @return HashMap
   */
  public static HashMap<String, Integer> toStringIntegerMap(JSONObject object) {
    HashMap<String, Integer> map = null;
    // A null object gives a null map, not an empty one.
    if (object != null) {
      map = new HashMap<>();
      Iterator<String> keysItr = object.keys();
      while(keysItr.hasNext()) {
        String key = keysItr.next();
        // A value that cannot be read as an int is stored as 0.
        Integer value = object.optInt(key);
        map.put(key, value);
      }
    }
    return map;
  }

  public static HashMap<String, String> jsonToMap(JSONObject json){
    HashMap<String, String> map = null;
    if (json != null) {
      map = new HashMap<>();
      Iterator<?> keys = json.keys();
      while(keys.hasNext()){
        String key = (String)keys.next();
        // Values that are not strings are stored in their string form.
        String value = json.optString(key);
        map.put(key, value);
      }
    }
    return map;
  }

  /**
   * Checks if any object in a group of (different) objects
   * is null, while the other isn't
   *
   * @param objs Objects
   * @return True if either one is null, while the other isn't, or if objs itself is null
   */
  public static boolean isAnyNullWhileAnotherIsnt(Object... objs) {
    boolean result = false;
    // A null array returns true; an empty array returns false.
    if (objs != null) {
      boolean hasNull = false;
      boolean hasNonNull = false;
      for (int i = 0; i < objs.length; i++) {
        if (objs[i] == null) {
          hasNull = true;
        } else {
          hasNonNull = true;
        }
        if (hasNull && hasNonNull) {
          result = true;
          break;
        }
      }
    } else {
      result = true;
    }
    return result;
  }

  public static String getKForThousand(int count) {
    return getKForThousand(count, false);
  }

  /**
   * Formats 1000 to 1k and 1000000 to 1M
   */
  public static String getKForThousand(int count, boolean decimal) {

    // Values below 1000, including negatives, are returned unchanged. Locale.US keeps the dot as
    // the decimal separator. For example, 1500 gives "1.5k" with decimal and "2k" without, because
    // Math.round(1.5) is 2. An int only reaches the "G" suffix.
    if(count < 1000) return "" + count;
    int exp = (int) (Math.log(count) / Math.log(1000));

    String resString;
    if(decimal) {
      resString = String.format(Locale.US, "%.1f%c",count / Math.pow(1000, exp), "kMGTPE".charAt(exp-1));
    } else {
      resString = String.format(Locale.US, "%d%c", Math.round(count / Math.pow(1000, exp)), "kMGTPE".charAt(exp-1));
    }
    return resString;
  }

  /**
   * Fixes the map name, replacing it with the game if empty
   *
   * @param context            Context
   * @param mapName            Map-name
   * @param gameId             Game index
   * @param showMapInsteadGame If the game is null, show map instead of game?
   * @return Changed map-name
   */
  public static Spanned fixMapName(Context context, String mapName, int gameId, boolean showMapInsteadGame, boolean showLiveIndicator) {
    return fixMapName(context, mapName, gameId, showMapInsteadGame, showLiveIndicator, false);
  }

  /**
   * Fixes the map name, replacing it with the game if empty. Optinal live indicator
   *
   * @param context            Context
   * @param mapName            Map-name
   * @param gameId             Game index
   * @param showMapInsteadGame If the game is null, show map instead of game?
   * @param showLive           If show live update
   * @return Changed map-name
   */
  public static Spanned fixMapName(Context context, String mapName, int gameId, boolean showMapInsteadGame, boolean showLive, boolean onlyLiveIndicator) {
    Spanned newMapName;
    int colorLive = ContextCompat.getColor(context, R.color.red_live);
    // Alpha is masked off so the font tag gets six hex digits. For example, 0xFFE53935 becomes
    // "#E53935".
    String stringColor = String.format("#%06X", (0xFFFFFF & colorLive));
    if (showLive && onlyLiveIndicator) {
      newMapName = Utils.fromHtml("<font color=\"" + stringColor + "\">\u25cf </font><font color=\"black\">" + context.getString(R.string.module_rounds_live) + "</font>");
    } else {
      if (Utils.isNull(mapName)) {
        // gameId is passed as the format argument of whichever string resource showMapInsteadGame
        // selects.
        newMapName = Utils.fromHtml((showLive ? "<font color=\"" + stringColor + "\">\u25cf </font>" : "") + context.getString(showMapInsteadGame ? R.string.module_rounds_map_name : R.string.module_rounds_game_name, gameId) + (showLive ? " " : ""));
      } else {
        newMapName = Utils.fromHtml((showLive ? "<font color=\"" + stringColor + "\">\u25cf </font>" : "") + mapName + (showLive ? " " : ""));
      }
    }
    return newMapName;
  }

  public static String fixRoundName(Context context, int roundId, String roundName, boolean showLive) {
    String newRoundName;
    if (roundName == null) {
      newRoundName = context.getString(R.string.module_rounds_game_name, String.valueOf(roundId));
    } else {
      newRoundName = roundName;
    }
    return newRoundName;
  }

  /**
   * Sets a view to being visible or invisible
   *
   * @param view    View
   * @param visible Visible
   */
  public static boolean setVisibility(View view, boolean visible) {
    // INVISIBLE keeps the view's layout space.
    return setVisibility(view, visible ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Sets a view to being visible or invisible or gone
   *
   * @param view        View
   * @param visible     Visible
   * @param boolVisible GONE instead of INVISIBLE
   */
  public static boolean setVisibility(View view, boolean visible, boolean boolVisible) {
    return setVisibility(view, visible ? View.VISIBLE : (boolVisible ? View.GONE : View.INVISIBLE));
  }

  /**
   * Sets the visibility of a view safely
   *
   * @param view
   * @param visibility
   * @return True if the visibility was changed
   */
  public static boolean setVisibility(View view, int visibility) {
    boolean result = false;
    // Returns false when the view is null or already in the requested state, so no redundant
    // setVisibility call is made.
    if (view != null && view.getVisibility() != visibility) {
      view.setVisibility(visibility);
      result = true;
    }
    return result;
  }

  public static void setAlpha(View view, float alpha) {
    if (view != null && view.getAlpha() != alpha) {
      view.setAlpha(alpha);
    }
  }

  public static String getCapitalizedFirstLetter(String text) {
    String capitalizedText = text;
    if (text == null) {
      capitalizedText = null;
    } else if (text.length() == 1) {
      // toUpperCase uses the default locale, so results can differ by locale (Turkish "i" becomes
      // "İ").
      capitalizedText = text.toUpperCase();
    } else if (text.length() > 1) {
      capitalizedText = text.substring(0, 1).toUpperCase() + text.substring(1);
    }
    return capitalizedText;
  }

  /**
   * Gets the percentage of your rank in a leaderboard
   *
   * @param you   Your position
   * @param total Total players
   * @return A string of percentage
   */
  public static String getPercentageOf(float you, float total) {
    // For example, rank 3 of 200 gives 1.5, which returns "2%". Anything at or above 90 returns
    // "99%". A zero total gives Infinity or NaN, which passes no cutoff and also returns "99%".
    float percentile = you / total * 100.0f;
    Log.d(TAG, "Percentage: " + percentile);
    String percentValue = "";
    for (int percent = 0; percent < percentageCutOffs.size(); percent++) {
      int percentage = percentageCutOffs.get(percent);
      Log.d(TAG, "Cutoff: " + percentage);
      if (percentile < percentage) {
        percentValue = percentage + "%";
        break;
      } else { // No match for percentage? It's a 99% !
        percentValue = "99%";
      }
    }
    return percentValue;
  }

  public static void setColor(View view, Colors colors) {
    if (view != null && colors != null) {
      try {
        int finalColor;
        Integer cachedColor = weakColors.get(colors.resId);
        if (cachedColor == null) {
          finalColor = ContextCompat.getColor(view.getContext(), colors.resId);
          weakColors.put(colors.resId, finalColor);
        } else {
          finalColor = cachedColor;
        }
        if (view instanceof TextView) {
          TextView textView = (TextView) view;
          if (textView.getCurrentTextColor() != finalColor) {
            textView.setTextColor(finalColor);
          }
        } else if (view instanceof AppCompatImageView) {
          AppCompatImageView imageView = (AppCompatImageView) view;
          // The view's tag records the applied color so setColorFilter is skipped when nothing
          // changed. This overwrites any other tag the view had.
          if (imageView.getTag() == null || !imageView.getTag().equals(String.valueOf(finalColor))) {
            imageView.setColorFilter(finalColor);
            imageView.setTag(String.valueOf(finalColor));
          }
        } else if (view.getBackground() != null && view.getBackground() instanceof ColorDrawable) {
          ColorDrawable draw = (ColorDrawable) view.getBackground();
          if (draw.getColor() != finalColor) {
            view.setBackgroundColor(finalColor);
          }
        } else {
          // Any background that is not a ColorDrawable is replaced by a plain color.
          view.setBackgroundColor(finalColor);
        }
      } catch (Exception ex) {
        Log.e(ex);
      }
    }
  }

  public enum Colors {
    Default(R.color.font_standard_black),
    Finished(R.color.font_grey),
    FinishedBackground(R.color.bright_200),
    White(R.color.bright_100);

    public int resId;

    Colors(@ColorRes int resId) {
      this.resId = resId;
    }
  }

}

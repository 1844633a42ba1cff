package com.elrirel.android.utilities;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

/**
 * Colors, drawables, dimensions and number formats read from a context's resources.
 */
public class ColorUtils {

    /** Applies the app's night mode setting before colors are first read. */
    public static void setup(Context context, boolean forceUpdate) {
        AppUtils.applyDefaultNightMode(context, forceUpdate);
    }

    /** Dark status bar icons on a light status bar (from Android 6), light icons otherwise. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static float getDimension(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }

    /** The color ratio of the way from from to to (0 gives from, 1 gives to). */
    public static int blend(int from, int to, float ratio) {
        return AppUtils.blendColors(from, to, ratio);
    }

    public static String formatNumber(int number) {
        return AppUtils.formatNumber(number);
    }

    public static int getScreenWidth(Context context) {
        return AppUtils.getScreenWidth(context);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dpToPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static Spanned fromHtml(String html) {
        return AppUtils.fromHtmlCompat(html);
    }
}

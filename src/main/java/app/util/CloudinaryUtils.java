/*
 * Rewrites image URLs on one image host by putting a transformation segment (size, crop, format,
 * quality, effects) right after the upload path, so the server returns a resized or styled
 * variant. Most builders default a non-positive width to 100, build the segment, swap the upload
 * prefix for prefix plus segment, and log the result. Several also turn every "staging" into
 * "production". Two further helpers pick a random resource message and format a match score.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.elrirel.android.R;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.models.Score;

import java.util.WeakHashMap;

public class CloudinaryUtils {
    private static final WeakHashMap<String, Drawable> drawableCache = new WeakHashMap<>();

    public static String thumbnailUrl(String url, int maxSize) {
        return cappedSizeUrl(url, maxSize, false);
    }

    /**
     * src must be non-null. Every URL built here is grayscale, through a second e_grayscale step,
     * and useFill false adds o_30. Example: 200, 250, false gives
     * w_200,h_250,c_fill,o_30,f_webp,q_auto/e_grayscale/.
     */
    public static String buildSizedUrl(String src, int width, int height, boolean useFill) {
        String transformation = "w_" + width + ",h_" + height + ",c_fill" + (useFill ? "" : ",o_30") + ",f_webp,q_auto/e_grayscale/";
        String base  = "res.cloudinary.com/example-cloud/image/upload/".replace(transformation, "") + transformation;
        String url = src.replace("res.cloudinary.com/example-cloud/image/upload/", base);
        // bare "csgo" paths get the full upload URL put in front
        if (src.startsWith("csgo")) {
            // A bare path has no upload prefix to replace, so this builds the whole URL instead.
            url = "http://res.cloudinary.com/example-cloud/image/upload/" + transformation + src;
        }
        Logger.logCritical("DataUtils", "image url: " + url);
        return url;
    }

    public static String cappedSizeUrl(String url, int maxSize, boolean useFill) {
        // Width is clamped to 640 and a non-positive width becomes 100. Height is width times
        // 1.25, truncated: 800 gives 640x800, and 75 gives 75x93.
        if (maxSize > 640) {
            maxSize = 640;
        }
        if (maxSize <= 0) {
            maxSize = 100;
        }
        return buildSizedUrl(url, maxSize, (int) (maxSize * 1.25f), useFill);
    }

    /**
     * size is the width and maxSize the height, and only the width is defaulted. c_fit keeps the
     * whole image inside the box. Null or empty input is returned unchanged.
     */
    public static String fitUrl(String url, int size, int maxSize) {
        if (AppUtils.isNullOrEmptyString(url)) {
            return url;
        }
        if (size <= 0) {
            size = 100;
        }
        String transformation = "w_" + size + ",h_" + maxSize + ",f_webp,q_auto,c_fit/";
        String base  = "res.cloudinary.com/example-cloud/image/upload/".replace(transformation, "") + transformation;
        String result = "";
        if (url != null) {
            result = url.replace("res.cloudinary.com/example-cloud/image/upload/", base);
        }
        Logger.logCritical("DataUtils", "image url: " + result);
        return result;
    }

    /**
     * The third argument becomes the height.
     */
    public static String fillUrl(String url, int maxSize, int aspectRatio) {
        return fillOrFitUrl(url, maxSize, aspectRatio, true);
    }

    public static String fillOrFitUrl(String url, int maxSize, int aspectRatio, boolean centerCrop) {
        return sizedUrl(url, maxSize, aspectRatio, centerCrop, false);
    }

    /**
     * size is the width and maxSize the height, and the height is not defaulted. centerCrop adds
     * c_fill; otherwise no crop mode is sent. Without showStaging, every "staging" becomes
     * "production".
     */
    public static String sizedUrl(String url, int size, int maxSize, boolean centerCrop, boolean showStaging) {
        if (AppUtils.isNullOrEmptyString(url)) {
            return url;
        }
        if (size <= 0) {
            size = 100;
        }
        String transformation = "w_" + size + ",h_" + maxSize + ",q_auto," + (centerCrop ? "c_fill," : "") + "f_webp" + "/";
        String base  = "res.cloudinary.com/example-cloud/image/upload/".replace(transformation, "") + transformation;
        String result = "";
        if (url != null) {
            result = url.replace("res.cloudinary.com/example-cloud/image/upload/", base);
        }
        if (!showStaging) {
            result = result.replace("staging", "production");
        }
        Logger.logCritical("DataUtils", "image url: " + result);
        return result;
    }

    public static String limitedUrl(String url, int maxSize, boolean centerCrop) {
        if (url == null) {
            return url;
        }
        if (maxSize <= 0) {
            maxSize = 100;
        }
        // Center crop gives a maxSize square with no format or quality settings. Otherwise only
        // the height is capped by c_limit, keeping the aspect ratio.
        String transformation = centerCrop
        ? "w_" + maxSize + ",h_" + maxSize + ",c_fill/"
        : "h_" + maxSize + ",c_limit," + "f_webp" + ",q_auto/";
        String base  = "res.cloudinary.com/example-cloud/image/upload/".replace(transformation, "") + transformation;
        url = url.replace("res.cloudinary.com/example-cloud/image/upload/", base);
        url = url.replace("staging", "production");
        Logger.logCritical("DataUtils", "image url: " + url);
        return url;
    }

    public static String fitWidthUrl(String url, int maxSize) {
        if (url == null) {
            return url;
        }
        String transformation = "w_" + maxSize + ",f_webp,q_auto,c_fit/";
        String base  = "res.cloudinary.com/example-cloud/image/upload/".replace(transformation, "") + transformation;
        url = url.replace("res.cloudinary.com/example-cloud/image/upload/", base);
        url = url.replace("staging", "production");
        Logger.logCritical("DataUtils", "image url: " + url);
        return url;
    }

    /**
     * A fixed 128x128 fill with r_max, which rounds the square into a circle. Null or empty input
     * comes back unchanged.
     */
    public static String avatarUrl(String url) {
        if (AppUtils.isNullOrEmptyString(url)) {
            return url;
        }

        String transformation = "w_128,h_128,f_webp,r_max,q_auto,c_fill/";
        String base  = "res.cloudinary.com/example-cloud/image/upload/".replace(transformation, "") + transformation;
        url = url.replace("res.cloudinary.com/example-cloud/image/upload/", base);
        url = url.replace("staging", "production");
        Logger.logCritical("DataUtils", "image url: " + url);
        return url;
    }

    public static String thumbUrl(String url, int maxSize, int aspectRatio) {
        return thumbUrlGrayscale(url, maxSize, aspectRatio, false);
    }

    public static String thumbUrlGrayscale(String url, int size, int maxSize, boolean grayscale) {
        if (url == null) {
            return url;
        }
        if (size <= 0) {
            size = 100;
        }
        // Grayscale adds o_30 and e_grayscale in the same step, giving a faded gray image. Only
        // null returns early.
        String transformation = "w_" + size + ",h_" + maxSize + ",c_thumb,r_max," + (grayscale ? "o_30,e_grayscale," : "") + "f_webp,q_auto/";
        String base  = "res.cloudinary.com/example-cloud/image/upload/".replace(transformation, "") + transformation;
        url = url.replace("res.cloudinary.com/example-cloud/image/upload/", base);
        url = url.replace("staging", "production");
        Logger.logCritical("DataUtils", "image url: " + url);
        return url;
    }

    /**
     * maxSize is the width and aspectRatio the height, and only the width is defaulted. Staging
     * hosts are left as they are.
     */
    public static String fillRoundedUrl(String url, int maxSize, int aspectRatio) {
        if (url == null) {
            return url;
        }
        if (maxSize <= 0) {
            maxSize = 100;
        }
        String transformation = "w_" + maxSize + ",h_" + aspectRatio + ",c_fill,r_max,f_webp,q_auto/";
        String base  = "res.cloudinary.com/example-cloud/image/upload/".replace(transformation, "") + transformation;
        url = url.replace("res.cloudinary.com/example-cloud/image/upload/", base);
        Logger.logCritical("DataUtils", "image url: " + url);
        return url;
    }

    public static String paddedUrl(String url, boolean useXxHdpi) {
        // Grayscale is off, so the fade flag set further down has no effect.
        return paddedUrlWithGrayscale(url, useXxHdpi, false);
    }

    public static String paddedUrlWithGrayscale(String url, boolean useXxHdpi, boolean grayscale) {
        return buildPaddedUrl(url, useXxHdpi, grayscale, true);
    }

    /**
     * Null or empty input returns null rather than the input. The image is padded onto a
     * transparent square of 256 or 128 pixels. Grayscale appends its own step, with o_15 only when
     * fade is set, e.g. .../q_auto/e_grayscale,o_15/.
     */
    public static String buildPaddedUrl(String url, boolean fromHdpi, boolean grayscale, boolean fade) {
        if (AppUtils.isNullOrEmptyString(url)) {
            return null;
        }
        String grayscalePlugin = grayscale ? ("e_grayscale" + (fade ? ",o_15/" : "/")) : "";
        String transformation = "w_" + (fromHdpi ? 256 : 128) + ",h_" + (fromHdpi ? 256 : 128) + ",c_pad,b_transparent," + "f_webp" + ",q_auto/" + grayscalePlugin;
        String base  = "res.cloudinary.com/example-cloud/image/upload/".replace(transformation, "") + transformation;
        url = url.replace("res.cloudinary.com/example-cloud/image/upload/", base);
        url = url.replace("staging", "production");
        Logger.logCritical("DataUtils", "image url: " + url);
        return url;
    }

    public static String randomMessage(Context context) {
        if (context != null) {
            String[] messages = context.getResources().getStringArray(R.array.random_messages);
            // Math.random() is below 1, so the index stays in 0..length-1; with 5 messages, 0.99
            // picks index 4. A null context yields an empty string.
            return messages[(int) (messages.length * Math.random())];
        }
        return "";
    }

    public static String matchScoreText(ScheduleMatchItem m, boolean isHome) {
        return formatScore(m.getScore(), m.getStatus(), isHome);
    }

    public static String formatScore(Score s, Status status, boolean isHome) {
        int score = 0;
        try {
            if (s != null) {
                score = (isHome ? s.getHome() : s.getAway());
            }
        }
        catch (Exception ex) {
            Logger.logException(ex);
        }
        // A null Score or an exception from a getter leaves the score at 0. An upcoming match at 0
        // shows an empty string; any other status or a nonzero score shows the number.
        return (score != 0 || status != Status.Upcoming) ? String.valueOf(score) : "";
    }
}

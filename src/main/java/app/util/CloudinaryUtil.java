/*
 * Holds default player and team image URLs built from one base path, starts shadow-blur tasks on
 * the shared thread pool, and offers a Glide target that rounds bitmap corners. It also offers
 * null-tolerant helpers that load URLs into a CloudinaryView. loadCompetitorImage picks the player
 * or team path, and the two paths treat a missing image differently.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.elrirel.android.models.Competitor;
import com.elrirel.android.views.CloudinaryView;
import com.elrirel.android.views.ShadowTask;

public class CloudinaryUtil {

    /**
     * The six default URLs below are built once, when the class is initialised, so assigning a new
     * baseUrl later does not change them.
     */
    public static String baseUrl = "https://res.cloudinary.com/YOUR_CLOUD_NAME/image/upload/v1496675234/defaults/entity/v1/";
    public static String playerBlackUrl = baseUrl + "player_black.png";
    public static String playerWhiteUrl = baseUrl + "player_white.png";
    public static String playerGrayUrl = baseUrl + "player_gray.png";
    public static String teamBlackUrl = baseUrl + "team_black.png";
    public static String teamWhiteUrl = baseUrl + "team_white.png";
    public static String teamGrayUrl = baseUrl + "team_gray.png";


    public static void applyBlurTask(Bitmap image, int shadowColor, int blurRadius, int yOffset, final ShadowTask.ShadowListener listener) {

        // ShadowTask takes the y offset before the blur radius, the reverse of this method's
        // parameter order.
        ShadowTask task = new ShadowTask(shadowColor, yOffset, blurRadius, listener);
        // Using THREAD_POOL_EXECUTOR lets several blur tasks run in parallel instead of queueing
        // on AsyncTask's serial default executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, image);
    }

    public static void applyDefaultBlur(Bitmap image, final ShadowTask.ShadowListener listener) {
        // Uses a black shadow with blur radius 20, shifted down by 10.
        applyBlurTask(
                image,
                Color.BLACK,
                20,
                10,
                listener
        );
    }

    /**
     * Applies cornerRadius only to androidx.core.graphics.drawable.RoundedBitmapDrawable resources; other resources are set unchanged.
     */
    public static class RoundedImageTarget extends com.bumptech.glide.request.target.ImageViewTarget<Drawable> {
        private int cornerRadius;

        public RoundedImageTarget(ImageView view, int cornerRadius) {
            super(view);
            this.cornerRadius = cornerRadius;
        }

        @Override
        protected void setResource(Drawable resource) {

            if (resource instanceof androidx.core.graphics.drawable.RoundedBitmapDrawable) {
                ((androidx.core.graphics.drawable.RoundedBitmapDrawable) resource).setCornerRadius(cornerRadius);
            }

            view.setImageDrawable(resource);
        }

    }

    public static void loadIfNotEmpty(CloudinaryView view, String imageUrl, CloudinaryView.Type type) {
        // Both a null and an empty URL end the call here, so the view is left untouched.
        if (view == null || AppUtils.isNullOrEmptyString(imageUrl)) {
            return;
        }

        view.loadImage(imageUrl, type);
    }

    public static void loadImage(CloudinaryView view, String imageUrl, CloudinaryView.Type type) {
        // Unlike loadIfNotEmpty, a null or empty URL is passed on to the view.
        if (view == null) {
            return;
        }

        view.loadImage(imageUrl, type);
    }

    public static void loadCompetitorImage(CloudinaryView view, Competitor competitor, boolean isPlayer) {
        if (view == null)
            return;

        // A player with no competitor or no image gets no load call, while a team always reaches
        // view.loadImage, even with a null URL.
        if (isPlayer) {
            CloudinaryUtil.loadIfNotEmpty(view, competitor != null ? competitor.getImage() : null, CloudinaryView.Type.Player);
        } else {
            CloudinaryUtil.loadImage(view, competitor != null ? competitor.getImage() : null, CloudinaryView.Type.Team);
        }
    }
}

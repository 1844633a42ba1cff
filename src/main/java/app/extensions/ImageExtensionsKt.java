/*
 * Loads images into views through Glide, either from plain URLs, from resource ids with optional
 * rounded corners, or from Cloudinary URLs built out of presets with an optional animated logo as
 * placeholder. loadLogoAnimation starts the logo animation and keeps it looping only while the
 * view still shows that drawable and is on screen. The badge and league loaders pass mask 28 to
 * loadCloudinaryImageDefaults, which clears extra presets, the listener and the placeholder before
 * loadCloudinaryImage runs. The remaining helpers tint a view through a saturation filter and turn
 * a drawable into a bitmap.
 */
package app.extensions;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.util.AppUtils;
import app.util.CloudinaryUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.elrirel.android.R;
import com.elrirel.android.models.leaderboard.League;
import com.elrirel.android.views.CloudinaryPreset;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageExtensionsKt {
   private static final HashMap<AppCompatImageView, String> viewTags = new HashMap<AppCompatImageView, String>();

   public static final Drawable loadLogoAnimation(ImageView view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // create returns null when the drawable can't be built, and the checkNotNull below then
      // throws instead of returning null.
      AnimatedVectorDrawableCompat drawable = AnimatedVectorDrawableCompat.create(view.getContext(), R.drawable.strafe_logo_animated_vector);
      if (drawable != null) {
         // Restarts the animation while the view is still visible
         drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            private static final void startAnimation(AnimatedVectorDrawableCompat animatedDrawable) {
               animatedDrawable.start();
            }

            @Override
            public void onAnimationEnd(Drawable callbackDrawable) {
               // Once the view shows another drawable, such as the image Glide loaded over this
               // placeholder, the callback removes itself and the loop ends.
               if (view.getDrawable() != drawable) {
                  drawable.unregisterAnimationCallback(this);
                  return;
               }

               if (ViewExtensionsKt.isVisibleOnScreen(view)) {
                  // The restart is posted to the view's queue with no delay, so it runs after this
                  // end callback has returned. A view that is off screen is not restarted, so the
                  // loop stops there.
                  view.postDelayed(() -> {
                     startAnimation(drawable);
                  }, 0L);
               }

            }
         });
      }

      if (drawable != null) {
         drawable.start();
      }

      Intrinsics.checkNotNull(drawable);
      return drawable;
   }

   public static final void loadImage(AppCompatImageView view, String url) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Glide.with(view.getContext()).load(url).into(view);
   }

   public static final void loadBadge(AppCompatImageView view, String url) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // Mask 28 sets bits 4, 8 and 16, so the extra presets become an empty array, the listener
      // becomes null and the placeholder is turned off.
      loadCloudinaryImageDefaults(view, url, CloudinaryPreset.Badge256, null, null, false, 28, null);
   }

   public static final void loadResourceImage(AppCompatImageView view, Integer resId, Integer radius) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // Rounded corners need both values. A radius without a resource id falls to the last branch,
      // which clears the image.
      if (radius != null && resId != null) {
         Glide.with(view).load(resId).into(new CloudinaryUtil.RoundedImageTarget(view, radius));
      } else if (resId != null) {
         Glide.with(view).asDrawable().load(resId).into(view);
      } else {
         view.setImageDrawable(null);
      }

   }

   public static final void loadLeagueBadge(AppCompatImageView view, League league) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      String image;
      // A null league passes a null URL on to the preset URL builder.
      if (league != null) {
         image = league.getImage();
      } else {
         image = null;
      }

      loadCloudinaryImageDefaults(view, image, CloudinaryPreset.Badge256, null, null, false, 28, null);
   }

   public static final void loadLeague(AppCompatImageView view, League league) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // Unlike loadLeagueBadge, this rejects a null league.
      Intrinsics.checkNotNullParameter(league, "league");
      loadCloudinaryImageDefaults(view, league.getImage(), CloudinaryPreset.Badge256, null, null, false, 28, null);
   }

   public static final void loadCloudinaryImage(AppCompatImageView view, String url, CloudinaryPreset preset, CloudinaryPreset[] presets, RequestListener<Drawable> listener, boolean showPlaceholder) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(preset, "preset");
      Intrinsics.checkNotNullParameter(presets, "presets");
      String presetUrl = CloudinaryPreset.Companion.buildUrl(url, preset, presets);
      BaseRequestOptions<RequestOptions> options = new RequestOptions();
      if (showPlaceholder) {
         // The placeholder is the looping logo drawable, which stops looping once Glide sets the
         // loaded image in its place.
         options.placeholder(loadLogoAnimation(view));
      }

      int padding;
      // The two sticker presets add a white background and equal padding of 4 or 8 pixels, since
      // setPadding takes pixels. Other presets leave the view's background and padding as they
      // were.
      if (preset == CloudinaryPreset.Profile128Sticker) {
         view.setBackground(AppUtils.getDrawableCompat(view.getContext(), R.drawable.bg_user_white));
         padding = 4;
         view.setPadding(padding, padding, padding, padding);
      } else if (preset == CloudinaryPreset.Profile256Sticker) {
         view.setBackground(AppUtils.getDrawableCompat(view.getContext(), R.drawable.bg_user_white));
         padding = 8;
         view.setPadding(padding, padding, padding, padding);
      }

      view.setTag(null);
      Glide.with(view.getContext()).load(presetUrl).apply(options).listener(listener).into(view);
   }

   // Fills in the default arguments selected by the mask bits
   public static void loadCloudinaryImageDefaults(AppCompatImageView view, String url, CloudinaryPreset preset, CloudinaryPreset[] presets, RequestListener listener, boolean showPlaceholder, int mask, Object marker) {
      // Only bits 4, 8 and 16 are read, and mask 28 replaces all three of these arguments.
      if ((mask & 4) != 0) {
         presets = new CloudinaryPreset[0];
      }

      if ((mask & 8) != 0) {
         listener = null;
      }

      if ((mask & 16) != 0) {
         showPlaceholder = false;
      }

      loadCloudinaryImage(view, url, preset, presets, listener, showPlaceholder);
   }

   public static final void setSaturation(AppCompatImageView view, float saturation) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      ColorMatrix matrix = new ColorMatrix();
      // A saturation of 0 gives grayscale, and 1 leaves colors unchanged.
      matrix.setSaturation(saturation);
      view.setColorFilter(new ColorMatrixColorFilter(matrix));
   }

   public static final Bitmap toBitmap(Drawable drawable, boolean rounded, boolean circular, int radius) {
      Intrinsics.checkNotNullParameter(drawable, "<this>");
      return AppUtils.createRoundedBitmap(drawable, rounded, circular, radius);
   }

   // Fills in the default arguments selected by the mask bits
   public static Bitmap toBitmapDefaults(Drawable drawable, boolean rounded, boolean circular, int radius, int mask, Object marker) {
      // Mask 7 resets all three options, giving an unrounded, non-circular bitmap with radius 0.
      if ((mask & 1) != 0) {
         rounded = false;
      }

      if ((mask & 2) != 0) {
         circular = false;
      }

      if ((mask & 4) != 0) {
         radius = 0;
      }

      return toBitmap(drawable, rounded, circular, radius);
   }
}

/*
 * A Glide listener that converts each loaded drawable to a bitmap, passes it through the default
 * blur, and sets the blurred bitmap on the image view it was built with.
 */
package app.match.holder2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.extensions.ImageExtensionsKt;
import app.util.CloudinaryUtil;

// Sets the loaded image itself; returning true keeps Glide from touching the target.
public final class ImageRequestListener implements RequestListener<Drawable> {
   final AppCompatImageView imageView;

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      // Failures are consumed, so Glide applies no error handling to the target and the view keeps
      // what it had.
      return true;
   }

   private static final void applyBitmap(AppCompatImageView view, Bitmap bitmap) {
      view.setImageBitmap(bitmap);
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // A null drawable gives a null bitmap, which is still handed to the blur helper.
      Bitmap bitmap = resource != null ? ImageExtensionsKt.toBitmapDefaults(resource, false, false, 0, 7, null) : null;
      CloudinaryUtil.applyDefaultBlur(bitmap, it -> applyBitmap(this.imageView, it));
      return true;
   }

   ImageRequestListener(AppCompatImageView view) {
      this.imageView = view;
   }
}

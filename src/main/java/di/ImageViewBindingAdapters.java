package di;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Binding adapters the generated bindings call for image views.
 */
public final class ImageViewBindingAdapters {

    private ImageViewBindingAdapters() {
    }

    /**
     * A resource id of 0 clears the image.
     */
    public static void setImageResource(ImageView view, int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    /**
     * Loads the image at url; a null url clears the view.
     */
    public static void loadImage(ImageView view, String url) {
        if (url == null) {
            Glide.with(view.getContext()).clear(view);
            view.setImageDrawable(null);
        } else {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }
}

/*
 * Exposes one entry point through the shared Companion instance that forwards an image view, a
 * possibly null URL and a preset to ImageExtensionsKt.loadCloudinaryImageDefaults, with every
 * other argument held at fixed values.
 */
package app.util;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extensions.ImageExtensionsKt;
import com.elrirel.android.views.CloudinaryPreset;

public final class CloudinaryLoader {
  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }

    /**
     * Loads an image into the view with the given preset.
     */
    public final void load(@NotNull AppCompatImageView view, @Nullable String url, @NotNull CloudinaryPreset preset) {
      ImageExtensionsKt.loadCloudinaryImageDefaults(view, url, preset, null, null, false, 28, null);
    }
  }
}

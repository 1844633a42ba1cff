/*
 * Computes Material-style elevation overlays: a surface color gets a semi-transparent overlay
 * color, and optionally an accent tint, whose strength grows logarithmically with elevation. The
 * context constructor resolves the theme flag, the colors and the display density once and keeps
 * them in final fields. compositeOverlayIfNeeded applies the overlay only when the theme enables
 * it and the input matches the surface color.
 */
package app.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import colors.ThemeColors;

import com.google.android.material.R;

import theme.ThemeUtils;

public class ElevationOverlayProvider {
    private static final int ACCENT_OVERLAY_ALPHA;
    private final int colorSurface;
    private final float displayDensity;
    private final int elevationOverlayAccentColor;
    private final int elevationOverlayColor;
    private final boolean themeElevationOverlayEnabled;

    public ElevationOverlayProvider(Context context) {
        this(ThemeUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false), ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0), ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0), ThemeColors.resolveColor(context, R.attr.colorSurface, 0), context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlayProvider(boolean overlayEnabled, int overlayColor, int accentColor, int surfaceColor, float density) {
        this.themeElevationOverlayEnabled = overlayEnabled;
        this.elevationOverlayColor = overlayColor;
        this.elevationOverlayAccentColor = accentColor;
        this.colorSurface = surfaceColor;
        this.displayDensity = density;
    }

    private boolean isSurfaceColor(int color) {
        // Alpha is forced to opaque before comparing, so a translucent version of the surface
        // color still matches; colorSurface itself is compared as stored.
        return ColorUtils.setAlphaComponent(color, 255) == this.colorSurface;
    }

    public float calculateOverlayAlpha(float elevation) {
        float density = this.displayDensity;
        // Elevation is divided by density to get dp. For example, 16 px at density 2 is 8 dp;
        // log1p(8) ≈ 2.197, times 4.5 plus 2 ≈ 11.89, which gives an alpha of about 0.119. Zero or
        // negative elevation or density gives 0, and the result is capped at 1.
        return (density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p((double) (elevation / density))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
    }

    public int compositeOverlay(int color, float elevation) {
        float calculateOverlayAlpha = calculateOverlayAlpha(elevation);
        int alpha = Color.alpha(color);
        // The overlay is layered on an opaque copy, and the original alpha is restored at the end,
        // so the input keeps its translucency.
        color = ColorUtils.setAlphaComponent(color, 255);
        color = ThemeColors.layerWithAlpha(color, this.elevationOverlayColor, calculateOverlayAlpha);
        // The accent tint is added only when some overlay applies and an accent color is set.
        if (calculateOverlayAlpha > 0.0f && this.elevationOverlayAccentColor != 0) {
            color = ThemeColors.layer(color, ColorUtils.setAlphaComponent(this.elevationOverlayAccentColor, ACCENT_OVERLAY_ALPHA));
        }
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public int compositeOverlayIfNeeded(int color, float elevation) {
        return (!this.themeElevationOverlayEnabled || !isSurfaceColor(color)) ? color : compositeOverlay(color, elevation);
    }

    public int compositeSurfaceOverlay(float elevation) {
        return compositeOverlayIfNeeded(this.colorSurface, elevation);
    }

    public boolean isThemeElevationOverlayEnabled() {
        return this.themeElevationOverlayEnabled;
    }

    static {
        // About 2% of full opacity.
        ACCENT_OVERLAY_ALPHA = (int) Math.round(5.1000000000000005d);
    }
}

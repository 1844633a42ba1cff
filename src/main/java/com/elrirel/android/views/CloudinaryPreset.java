/*
 * Names sets of Cloudinary named transformations and turns an image path into a delivery URL. Each
 * constant lists named transformations plus an optional forced size, format, background and
 * post-format. The lookup's buildUrl falls back to zeroStateUrl when no path is given, chains the
 * preset's settings and named transformations plus those of any extra presets, and has
 * MediaManager generate a secure URL. selectPreset chooses a player or team preset from a size in
 * dp and a sticker flag.
 */
package com.elrirel.android.views;

import com.cloudinary.Transformation;
import com.cloudinary.Url;
import com.cloudinary.android.MediaManager;

import app.util.AppUtils;

import com.elrirel.android.models.Competitor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public enum CloudinaryPreset {
    /**
     * Mask 30 is 2, 4, 8 and 16 together, so forceSize, format, background and formatPost are all
     * null.
     */
    Badge512(new String[]{"fit512"}, null, null, null, null, 30, null),
    Badge256(new String[]{"fit256"}, null, null, null, null, 30, null),
    Badge128(new String[]{"fit128"}, null, null, null, null, 30, null),
    Team512(new String[]{"fit512"}, null, null, null, null, 30, null),
    Team256(new String[]{"fit256"}, null, null, null, null, 30, null),
    Team128(new String[]{"fit128"}, null, null, null, null, 30, null),
    Team512Sticker(new String[]{"fit512", "sticker10"}, null, null, null, null, 30, null),
    Team256Sticker(new String[]{"fit256", "sticker10"}, null, null, null, null, 30, null),
    Team128Sticker(new String[]{"fit128", "sticker5"}, null, null, null, null, 30, null),
    Team128ThickerSticker(new String[]{"fit128", "sticker10"}, null, null, null, null, 30, null),
    Player512(new String[]{"fill512", "round512"}, null, null, null, null, 30, null),
    Player256(new String[]{"fill256", "round256"}, null, null, null, null, 30, null),
    Player128(new String[]{"fill128", "round128"}, null, null, null, null, 30, null),
    Player512Sticker(new String[]{"fill512", "round512", "sticker10"}, null, null, null, null, 30, null),
    Player256Sticker(new String[]{"fill256", "round256", "sticker10"}, null, null, null, null, 30, null),
    Player128Sticker(new String[]{"fill128", "round128", "sticker5"}, null, null, null, null, 30, null),
    Hero128(new String[]{"fill128", "round128"}, null, null, null, null, 30, null),
    Hero256(new String[]{"fill256", "round256"}, null, null, null, null, 30, null),
    Item128(new String[]{"fill128"}, null, null, null, null, 30, null),
    Item256(new String[]{"fill256"}, null, null, null, null, 30, null),
    /**
     * Mask 28 leaves bit 2 clear, so the forced size "512" is kept and buildUrl also sets the
     * width and height to 512.
     */
    Profile512(new String[]{"fill512", "squareborder512"}, "512", null, null, null, 28, null),
    Profile256(new String[]{"fill256", "squareborder256"}, "256", null, null, null, 28, null),
    Profile128(new String[]{"fill128", "squareborder128"}, "128", null, null, null, 28, null),
    Profile128Sticker(new String[]{"fill128", "squareborder128"}, "128", null, null, null, 28, null),
    Profile256Sticker(new String[]{"fill256", "squareborder256"}, "256", null, null, null, 28, null),
    Banner256(new String[]{"fit256", "aspect169"}, null, null, null, null, 30, null),
    Banner512(new String[]{"fit512", "aspect169"}, null, null, null, null, 30, null),
    /**
     * Ad has no named transformations and no optional settings, so its URL differs from the plain
     * path only by the prefix stripping in buildUrl.
     */
    Ad(new String[0], null, null, null, null, 30, null),
    Grayscale(new String[]{"grayscale"}, null, null, null, null, 30, null),
    GearUpgradeIcon(new String[]{"fit128"}, null, null, null, null, 30, null),
    GearShopIcon(new String[]{"fit128"}, null, null, null, null, 30, null),
    GearRepairIcon(new String[]{"fit128"}, null, null, null, null, 30, null);
    
    public static final CloudinaryPresetLookup Companion = new CloudinaryPresetLookup(null);
    private final String background;
    private final String forceSize;
    private final String format;
    private final String formatPost;
    private final String[] transformations;

    private CloudinaryPreset(String[] transformations, String forceSize, String format, String background, String formatPost) {
        this.transformations = transformations;
        this.forceSize = forceSize;
        this.format = format;
        this.background = background;
        this.formatPost = formatPost;
    }

    // Bits in mask mark the optional arguments that fall back to null.
    CloudinaryPreset(String[] transformations, String forceSize, String format, String background, String formatPost, int mask, DefaultConstructorMarker marker) {
        // For mask 28, 28 & 2 is 0, so forceSize survives, while 28 & 4, 28 & 8 and 28 & 16 are
        // non-zero and null the rest.
        this(transformations, (mask & 2) != 0 ? null : forceSize, (mask & 4) != 0 ? null : format, (mask & 8) != 0 ? null : background, (mask & 16) != 0 ? null : formatPost);
    }

    public final String[] getTransformations() {
        return this.transformations;
    }

    public final String getForceSize() {
        return this.forceSize;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getBackground() {
        return this.background;
    }

    public final String getFormatPost() {
        return this.formatPost;
    }

    /**
     * The fallback image when no path is given. Profile sticker, Hero, Item, Badge, Banner, Ad and
     * Grayscale presets reach the default and return null, so buildUrl returns null for them on an
     * empty path.
     */
    public final String zeroStateUrl() {
        switch (this) {
            case Player128:
            case Player256:
            case Player512:
            case Player128Sticker:
            case Player256Sticker:
            case Player512Sticker:
                return "https://res.cloudinary.com/sampleco/image/upload/production/defaults/player_normal";
            case Team128:
            case Team256:
            case Team512:
            case Team128Sticker:
            case Team256Sticker:
            case Team512Sticker:
            case Team128ThickerSticker:
                return "https://res.cloudinary.com/sampleco/image/upload/production/defaults/tbd_team";
            case Profile128:
            case Profile256:
            case Profile512:
                return "https://res.cloudinary.com/sampleco/image/upload/production/users/profiles/defaults/cringe_guy.png";
            case GearUpgradeIcon:
                return "https://res.cloudinary.com/sampleco/image/upload/v1548686879/testing/gear/gear-arrow";
            case GearShopIcon:
                return "https://res.cloudinary.com/sampleco/image/upload/v1548686879/testing/gear/gear-shop";
            case GearRepairIcon:
                return "https://res.cloudinary.com/sampleco/image/upload/v1548686879/testing/gear/gear-repair";
            default:
                return null;
        }
    }


    public static final class CloudinaryPresetLookup {
        private CloudinaryPresetLookup() {
        }

        public CloudinaryPresetLookup(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 4 of mask replaces the additional presets with an empty array. Other bits and the last
         * argument are not used.
         */
        public static String buildUrl$default(CloudinaryPresetLookup lookup, String path, CloudinaryPreset preset, CloudinaryPreset[] additional, int mask, Object ignored) {
            if ((mask & 4) != 0) {
                additional = new CloudinaryPreset[0];
            }
            return lookup.buildUrl(path, preset, additional);
        }

        public final String buildUrl(String path, CloudinaryPreset preset, CloudinaryPreset[] additional) {
            Intrinsics.checkNotNullParameter(preset, "preset");
            if (AppUtils.isNullOrEmptyString(path)) {
                path = preset.zeroStateUrl();
            }
            if (AppUtils.isNullOrEmptyString(path)) {
                return null;
            }
            Url url = MediaManager.get().url();
            Transformation transformation = new Transformation();
            // Background is chained as its own component. Format and size are not chained here, so
            // they ride along with the next chain() call, the first named transformation.
            if (preset.getBackground() != null) {
                transformation.background(preset.getBackground()).chain();
            }
            if (preset.getFormat() != null) {
                transformation.fetchFormat(preset.getFormat());
            }
            if (preset.getForceSize() != null) {
                transformation.width(preset.getForceSize());
                transformation.height(preset.getForceSize());
            }
            for (String name : preset.getTransformations()) {
                transformation.named(name).chain();
            }
            // Extra presets add only their named transformations, after the main preset's; their
            // size, format and background are ignored.
            if (additional != null) {
                for (CloudinaryPreset cloudinaryPreset : additional) {
                    for (String name : cloudinaryPreset.getTransformations()) {
                        transformation.named(name).chain();
                    }
                }
            }
            // Reduce the address to the public id relative to the upload root.
            return url.transformation(transformation).secure(true).generate(StringsKt.replace(StringsKt.replace(StringsKt.replace(path, "res.cloudinary.com/sampleco/image/upload/", "", false), "http://", "", false), "https://", "", false));
        }

        /**
         * Player sizes 128 and 512 honour the sticker flag, while 256 gives Player256Sticker only
         * with a sticker and Player256 otherwise. Any other size, such as 64, gives Player256
         * whatever the flag. Team follows the same pattern and ends at Team256. Any type other
         * than Player or Team also gets Team256.
         */
        public final CloudinaryPreset selectPreset(Competitor.Type type, int sizeDp, boolean sticker) {
            if (type == Competitor.Type.Player) {
                if (sizeDp == 128) {
                    return sticker ? Player128Sticker : Player128;
                }
                if (sizeDp == 256 && sticker) {
                    return Player256Sticker;
                }
                if (sizeDp == 512) {
                    return sticker ? Player512Sticker : Player512;
                }
                return Player256;
            } else if (type == Competitor.Type.Team) {
                if (sizeDp == 128) {
                    return sticker ? Team128Sticker : Team128;
                } else {
                    if (sizeDp == 256 && sticker) {
                        return Team256Sticker;
                    }
                    if (sizeDp == 512) {
                        return sticker ? Team512Sticker : Team512;
                    }
                }
            }
            return Team256;
        }
    }
}

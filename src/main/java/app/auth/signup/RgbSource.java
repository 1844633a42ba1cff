/*
 * Holds RGB colour values and builds them from API colour fragments. Rgb is an immutable
 * Parcelable triple with value equality, and RgbItem wraps one Rgb and compares by it. RgbFactory
 * unwraps the colour fragments nested in player and team results. It returns an RgbItem, or null
 * when the fragment or its RGB part is missing. Both factory classes are used through their shared
 * static instances.
 */
package app.auth.signup;

import android.os.Parcel;
import android.os.Parcelable;

import app.fragments.ColorFragment;
import app.fragments.PlayerFragment;
import app.fragments.TeamFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RgbSource {

    /**
     * Immutable red, green, blue triple. Values are stored exactly as given with no range check,
     * so any int is kept.
     */
    public static final class Rgb implements Parcelable {
        public static final RgbBuilder factory = new RgbBuilder(null);
        private final int blue;
        @NotNull
        public static final Parcelable.Creator<Rgb> CREATOR = new RgbCreator();
        private final int red;
        private final int green;

        public Rgb(int red, int green, int blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RgbSource.Rgb)) {
                return false;
            } else {
                RgbSource.Rgb otherRgb = (RgbSource.Rgb)other;
                if (this.red != otherRgb.red) {
                    return false;
                } else if (this.green != otherRgb.green) {
                    return false;
                } else {
                    return this.blue == otherRgb.blue;
                }
            }
        }

        public int hashCode() {
            // Standard 31-multiplier combination of the three channels: red 1, green 2, blue 3
            // gives (1*31+2)*31+3 = 1026. Equal colours always hash alike.
            return (this.red * 31 + this.green) * 31 + this.blue;
        }

        @NotNull
        public String toString() {
            return "RGB(red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ')';
        }

        /**
         * Writes red, green and blue in that order. RgbCreator reads them back in the same order,
         * so the two methods must change together.
         */
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.red);
            out.writeInt(this.green);
            out.writeInt(this.blue);
        }

        public static final class RgbBuilder {
            private RgbBuilder() {
            }

            public RgbBuilder(DefaultConstructorMarker marker) {
                this();
            }

            @NotNull
            public final RgbSource.Rgb create(int red, int green, int blue) {
                return new RgbSource.Rgb(red, green, blue);
            }
        }

        public static final class RgbCreator implements Parcelable.Creator<Rgb> {
            @NotNull
            public final RgbSource.Rgb createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates the three arguments left to right, so the reads line up with the
                // red, green, blue write order.
                return new Rgb(parcel.readInt(), parcel.readInt(), parcel.readInt());

            }

            @NotNull
            public final RgbSource.Rgb[] newArray(int size) {
                // Returns an array of nulls for the platform to fill.
                return new RgbSource.Rgb[size];

            }
        }
    }

    /**
     * Wraps a colour. Equality depends only on the Rgb returned, so two items built separately
     * from the same channel values are equal.
     */
    public abstract static class RgbItem {
        @NotNull
        public abstract RgbSource.Rgb getRgb();

        @Override
        public boolean equals(@Nullable Object other) {
            RgbItem otherItem;
            if (other instanceof RgbItem) {
                otherItem = (RgbItem) other;
            } else {
                otherItem = null;
            }

            RgbItem item = otherItem;
            if (null == item) {
                return false;
            } else {
                return Intrinsics.areEqual(item.getRgb(), this.getRgb());
            }
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }

    public static final class RgbFactory {
        private RgbFactory() {

        }

        @Nullable
        public final RgbSource.RgbItem fromColors(@Nullable ColorFragment colors) {
            if (null != colors) {
                final ColorFragment.Rgb rgb = colors.getRgb();
                if (null != rgb) {
                    final int r = rgb.getRed();
                    final int g = rgb.getGreen();
                    final int b = rgb.getBlue();
                    final RgbSource.Rgb rgbItem = RgbSource.Rgb.factory.create(r, g, b);
                    return new RgbSource.RgbItem() {
                        @NotNull
                        public RgbSource.Rgb getRgb() {
                            return rgbItem;
                        }
                    };
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        @Nullable
        public final RgbItem fromTeamSearch(@Nullable PlayerFragment.Color2 color) {
            PlayerFragment.Color2.ColorFragments colorFragments;
            ColorFragment fragment;
            if (null != color) {
                colorFragments = color.getFragments();
            } else {
                colorFragments = null;
            }

            if (null != colorFragments) {
                fragment = colorFragments.getColorFragment();
            } else {
                fragment = null;
            }

            return this.fromColors(fragment);
        }

        @Nullable
        public final RgbItem fromPlayerSearch(@Nullable TeamFragment.Color2 color) {
            TeamFragment.Color2.ColorFragments colorFragments;
            ColorFragment fragment;
            if (null != color) {
                colorFragments = color.getFragments();
            } else {
                colorFragments = null;
            }

            if (null != colorFragments) {
                fragment = colorFragments.getColorFragment();
            } else {
                fragment = null;
            }

            return this.fromColors(fragment);
        }

        public RgbFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final RgbFactory factory = new RgbFactory(null);
}

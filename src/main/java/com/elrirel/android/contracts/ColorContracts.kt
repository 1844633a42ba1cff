/*
 * Converts GraphQL color fragments into parcelable RGB values, each wrapped in a ColorSource whose
 * equality depends only on the red, green and blue triple. Text and background color fragments are
 * unwrapped to the shared color fragment and then passed through fromColor. A null at any step of
 * that chain yields null instead of a default color.
 */
package com.elrirel.android.contracts

import android.os.Parcel
import android.os.Parcelable
import com.obsalor.android.graphql.fragment.BackgroundColorFragment
import com.obsalor.android.graphql.fragment.ColorFragment
import com.obsalor.android.graphql.fragment.TextColorFragment

class ColorContracts {

    abstract class ColorSource {

        abstract val rgb: RGB

        override fun equals(other: Any?): Boolean {
            // Any ColorSource subclass with an equal RGB counts as equal, whatever its concrete
            // class.
            val source = other as? ColorSource ?: return false
            return source.rgb == rgb
        }

        // Constant, so it never contradicts the rgb-based equality
        override fun hashCode(): Int {
            return 1
        }
    }

    data class RGB(val red: Int, val green: Int, val blue: Int) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<RGB> = object : Parcelable.Creator<RGB> {
                override fun createFromParcel(source: Parcel): RGB {
                    // Reads the three ints in the same red, green, blue order that writeToParcel
                    // writes them, so changing either order would swap channels.
                    return RGB(source.readInt(), source.readInt(), source.readInt())
                }

                override fun newArray(size: Int): Array<RGB?> {
                    return arrayOfNulls(size)
                }
            }

            fun create(red: Int, green: Int, blue: Int) =
                    RGB(red, green, blue)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(red)
                writeInt(green)
                writeInt(blue)
            }
        }
    }


    companion object {

        fun fromColor(color: ColorFragment?): ColorSource? {
            // Both a null fragment and a fragment without an rgb value return null here.
            val rgb = color?.rgb() ?: return null

            return ConstantColor(RGB.create(
                    red = rgb.red(),
                    green = rgb.green(),
                    blue = rgb.blue()
            ))
        }

        fun fromTextColor(textColor: TextColorFragment.Color?): ColorSource? {
            val color = textColor?.fragments()?.colorFragment() ?: return null
            return fromColor(color)
        }

        fun fromBackgroundColor(backgroundColor: BackgroundColorFragment.Color?): ColorSource? {
            val color = backgroundColor?.fragments()?.colorFragment() ?: return null
            return fromColor(color)
        }

        /**
         * Private, so callers only ever see the abstract ColorSource type.
         */
        private class ConstantColor(override val rgb: RGB) : ColorSource()
    }
}

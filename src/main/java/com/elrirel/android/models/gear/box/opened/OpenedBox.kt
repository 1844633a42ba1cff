/*
 * Holds an opened box's id, name, description, image resource and list of content entries. The
 * nested Factory builds it from JSON, and writeToParcel with the Creator moves it through Android
 * parcels. The Creator must read fields in exactly the order writeToParcel writes them: id, name,
 * description, resource, entry count, then each entry. The Factory reads the box's own fields from
 * a nested "mold" object but reads the content list from the outer object.
 */
package com.elrirel.android.models.gear.box.opened

import android.os.Parcel
import android.os.Parcelable
import app.extensions.parseRequiredList
import app.util.Logger
import app.util.optCreatedObject
import app.util.parseString
import app.util.requireInt
import app.util2.MissingKeyException
import com.elrirel.android.models.Creatable
import com.elrirel.android.models.lottie.ImageResource
import org.json.JSONObject
import java.util.ArrayList

data class OpenedBox(
    val id: Int,
    val name: String,
    val description: String,
    val resource: ImageResource,
    val content: List<OpenedBoxContent>
) : Parcelable {

    /**
     * The content list is written as a count followed by each entry in place, not as a parcelable
     * list, so the Creator uses that count to know how many entries follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        // The resource is written inline with no class marker, so reading it needs
        // ImageResource.CREATOR called directly at the same position.
        resource.writeToParcel(parcel, flags)
        parcel.writeInt(content.size)
        for (entry in content) {
            entry.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Two boxes with the same id are equal even if their names or content differ; null or any
        // other type compares false.
        return (other as? OpenedBox)?.id == id
    }

    // Equality is by id only; a constant hash stays consistent with it.
    override fun hashCode(): Int {
        return 1
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenedBox> = Creator()
    }

    class Creator : Parcelable.Creator<OpenedBox> {
        override fun createFromParcel(parcel: Parcel): OpenedBox {
            val id = parcel.readInt()
            val name = parcel.readString()!!
            val description = parcel.readString()!!
            val resource = ImageResource.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val content = ArrayList<OpenedBoxContent>(size)
            var index = 0
            // The count drives the loop: a count of 0 yields an empty list, and a count of 3 reads
            // exactly three entries.
            while (index != size) {
                content.add(OpenedBoxContent.CREATOR.createFromParcel(parcel))
                index++
            }
            return OpenedBox(id, name, description, resource, content)
        }

        override fun newArray(size: Int): Array<OpenedBox?> {
            return arrayOfNulls(size)
        }
    }

    class Factory : Creatable<OpenedBox>() {
        override fun key() = "mold"

        override fun createOptional(json: JSONObject?): OpenedBox? {
            json?.let {
                return try {
                    // The box fields sit under "mold" while "content" is read from the outer
                    // object, as in {"mold": {"id": ...}, "content": [...]}.
                    val mold = it.optJSONObject("mold")
                    OpenedBox(
                        id = mold.requireInt("id"),
                        name = mold.parseString("name"),
                        description = mold.parseString("description"),
                        resource = mold.optCreatedObject(ImageResource.Factory())!!,
                        content = it.parseRequiredList("content", OpenedBoxContent.Factory())
                    )
                } catch (exception: MissingKeyException) {
                    // Only a MissingKeyException becomes a logged message and a null result, and
                    // the message names the missing key carried by the exception.
                    Logger.logErrorMessage(
                        "PARSING",
                        "Could not parse ${OpenedBox::class.java} with key ${exception.key}"
                    )
                    null
                }
            }
            // This is reached only when json is null, because the try expression above returns
            // from the function on success and on a caught failure.
            return null
        }
    }
}

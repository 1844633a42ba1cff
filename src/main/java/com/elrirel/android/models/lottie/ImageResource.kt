/*
 * Turns an item's lottie_resource JSON into image assets the app ships. Factory parses the
 * object's "name" text with Gson into ImageResourceName and keeps "fallback" as it is. Each
 * variant property then looks up the named ImageAsset constant, or, failing that, fallback plus
 * the variant's suffix. getAnimation picks the property for a given ImageResourceType. Parceling
 * writes the name back as JSON text and then fallback, and CREATOR reads them back in that same
 * order. Equality and hashing use both values together.
 */
package com.elrirel.android.models.lottie

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.lottie.LottieDrawable
import com.elrirel.android.R
import com.elrirel.android.api.CustomGsonBuilder
import com.elrirel.android.models.Creatable
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The images of one item (a lottie_resource: its name is a JSON text naming the asset of each
 * variant, its fallback the item's base asset name). A variant the name leaves out is looked up as
 * fallback + the variant's suffix, e.g. fallback "Kevlar" gives "KevlarVector" for stillVector.
 */
class ImageResource(val name: ImageResourceName?, val fallback: String?) : Parcelable {

    /**
     * Each getter resolves again on every read, with nothing cached; e.g. name null and fallback
     * "Kevlar" gives byName(null) = null, then byName("Kevlar" + "") = Kevlar.
     */
    val still: ImageAsset? get() = asset(name?.still, ImageResourceType.Still)
    val stillVector: ImageAsset? get() = asset(name?.stillVector, ImageResourceType.StillVector)
    val stillNoPadding: ImageAsset? get() = asset(name?.stillNoPadding, ImageResourceType.StillNoPadding)
    /**
     * The suffix here is "LockedVectorNoPadding", with no "Still" in it, so fallback "Rune"
     * resolves to RuneLockedVectorNoPadding.
     */
    val lockedStillVectorNoPadding: ImageAsset?
        get() = asset(name?.lockedStillVectorNoPadding, ImageResourceType.LockedStillVectorNoPadding)
    val brokenVector: ImageAsset? get() = asset(name?.brokenVector, ImageResourceType.BrokenVector)
    val upgradable: ImageAsset? get() = asset(name?.upgradable, ImageResourceType.Upgradable)
    val upgradableVector: ImageAsset? get() = asset(name?.upgradableVector, ImageResourceType.UpgradableVector)
    val unlock: ImageAsset? get() = asset(name?.unlock, ImageResourceType.Unlock)
    /**
     * The suffix is "Opening", so fallback "GoldChest" resolves to GoldChestOpening.
     */
    val boxOpening: ImageAsset? get() = asset(name?.boxOpening, ImageResourceType.BoxOpening)
    val activate: ImageAsset? get() = asset(name?.activate, ImageResourceType.Activate)
    val upgrade: ImageAsset? get() = asset(name?.upgrade, ImageResourceType.Upgrade)
    val repair: ImageAsset? get() = asset(name?.repair, ImageResourceType.Repair)
    /**
     * Backticks are needed because break is a Kotlin keyword; the JSON key is still "break".
     */
    val `break`: ImageAsset? get() = asset(name?.`break`, ImageResourceType.Break)

    /**
     * As a when expression over an enum, this must cover every constant, so adding an
     * ImageResourceType without a branch here does not compile.
     */
    fun getAnimation(type: ImageResourceType): ImageAsset? = when (type) {
        ImageResourceType.Still -> still
        ImageResourceType.StillVector -> stillVector
        ImageResourceType.StillNoPadding -> stillNoPadding
        ImageResourceType.LockedStillVectorNoPadding -> lockedStillVectorNoPadding
        ImageResourceType.BrokenVector -> brokenVector
        ImageResourceType.Upgradable -> upgradable
        ImageResourceType.UpgradableVector -> upgradableVector
        ImageResourceType.Unlock -> unlock
        ImageResourceType.BoxOpening -> boxOpening
        ImageResourceType.Activate -> activate
        ImageResourceType.Upgrade -> upgrade
        ImageResourceType.Repair -> repair
        ImageResourceType.Break -> `break`
    }

    /**
     * A name that matches no constant falls through to the fallback, just as a missing name does,
     * and a null fallback then gives null. Matching is exact and case-sensitive: named "kevlar"
     * finds nothing, so fallback "Nitro" with type Upgrade gives NitroUpgrade.
     */
    private fun asset(named: String?, type: ImageResourceType): ImageAsset? =
        ImageAsset.byName(named) ?: fallback?.let { ImageAsset.byName(it + type.suffix) }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of the writes is the contract with CREATOR below, which reads the name text first
     * and then the fallback.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is stored as Gson JSON text, so the same builder's fromJson can rebuild the
        // data class.
        dest.writeString(CustomGsonBuilder.createBuilder().create().toJson(name))
        dest.writeString(fallback)
    }

    /**
     * ImageResourceName is a data class, so two resources parsed from identical JSON with the same
     * fallback are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ImageResource && other.name == name && other.fallback == fallback

    /**
     * Null parts count as 0, e.g. name null and fallback "Kevlar" hashes to "Kevlar".hashCode();
     * this matches equals because both use the same two values.
     */
    override fun hashCode(): Int = 31 * (name?.hashCode() ?: 0) + (fallback?.hashCode() ?: 0)

    /** The asset names of each variant, as the lottie_resource name's JSON holds them. */
    data class ImageResourceName(
        @SerializedName("still") val still: String? = null,
        @SerializedName("still_vector") val stillVector: String? = null,
        @SerializedName("still_no_padding") val stillNoPadding: String? = null,
        @SerializedName("locked_still_vector_no_padding") val lockedStillVectorNoPadding: String? = null,
        @SerializedName("broken_vector") val brokenVector: String? = null,
        @SerializedName("upgradable") val upgradable: String? = null,
        @SerializedName("upgradable_vector") val upgradableVector: String? = null,
        @SerializedName("unlock") val unlock: String? = null,
        @SerializedName("box_opening") val boxOpening: String? = null,
        @SerializedName("activate") val activate: String? = null,
        @SerializedName("upgrade") val upgrade: String? = null,
        @SerializedName("repair") val repair: String? = null,
        @SerializedName("break") val `break`: String? = null
    )

    /**
     * The suffix is appended to fallback by asset(); Still has "", so the fallback name itself is
     * the still asset.
     */
    enum class ImageResourceType(val suffix: String) {
        Still(""),
        StillVector("Vector"),
        StillNoPadding("NoPadding"),
        LockedStillVectorNoPadding("LockedVectorNoPadding"),
        BrokenVector("BrokenVector"),
        Upgradable("Upgradable"),
        UpgradableVector("UpgradableVector"),
        Unlock("Unlock"),
        BoxOpening("Opening"),
        Activate("Activate"),
        Upgrade("Upgrade"),
        Repair("Repair"),
        Break("Break")
    }

    /**
     * The still lottie entries use the same value for min and max (29, 29), and the upgradable
     * ones use (0, 0).
     */
    class MinMaxFrames(val min: Int, val max: Int)

    /** A picture the app ships: a drawable, or a lottie animation in res/raw. */
    enum class ImageAsset(
        val resource: Int,
        val isAnimation: Boolean? = false,
        val minMaxFrames: MinMaxFrames? = null,
        val repeatMode: Int = LottieDrawable.RESTART,
        val repeatCount: Int = 0
    ) {
        /**
         * Constant names are the lookup keys for byName, both for server names and for fallback
         * plus suffix, so renaming a constant unlinks every name that pointed to it. Several
         * constants share one drawable, e.g. CoinNoPadding and CoinVector. Entries that pass true
         * are lottie files in res/raw; the rest keep isAnimation false, and all of them keep
         * repeatMode RESTART and repeatCount 0.
         */
        Coin(R.drawable.ic_coins_padding),
        CoinNoPadding(R.drawable.ic_coins),
        CoinNoPaddingGrey(R.drawable.ic_coins_grey),
        CoinVector(R.drawable.ic_coins),
        GoldPackSmall(R.drawable.ic_gold_small),
        GoldPackSmallNoPadding(R.drawable.ic_gold_small),
        GoldPackMedium(R.drawable.ic_gold_medium),
        GoldPackLarge(R.drawable.ic_gold_large),
        GoldPackLargeNoPadding(R.drawable.ic_gold_large),
        HealthKit(R.drawable.ic_health_kit_padding),
        HealthKitNoPadding(R.drawable.ic_health_kit),
        HealthKitVector(R.drawable.ic_health_kit),
        HealthKitLockedVectorNoPadding(R.drawable.ic_health_kit_unavailable),
        Kevlar(R.raw.lottie_gear_kevlar, true, MinMaxFrames(29, 29)),
        KevlarActivate(R.raw.lottie_gear_kevlar_activate, true, MinMaxFrames(0, 59)),
        KevlarUnlock(R.raw.lottie_gear_kevlar_unlock, true, MinMaxFrames(0, 29)),
        KevlarUpgrade(R.raw.lottie_gear_kevlar_upgrade, true, MinMaxFrames(0, 29)),
        KevlarRepair(R.raw.lottie_gear_kevlar_repair, true, MinMaxFrames(0, 29)),
        KevlarBreak(R.raw.lottie_gear_kevlar_break, true, MinMaxFrames(0, 29)),
        KevlarUpgradable(R.raw.lottie_gear_kevlar_upgradable, true, MinMaxFrames(0, 0)),
        KevlarVector(R.drawable.ic_gear_kevlar),
        KevlarBrokenVector(R.drawable.ic_gear_kevlar_broken),
        KevlarLockedVectorNoPadding(R.drawable.ic_gear_kevlar_unavalible),
        KevlarUpgradableVector(R.drawable.ic_gear_kevlar_upgradable),
        Nitro(R.raw.lottie_gear_nitro, true, MinMaxFrames(29, 29)),
        NitroActivate(R.raw.lottie_gear_nitro_activate, true, MinMaxFrames(0, 59)),
        NitroUnlock(R.raw.lottie_gear_nitro_unlock, true, MinMaxFrames(0, 29)),
        NitroUpgrade(R.raw.lottie_gear_nitro_upgrade, true, MinMaxFrames(0, 29)),
        NitroRepair(R.raw.lottie_gear_nitro_repair, true, MinMaxFrames(0, 29)),
        NitroBreak(R.raw.lottie_gear_nitro_break, true, MinMaxFrames(0, 29)),
        NitroUpgradable(R.raw.lottie_gear_nitro_upgradable, true, MinMaxFrames(0, 0)),
        NitroVector(R.drawable.ic_gear_nitro),
        NitroBrokenVector(R.drawable.ic_gear_nitro_broken),
        NitroLockedVectorNoPadding(R.drawable.ic_gear_nitro_unavalible),
        NitroUpgradableVector(R.drawable.ic_gear_nitro_upgradable),
        Rune(R.raw.lottie_gear_rune, true, MinMaxFrames(29, 29)),
        RuneActivate(R.raw.lottie_gear_rune_activate, true, MinMaxFrames(0, 59)),
        RuneUnlock(R.raw.lottie_gear_rune_unlock, true, MinMaxFrames(0, 29)),
        RuneUpgrade(R.raw.lottie_gear_rune_upgrade, true, MinMaxFrames(0, 29)),
        RuneRepair(R.raw.lottie_gear_rune_repair, true, MinMaxFrames(0, 29)),
        RuneBreak(R.raw.lottie_gear_rune_break, true, MinMaxFrames(0, 29)),
        RuneUpgradable(R.raw.lottie_gear_rune_upgradable, true, MinMaxFrames(0, 0)),
        RuneVector(R.drawable.ic_gear_rune),
        RuneBrokenVector(R.drawable.ic_gear_rune_broken),
        RuneLockedVectorNoPadding(R.drawable.ic_gear_rune_unavailable),
        RuneUpgradableVector(R.drawable.ic_gear_rune_upgradable),
        BronzeChest(R.drawable.ic_box_bronze_chest),
        BronzeChestOpening(R.raw.lottie_lootbox_bronze, true),
        GoldChest(R.drawable.ic_box_gold_chest),
        GoldChestOpening(R.raw.lottie_lootbox_golden, true),
        MagicalChest(R.drawable.ic_box_magical_chest),
        MagicalChestOpening(R.raw.lottie_lootbox_magic, true),
        SilverChest(R.drawable.ic_box_silver_chest),
        SilverChestOpening(R.raw.lottie_lootbox_silver, true),
        StrafeGift(R.drawable.ic_box_strafe_gift),
        StrafeGiftOpening(R.raw.lottie_lootbox_strafe_gift, true),
        SupplyChest(R.drawable.ic_box_supply_chest),
        SupplyChestOpening(R.raw.lottie_lootbox_supply, true),
        WoodenChest(R.drawable.ic_box_wodden_chest),
        WoodenChestOpening(R.raw.lottie_lootbox_wooden, true);

        companion object {
            /**
             * Scans values() for an exact name and returns null for null or unknown input, where
             * valueOf would throw instead.
             */
            fun byName(name: String?): ImageAsset? = name?.let { n -> values().find { it.name == n } }
        }
    }

    /** Reads a lottie_resource object: its "name" (a JSON text) and "fallback". */
    class Factory : Creatable<ImageResource>() {
        override fun key(): String = "lottie_resource"

        /**
         * Null json gives null, and so does an object with neither name nor fallback. Name text
         * Gson cannot parse only drops the name: {"name":"oops","fallback":"Rune"} gives
         * ImageResource(null, "Rune"), so every variant then resolves through Rune plus its
         * suffix.
         */
        override fun createOptional(json: JSONObject?): ImageResource? {
            json ?: return null
            // isNull is true both for a missing key and for a JSON null. Checking it first keeps a
            // JSON null away from optString, which would turn it into text.
            val nameText = if (json.isNull("name")) null else json.optString("name", null)
            val fallback = if (json.isNull("fallback")) null else json.optString("fallback", null)
            if (nameText == null && fallback == null) return null
            val name = nameText?.let {
                // Gson reports malformed text with a RuntimeException subclass, which is caught
                // below.
                try {
                    CustomGsonBuilder.createBuilder().create().fromJson(it, ImageResourceName::class.java)
                } catch (e: RuntimeException) {
                    null
                }
            }
            return ImageResource(name, fallback)
        }
    }

    companion object {
        /** The assets folder of a lottie animation's images. */
        @JvmStatic
        fun getAssetImageFolder(name: String): String = "lottie/" + name.lowercase() + "/images"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageResource> {
            override fun createFromParcel(parcel: Parcel): ImageResource {
                // This text is what writeToParcel produced with Gson, so fromJson parses it back.
                val nameText = parcel.readString()
                val name = nameText?.let {
                    CustomGsonBuilder.createBuilder().create().fromJson(it, ImageResourceName::class.java)
                }
                // The fallback is read after the name, matching the write order; reading them in a
                // different order would swap the two values.
                return ImageResource(name, parcel.readString())
            }

            // The array starts all null, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<ImageResource?> = arrayOfNulls(size)
        }
    }
}

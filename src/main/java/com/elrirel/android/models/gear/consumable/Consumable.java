/*
 * Holds one consumable item's data and moves it between JSON, Android parcels and the app. The
 * nested Factory builds an instance from a JSON object: the descriptive fields sit under a nested
 * mold object, while amount sits beside it. writeToParcel and the nested Creator must stay in
 * lockstep, writing and reading the same fields in the same order. Identity rests on the integer
 * id alone: equals compares ids, and every instance shares one hash code.
 */
package com.elrirel.android.models.gear.consumable;

import android.os.Parcel;
import android.os.Parcelable;

import app.extensions.JsonExtensionsKt;
import app.util.JsonKt;
import app.util.Logger;
import app.util2.MissingKeyException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.elrirel.android.models.Creatable;
import com.elrirel.android.models.gear.ConsumableModifyingRule;
import com.elrirel.android.models.lottie.ImageResource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class Consumable implements Parcelable {

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<Consumable> CREATOR = new Consumable.Creator();

    public static final int HEALTHPACK_ID = 1;
    /**
     * May be null. Parceling records whether it is present with a separate flag int written before
     * the value.
     */
    private final Integer amount;
    private final boolean available;
    private final String description;
    private final String flavourText;
    private final int id;
    /**
     * Never null once constructed, because the Factory substitutes an empty list when the JSON has
     * no rules.
     */
    private final List<ConsumableModifyingRule> modifyingRules;
    private final String name;
    private final ImageResource resource;

    /**
     * A null name, description, flavourText, modifyingRules or resource makes the constructor
     * throw NullPointerException, while a null amount is accepted.
     */
    public Consumable(int id, String name, String description, String flavourText, boolean available, Integer amount, List<ConsumableModifyingRule> modifyingRules, ImageResource resource) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(flavourText, "flavourText");
        Intrinsics.checkNotNullParameter(modifyingRules, "modifyingRules");
        Intrinsics.checkNotNullParameter(resource, "resource");
        this.id = id;
        this.name = name;
        this.description = description;
        this.flavourText = flavourText;
        this.available = available;
        this.amount = amount;
        this.modifyingRules = modifyingRules;
        this.resource = resource;
    }

    public final Integer getAmount() {
        return amount;
    }

    public final boolean getAvailable() {
        return available;
    }


    public final String getDescription() {
        return description;
    }

    public final String getFlavourText() {
        return flavourText;
    }

    public final int getId() {
        return this.id;
    }

    public final List<ConsumableModifyingRule> getModifyingRules() {
        return modifyingRules;
    }

    public final String getName() {
        return name;
    }

    public final ImageResource getResource() {
        return resource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(id);
        out.writeString(name);
        out.writeString(description);
        out.writeString(flavourText);
        out.writeInt(available ? 1 : 0);
        // An amount of 3 writes 1 and then 3, while null writes only 0. createFromParcel reads the
        // flag first to decide whether a second int follows.
        Integer num = amount;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        List<ConsumableModifyingRule> list = modifyingRules;
        // The count goes first so the reader knows how many rule records to consume before it
        // reaches the image resource.
        out.writeInt(list.size());
        for (ConsumableModifyingRule consumableModifyingRule : list) {
            consumableModifyingRule.writeToParcel(out, flags);
        }
        // The resource is written last, so it must also be read last in createFromParcel.
        resource.writeToParcel(out, flags);
    }



    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal whenever their ids match, even if their names, amounts or rules
        // differ.
        return o instanceof Consumable && (((Consumable) o).id == id);
    }

    public static final class Factory extends Creatable<Consumable> {
        @Override
        public Consumable createOptional(JSONObject json) {
            if (json == null) {
                return null;
            }
            try {
                JSONObject mold = json.optJSONObject("mold");
                // If the JSON has no mold object, this check throws NullPointerException, which
                // the MissingKeyException handler below does not catch.
                Intrinsics.checkNotNullExpressionValue(mold, "mold");
                // A missing required key raises MissingKeyException, which is logged below and
                // makes the whole result null.
                int id = JsonKt.requireInt(mold, "id");
                String name = JsonKt.optString(mold, "name");
                String description = JsonKt.optString(mold, "description");
                String flavourText = JsonKt.optString(mold, "flavour_text");
                boolean available = JsonKt.requireBoolean(mold, "available");
                ImageResource imageResource = (ImageResource) JsonKt.createRequired(mold, new ImageResource.Factory(), null);
                // Amount is read from the outer object rather than from mold.
                Integer amount = JsonKt.optInt(json, "amount");
                // A null list here is replaced with an empty ArrayList below, so the constructor's
                // null check passes.
                List<ConsumableModifyingRule> modifyingRules = JsonExtensionsKt.parseList(mold, "modifying_rules", new ConsumableModifyingRule.Factory());
                return new Consumable(id, name, description, flavourText, available,
                        amount,
                        modifyingRules == null ? new ArrayList<>() : modifyingRules,
                        imageResource);
            } catch (MissingKeyException e) {
                Logger.logErrorMessage("PARSING", "Could not parse " + Consumable.class + " with key " + e.getKey());
                return null;
            }
        }

        @Override
        public String key() {
            return "mold";
        }
    }

    public static final class Creator implements Parcelable.Creator<Consumable> {
        @Override
        public final Consumable createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String name = parcel.readString();
            String description = parcel.readString();
            String flavourText = parcel.readString();
            boolean available = parcel.readInt() != 0;
            // The flag int is read first, and the ternary reads the value int only when the flag
            // is nonzero, which matches writeToParcel.
            Integer amount = parcel.readInt() == 0 ? null : parcel.readInt();
            int count = parcel.readInt();
            ArrayList rules = new ArrayList(count);
            // Reading exactly count rule records leaves the parcel position on the image resource.
            for (int i = 0; i != count; i++) {
                rules.add(ConsumableModifyingRule.CREATOR.createFromParcel(parcel));
            }
            ImageResource resource = ImageResource.CREATOR.createFromParcel(parcel);
            return new Consumable(id, name, description, flavourText, available, amount, rules, resource);
        }
        @Override
        public final Consumable[] newArray(int size) {
            return new Consumable[size];
        }
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 1, which stays consistent with the id-based equals because
        // equal objects must share a hash.
        return 1;
    }
}

/*
 * Holds a challenge that Gson fills from JSON and Android's Parcelable mechanism copies between
 * components. writeToParcel writes id, title, icon, image, description, the joined value, the
 * reward count and then each reward. Creator.createFromParcel reads them back in exactly that
 * order, so changing one order without the other corrupts every later field. The joined value is
 * kept as an Object because the JSON may carry a flag or a leaderboard entry. joined() reduces it
 * to a boolean.
 */
package com.elrirel.android.models.gametab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ChallengeBase implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ChallengeBase> CREATOR = new Creator();
    /**
     * Gson fills this from "joined" or from "my_leaderboard_entry", whichever key is present, so
     * it may hold a Boolean or a parsed object.
     */
    @SerializedName(alternate = "my_leaderboard_entry", value = "joined")
    private final Object joined;
    /**
     * This accepts either "description" or "desc".
     */
    @SerializedName(alternate = {"desc"}, value = "description")
    private final String description;
    @SerializedName("icon")
    private final String icon;
    @SerializedName("id")
    private final int id;
    @SerializedName("image")
    private final String image;
    @SerializedName("rewards")
    private final List<Reward> rewards;
    @SerializedName("title")
    private final String title;

    public static final class Creator implements Parcelable.Creator<ChallengeBase> {
        @Override
        public final ChallengeBase createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int id = in.readInt();
            String title = in.readString();
            String icon = in.readString();
            String image = in.readString();
            String description = in.readString();
            // readValue pairs with writeValue, so the stored object comes back with its runtime
            // type as long as the class loader can resolve it.
            Object joined = in.readValue(ChallengeBase.class.getClassLoader());
            // The count comes first so the loop knows how many rewards follow. A negative count
            // makes the ArrayList constructor throw.
            int rewardCount = in.readInt();
            List rewards = new ArrayList(rewardCount);
            for (int i = 0; i != rewardCount; i++) {
                rewards.add(in.readParcelable(ChallengeBase.class.getClassLoader()));
            }
            // This goes through the checked constructor, so a parcel with a null title fails here.
            return new ChallengeBase(id, title, icon, image, description, joined, rewards);
        }

        @Override
        public final ChallengeBase[] newArray(int size) {
            return new ChallengeBase[size];
        }
    }

    public ChallengeBase(int id, String title, String icon, String image, String description, Object joined, List<Reward> rewards) {
        // Title and rewards must be non-null, and these checks throw at once otherwise. Icon,
        // image, description and joined may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rewards, "rewards");
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.image = image;
        this.description = description;
        this.joined = joined;
        this.rewards = rewards;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final Object getJoined() {
        return this.joined;
    }

    public final List<Reward> getRewards() {
        return this.rewards;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Example: null gives false and Boolean false gives false. Boolean true gives true, and so
     * does any non-Boolean object, because the cast turns it into null and null is not equal to
     * false.
     */
    public final boolean joined() {
        Object joined = this.joined;
        return joined != null && !Intrinsics.areEqual(joined instanceof Boolean ? (Boolean) joined : null, false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.image);
        dest.writeString(this.description);
        // The joined object must be a type that Parcel.writeValue supports, or writing fails at
        // runtime.
        dest.writeValue(this.joined);
        List<Reward> list = this.rewards;
        // The size is written before the rewards so createFromParcel can size its loop.
        dest.writeInt(list.size());
        for (Reward reward : list) {
            dest.writeParcelable(reward, flags);
        }
    }
}

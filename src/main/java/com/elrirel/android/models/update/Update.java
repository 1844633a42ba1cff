/*
 * Holds one batch of server updates: badges, quests and end-of-period score updates, read from
 * JSON through the SerializedName keys. It also travels between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same layout: the badge
 * count and badges, then a presence flag before the quest count and quests, then the period count
 * and entries. Quests may be null; badges and endOfPeriod are required by the constructor.
 */
package com.elrirel.android.models.update;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elrirel.android.models.Badge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class Update implements Parcelable {
    /**
     * Android uses this instance to rebuild Update objects from a parcel.
     */
    public static final Parcelable.Creator<Update> CREATOR = new Update.Creator();
    @SerializedName("badges")
    private final List<Badge> badges;
    @SerializedName("end_of_period")
    private final List<StrafeScoreUpdate> endOfPeriod;
    @SerializedName("quests")
    private final List<QuestUpdate> quests;


    public static final class Creator implements Parcelable.Creator<Update> {
        @Override
        public final Update createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int badgeCount = parcel.readInt();
            ArrayList<Badge> badgeList = new ArrayList<>(badgeCount);
            int periodIndex = 0;
            for (int i = 0; i != badgeCount; i++) {
                badgeList.add(Badge.CREATOR.createFromParcel(parcel));
            }
            ArrayList<QuestUpdate> questList;
            // A zero flag means quests was null when written, so no count follows. Any other flag
            // is followed by a count; for two quests the stream holds 1, 2, quest, quest.
            if (parcel.readInt() == 0) {
                questList = null;
            } else {
                int questCount = parcel.readInt();
                questList = new ArrayList<>(questCount);
                for (int i = 0; i != questCount; i++) {
                    questList.add(QuestUpdate.CREATOR.createFromParcel(parcel));
                }
            }
            // The end-of-period entries are read last, because writeToParcel writes them last.
            int periodCount = parcel.readInt();
            ArrayList<StrafeScoreUpdate> periodList = new ArrayList<>(periodCount);
            while (periodIndex != periodCount) {
                periodList.add(StrafeScoreUpdate.CREATOR.createFromParcel(parcel));
                periodIndex++;
            }
            return new Update(badgeList, questList, periodList);
        }

        @Override
        public final Update[] newArray(int size) {
            return new Update[size];
        }
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * quests is the only nullable list; this matches the presence flag in the parcel layout.
     */
    public Update(List<Badge> badges, List<QuestUpdate> quests, List<StrafeScoreUpdate> endOfPeriod) {
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(endOfPeriod, "endOfPeriod");
        this.badges = badges;
        this.quests = quests;
        this.endOfPeriod = endOfPeriod;
    }

    public final List<Badge> getBadges() {
        return this.badges;
    }

    public final List<StrafeScoreUpdate> getEndOfPeriod() {
        return this.endOfPeriod;
    }

    public final List<QuestUpdate> getQuests() {
        return this.quests;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A single raw List variable is reused for all three fields, and each element is cast back
        // to its type before it writes itself.
        List items = this.badges;
        out.writeInt(items.size());
        Iterator badgeIterator = items.iterator();
        while (badgeIterator.hasNext()) {
            ((Badge) badgeIterator.next()).writeToParcel(out, flags);
        }
        items = this.quests;
        // Writes 0 for a null quest list; otherwise it writes 1, then the size, which
        // createFromParcel expects in that order.
        if (items == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(items.size());
            Iterator questIterator = items.iterator();
            while (questIterator.hasNext()) {
                ((QuestUpdate) questIterator.next()).writeToParcel(out, flags);
            }
        }
        items = this.endOfPeriod;
        out.writeInt(items.size());
        Iterator periodIterator = items.iterator();
        while (periodIterator.hasNext()) {
            ((StrafeScoreUpdate) periodIterator.next()).writeToParcel(out, flags);
        }
    }
}

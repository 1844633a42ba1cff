/*
 * Turns quest and badge updates into notification models for display. The Companion factories
 * filter their input lists and build each Notification; the static methods of the outer class
 * forward to them. A quest list becomes one grouped notification for every quest at zero progress,
 * then one notification per quest in progress. A quest in progress is followed by a second,
 * completed notification once its progress equals its maximum. Badges yield a notification only
 * when they hold exactly one unlock date. Callers branch on the stored Type through isTypeQuest
 * and isTypeBadge.
 */
package com.elrirel.android.models.notification;

import android.os.Bundle;

import com.elrirel.android.models.Badge;
import com.elrirel.android.models.lottie.ImageResource;
import com.elrirel.android.models.update.QuestUpdate;

import app.util2.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Notification {
    public static final Companion Companion = new Companion(null);
    private final List<ImageResource> resources;
    private final String subTitle;
    private final String title;
    /**
     * Its shape depends on type: a Bundle with "list" and "quest_completed" for quests, the Badge
     * object itself for badges, and an empty Bundle for generic notifications.
     */
    private final Object argument;
    private final Type type;

    /**
     * Only subTitle may be null; each other argument is checked and rejected when null.
     */
    public Notification(String title, String subTitle, Object argument, List<ImageResource> resources, Type type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(argument, "argument");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.subTitle = subTitle;
        this.argument = argument;
        this.resources = resources;
        this.type = type;
    }

    public final Object getArgument() {
        return this.argument;
    }

    public final List<ImageResource> getResources() {
        return this.resources;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Type getType() {
        return this.type;
    }

    public final boolean isTypeBadge() {
        return this.type == Type.Badge;
    }

    public final boolean isTypeQuest() {
        return this.type == Type.Quest;
    }

    public enum Type {
        Quest,
        Badge,
        Generic
    }

    // Static forms of the Companion factories, for Kotlin callers (which cannot reach the
    // Companion field of a Java class).
    public static Notification createGenericNotification(String title, String body) {
        return Companion.createGenericNotification(title, body);
    }

    public static List<Notification> createQuestNotifications(List<QuestUpdate> quests) {
        return Companion.createQuestNotifications(quests);
    }

    public static List<Notification> createBadgeNotifications(List<Badge> badges) {
        return Companion.createBadgeNotifications(badges);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts the single quest under "list", as the grouped notification does, so readers of the
         * bundle handle one quest and many quests alike; the only image is the quest's box mold
         * resource.
         */
        private final Notification createQuest(QuestUpdate quest, boolean completed) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", CollectionsKt.arrayListOf(quest));
            bundle.putBoolean("quest_completed", completed);
            return new Notification(quest.getName(), quest.getDescription(), bundle, CollectionsKt.listOf(quest.getBoxMold().getResource()), Type.Quest);
        }

        /**
         * The badge itself is the argument, and resources stay empty, so badge notifications carry
         * no images here.
         */
        private final Notification createBadge(Badge badge) {
            return new Notification(badge.getName(), badge.getDesc(), badge, new ArrayList<>(), Type.Badge);
        }

        public final Notification createGenericNotification(String title, String body) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(body, "body");
            return new Notification(title, body, new Bundle(), new ArrayList<>(), Type.Generic);
        }

        /**
         * Returns null for an empty list so the caller adds nothing. With three quests the title
         * is "3 new quests available" and the images follow the quest order; with one it reads "A
         * new quest available". The subtitle is always empty.
         */
        private final Notification createGroupedStartedQuest(List<QuestUpdate> quests) {
            if (quests.isEmpty()) {
                return null;
            }
            int sizeOrDefault = quests.size();
            String title = sizeOrDefault != 1 ? quests.size() + " new quests available" : "A new quest available";
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", ListUtils.toArrayList(quests));
            bundle.putBoolean("quest_completed", false);
            // Sizes the image list to the quest count; collectionSizeOrDefault only falls back to
            // 10 for iterables that are not collections.
            ArrayList<ImageResource> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quests, 10));
            Iterator<QuestUpdate> it = quests.iterator();
            while (it.hasNext()) {
                images.add(it.next().getBoxMold().getResource());
            }
            return new Notification(title, "", bundle, images, Type.Quest);
        }

        /**
         * The output order is fixed: the grouped notification comes first, then the in-progress
         * quests in input order. A quest whose tracked value is below zero matches neither filter
         * and is dropped.
         */
        public final List<Notification> createQuestNotifications(List<QuestUpdate> quests) {
            Intrinsics.checkNotNullParameter(quests, "quests");
            List<Notification> notifications = new ArrayList<>();
            ArrayList<QuestUpdate> questsStarted = new ArrayList<>();
            for (QuestUpdate quest : quests) {
                if (quest.getRequirementsTracking().getValue() == 0) {
                    questsStarted.add(quest);
                }
            }
            Notification groupedStartedQuest = createGroupedStartedQuest(questsStarted);
            if (groupedStartedQuest != null) {
                notifications.add(groupedStartedQuest);
            }
            ArrayList<QuestUpdate> questsInProgress = new ArrayList<>();
            for (QuestUpdate quest : quests) {
                if (quest.getRequirementsTracking().getValue() > 0) {
                    questsInProgress.add(quest);
                }
            }
            for (QuestUpdate quest : questsInProgress) {
                Companion companion = Notification.Companion;
                notifications.add(companion.createQuest(quest, false));
                // A finished quest gives two entries in a row. With value 5 and max 5, a progress
                // notification is followed by one with quest_completed true. A quest with max 0
                // and value 0 never reaches this check, because it went into the started group.
                if (quest.getRequirementsTracking().getMaxValue() == quest.getRequirementsTracking().getValue()) {
                    notifications.add(companion.createQuest(quest, true));
                }
            }
            return notifications;
        }

        /**
         * Keeps only badges whose unlock dates are non-null and number exactly one. A badge
         * unlocked twice, or one with a null list, produces nothing. Input order is kept.
         */
        public final List<Notification> createBadgeNotifications(List<Badge> badges) {
            Intrinsics.checkNotNullParameter(badges, "badges");
            List<Notification> notifications = new ArrayList<>();
            ArrayList<Badge> payouts = new ArrayList<>();
            for (Badge badge : badges) {
                List<String> unlockedDates = badge.getUnlockedDates();
                if (unlockedDates != null ? unlockedDates.size() == 1 : false) {
                    payouts.add(badge);
                }
            }
            for (Badge it : payouts) {
                notifications.add(Notification.Companion.createBadge(it));
            }
            return notifications;
        }
    }
}

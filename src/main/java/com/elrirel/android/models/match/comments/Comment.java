package com.elrirel.android.models.match.comments;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Basic model for representing a comment.
 *
 * @param userImageUrl url for the user's profile image
 * @param userBadgeImage Optional user badge image url
 * @param userId elrirel user id
 * @param id comment id
 * @param message comment text
 * @param likes count of likes
 * @param timestamp timestamp string
 * @param coins coins of the comment
 * @param userDisplayName Name of user
 * @param userName user name
 * @param userLiked whether the user liked the comment
 * @param userMe whether the comment is the user's own
 * @param repliesCount number of replies to comment
 * @param replies stores list of replies to comment
 *
 */
public class Comment implements Serializable {
    /**
     * coins, likes, repliesCount, userLiked and userMe can be changed through setters. Every other
     * field is fixed at construction.
     */
    private int coins;
    private final int id;
    private int likes;
    private final String message;
    private final List<Comment> replies;
    private int repliesCount;
    private final String timestamp;
    private final String userBadgeImage;
    private final String userDisplayName;
    private final int userId;
    private final String userImageUrl;
    private boolean userLiked;
    private boolean userMe;
    private final String userName;

    /**
     * Basic model for representing a comment.
     *
     * @param userImageUrl url for the user's profile image
     * @param userBadgeImage Optional user badge image url
     * @param userId elrirel user id
     * @param id comment id
     * @param message comment text
     * @param likes count of likes
     * @param timestamp timestamp string
     * @param coins coins of the comment
     * @param userDisplayName Name of user
     * @param userName user name
     * @param userLiked whether the user liked the comment
     * @param userMe whether the comment is the user's own
     * @param repliesCount number of replies to comment
     * @param replies stores list of replies to comment
     *
     */
    public Comment(int id, String message, int likes, String timestamp, int coins, String userDisplayName, String userName, int userId, String userImageUrl, String userBadgeImage, boolean userLiked, boolean userMe, int repliesCount, List<Comment> replies) {
        // Only these four are passed to Intrinsics.f. userImageUrl, userBadgeImage and replies are stored
        // as given.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(userDisplayName, "userDisplayName");
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.id = id;
        this.message = message;
        this.likes = likes;
        this.timestamp = timestamp;
        this.coins = coins;
        this.userDisplayName = userDisplayName;
        this.userName = userName;
        this.userId = userId;
        this.userImageUrl = userImageUrl;
        this.userBadgeImage = userBadgeImage;
        this.userLiked = userLiked;
        this.userMe = userMe;
        // repliesCount is set apart from replies and is not taken from its size, so the two can
        // differ, e.g. a count of 5 with 2 replies in the list.
        this.repliesCount = repliesCount;
        this.replies = replies;
    }

    /**
     * Copies all values of the given comment.
     */
    public Comment(Comment comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = comment.id;
        this.message = comment.message;
        this.likes = comment.likes;
        this.timestamp = comment.timestamp;
        this.coins = comment.coins;
        this.userDisplayName = comment.userDisplayName;
        this.userName = comment.userName;
        this.userId = comment.userId;
        this.userImageUrl = comment.userImageUrl;
        this.userBadgeImage = comment.userBadgeImage;
        this.userLiked = comment.userLiked;
        this.userMe = comment.userMe;
        this.repliesCount = comment.repliesCount;
        // The replies list is shared, not copied, so changes to the list show in both comments.
        // The setters on one leave the other unchanged.
        this.replies = comment.replies;
    }

    /**
     * Keeps the MatchComment subtype and its userGearId. Any other subclass comes back as a plain
     * Comment.
     */
    public final Comment copy() {
        if (this instanceof MatchComment) {
            return new MatchComment(this, ((MatchComment)this).getUserGearId());
        } else {
            return new Comment(this);
        }
    }

    public final int getCoins() {
        return this.coins;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLikes() {
        return this.likes;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<Comment> getReplies() {
        return this.replies;
    }

    public final int getRepliesCount() {
        return this.repliesCount;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final String getUserBadgeImage() {
        return this.userBadgeImage;
    }

    public final String getUserDisplayName() {
        return this.userDisplayName;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final String getUserImageUrl() {
        return this.userImageUrl;
    }

    public final boolean getUserLiked() {
        return this.userLiked;
    }

    public final boolean getUserMe() {
        return this.userMe;
    }

    public final String getUserName() {
        return this.userName;
    }

    /**
     * Setters change only this instance. Copies made earlier keep their old values.
     */
    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final void setLikes(int likes) {
        this.likes = likes;
    }

    public final void setRepliesCount(int repliesCount) {
        this.repliesCount = repliesCount;
    }

    public final void setUserLiked(boolean userLiked) {
        this.userLiked = userLiked;
    }

    public final void setUserMe(boolean userMe) {
        this.userMe = userMe;
    }
}

package com.elrirel.android.models.match.comments;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model for a comment with a specific user gear id.
 *
 * @param comment Associated Comment instance
 * @param userGearId User's gear id
 */
public final class MatchComment extends Comment {

    private final Comment comment;
    private final int userGearId;

    /**
     * Model for a comment with a specific user gear id.
     *
     * @param comment Associated Comment instance
     * @param userGearId User's gear id
     */
    public MatchComment(Comment comment, int userGearId) {
        // Fields are copied from comment, and comment itself is also kept. Setters on this object
        // do not change comment, so its values can drift from this one's.
        super(comment);
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
        this.userGearId = userGearId;
    }

    public final Comment getComment() {
        return this.comment;
    }

    public final int getUserGearId() {
        return this.userGearId;
    }
}

/*
 * Maps the two user fragment shapes into the same User model. The basic shape fills every field,
 * parsing country, counters, followed sports and badges from the fragment. The mini shape fills
 * only id, the me flag, names and image, and leaves the rest null with RelationshipStatus.NONE.
 */
package app.mapping;

import com.elrirel.android.enums.RelationshipStatus;
import com.elrirel.android.models.Badge;
import com.elrirel.android.models.Country;
import com.elrirel.android.models.NewEntity;
import com.elrirel.android.models.Sport;
import com.elrirel.android.models.User;
import com.elrirel.android.models.UserCounters;

import app.fragments.UserBasicFragment;
import app.fragments.UserMiniFragment;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UserMapper {
    @NotNull
    public static final User toUser(@NotNull UserBasicFragment userBasicFragment) {
        Intrinsics.checkNotNullParameter(userBasicFragment, "<this>");
        // A null image becomes the empty string in both overloads. The relationship key goes
        // through findByKeyOrNone, and the reason is always NewEntity.Reason.CONTACT.
        return new User(userBasicFragment.getId(), userBasicFragment.getMe(), userBasicFragment.getDisplayName(), userBasicFragment.getUsername(), userBasicFragment.getEmail(), Country.Companion.parse(userBasicFragment), userBasicFragment.getImage() == null ? "" : userBasicFragment.getImage(), RelationshipStatus.Companion.findByKeyOrNone(userBasicFragment.getRelationshipStatus()), userBasicFragment.getBio(), UserCounters.CREATOR.parse(userBasicFragment), Sport.Companion.parseFollowingFromUser(userBasicFragment), Badge.Companion.parseFromUser(userBasicFragment), NewEntity.Reason.CONTACT);
    }

    @NotNull
    public static final User toUser(@NotNull UserMiniFragment userMiniFragment) {
        Intrinsics.checkNotNullParameter(userMiniFragment, "<this>");
        return new User(userMiniFragment.getId(), userMiniFragment.getMe(), userMiniFragment.getDisplayName(), userMiniFragment.getUsername(), null, null, userMiniFragment.getImage() == null ? "" : userMiniFragment.getImage(), RelationshipStatus.NONE, null, null, null, null, null);
    }
}

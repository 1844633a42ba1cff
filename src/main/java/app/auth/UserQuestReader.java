/*
 * Builds one UserQuest from a reader that UserQuestListReader has positioned on a list element, by
 * delegating to UserQuest.Companion.map.
 */
package app.auth;

import app.auth.GetQuestsQuery.UserQuest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class UserQuestReader extends Lambda<UserQuest> implements Function1<ResponseReader, UserQuest> {
    public static final UserQuestReader INSTANCE = new UserQuestReader();

    UserQuestReader() {
        super(1);
    }

    @Override
    public final UserQuest invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return UserQuest.Companion.map(responseReader);
    }
}

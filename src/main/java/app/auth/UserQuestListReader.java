/*
 * Called once for each element of the user_quests list. It reads the element as a nested object
 * and delegates building it to UserQuestReader.
 */
package app.auth;

import app.auth.GetQuestsQuery.UserQuest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class UserQuestListReader extends Lambda<UserQuest> implements Function1<ResponseReader.ListItemReader, UserQuest> {
    public static final UserQuestListReader INSTANCE = new UserQuestListReader();

    UserQuestListReader() {
        super(1);
    }

    @Override
    public final UserQuest invoke(ResponseReader.ListItemReader listItemReader) {
        Intrinsics.checkNotNullParameter(listItemReader, "reader");
        // Each element is read as an object, so UserQuestReader sees that element's fields and not
        // the list.
        return listItemReader.readObject(UserQuestReader.INSTANCE);
    }
}

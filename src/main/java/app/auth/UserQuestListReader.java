package app.auth;

import app.auth.GetQuestsQuery.UserQuest;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Called once per list element. Each element is read as an object and passed to UserQuestReader
 * for mapping.
 */
final class UserQuestListReader extends Lambda<UserQuest> implements Function1<ResponseReader.ListItemReader, UserQuest> {
    public static final UserQuestListReader INSTANCE = new UserQuestListReader();

    UserQuestListReader() {
        super(1);
    }

    @Override
    public final UserQuest invoke(ResponseReader.ListItemReader listItemReader) {
        Intrinsics.f(listItemReader, "reader");
        return listItemReader.readObject(UserQuestReader.INSTANCE);
    }
}

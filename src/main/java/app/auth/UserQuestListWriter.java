/*
 * Writes the user_quests list during Data marshalling. The untyped invoke casts its two arguments
 * and forwards them to write, which emits one object per element through that element's
 * marshaller.
 */
package app.auth;

import app.auth.GetQuestsQuery.UserQuest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

final class UserQuestListWriter extends Lambda implements Function2 {
    public static final UserQuestListWriter INSTANCE = new UserQuestListWriter();

    UserQuestListWriter() {
        super(2);
    }

    @Override
    public Object invoke(Object list, Object listItemWriter) {
        write((List) list, (ResponseWriter.ListItemWriter) listItemWriter);
        return Unit.INSTANCE;
    }

    public final void write(List<UserQuest> list, ResponseWriter.ListItemWriter listItemWriter) {
        Intrinsics.checkNotNullParameter(listItemWriter, "listItemWriter");
        // A null list writes no elements instead of failing.
        if (list != null) {
            for (UserQuest userQuest : list) {
                // A null element is written as a null object, which keeps its position in the
                // list.
                listItemWriter.writeObject(userQuest != null ? userQuest.marshaller() : null);
            }
        }
    }
}

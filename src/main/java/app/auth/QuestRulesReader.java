/*
 * A stateless function given to readObject for the quest_rules field. It checks the reader and
 * delegates to QuestRules.Companion.map, which reads __typename and then the fragment.
 */
package app.auth;

import app.auth.GetQuestsQuery.QuestRules;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class QuestRulesReader extends Lambda<QuestRules> implements Function1<ResponseReader, QuestRules> {
    public static final QuestRulesReader INSTANCE = new QuestRulesReader();

    QuestRulesReader() {
        super(1);
    }

    @Override
    public final QuestRules invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return QuestRules.Companion.map(responseReader);
    }
}

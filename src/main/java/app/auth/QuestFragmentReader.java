/*
 * A stateless function object that turns a reader positioned on a quest object into a
 * QuestFragment through QuestFragment.Companion.map. UserQuest.Fragments passes the shared
 * INSTANCE to readFragment.
 */
package app.auth;

import app.fragments.QuestFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;

final class QuestFragmentReader extends Lambda<QuestFragment> implements Function1<ResponseReader, QuestFragment> {
    public static final QuestFragmentReader INSTANCE = new QuestFragmentReader();

    QuestFragmentReader() {
        // An arity of 1 matches the single reader argument.
        super(1);
    }

    @Override
    public final QuestFragment invoke(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "reader");
        return QuestFragment.Companion.map(responseReader);
    }
}

package app.auth;

import app.fragments.QuestFragment;
import collectionsutil.Intrinsics;
import collectionsutil.Lambda;
import com.apollographql.apollo.api.internal.ResponseReader;
import functions.Function1;

/**
 * Stateless singleton. It delegates each user quest's fragment to QuestFragment.MAPPER.
 */
final class QuestFragmentReader extends Lambda<QuestFragment> implements Function1<ResponseReader, QuestFragment> {
    public static final QuestFragmentReader INSTANCE = new QuestFragmentReader();

    QuestFragmentReader() {
        super(1);
    }

    @Override
    public final QuestFragment invoke(ResponseReader responseReader) {
        Intrinsics.f(responseReader, "reader");
        return QuestFragment.MAPPER.map(responseReader);
    }
}

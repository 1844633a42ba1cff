/*
 * Adapts the consumable fragment's parser to a one-argument Kotlin function, so Apollo's fragment
 * reading can call it. GetConsumableQuery's fragment parsing uses the single shared INSTANCE.
 */
package app.auth;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ConsumableFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConsumableFragmentReader extends Lambda<app.fragments.ConsumableFragment> implements Function1<ResponseReader, ConsumableFragment> {
    public static final ConsumableFragmentReader INSTANCE = new ConsumableFragmentReader();

    ConsumableFragmentReader() {
        super(1);
    }

    @Override
    public final ConsumableFragment invoke(ResponseReader responseReader) {
        return ConsumableFragment.parser.parse(responseReader);
    }
}

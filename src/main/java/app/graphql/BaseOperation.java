/*
 * Supplies the parse and composeRequestBody overloads of an Apollo operation by routing each one
 * into a single full form. The two ByteString parses wrap their bytes in an okio Buffer and then
 * reach the BufferedSource parse. The forms without adapters pass ScalarTypeAdapters.DEFAULT.
 * Subclasses still supply the query document, the variables, the response mapper and the
 * three-argument composeRequestBody.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The parse and composeRequestBody forms that every Apollo 2.x operation carries besides
 * composeRequestBody(boolean, boolean, ScalarTypeAdapters). They are the same for all the
 * operations in app.auth, so they live here once.
 */
public abstract class BaseOperation<D extends Operation.Data, T, V extends Operation.Variables> implements Operation<D, T, V> {

    @Override
    public Response<T> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // SimpleOperationResponseParser reads the JSON response through this operation, and the
        // adapters decode any custom scalars in it.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<T> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Writing the bytes into a Buffer makes them a BufferedSource, so one parser path serves
        // both input forms.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<T> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<T> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The flags are autoPersistQueries false and withQueryDocument true, so the body carries
        // the full query text rather than only a persisted-query hash.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        // Builds the same body as the form above, using the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
}

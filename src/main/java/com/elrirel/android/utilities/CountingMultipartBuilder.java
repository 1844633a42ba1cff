/*
 * Collects form parts on an OkHttp MultipartBody.Builder through chained calls, then wraps the
 * built body in MultipartRequestBody. That wrapper forwards the content type, the length and the
 * writing to the multipart body. Parts are written in the order they were added.
 */
package com.elrirel.android.utilities;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Builds a multipart upload body; a CountingRequestBody part reports the upload progress as the
 * body is written.
 */
public class CountingMultipartBuilder {

    public static final MediaType FORM = MultipartBody.FORM;

    private final MultipartBody.Builder builder = new MultipartBody.Builder();

    public CountingMultipartBuilder type(MediaType type) {
        builder.setType(type);
        return this;
    }

    public CountingMultipartBuilder addFormDataPart(String name, String filename, RequestBody body) {
        builder.addFormDataPart(name, filename, body);
        return this;
    }

    /**
     * Each call builds a new MultipartBody from the parts added so far.
     */
    public MultipartRequestBody build() {
        return new MultipartRequestBody(builder.build());
    }

    /** The built multipart body. */
    public static class MultipartRequestBody extends RequestBody {
        private final MultipartBody body;

        MultipartRequestBody(MultipartBody body) {
            this.body = body;
        }

        /**
         * Every override delegates, so the length and bytes are exactly those of the multipart
         * body, and any progress comes from the parts' own writeTo.
         */
        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            body.writeTo(sink);
        }
    }
}

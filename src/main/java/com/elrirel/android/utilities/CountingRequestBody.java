/*
 * Uploads a file as an OkHttp request body while reporting progress. writeTo copies the file into
 * the sink in reads of up to 2048 bytes, flushes after each read and passes the percentage sent so
 * far to the listener. contentLength reports the file's size, so the declared length matches the
 * bytes written only while the file stays unchanged.
 */
package com.elrirel.android.utilities;

import com.elrirel.android.interfaces.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class CountingRequestBody extends RequestBody {
    private static final int SEGMENT_SIZE = 2048;
    private static final int SLEEP = 0;
    private String contentType;

    private File file;
    public ProgressListener listener;

    private static int transferred;

    public CountingRequestBody(final File file, String contentType, final ProgressListener listener) {
        this.file = file;
        this.listener = listener;
        this.contentType = contentType;
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a malformed string.
        return MediaType.parse(contentType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            float total = 0;
            float read;
            while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                total += read;
                sink.flush();
                // Percentage of bytes read over file size, truncated: 2048 of 8192 bytes gives 25.
                // An empty file returns -1 on the first read, so the listener is never called.
                this.listener.transferred((int) ((total / file.length()) * 100));

                try {
                    // SLEEP is 0, so this only yields the thread. An interrupt is logged and
                    // stops the upload.
                    Thread.sleep(SLEEP);
                } catch (InterruptedException e) {
                    Log.e(e);
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException("upload interrupted");
                }
            }
        } finally {
            // Also runs when Okio.source throws, in which case source is still null.
            Util.closeQuietly(source);
        }
    }


    public static CountingRequestBody create(final MediaType contentType, final byte[] content, File file, ProgressListener listener) {
        return create(contentType, content, 0, content.length, file, listener);
    }

    public static CountingRequestBody create(final MediaType contentType, final byte[] content,
                                             final int offset, final int byteCount, File file,
                                             final ProgressListener listener) {
        if (content == null) throw new NullPointerException("content == null");
        // Throws if offset or byteCount fall outside content; the body built afterwards streams
        // file and takes only the media type's string form.
        Util.checkOffsetAndCount(content.length, offset, byteCount);
        return new CountingRequestBody(file, contentType.toString(), listener);
    }
}

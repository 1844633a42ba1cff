/*
 * Uploads a file through OkHttp as a request body that reports percent progress while it streams.
 * writeTo copies the file into the sink in chunks of up to 2048 bytes, flushing and notifying the
 * listener after each chunk. Length comes from the file size, and the media type is parsed from
 * the string kept at construction. The static factories check a byte array and its range before
 * building the body from the file.
 */
package app.util;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;
import okhttp3.internal.Util;
import com.elrirel.android.interfaces.ProgressListener;

public class ProgressRequestBody extends RequestBody {
    private final File file;
    public ProgressListener listener;
    private final String mediaType;

    public ProgressRequestBody(File file, String st, ProgressListener listener){
        this.file = file;
        this.listener = listener;
        mediaType = st;
    }

    public static ProgressRequestBody createWithRange(final MediaType contentType,
                                                      final byte[] content,
                                                      final int offset,
                                                      final int byteCount, File file, ProgressListener progressListener) {
        if (content == null) {
            throw new NullPointerException("content == null");
        }
        Util.checkOffsetAndCount(content.length, offset, byteCount);
        return new ProgressRequestBody(file, contentType.toString(), progressListener);
    }

    public static ProgressRequestBody create(final MediaType contentType, final byte[] content, File file,ProgressListener listener) {
        return createWithRange(contentType, content, 0, content.length, file, listener);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            float total = 0;
            long read;
            while ((read = source.read(sink.buffer(), 2048)) != -1) {
                // total is a float so the division is fractional: 2048 of 10000 bytes gives 20.48,
                // reported as 20. An empty file ends the loop before any division.
                total += read;
                sink.flush();
                if (listener != null) {
                    listener.transferred((int) ((total / file.length()) * 100));
                }
                try {
                    Thread.sleep(0);
                } catch (InterruptedException e) {
                    Logger.logException(e);
                }
            }
        } finally {
            // Closes the file on every exit, including when a read or flush throws.
            Util.closeQuietly(source);
        }
    }
}

/*
 * Forwards writes to a wrapped output stream and keeps a running count of request bytes on a
 * shared RequestMetrics, updated after each successful write. close() records the final count and
 * the request end time before closing the wrapped stream. A failing call stamps clock.c() as the
 * response end, passes metrics to BillingManager.logError and rethrows.
 */
package app.metrics.io;

import com.google.firebase.perf.util.i_2;

import java.io.IOException;
import java.io.OutputStream;

import metrics.RequestMetrics;

/**
 * Wraps an OutputStream and meters network usage.
 */
public final class MeteredOutputStream extends OutputStream {

    /**
     * Clock to find elapsed time.
     */
    private final i_2 clock;

    /**
     * The underlying stream.
     */
    private final OutputStream stream;

    /**
     * Metrics object to store elapsed time/bytes.
     */
    RequestMetrics metrics;

    /**
     * Total number of bytes uploaded in stream.
     */
    long bytesWritten = -1;


    /**
     * Wraps an OutputStream and adds network performance metrics to a Metrics object.
     * @param outputStream an arbitrary OutputStream.
     * @param metrics the Metrics object to use.
     */
    public MeteredOutputStream(OutputStream outputStream, RequestMetrics metrics, i_2 clock) {
        this.stream = outputStream;
        this.metrics = metrics;
        this.clock = clock;
    }

    @Override
    public void close() throws IOException {
        // -1 means no write has succeeded, so a stream closed without writing leaves the request
        // size unset.
        if (bytesWritten != -1) {
            metrics.setRequestBytes(bytesWritten);
        }
        // Recorded before stream.close(), so the time spent closing is not included.
        metrics.setRequestEndTime(clock.c());
        try {
            stream.close();
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            this.stream.flush();
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

    @Override
    public void write(int b) throws IOException {
        try {
            this.stream.write(b);
            // The count is updated only after the wrapped write returns, so a write that throws
            // adds nothing, and Math.max turns the -1 start into 0.
            long totalBytesWritten = Math.max(this.bytesWritten, 0) + 1;
            this.bytesWritten = totalBytesWritten;
            metrics.setRequestBytes(totalBytesWritten);
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        try {
            this.stream.write(b);
            // Counts the whole array, for example a 512-byte array after a total of 100 gives 612.
            long totalBytesWritten = Math.max(this.bytesWritten, 0) + b.length;
            this.bytesWritten = totalBytesWritten;
            metrics.setRequestBytes(totalBytesWritten);
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        try {
            this.stream.write(b, off, len);
            // Counts only len, so writing 10 bytes at offset 4 of a 64-byte array adds 10.
            long totalBytesWritten = Math.max(this.bytesWritten, 0) + len;
            this.bytesWritten = totalBytesWritten;
            metrics.setRequestBytes(totalBytesWritten);
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

}

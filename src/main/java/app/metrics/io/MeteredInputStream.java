/*
 * Passes reads, skips and mark calls through to a wrapped input stream while recording response
 * size and timing on a shared RequestMetrics. Each read adds its chunk to a running byte count and
 * pushes the total to metrics. The first end of stream records the end time and calls
 * metrics.build(), and close() completes the record if reading stopped early. A failing I/O call
 * stamps clock.c() as the response end, passes metrics to BillingManager.logError and rethrows.
 */
package app.metrics.io;

import com.google.firebase.perf.util.i_2;

import java.io.IOException;
import java.io.InputStream;

import metrics.RequestMetrics;

/**
 * Wraps an InputStream and meters network usage.
 */
public final class MeteredInputStream extends InputStream {

    // Clock to find elapsed time.
    private final i_2 clock;

    // The underlying stream.
    private final InputStream stream;

    // Metrics object to store elapsed time/bytes.
    private final RequestMetrics metrics;

    // Total number of bytes downloaded in stream.
    private long bytesRead = -1L;

    // Start time of the read operation.
    private long startTime;

    // End time of the read operation.
    private long endTime = -1L;

    /**
     * Wraps an InputStream and adds network performance metrics to a Metrics object.
     * @param stream an arbitrary InputStream.
     * @param metrics the Metrics object to use.
     * @param clock the time tracker.
     */
    public MeteredInputStream(InputStream stream, RequestMetrics metrics, i_2 clock) {
        this.clock = clock;
        this.stream = stream;
        this.metrics = metrics;
        // Starts from the start time already on metrics; if that is -1, the first read or skip
        // replaces it with clock.c().
        this.startTime = metrics.getResponseStartTime();
    }


    @Override
    public int available() throws IOException {
        // Even a call that moves no data stamps the end and reports metrics when it fails.
        try {
            return stream.available();
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

    /**
     * Closes the underlying InputStream and stores the total number of downloaded bytes.
     * @throws IOException if closing the underlying stream fails
     */
    @Override
    public void close() throws IOException {
        // Reads clock.c() before closing, but an end time already set at end of stream is kept, so
        // a late close does not stretch the recorded response.
        long endTime = clock.c();
        if (this.endTime == -1L) {
            this.endTime = endTime;
        }
        try {
            stream.close();
            // -1 means no read returned data, so an empty stream leaves the response size unset.
            if (bytesRead != -1L) {
                metrics.setResponseBytes(bytesRead);
            }
            if (startTime != -1L) {
                metrics.setResponseStartTime(startTime);
            }
            metrics.setResponseEndTime(this.endTime);
            metrics.build();
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

    @Override
    public void mark(int readlimit) {
        stream.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return stream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            int data = stream.read();
            long currentTime = clock.c();
            if (startTime == -1L) {
                startTime = currentTime;
            }
            // Only the first -1 records the end time and builds the metrics; later reads past the
            // end return -1 without touching them.
            if (data == -1 && endTime == -1L) {
                endTime = currentTime;
                metrics.setResponseEndTime(endTime);
                metrics.build();
            } else if (data != -1) {
                // Math.max turns the -1 sentinel into 0, so the first byte gives a count of 1,
                // then 2, and so on.
                long bytesRead = Math.max(this.bytesRead, 0) + 1;
                this.bytesRead = bytesRead;
                metrics.setResponseBytes(bytesRead);
            }
            return data;
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        try {
            int bytesRead = this.stream.read(b);
            long currentTime = clock.c();
            if (startTime == -1L) {
                startTime = currentTime;
            }
            if (bytesRead == -1 && endTime == -1L) {
                endTime = currentTime;
                metrics.setResponseEndTime(endTime);
                metrics.build();
            } else if (bytesRead != -1) {
                // Adds this call's count to the running total, for example reads of 8192 and then
                // 100 bytes give totals of 8192 and then 8292.
                long totalBytesRead = bytesRead + Math.max(this.bytesRead, 0);
                this.bytesRead = totalBytesRead;
                metrics.setResponseBytes(totalBytesRead);
            }
            return bytesRead;
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        try {
            int bytesRead = stream.read(b, off, len);
            long currentTime = clock.c();
            if (startTime == -1L) {
                startTime = currentTime;
            }
            // Uses the same end-of-stream and counting rules as read(byte[]); a read of 0 bytes
            // leaves the total unchanged but still pushes it.
            if (bytesRead == -1 && endTime == -1L) {
                endTime = currentTime;
                metrics.setResponseEndTime(endTime);
                metrics.build();
            } else if (bytesRead != -1) {
                long totalBytesRead = bytesRead + Math.max(this.bytesRead, 0);
                this.bytesRead = totalBytesRead;
                metrics.setResponseBytes(totalBytesRead);
            }
            return bytesRead;
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            // The wrapped stream rewinds but bytesRead does not, so bytes read again after a reset
            // are counted again.
            stream.reset();
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);

            throw e;
        }
    }


    @Override
    public long skip(long n) throws IOException {
        try {
            long skipped = this.stream.skip(n);
            long currentTime = clock.c();
            if (startTime == -1L) {
                startTime = currentTime;
            }
            // Skipped bytes count toward the same response total as read bytes, and unlike read
            // this end branch does not call build().
            if (skipped == -1 && endTime == -1L) {
                endTime = currentTime;
                metrics.setResponseEndTime(endTime);
            } else {
                long totalBytesRead = skipped + Math.max(bytesRead, 0);
                this.bytesRead = totalBytesRead;
                metrics.setResponseBytes(totalBytesRead);
            }
            return skipped;
        } catch (IOException e) {
            metrics.setResponseEndTime(clock.c());
            BillingManager.logError(metrics);
            throw e;
        }
    }

}

package app.metrics.io;

import com.google.firebase.perf.util.i_2;

import java.io.IOException;

import metrics.RequestMetrics;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * Records response metrics from the status line and headers, then hands the response to the
 * wrapped handler.
 */
public class MeteredResponseHandler<T> implements ResponseHandler<T> {

    private final ResponseHandler<? extends T> delegate;
    private final i_2 clock;
    private final RequestMetrics metrics;

    /**
     * <b>
     *     "Wraps a standard Apache HTTP ResponseHandler but performs network
     *     metering on the response."
     * </b>
     * @param delegate The original HTTP {@link org.apache.http.client.ResponseHandler}.
     * @param clock The clock used to time the response.
     * @param metrics The {@link RequestMetrics}.
     */
    public MeteredResponseHandler(
            ResponseHandler<? extends T> delegate,
            i_2 clock,
            RequestMetrics metrics
    ) {
        this.delegate = delegate;
        this.clock = clock;
        this.metrics = metrics;
    }

    @Override public T handleResponse(HttpResponse response) throws IOException {
        // The end time is taken before the delegate reads the body, so body handling is not timed.
        metrics.setResponseEndTime(clock.c());
        metrics.setResponseCode(response.getStatusLine().getStatusCode()); // response code
        // find the http content-length---the number of bytes in the response
        Long length = BillingManager.getContentLength(response);
        // Without a content length the byte count in the metrics stays as it was.
        if (length != null) {
            metrics.setResponseBytes(length);
        }
        // get content-type
        String type = BillingManager.getContentType(response);
        if (type != null) {
            metrics.setContentType(type);
        }
        // build runs before the delegate, so the metrics are recorded even if the delegate then
        // throws.
        metrics.build();
        return delegate.handleResponse(response);
    }

}

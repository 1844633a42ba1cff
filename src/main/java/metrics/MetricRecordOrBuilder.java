/*
 * Declares read-only accessors for a protobuf metric message or its builder: presence checks for
 * optional fields, plus getters that return nested message types.
 */
package metrics;

import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.f_2;
import com.google.firebase.perf.v1.i_2;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MetricRecordOrBuilder extends MessageLiteOrBuilder {
   boolean hasTimeInfo();

   boolean hasNetworkError();

   i_2 getClientInfo();

   boolean hasCustomAttributes();

   NetworkRequestMetric getNetworkRequestMetric();

   f_2 getSessionInfo();
}

/*
 * Holds one mutable, nullable alert that is set after construction.
 */
package com.obsalor.android.push

class AlertPayload {
    var alert: PushPayloadAlert? = null
    companion object {
    }
}

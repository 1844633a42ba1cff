/*
 * Holds one key and value pair, readable within its package.
 */
package com.obsalor.android.analytics;

public class JSONProperty {
    String key;
    Object value;

    public JSONProperty(String key, Object value) {
        this.key = key;
        this.value = value;

    }
}

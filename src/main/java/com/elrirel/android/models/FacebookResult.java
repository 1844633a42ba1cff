/*
 * Pairs a result code with a token, both set once by the constructor and exposed as public fields.
 */
package com.elrirel.android.models;

public class FacebookResult {
    public int resultCode;
    public String token;

    public FacebookResult(int resultCode, String token) {
        this.resultCode = resultCode;
        this.token = token;
    }
}

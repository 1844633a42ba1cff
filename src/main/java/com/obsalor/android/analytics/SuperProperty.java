/*
 * Pairs a key (param1) with a string value (param2). A game is stored by its parameter name, and a
 * null game leaves param2 null.
 */
package com.obsalor.android.analytics;

import com.elrirel.android.enums.GameInfo;

public class SuperProperty {
    public String param1;
    public String param2;

    public SuperProperty(String key, String value) {
        this.param1 = key;
        this.param2 = value;
    }
    public SuperProperty(String key, GameInfo value) {
        this.param1 = key;
        if (value != null) {
            this.param2 = value.getParameterNameKt();
        }
    }
}

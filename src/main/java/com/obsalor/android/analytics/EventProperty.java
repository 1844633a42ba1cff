/*
 * Holds a name and a string value for an analytics property. Ints become their decimal text, and
 * string lists become one bracketed string.
 */
package com.obsalor.android.analytics;

import java.util.ArrayList;

public class EventProperty {
    public String name;
    public String value;

    public EventProperty(String name, int value) {
        this.name = name;
        this.value = String.valueOf(value);
    }

    public EventProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The list must be non-null. Elements are joined by commas with no spaces, so a and b give
     * "[a,b]", an empty list gives "[]", and a null element appears as null.
     */
    public EventProperty(String name, ArrayList<String> value) {
        this.name = name;

        StringBuilder values = new StringBuilder();

        values.append("[");
        for (int i = 0; i < value.size(); i++) {
            String value1 = value.get(i);
            String separator = (i > 0 && i < value.size()) ? "," : "";
            values.append(separator).append(value1);
        }
        values.append("]");

        this.value = values.toString();
    }
}

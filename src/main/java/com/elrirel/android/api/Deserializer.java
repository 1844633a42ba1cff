/*
 * Bridges Gson's three-argument deserialize callback to a one-argument get that subclasses
 * implement; the Kotlin check throws on a null element, and the type and context are not passed
 * on.
 */
package com.elrirel.android.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public abstract class Deserializer<T> implements JsonDeserializer<T> {

    @Override
    public T deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        return get(json);
    }

    public abstract T get(JsonElement json);
}

/*
 * Generic factory whose two create methods call the matching createOptional and throw
 * MissingKeyException, built from key(), when that returns null. Subclasses override whichever
 * createOptional overload they support. The defaults throw NotImplementedError.
 */
package com.elrirel.android.models;

import app.util2.MissingKeyException;

import kotlin.NotImplementedError;

import org.json.JSONObject;

public abstract class Creatable<T> {

    public final T create(final String raw) throws MissingKeyException {
        final T optional = this.createOptional(raw);
        if (optional == null) {
            throw new MissingKeyException(this.key());
        }
        return optional;
    }

    public final T create(final JSONObject json) throws MissingKeyException {
        final T optional = this.createOptional(json);
        if (optional == null) {
            throw new MissingKeyException(this.key());
        }
        return optional;
    }

    public T createOptional(final String object) {
        throw new NotImplementedError("An operation is not implemented.");
    }

    public T createOptional(final JSONObject json) {
        throw new NotImplementedError("An operation is not implemented.");
    }

    /**
     * Names the value reported in MissingKeyException when creation yields null.
     */
    public abstract String key();
}

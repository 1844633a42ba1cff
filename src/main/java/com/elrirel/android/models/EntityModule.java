/*
 * Abstract base with no members; it adds no state or behaviour to subclasses.
 */
package com.elrirel.android.models;

public abstract class EntityModule {

}

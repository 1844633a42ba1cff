/*
 * Observer side of an observer pattern, receiving each new state.
 */
package com.elrirel.android.interfaces;

public interface Observer<Model> {
    void notify(Model state);
}
